/*
 * Sends HTTP requests to the beach service back end and passes each reply body, read as text, to
 * the part of the app that asked for it. Many requests come in pairs: a launcher starts a new
 * Thread, and the matching ...Call method makes the blocking request, reads the body line by line
 * and posts it as a Message. That Message's Bundle carries an int "service" code and the reply
 * under "xmlContent". The Handler built in the constructor receives these messages on the thread
 * that created this object and routes each code to an AppData method or to a view reached through
 * AppData. The other request methods do their I/O on whatever thread calls them, and the two
 * sensor methods skip the Handler and call the Sensor directly.
 */
package pt.vodafone.Praia_Em_Directo;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WWWUtil {
	/**
	 * Supplies the base addresses, servlet names and login values used to build every request URL,
	 * and owns the callbacks that replies are routed to. Set once in the constructor and read
	 * again each time a request runs or a message is handled.
	 */
	AppData appData;
	int lastMeasurementID;
	MainActivity delegateTypeMainActivity;
	/**
	 * Sensor that the two sensor requests report to. Each of those methods overwrites it before
	 * its request, and the reply goes to whatever this field holds when the body has been read.
	 */
	Sensor delegateTypeSensor;
    /**
     * Bound to the Looper of the thread that ran the constructor. Every posting method sends its
     * result here, so results are handled one at a time on that thread, in the order the requests
     * finished rather than the order they started.
     */
    Handler handler;

	/**
	 * Result codes stored under the "service" key of each Message and matched in handleMessage.
	 * They are local to this class and separate from the s= and service= numbers sent to the
	 * server: for example, the free-shade total request sends s=1003 but posts 1030. Duplicate
	 * case labels fail to compile, so a new code must not reuse an existing value.
	 */
	static final int SHADES_GET_FREE_SHADE_TOTAL = 1030;
	static final int SHADES_CHECK_FREE_SHADES = 1040;
	static final int SHADES_FINALIZE_SHADE_RESERVATION = 1050;
	
	static final int FINISHED_SMARTUNLOCK_GET_STATUS = 1060;
	
	static final int FINISHED_SMARTUNLOCK_LOCK_PARKING = 1061;
	static final int FINISHED_SMARTUNLOCK_UNLOCK_PARKING = 1062;
	
	static final int FINISHED_FLAG_GET_VALUE = 1070;
	static final int FINISHED_SERVICES_GET_STATUS = 1080;
	
	static final int FINISHED_VCONNECT_GET_DEVICE_STATUS = 1090;
	static final int FINISHED_VCONNECT_ASSIGN_DEVICE = 1091;
	static final int FINISHED_VCONNECT_RETURN_DEVICE = 1092; 
	
	/**
	 * These codes are posted by the start-up downloads and account calls. Their handlers mostly
	 * call AppData, except account creation and reset, which go to AppData's login view.
	 */
	static final int FINISHED_GET_SENSORS = 1025;
	static final int FINISHED_GET_STATIONS = 1024;
	static final int FINISHED_GET_DB_VERSION = 1023;
	static final int FINISHED_CREATE_ACCOUNT = 1027;
	static final int FINISHED_LOGIN = 1028;
	
	static final int FINISHED_RESET = 1029;
	
	static final int FINISHED_GET_WATER_QUALITY = 1026;

	/**
	 * The server-address and restaurant codes continue the numbering above 1100; each of them has
	 * its own case in handleMessage.
	 */
	static final int FINISHED_GET_SERVERS_ADDRESS = 1100;
	static final int FINISHED_GET_BEACH_RESTAURANTS = 1101;
	
	/**
	 * The 2000 series is posted by confirmShadeReservation and confirmShadeTerminate, not by
	 * finalizeShadeReservation, which uses SHADES_FINALIZE_SHADE_RESERVATION instead.
	 */
	static final int SHADES_FINALIZE_DEALER_SHADE_RESERVATION = 2000;
	static final int SHADES_FINALIZE_DEALER_SHADE_TERMINATE = 2001;
	
    /**
     * The 3000 series covers the occupation voting and the top live beach voting. The 4000 code is
     * the voting season check, whose reply goes to AppData rather than to a view.
     */
    static final int FINISHED_OCCUPATION_VOTTING_SEND_VOTE = 3000;
    static final int FINISHED_OCCUPATION_VOTTING_GET_RANKINGS = 3001;
    
    static final int FINISHED_TOP_LIVE_BEACH_VOTE = 3100;
    static final int FINISHED_GET_TOP_LIVE_BEACH_RANKING = 3101;
    static final int FINISHED_GET_TOP_LIVE_BEACH_SEASON = 3102;
	
	static final int FINISHED_SMARTCROWD_VOTING_GET_STATUS = 4000;

	String tmpUserName;
	String cardID;
	
	String userWOID;
	
	WWWUtil(AppData sAppData){
	    // A Handler built with no arguments attaches to the current thread's Looper and throws
	    // when there is none, so a Looper is prepared first if the calling thread lacks one.
	    // Preparing only attaches a queue: messages reach handleMessage while that thread runs its
	    // loop, which the Android main thread already does.
	    if(Looper.myLooper() == null){
	        Looper.prepare();
	    }
	    
		// Must be assigned before any request runs, because every URL and every dispatch in
		// handleMessage reads appData at that moment rather than capturing values here.
		appData = sAppData;
		// Dispatches the results of the background web calls to their listeners
		handler = new Handler() {
	        @Override
	        public void handleMessage(Message msg) {
	        	// getInt returns 0 when the key is absent, and 0 matches no case. Any message
	        	// without a known code therefore falls through the switch and is dropped without a
	        	// log line. xmlContent is an empty string when the server answered with a status
	        	// other than 200.
	        	int service = msg.getData().getInt("service");
	        	String xmlContent = msg.getData().getString("xmlContent");
	            switch(service){
		        	case FINISHED_GET_DB_VERSION:
		        	    appData.log("WWWWUtil: Handler FINISHED_GET_DB_VERSION");
		        	    appData.finishedGetDbVersion(xmlContent);
		        	    break;
		        	case FINISHED_GET_STATIONS:
                        appData.log("WWWWUtil: Handler FINISHED_GET_STATIONS");
                        appData.finishedDownloadDatabaseStations(xmlContent);
                        break;	       
		        	case FINISHED_GET_SENSORS:
		        	    appData.log("WWWWUtil: Handler FINISHED_GET_SENSORS");
		        	    appData.finishedDownloadDatabaseSensors(xmlContent);
		        	    break;
		        	case FINISHED_GET_BEACH_RESTAURANTS:
                        appData.log("WWWWUtil: Handler FINISHED_GET_BEACH_RESTAURANTS");
                        appData.finishedDownloadBeachRestaurants(xmlContent);
                        break;
		        	case FINISHED_CREATE_ACCOUNT:
                        appData.log("WWWWUtil: Handler FINISHED_CREATE_ACCOUNT");
                        appData.loginViewWindow.finishedCreateAccount(xmlContent);
                        break;
                    case FINISHED_LOGIN:
                    	appData.log("WWWWUtil: Handler FINISHED_LOGIN");
                    	// The login reply has two destinations. While AppData's loginFromStarting
                    	// flag is set, AppData itself handles the reply; otherwise the login view
                    	// does. sAppData is the same object held in appData, so the flag is read
                    	// when the message arrives, not when the constructor ran.
                    	if(sAppData.loginFromStarting){
                    		sAppData.finishedLoginFromStarting(xmlContent);
                    	}else{
                    		sAppData.loginViewWindow.finishedLogin(xmlContent);
                    	}
                        break;
                    case FINISHED_RESET:
                    	appData.log("WWWWUtil: Handler FINISHED_RESET");
                    	appData.loginViewWindow.finishedReset(xmlContent);
                        break;
                    case FINISHED_GET_WATER_QUALITY:
                        appData.log("WWWWUtil: Handler FINISHED_GET_WATER_QUALITY");
                        appData.finishedDownloadWaterQuality(xmlContent);
                        break;
                    // From here on, several cases reach views through chains of fields on appData,
                    // such as sideView.sensorViewWindow or servicesViewWindow.shadesView. Each
                    // link must be non-null when the reply arrives, since a null link throws
                    // inside handleMessage on the handler's thread rather than in the request
                    // method.
                    case FINISHED_FLAG_GET_VALUE:
                        appData.log("WWWUtil: Handler FINISHED FLAG_GET_VALUE [" + xmlContent + "]");
                        appData.sideView.sensorViewWindow.didFinishCheckFlag(xmlContent);
                        break;
                    case FINISHED_SERVICES_GET_STATUS:
                        appData.log("WWWUtil: Handler FINISHED SERVICES_GET_STATUS [" + xmlContent + "]");
                        appData.sideView.sensorViewWindow.didFinishCheckServices(xmlContent);
                        break;
                    case FINISHED_SMARTCROWD_VOTING_GET_STATUS:
                        appData.log("WWWUtil: Handler FINISHED FINISHED_SMARTCROWD_VOTING_GET_STATUS [" + xmlContent + "]");
                        appData.didFinishCheckSmarcrowdVotingSeason(xmlContent);
                        break;
                    case FINISHED_GET_SERVERS_ADDRESS:
                        appData.log("WWWWUtil: Handler didFinishLoadAndroidServers");
                        appData.didFinishLoadAndroidServers(xmlContent);
                        break;
                    case SHADES_GET_FREE_SHADE_TOTAL:
                        appData.log("WWWUtil: Handler FINISHED GET FREE SHADE TOTAL");
                        // The dealer position travels as a string. getDealerFreeShades called with
                        // index 2 stores "2", and this case passes "2" unchanged, together with
                        // the reply, to didFinishGetDealerFreeShades.
                        String dealer = msg.getData().getString("dealerIndex");
                        appData.servicesViewWindow.shadesView.didFinishGetDealerFreeShades(dealer, xmlContent);
                        break;
                    case SHADES_CHECK_FREE_SHADES:
                        appData.log("WWWUtil: Handler FINISHED CHECK FREE SHADES");
                        appData.servicesViewWindow.shadesView.didFinishCheckFreeShades(xmlContent);
                        break;
                    // finalizeShadeReservation's reply is handed to
                    // processReservationConfirmationWebService, while confirmShadeReservation's
                    // reply arrives below under code 2000 and goes to
                    // didFinishConfirmShadeReservation.
                    case SHADES_FINALIZE_SHADE_RESERVATION:
                        appData.log("WWWUtil: Handler FINISHED SHADES_FINALIZE_SHADE_RESERVATION");
                        appData.servicesViewWindow.shadesView.processReservationConfirmationWebService(xmlContent);
                        break;
                    case FINISHED_SMARTUNLOCK_GET_STATUS:
                        appData.log("WWWUtil: Handler FINISHED SMARTUNLOCK_GET_STATUS [" + xmlContent + "]");
                        appData.servicesViewWindow.parkingView.didFinishCheckSmartUnlockStatus(xmlContent);
                        break;
                    // Code 2000 comes from confirmShadeReservation, which sends a status of 1 for
                    // an existing reservation ID.
                    case SHADES_FINALIZE_DEALER_SHADE_RESERVATION:
                        appData.log("WWWUtil: Handler FINISHED SHADES_FINALIZE_DEALER_SHADE_RESERVATION [" + xmlContent + "]");
                        appData.servicesViewWindow.shadesView.didFinishConfirmShadeReservation(xmlContent);
                        break;    
                    case FINISHED_SMARTUNLOCK_UNLOCK_PARKING:
                    	appData.log("WWWUtil: Handler FINISHED SMARTUNLOCK_UNLOCK_PARKING [" + xmlContent + "]");
                        appData.servicesViewWindow.parkingView.didFinishUnlockParking(xmlContent);
                        break;
                    // Code 2001 comes from confirmShadeTerminate; its reply goes to the shades
                    // view's didFinishFreeOccupiedShade.
                    case SHADES_FINALIZE_DEALER_SHADE_TERMINATE:
                    	appData.log("WWWUtil: Handler FINISHED SHADES_FINALIZE_DEALER_SHADE_TERMINATE [" + xmlContent + "]");
                        appData.servicesViewWindow.shadesView.didFinishFreeOccupiedShade(xmlContent);
                        break;
                    case FINISHED_SMARTUNLOCK_LOCK_PARKING:
                    	appData.log("WWWUtil: Handler FINISHED SMARTUNLOCK_LOCK_PARKING [" + xmlContent + "]");
                        appData.servicesViewWindow.parkingView.didFinishLockParking(xmlContent);
                        break;
                    // The three device codes come from getVconncetDevicesStatus,
                    // getVconnectAssignDevice and getVconnectReturnDevice. For assign and return,
                    // an empty xmlContent can mean a non-200 status or an exception, since both
                    // paths post an empty string.
                    case FINISHED_VCONNECT_GET_DEVICE_STATUS:
                    	appData.log("WWWUtil: Handler FINISHED FINISHED_VCONNECT_GET_DEVICE_STATUS [" + xmlContent + "]");
                        appData.servicesViewWindow.vConnectView.finishedGetDevicesInfo(xmlContent);
                        break;
                    case FINISHED_VCONNECT_ASSIGN_DEVICE:
                    	appData.log("WWWUtil: Handler FINISHED FINISHED_VCONNECT_ASSIGN_DEVICE [" + xmlContent + "]");
                        appData.servicesViewWindow.vConnectView.finishedAssignDevice(xmlContent);
                        break;
                    case FINISHED_VCONNECT_RETURN_DEVICE:
                    	appData.log("WWWUtil: Handler FINISHED FINISHED_VCONNECT_RETURN_DEVICE [" + xmlContent + "]");
                        appData.servicesViewWindow.vConnectView.finishedReturnDevice(xmlContent);
                        break;
                    // The occupation voting replies go to the beach occupation view. The voting
                    // season reply (code 4000) goes to AppData instead.
                    case FINISHED_OCCUPATION_VOTTING_SEND_VOTE:
                    	appData.log("WWWUtil: Handler FINISHED FINISHED_OCCUPATION_VOTTING_SEND_VOTE [" + xmlContent + "]");
                    	appData.sideView.beachOccupationView.didFinishsmartcrowdVoting(xmlContent);
                        break;
                    case FINISHED_OCCUPATION_VOTTING_GET_RANKINGS:
                    	appData.log("WWWUtil: Handler FINISHED FINISHED_OCCUPATION_VOTTING_GET_RANKINGS [" + xmlContent + "]");
                    	appData.sideView.beachOccupationView.didFinishGetRankings(xmlContent);
                        break;	   
                    // The three top live beach cases all go straight to AppData, with no view in
                    // the chain.
                    case FINISHED_GET_TOP_LIVE_BEACH_SEASON:
                    	appData.log("WWWUtil: Handler FINISHED FINISHED_GET_TOP_LIVE_BEACH_SEASON [" + xmlContent + "]");
                    	appData.didFinishCheckTopLiveBeachVotingSeason(xmlContent);
                        break;
                    case FINISHED_GET_TOP_LIVE_BEACH_RANKING:
                    	appData.log("WWWUtil: Handler FINISHED FINISHED_GET_TOP_LIVE_BEACH_RANKING [" + xmlContent + "]");
                    	appData.didFinishTopLiveBeachRanking(xmlContent);
                        break;
                    case FINISHED_TOP_LIVE_BEACH_VOTE:
                    	appData.log("WWWUtil: Handler FINISHED FINISHED_TOP_LIVE_BEACH_VOTE [" + xmlContent + "]");
                    	appData.didFinishTopLiveBeachVote(xmlContent);
                        break;
	        }
	             
	        }
	    };
	}
	
	/**
	 * Returns a fixed base URL, including scheme and port and with no trailing slash, so any path
	 * appended to it needs a leading "/".
	 */
	String getIP(){
		return "http://beachcam.example:8080";
	}
	
	/**
	 * Runs the request on the calling thread and starts no Thread. The reply goes straight to
	 * Sensor.finishedDownloadMeasurements on that same thread, bypassing the Handler. It reports
	 * only on status 200: any other status, or any exception, leaves the sensor with no callback
	 * at all.
	 */
	void getSensorCurrentMeasurement(String sensorID,Sensor sensor){
		// Stored before the request, because the callback further down reads the field rather than
		// the parameter.
		delegateTypeSensor = sensor;
		try {
			// Asks service 1002 of the sensor servlet, with the period fixed to a day. sensorID is
			// inserted as given, with no URL encoding, so it must already be query-safe.
			String stringURI = appData.randomWebAddress() + "/" + appData.servletName +"/main?service=1002&sensorID=" + sensorID + "&periodType=day"; 

			appData.log("WWWUtil: getSensorCurrentMeasurement :  attempting to connect to :" + stringURI);
			
			StringBuilder string = new StringBuilder();
			BufferedReader bufferedReader;
			
			URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

        	// The first call that needs the response opens the connection and sends the GET. A
        	// network failure throws here, and the exception is caught and logged below.
        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
            	// readLine drops each line terminator and the loop adds "\n", so a body "a\r\nb"
            	// becomes "a\nb\n". A non-empty reply always ends with a newline; an empty body
            	// gives "". The reader buffers 8192 chars at a time.
            	bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();
            	String xmlContent = string.toString();
            	delegateTypeSensor.finishedDownloadMeasurements(xmlContent);	
        	}
        	
		}catch(Exception e){
			appData.log("WWWUtil getSensorCurrentMeasurement: exception: " + e);
		}
	}
	
	/**
	 * Same flow as getSensorCurrentMeasurement: it blocks the caller, reports only on status 200,
	 * and calls the stored Sensor directly rather than posting a Message.
	 */
	void getSensorHistory(String sensorID,String scale,Sensor sensor){
		delegateTypeSensor = sensor;
		try {
			// Asks service 1003, and scale goes into periodType unchanged. For example, scale
			// "week" with sensorID "7" ends the URL with "sensorID=7&periodType=week".
			String stringURI = appData.randomWebAddress() + "/" + appData.servletName +"/main?service=1003&sensorID="+ sensorID + "&periodType=" + scale; 

			appData.log("WWWUtil: getSensorCurrentMeasurement :  attempting to connect to :" + stringURI);
			
			StringBuilder string = new StringBuilder();
			BufferedReader bufferedReader;
			
			URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
            	bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();
            	String xmlContent = string.toString();
            	// The history reply goes to a different Sensor callback than the current
            	// measurement, finishedDownloadMeasurementsHistory.
            	delegateTypeSensor.finishedDownloadMeasurementsHistory(xmlContent);	
        	}
        	
		}catch(Exception e){
			appData.log("WWWUtil getSensorHistory: exception: " + e);
		}
	}
	
	void downloadDatabaseSensors(){
		Runnable runnable = new Runnable() {
    		public void run() {
	    		downloadDatabaseSensorsCall();
	    	}
    	};
    	// Each call starts a fresh, unpooled thread. Two calls run concurrently, and their results
    	// reach the Handler in whatever order they complete.
    	new Thread(runnable).start();
	}
	
	/**
	 * Downloads a CSV file, not XML, despite the xmlContent name; AppData's
	 * finishedDownloadDatabaseSensors receives the raw text. Unlike the sensor methods, a non-200
	 * status still posts a message with empty content, so AppData hears back unless an exception
	 * occurs first.
	 */
	void downloadDatabaseSensorsCall(){
		try {
			// If randomWebAddress returns null, concatenation produces "null/Files/..." and new
			// URL throws MalformedURLException for the missing protocol. The catch below logs it
			// and no message is posted.
			String stringURI = appData.randomWebAddress() + "/Files/files/stationFiles/sensorList_2020.csv";
			appData.log("WWWUtil downloadDatabaseSensorsCall: attempting to connect to :" + stringURI);
			
			StringBuilder string = new StringBuilder();
			BufferedReader bufferedReader;
			
			URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
            	bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();        	
        	}else{
        		appData.log("WWWUtil downloadDatabaseSensorsCall: unable to connect");
        	}        	
        	
        	// Built after the if/else, so both the 200 path and the failure path reach the post
        	// with either the body or "".
        	String xmlContent = string.toString();
        	
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putInt("service", FINISHED_GET_SENSORS);
            data.putString("xmlContent", xmlContent);
            msg.setData(data);
            // Posting is how the result crosses from the worker thread to the Handler's thread.
            // Calling AppData directly here would run its callback on the worker instead.
            handler.sendMessage(msg);
            
		}catch(Exception e){
			// On an exception nothing is posted, so the caller only learns of the failure through
			// this log line.
			appData.log("WWWUtil downloadDatabaseSensorsCall: exception: " + e);
		}
	}
	
	/**
	 * Launcher for downloadDatabaseStationsCall, which is defined further down and posts
	 * FINISHED_GET_STATIONS.
	 */
	void downloadDatabaseStations(){
		Runnable runnable = new Runnable() {
    		public void run() {
	    		downloadDatabaseStationsCall();
	    	}
    	};
    	new Thread(runnable).start();
	}
	
	void reset(String userName){
		Runnable runnable = new Runnable() {
    		public void run() {
	    		// The anonymous Runnable captures userName, which Java allows only because the
	    		// parameter is never reassigned.
	    		resetCall(userName);
	    	}
    	};
    	new Thread(runnable).start();
	}
	
	void resetCall(String userName){
		try{
			// Uses a fixed servlet path instead of servicesServletName. The user value is appended
			// unencoded, so a name containing '&' or '=' would change the query's parameters.
			String stringURI = appData.serviceCallAddres + "/pDirectoProcessReset/main?s=8210&dbID=9874&user=" + userName;
			
			appData.log("WWWUtil resetCall: " + stringURI);
			
			StringBuilder string = new StringBuilder();
            BufferedReader bufferedReader;
            
            URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        	// The connection is marked for output and set to POST, but no body is ever written, so
        	// the query string carries all the data.
        	urlConnection.setDoOutput(true);
        	urlConnection.setDoInput(true);
        	urlConnection.setRequestMethod("POST");
        	
        	// With no body opened, this call sends the POST and reads the status line in one step.
        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
            	bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();        	
        	}else{
        		appData.log("WWWUtil resetCall: unable to connect");
        	}
        	
        	// Even an empty reply is posted, and the login view's finishedReset receives it on the
        	// Handler's thread.
        	String xmlContent = string.toString();
        	
        	Message msg = new Message();
            Bundle data = new Bundle();
            data.putInt("service", FINISHED_RESET);
            data.putString("xmlContent", xmlContent);
            msg.setData(data);
            handler.sendMessage(msg);
            
		}catch(Exception e){
			appData.log("WWWUtil resetCall: exception: " + e);
		}
	}
	
	/**
	 * Launcher for loginCall; both arguments are captured by the Runnable and used only on the new
	 * thread.
	 */
	void login(String userName,String userPass){
		Runnable runnable = new Runnable() {
    		public void run() {
	    		loginCall(userName,userPass);
	    	}
    	};
    	new Thread(runnable).start();
	}
	
	void loginCall(String userName,String userPass){
		try{
			// Service 1001 of the services servlet. Only the user name goes in the query string.
			String stringURI = appData.serviceCallAddres + "/" +appData.servicesServletName + "/main?s=1001&dbID=9874&user=" + userName;
			
			appData.log("WWWUtil loginCall: " + stringURI);
			
			StringBuilder string = new StringBuilder();
            BufferedReader bufferedReader;
            
            URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        	urlConnection.setDoOutput(true);
        	urlConnection.setDoInput(true);
        	urlConnection.setRequestMethod("POST");
        	
        	// The password travels in the request body, not in the URL
        	DataOutputStream localDataOutputStream = new DataOutputStream(urlConnection.getOutputStream());
        	try {
        	  // The body is the literal "&password=" followed by the password, so "abc" gives
        	  // "&password=abc". writeBytes sends the low eight bits of each char, so characters
        	  // above U+00FF do not arrive unchanged. The text is not URL-encoded.
        	  localDataOutputStream.writeBytes("&password=" + userPass);
        	  localDataOutputStream.flush();
        	  localDataOutputStream.close();
        	}catch (Exception localException){
        	    // A failure while writing the body is only logged through Log.d. The request still
        	    // proceeds to getResponseCode, which then returns a status or throws into the
        	    // outer catch.
        	    Log.d("MYTAG", "Exception->" + localException);
        	}
            
        	// Opening the output stream has already connected, and connect on an open connection
        	// is ignored. The body must be complete and closed before the response is read, since
        	// nothing can be written once the response has been requested.
        	urlConnection.connect();
        	
        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
            	bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();        	
        	}else{
        		appData.log("WWWUtil loginCall: unable to connect");
        	}
        	
        	String xmlContent = string.toString();
        	
        	Message msg = new Message();
            Bundle data = new Bundle();
            data.putInt("service", FINISHED_LOGIN);
            data.putString("xmlContent", xmlContent);
            msg.setData(data);
            handler.sendMessage(msg);
            
		}catch(Exception e){
			appData.log("WWWUtil loginCall: exception: " + e);
		}
	}
	
	void getWebAddresses(){
		Runnable runnable = new Runnable() {
    		public void run() {
	    		getWebAddressesCall();
	    	}
    	};
    	new Thread(runnable).start();
	}
	
	/**
	 * The reply, which goes to AppData.didFinishLoadAndroidServers, is the only one posted under
	 * FINISHED_GET_SERVERS_ADDRESS.
	 */
	void getWebAddressesCall(){
		try{
			// Built from appData.mainAddress and servletName, not from serviceCallAddres or
			// randomWebAddress as the other calls are, and asks service 2007.
			String stringURI = appData.mainAddress + "/" + appData.servletName +  "/main?service=2007&dbID=9874";
			appData.log("WWWUtil getWebAddressesCall: " + stringURI);
			
			StringBuilder string = new StringBuilder();
            BufferedReader bufferedReader;
            
            URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        	
        	urlConnection.setDoOutput(true);
        	urlConnection.setDoInput(true);
        	urlConnection.setRequestMethod("POST");
        	
        	new DataOutputStream(urlConnection.getOutputStream());
            
        	urlConnection.connect();
        	
        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
            	bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();        	
        	}else{
        		appData.log("WWWUtil getWebAddressesCall: unable to connect");
        	}
        	
        	String xmlContent = string.toString();
        	
        	Message msg = new Message();
            Bundle data = new Bundle();
            data.putInt("service",FINISHED_GET_SERVERS_ADDRESS);
            data.putString("xmlContent", xmlContent);
            msg.setData(data);
            handler.sendMessage(msg);
            
		}catch(Exception e){
			appData.log("WWWUtil getWebAddressesCall: exception: " + e);
		}
	}
	
	/**
	 * Launcher for createAccountCall. The view is notified through FINISHED_CREATE_ACCOUNT, not by
	 * a return value.
	 */
	void createAccount(String userName, String name, String userPass){
		Runnable runnable = new Runnable() {
    		public void run() {
	    		createAccountCall(userName,name,userPass);
	    	}
    	};
    	new Thread(runnable).start();
	}
	
	void createAccountCall(String userName, String name, String userPass){
		try{
			// Fixed servlet path with service 5010. User name and display name travel unencoded in
			// the query, so a name with spaces or '&' reaches the server split or altered.
			String stringURI = appData.serviceCallAddres + "/pDirectoProcessUser/main?s=5010&dbID=9874&user=" + userName + "&name=" + name;
			
			appData.log("WWWUtil createAccountCall: " + stringURI);
			
			StringBuilder string = new StringBuilder();
            BufferedReader bufferedReader;
            
            URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setDoOutput(true);
        	urlConnection.setDoInput(true);
        	urlConnection.setRequestMethod("POST");
        	
        	DataOutputStream localDataOutputStream = new DataOutputStream(urlConnection.getOutputStream());
            try {
                // Same body format as loginCall, so the same single-byte rule for the password
                // applies here.
                localDataOutputStream.writeBytes("&password=" + userPass);
                localDataOutputStream.flush();
                localDataOutputStream.close();
            }catch (Exception localException){
                Log.d("MYTAG", "Exception->" + localException);
            }
            // The body was already sent when the output stream closed; the status is read next.
            urlConnection.connect();
        	
        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
            	bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();        	
        	}else{
        		appData.log("WWWUtil createAccountCall: unable to connect");
        	}
        	
        	String xmlContent = string.toString();
        	
        	Message msg = new Message();
            Bundle data = new Bundle();
            data.putInt("service", FINISHED_CREATE_ACCOUNT);
            data.putString("xmlContent", xmlContent);
            msg.setData(data);
            handler.sendMessage(msg);
            
		}catch(Exception e){
			appData.log("WWWUtil createAccountCall: exception: " + e);
		}
	}
	
	/**
	 * Launcher for loadWaterQualityCall, whose result goes to
	 * AppData.finishedDownloadWaterQuality.
	 */
	void loadWaterQuality(){
		Runnable runnable = new Runnable() {
    		public void run() {
	    		loadWaterQualityCall();
	    	}
    	};
    	new Thread(runnable).start();
	}
	
	void loadWaterQualityCall(){
		try{
			// s=1002 here is service 1002 of the services servlet, unrelated to the service=1002
			// sent by getSensorCurrentMeasurement to the other servlet.
			String stringURI = appData.serviceCallAddres + "/" + appData.servicesServletName  + "/main?s=1002&dbID=9874";
            appData.log("WWWUtil loadWaterQuality: " + stringURI);
            
            StringBuilder string = new StringBuilder();
            BufferedReader bufferedReader;
            
            URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
            	bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();        	
        	}else{
        		appData.log("WWWUtil loadWaterQuality: unable to connect");
        	}
        	
        	String xmlContent = string.toString();
        	
        	Message msg = new Message();
            Bundle data = new Bundle();
            data.putInt("service", FINISHED_GET_WATER_QUALITY);
            data.putString("xmlContent", xmlContent);
            msg.setData(data);
            handler.sendMessage(msg);
		}catch(Exception e){
            appData.log("WWWUtil loadWaterQuality: exception: " + e);
        }
	}
	
	/**
	 * Launcher for loadBeachRestaurantsCall, whose result goes to
	 * AppData.finishedDownloadBeachRestaurants.
	 */
	void loadBeachRestaurants(){
		Runnable runnable = new Runnable() {
    		public void run() {
	    		loadBeachRestaurantsCall();
	    	}
    	};
    	new Thread(runnable).start();
	}
	
	void loadBeachRestaurantsCall(){
		try{
			// Service 1020 with no other parameters besides dbID, so every call requests the same
			// data.
			String stringURI = appData.serviceCallAddres + "/" + appData.servicesServletName  + "/main?s=1020&dbID=9874";
            appData.log("WWWUtil loadBeachRestaurantsCall: " + stringURI);
            
            StringBuilder string = new StringBuilder();
            BufferedReader bufferedReader;
            
            URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
            	bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();        	
        	}else{
        		appData.log("WWWUtil loadBeachRestaurantsCall: unable to connect");
        	}
        	
        	String xmlContent = string.toString();
        	
        	Message msg = new Message();
            Bundle data = new Bundle();
            data.putInt("service", FINISHED_GET_BEACH_RESTAURANTS);
            data.putString("xmlContent", xmlContent);
            msg.setData(data);
            handler.sendMessage(msg);
		}catch(Exception e){
            appData.log("WWWUtil loadBeachRestaurantsCall: exception: " + e);
        }
	}
	
	
	/**
	 * Downloads the station list as CSV text from the same file area as the sensor list.
	 * AppData.finishedDownloadDatabaseStations receives the text, or "" on a non-200 status.
	 */
	void downloadDatabaseStationsCall(){
		try {
			// The base address comes from randomWebAddress on each call, so stations and sensors
			// may be fetched from different bases.
			String stringURI = appData.randomWebAddress() + "/Files/files/stationFiles/stationList.csv";
			appData.log("WWWUtil downloadDatabaseStationsCall: attempting to connect to :" + stringURI);
			
			StringBuilder string = new StringBuilder();
			BufferedReader bufferedReader;
			
			URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
            	bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();        	
        	}else{
        		appData.log("WWWUtil getDatabaseVersionWebService: unable to connect");
        	}
        	
        	String xmlContent = string.toString();
        	
        	Message msg = new Message();
            Bundle data = new Bundle();
            data.putInt("service", FINISHED_GET_STATIONS);
            data.putString("xmlContent", xmlContent);
            msg.setData(data);
            handler.sendMessage(msg);
            
		}catch(Exception e){
			appData.log("WWWUtil getDatabaseVersionWebService: exception: " + e);
		}
	}
	
	/**
	 * Launcher for getSmartcrowdVotingSeasonCall, whose result goes to
	 * AppData.didFinishCheckSmarcrowdVotingSeason.
	 */
	void getSmartcrowdVotingSeason(){
		Runnable runnable = new Runnable() {
    		public void run() {
	    		getSmartcrowdVotingSeasonCall();
	    	}
    	};
    	new Thread(runnable).start();
	}
	
	void getSmartcrowdVotingSeasonCall(){
		try {
			// Service 7002 with v fixed to 1, unlike checkServicesStatus, which sends the app's
			// currentVersion.
			String stringURI = appData.serviceCallAddres + "/" + appData.servicesServletName  + "/main?s=7002&dbID=9874&v=1";
			appData.log("WWWUtil getSmartcrowdVotingSeasonCall: attempting to connect to :" + stringURI);
			
			StringBuilder string = new StringBuilder();
			BufferedReader bufferedReader;
			
			URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        	
        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
            	bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();	        	
        	}else{
        		appData.log("WWWUtil getSmartcrowdVotingSeasonCall: unable to connect");
        	}
        	
        	String xmlContent = string.toString();
        	
        	Message msg = new Message();
            Bundle data = new Bundle();
            data.putInt("service", FINISHED_SMARTCROWD_VOTING_GET_STATUS);
            data.putString("xmlContent", xmlContent);
            msg.setData(data);
            handler.sendMessage(msg);
            
		}catch(Exception e){
			appData.log("WWWUtil getSmartcrowdVotingSeasonCall: exception: " + e);
		}
	}
	
	void getDatabaseVersionWebService(){
		Runnable runnable = new Runnable() {
    		public void run() {
	    		getDatabaseVersionWebServiceCall();
	    	}
    	};
    	new Thread(runnable).start();
	}
	
	/**
	 * Fetches the database version from the Files servlet with fixed parameters; the reply goes to
	 * AppData.finishedGetDbVersion.
	 */
	void getDatabaseVersionWebServiceCall(){
		try {
			// Uses randomWebAddress like the CSV downloads rather than serviceCallAddres, so it
			// reaches the same base as those files.
			String stringURI = appData.randomWebAddress() + "/Files/main?s=101&app=1&service=3&param=0";
			
			appData.log("WWWUtil getDatabaseVersionWebServiceCall: attempting to connect to :" + stringURI);
			
			StringBuilder string = new StringBuilder();
			BufferedReader bufferedReader;
			
			URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        	
        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
            	bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();	        	
        	}else{
        		appData.log("WWWUtil getDatabaseVersionWebService: unable to connect");
        	}
        	
        	String xmlContent = string.toString();
        	
        	Message msg = new Message();
            Bundle data = new Bundle();
            data.putInt("service", FINISHED_GET_DB_VERSION);
            data.putString("xmlContent", xmlContent);
            msg.setData(data);
            handler.sendMessage(msg);
            
		}catch(Exception e){
			appData.log("WWWUtil getDatabaseVersionWebService: exception: " + e);
		}
	}
	
	void checkTopLiveBeachVotingSeason(){
		Runnable runnable = new Runnable() {
    		public void run() {
	    		checkTopLiveBeachVotingSeasonCall();
	    	}
    	};
    	new Thread(runnable).start();
	}
	
	/**
	 * Checks the top live beach voting season with service 7102. The reply goes to
	 * AppData.didFinishCheckTopLiveBeachVotingSeason.
	 */
	void checkTopLiveBeachVotingSeasonCall(){
		try{
			Date date = new Date();
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			String data = dateFormat.format(date);
			
			String stringURI = appData.serviceCallAddres + "/" + appData.servicesServletName  + "/main?s=7102&dbID=9874";
			
			appData.log("WWWUtil checkTopLiveBeachVotingSeasonCall: attempting to connect to :" + stringURI);
			
			StringBuilder string = new StringBuilder();
			BufferedReader bufferedReader;
			
			URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        	
        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
        		bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();
        	}else{
        		appData.log("WWWUtil checkTopLiveBeachVotingSeasonCall: unable to connect");
        	}
        	
        	String xmlContent = string.toString();
        	// The whole reply is logged before dispatch, so large bodies appear in full in
        	// AppData's log.
        	appData.log("WWWUtil - APF - WITCH - xml:" + xmlContent);
        	
        	Message msg = new Message();
            Bundle data1 = new Bundle();
            data1.putInt("service", FINISHED_GET_TOP_LIVE_BEACH_SEASON);
            data1.putString("xmlContent", xmlContent);
            msg.setData(data1);
            handler.sendMessage(msg);
			
		}catch(Exception e){
			appData.log("WWWUtil checkTopLiveBeachVotingSeasonCall: exception: " + e);
		}
	}
	
	/**
	 * Launcher for topLiveBeachVoteCall; the three arguments are passed through unchanged.
	 */
	void topLiveBeachVote(int beachNumber,String uuid,String vote){
		Runnable runnable = new Runnable() {
    		public void run() {
	    		topLiveBeachVoteCall(beachNumber,uuid,vote);
	    	}
    	};
    	new Thread(runnable).start();
	}
	
	void topLiveBeachVoteCall(int beachNumber,String uuid,String vote){
		try{
			Date date = new Date();
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			String data = dateFormat.format(date);
			
			// The int beach number is converted to decimal text; uuid and vote go in as given. For
			// beachNumber 12, uuid "u1" and vote "1", the query reads
			// s=7100&beachID=12&uuid=u1&vote=1&dbID=9874.
			String stringURI = appData.serviceCallAddres + "/" + appData.servicesServletName  + "/main?s=7100&beachID=" + beachNumber + "&uuid=" + uuid + "&vote=" + vote + "&dbID=9874";
			
			appData.log("WWWUtil topLiveBeachVoteCall: attempting to connect to :" + stringURI);
			
			StringBuilder string = new StringBuilder();
			BufferedReader bufferedReader;
			
			URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        	
        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
            	bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();        	
        	}else{
        		appData.log("WWWUtil topLiveBeachVoteCall: unable to connect");
        	}
        	
        	String xmlContent = string.toString();
        	
        	appData.log("WWWUtil - APF - WITCH - xml:" + xmlContent);
        	
        	Message msg = new Message();
            Bundle data1 = new Bundle();
            data1.putInt("service", FINISHED_TOP_LIVE_BEACH_VOTE);
            data1.putString("xmlContent", xmlContent);
            msg.setData(data1);
            handler.sendMessage(msg);
			
		}catch(Exception e){
			appData.log("WWWUtil topLiveBeachVoteCall: exception: " + e);
		}
	}
	
	/**
	 * Launcher for getTopLiveBeachRankingCall; the count and uuid are passed through unchanged.
	 */
	void getTopLiveBeachRanking(int numberOfBeeachs,String uuid){
		Runnable runnable = new Runnable() {
    		public void run() {
	    		getTopLiveBeachRankingCall(numberOfBeeachs,uuid);
	    	}
    	};
    	new Thread(runnable).start();
	}
	
	void getTopLiveBeachRankingCall(int numberOfBeeachs,String uuid){
		try{
			Date date = new Date();
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			String data = dateFormat.format(date);
			
			// The requested count becomes returnNumber. For numberOfBeeachs 5 and uuid "u1", the
			// query reads s=7101&returnNumber=5&uuid=u1&dbID=9874.
			String stringURI = appData.serviceCallAddres + "/" + appData.servicesServletName  + "/main?s=7101&returnNumber=" + numberOfBeeachs + "&uuid=" + uuid + "&dbID=9874";
			
			appData.log("WWWUtil getTopLiveBeachRankingCall: attempting to connect to :" + stringURI);
			
			StringBuilder string = new StringBuilder();
			BufferedReader bufferedReader;
			
			URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        	
        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
            	bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();        	
        	}else{
        		appData.log("WWWUtil getTopLiveBeachRankingCall: unable to connect");
        	}
        	
        	String xmlContent = string.toString();
        	
        	appData.log("WWWUtil - APF - WITCH - xml:" + xmlContent);
        	
        	Message msg = new Message();
            Bundle data1 = new Bundle();
            data1.putInt("service", FINISHED_GET_TOP_LIVE_BEACH_RANKING);
            data1.putString("xmlContent", xmlContent);
            msg.setData(data1);
            handler.sendMessage(msg);
			
		}catch(Exception e){
			appData.log("WWWUtil getTopLiveBeachRankingCall: exception: " + e);
		}
	}
	
	
	/**
	 * Launcher for smartcrowdVotingCall. The reply reaches the beach occupation view through
	 * FINISHED_OCCUPATION_VOTTING_SEND_VOTE.
	 */
	void smartcrowdVoting(int beachID,String userToken,String vote,int crowdEvaluation){
		Runnable runnable = new Runnable() {
    		public void run() {
	    		smartcrowdVotingCall(beachID,userToken,vote,crowdEvaluation);
	    	}
    	};
    	new Thread(runnable).start();
	}
	
	void smartcrowdVotingCall(int beachID,String userToken,String vote,int crowdEvaluation){
		try{
			Date date = new Date();
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			String data = dateFormat.format(date);
			
			// crowdEvaluation goes out as the yesNo parameter in decimal. For beachID 3, token
			// "t", vote "2" and crowdEvaluation 1, the query ends with
			// beachID=3&token=t&vote=2&yesNo=1.
			String stringURI = appData.serviceCallAddres + "/" + appData.servicesServletName  + "/main?s=7000&dbID=9874&beachID=" + beachID + "&token=" + userToken + "&vote=" + vote +"&yesNo=" + crowdEvaluation;
			appData.log("WWWUtil smartcrowdVotingCall: attempting to connect to :" + stringURI);
			
			StringBuilder string = new StringBuilder();
			BufferedReader bufferedReader;
			
			URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        	
        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
            	bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();        	
        	}else{
        		appData.log("WWWUtil smartcrowdVotingCall: unable to connect");
        	}
        	
        	String xmlContent = string.toString();
        	
        	appData.log("WWWUtil - APF - WITCH - xml:" + xmlContent);
        	
        	Message msg = new Message();
            Bundle data1 = new Bundle();
            data1.putInt("service", FINISHED_OCCUPATION_VOTTING_SEND_VOTE);
            data1.putString("xmlContent", xmlContent);
            msg.setData(data1);
            handler.sendMessage(msg);
			
		}catch(Exception e){
			appData.log("WWWUtil smartcrowdVotingCall: exception: " + e);
		}
	}
	
	/**
	 * Launcher for getSmartcrowdRankingsCall, which takes no parameters.
	 */
	void getSmartcrowdRankings(){
		Runnable runnable = new Runnable() {
    		public void run() {
	    		getSmartcrowdRankingsCall();
	    	}
    	};
    	new Thread(runnable).start();
	}
	
	void getSmartcrowdRankingsCall(){
		try{
			Date date = new Date();
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			String data = dateFormat.format(date);
			
			// Service 7001 with only dbID, so every call requests the same ranking data.
			String stringURI = appData.serviceCallAddres + "/" + appData.servicesServletName  + "/main?s=7001&dbID=9874";
			appData.log("WWWUtil getSmartcrowdRankingsCall: attempting to connect to :" + stringURI);
			
			StringBuilder string = new StringBuilder();
			BufferedReader bufferedReader;
			
			URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        	
        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
            	bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();        	
        	}else{
        		appData.log("WWWUtil getSmartcrowdRankingsCall: unable to connect");
        	}
        	
        	String xmlContent = string.toString();
        	
        	appData.log("WWWUtil - APF - WITCH - xml:" + xmlContent);
        	
        	Message msg = new Message();
            Bundle data1 = new Bundle();
            data1.putInt("service", FINISHED_OCCUPATION_VOTTING_GET_RANKINGS);
            data1.putString("xmlContent", xmlContent);
            msg.setData(data1);
            handler.sendMessage(msg);
			
		}catch(Exception e){
			appData.log("WWWUtil getSmartcrowdRankingsCall: exception: " + e);
		}
	}
	
	
	/**
	 * Runs on the caller's thread but still posts through the Handler, so the shades view's
	 * callback runs on the Handler's thread regardless of who called. A null dealer throws when
	 * dealerDbID is read; that is caught and logged, and nothing is posted.
	 */
	void getDealerFreeShades(cShadeDealer dealer,int index){
		try{
			Date date = new Date();
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			String data = dateFormat.format(date);
			
			// The date is today's, formatted as four-digit year, two-digit month and two-digit day
			// in the device's default time zone. So a call just after local midnight asks for the
			// new day.
			String stringURI = appData.serviceCallAddres + "/" + appData.servicesServletName  + "/main?s=1003&dbID=9874&dealerID=" + dealer.dealerDbID + "&date="+ data;
			appData.log("WWWUtil getDealerFreeShades: attempting to connect to :" + stringURI);
			
			StringBuilder string = new StringBuilder();
			BufferedReader bufferedReader;
			
			URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        	
        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
            	bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();        	
        	}else{
        		appData.log("WWWUtil getDealerFreeShades: unable to connect");
        	}
        
        	String xmlContent = string.toString();
        	appData.log("WWWUtil - APF - WITCH - xml:" + xmlContent);
        	
        	Message msg = new Message();
            Bundle data1 = new Bundle();
            data1.putInt("service", SHADES_GET_FREE_SHADE_TOTAL);
            data1.putString("xmlContent", xmlContent);
            // The index is turned into text for the Bundle; the Handler reads it back with
            // getString under the same key.
            data1.putString("dealerIndex", "" + index);
            msg.setData(data1);
            handler.sendMessage(msg);
			
		}catch(Exception e){
			appData.log("WWWUtil getDealerFreeShades: exception: " + e);
		}
	}
	
	/**
	 * Sends the date parameter exactly as passed, not today's date, so the caller decides both
	 * which day is checked and its format.
	 */
	void checkFreeShades(cShadeDealer dealer,String date){
		try{
			Date date1 = new Date();
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			String data = dateFormat.format(date1);
			
			// Service 1004 with the dealer's database ID. The reply goes to the shades view's
			// didFinishCheckFreeShades.
			String stringURI = appData.serviceCallAddres + "/" + appData.servicesServletName  + "/main?s=1004&dbID=9874&dealerID=" + dealer.dealerDbID + "&date="+ date;
			appData.log("WWWUtil checkFreeShades: attempting to connect to :" + stringURI);
			
			StringBuilder string = new StringBuilder();
			BufferedReader bufferedReader;
			
			URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        	
        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
            	bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();        	
        	}else{
        		appData.log("WWWUtil checkFreeShades: unable to connect");
        	}
        
        	String xmlContent = string.toString();
        	appData.log("WWWUtil - APF - WITCH - xml:" + xmlContent);
        	
        	Message msg = new Message();
            Bundle data1 = new Bundle();
            data1.putInt("service", SHADES_CHECK_FREE_SHADES);
            data1.putString("xmlContent", xmlContent);
            msg.setData(data1);
            handler.sendMessage(msg);
			
		}catch(Exception e){
			appData.log("WWWUtil checkFreeShades: exception: " + e);
		}
	}
	
	 /**
	  * Public, and blocks the calling thread like the other unlaunched methods. The reservation is
	  * made for appData.userName, and all four values are inserted unencoded, so a localization
	  * containing '&' would split into extra parameters.
	  */
	 public void  finalizeShadeReservation(cShadeDealer dealer,String serviceType,String localization,String date){
		try{
			
			Date date1 = new Date();
			java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd");
			String data = dateFormat.format(date1);
			
			// Service 1005. If appData.userName is null, concatenation sends the literal text
			// "null" as userID rather than failing.
			String stringURI = appData.serviceCallAddres + "/" + appData.servicesServletName  + "/main?s=1005&dbID=9874&dealerID=" + dealer.dealerDbID
					+ "&userID=" + appData.userName + "&date="+ date + "&serviceType=" + serviceType + "&localization=" + localization;
			appData.log("WWWUtil finalizeShadeReservation: attempting to connect to :" + stringURI);
			
			StringBuilder string = new StringBuilder();
			BufferedReader bufferedReader;
			
			URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        	
        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
            	bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();        	
        	}else{
        		appData.log("WWWUtil finalizeShadeReservation: unable to connect");
        	}
        
        	String xmlContent = string.toString();
        	appData.log("WWWUtil - APF - WITCH - xml:" + xmlContent);
        	
        	Message msg = new Message();
            Bundle data1 = new Bundle();
            data1.putInt("service", SHADES_FINALIZE_SHADE_RESERVATION);
            data1.putString("xmlContent", xmlContent);
            msg.setData(data1);
            handler.sendMessage(msg);
			
		}catch(Exception e){
			appData.log("WWWUtil finalizeShadeReservation: exception: " + e);
		}
	}
	
	 /**
	  * Marks an existing reservation with status 1 through service 1006. The reply is posted as
	  * SHADES_FINALIZE_DEALER_SHADE_RESERVATION.
	  */
	 public void  confirmShadeReservation(int reservationID){
		try{
			
			Date date1 = new Date();
			java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd");
			String data = dateFormat.format(date1);
			
			// Only the reservation ID varies; the status value is fixed in the URL.
			String stringURI = appData.serviceCallAddres + "/" + appData.servicesServletName  + "/main?s=1006&dbID=9874&reservationID=" + reservationID + "&status=1";
			appData.log("WWWUtil confirmShadeReservation: attempting to connect to :" + stringURI);
			
			StringBuilder string = new StringBuilder();
			BufferedReader bufferedReader;
			
			URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        	
        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
            	bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();        	
        	}else{
        		appData.log("WWWUtil confirmShadeReservation: unable to connect");
        	}
        
        	String xmlContent = string.toString();
        	appData.log("WWWUtil - APF - WITCH - xml:" + xmlContent);
        	
        	Message msg = new Message();
            Bundle data1 = new Bundle();
            data1.putInt("service", SHADES_FINALIZE_DEALER_SHADE_RESERVATION);
            data1.putString("xmlContent", xmlContent);
            msg.setData(data1);
            handler.sendMessage(msg);
			
		}catch(Exception e){
			appData.log("WWWUtil finalizeShadeReservation: exception: " + e);
		}
	}
	
	/**
	 * Ends a reservation through service 1012, using the reservation ID alone. The reply goes to
	 * the shades view's didFinishFreeOccupiedShade.
	 */
	public void confirmShadeTerminate(int reservationID){
		try{
			
			Date date1 = new Date();
			java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd");
			String data = dateFormat.format(date1);
			
			String stringURI = appData.serviceCallAddres + "/" + appData.servicesServletName  + "/main?s=1012&dbID=9874&reservationID=" + reservationID;
			appData.log("WWWUtil confirmShadeTerminate: attempting to connect to :" + stringURI);
			
			StringBuilder string = new StringBuilder();
			BufferedReader bufferedReader;
			
			URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        	
        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
            	bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();        	
        	}else{
        		appData.log("WWWUtil confirmShadeTerminate: unable to connect");
        	}
        
        	String xmlContent = string.toString();
        	appData.log("WWWUtil - APF - WITCH - xml:" + xmlContent);
        	
        	Message msg = new Message();
            Bundle data1 = new Bundle();
            data1.putInt("service", SHADES_FINALIZE_DEALER_SHADE_TERMINATE);
            data1.putString("xmlContent", xmlContent);
            msg.setData(data1);
            handler.sendMessage(msg);
			
		}catch(Exception e){
			appData.log("WWWUtil finalizeShadeReservation: exception: " + e);
		}
	}
	
	/**
	 * Queries the smart-unlock status through service 1015 for device 1 only. The reply goes to
	 * the parking view's didFinishCheckSmartUnlockStatus.
	 */
	void checkSmartUnlockStatus(){
		try{
			
			Date date1 = new Date();
			java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd");
			String data = dateFormat.format(date1);
			
			// The device ID is fixed to 1, unlike checkFlag, which takes it as a parameter.
			String stringURI = appData.serviceCallAddres + "/" + appData.servicesServletName  + "/main?s=1015&dbID=9874&deviceID=1";
			appData.log("WWWUtil checkSmartUnlockStatus: attempting to connect to :" + stringURI);
			
			StringBuilder string = new StringBuilder();
			BufferedReader bufferedReader;
			
			URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        	
        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
            	bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();        	
        	}else{
        		appData.log("WWWUtil checkSmartUnlockStatus: unable to connect");
        	}
        
        	String xmlContent = string.toString();
        	appData.log("WWWUtil - APF - WITCH - xml:" + xmlContent);
        	
        	Message msg = new Message();
            Bundle data1 = new Bundle();
            data1.putInt("service", FINISHED_SMARTUNLOCK_GET_STATUS);
            data1.putString("xmlContent", xmlContent);
            msg.setData(data1);
            handler.sendMessage(msg);
			
		}catch(Exception e){
			appData.log("WWWUtil checkSmartUnlockStatus: exception: " + e);
		}
	}
	
	/**
	 * Locks through service 1013 on device 1, on behalf of appData.lastSucessfullLogin. If that
	 * value is null the query carries the text "null". The reply goes to the parking view's
	 * didFinishLockParking.
	 */
	void lockParking(){
		try{
			
			Date date1 = new Date();
			java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd");
			String data = dateFormat.format(date1);
			
			String stringURI = appData.serviceCallAddres + "/" + appData.servicesServletName  + "/main?s=1013&dbID=9874&deviceID=1&user=" + appData.lastSucessfullLogin;
			appData.log("WWWUtil lockParking: attempting to connect to :" + stringURI);
			
			StringBuilder string = new StringBuilder();
			BufferedReader bufferedReader;
			
			URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        	
        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
            	bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();        	
        	}else{
        		appData.log("WWWUtil lockParking: unable to connect");
        	}
        
        	String xmlContent = string.toString();
        	appData.log("WWWUtil - APF - WITCH - xml:" + xmlContent);
        	
        	Message msg = new Message();
            Bundle data1 = new Bundle();
            data1.putInt("service", FINISHED_SMARTUNLOCK_LOCK_PARKING);
            data1.putString("xmlContent", xmlContent);
            msg.setData(data1);
            handler.sendMessage(msg);
			
		}catch(Exception e){
			appData.log("WWWUtil lockParking: exception: " + e);
		}
	}
	
	
	/**
	 * Mirror of lockParking with service 1014. The reply goes to the parking view's
	 * didFinishUnlockParking.
	 */
	void unlockParking(){
		try{
			
			Date date1 = new Date();
			java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd");
			String data = dateFormat.format(date1);
			
			// Uses the same fixed device and the same user value as lockParking, so both always
			// act on device 1.
			String stringURI = appData.serviceCallAddres + "/" + appData.servicesServletName  + "/main?s=1014&dbID=9874&deviceID=1&user=" + appData.lastSucessfullLogin;
			appData.log("WWWUtil unlockParking: attempting to connect to :" + stringURI);
			
			StringBuilder string = new StringBuilder();
			BufferedReader bufferedReader;
			
			URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        	
        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
            	bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();        	
        	}else{
        		appData.log("WWWUtil unlockParking: unable to connect");
        	}
        
        	String xmlContent = string.toString();
        	appData.log("WWWUtil - APF - WITCH - xml:" + xmlContent);
        	
        	Message msg = new Message();
            Bundle data1 = new Bundle();
            data1.putInt("service", FINISHED_SMARTUNLOCK_UNLOCK_PARKING);
            data1.putString("xmlContent", xmlContent);
            msg.setData(data1);
            handler.sendMessage(msg);
			
		}catch(Exception e){
			appData.log("WWWUtil unlockParking: exception: " + e);
		}
	}
	
	/**
	 * Reads a flag value for the given device through service 1017. The reply goes to the sensor
	 * view's didFinishCheckFlag, and the Handler logs it in full.
	 */
	void checkFlag(int deviceID){
		try{
			
			Date date1 = new Date();
			java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd");
			String data = dateFormat.format(date1);
			
			// deviceID is an int, so it needs no encoding; for example, 4 gives deviceID=4.
			String stringURI = appData.serviceCallAddres + "/" + appData.servicesServletName  + "/main?s=1017&dbID=9874&deviceID=" + deviceID;
			
			appData.log("WWWUtil checkFlag: attempting to connect to :" + stringURI);
			
			StringBuilder string = new StringBuilder();
			BufferedReader bufferedReader;
			
			URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        	
        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
            	bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();        	
        	}else{
        		appData.log("WWWUtil checkFlag: unable to connect");
        	}
        
        	String xmlContent = string.toString();
        	appData.log("WWWUtil - APF - WITCH - xml:" + xmlContent);
        	
        	Message msg = new Message();
            Bundle data1 = new Bundle();
            data1.putInt("service", FINISHED_FLAG_GET_VALUE);
            data1.putString("xmlContent", xmlContent);
            msg.setData(data1);
            handler.sendMessage(msg);
			
		}catch(Exception e){
			appData.log("WWWUtil checkFlag: exception: " + e);
		}
	}
	
	/**
	 * Asks service 1007 for the services status, sending appData.currentVersion as v. The reply
	 * goes to the sensor view's didFinishCheckServices.
	 */
	void checkServicesStatus(){
		try{
			
			Date date1 = new Date();
			java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd");
			String data = dateFormat.format(date1);
			
			String stringURI = appData.serviceCallAddres + "/" + appData.servicesServletName  + "/main?s=1007&dbID=9874&v=" + appData.currentVersion;
			appData.log("WWWUtil checkServicesStatus: attempting to connect to :" + stringURI);
			
			StringBuilder string = new StringBuilder();
			BufferedReader bufferedReader;
			
			URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        	
        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
            	bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();        	
        	}else{
        		appData.log("WWWUtil checkServicesStatus: unable to connect");
        	}
        
        	String xmlContent = string.toString();
        	appData.log("WWWUtil - APF - WITCH - xml:" + xmlContent);
        	
        	Message msg = new Message();
            Bundle data1 = new Bundle();
            data1.putInt("service", FINISHED_SERVICES_GET_STATUS);
            data1.putString("xmlContent", xmlContent);
            msg.setData(data1);
            handler.sendMessage(msg);
			
		}catch(Exception e){
			appData.log("WWWUtil checkServicesStatus: exception: " + e);
		}
	}
	
	/**
	 * Fetches device status through service 1008. Unlike assign and return, an exception here
	 * posts nothing, so the view gets no reply on that path.
	 */
	void getVconncetDevicesStatus(){
		try{
			
			Date date1 = new Date();
			java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd");
			String data = dateFormat.format(date1);
			
			String stringURI = appData.serviceCallAddres + "/" + appData.servicesServletName  + "/main?s=1008&dbID=9874";
			appData.log("WWWUtil getVconncetDevicesStatus: attempting to connect to :" + stringURI);
			
			StringBuilder string = new StringBuilder();
			BufferedReader bufferedReader;
			
			URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        	
        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
            	bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();        	
        	}else{
        		appData.log("WWWUtil getVconncetDevicesStatus: unable to connect");
        	}
        
        	String xmlContent = string.toString();
        	appData.log("WWWUtil - APF - WITCH - xml:" + xmlContent);
        	
        	Message msg = new Message();
            Bundle data1 = new Bundle();
            data1.putInt("service", FINISHED_VCONNECT_GET_DEVICE_STATUS);
            data1.putString("xmlContent", xmlContent);
            msg.setData(data1);
            handler.sendMessage(msg);
			
		}catch(Exception e){
			appData.log("WWWUtil getVconncetDevicesStatus: exception: " + e);
		}
	}
	
	/**
	 * The device view always receives a reply: the body on status 200, "" on any other status, and
	 * "" from the catch block when an exception comes first.
	 */
	void getVconnectAssignDevice(int device,String userName,String phoneNumber){
		try{
			
			Date date1 = new Date();
			java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd");
			String data = dateFormat.format(date1);
			
			// Name and phone number are inserted unencoded, so characters with meaning in a query
			// string, such as '&' or '=', change the parameters the server receives.
			String stringURI = appData.serviceCallAddres + "/" + appData.servicesServletName  + "/main?s=1011&dbID=9874&deviceID=" + device + "&name=" + userName + "&phone=" + phoneNumber;
			appData.log("WWWUtil getVconnectAssignDevice: attempting to connect to :" + stringURI);
			
			StringBuilder string = new StringBuilder();
			BufferedReader bufferedReader;
			
			URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        	
        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
            	bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();        	
        	}else{
        		appData.log("WWWUtil getVconnectAssignDevice: unable to connect");
        	}
        
        	String xmlContent = string.toString();
        	appData.log("WWWUtil - APF - WITCH - xml:" + xmlContent);
        	
        	Message msg = new Message();
            Bundle data1 = new Bundle();
            data1.putInt("service", FINISHED_VCONNECT_ASSIGN_DEVICE);
            data1.putString("xmlContent", xmlContent);
            msg.setData(data1);
            handler.sendMessage(msg);
			
		}catch(Exception e){
			// The exception is logged before the empty reply is posted; the view cannot tell this
			// case from a non-200 status.
			appData.log("WWWUtil getVconnectAssignDevice: exception: " + e);
			// An empty reply makes the view show its failure dialog.
			Message msg = new Message();
			Bundle data1 = new Bundle();
			data1.putInt("service", FINISHED_VCONNECT_ASSIGN_DEVICE);
			data1.putString("xmlContent", "");
			msg.setData(data1);
			handler.sendMessage(msg);
		}
	}
	
	/**
	 * Returns a device through service 1010, using only the device ID. It replies on failure the
	 * same way as getVconnectAssignDevice.
	 */
	void getVconnectReturnDevice(int device){
		try{
			
			Date date1 = new Date();
			java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd");
			String data = dateFormat.format(date1);
			
			// No user value is sent, so the return depends on the device ID alone.
			String stringURI = appData.serviceCallAddres + "/" + appData.servicesServletName  + "/main?s=1010&dbID=9874&deviceID=" + device;
			appData.log("WWWUtil getVconnectReturnDevice: attempting to connect to :" + stringURI);
			
			StringBuilder string = new StringBuilder();
			BufferedReader bufferedReader;
			
			URL url = new URL(stringURI);
        	HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        	
        	int responseCode = urlConnection.getResponseCode();
        	
        	if(responseCode == HttpURLConnection.HTTP_OK){
            	bufferedReader =  new BufferedReader(new InputStreamReader(urlConnection.getInputStream()),8192);
            	String line = null;
            	while((line = bufferedReader.readLine()) != null){
            		string.append(line);
            		string.append("\n");
            	}
            	bufferedReader.close();        	
        	}else{
        		appData.log("WWWUtil getVconnectReturnDevice: unable to connect");
        	}
        
        	String xmlContent = string.toString();
        	appData.log("WWWUtil - APF - WITCH - xml:" + xmlContent);
        	
        	Message msg = new Message();
            Bundle data1 = new Bundle();
            data1.putInt("service", FINISHED_VCONNECT_RETURN_DEVICE);
            data1.putString("xmlContent", xmlContent);
            msg.setData(data1);
            handler.sendMessage(msg);
			
		}catch(Exception e){
			// The Handler receives FINISHED_VCONNECT_RETURN_DEVICE with "" on this path, the same
			// content it gets for a non-200 status.
			appData.log("WWWUtil getVconnectReturnDevice: exception: " + e);
			// An empty reply makes the view show its failure dialog.
			Message msg = new Message();
			Bundle data1 = new Bundle();
			data1.putInt("service", FINISHED_VCONNECT_RETURN_DEVICE);
			data1.putString("xmlContent", "");
			msg.setData(data1);
			handler.sendMessage(msg);
		}
	}
}
