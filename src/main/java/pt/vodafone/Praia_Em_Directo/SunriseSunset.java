package pt.vodafone.Praia_Em_Directo;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Sunrise and sunset of one calendar day at one position, as whole hours and minutes of local
 * clock time (the JVM's default TimeZone, daylight saving included). Uses the almanac sunrise
 * equation with the official zenith of 90.833 degrees, which is good to about a minute.
 */
public class SunriseSunset {

	private static final double ZENITH = 90.833;

	double srHour;
	double srminute;
	double ssHour;
	double ssminute;

	/**
	 * Only the calendar day of date (in the default TimeZone) counts, not its time of day.
	 * x is ignored: every caller passes 1 (AppData.checkSunsetSunrise names it "distance"), and the
	 * local offset comes from the TimeZone instead, so the result is right in winter and summer.
	 */
	SunriseSunset(double lat, double lon, Date date, double x) {
		TimeZone tz = TimeZone.getDefault();
		Calendar local = Calendar.getInstance(tz);
		local.setTime(date);
		int dayOfYear = local.get(Calendar.DAY_OF_YEAR);

		// Midnight UTC of the same calendar date, the base for the UTC event times below.
		Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		utc.clear();
		utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DATE));
		long utcMidnight = utc.getTimeInMillis();

		int rise = localMinutes(utcHours(lat, lon, dayOfYear, true), utcMidnight, tz);
		int set = localMinutes(utcHours(lat, lon, dayOfYear, false), utcMidnight, tz);
		srHour = rise / 60;
		srminute = rise % 60;
		ssHour = set / 60;
		ssminute = set % 60;
	}

	/** UTC time of the event in hours, 0 to 24. */
	private static double utcHours(double lat, double lon, int dayOfYear, boolean rising) {
		double lngHour = lon / 15.0;
		double t = dayOfYear + ((rising ? 6.0 : 18.0) - lngHour) / 24.0;
		// Sun's mean anomaly, true longitude, right ascension (hours) and declination.
		double m = 0.9856 * t - 3.289;
		double l = normalize(m + 1.916 * sin(m) + 0.020 * sin(2 * m) + 282.634, 360.0);
		double ra = normalize(Math.toDegrees(Math.atan(0.91764 * tan(l))), 360.0);
		ra += Math.floor(l / 90.0) * 90.0 - Math.floor(ra / 90.0) * 90.0;
		ra /= 15.0;
		double sinDec = 0.39782 * sin(l);
		double cosDec = Math.cos(Math.asin(sinDec));
		// Local hour angle. Clamped so that polar day or night gives noon instead of NaN; it
		// never needs clamping at Portuguese latitudes.
		double cosH = (cos(ZENITH) - sinDec * sin(lat)) / (cosDec * cos(lat));
		cosH = Math.max(-1.0, Math.min(1.0, cosH));
		double h = Math.toDegrees(Math.acos(cosH));
		if (rising) {
			h = 360.0 - h;
		}
		double localMeanTime = h / 15.0 + ra - 0.06571 * t - 6.622;
		return normalize(localMeanTime - lngHour, 24.0);
	}

	/** Minutes after local midnight (0 to 1439), rounded to the nearest minute. */
	private static int localMinutes(double utcHours, long utcMidnight, TimeZone tz) {
		long instant = utcMidnight + Math.round(utcHours * 3600000.0);
		double hours = utcHours + tz.getOffset(instant) / 3600000.0;
		return (int) normalize(Math.round(hours * 60.0), 1440.0);
	}

	private static double normalize(double value, double range) {
		double r = value % range;
		return r < 0 ? r + range : r;
	}

	private static double sin(double deg) {
		return Math.sin(Math.toRadians(deg));
	}

	private static double cos(double deg) {
		return Math.cos(Math.toRadians(deg));
	}

	private static double tan(double deg) {
		return Math.tan(Math.toRadians(deg));
	}
}
