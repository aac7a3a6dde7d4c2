/*
 * Builds and drives a parking panel, `cView`, that shows one of three steps: a map area, an HTML
 * info page, or a lock and unlock control. `initialize` must run first because every other method
 * adds children to `cView`. Each step change goes through `gotoStep`, which clears the panel and
 * rebuilds the header, the bottom row of three buttons and the step's own views. Background
 * threads ask `appData.wwwUtil` to check, lock or unlock the parking. The `didFinish...` methods
 * parse the first line of a reply into `currentStatus`. That value picks the images and the action
 * text: 0 selects the unlock artwork, and any other value selects the occupied artwork.
 */
package pt.vodafone.Praia_Em_Directo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

public class ParkingView{
	
	/**
	 * Shared application state: screen metrics, fonts, the activity delegate, beacon data and the
	 * network helper.
	 */
	AppData appData;
	/**
	 * Source of every localized string used here; it is read from appData once, in the
	 * constructor.
	 */
	cLocalization localization;
	
	/**
	 * These four frame values are defaults only; initialize overwrites all of them before the
	 * panel is created.
	 */
	int top		= 0;
	int left	= 7;
	
	int width 	= 320;
	int height	= 700;
	
	
	UIView cView;
	
	
	boolean hiddenState			= false;
	
	// BUTTONS //
	
	//BUTTONS - Location button
	UIImageView locationImageView;
	UITextView buttonShowSmartUnlockLocationLabel;
	// END - Location button
		
	//BUTTONS - SmartUnlock button
	UIImageView parkImageView;
	UITextView buttonShowParkStatusLabel;
	// END - SmartUnlock button
		
	// BUTTONS - Info button
	UIImageView smartUnlockInfoImageView;
	UITextView buttonSmartUnlockInfoLabel;
	// END - Info button
	
	// END - BUTTONS //
	
	static final int STEP_PARKING_LOCATION		= 0;
	static final int STEP_PARKING_INFO			= 1;
	static final int STEP_PARKING_ACCESS		= 2;
	
	/**
	 * -1 matches no step constant, so gotoStep would draw only the header until a show method sets
	 * a real step.
	 */
	int step = -1;
	
	UIImageView backButtonOverlay;
	UITextView titleLabel;
	
	UIView myView;
	UIImageView backImageView;
	
	
//	PARKING LOCATION
	UIView parkingMapView;
	UITextView parkingInfoLabel;
	
	/**
	 * Lets showParkingLocation reuse one parkingMapView across rebuilds instead of creating a new
	 * one each time.
	 */
	boolean parkingMapViewCreated		= false;
	
	
	UITextView parkingActionLabel;
	UITextView parkingInfoLabelBottom;


//  PARKING ACCESS	
	UIImageView accessImageView;
	UIImageView infoImageView;
//	END - PARKING ACCESS
	
	int currentStatus = -1;
	
	/**
	 * The next three views are created only in showParkingActions, and checkImages updates them in
	 * place.
	 */
	UIImageView parkingMapImageView;
	UITextView parkingAccessLabel;
	UIImageView parkingAccessImageView;
	
	
	
	/**
	 * Stores the shared state only; no views exist until initialize runs.
	 */
	ParkingView(AppData newAppData) {
		appData 	= newAppData;				
		localization = appData.localization;
	
	}
	
	/**
	 * Creates the white root panel below a 1.8 cm top offset, as wide as the side view.
	 */
	void initialize() {		
		
		cView = new UIView(appData);
		
		CGRect frameRect = new CGRect();
		
		left 							= 0;
		top								= appData.pixelsFrom_cm(1.8);			
		width							= appData.sideView.width;
		// The height adds the status bar back. For example, screenHeight 1920, top 200 and
		// statusBarHeight 60 give 1780 px.
		height							= appData.screenHeight - top + appData.statusBarHeight;
		
		frameRect.CGRectMake(left, top, width, height);	
		
		cView.initWithFrame(frameRect);
		cView.setBackground(Color.WHITE);		
	}
	
	/**
	 * Lays out three equal columns across the bottom of the side view: location, park and info.
	 * Each column has a centred 0.7 cm icon, a label 0.1 cm below it and red 1 px separators
	 * between columns. Every show method calls this after gotoStep has cleared the panel, so the
	 * button fields are replaced on each rebuild.
	 */
	void bottomServiceButtons() {
		
		int regularTextSize			= appData.pixelsFrom_cm(0.2);
      	
      	CGRect frameRect 			= new CGRect();
      	
		int imageWidth				= appData.pixelsFrom_cm(0.7);
		int imageHeight				= appData.pixelsFrom_cm(0.7);
			
		// Centres the icon in the first column. With width 720 and a 70 px icon: 720/3 = 240,
		// 240/2 = 120, 120 - 35 = 85. Integer division truncates odd widths.
		int imagePX 				= ((appData.sideView.width / 3)/2) - imageWidth/2;			
		// The icon top sits 2.5 cm plus one icon height above the side view's bottom, and all
		// three icons share this y.
		int imagePY					= appData.sideView.height - appData.pixelsFrom_cm(2.5)  - imageHeight;	                     		
		
      //BUTTONS - PIN button
	
		frameRect.CGRectMake(imagePX, imagePY, imageWidth, imageHeight);
	
		locationImageView = new UIImageView(appData);
		locationImageView.initWithFrame(frameRect, R.drawable.localizacao_rest);
                   
         // Adding touch event listener
		locationImageView.setClickable(838, null);
               	
		cView.addView(locationImageView);

		int localizationTextPY	= imagePY + imageHeight + appData.pixelsFrom_cm(0.1);
		int localizationTextSX	= appData.sideView.width / 3;
		int localizationTextSY	= appData.pixelsFrom_cm(0.3);
		
		// The label is one column wide, so this works out to x = 0 and the text spans the whole
		// first column.
		int localizationTextPX = ((appData.sideView.width / 3)/2) - localizationTextSX/2;
		frameRect = new CGRect();
		frameRect.CGRectMake(localizationTextPX, localizationTextPY, localizationTextSX, localizationTextSY);		
	
		buttonShowSmartUnlockLocationLabel 	= new UITextView(appData);		
		
		buttonShowSmartUnlockLocationLabel.initWithFrame(frameRect, localization.SMARTUNLOCK_BUTTON_LOCATION);
	
		buttonShowSmartUnlockLocationLabel.setFontSize(regularTextSize);
		buttonShowSmartUnlockLocationLabel.setFontColor(Color.RED);
		
		buttonShowSmartUnlockLocationLabel.setBackgroundColor(0);
		buttonShowSmartUnlockLocationLabel.setAlignment(0);		
	
		buttonShowSmartUnlockLocationLabel.textViewArea.setTypeface(appData.currentFontRegular);
		
		cView.addView(buttonShowSmartUnlockLocationLabel);
			
		
		
		// SEPARADOR ENTRE BOTOES
		UIView separatorView				= new UIView(appData);
		
		// The first separator sits on the boundary between the first and second columns and starts
		// at the icons' top.
		int separatorPX 					= appData.sideView.width / 3;
		int separatorPY 					= appData.sideView.height - appData.pixelsFrom_cm(2.5)  - imageHeight;
      	int separatorSX 					= 1;
    	int separatorSY 					= appData.pixelsFrom_cm(1.0999999999999999);
			
		frameRect = new CGRect();
		frameRect.CGRectMake(separatorPX, separatorPY, separatorSX, separatorSY);	                     		
      
		separatorView.setBackground(Color.RED);
    	
		separatorView.initWithFrame(frameRect);
		
		// Plain UIViews are attached with addUIView, while image and text views use addView.
		cView.addUIView(separatorView);
		
		
		imageWidth				= appData.pixelsFrom_cm(0.7);
		imageHeight				= appData.pixelsFrom_cm(0.7);
		
		imagePX = ((appData.sideView.width / 3)/2) - imageWidth/2;
		imagePY					= appData.sideView.height - appData.pixelsFrom_cm(2.5)  - imageHeight;
	                                    		
		// Shifts the centred x one column to the right. In the 720 px example, 85 + 240 = 325.
		imagePX += appData.sideView.width / 3;
              
      	// BUTTONS - SmartUnlock button

		frameRect = new CGRect();
		frameRect.CGRectMake(imagePX, imagePY, imageWidth, imageHeight);
	
		parkImageView = new UIImageView(appData);
		parkImageView.initWithFrame(frameRect, R.drawable.acessibilidade);
                   
        // Adding touch event listener
        parkImageView.setClickable(840, null);
               	
        cView.addView(parkImageView);		
	
		
		int statusTextPY		= imagePY + imageHeight + appData.pixelsFrom_cm(0.1);
		int statusTextSX		= appData.sideView.width / 3;
		int statusTextSY		= appData.pixelsFrom_cm(0.3);
	
		// Same centring as the first label, offset by one column, so the text spans x 240 to 480
		// when the width is 720.
		int statusTextPX = ((appData.sideView.width / 3)/2) - statusTextSX/2 + appData.sideView.width / 3;
		frameRect = new CGRect();
		frameRect.CGRectMake(statusTextPX, statusTextPY, statusTextSX, statusTextSY);		
	
		buttonShowParkStatusLabel = new UITextView(appData);		
		
		buttonShowParkStatusLabel.initWithFrame(frameRect, localization.SMARTUNLOCK_BUTTON_PARK);
	
		buttonShowParkStatusLabel.setFontSize(regularTextSize);
		buttonShowParkStatusLabel.setFontColor(Color.RED);
		buttonShowParkStatusLabel.setBackgroundColor(0);
		buttonShowParkStatusLabel.setAlignment(0);		
	
		buttonShowParkStatusLabel.textViewArea.setTypeface(appData.currentFontRegular);
		
		cView.addView(buttonShowParkStatusLabel);		
		

		

		// SEPARADOR ENTRE BOTOES
		separatorView						= new UIView(appData);
		
		// The second separator is on the boundary at two thirds of the width.
		separatorPX 						= appData.sideView.width * 2 / 3;
		separatorPY 						= appData.sideView.height - appData.pixelsFrom_cm(2.5)  - imageHeight;
    	separatorSX 						= 1;
    	separatorSY 						= appData.pixelsFrom_cm(1.0999999999999999);
			
		frameRect = new CGRect();
		frameRect.CGRectMake(separatorPX, separatorPY, separatorSX, separatorSY);	                     		
	
		separatorView.setBackground(Color.RED);
    	
		separatorView.initWithFrame(frameRect);
		
		cView.addUIView(separatorView);		
		
		
		
		
		imageWidth				= appData.pixelsFrom_cm(0.7);
		imageHeight				= appData.pixelsFrom_cm(0.7);
		
		// The same centring as before, written in steps: 240, then 120, then 120 - 35 = 85 in the
		// example.
		imagePX = appData.sideView.width / 3;
		imagePX /= 2;
		imagePX -= imageWidth / 2;
		imagePY					= appData.sideView.height - appData.pixelsFrom_cm(2.5)  - imageHeight;	                                    		
		
      	// BUTTONS - Info button
		imagePX += appData.sideView.width * 2 / 3;

		frameRect = new CGRect();
		frameRect.CGRectMake(imagePX, imagePY, imageWidth, imageHeight);
	
		smartUnlockInfoImageView = new UIImageView(appData);
		smartUnlockInfoImageView.initWithFrame(frameRect, R.drawable.informacoes_rest);
                   
        // Adding touch event listener
		smartUnlockInfoImageView.setClickable(839, null);
    	
		cView.addView(smartUnlockInfoImageView);
		
		
	
		statusTextPY		= imagePY + imageHeight + appData.pixelsFrom_cm(0.1);
		statusTextSX		= appData.sideView.width / 3;
		statusTextSY		= appData.pixelsFrom_cm(0.3);
	
		statusTextPX = ((appData.sideView.width / 3)/2) - statusTextSX/2 + appData.sideView.width * 2 / 3;
		frameRect = new CGRect();
		frameRect.CGRectMake(statusTextPX, statusTextPY, statusTextSX, statusTextSY);	
		
	
		buttonSmartUnlockInfoLabel = new UITextView(appData);			
		
		buttonSmartUnlockInfoLabel.initWithFrame(frameRect, localization.SMARTUNLOCK_BUTTON_INFORMATION);
	
		buttonSmartUnlockInfoLabel.setFontSize(regularTextSize);
		buttonSmartUnlockInfoLabel.setFontColor(Color.RED);
		buttonSmartUnlockInfoLabel.setBackgroundColor(0);
		buttonSmartUnlockInfoLabel.setAlignment(0);		
	
		buttonSmartUnlockInfoLabel.textViewArea.setTypeface(appData.currentFontRegular);
		
		cView.addView(buttonSmartUnlockInfoLabel);
	}
	
	/**
	 * Entry point that opens the panel on the location step and records the parking screen as
	 * current.
	 */
	void showLocation() {		

		// parking location screen
		appData.currentScreen		= AppData.VIEW_SERVICES_PARKING_SCREEN;
		
		
		step = STEP_PARKING_LOCATION;
		gotoStep();

	}

	
	/**
	 * Handles a lock reply. Only the first line is read, and a non-negative number marks the
	 * parking as occupied (status 1) and refreshes the artwork. An empty or non-numeric first line
	 * fails parsing, becomes -999 and changes nothing.
	 */
	void didFinishLockParking(String result) {
		appData.log("showLocation didFinishLockParking [" + result + "]");			
		
		// split on an empty string still yields one empty element, so res[0] exists and parsing
		// then fails into the catch.
		String[] res				= result.split("\n");
	
		appData.log("APF: didFinishLockParking: [" + res[0] + "]");
	
		int status = -999;
		try {
			status 			= Integer.parseInt(res[0]);
		} catch (Exception ex) {
			appData.log("didFinishLockParking [" + ex + "]");
			status 			= -999;
		}
		
		appData.log("APF: didFinishLockParking: status [" + status + "]");
		
		if(status >= 0) {
			// After a successful lock, 1 selects the occupied images and the unlock action text in
			// checkImages.
			currentStatus = 1;
			
			checkImages();
		}
	
	}
	
	/**
	 * Mirror of didFinishLockParking. A non-negative first line sets status 0, which shows the
	 * unlock artwork and the lock action text.
	 */
	void didFinishUnlockParking(String result) {
		appData.log("showLocation didFinishUnlockParking [" + result + "]");			
		
		String[] res				= result.split("\n");
	
		appData.log("APF: didFinishUnlockParking: [" + res[0] + "]");
	
		int status = -999;
		try {
			status 			= Integer.parseInt(res[0]);
		} catch (Exception ex) {
			appData.log("didFinishUnlockParking [" + ex + "]");
			status 			= -999;
		}
		
		appData.log("APF: didFinishUnlockParking: status [" + status + "]");
		
		if(status >= 0) {
			currentStatus = 0;
	
			checkImages();
		}

	}
	
	/**
	 * Handles a status reply and then opens the access step. A parse failure keeps the previous
	 * currentStatus instead of resetting it. If the access screen is already showing, nothing is
	 * rebuilt, so the artwork is not refreshed on that path.
	 */
	void didFinishCheckSmartUnlockStatus(String result) {
		appData.log("showLocation didFinishCheckSmartUnlockStatus [" + result + "]");			
		
		String[] res				= result.split("\n");
	
		appData.log("APF: didFinishCheckSmartUnlockStatus: [" + res[0] + "]");
	
		try {
		currentStatus 					= Integer.parseInt(res[0]);
		} catch (Exception ex) {
			appData.log("currentStatuscurrentStatus [" + ex + "]");
		}
		
		appData.log("APF: didFinishCheckSmartUnlockStatus: currentStatus [" + currentStatus + "]");
				
		// parking access screen
		if(appData.currentScreen != AppData.VIEW_SERVICES_PARKING_ACCESS_SCREEN) {
			// This is the only place that selects STEP_PARKING_ACCESS, so the access step appears
			// only after a status reply arrives.
			step = STEP_PARKING_ACCESS;

			appData.currentScreen		= AppData.VIEW_SERVICES_PARKING_ACCESS_SCREEN;
			
			gotoStep();					
		} else {
			appData.log("already in VIEW_SERVICES_PARKING_ACCESS_SCREEN");
		}
	
	}
	
	/**
	 * Repaints the access step for the current status without rebuilding the layout. It uses views
	 * made by showParkingActions, so it relies on that step having been built at least once. Any
	 * value other than 0, including the initial -1, takes the occupied branch.
	 */
	void checkImages() {
		appData.log("checkImages [" + currentStatus + "]");
		if(currentStatus == 0) {
			parkingAccessImageView.setImage(R.drawable.estacionamento_aviso_desbloquear);				
			parkingMapImageView.setImage(R.drawable.estacionamento_sem_carro);			
			parkingActionLabel.setText(localization.MAIN_MENU_PARKING_UNLOCK.toUpperCase());			
		} else {
			parkingAccessImageView.setImage(R.drawable.estacionamento_aviso_ocupado);				
			parkingMapImageView.setImage(R.drawable.estacionamento_carro);			
			parkingActionLabel.setText(localization.MAIN_MENU_PARKING_LOCK.toUpperCase());			
		}
	}
	
	/**
	 * Shows a one-button alert that uses the activity delegate as its context; the empty OK
	 * handler just lets the dialog close.
	 */
	public void showParkingFailedDialogue() {
		AlertDialog.Builder builder = new AlertDialog.Builder(appData.delegate);  
		  
		builder.setTitle("S\u00f3 \u00e9 poss\u00edvel activar o SMARTUNLOCK no local");  
		  
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {  // butao ok  
		    public void onClick(DialogInterface dialog, int which) {  
		    	  
		  
		    	  
		    }  
		});   
		  
		AlertDialog alert = builder.create();  
		alert.show(); 
	}
	
	/**
	 * Starts a lock or unlock request only when a beacon has been seen within the last 5 seconds;
	 * otherwise it shows the failure dialog. The request runs on a new thread so the calling
	 * thread is not blocked by network work.
	 */
	void actionPressed() {

		appData.log("actionPressed");
		
		if(!appData.beaconFound) {
			showParkingFailedDialogue();
		} else {
			// For example, a beacon last found 6000 ms ago fails this check, while one found 3000
			// ms ago passes.
			if(System.currentTimeMillis() - appData.lastBeaconFoundTime > 5000) {
				showParkingFailedDialogue();
			} else {
				// Status 0 asks to lock, and any other status asks to unlock. This matches
				// didFinishLockParking setting 1 and didFinishUnlockParking setting 0.
				if(currentStatus == 0) {
					appData.log("accessPressed lock [" + currentStatus + "]");

					Runnable r1=new Runnable(){
					    public void run() {
					    	appData.wwwUtil.lockParking();
					    }
					};
					new Thread(r1).start();
				} else {
					appData.log("accessPressed unlock [" + currentStatus + "]");
					
					Runnable r1=new Runnable(){
					    public void run() {
							appData.wwwUtil.unlockParking();
					    }
					};
					new Thread(r1).start();					
				}
			}
		}		
	}
	
	/**
	 * Switches to the info step, unless that screen is already showing, so the WebView is not
	 * rebuilt on repeated taps.
	 */
	void infoPressed() {
		
		// parking info screen
		if(appData.currentScreen != AppData.VIEW_SERVICES_PARKING_INFO_SCREEN) {
			step = STEP_PARKING_INFO;

			appData.currentScreen		= AppData.VIEW_SERVICES_PARKING_INFO_SCREEN;

			gotoStep();						
		} else {
			appData.log("already in VIEW_SERVICES_PARKING_INFO_SCREEN");
		}
	}
	
	/**
	 * Only requests the status on a background thread; the screen switch happens later, in
	 * didFinishCheckSmartUnlockStatus.
	 */
	void accessPressed() {
		
		appData.log("accessPressed [" + currentStatus + "]");
		
		Runnable r1=new Runnable(){
		    public void run() {
		    	appData.wwwUtil.checkSmartUnlockStatus();
		    }
		};
		new Thread(r1).start();
				
	}
	
	/**
	 * On phones it switches the panel to the location step. On other devices it centres the shared
	 * map on the special station's parking marker at zoom 18 and opens that marker's info window.
	 */
	void locationPressed() {

		if(appData.isPhone) {
			if(appData.currentScreen != AppData.VIEW_SERVICES_PARKING_SCREEN) {
				appData.currentScreen		= AppData.VIEW_SERVICES_PARKING_SCREEN;

				step = STEP_PARKING_LOCATION;
				gotoStep();						
			} else {
				appData.log("already in VIEW_SERVICES_PARKING_SCREEN");
			}
		} else {
			LatLng currentPosition 							= appData.specialStation.parkingMarker.getPosition();

			// Showing the parking location in Google Map
			appData.specialStation.parkingMarker.showInfoWindow();
			

			appData.delegate.map.moveCamera(CameraUpdateFactory.newLatLngZoom(currentPosition, 18));					
		}
		
	}
	
	/**
	 * Builds the location step: the bottom buttons, then a grey rectangle under the header as a
	 * map area. On phones it also detaches and reattaches the app's Google Map.
	 */
	void showParkingLocation() {

		appData.log("APF - showParkingLocation:" + parkingMapViewCreated);
		
		CGRect frameRect 			= new CGRect();
		int parkingPX;
		int parkingPY;
		int parkingSX;
		int parkingSY;
		
		bottomServiceButtons();
	
		// Lines up horizontally with the back icon. The y uses the back icon's height plus 1 cm,
		// which is about 1.3 cm from the panel top.
		parkingPX 					= backImageView.frame.pX;
		parkingPY					= backImageView.frame.sY + appData.pixelsFrom_cm(1.0);
		
		// Leaves the same margin on both sides: the panel width minus twice the left inset.
		parkingSX					= cView.frame.sX - parkingPX * 2;
		parkingSY					= (int) (cView.frame.sY * 0.65);
	
		// The view is created once, but its frame is reset and it is re-added on every rebuild,
		// because gotoStep removed it from the panel.
		if(!parkingMapViewCreated) {
			parkingMapView				= new UIView(appData);
			parkingMapViewCreated		= true;
		}
		
		frameRect.CGRectMake(parkingPX, parkingPY, parkingSX, parkingSY);
		
		parkingMapView.initWithFrame(frameRect);
		
		int c = Color.rgb(235, 235, 235);

		parkingMapView.setBackground(c);
		
		cView.addUIView(parkingMapView);

		//SMARTUNLOCK
		if(appData.isPhone) {
			appData.delegate.removeGoogleMapFromView();
			
			// The map screen value is set between removal and re-adding, so the re-add sees the
			// parking screen as the current map screen.
			appData.currentMapScreen	= AppData.VIEW_SERVICES_PARKING_SCREEN;
		
			appData.delegate.addGoogleMapFromView();
		}
	
	    
	}	

	/**
	 * Builds the info step: a rounded grey card holding a transparent WebView with the localized
	 * HTML, plus a centred text line at the card's bottom. A new card and WebView are created on
	 * each call.
	 */
	public void showParkingInfo() {

		CGRect frameRect 			= new CGRect();
		
		int parkingPX;
		int parkingPY;
		int parkingSX;
		int parkingSY;
		
		bottomServiceButtons();
	
		parkingPX 					= backImageView.frame.pX;
		parkingPY					= backImageView.frame.sY + appData.pixelsFrom_cm(1.0);
		
		parkingSX					= cView.frame.sX - parkingPX * 2;
		parkingSY					= (int) (cView.frame.sY * 0.65);
	
		myView				= new UIView(appData);
		
		frameRect.CGRectMake(parkingPX, parkingPY, parkingSX, parkingSY);		
		
		myView.initWithFrame(frameRect);
		
		int myColor = Color.rgb(235, 235, 235); 	
		myView.setBackground(myColor);
	

		// The rounded shape replaces the container's background. Its 3 px stroke is fully
		// transparent, so only the 15 px corners change the look.
		GradientDrawable gd = new GradientDrawable();
		gd.setShape(GradientDrawable.RECTANGLE);
		gd.setColor(Color.rgb(235, 235, 235)); 	// Changes this drawbale to use a single color instead of a gradient
		gd.setStroke(3, 0x00000000);
		gd.setCornerRadius(15);
		
	
		myView.container.setBackground(gd);
		
		cView.addUIView(myView);
	    
		WebView webView 	= new WebView(appData.delegate);	
	    
		webView.setBackgroundColor(0x00000000);
	
		int webViewPX 				= appData.pixelsFrom_cm(0.2);
		int webViewPY 				= appData.pixelsFrom_cm(0.4);
	
		int webViewSX				= myView.frame.sX - webViewPX*2;
		// pY + (sY - pY) reduces to sY, so the WebView height is the card height minus 0.4 cm of
		// top margin and 1.2 cm left free for the bottom label.
		int webViewSY				= (myView.frame.pY + (myView.frame.sY - myView.frame.pY)) - webViewPY - appData.pixelsFrom_cm(1.2);
		
		RelativeLayout.LayoutParams webViewParams 	= new RelativeLayout.LayoutParams(webViewSX, webViewSY);
		
		webViewParams.topMargin					= webViewPY;
		webViewParams.leftMargin					= webViewPX;
		 	
		myView.container.addView(webView, webViewParams);
	    
	    // The localized text is inserted into the HTML body as is, so any markup it contains is
	    // rendered.
	    webView.loadData("<html><body>" 
	    		+ localization.PARKING_INFO
	    		+ "</body></html>", "text/html; charset=utf-8", "utf-8");
		
	
	
		int parkingInfoLabelBottomAPFSX 		= (int) (myView.frame.sX * 0.9);
		int parkingInfoLabelBottomAPFSY 		= appData.pixelsFrom_cm(1.0);
		
		int parkingInfoLabelBottomAPFPX 		= appData.pixelsFrom_cm(0.2);
		// The same reduction as above gives the card height minus 1 cm, so the 1 cm label fills
		// the bottom of the card.
		int parkingInfoLabelBottomAPFPY 		= (myView.frame.pY + (myView.frame.sY - myView.frame.pY)) - parkingInfoLabelBottomAPFSY;
		
		frameRect = new CGRect();
		frameRect.CGRectMake(parkingInfoLabelBottomAPFPX, parkingInfoLabelBottomAPFPY, parkingInfoLabelBottomAPFSX, parkingInfoLabelBottomAPFSY);		
	
		parkingInfoLabelBottom 	= new UITextView(appData);				
		
		parkingInfoLabelBottom.initWithFrame(frameRect, localization.PARKING_INFO_BOTTOM);
		parkingInfoLabelBottom.textViewArea.setIncludeFontPadding(false);
		
		parkingInfoLabelBottom.setFontSize(appData.pixelsFrom_cm(0.25));		
		parkingInfoLabelBottom.textViewArea.setTypeface(appData.currentFontRegular);

		parkingInfoLabelBottom.setFontColor(Color.rgb(92, 90, 90));

		parkingInfoLabelBottom.setBackgroundColor(0x00000000);
		parkingInfoLabelBottom.textViewArea.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
	            
		myView.addView(parkingInfoLabelBottom);
	}

	/**
	 * Builds the access step from top to bottom: the car image, a red band behind the text, the
	 * warning label, the action label and a status image sized to fill the gap between them.
	 * bottomServiceButtons must run first because the red band's height is measured to
	 * locationImageView's top.
	 */
	public void showParkingActions() {

		CGRect frameRect 			= new CGRect();
		
		int parkingPX;
		int parkingPY;
		int parkingSX;
		int parkingSY;
		
		bottomServiceButtons();
	
		// The bitmap is loaded only to read its pixel size for the aspect-ratio calculation; the
		// displayed view loads the same resource again.
		BitmapDrawable _d;
		if(currentStatus == 0) {
			_d = (BitmapDrawable) appData.delegate.getResources().getDrawable(R.drawable.estacionamento_sem_carro);
		} else {
			_d = (BitmapDrawable) appData.delegate.getResources().getDrawable(R.drawable.estacionamento_carro);
		}
		int parkingMapImageHeight 			= _d.getBitmap().getHeight();
		int parkingMapImageWidth 			= _d.getBitmap().getWidth();
	
		parkingPX 					= backImageView.frame.pX;
		parkingPY					= backImageView.frame.sY + appData.pixelsFrom_cm(0.5);
		
		parkingSX					= cView.frame.sX - parkingPX * 2;
		// keep the image's aspect ratio
		parkingSY					= (int) ((double)parkingMapImageHeight * parkingSX / parkingMapImageWidth);
	
		frameRect.CGRectMake(parkingPX, parkingPY, parkingSX, parkingSY);
		
		parkingMapImageView			= new UIImageView(appData);
		
		
		if(currentStatus == 0) {
			parkingMapImageView.initWithFrame(frameRect, R.drawable.estacionamento_sem_carro);
		} else {
			parkingMapImageView.initWithFrame(frameRect, R.drawable.estacionamento_carro);
		}
		
		parkingMapImageView.setBackground(0);	
	
		cView.addView(parkingMapImageView);
	
		appData.log("DF - parkingMapImageView pY [" + parkingMapImageView.frame.pY + "] parkingMapImageView.sY [" + parkingMapImageView.frame.sY + "]");
		appData.log("DF - locationImageView.frame.pY:" + locationImageView.frame.pY);
		
		UIView backgroundUIView	= new UIView(appData);	
		
		int backgroundPX= backImageView.frame.pX;
		// The band starts 0.25 cm above the image's bottom edge, so it overlaps the image
		// slightly.
		int backgroundPY= parkingMapImageView.frame.pY + parkingMapImageView.frame.sY - appData.pixelsFrom_cm(0.25);
		
		int backgroundSX= cView.frame.sX - backgroundPX*2;
		// The band ends 0.2 cm above the bottom icons. On a short screen this difference can be
		// zero or negative.
		int backgroundSY= locationImageView.frame.pY - appData.pixelsFrom_cm(0.2) - backgroundPY;

		appData.log("DF - pY [" + backgroundPY + "] sY [" + backgroundSY + "]");
		
		frameRect = new CGRect();
		frameRect.CGRectMake(backgroundPX, backgroundPY, backgroundSX, backgroundSY);
		
		backgroundUIView.initWithFrame(frameRect);
		
		backgroundUIView.setBackground(Color.rgb(219, 94, 99));
		
		cView.addUIView(backgroundUIView);
		
		appData.log("DF - backgroundUIView pY [" + backgroundUIView.frame.pY + "] backgroundUIView.sY [" + backgroundUIView.frame.sY + "]");
		
		// The warning label starts 0.45 cm below the image, inside the red band, and uses white
		// text to stand out on it.
		int parkingAccessLabelPY			= parkingMapImageView.frame.pY + parkingMapImageView.frame.sY + appData.pixelsFrom_cm(0.45);
		int parkingAccessLabelSX			= parkingMapImageView.frame.sX;
		int parkingAccessLabelSY			= appData.pixelsFrom_cm(1.5);
		int parkingAccessLabelPX			= backImageView.frame.pX;
		
		frameRect = new CGRect();
		frameRect.CGRectMake(parkingAccessLabelPX, parkingAccessLabelPY, parkingAccessLabelSX, parkingAccessLabelSY);	
		
		parkingAccessLabel	= new UITextView(appData);		
		
		parkingAccessLabel.initWithFrame(frameRect, localization.MAIN_MENU_PARKING_WARNING);
		
		parkingAccessLabel.setFontSize(appData.pixelsFrom_cm(0.2));
		parkingAccessLabel.setAlignment(0);
		
		parkingAccessLabel.setFontColor(Color.WHITE);

		parkingAccessLabel.setBackgroundColor(0);	
	
		cView.addView(parkingAccessLabel);
		
		int parkingActionLabelSX			= parkingMapImageView.frame.sX - appData.pixelsFrom_cm(1.0);
		int parkingActionLabelSY			= appData.pixelsFrom_cm(0.5);
		int parkingActionLabelPX			= parkingMapImageView.frame.pX + appData.pixelsFrom_cm(0.5);
		// Pins the action label 0.2 cm above the band's bottom. It is inset 0.5 cm on each side of
		// the image width.
		int parkingActionLabelPY			= backgroundUIView.frame.pY + backgroundUIView.frame.sY -  parkingActionLabelSY - appData.pixelsFrom_cm(0.2);
		
		appData.log("DF - pY [" + parkingActionLabelPY + "] sY [" + parkingActionLabelSY + "] pixelsFrom_cm(0.2) [" + appData.pixelsFrom_cm(0.2) + "]");
		
		frameRect = new CGRect();
		frameRect.CGRectMake(parkingActionLabelPX, parkingActionLabelPY, parkingActionLabelSX, parkingActionLabelSY);	
		
		parkingActionLabel	= new UITextView(appData);		
		if(currentStatus == 0) {
			parkingActionLabel.initWithFrame(frameRect, localization.MAIN_MENU_PARKING_UNLOCK.toUpperCase());
		} else {
			parkingActionLabel.initWithFrame(frameRect, localization.MAIN_MENU_PARKING_LOCK.toUpperCase());
		}
	
		parkingActionLabel.setFontSize(appData.pixelsFrom_cm(0.24));
		parkingActionLabel.setAlignment(3);
		
		parkingActionLabel.setFontColor(Color.rgb(212, 105, 109));

		parkingActionLabel.setBackgroundColor(Color.WHITE);	
	
        // The action label and the status image share action code 847, so tapping either one
        // triggers the same handler.
        parkingActionLabel.setClickable(847, null);
		cView.addView(parkingActionLabel);
		
		
		BitmapDrawable _d2 = null;
		if(currentStatus == 0) {
			_d2 = (BitmapDrawable) appData.delegate.getResources().getDrawable(R.drawable.estacionamento_aviso_desbloquear);
		} else {
			_d2 = (BitmapDrawable) appData.delegate.getResources().getDrawable(R.drawable.estacionamento_aviso_ocupado);
		}
		int smartImageHeight 			= _d2.getBitmap().getHeight();
		int smartImageWidth 			= _d2.getBitmap().getWidth();
	
		int accessImageViewPY= parkingAccessLabel.frame.pY + parkingAccessLabel.frame.sY + appData.pixelsFrom_cm(0.1);
                                  		
		// The status image fills the vertical gap from 0.1 cm below the warning label to the
		// action label's top. Its width is then scaled by the bitmap's ratio: a 200x300 bitmap in
		// a 150 px gap gets 200 * 150 / 300 = 100 px, in integer math.
		int accessImageViewSY= parkingActionLabel.frame.pY - accessImageViewPY;
		int accessImageViewSX= smartImageWidth * accessImageViewSY / smartImageHeight;

		// Centres the image on the action label's midpoint, not on the panel.
		int accessImageViewPX= (parkingActionLabel.frame.pX + parkingActionLabel.frame.sX/2) - accessImageViewSX/2;
		                        	
		
		frameRect = new CGRect();
		frameRect.CGRectMake(accessImageViewPX, accessImageViewPY, accessImageViewSX, accessImageViewSY);
	
		parkingAccessImageView			= new UIImageView(appData);
		
		if(currentStatus == 0) {
			parkingAccessImageView.initWithFrame(frameRect, R.drawable.estacionamento_aviso_desbloquear);
		} else {
			parkingAccessImageView.initWithFrame(frameRect, R.drawable.estacionamento_aviso_ocupado);
		}
		
		parkingAccessImageView.setBackground(0);
        parkingAccessImageView.setClickable(847, null);
		cView.addView(parkingAccessImageView);
	
	}	
	
	/**
	 * Adds the back icon, a larger transparent touch area over it and the right-aligned title.
	 * Each show method reads backImageView's frame, so this must run before them, as gotoStep
	 * does.
	 */
	void addHeaderViews() {
		    	 	
      	CGRect frameRect 			= new CGRect();
      	
		    	 	
		int backPX					= appData.pixelsFrom_cm(0.3);
		int backPY					= appData.pixelsFrom_cm(0.1);
		int backSY					= appData.pixelsFrom_cm(0.3);
		// The back icon is 0.3 cm tall and half as wide.
		int backSX					= backSY/2;

		frameRect.CGRectMake(backPX, backPY, backSX, backSY);	                     		

		backImageView = new UIImageView(appData);		
		backImageView.initWithFrame(frameRect, R.drawable.back_gray);		
		backImageView.setBackground(0);
	    	
		cView.addView(backImageView);	    	    

	      	// BACK BUTTON OVERLAY
		backPX 			= appData.pixelsFrom_cm(0.2);
		backSY 			= (int) (cView.frame.sY * 0.08);
		// The touch area is 8% of the panel height with a 20:38 width to height ratio. A 1780 px
		// panel gives 142 px tall and 74 px wide.
		backSX 			= (backSY*20)/38;
	
		frameRect = new CGRect();
		frameRect.CGRectMake(backPX, 0, backSX, backSY);	                     		

		backButtonOverlay = new UIImageView(appData);		
		backButtonOverlay.initWithFrame(frameRect, R.drawable.empty);		
		backButtonOverlay = new UIImageView(appData);		
		backButtonOverlay.initWithFrame(frameRect, R.drawable.empty);		

		// Adding touch event listener
		backButtonOverlay.setClickable(802, null);        		

		cView.addView(backButtonOverlay);	    	    
	      // END - BACK BUTTON OVERLAY    	    
		
		
      	int titlePY				= appData.pixelsFrom_cm(0.1);
      	// The title spans from x 0 to 0.3 cm short of the side view's right edge, and right
      	// gravity puts the text against that end.
      	int titleSX				= (appData.sideView.width  - appData.pixelsFrom_cm(0.3));
      	int titleSY				= appData.pixelsFrom_cm(0.3);
      	int titlePX				= 0;
	
		frameRect = new CGRect();
		frameRect.CGRectMake(titlePX, titlePY, titleSX, titleSY);		
	
		
		titleLabel = new UITextView(appData);
		
		titleLabel.initWithFrame(frameRect, localization.MAIN_MENU_PARKING.toUpperCase());
		titleLabel.textViewArea.setIncludeFontPadding(false);
		
		titleLabel.setFontSize(appData.pixelsFrom_cm(0.25));	
	    
		titleLabel.textViewArea.setTypeface(appData.currentFontRegular);
		
		titleLabel.setFontColor(Color.rgb(92, 90, 90));

		titleLabel.setBackgroundColor(0x00000000);
		titleLabel.textViewArea.setGravity(Gravity.RIGHT);    	    	    
	      
		cView.addView(titleLabel);
	}
	
	/**
	 * Rebuilds the whole panel for the current step. Clearing first keeps views from earlier steps
	 * from stacking up, and the header is drawn before the step because the step layouts depend on
	 * it. A step value outside the three constants leaves only the header.
	 */
	void gotoStep() {
		
		cView.container.removeAllViews();
		
		addHeaderViews();
		
		switch(step) {
			case STEP_PARKING_LOCATION:
				showParkingLocation();
				break;
			
			case STEP_PARKING_INFO:
				showParkingInfo();
				break;
			
			case STEP_PARKING_ACCESS:
				showParkingActions();
				break;
		}
        	
	}

	/**
	 * Shows or hides the root panel and keeps hiddenState in step with it.
	 */
	void setHidden(boolean flag) {
		
		if(flag) {			
			hiddenState = true;
			cView.hide();
		} else {
			hiddenState = false;
			
			cView.show();
		}
	}
	
	
}
