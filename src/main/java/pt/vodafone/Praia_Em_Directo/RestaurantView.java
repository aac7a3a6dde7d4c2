/*
 * Drives a restaurant panel for the currently selected station, drawn into one container, cView,
 * that initialize creates once. Every screen change sets step (and usually appData.currentScreen),
 * then calls gotoStep, which empties cView, redraws the top header and adds the content for that
 * step: the restaurant list, a map panel, or a web page with general info or contacts. The click
 * handlers are the entry points, and all detail screens read listOfRestaurants at restaurantIndex,
 * which processRestaurantClick sets from the tapped row. The bottom button row must be drawn
 * before either web page, because each page's height is measured from the location icon's
 * position.
 */
package pt.vodafone.Praia_Em_Directo;

import android.app.FragmentTransaction;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;

public class RestaurantView {
	
	/**
	 * Shared application state: screen metrics, the selected station, the delegate activity and
	 * map, and the current screen code.
	 */
	AppData appData;
	cLocalization localization;
	
	/**
	 * Values for step; gotoStep draws nothing beyond the header for any other value, including the
	 * initial -1.
	 */
	static final int STEP_RESTAURANT_LIST = 0;
	static final int STEP_SHOW_RESTAURANT_MAP_LOCATION = 1;
	static final int STEP_RESTAURANT_CONTACTS = 2;
	static final int STEP_SHOW_RESTAURANT_GENERAL_INFO = 3;
	
	/**
	 * Lets restaurantMapView be built once and reused; later visits only re-run initWithFrame on
	 * it.
	 */
	boolean restaurantMapViewCreated = false;
	
	/**
	 * Placeholder frame values; initialize overwrites all four before cView is built.
	 */
	int top=0;
	int left=7;
	int width=320;
	int height=700;
	
	UIView cView;
	UIView subView;

	UITextView titleLabel;
	UIScrollView restaurantsView;
	UIView myView;
	UIImageView backImageView;
	
	UIImageView locationImageView;
	UIImageView contactsImageView;
	UIImageView infoRestaurantImageView;
	
	UITextView buttonShowRestaurantLocationLabel;
	UITextView buttonShowRestaurantContactsLabel;
	UITextView buttonShowRestaurantinfoLabel;
	
	UITextView infoTextView;
	UIImageView backButtonOverlay;
	/**
	 * Mirrors the last value passed to setHidden.
	 */
	boolean hiddenState=false;
	
	cRestaurant currentRestaurant; 
	
	GoogleMap map;
	RelativeLayout mapView;
	
	MapFragment mapViewFragment;
	UIView restaurantMapView;
	RelativeLayout.LayoutParams mapViewParams;
	
	UIImageView closeImageView;
	UIImageView closeOverlay;
	
	/**
	 * step is the screen being drawn; previousStep is recorded only by menuPressed and read by
	 * processCloseClick. restaurantIndex stays -1 until a row is tapped.
	 */
	int step=-1;
	int previousStep=-1;
	int restaurantIndex=-1;
	
	FragmentTransaction ft;

	WebView restaurantInfoWebView;
	RelativeLayout.LayoutParams restaurantInfoWebViewLayout;
	
	WebView restaurantContactsWebView;
	RelativeLayout.LayoutParams restaurantContactsWebViewLayout;
	
	/**
	 * An empty WebViewClient subclass set on each web view, so links followed inside a page load
	 * in that WebView instead of being passed to another app.
	 */
	WebViewClient mWebviewclient = new WebViewClient() {};
	
	
	/**
	 * Keeps the shared state and caches its localization table; no views exist until initialize
	 * runs.
	 */
	RestaurantView(AppData pAppData) {
		
		appData = pAppData;
		
		localization = appData.localization;
		
	}
	
	/**
	 * Builds the white container below a 1.8 cm header band, spanning the side view's width.
	 * Example: if 1.8 cm is 180 px, with screenHeight 1920 and statusBarHeight 75, the height is
	 * 1920 - 180 + 75 = 1815.
	 */
	void initialize() {
		
		cView = new UIView(appData);
		
		CGRect  frame = new CGRect();
		
		left = 0;
		top = appData.pixelsFrom_cm(1.8);
		width = appData.sideView.width;
		height = appData.screenHeight-top+appData.statusBarHeight;
		
		appData.log("APF : appData.statusBarHeight:" + appData.statusBarHeight);
		
		frame.CGRectMake(left, top, width, height);
		
		cView.initWithFrame(frame);
		
	    cView.setBackground(Color.WHITE);
	    
	}
	
	/**
	 * Removes every child of cView, including any list, map panel or web view, so each screen
	 * starts from an empty container. The header is rebuilt on every call, so titleLabel and
	 * backImageView are new objects after each call.
	 */
	void gotoStep() {
		
		cView.container.removeAllViews();
		
		showTopHeader();
		
		switch (step) {
        
			case STEP_RESTAURANT_LIST:
				break;
				
			case STEP_SHOW_RESTAURANT_MAP_LOCATION:
				showRestaurantMapLocation();
				break;
				
			case STEP_RESTAURANT_CONTACTS:
				
				showRestaurantContacts();
				break;
				
			case STEP_SHOW_RESTAURANT_GENERAL_INFO:
				
				showRestaurantGeneralInfo();
				break;
				
		}
		
	}
	
	/**
	 * pIndex is the row position that showRestaurants passes to each RestaurantItem, so it indexes
	 * listOfRestaurants directly. The first screen after a tap is the general info page.
	 * previousStep is left unchanged here.
	 */
	void processRestaurantClick(int pIndex) {
		
		appData.log("APF - processRestaurantClick:" + pIndex);
		
		restaurantIndex = pIndex;
		
		step = STEP_SHOW_RESTAURANT_GENERAL_INFO;
		
		appData.currentScreen = AppData.VIEW_SERVICES_RESTAURANT_MENU_SCREEN;
		
		gotoStep();
	}
	
	/**
	 * Sets the list step and redraws first, because the layout below needs the freshly built
	 * titleLabel. The scroll view starts 0.4 cm under the title and reaches the bottom of the side
	 * view's container.
	 */
	void showRestaurants() {
		
		step = STEP_RESTAURANT_LIST;
		
		gotoStep();
		
		CGRect frame = new CGRect();
		
		int offsetY = (titleLabel.frame.pY+titleLabel.frame.sY)+appData.pixelsFrom_cm(0.4);
		int offsetX = 0;
		
		int subViewWidth = appData.sideView.width;
		int subViewHeight = (appData.sideView.cView.frame.sY)-offsetY;
		
		restaurantsView = new UIScrollView(appData);
		
		frame = new CGRect();
		frame.CGRectMake(offsetX, offsetY, subViewWidth, subViewHeight);
		
		restaurantsView.initWithFrame(frame);
		restaurantsView.setBackground(Color.WHITE);
		
		cView.addUIScrollView(restaurantsView);
        
		
	    // A single content view the same size as the scroll view; every restaurant row is added to
	    // it.
	    subView = new UIView(appData);
	    
	    offsetY = 0;
	    offsetX = 0;
	    
	    subViewWidth = restaurantsView.frame.sX;
		subViewHeight = restaurantsView.frame.sY;
		
		frame = new CGRect();
	    frame.CGRectMake(offsetX, offsetY, subViewWidth, subViewHeight);
	    
	    subView.initWithFrame(frame);
	    
	    restaurantsView.addUIView(subView);
	    
	    
	    //clear all ..
	    subView.container.removeAllViews();

		offsetX=0;
		offsetY=0;
	
		// Rows are stacked at count * rowHeight. Example: with 0.5 cm = 50 px, the third
		// restaurant (i = 2) sits at y = 100.
		int restaurantItemHeight = appData.pixelsFrom_cm(0.5);
		
		int auxInt = appData.currentSelectedStation.listOfRestaurants.size();
		int count=0;
		
		appData.log("auxInt >>>>>>> ["  + auxInt + "]");
		
		for (int i=0; i<auxInt; i++ ) {
			
			cRestaurant myRestaurant = (cRestaurant) appData.currentSelectedStation.listOfRestaurants.elementAt(i);

		    frame.CGRectMake(offsetX, offsetY+count*restaurantItemHeight,  restaurantsView.frame.sX, restaurantItemHeight);
		     
		    RestaurantItem restaurantItem = new RestaurantItem(appData, frame);
		    
		    // Passes i as the row index, which comes back as pIndex in processRestaurantClick.
		    restaurantItem.initView(0, "drawer_begin", myRestaurant.name, restaurantItemHeight, i);
		    
		    
		    subView.addUIView(restaurantItem.cView);
		    
		    count++;
		    
		}
                       
	}
	
	/**
	 * Returns to the screen recorded in previousStep. Only the map and contacts steps are handled;
	 * for the list, general info or -1 nothing happens. menuPressed has already moved
	 * currentScreen to the menu screen, so the guards in locationPressed and contactsPressed let
	 * the switch through.
	 */
	void processCloseClick() {
		
		appData.log("processCloseClick [" + previousStep + "]");
		
		switch(previousStep) {
					
			case STEP_SHOW_RESTAURANT_MAP_LOCATION :
				locationPressed();
				break;
				
			case STEP_RESTAURANT_CONTACTS :
				contactsPressed();
				break;
				
		}
		
	}
	
	/**
	 * Each of the three detail screens goes back to the list; any other screen code is ignored.
	 * showRestaurants sets the list step and calls gotoStep itself, so the list is built on a
	 * freshly cleared container.
	 */
	void backPressed() {
		
		switch(appData.currentScreen) {
		
	    	case AppData.VIEW_SERVICES_RESTAURANT_INFO_SCREEN :
	    			          
	    	    step = STEP_RESTAURANT_LIST;
				
	    		// restaurant list screen
	    		appData.currentScreen = AppData.VIEW_SERVICES_RESTAURANT_SCREEN;
	    			
	    		gotoStep();
				
	    		showRestaurants();
	    	    
				break;
				
	    	case AppData.VIEW_SERVICES_RESTAURANT_MENU_SCREEN :
	    			          
	    	    step = STEP_RESTAURANT_LIST;
				
	    		// restaurant list screen
	    		appData.currentScreen = AppData.VIEW_SERVICES_RESTAURANT_SCREEN;
	    			
	    		gotoStep();
				
	    		showRestaurants();
	    	    
				break;
				
	    	case AppData.VIEW_SERVICES_RESTAURANT_CONTACTS_SCREEN :
	    			          
	    	    step = STEP_RESTAURANT_LIST;
				
	    		// restaurant list screen
	    		appData.currentScreen = AppData.VIEW_SERVICES_RESTAURANT_SCREEN;
	    			
	    		gotoStep();
				
	    		showRestaurants();
	    	    
				break;
		}
		
	}
	
	/**
	 * On phones this switches to the in-panel map step, unless that screen is already showing.
	 * Otherwise no redraw happens: the delegate's map is centred on the restaurant at zoom 18 and
	 * its marker's info window is opened. restaurantIndex must already be a valid position, since
	 * elementAt throws on -1.
	 */
	void locationPressed() {
		
		if(appData.isPhone) {

			if(appData.currentScreen != AppData.VIEW_SERVICES_RESTAURANT_INFO_SCREEN) {
				
				step = STEP_SHOW_RESTAURANT_MAP_LOCATION;
				
				appData.currentScreen = AppData.VIEW_SERVICES_RESTAURANT_INFO_SCREEN;
				
			    gotoStep();
			    
			} else  { 
				
				appData.log("already in VIEW_SERVICES_RESTAURANT_INFO_SCREEN");
				
			}	
			
		} else {
			
			currentRestaurant = (cRestaurant) appData.currentSelectedStation.listOfRestaurants.elementAt(restaurantIndex);
			
			appData.log("APF - currentRestaurant:" + currentRestaurant.name);
			
			LatLng ll = currentRestaurant.gmapsLatLng;
			
			currentRestaurant.restaurantMarker.showInfoWindow();
			
		    appData.delegate.map.moveCamera(CameraUpdateFactory.newLatLngZoom(ll, 18));
			
		}

	}
	
	void contactsPressed() {
		
		// The guard keeps a second tap from rebuilding the contacts page. Unlike menuPressed,
		// previousStep is not recorded.
		if(appData.currentScreen != AppData.VIEW_SERVICES_RESTAURANT_CONTACTS_SCREEN) {
			
			step = STEP_RESTAURANT_CONTACTS;
			
			appData.currentScreen = AppData.VIEW_SERVICES_RESTAURANT_CONTACTS_SCREEN;
			
		    gotoStep();
		    
		} else  { 
			
			appData.log("already in VIEW_SERVICES_RESTAURANT_CONTACTS_SCREEN");
			
		}
		
	}
	
	void menuPressed() {
		
		if(appData.currentScreen != AppData.VIEW_SERVICES_RESTAURANT_MENU_SCREEN) {
			
			// Remembers the screen being left, so processCloseClick can reopen it.
			previousStep = step;
			
			step = STEP_SHOW_RESTAURANT_GENERAL_INFO;
			
			appData.currentScreen = AppData.VIEW_SERVICES_RESTAURANT_MENU_SCREEN;
			
		    gotoStep();
		    
		} else  { 
			
			appData.log("already in VIEW_SERVICES_RESTAURANT_MENU_SCREEN");
			
		}
		
	}
	
	
	
	/**
	 * Draws the back arrow, a larger invisible tap area over it, and the title. The overlay is
	 * added after the arrow so it sits on top and receives the touches.
	 */
	void showTopHeader() {
		
		int offsetX,offsetY;
		int itemWidth,itemHeight;
		
		//back arrow
		offsetX = appData.pixelsFrom_cm(0.3);
		offsetY = appData.pixelsFrom_cm(0.1);
		
		itemHeight = appData.pixelsFrom_cm(0.3);
		itemWidth = itemHeight/2;
		
		CGRect frame = new CGRect();
        // The arrow is half as wide as it is tall. For example, 0.3 cm = 30 px gives a 15x30
        // frame.
        frame.CGRectMake(offsetX, offsetY, itemWidth, itemHeight);
        backImageView = new UIImageView(appData);
        backImageView.initWithFrame(frame, R.drawable.back_gray);
	    backImageView.setBackground(Color.TRANSPARENT);
	    cView.addView(backImageView);
	    
		offsetX = appData.pixelsFrom_cm(0.2);
		offsetY = 0;
		
		// The tap area is 8% of the container's height, with width in a 20:38 ratio. Example: a
		// container height of 1000 gives 80 x 42, since 80 * 20 / 38 = 42 in integer math.
		itemHeight = (int)(cView.frame.sY*0.08);
		itemWidth = (itemHeight*20)/38;
		
        frame = new CGRect();
        frame.CGRectMake(offsetX, offsetY, itemWidth, itemHeight);
        
        backButtonOverlay = new UIImageView(appData);
        backButtonOverlay.initWithFrame(frame, R.drawable.empty);
        
        // Only this second instance is made clickable and added to cView.
        backButtonOverlay = new UIImageView(appData);
        backButtonOverlay.initWithFrame(frame,R.drawable.empty);
        backButtonOverlay.setClickable(802, null);
        cView.addView(backButtonOverlay);
		
		offsetY = appData.pixelsFrom_cm(0.1);
		// The title starts at x = 0 and is right-aligned, so its text ends 0.3 cm before the side
		// view's right edge.
		int titleWidth = appData.sideView.width-appData.pixelsFrom_cm(0.3);
		int titleHeight = appData.pixelsFrom_cm(0.3);
		
		frame = new CGRect();
	    frame.CGRectMake(0,offsetY,titleWidth,titleHeight);
	    titleLabel = new UITextView(appData);
	    // Starts as the section name; showRestaurantMapLocation replaces it with the restaurant's
	    // name.
	    titleLabel.initWithFrame(frame, localization.MAIN_MENU_RESTAURANT.toUpperCase()); 
	    
	    // Dropping the font's extra top and bottom padding lets a 0.25 cm font fit inside the 0.3
	    // cm label.
	    titleLabel.textViewArea.setIncludeFontPadding(false);
	   
	    titleLabel.setFontSize(appData.pixelsFrom_cm(0.25));
	    titleLabel.textViewArea.setTypeface(appData.currentFontRegular);
	    titleLabel.setFontColor(Color.rgb(92, 90, 90));
		titleLabel.setBackgroundColor(Color.TRANSPARENT);
		titleLabel.textViewArea.setGravity(Gravity.RIGHT);
		
		cView.addView(titleLabel);
	    
		
	}
	
	/**
	 * Splits the side view into three equal columns, each with a 0.7 cm icon centred over a 0.3 cm
	 * label, and draws 1 px red dividers at one third and two thirds of the width. The icons end
	 * 2.5 cm above the side view's bottom.
	 */
	void bottomServiceButtons() {
		
		int offsetX,offsetY,itemWidth,itemHeight;
        int textFontSize = appData.pixelsFrom_cm(0.2);
        
        CGRect frame = new CGRect();
	    
		itemWidth = appData.pixelsFrom_cm(0.7);
		itemHeight = appData.pixelsFrom_cm(0.7);
		// Centres the icon in the first column. Example: width 600 gives columns of 200; with a 70
		// px icon, x = 600/3/2 - 35 = 65, and the next two icons sit at 265 and 465.
		offsetX = (appData.sideView.width/3/2)-(itemWidth/2);
		offsetY = appData.sideView.height-appData.pixelsFrom_cm(2.5)-itemHeight;
		
		frame = new CGRect();
		frame.CGRectMake(offsetX, offsetY, itemWidth, itemHeight);
		locationImageView = new UIImageView(appData);
		locationImageView.initWithFrame(frame, R.drawable.localizacao_rest);
		locationImageView.setClickable(834, null);
		cView.addView(locationImageView);
		
		offsetY += itemHeight+appData.pixelsFrom_cm(0.1);
		itemWidth = appData.sideView.width/3;
		itemHeight = appData.pixelsFrom_cm(0.3);
		// A label one column wide starts at 100 - 100 = 0 for width 600, then at 200 and 400 for
		// the next two.
		offsetX = (appData.sideView.width/3/2)-itemWidth/2;
		
		frame = new CGRect();
	    frame.CGRectMake(offsetX,offsetY,itemWidth,itemHeight);
	    buttonShowRestaurantLocationLabel = new UITextView(appData);
	    buttonShowRestaurantLocationLabel.initWithFrame(frame, localization.RESTAURANTS_BUTTON_LOCATION);
	    buttonShowRestaurantLocationLabel.setFontSize(textFontSize);
	    buttonShowRestaurantLocationLabel.setFontColor(Color.RED);
	    buttonShowRestaurantLocationLabel.setBackgroundColor(Color.TRANSPARENT);
	    buttonShowRestaurantLocationLabel.setAlignment(0);
	    buttonShowRestaurantLocationLabel.textViewArea.setTypeface(appData.currentFontRegular);
	    
	   	cView.addView(buttonShowRestaurantLocationLabel);
	   	
	   	UIView uil = new UIView(appData);
	   	offsetX = appData.sideView.width/3;
	   	int auxWidth = appData.pixelsFrom_cm(0.7);
		offsetY = appData.sideView.height-appData.pixelsFrom_cm(2.5)-auxWidth;
		// 1.1 cm equals the 0.7 cm icon plus the 0.1 cm gap plus the 0.3 cm label, so each divider
		// spans the full height of a button.
		itemHeight =appData.pixelsFrom_cm(1.0999999999999999);
		
		frame = new CGRect();
		frame.CGRectMake(offsetX, offsetY, 1, itemHeight);
	    uil.setBackground(Color.RED);
	    uil.initWithFrame(frame);
	    cView.addUIView(uil);
	   	
		itemWidth = appData.pixelsFrom_cm(0.7);
		itemHeight = appData.pixelsFrom_cm(0.7);
		offsetX = (appData.sideView.width/3/2)-(itemWidth/2);
		offsetX += appData.sideView.width/3;
		offsetY = appData.sideView.height-appData.pixelsFrom_cm(2.5)-itemHeight;
		
		frame = new CGRect();
		frame.CGRectMake(offsetX, offsetY, itemWidth, itemHeight);
		contactsImageView = new UIImageView(appData);
		contactsImageView.initWithFrame(frame, R.drawable.contactos_rest);
		contactsImageView.setClickable(835, null);
		cView.addView(contactsImageView);
		
		offsetY += itemHeight+appData.pixelsFrom_cm(0.1);
		itemWidth = appData.sideView.width/3;
		itemHeight = appData.pixelsFrom_cm(0.3);
		offsetX = (appData.sideView.width/3/2)-itemWidth/2;
		offsetX += appData.sideView.width/3;
		
		frame = new CGRect();
	    frame.CGRectMake(offsetX,offsetY,itemWidth,itemHeight);
	    buttonShowRestaurantContactsLabel = new UITextView(appData);
	    buttonShowRestaurantContactsLabel.initWithFrame(frame, localization.RESTAURANTS_BUTTON_CONTACTS);
	    buttonShowRestaurantContactsLabel.setFontSize(textFontSize);
	    buttonShowRestaurantContactsLabel.setFontColor(Color.RED);
	    buttonShowRestaurantContactsLabel.setBackgroundColor(Color.TRANSPARENT);
	    buttonShowRestaurantContactsLabel.setAlignment(0);
	    buttonShowRestaurantContactsLabel.textViewArea.setTypeface(appData.currentFontRegular);
	    cView.addView(buttonShowRestaurantContactsLabel);
	    
	    uil = new UIView(appData);
	   	offsetX = appData.sideView.width*2/3;
	   	auxWidth = appData.pixelsFrom_cm(0.7);
		offsetY = appData.sideView.height-appData.pixelsFrom_cm(2.5)-auxWidth;
		itemHeight =appData.pixelsFrom_cm(1.0999999999999999);
		
		frame = new CGRect();
		frame.CGRectMake(offsetX, offsetY, 1, itemHeight);
	    uil.setBackground(Color.RED);
	    uil.initWithFrame(frame);
	    cView.addUIView(uil);
	    
		itemWidth = appData.pixelsFrom_cm(0.7);
		itemHeight = appData.pixelsFrom_cm(0.7);
		offsetX = (appData.sideView.width/3/2)-(itemWidth/2);
		offsetX += appData.sideView.width*2/3;
		offsetY = appData.sideView.height-appData.pixelsFrom_cm(2.5)-itemHeight;
		
		frame = new CGRect();
		frame.CGRectMake(offsetX, offsetY, itemWidth, itemHeight);
		infoRestaurantImageView = new UIImageView(appData);
		infoRestaurantImageView.initWithFrame(frame, R.drawable.informacoes_rest);
		infoRestaurantImageView.setClickable(836, null);
		cView.addView(infoRestaurantImageView);
		
		offsetY += itemHeight+appData.pixelsFrom_cm(0.1);
		itemWidth = appData.sideView.width/3;
		itemHeight = appData.pixelsFrom_cm(0.3);
		offsetX = (appData.sideView.width/3/2)-itemWidth/2;
		offsetX += appData.sideView.width*2/3;
		
		frame = new CGRect();
	    frame.CGRectMake(offsetX,offsetY,itemWidth,itemHeight);
	    buttonShowRestaurantinfoLabel = new UITextView(appData);
	    buttonShowRestaurantinfoLabel.initWithFrame(frame, localization.RESTAURANTS_BUTTON_INFORMATION);
	    buttonShowRestaurantinfoLabel.setFontSize(textFontSize);
	    buttonShowRestaurantinfoLabel.setFontColor(Color.RED);
	    buttonShowRestaurantinfoLabel.setBackgroundColor(Color.TRANSPARENT);
	    buttonShowRestaurantinfoLabel.setAlignment(0);
	    buttonShowRestaurantinfoLabel.textViewArea.setTypeface(appData.currentFontRegular);
	    cView.addView(buttonShowRestaurantinfoLabel);

	}
	
	/**
	 * Sets the title to the restaurant's name, draws the bottom buttons, then places a light grey,
	 * rounded panel below the header. The panel is aligned with the back arrow on the left, keeps
	 * the same margin on the right, and is 65% of the container's height.
	 */
	void showRestaurantMapLocation() {
		
		CGRect frame = new CGRect();
		
		cRestaurant myRestaurant = (cRestaurant) appData.currentSelectedStation.listOfRestaurants.elementAt(restaurantIndex);
		
		currentRestaurant = (cRestaurant) appData.currentSelectedStation.listOfRestaurants.elementAt(restaurantIndex);
		
		titleLabel.setText(myRestaurant.name.toUpperCase());  
		
		bottomServiceButtons();
		
		int offsetX = backImageView.frame.pX;
		// Uses the arrow's height, not its bottom edge, plus 1 cm as the panel's top.
		int offsetY = backImageView.frame.sY+appData.pixelsFrom_cm(1.0);
		
		int subViewWidth = cView.frame.sX-offsetX*2;
		int subViewHeight = (int)(cView.frame.sY*0.65);
		
		if(!restaurantMapViewCreated) {
			restaurantMapView = new UIView(appData);
			restaurantMapViewCreated=true;
		}
		
		frame = new CGRect();
		frame.CGRectMake(offsetX, offsetY, subViewWidth, subViewHeight);
		restaurantMapView.initWithFrame(frame);
		
		restaurantMapView.setBackground(Color.rgb(235, 235, 235));
		
		// The transparent 3 px stroke leaves only the 15 px rounded corners of the grey fill
		// visible.
		GradientDrawable gd = new GradientDrawable();
		int argColor = Color.TRANSPARENT;
		
	  	gd.setShape (GradientDrawable.RECTANGLE);
	  	gd.setColor(Color.rgb(235, 235, 235));
	  	gd.setStroke(3, argColor);
	  	gd.setCornerRadius (15);
		
		restaurantMapView.container.setBackground(gd);
		
		cView.addUIView(restaurantMapView);
		
		if(appData.isPhone) {
			
			// On phones the delegate's Google map is removed and then added back after the panel
			// exists. currentMapScreen records which screen now holds the map.
			appData.delegate.removeGoogleMapFromView();
			
			appData.delegate.addGoogleMapFromView();
			
		}
		
		appData.currentMapScreen = AppData.VIEW_SERVICES_RESTAURANT_INFO_SCREEN;
		
		
	}
	
	
	
	/**
	 * bottomServiceButtons must run first: the page's height runs from 1 cm below the top down to
	 * 0.5 cm above the location icon. Example: icon at y = 900, 1 cm = 100 px and 0.5 cm = 50 px
	 * gives 900 - 100 - 50 = 750. A new WebView is created on each visit, and the page path is
	 * keyed by restaurantIndex.
	 */
	void showRestaurantGeneralInfo() {
		
		bottomServiceButtons();
		
		CGRect frame = new CGRect();
		
		cRestaurant myRestaurant = (cRestaurant) appData.currentSelectedStation.listOfRestaurants.elementAt(restaurantIndex);
		

		int webViewOffsetX = appData.pixelsFrom_cm(0.2);
		int webViewOffsetY = appData.pixelsFrom_cm(1);
		int webViewWidth = appData.sideView.width-(webViewOffsetX*2);
		int webViewHeight = locationImageView.frame.pY-webViewOffsetY-appData.pixelsFrom_cm(0.5);
		
		WebView webview = new WebView(appData.delegate);
		
		String url = "http://beach-info.example:8080/app2014/info_rest/"+restaurantIndex+"/Informacao.html";
		
		
		webview.loadUrl(url);
		
		// Margins on RelativeLayout parameters position the web view inside cView's container,
		// since it is added as a plain Android view, not through a UIView wrapper.
		RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(webViewWidth,webViewHeight);
		
		lparams.topMargin = webViewOffsetY;
		lparams.leftMargin = webViewOffsetX;
		
		webview.getSettings().setJavaScriptEnabled(false);
		webview.setBackgroundColor(Color.LTGRAY);
		webview.setWebViewClient(mWebviewclient);
		
		cView.container.addView(webview, lparams);
		
	}
	
	/**
	 * Places three icons side by side below myView, each scaleIt(width / 3) wide with a 212:126
	 * aspect. Each icon starts at the previous one's right edge. myView must have a frame before
	 * this runs. These assignments replace the same icon fields that bottomServiceButtons sets,
	 * and use the same click ids.
	 */
	void showBottomMenu() {
		
		CGRect frame = new CGRect();
		
		int offsetX;
		int offsetY;
		int subViewWidth;
		int subViewHeight;

		offsetX = 0;
		offsetY = myView.frame.pY+myView.frame.sY+appData.pixelsFrom_cm(0.5);
		
		subViewWidth = appData.scaleIt(width/3);
		// Example: a width of 212 gives a height of 126, and a width of 106 gives 63.
		subViewHeight = (subViewWidth*126)/212;
		
		frame = new CGRect();
		frame.CGRectMake(offsetX, offsetY, subViewWidth, subViewHeight);
		locationImageView = new UIImageView(appData);
		locationImageView.initWithFrame(frame, R.drawable.localizacao);
		locationImageView.setClickable(834, null);
		cView.addView(locationImageView);
		
		offsetX= locationImageView.frame.pX+locationImageView.frame.sX;
		offsetY = myView.frame.pY+myView.frame.sY+appData.pixelsFrom_cm(0.5);
		
		subViewWidth = appData.scaleIt(width/3);
		subViewHeight = (subViewWidth*126)/212;
		
		frame = new CGRect();
		frame.CGRectMake(offsetX, offsetY, subViewWidth, subViewHeight);
		contactsImageView = new UIImageView(appData);
		contactsImageView.initWithFrame(frame, R.drawable.informacoes_seleccionado);
		contactsImageView.setClickable(835, null);
		cView.addView(contactsImageView);
		
		offsetX = contactsImageView.frame.pX+contactsImageView.frame.sX;
		offsetY = myView.frame.pY+myView.frame.sY+appData.pixelsFrom_cm(0.5);
		
		subViewWidth = appData.scaleIt(width/3);
		subViewHeight = (subViewWidth*126)/212;
		
		frame = new CGRect();
		frame.CGRectMake(offsetX, offsetY, subViewWidth, subViewHeight);
		infoRestaurantImageView = new UIImageView(appData);
		infoRestaurantImageView.initWithFrame(frame, R.drawable.ementa);
		infoRestaurantImageView.setClickable(836, null);
		cView.addView(infoRestaurantImageView);

	}
	
	/**
	 * Same layout and ordering as showRestaurantGeneralInfo, loading the contacts page for
	 * restaurantIndex instead.
	 */
	void showRestaurantContacts() {
		
		bottomServiceButtons();

		
		CGRect frame = new CGRect();
		
		cRestaurant myRestaurant = (cRestaurant) appData.currentSelectedStation.listOfRestaurants.elementAt(restaurantIndex);
		

		int webViewOffsetX = appData.pixelsFrom_cm(0.2);
		int webViewOffsetY = appData.pixelsFrom_cm(1);
		int webViewWidth = appData.sideView.width-(webViewOffsetX*2);
		int webViewHeight = locationImageView.frame.pY-webViewOffsetY-appData.pixelsFrom_cm(0.5);
		
		WebView webview = new WebView(appData.delegate);
		
		String url = "http://beach-info.example:8080/app2014/info_rest/"+restaurantIndex+"/contactos.html";
		
		webview.loadUrl(url);
		
		RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(webViewWidth,webViewHeight);
		
		lparams.topMargin = webViewOffsetY;
		lparams.leftMargin = webViewOffsetX;
		
		webview.getSettings().setJavaScriptEnabled(false);
		webview.setBackgroundColor(Color.LTGRAY);
		webview.setWebViewClient(mWebviewclient);
		
		cView.container.addView(webview, lparams);
		
	}
	
	/**
	 * Only shows or hides cView and records the state; the map and all other fields are left
	 * unchanged.
	 */
	void setHidden(boolean hidden) {
		
		if (hidden) {
			
			hiddenState=true;
			
			cView.hide();
			
		} else { 
			
			hiddenState=false;
			
			cView.show();
			
		}
		
	}

}
