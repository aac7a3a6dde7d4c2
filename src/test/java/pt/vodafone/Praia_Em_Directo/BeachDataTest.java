package pt.vodafone.Praia_Em_Directo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Supplier;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

public class BeachDataTest extends AppTest {

	static final int BEACH = 922, WATER = 20630, AIR = 1209878, HUMIDITY = 1209877, PRESSURE = 1209968;

	/** Job 5: every tile shows the server's reading, water quality and its four-year class, metric then imperial. */
	@Test
	public void liveTilesShowTheReadingsInTheChosenUnits() {
		server.setWaterQuality(BEACH, 2, 3);
		start();
		server.addReading(WATER, 21.4);
		server.addReading(AIR, 25.0);
		server.addReading(HUMIDITY, 63.0);
		server.addReading(PRESSURE, 1012.3);
		pick(BEACH);
		cLocalization l = app.localization;
		Map<Integer, String> expected = new LinkedHashMap<>();
		expected.put(80, "21.4 \u00baC");
		expected.put(211, "25.0 \u00baC");
		expected.put(210, "63.0 %");
		expected.put(207, "1012.3 mBar");
		expected.put(999, l.S_WATER_QUALITY_SWIMMING_RESTRICTED);
		expected.put(998, l.S_WATER_QUALITY_GOOD);
		waitForEqual(expected, () -> tiles(expected.keySet()));

		click(803);
		click(813);
		pick(BEACH);
		expected.put(80, "70.5 \u00baF");
		expected.put(211, "77.0 \u00baF");
		waitForEqual(expected, () -> tiles(expected.keySet()));
	}

	/** Job 6: each sensor's day, week and month history from the server; in imperial units the temperature chart is in °F. */
	@Test
	public void chartsLoadEachPeriodAndConvertUnits() {
		start();
		server.addReading(WATER, 40.0);
		click(803);
		click(813);
		pick(BEACH);
		click(810);
		assertEquals(908, app.currentScreen);
		String[] periods = {"day", "week", "month"};
		for (int p = 0; p < 3; p++) {
			if (p > 0) click(819, "" + p);
			for (int sensor : new int[] {WATER, AIR, HUMIDITY, PRESSURE}) {
				String request = "service=1003&sensorID=" + sensor + "&periodType=" + periods[p];
				waitFor(() -> server.requests().stream().anyMatch(r -> r.contains(request)));
			}
			// The day chart shows hourly means; week and month the highest reading, 40 °C.
			if (p == 0) waitFor(() -> waterChartMax().matches("Max [0-9.]+ \u00baF"));
			else waitForEqual("Max 104.0 \u00baF", this::waterChartMax);
		}
		// A water sensor without samples is scaled to its typical 14 to 26 \u00b0C.
		Sensor empty = new Sensor(app);
		empty.id_sensor_type = 80;
		SensorChart chart = new SensorChart(activity, app, empty, null, 100, 100, 0, null);
		assertEquals(57.2, chart.minY, 1e-9);
		assertEquals(78.8, chart.maxY, 1e-9);
	}

	String waterChartMax() {
		for (cChartView chart : app.sideView.chartsViewWindow.chartViews)
			if (chart != null && chart.sensorObject.id_sensor == WATER) return text(chart.maxLableText);
		return "";
	}

	/** Job 7: the tide table of yesterday, today and tomorrow with the sun bands, and the sun time in the header. */
	@Test
	public void tidesAndSunTimesOfThePickedBeach() throws Exception {
		start();
		Station beach = station(BEACH);
		waitFor(() -> activity.getPreferences(0).getString("tideVersion", null) != null);
		Calendar now = Calendar.getInstance();
		pick(BEACH);
		// The header: today's sunrise before it, then the sunset, after it tomorrow's sunrise.
		SunriseSunset today = new SunriseSunset(beach.latitude, beach.longitude, now.getTime(), 1);
		Calendar tomorrow = (Calendar) now.clone();
		tomorrow.add(Calendar.DATE, 1);
		int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
		String header = minute < today.srHour * 60 + today.srminute ? hm(today, true)
				: minute < today.ssHour * 60 + today.ssminute ? hm(today, false)
				: hm(new SunriseSunset(beach.latitude, beach.longitude, tomorrow.getTime(), 1), true);
		assertEquals(header, text(app.mainMenuButton.sunLabel));

		click(811);
		TideView tides = app.sideView.tidesViewWindow;
		String table = fetch("/Files/files/id" + beach.tideFileID + ".csv");
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		List<String> days = new ArrayList<>();
		for (int d = -1; d <= 1; d++) {
			Calendar c = (Calendar) now.clone();
			c.add(Calendar.DATE, d);
			days.add(day.format(c.getTime()));
		}
		List<String> expected = new ArrayList<>();
		for (String row : table.split("\n")) {
			String[] f = row.split("\t");
			if (days.contains(f[0]))
				expected.add(f[1] + "\n" + (f[2].equals("PM") ? app.localization.TIDES_HIGH_TIDE : app.localization.TIDES_LOW_TIDE) + " - " + f[3] + "m");
		}
		waitForEqual(expected, () -> {
			List<String> shown = new ArrayList<>();
			for (int i = 0; i < expected.size(); i++) shown.add(text(tides.tideLabels[i]));
			return shown;
		});
		String[] names = {app.localization.TIDES_YESTERDAY, app.localization.TIDES_TODAY, app.localization.TIDES_TOMORROW};
		for (int d = 0; d < 3; d++) {
			Calendar c = (Calendar) now.clone();
			c.add(Calendar.DATE, d - 1);
			SunriseSunset sun = new SunriseSunset(beach.latitude, beach.longitude, c.getTime(), 1);
			assertEquals(names[d] + "\n" + hm(sun, true), text(tides.sunRiseLabels[d]));
			assertEquals(names[d] + "\n" + hm(sun, false), text(tides.sunSetLabels[d]));
		}
	}

	/** Job 8: the beach's info page, its photos, a large photo on a tap, a swipe to the next one, back closes it. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void beachInfoPageAndPhotos() throws Exception {
		server.setPhotos(BEACH, 3);
		start();
		pick(BEACH);
		click(801);
		assertEquals(906, app.currentScreen);
		BeachInfoView info = app.sideView.beachInfoViewWindow;
		String url = shadowOf(info.helpWebView).getLastLoadedUrl();
		assertEquals("http://content.beachlive.example:8080/beachSensServer2012/BeachInfo/pt/" + BEACH + ".html", url);
		assertTrue(fetch(new URL(url).getPath()).contains("Station " + BEACH));
		// All three thumbnails arrive before the main thread runs, and each one is still added.
		for (int i = 0; i < 2000 && info.photoArea.photos.size() < 3; i++) Thread.sleep(10);
		waitFor(() -> info.photoArea.stripContent.getChildCount() == 3);

		((BeachPhoto) info.photoArea.photos.get(0)).photoThumb.performClick();
		waitFor(() -> largePhotoWidth(info) == 960);
		assertTrue(server.requests().stream().anyMatch(r -> r.endsWith("/Files/files/922/922_0/1.jpg")));

		swipeToTheSecondPhoto(info);
		assertTrue(server.requests().stream().anyMatch(r -> r.endsWith("/Files/files/922/922_0/2.jpg")));

		activity.onBackPressed();
		assertNull(info.largePhotoBrowser.photoArea.getParent());
		assertFalse(info.displayLargePhotoActive);
		assertEquals(906, app.currentScreen);

		// A second visit takes the photos from storage; the window still draws after a tap and a swipe.
		activity.onBackPressed();
		click(801);
		waitFor(() -> info.photoArea.stripContent.getChildCount() == 3);
		((BeachPhoto) info.photoArea.photos.get(0)).photoThumb.performClick();
		waitFor(() -> largePhotoWidth(info) == 960);
		swipeToTheSecondPhoto(info);
		View screen = activity.getWindow().getDecorView();
		screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
	}

	static void swipeToTheSecondPhoto(BeachInfoView info) {
		long now = SystemClock.uptimeMillis();
		View photo = info.largePhotoBrowser.photo;
		photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, 100, 0));
		photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 50, 100, 0));
		BeachPhoto second = (BeachPhoto) info.photoArea.photos.get(1);
		waitFor(() -> largePhotoWidth(info) == 960 && shownLargePhoto(info) == second.largePhoto);
	}

	/** Rule: sunrise and sunset of one calendar day in local clock time, whatever the time of day in the Date. */
	@Test
	public void sunriseAndSunsetOfADay() {
		TimeZone saved = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Lisbon"));
		try {
			for (int hour : new int[] {0, 12, 23}) {
				Calendar c = Calendar.getInstance();
				c.set(2024, Calendar.JUNE, 21, hour, 30);
				SunriseSunset sun = new SunriseSunset(38.72, -9.14, c.getTime(), 1);
				assertEquals("06:12", hm(sun, true));
				assertEquals("21:05", hm(sun, false));
			}
			Calendar winter = Calendar.getInstance();
			winter.set(2024, Calendar.DECEMBER, 21, 12, 0);
			assertEquals("07:51", hm(new SunriseSunset(38.72, -9.14, winter.getTime(), 1), true));
		} finally {
			TimeZone.setDefault(saved);
		}
	}

	/** Rule: a second start with the same database version reads the cached station files; a changed version downloads them again. */
	@Test
	public void stationFilesAreCachedByDatabaseVersion() {
		start();
		int total = app.totalStations;
		long downloads = stationListRequests();
		controller.pause().stop().destroy();
		start();
		assertEquals(total, app.totalStations);
		assertEquals(downloads, stationListRequests());
		activity.getPreferences(0).edit().putString("dbVersion", "older").commit();
		controller.pause().stop().destroy();
		start();
		assertEquals(total, app.totalStations);
		assertEquals(downloads + 1, stationListRequests());
	}

	long stationListRequests() {
		return server.requests().stream().filter(r -> r.contains("/stationList.csv")).count();
	}

	/** Picks the beach from the search list, as the user does: the search, then the beach's row. */
	void pick(int id) {
		click(807);
		click(805, "" + station(id).arrayIndex);
	}

	void click(int id, String field) {
		app.buttonClicked(id, field);
		shadowOf(Looper.getMainLooper()).idle();
	}

	Station station(int id) {
		for (int i = 0; i < app.totalStations; i++) if (app.stations[i].id_station == id) return app.stations[i];
		throw new AssertionError("no station " + id);
	}

	/** The value shown on the tile of each of the sensor types. */
	Map<Integer, String> tiles(Set<Integer> types) {
		Map<Integer, String> shown = new LinkedHashMap<>();
		SensorRepresentation[] tiles = app.sideView.sensorViewWindow.sensorRepresentation;
		for (int type : types)
			for (int i = 0; i < app.currentSelectedStation.totalSensors; i++)
				if (tiles[i].sensorObject.id_sensor_type == type) shown.put(type, text(tiles[i].sensorValue));
		return shown;
	}

	static Bitmap shownLargePhoto(BeachInfoView info) {
		Object d = info.largePhotoBrowser.photo.getDrawable();
		return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
	}

	static int largePhotoWidth(BeachInfoView info) {
		Bitmap shown = shownLargePhoto(info);
		return shown == null ? 0 : shown.getWidth();
	}

	static String text(UITextView view) {
		return view.textViewArea.getText().toString();
	}

	static String hm(SunriseSunset sun, boolean rise) {
		return String.format("%02d:%02d", (int) (rise ? sun.srHour : sun.ssHour), (int) (rise ? sun.srminute : sun.ssminute));
	}

	/** A page or file from the server stand-in. */
	static String fetch(String path) throws Exception {
		try (InputStream in = new URL("http://127.0.0.1:" + stubserver.StubServer.PORT + path).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** Waits until the shown value equals the expected one; asserts it when the time is up. */
	static <T> void waitForEqual(T expected, Supplier<T> shown) {
		try {
			waitFor(() -> expected.equals(shown.get()));
		} catch (AssertionError timedOut) {
			assertEquals(expected, shown.get());
		}
	}
}
