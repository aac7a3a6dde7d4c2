/*
 * Builds and fills a horizontally scrolling chart of day and night bands, sunrise and sunset
 * times, and alternating tide waves for yesterday, today and tomorrow at one location. The
 * constructor starts a background thread that creates the TideManagement, refreshes its tables and
 * checks that all 17 per-id CSV files exist. initialize() must run before showTide(), because it
 * creates the scroll view and every image and label that displayTideInfo later only moves,
 * resizes, fills or reveals. showTide stores the location and id, then on a new thread loads that
 * id's CSV from the sandbox or external folder (or asks for a download) and passes the text to
 * displayTideInfo. displayTideInfo maps 4320 minutes (72 hours) onto 3.75 view widths, lays out
 * the sun bands, walks the tide rows from yesterday onward drawing one wave per interval, then
 * reveals the used markers and scrolls.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TideView {
	AppData appData;
	UIView cView;
	UIImageView backgroundImage;
	/**
	 * Day bands per slot: 0 yesterday, 1 today, 2 tomorrow, 3 the fixed-width slot after tomorrow;
	 * initialize replaces this array, and the night, wave, marker and sun arrays, with new ones.
	 */
	UIImageView[] dayImages;
	UIImageView[] dayBackImages;
	UIImageView[] nightImages;
	UIImageView[] nightOverlay;
	UIImageView[] nightBackImages;
	UIImageView[] sunRiseImages;
	UIImageView[] sunSetImages;
	UITextView[] sunRiseLabels;
	UITextView[] sunSetLabels;
	/**
	 * One image per tide interval; initialize alternates two wave drawables so neighbouring
	 * intervals differ.
	 */
	UIImageView[] waveImages;
	/**
	 * Allocated only here with 20 entries; initialize fills all 20, and displayTideInfo indexes it
	 * by currentWaveIndex without offsetWave.
	 */
	UITextView[] tideLabels;
	UIImageView[] tideMarkers;
	UIImageView[] tideLines;
	Drawable waveLeft;
	Drawable waveRight;
	int sunRiseSize;
	int sunSetSize;
	/**
	 * Assigned on the constructor's background thread; checkIfTidesAreAvailable and
	 * downloadTideFile call through it.
	 */
	TideManagement tideManager;
	UIImageView searchBackgroundImage;
	UIImageView searchWhiteImage;
	UITextView currentBeachTextView;
	UIScrollView scrollViewContainer;
	/**
	 * Holds 400 until initialize sets it to 70% of the view height; displayTideInfo derives the
	 * band height from it.
	 */
	int scrollViewHeight;
	UIView subView;
	cLocalization localization;
	
	SunriseSunset sunCalcYesterday;
	SunriseSunset sunCalcToday;
	SunriseSunset sunCalcTomorrow;
	/**
	 * Set by displayTideInfo to the x of yesterday's sunset, where the night band leading into
	 * today begins, and used as the final horizontal scroll target.
	 */
	int scrollToTodayPixels;

	
	// Locations
	double latitude;
	double longitude;
	
	// Useful for hidding/show the tide
	int currentWaveIndex;
	/**
	 * A field rather than a local because the UI-thread Runnable in displayTideInfo assigns it
	 * while revealing markers.
	 */
	int xLoop;
	int targetID;
	
	boolean debugFlag;
	boolean wasDone;
	
	/**
	 * 1 when the first tide row is of type "BM", shifting the wave, marker and line index by one
	 * slot so slot 0 stays unused.
	 */
	int offsetWave;
	
	// Scroll
	int scrollToPosition;
	
	/**
	 * Frame of cView; these defaults are replaced in initialize.
	 */
	int top = 0;
	int left = 7;
	int width = 320;
	int height = 400;
	boolean hiddenState = false;
	
	/**
	 * Sizes the view arrays and starts table maintenance on a separate thread, so the constructor
	 * returns before any file or network work ends.
	 */
	TideView(AppData ap){
		debugFlag = false;
		wasDone = false;
		
		backgroundImage = null;
		dayImages = new UIImageView[5];
		dayBackImages = new UIImageView[5];
		nightImages = new UIImageView[3];
		nightOverlay = new UIImageView[4];
		nightBackImages = new UIImageView[5];
		sunRiseImages = new UIImageView[4];
		sunSetImages = new UIImageView[4];
		sunRiseLabels = new UITextView[4];
		sunSetLabels = new UITextView[4];
		waveImages = new UIImageView[20];
		tideLabels = new UITextView[20];
		tideMarkers = new UIImageView[10];
		tideLines = new UIImageView[10];
		sunRiseSize = 60;
		sunSetSize = 60;
		
		scrollViewHeight = 400;
		
		this.appData = ap;
		this.localization = ap.localization;
		
		// Any exception from creating the manager, updating tables or the file check is caught and
		// dropped, leaving existing files as they were.
		Runnable r = new Runnable(){
			public void run(){
				tideManager = new TideManagement(appData);
				try{
					//Get the tables
					tideManager.checkAndUpdateTables();
					checkIfTidesAreAvailable();
				}
				catch (Exception e){
					
				}
			}
		};
		new Thread(r).start();
	}
	
	/**
	 * Probes id0.csv through id16.csv in the active tide folder; one or more missing files trigger
	 * a single full download of all tables rather than per-file fetches.
	 */
	void checkIfTidesAreAvailable(){
		// We have to check if all tables are there
		int totalTableFiles = 17;
		String fileToOpen = "";	
		String fileToOpen2 = "";
		
		// Same folder choice as fileIsLocallyAvailable and loadLocalFile: the app files dir when
		// useSandBox is set, external storage otherwise.
		if( appData.useSandBox )
		{
			fileToOpen = appData.appContext.getFilesDir() + AppData.APP_SANDBOX_TIDE_FOLDER + "/id";
		}
		else
		{
			fileToOpen = Environment.getExternalStorageDirectory().toString() + AppData.APP_TIDE_FOLDER + "/id";	
		}
		boolean shouldDO = false;
		// The loop keeps going after a miss, so every missing path is logged when debug is on;
		// shouldDO just stays true.
		for (int i = 0; i < totalTableFiles; i++)  {					
			fileToOpen2 = fileToOpen + i + ".csv";
			
			if (appData.debug){
				appData.log("TideView: checkIfTidesAreAvailable [" + fileToOpen2 + "]");
			}
				
			File refA = new File(fileToOpen2);
			
			//Does the file exists?
			if (!refA.exists())  {
				//file does not exist
					if (appData.debug){
						appData.log("TideView: checkIfTidesAreAvailable - Ups, no file");
					}
					shouldDO = true;
			}
		}
		
		// Should we be donwloading all the tables?
		if (shouldDO == true){
			// We must go to the inet and download all the tables
			try {
				// A download failure is only logged; the view is left without tables until a later
				// check or showTide retries.
				tideManager.getNewTideTablesFromServer();
			} catch (Exception e) {
				
				if (appData.debug){
					appData.log("TideView: checkIfTidesAreAvailable - " + e);
				}
			}
		}
		else {
			
			if (appData.debug){
				appData.log("TideView: checkIfTidesAreAvailable - all files availabe");
			}
		}
		
	}
	
	
	/**
	 * Toggles wave sizes for inspection: the first call uses 50 px squares, the next 100 px, and
	 * so on, always spaced 100 px apart, so wave 3 sits at x=300.
	 */
	void debug(){	
		int size;
		
		if (debugFlag == true){
			size = 100;
			
			for (int loop = 0; loop < 20; loop++){
				waveImages[loop].setFrame(loop * 100, 0, size, size);
			}
		}
		else{
			size = 50;
			for (int loop = 0; loop < 20; loop++){
				waveImages[loop].setFrame(loop * 100, 0, size, size);
			}		
		}
		
		debugFlag = !debugFlag;
	}
	
	
	void initialize(){
		
		left = 0;
		// The red bar and search bar heights are summed in centimetres and converted to pixels, so
		// cView starts below both and takes the rest of the side view's height.
		top = appData.pixelsFrom_cm(appData.topRedBarHeight + appData.searchBarHeight);
		width = appData.sideView.width;
		height = appData.sideView.height - top;
		
		cView = new UIView(appData);
		CGRect rect_dummy = new CGRect();
		rect_dummy.CGRectMake (left, top, width, height);
		
		cView.setBackground(appData.viewsBackgroundColor);
		cView.initWithFrame (rect_dummy);
		

		// Scroll View
		
		// Dimensiones
		int scrollView_y = 0;
		int scrollView_x = 0;
		int scrollView_h = 0;
		int scrollView_w = 0;
		
		// The scroll area is 70% of the view height, placed 5% down; for a height of 800 this
		// gives h=560 at y=40.
		scrollView_h = (int)(height * .7) ;
		scrollViewHeight = scrollView_h;
		scrollView_w = width;
		scrollView_y = (int)(height * 0.05);
		
		scrollViewContainer = new UIScrollView(appData, 1);
		// Only horizontal scrolling is used for the timeline, and its scroll bar is turned off.
		scrollViewContainer.container_h.setHorizontalScrollBarEnabled(false);
		CGRect rect_scroll = new CGRect ();
		rect_scroll.CGRectMake (scrollView_x, scrollView_y, scrollView_w, scrollView_h);
		scrollViewContainer.initWithFrame (rect_scroll);
		cView.addUIScrollView(scrollViewContainer);
		scrollViewContainer.setBackground(appData.viewsBackgroundColor);
		// subView is the scrolled content; addText and addAnImage attach to it, so it must exist
		// before any of them run.
		subView = new UIView(appData);
		CGRect areaFrame = new CGRect();
		areaFrame.CGRectMake(0, 0, width, height);
		subView.initWithFrame(areaFrame);
		scrollViewContainer.addUIView(subView);
		
		
		// Images
		dayImages = new UIImageView[5];
		nightImages = new UIImageView[5];
		// Four day and night slots are created, one per band slot used by displayTideInfo.
		for (int loop = 0; loop < 4; loop++){
			dayImages[loop] = addAnImage(1, 0, 1, 1, R.drawable.dia);
			nightImages[loop] = addAnImage(1, 0, 1, 1, R.drawable.noite);	
		}
		waveImages = new UIImageView[21];
		boolean flipflop = true;
		// Twenty waves alternate drawables starting with onda_dir_2023 at index 0.
		for (int loop = 0; loop < 20; loop++){
			if (flipflop == true)
				waveImages[loop] = addAnImage(1, 278, 1, 1, R.drawable.onda_dir_2023);
			else
				waveImages[loop] = addAnImage(1, 278, 1, 1, R.drawable.onda_esq_2023);
			flipflop = !flipflop;
		}
		nightOverlay = new UIImageView[5];
		for (int loop = 0; loop < 4; loop++){
			nightOverlay[loop] = addAnImage(1, 0, 1, 1, R.drawable.noite_sobrepor);	
		}
		for (int loop = 0; loop < 4; loop++){
			dayBackImages[loop] = addAnImage(1, 0, 1, 1, R.drawable.day_back_image);
			nightBackImages[loop] = addAnImage(1, 0, 1, 1, R.drawable.night_back_image);
		}
		sunRiseImages = new UIImageView[5];
		sunSetImages = new UIImageView[5];
		// Three sunrise and sunset icons, one each for yesterday, today and tomorrow; the fourth
		// band slot has no sun icons.
		for (int loop = 0; loop < 3; loop++){
			sunRiseImages[loop] = addAnImage(1, 45, 1, 1, R.drawable.sunrise);
			sunSetImages[loop] = addAnImage(1, 270, 1, 1, R.drawable.sunset);
		}
		boolean showFlip = true;
		tideMarkers = new UIImageView[21];
		tideLines = new UIImageView[21];
		// Markers and lines start hidden; displayTideInfo reveals only the ones it positions.
		for (int loop = 0; loop < 20; loop++){
			if (showFlip == true){
				tideLines[loop] = addAnImage(1, 275, 2, 200, R.drawable.linha_mares);
				tideMarkers[loop] = addAnImage(1, 275, 10, 10, R.drawable.boia_mares);				
			}
			else{
				tideLines[loop] = addAnImage(1, 275, 2, 200, R.drawable.linha_mares);
				tideMarkers[loop] = addAnImage(1, 300, 10, 10, R.drawable.boia_mares);			
			}
			
			tideLines[loop].setHidden(true);
			tideMarkers[loop].setHidden(true);
			
			// Tide labels are black at 0.16 cm, overriding the white 0.2 cm defaults set in
			// addText.
			tideLabels[loop] = addText(1, 540, 150, 100, "");
			tideLabels[loop].setAlignment(0);
			tideLabels[loop].setFontColor(Color.BLACK);
			tideLabels[loop].setFontSize(appData.pixelsFrom_cm(0.16));
	
			showFlip = !showFlip;
		}
		
		sunRiseLabels = new UITextView[21];
		sunSetLabels = new UITextView[21];
		for (int loop = 0; loop < 3; loop++){
			sunRiseLabels[loop] = addText(1, 0, 150, 100, "");
			sunSetLabels[loop] = addText(1, 0, 150, 100, "");
			
			sunRiseLabels[loop].setFontColor(Color.BLACK);
			sunSetLabels[loop].setFontColor(Color.BLACK);
			sunRiseLabels[loop].setAlignment(0);
			sunSetLabels[loop].setAlignment(0);
			
			sunRiseLabels[loop].setFontSize(appData.pixelsFrom_cm(0.16));
			sunSetLabels[loop].setFontSize(appData.pixelsFrom_cm(0.16));
	
		}
		
		
	}
	
	/**
	 * Creates a text view in the regular font with font padding off, white and 0.2 cm by default,
	 * adds it to subView and returns it so callers can restyle it.
	 */
	UITextView addText(int x, int y, int w, int h, String text) {
		CGRect rect = new CGRect();
		rect.CGRectMake(x, y, w, h);
		UITextView auxImage = new UITextView(appData);
		auxImage.initWithFrame(rect, text);
		auxImage.textViewArea.setTypeface(appData.currentFontRegular);
		auxImage.setFontColor(Color.WHITE);
		auxImage.textViewArea.setIncludeFontPadding(false);
		auxImage.setFontSize(appData.pixelsFrom_cm(0.2));
		auxImage.setAlignment(0);
		
		subView.addView(auxImage);
		return auxImage;
		
	}
	
	/**
	 * Creates an image view with the given drawable at the given frame and adds it to subView;
	 * displayTideInfo sets the real frames later.
	 */
	UIImageView addAnImage(int x, int y, int w, int h, int resource) {
		CGRect rect = new CGRect();
		rect.CGRectMake(x, y, w, h);
		UIImageView auxImage = new UIImageView(appData);
		auxImage.initWithFrame(rect, resource);
		subView.addView(auxImage);
		return auxImage;
	}
	
	/**
	 * Fields are assigned before the thread starts, so displayTideInfo reads this location when it
	 * computes sun times.
	 */
	void showTide(double placeLatitude, double placeLongitude, int targetID_server) {
		if (appData.debug){
			appData.log("TideView: showTide");
		}
		targetID = targetID_server;
		latitude = placeLatitude;
		longitude = placeLongitude;
		
		Thread thread = new Thread(new Runnable(){
		    @Override
		    public void run() {
		        try {
		            fetchAndDisplayTideFile(targetID);
		        } catch (Exception e) {
		            e.printStackTrace();
		        }
		    }
		});

		thread.start();		
	}
	
	/**
	 * With a local file, its text is displayed; a read error yields null and nothing is drawn.
	 * Without one, a download is requested and nothing is displayed in this call.
	 */
	void fetchAndDisplayTideFile(int id) {
		
		String tide = "";
		if (appData.debug){
			appData.log("TideView: fetchAndDisplayTideFile");
		}
	
		if (fileIsLocallyAvailable(id) == true){
			if (appData.debug){
				appData.log("TideView: fetchAndDisplayTideFile -> going to loadLocalFile");
			}
			
			//Go to file and read it
			tide = loadLocalFile(id);
			if(tide == null) {
				if (appData.debug){
					appData.log("TideView: fetchAndDisplayTideFile -> tide is NUll");
				}
				return;
			}
			displayTideInfo(tide);
		}
		else{
			if (appData.debug){
				appData.log("TideView: fetchAndDisplayTideFile - no file, going to download it");
			}
			
			downloadTideFile(id);
			
		}
		
	}
	
	/**
	 * Returns whether id<id>.csv exists in the active folder, e.g. id 5 checks ".../id5.csv"; the
	 * first log line is written even when debug is off.
	 */
	boolean fileIsLocallyAvailable(int id){
		appData.log("fileIsLocallyAvailable");
		String fileToOpen = "";	
		
		if( appData.useSandBox )
		{
			fileToOpen = appData.appContext.getFilesDir() + AppData.APP_SANDBOX_TIDE_FOLDER + "/id" + id + ".csv";
		}
		else
		{
			fileToOpen = Environment.getExternalStorageDirectory().toString() + AppData.APP_TIDE_FOLDER + "/id" + id + ".csv";		
		}
		
		
		if (appData.debug){
			appData.log("TideView: fileIsLocallyAvailable [" + fileToOpen + "]");
		}
			
		File ref = new File(fileToOpen);
		
		//Does the file exists?
		if (ref.exists()==true) {
				if (appData.debug){
					appData.log("TideView: fileIsLocallyAvailable - I found the file");
				}
	
		} 
		else  {
			if (appData.debug){
				appData.log("TideView: fileIsLocallyAvailable - Ups, no file");
			}
			return (false);
		}
		return (true);			
	}
	
	/**
	 * Reads the whole CSV line by line and rejoins it with "\n", so every row, the last included,
	 * ends with a newline; returns null on any IOException, including a missing file.
	 */
	String loadLocalFile(int id){
		if (appData.debug){
			appData.log("TideView: fetchAndDisplayTideFile -> going to loadLocalFile");
		}
		
		String tide = "";
		
		try {
			String fileToOpen = "";	
			String fileToOpen2 = "";
			
			if( appData.useSandBox)
			{
				fileToOpen = appData.appContext.getFilesDir() + AppData.APP_SANDBOX_TIDE_FOLDER ;
			}
			else{
				fileToOpen = Environment.getExternalStorageDirectory().toString() + AppData.APP_TIDE_FOLDER ;
			}
			fileToOpen2 = "id" + id + ".csv";
			if (appData.debug){
				appData.log("TideView: fetchAndDisplayTideFile -> fileToOpen [" + fileToOpen + "]");
				appData.log("TideView: fetchAndDisplayTideFile -> fileToOpen2 [" + fileToOpen2 + "]");
			}
			
			//Open Buffer
			BufferedReader reader;
			
			if( appData.useSandBox )
			{
				File thatFileIsIt = new File(appData.appContext.getFilesDir() + AppData.APP_SANDBOX_TIDE_FOLDER, "id" + id + ".csv");
				reader = new BufferedReader(new FileReader(thatFileIsIt));
			}
			else
			{
				File thatFileIsIt = new File(Environment.getExternalStorageDirectory().toString() + AppData.APP_TIDE_FOLDER, "id" + id + ".csv");
				reader = new BufferedReader(new FileReader(thatFileIsIt));
			}
	
			try {
			    String line = null;
			    StringBuilder stringBuilder = new StringBuilder();
			    String ls = "\n";
	
			    while( ( line = reader.readLine() ) != null ) {
			        stringBuilder.append( line );
			        stringBuilder.append( ls );
			    }
			    tide = stringBuilder.toString();
			    return(tide);
			}
			catch (IOException e){
				// Rethrown so the outer handler logs it and returns null, while finally still
				// closes the reader.
				throw e;
			}
			finally {
				reader.close();
			}
		}
		
		catch (IOException err1){
			
			if (appData.debug){
				appData.log("Error opening Tides file" + err1);
			}
			return(null);
		}
	}
	
	/**
	 * Requests every table from the server whatever id is passed; errors are only logged.
	 */
	void downloadTideFile(int id){
		try {
			tideManager.getNewTideTablesFromServer();
		} 
		catch (Exception e){
			if (appData.debug){
				appData.log("downloadTideFile: " + e);
			}
		}
	}
	
	/**
	 * Expects tab-separated rows of date (yyyy-MM-dd), time beginning HH:MM, a type code and a
	 * height in metres; layout is computed on the calling thread.
	 */
	void displayTideInfo(String tide){
		appData.log("displaytideInfo:....");
		Calendar cal;
		int x1; 
		int x2; 
		int sunY;
		
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String readyToDisplay = tide;
		String currentDate = "";
		String currentTime = "";
		String currentType = "";
		String[] tideInfo = new String[10];
		String[] tides = readyToDisplay.split("\\n");
	
		//yesterday
		cal = Calendar.getInstance();
		cal.add(Calendar.DATE, -1);
		String yesterdayString = dateFormat.format(cal.getTime());
		sunCalcYesterday = new SunriseSunset(latitude, longitude, cal.getTime(), 1);
		double yesterday_rHour = sunCalcYesterday.srHour;
		double yesterday_rMinute = sunCalcYesterday.srminute;
		double yesterday_sHour = sunCalcYesterday.ssHour;
		double yesterday_sMinute = sunCalcYesterday.ssminute;
		// Sun times become minutes after midnight, e.g. 7:15 gives 435.
		double yesterday_rMinutes = (yesterday_rHour  * 60) + yesterday_rMinute;
		double yesterday_sMinutes = (yesterday_sHour  * 60) + yesterday_sMinute;
		
		//today
		cal = Calendar.getInstance();
		sunCalcToday = new SunriseSunset(latitude, longitude, cal.getTime(), 1);
		double today_rHour = sunCalcToday.srHour;
		double today_rMinute = sunCalcToday.srminute;
		double today_sHour = sunCalcToday.ssHour;
		double today_sMinute = sunCalcToday.ssminute;
		double today_rMinutes = (today_rHour  * 60) + today_rMinute;
		double today_sMinutes = (today_sHour  * 60) + today_sMinute;

		//tomorrow
		cal = Calendar.getInstance();
		cal.add(Calendar.DATE, +1);
		sunCalcTomorrow = new SunriseSunset(latitude, longitude, cal.getTime(), 1);

		double tomorrow_rHour = sunCalcTomorrow.srHour;
		double tomorrow_rMinute = sunCalcTomorrow.srminute;
		double tomorrow_sHour = sunCalcTomorrow.ssHour;
		double tomorrow_sMinute = sunCalcTomorrow.ssminute;
		double tomorrow_rMinutes = (tomorrow_rHour  * 60) + tomorrow_rMinute;
		double tomorrow_sMinutes = (tomorrow_sHour  * 60) + tomorrow_sMinute;
		
		
		// The 72-hour span maps onto 3.75 view widths, so one minute is sizeX/4320 px; a width of
		// 400 gives sizeX=1500, about 0.347 px per minute.
		int sizeX = (int)(width * 1.25 * 3); //pixels
		// Bands start 0.3 cm below the scroll view's top and end 0.4 cm above scrollViewHeight.
		int y = scrollViewContainer.frame.pY + appData.pixelsFrom_cm(0.3);
		int h = scrollViewHeight - y - appData.pixelsFrom_cm(0.4);
		
		sunRiseSize = appData.pixelsFrom_cm(0.5);
		sunSetSize = appData.pixelsFrom_cm(0.5);
		appData.log("displaytideInfo:.... width: " + width);
		appData.log("displaytideInfo:.... height: " + height);
		appData.log("displaytideInfo:.... sizeX: " + sizeX);
		appData.log("displaytideInfo:.... yesterday_rMinutes: " + yesterday_rMinutes);
		// Centres the sun icon vertically on the band; the icon's height is 0.527 of its width.
		sunY = (y + (h / 2)) - ((int)(sunRiseSize * 0.527));
		
		//Yesterday
		x2 = (int)(yesterday_rMinutes * (sizeX / 4320.0));
		appData.log("displaytideInfo:.... x2: " + x2);
		nightImages[0].setFrame(0, y, x2, h);
		nightOverlay[0].setFrame(0, y, x2 + 1, h);
		// Back images are inset by 10% of the band width, are 80% as wide, and half as tall as
		// they are wide.
		nightBackImages[0].setFrame((int)(x2 * 0.1), y, (int)((x2 + 1) * 0.8), (int)((int)((x2 + 1) * 0.8) * 0.5));
		
		sunRiseImages[0].setFrame((x2 + 1) - (sunRiseSize / 2), sunY, sunRiseSize, (int)(sunRiseSize * 0.527));
		// Each sun label is 1.5 cm wide and centred on the band edge at the top of subView.
		sunRiseLabels[0].setFrame((x2 + 1) - (appData.pixelsFrom_cm(1.5) / 2), 0, appData.pixelsFrom_cm(1.5), appData.pixelsFrom_cm(1.0));
		sunRiseLabels[0].setText(localization.TIDES_YESTERDAY + "\n" + pad(yesterday_rHour) + ":" +  pad(yesterday_rMinute));
		
		
		appData.log("displaytideInfo:.... yesterday_sMinutes: " + yesterday_sMinutes);
		x1 = x2;
		appData.log("displaytideInfo:.... x1: " + x1);
		// x2 becomes the day band's width, sunset x minus sunrise x; sunset at 1230 minutes gives
		// 427-151=276.
		x2 = (int)(yesterday_sMinutes * (sizeX / 4320.0) - x1);
		appData.log("displaytideInfo:.... x2: " + x2);
		dayImages[0].setFrame(x1, y, x2 + 1, h);
		dayBackImages[0].setFrame(x1 + (int)(x2 * 0.1), y, (int)((x2 + 1) * 0.8), (int)((int)((x2 + 1) * 0.8) * 0.5));
		sunSetImages[0].setFrame((x1 + x2 + 1) - (sunSetSize / 2), sunY, sunSetSize, (int)(sunRiseSize * 0.527));
		sunSetLabels[0].setFrame((x1 + x2 + 1) - (appData.pixelsFrom_cm(1.5) / 2), 0, appData.pixelsFrom_cm(1.5), appData.pixelsFrom_cm(1.0));
		sunSetLabels[0].setText(localization.TIDES_YESTERDAY + "\n" + pad(yesterday_sHour) + ":" + pad(yesterday_sMinute));
		
		//Today
		x1 = x1 + x2;
		// Today's times are offset by 1440 minutes, so this night band runs from yesterday's
		// sunset to today's sunrise.
		x2 = (int)((today_rMinutes + 1440) * (sizeX) / 4320.0 - x1);
		scrollToTodayPixels = x1;
		nightImages[1].setFrame(x1, y, x2, h);
		nightOverlay[1].setFrame(x1, y, x2 + 1, h);
		nightBackImages[1].setFrame(x1 + (int)(x2 * 0.1), y, (int)((x2 + 1) * 0.8), (int)((int)((x2 + 1) * 0.8) * 0.5));
		sunRiseImages[1].setFrame((x1 + x2 + 1) - (sunRiseSize / 2), sunY, sunRiseSize, (int)(sunRiseSize * 0.527));
		sunRiseLabels[1].setFrame((x1 + x2 + 1) - (appData.pixelsFrom_cm(1.5) / 2), 0, appData.pixelsFrom_cm(1.5), appData.pixelsFrom_cm(1.0));
		sunRiseLabels[1].setText(localization.TIDES_TODAY + "\n" + pad(today_rHour) + ":" + pad(today_rMinute));
		x1 = x1 + x2;
		
		x2 = (int)((today_sMinutes + 1440)  * (sizeX) / 4320.0 - x1);
		dayImages[1].setFrame(x1, y, x2 + 1, h);
		dayBackImages[1].setFrame(x1 + (int)(x2 * 0.1), y, (int)((x2 + 1) * 0.8), (int)((int)((x2 + 1) * 0.8) * 0.5));
		sunSetImages[1].setFrame((x1 + x2 + 1) - (sunSetSize / 2), sunY, sunSetSize, (int)(sunRiseSize * 0.527));
		sunSetLabels[1].setFrame((x1 + x2 + 1) - (appData.pixelsFrom_cm(1.5) / 2), 0, appData.pixelsFrom_cm(1.5), appData.pixelsFrom_cm(1.0));
		sunSetLabels[1].setText(localization.TIDES_TODAY + "\n" + pad(today_sHour) + ":" + pad(today_sMinute));		
		// Today's sunset x minus 154 pixels.
		scrollToPosition = (x2 + x1) - 154;
		
		//Tomorrow
		x1 = x1 + x2;
		// Tomorrow's times are offset by 2880 minutes, placing them in the third day of the span.
		x2 = (int)((tomorrow_rMinutes + 2880) * (sizeX) / 4320.0 - x1);
		nightImages[2].setFrame(x1, y, x2, h);
		nightOverlay[2].setFrame(x1, y, x2 + 1, h);
		nightBackImages[2].setFrame(x1 + (int)(x2 * 0.1), y, (int)((x2 + 1) * 0.8), (int)((int)((x2 + 1) * 0.8) * 0.5));
		sunRiseImages[2].setFrame((x1 + x2 + 1) - (sunRiseSize / 2), sunY, sunRiseSize, (int)(sunRiseSize * 0.527));
		sunRiseLabels[2].setFrame((x1 + x2 + 1) - (appData.pixelsFrom_cm(1.5) / 2), 0, appData.pixelsFrom_cm(1.5), appData.pixelsFrom_cm(1.0));
		sunRiseLabels[2].setText(localization.TIDES_TOMORROW + "\n" + pad(tomorrow_rHour) + ":" + pad(tomorrow_rMinute));
		
		x1 = x1 + x2;
		x2 = (int)((tomorrow_sMinutes + 2880) * (sizeX) / 4320.0 - x1);
		dayImages[2].setFrame(x1, y, x2 + 1, h);
		dayBackImages[2].setFrame(x1 + (int)(x2 * 0.1), y, (int)((x2 + 1) * 0.8), (int)((int)((x2 + 1) * 0.8) * 0.5));
		sunSetImages[2].setFrame((x1 + x2 + 1) - (sunSetSize / 2), sunY, sunSetSize, (int)(sunRiseSize * 0.527));
		sunSetLabels[2].setFrame((x1 + x2 + 1) - (appData.pixelsFrom_cm(1.5) / 2), 0, appData.pixelsFrom_cm(1.5), appData.pixelsFrom_cm(1.0));
		sunSetLabels[2].setText(localization.TIDES_TOMORROW + "\n" + pad(tomorrow_sHour) + ":" + pad(tomorrow_sMinute));
		
		//tomorrow + 1 - Night
		x1 = x1 + x2;
		// The two bands after tomorrow have fixed 3 cm widths instead of being taken from sun
		// times.
		x2 = appData.pixelsFrom_cm(3.0);
		nightImages[3].setFrame(x1, y, x2 + 1, h);
		nightOverlay[3].setFrame(x1, y, x2 + 1, h);
  		nightBackImages[3].setFrame(x1 + (int)(x2 * 0.1), y, (int)((x2 + 1) * 0.8), (int)((int)((x2 + 1) * 0.8) * 0.5));
		
  		//Tomorrow + 1 - Day
  		x1 = x1 + x2;
  		x2 = appData.pixelsFrom_cm(3.0);
		dayImages[3].setFrame(x1, y, x2 + 1, h);
  		dayBackImages[3].setFrame(x1 + (int)(x2 * 0.1), y, (int)((x2 + 1) * 0.8), (int)((int)((x2 + 1) * 0.8) * 0.5));

  		
		// Stops at the first row dated yesterday; with no match, i ends at tides.length and
		// tideInfo keeps the last row's fields, so the wave loop breaks before drawing.
		int i = 0;
		while (i < tides.length){
			//iterates and breaks the string into a tide
			tideInfo = tides[i].split("\t");
			if (tideInfo[0].equals(yesterdayString) == true)
				break;
			i++;
		}
		
	currentType = tideInfo[2];
	
	if (currentType == null) {
		return;
	}
	
	
	boolean flipflop = true;
	offsetWave = 0;
	// If the first tide is a low tide, the first wave slot is left unused
	if (currentType.equals("BM") == true){
		waveImages[0].setFrame(1, 1, 1, 1);
		tideMarkers[0].setFrame(1, 1, 1, 1);
		tideMarkers[0].setHidden(true);
		tideLines[0].setHidden(true);
		offsetWave = 1;
		flipflop = false;
	}
	
	currentDate = tideInfo[0];
	currentTime = tideInfo[1];
	// The first wave starts at that row's minutes after midnight; its date is ignored, so 03:30
	// gives 210 minutes, 72 px at sizeX 1500.
	x1 = (int)(calculatedWidth(currentDate, currentTime) * (sizeX / 4320.0));
	
	
	String currentHeight2 = " ";
	String currentTime2 = " ";
	String currentDate2 = " ";
	String nextTime = " ";
	
	currentWaveIndex = 0;
	int indexDay = 1;
	boolean processedSunLine = true;
	
	
	// Each pass draws the interval from the current row to the next, alternating high and low
	// layouts, until rows run out or the day limit below is reached.
	while(true){
		// height and time of the tide being drawn
		currentHeight2 = tideInfo[3];
		currentTime2 = tideInfo[1];
		
		i++;
		if (i >= tides.length)
			break;
		
		//iterates and breaks the string into a tide;
		tideInfo = tides[i].split("\t");
		currentDate2 = tideInfo[0];
		nextTime = tideInfo[1];
		
		//draw the waves around here
		int tideMinutes = calculatedWidth2(currentDate, currentTime, currentDate2, nextTime);
		
		int waveSpace = scrollViewContainer.frame.sY;
		int waveStart = appData.pixelsFrom_cm(2.0);
		
		int hT = 0;
		
		if (appData.isTablet == true)
			hT = appData.pixelsFrom_cm(0.0);
		
		if (flipflop == true){
			// The wave spans the interval in pixels minus one.
			waveImages[currentWaveIndex + offsetWave].setFrame(x1, y, (int)(tideMinutes * (double) sizeX / 4320.0 - 1.0), h);
			// High-tide markers sit 42% down the band, with the line running from the marker to
			// the band's bottom, where the label begins.
			int markerY = (int)(h * 0.42) + y;
			tideMarkers[currentWaveIndex + offsetWave].setFrame(x1 - (appData.pixelsFrom_cm(0.075)), markerY, appData.pixelsFrom_cm(0.15),
					appData.pixelsFrom_cm(0.15));
			int labelY = y + h;
			tideLines[currentWaveIndex + offsetWave].setFrame(x1, markerY, 2, labelY - markerY);
			
			int labelWidth = appData.pixelsFrom_cm(1.8);
			tideLabels[currentWaveIndex].setFrame(x1 - labelWidth / 2, labelY, labelWidth, scrollViewContainer.frame.sY - labelY);
			// The time is cut to its first five characters (HH:MM), so shorter time strings throw
			// here.
			tideLabels[currentWaveIndex].setText(currentTime2.substring(0, 5) + "\n" + localization.TIDES_HIGH_TIDE + " - " + currentHeight2 + "m");
			
			if (processedSunLine == true) {
				processedSunLine = false;
				
			}
			
		}
		if (flipflop == false){
			waveImages[currentWaveIndex + offsetWave].setFrame(x1, y, (int)(tideMinutes * (double) sizeX / 4320.0 - 1.0), h);
			// Low-tide markers sit lower, at 53% of the band, and their line is a full band height
			// tall.
			int markerY = (int)(h * 0.53) + y;
			tideMarkers[currentWaveIndex + offsetWave].setFrame(x1 - (appData.pixelsFrom_cm(0.075)), markerY, appData.pixelsFrom_cm(0.15),
					appData.pixelsFrom_cm(0.15));
			tideLines[currentWaveIndex + offsetWave].setFrame(x1, markerY, 2, h);
			int labelY = y + h;
			int labelWidth = appData.pixelsFrom_cm(1.8);
			tideLabels[currentWaveIndex].setFrame(x1 - labelWidth / 2, labelY,
					labelWidth, scrollViewContainer.frame.sY - labelY);
			tideLabels[currentWaveIndex].setText(currentTime2.substring(0, 5) + "\n" + localization.TIDES_LOW_TIDE + " - " + currentHeight2 + "m");
			
			
			if (processedSunLine == true) {
				processedSunLine = false;
				
			}
			
		}		
		
		// count the days already drawn
		if (currentDate2.equals(currentDate)){
			if (indexDay == 4) {
				currentWaveIndex ++;
				break;
			}
		}
		else {
			indexDay++;
		}
		
		// Advances by the interval's pixel width with integer division, e.g. 372 minutes at sizeX
		// 1500 is 129 px, then steps back one pixel so neighbouring waves overlap.
		x1 = x1 + sizeX * tideMinutes / 4320;
		x1 = x1 - 1;
		//flipflops
		flipflop = !flipflop;
		currentWaveIndex ++;
		currentDate = currentDate2;
		currentTime = nextTime;
	}
	
	appData.log("TideView: currentWaveIndex:" + currentWaveIndex);
	appData.log("TideView: hiding:" + xLoop);
	
	// Markers and lines in slots offsetWave up to, but not including, currentWaveIndex+offsetWave
	// are shown on the UI thread.
	appData.delegate.runOnUiThread (new Runnable () {
			public void run(){
				for (xLoop = offsetWave; xLoop < currentWaveIndex + offsetWave; xLoop++) {
					tideMarkers[xLoop].setHidden(false);
					tideLines[xLoop].setHidden(false);
				}
			}
});
	
	appData.log("TideView: should be scrollingTo:..." + scrollToTodayPixels);
	// Posting queues the scroll on the scroll view, so it runs after the layout changes queued
	// before it.
	scrollViewContainer.container_h.post(new Runnable() {
	    public void run() {
	    	appData.log("TideView: scrollingTo:..." + scrollToTodayPixels);
	        scrollViewContainer.container_h.scrollTo(scrollToTodayPixels, 0);
	    }
	});
		
	} //close display TideInfo

	
	
	//Minutes from midnight for an HH:MM time
	int calculatedWidth(String date, String time){
		try{
			int timeBetween = 0;
			
			int hoursFromMidnight = 0;
			int minutesFromMidnight = 0;
			
			// Reads hours from characters 0-1 and minutes from 3-4, so "14:05" gives 840+5=845;
			// the date is unused and any parse failure returns 1.
			hoursFromMidnight = new Integer(time.substring(0, 2)).intValue() * 60;
			minutesFromMidnight = new Integer(time.substring(3, 5)).intValue();
			
			timeBetween = hoursFromMidnight + minutesFromMidnight;
			return (timeBetween);
		}
		catch (Exception err2){
			return 1;
		}
	}
	
	//Minutes between two tides, handling the midnight day change
	int calculatedWidth2(String date, String time, String date2, String time2){
		try {
			int hoursFromMidnight = 0;
			int minutesFromMidnight = 0;
			int totalA = 0;
			int totalB = 0;
			
			
			hoursFromMidnight = new Integer(time.substring(0, 2)).intValue() * 60;
			minutesFromMidnight = new Integer(time.substring(3, 5)).intValue();
			totalA = hoursFromMidnight + minutesFromMidnight;
			
			hoursFromMidnight = new Integer(time2.substring(0, 2)).intValue() * 60;
			minutesFromMidnight = new Integer(time2.substring(3, 5)).intValue();
			totalB = hoursFromMidnight + minutesFromMidnight;
			
			// Rows on different dates are treated as consecutive days: 22:30 to 04:10 gives
			// 250+(1440-1350)=340 minutes; a parse failure returns 1.
			if (date.equals(date2) == true)
				return (totalB - totalA);
			else
				return (totalB + (1440 - totalA));
		}
		catch (Exception err3){
			return 1;
		}
	}

	
	/**
	 * Truncates to an int and zero-pads values below 10, so 7.9 gives "07" and 12.0 gives "12".
	 */
	String pad(double part){
		if (part < 10) {
			return ("0" + (int)part);
		}
		else{
			return ("" + (int)part);
		}
	}
	
	/**
	 * Records the state and hides or shows cView, which exists only after initialize.
	 */
	void setHidden(boolean what_hide){
		if (what_hide == true){
			hiddenState = true;
			cView.hide();
		}
		else{
			hiddenState = false;
			cView.show();
		}
	}
	
	 void updateSizes(SideView sView){
		
	}
	  
	void localize(){
	   }

}
