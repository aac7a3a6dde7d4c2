/*
 * Holds app-wide state and turns cached tide tables and computed sun times into what the main menu
 * button shows. checkSunsetSunrise gets today's sunrise and sunset for a position from
 * SunriseSunset and picks which time to show by comparing each with the current clock.
 * checkTideInfo reads the selected station's tide file through fetchAndDisplayTideFile, which
 * calls fileIsLocallyAvailable before loadLocalFile, and then picks the next tide. Both display
 * paths need mainMenuButton set, and the tide path also needs currentSelectedStation. Server hosts
 * are kept in webAddresses and drawn at random to build URLs.
 */
package pt.vodafone.Praia_Em_Directo;
import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;
import java.util.Vector;

public class AppData 
{


	Context appContext;
	
	/**
	 * When false, the file methods skip most of their log calls; checkSunsetSunrise and
	 * checkTideInfo log either way.
	 */
	boolean debug;
			
	static String APP_TIDE_FOLDER = "/PRAIA_EM_DIRECTO/CACHE/TIDE_INFO";

	static String APP_SANDBOX_TIDE_FOLDER = "/TIDE_INFO";
	
	/**
	 * True selects the app's private files directory for tide files and false selects external
	 * storage; fileIsLocallyAvailable and loadLocalFile both read it, so they check and read the
	 * same location.
	 */
	boolean useSandBox;
		
	TideManagement tideManager;
	
	Random randGenerator;
	
	/**
	 * Raw Vector of host names; randomWebAddress casts each element to String.
	 */
	Vector webAddresses;
	
	/**
	 * Supplies tideFileID to checkTideInfo, so it must be set before that call.
	 */
	Station currentSelectedStation;

	MainMenuButton mainMenuButton;


	/**
	 * Update the list with the web addresses of the servers; null or empty lists are ignored
	 * @param newWebAddresses
	 */
	void updateWebAddresses(Vector newWebAddresses)
	{
		log("updateWebAddresses");
		// Keeping the old list on null or empty input means an update cannot leave
		// randomWebAddress with nothing to draw from.
		if (newWebAddresses==null) return;
		if (newWebAddresses.size()==0) return;
		
		this.webAddresses = newWebAddresses;
	}
	
	/**
	 * Returns a random address from the available list as an http URL on port 8080
	 * @return
	 */
	String randomWebAddress()
	{
		log("AppData: randomWebAddress: webAddresses.size():"+webAddresses.size());
		int randIndex = 0;
		// With exactly one entry the random draw is skipped and index 0 is used.
		if (webAddresses.size() != 1)
		{
			randIndex = randGenerator.nextInt(webAddresses.size());
		}
		
		String returnStr = "http://"+((String)webAddresses.get(randIndex)) + ":8080";		
		return returnStr;
	}

	void testServices()
	{
		log(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> <<>>>>>>> testServices");
        // start a new thread
		Runnable r = new Runnable() {

			@Override
			public void run() 
			{
			}
			};
        Thread t = new Thread( r );
        t.start();

	}
	
	void trustEveryone() {
	}
	
	void trackState(String state)
	{
	}
	
	void trackAction(String action)
	{
	}

	void updateCookies()
	{
	}

	String pad(double numero)
	{
		// Truncates toward zero and adds a leading zero below 10, so 7.9 gives "07" and 12.6 gives
		// "12". It pads both calendar fields and the hour and minute values from SunriseSunset.
		return (numero<10 ? "0" : "") + (int)numero;
	}
	
	
	void checkSunsetSunrise(double lat, double lon)
	{
	
		log("checkSunsetSunrise >>>>>>>>>>>>>>>>>>>>>>>>");		
		log("checkSunsetSunrise latitude ["+lat+"]");
		log("checkSunsetSunrise longitude ["+lon+"]");
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar c = Calendar.getInstance();		
		String todayDatetime = sdf.format(c.getTime());
		
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH)+1; //month is zero based
		int dayOfMonth = c.get(Calendar.DATE);
		
		double distance = 1.0;
		
		// A coordinate of exactly zero is treated as unknown, and the sun info is hidden instead
		// of computed.
		if (lat == 0 || lon == 0)
		{
			log("checkSunsetSunrise NO latitude and/or longitude available -> lat ["+lat+"] lon ["+lon+"]");
			mainMenuButton.showSunInfo(false);
		}
		else
		{
			SunriseSunset r = new SunriseSunset(lat, lon, c.getTime(), distance);
			double srHour = r.srHour;
			double srminute = r.srminute;
			String SunRiseTime = pad(srHour) + ":" + pad(srminute);
			
			double sshour = r.ssHour;
			double ssminute = r.ssminute;			
			String SunSetTime = pad(sshour)  + ":" + pad(ssminute);
		
			// The time is rebuilt as "yyyy-MM-dd HH:mm:ss" and parsed back into a Calendar so it
			// can be compared with the current time. For example, sunrise hour 6.0 and minute 42.0
			// become the current date followed by 06:42:00.
			String sunRise = year+"-"+pad(month)+"-"+pad(dayOfMonth)+" "+pad(srHour)+":"+pad(srminute)+":00";
			log("checkSunsetSunrise sunRise ["+sunRise+"]");

			String sunSet = year+"-"+pad(month)+"-"+pad(dayOfMonth)+" "+pad(sshour)+":"+pad(ssminute)+":00";
			log("checkSunsetSunrise sunRise ["+sunSet+"]");
			
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Calendar c_sunrise = Calendar.getInstance();
			
			Calendar c_sunset = Calendar.getInstance();
			
			Calendar c_current_datetime = Calendar.getInstance();
			
			// If parsing fails, the Calendar keeps the time it was created with, and the exception
			// is only logged.
			try {
				c_sunrise.setTime(sdf2.parse(sunRise));
		        } catch (Exception fe) {
		        	log("checkSunsetSunrise Exception "+fe);
		}
		
			String sunriseTodayDate  = sdf2.format(c_sunrise.getTime());
			
			try {
				c_sunset.setTime(sdf2.parse(sunSet));
		        } catch (Exception fe) {
		        	log("checkSunsetSunrise Exception "+fe);
		}
		
			String sunsetTodayDate  = sdf2.format(c_sunset.getTime());

			String currentDatetime = sdf2.format(c_current_datetime.getTime());
			
			log("checkSunsetSunrise currentDatetime ["+currentDatetime+"]");
			
			log("checkSunsetSunrise sunriseTodayDate ["+sunriseTodayDate+"]");		
			log("checkSunsetSunrise sunsetTodayDate ["+sunsetTodayDate+"]");
		
			// There are three cases. At or before sunrise, today's sunrise is shown with flag
			// false. Between sunrise and sunset, the sunset is shown with flag true. After sunset,
			// tomorrow's sunrise for the same position is computed and shown with flag false.
			if (c_current_datetime.compareTo(c_sunrise)<=0)
			{
				log("checkSunsetSunrise going to show today's sun rise");
				mainMenuButton.setSunInfo(false, SunRiseTime);
			}
			else 
				if (c_current_datetime.compareTo(c_sunrise)>0 && c_current_datetime.compareTo(c_sunset)<=0)
			{
				log("checkSunsetSunrise going to show today's sun set");
				mainMenuButton.setSunInfo(true, SunSetTime);
			}
			else
			{
				log("checkSunsetSunrise going to show tomorrow's sun set");
				//tomorrow Sun RiseTime
				Calendar c_tomorrow = Calendar.getInstance();		
				c_tomorrow.add(Calendar.DATE, 1);
				String tomorrowDatetime = sdf.format(c_tomorrow.getTime());
				log("checkSunsetSunrise tomorrowDatetime ["+tomorrowDatetime+"]");
				
				SunriseSunset r_tomorrow = new SunriseSunset(lat, lon, c_tomorrow.getTime(), distance);
				double srHour_tomorrow = r_tomorrow.srHour;
				double srminute_tomorrow = r_tomorrow.srminute;
				String SunRiseTimeTomorrow = pad(srHour_tomorrow) + ":" + pad(srminute_tomorrow);
				log("checkSunsetSunrise tomorrowSunRiseTime ["+SunRiseTimeTomorrow+"]");
				mainMenuButton.setSunInfo(false, SunRiseTimeTomorrow);
			}
			
			// Reached in all three cases, so the sun info becomes visible only after setSunInfo
			// has run.
			mainMenuButton.showSunInfo(true);
		}		
		
	}
	
	void checkTideInfo()
	{
		log("checkTideInfo >>>>>>>>>>>>>>>>>>>>>>>>");
		// A missing or unreadable file gives an empty string. Then no line matches, and
		// setTidesInfo receives two empty strings.
		String file_data = fetchAndDisplayTideFile(currentSelectedStation.tideFileID);
		String[] dataLines = file_data.split("\\n");
		
		log("checkTideInfo dataLines ["+dataLines.length+"]");
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar c = Calendar.getInstance();		
		String todayDatetime = sdf.format(c.getTime());
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH)+1; //month is zero based
		int dayOfMonth = c.get(Calendar.DATE);
		
		log("checkTideInfo todayDatetime ["+todayDatetime+"]");
		
		Calendar c_tomorrow = Calendar.getInstance();		
		c_tomorrow.add(Calendar.DATE, 1);
		String tomorrowDatetime = sdf.format(c_tomorrow.getTime());
		log("checkTideInfo tomorrowDatetime ["+tomorrowDatetime+"]");
		int year_tomorrow = c_tomorrow.get(Calendar.YEAR);
		int month_tomorrow = c_tomorrow.get(Calendar.MONTH)+1; //month is zero based
		int dayOfMonth_tomorrow = c_tomorrow.get(Calendar.DATE);
		
		
		// Dates are matched as text against the first tab-separated column, so the zero padding
		// must match that column exactly.
		String strDate = year+"-"+pad(month)+"-"+pad(dayOfMonth);
		
		String strDate_tomorrow = year_tomorrow+"-"+pad(month_tomorrow)+"-"+pad(dayOfMonth_tomorrow);
	
		log("checkTideInfo TodayDate ["+strDate+"]");
		log("checkTideInfo tomorrowDate ["+strDate_tomorrow+"]");
		
		Vector tidesDateTime = new Vector();
		Vector hours = new Vector();
		Vector strHighLow = new Vector();
			
	    int i=0;
	    

		String tide = "";
		String date = "";
		String time = "";
		String highLow = "";
		String tomorrowTime = "";
		boolean foundTomorrow = false;
		
		// Lines are scanned in file order. Each line with at least three tab-separated columns
		// sets date, time and the high/low marker. Today's entries go into three Vectors at the
		// same index, and the first entry dated tomorrow stops the scan, so only that one tomorrow
		// tide is kept.
		for (String token : dataLines) 
		{
			String [] split = token.split("\\t");
			
		    	if (split.length > 2)
		    	{
		    		date = split[0];
		    		time = split[1];
		    		highLow = split[2];
		    	}
		    
		    if (date.equals(strDate))
		    {
		    	log("checkTideInfo FOUND today "+date+" "+time+" "+highLow);
		    	tide = date+" "+time+":00";
		    	tidesDateTime.add(tide);
		    	hours.add(time);
		    	strHighLow.add(highLow);
		    }
		    if (date.equals(strDate_tomorrow))
		    {
		    	log("checkTideInfo FOUND tomorrow "+date+" "+time+" "+highLow);
		    	tide = date+" "+time+":00";
		    	tomorrowTime = time;
		    	foundTomorrow = true;
		    	break;
		    }
		    i++;
		}

		// without a tide for tomorrow there is no fallback tide type
		if (!foundTomorrow)
		{
			highLow = "";
		}
		
		SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar c_current_datetime = Calendar.getInstance();
		String currentDatetime = sdf2.format(c_current_datetime.getTime());
		
		log("checkTideInfo currentDatetime ["+currentDatetime+"]");
		
		Boolean found = false;
	    i=0;
	    // Takes the first of today's tides, in file order, that is at or after now; i then indexes
	    // the matching hour and marker in the Vectors filled together above.
	    for (String F_tide : (Vector<String>)tidesDateTime)
	    {
	    	log("tide ["+F_tide+"]");
	    	
	    	Calendar c_flood_tide = Calendar.getInstance();
	    	
			// A parse failure is only logged, and the Calendar keeps its creation time.
			try {
				c_flood_tide.setTime(sdf2.parse(F_tide));
		        } catch (Exception fe) {
		        	log("checkTideInfo Exception "+fe);
		}
		
			log("checkTideInfo tidesDateTime ["+sdf2.format(c_flood_tide.getTime())+"]");
			
			if (c_current_datetime.compareTo(c_flood_tide)<=0)
	        {
	            //found if the hour is greater than current
	            log("found ["+i+"]");
	            found = true;
	            break;
	        }
	        i++;
	    }
	    
	    log("checkTideInfo i ["+i+"] found ["+found+"]");
	    // Example: with tides at 04:10 and 16:30 and the time now 12:00, i is 1 and 16:30 is
	    // shown. After 16:30 no entry qualifies, and tomorrow's first tide is shown.
	    if (found)
	    {
        	//next tide of today
	    	mainMenuButton.setTidesInfo((String)strHighLow.get(i), (String)hours.get(i));
	    }
	    else
	    {
        	//first tide of tomorrow
	    	mainMenuButton.setTidesInfo(highLow, tomorrowTime);
	    }

    	// Called in every case, including when both values are empty.
    	mainMenuButton.showTidesInfo(true);
		
	}
	

    /**
     * Returns the contents of the tide file if it exists in local storage,
     * otherwise an empty string.
     * @param fileID Tide file to load
     */
    String fetchAndDisplayTideFile(int fileID) 
    {
    	// Never downloads. A missing file or a failed read both yield an empty string, and a
    	// readable file yields its lines, each ending in a newline.
    	if (debug) log("AppData: fetchAndDisplayTideFile");
    	
    	
		String Tide = "";

		
		boolean isAvailable = this.fileIsLocallyAvailable(fileID);
		
		if (isAvailable)
		{
			if (debug) log("AppData: fetchAndDisplayTideFile -> going to loadLocalFile");
			
			Tide = loadLocalFile(fileID);
			
	         if ( Tide == null ) 
	         {
	        	 if (debug) log("AppData: fetchAndDisplayTideFile -> tide is NUll");
	        	 return "";
	         } 
	  	}
		else
		{
			if (debug) log("TideView: fetchAndDisplayTideFile - no file, going to download it");
		}


    	return Tide;	
    	
    	
    }

boolean fileIsLocallyAvailable(int fileID) 
{
	log("AppData fileIsLocallyAvailable");
	  String fileToOpen = ""; 
	  
	  // Example: for fileID 12 with useSandBox true, the path is the app files directory plus
	  // /TIDE_INFO/id12.csv. Otherwise it is external storage plus
	  // /PRAIA_EM_DIRECTO/CACHE/TIDE_INFO/id12.csv.
	  if (this.useSandBox == true)
		  fileToOpen = appContext.getFilesDir() + this.APP_SANDBOX_TIDE_FOLDER+"/id"+fileID+".csv";
	  else  
	  {
		  fileToOpen = Environment.getExternalStorageDirectory().toString() + this.APP_TIDE_FOLDER+"/id"+fileID+".csv";
	  }
	  
	  if (debug) log("AppData: fileIsLocallyAvailable ["+fileToOpen+"]");
	  	

	  //check if file exists
	  File aux = new File(fileToOpen);
	  
	  if (aux.exists())
	  {
		  if (debug) log("AppData: fileIsLocallyAvailable - I found the file");
		  return true;
	  }
	  else
	  {
		  if (debug) log("AppData: fileIsLocallyAvailable - Ups, no file");
		  return false;
	  }
	
}
/**
 * Loads the contents of an existing tide file into memory
 * @param fileID
 * @return the file contents, or null if it could not be read
 */
String loadLocalFile(int fileID) {

	if (debug) log("AppData: fetchAndDisplayTideFile -> going to loadLocalFile");

	    try { 
	    	// open the file for reading
	      String Tide = "";
	      String dataLine = "";
	      // fileToOpen and fileToOpen2 are only logged; the File that is actually read is built
	      // again from the same parts below.
	      String fileToOpen = ""; 
	      String fileToOpen2 = "";
	      if (this.useSandBox == true)
	      {
	    	  fileToOpen = appContext.getFilesDir() + this.APP_SANDBOX_TIDE_FOLDER;
	    	  fileToOpen2 = "id" + fileID + ".csv";
	      }
	      else  
	      {
	    	  fileToOpen = Environment.getExternalStorageDirectory().toString() + "/PRAIA_EM_DIRECTO/CACHE/TIDE_INFO";
	    	  fileToOpen2 = "id" + fileID + ".csv";
	      }
	      
	      if (debug)
	      {
		      log("AppData: fetchAndDisplayTideFile -> fileToOpen ["+fileToOpen+"]");
		      log("AppData: fetchAndDisplayTideFile -> fileToOpen2 ["+fileToOpen2+"]");
	      }
	      
	      if (this.useSandBox == true)
	      {
		      
		      File aux = new File(appContext.getFilesDir() + this.APP_SANDBOX_TIDE_FOLDER, "id" + fileID + ".csv");

		      BufferedReader input = new BufferedReader(new FileReader(aux));

	      while ((dataLine = input.readLine()) != null) 
	      {
	    	  // Appending "\n" after every line lets checkTideInfo split the text back into lines.
	    	  // It also leaves a trailing newline after the last line.
	    	  Tide = Tide + dataLine + "\n";
	      }
	
	      input.close();
	      
	      }
	      else
	      {
		      
		      File aux = new File(Environment.getExternalStorageDirectory().toString() + APP_TIDE_FOLDER, "id" + fileID + ".csv");

		      BufferedReader input = new BufferedReader(new FileReader(aux));

	      while ((dataLine = input.readLine()) != null) 
	      {
	    	  Tide = Tide + dataLine + "\n";
	      }
	
	      input.close();

	      }
	      
	      return Tide;
	      
	    } catch ( IOException e ) {
	    	if ( debug ) log( "AppData Error opening Tides file" + e);
	    	return null;
	    }


	}

void downloadTideFile(int fileID) 
{
	try
    {
    	// Delegates the whole download to tideManager. Any exception is caught and logged only in
    	// debug mode, so callers get no sign of failure.
    	tideManager.getNewTideTablesFromServer();
    }
    catch (Exception e) 
    {
  	  if ( debug ) log( "AppData downloadTideFile: "+e );
	}
}
	

}
