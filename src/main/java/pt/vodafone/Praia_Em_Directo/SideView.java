/*
 * Manages a side panel that holds a stack of screen windows and shows one of them at a time. Setup
 * is split into three calls that must run in order: the constructor stores shared state,
 * initialize sizes the panel and creates cView, and finishInitialize creates each child window and
 * attaches it to cView. updateHiddenStates reads appData.currentScreen, shows the matching child
 * and hides the others. It also toggles shared controls reached through appData: the logo, the
 * menu button, the search lupe, the bottom bar and topLiveBeach. localize, changeUnits,
 * resetScrolls and update forward to the relevant children, so they need finishInitialize to have
 * run.
 */
package pt.vodafone.Praia_Em_Directo;

import android.view.View;
import android.view.ViewGroup;

public class SideView {

	/**
	 * Placeholder geometry; initialize overwrites all four before the frame is built.
	 */
	int top = 0;
	int left = 0;
	int width = 640;
	int height = 75;
	
	/**
	 * Mirrors the last value passed to setHidden; this class only writes it.
	 */
	boolean hiddenState = false; 

	AppData appData;
	cLocalization localization;
	
	/**
	 * Child windows are null until finishInitialize. The services and login windows are reached
	 * through appData rather than held here.
	 */
	SearchView				searchViewWindow;
	SensorView				sensorViewWindow;
	BeachInfoView			beachInfoViewWindow;
	SettingsView			settingsViewWindow;
	ChartView              	chartsViewWindow;
 	TideView                tidesViewWindow;
    WindSettingsView       	windSettingsViewWindow;
	LanguageSettingsView	languageSettingsViewWindow;
	FavoritesView			favoritesViewWindow;
	HelpView				helpViewWindow;
	NotificationView        notificationWindow;
   	cMapViewBeach         	beachMapView;
	cBeachOccupationView  	beachOccupationView;
	
	UIView cView;

	/**
	 * Only stores the shared AppData and its localization. No view exists until initialize runs.
	 */
	SideView(AppData inAppData){

		appData = inAppData;
		localization = appData.localization;

	}

	/**
	 * On phones the panel is as wide as the screen at x = 0. Otherwise it takes 34% of the width,
	 * docked left or right according to appData.UIOnLeft.
	 */
	void initialize(){

		if(appData.isPhone) {

			width		= appData.screenWidth;
			left		= 0;

		}
		else{

			// The cast truncates. With screenWidth 1000, width is 340, and on the right-hand side
			// left becomes 1000 - 340 = 660.
			width		= (int) (appData.screenWidth*0.34);

			if(appData.UIOnLeft){
				left		= 0;
			}
			else{
				left		= appData.screenWidth - width;
			}

		}

		top			= 0;
		// The height adds statusBarHeight to screenHeight, so the panel is taller than the
		// reported screen height.
		height		= appData.screenHeight + appData.statusBarHeight;

		appData.log("SideView: top: " + top + "->height:" + height + " -> left: " + left + " width: " + width);

		CGRect dFrame = new CGRect(); 
		dFrame.CGRectMake( left,top,width,height);

		this.cView = new UIView(appData); 
		cView.initWithFrame(dFrame);
		cView.setBackground(0xFFFFFFFF);

	}

	/**
	 * Each child is constructed, initialized and then added to cView, so cView must already exist
	 * from initialize. Only the search window starts visible and the others here start hidden.
	 * beachOccupationView gets no setHidden call, so it keeps whatever state its own initialize
	 * leaves.
	 */
	void finishInitialize() {
		searchViewWindow = new SearchView(appData);
		searchViewWindow.initialize();
		cView.addUIView(searchViewWindow.cView);
		searchViewWindow.setHidden(false);

		sensorViewWindow = new SensorView(appData);
		sensorViewWindow.initialize();
		cView.addUIView(sensorViewWindow.cView);
		sensorViewWindow.setHidden(true);

		beachInfoViewWindow = new BeachInfoView(appData);
		beachInfoViewWindow.initialize();
		cView.addUIView(beachInfoViewWindow.cView);
		beachInfoViewWindow.setHidden(true);

		settingsViewWindow = new SettingsView(appData);
		settingsViewWindow.initialize();
		cView.addUIView(settingsViewWindow.cView);
		settingsViewWindow.setHidden(true);

		chartsViewWindow = new ChartView(appData);
		chartsViewWindow.initialize();
		cView.addUIView(chartsViewWindow.cView);
		chartsViewWindow.setHidden(true);

		tidesViewWindow = new TideView(appData);
		tidesViewWindow.initialize();
		cView.addUIView(tidesViewWindow.cView);
		tidesViewWindow.setHidden(true);

		windSettingsViewWindow = new WindSettingsView(appData);
		windSettingsViewWindow.initialize();
		cView.addUIView(windSettingsViewWindow.cView);
		windSettingsViewWindow.setHidden(true);

		languageSettingsViewWindow = new LanguageSettingsView(appData);
		languageSettingsViewWindow.initialize();
		cView.addUIView(languageSettingsViewWindow.cView);
		languageSettingsViewWindow.setHidden(true);

		favoritesViewWindow = new FavoritesView(appData);
		favoritesViewWindow.initialize();
		cView.addUIView(favoritesViewWindow.cView);
		favoritesViewWindow.setHidden(true);

		helpViewWindow = new HelpView(appData);
		helpViewWindow.initialize();
		cView.addUIView(helpViewWindow.cView);
		helpViewWindow.setHidden(true);

        notificationWindow = new NotificationView(appData);
        notificationWindow.initialize();
        cView.addUIView(notificationWindow.cView);
        notificationWindow.setHidden(true);

		beachOccupationView = new cBeachOccupationView(appData);
        beachOccupationView.initialize();
		cView.addUIView(beachOccupationView.cView);

	}


	/**
	 * Starts at the container and climbs through each ViewGroup ancestor, switching off child and
	 * padding clipping so content drawn beyond a parent's bounds is not cut. The loop stops at a
	 * null or non-ViewGroup parent. It therefore does nothing until cView is attached to a view
	 * hierarchy. count is used only for the log lines.
	 */
	void setAllParentsClip(){
		View v = (View) cView.container;
		appData.log("setAllParentsClip [" + v.getParent() + "]");
		Integer count = 0;
		while (v.getParent() != null && v.getParent() instanceof ViewGroup) {
			v = ((ViewGroup) v.getParent());
			((ViewGroup) v).setClipChildren(false);
			((ViewGroup) v).setClipToPadding(false);
			appData.log("setAllParentsClip count [" + count + "] view [" + v.toString() + "]");
			count++;
		}
	}

	/**
	 * Dispatches on appData.currentScreen. Every listed code except 900 makes the panel visible
	 * and shows exactly one content window: a child window, or the services or login window. It
	 * hides the rest and always hides topLiveBeach. Codes not listed fall to default and change
	 * nothing. When adding a screen, also hide its window in every other case, or it will stay
	 * visible alongside the next screen.
	 */
	void updateHiddenStates (){

		appData.log("SideView: Updating hiddenStates: " + appData.currentScreen);

		switch (appData.currentScreen){
			case 906: // Beach Info
			{
				// The search field is hidden in every case except 901, which shows it.
				appData.sideView.searchViewWindow.hideSearchVfield();

				setHidden(false);
				beachInfoViewWindow.setHidden(false);

				appData.logoView.titleImage.setHidden(false);
				appData.mainMenuButton.menuIcon.setHidden(false);
				appData.mainMenuButton.overlayIcon.setHidden(false);

				searchViewWindow.setHidden(true);
				sensorViewWindow.setHidden(true);
				settingsViewWindow.setHidden(true);
				chartsViewWindow.setHidden(true);
				tidesViewWindow.setHidden(true);
				windSettingsViewWindow.setHidden(true);
				languageSettingsViewWindow.setHidden(true);
				favoritesViewWindow.setHidden(true);
				helpViewWindow.setHidden(true);
                notificationWindow.setHidden(true);
				appData.servicesViewWindow.setHidden(true);
				appData.loginViewWindow.setHidden(true);

				appData.topLiveBeach.setHidden(true);

				break;
			}
			case 911: // Notifications
			{
				appData.sideView.searchViewWindow.hideSearchVfield();
				// clearSearchStatusArea runs only in cases 911, 903, 904, 905, 909, 910, 900, 901
				// and 914. It does not run for 906, 902, 908, 907, 912 or 913.
				appData.searchLupeView.clearSearchStatusArea();

				setHidden(false);
				notificationWindow.setHidden(false);

				appData.logoView.titleImage.setHidden(false);
				appData.mainMenuButton.menuIcon.setHidden(false);
				appData.mainMenuButton.overlayIcon.setHidden(false);

				searchViewWindow.setHidden(true);
				sensorViewWindow.setHidden(true);
				beachInfoViewWindow.setHidden(true);
				settingsViewWindow.setHidden(true);
				chartsViewWindow.setHidden(true);
				tidesViewWindow.setHidden(true);
				windSettingsViewWindow.setHidden(true);
				languageSettingsViewWindow.setHidden(true);
				favoritesViewWindow.setHidden(true);
				helpViewWindow.setHidden(true);
				appData.servicesViewWindow.setHidden(true);
				appData.loginViewWindow.setHidden(true);

				appData.topLiveBeach.setHidden(true);

				break;
			}
			case 902: // Sensors
			{
                appData.sideView.searchViewWindow.hideSearchVfield();

				setHidden(false);
				sensorViewWindow.setHidden(false);

				beachInfoViewWindow.setHidden(true);
				settingsViewWindow.setHidden(true);
				chartsViewWindow.setHidden(true);
				tidesViewWindow.setHidden(true);
				searchViewWindow.setHidden(true);
				windSettingsViewWindow.setHidden(true);
				languageSettingsViewWindow.setHidden(true);
				favoritesViewWindow.setHidden(true);
				helpViewWindow.setHidden(true);
                notificationWindow.setHidden(true);
				appData.servicesViewWindow.setHidden(true);
				appData.loginViewWindow.setHidden(true);


				// Sensors is the only case that sets the search background's click state to true.
				// Cases 909, 910, 913 and 914 set it to false, and the other cases leave it
				// unchanged.
				appData.searchLupeView.searchBackgroundImage.setClickState(true,807,"open");
				appData.logoView.titleImage.setHidden(false);
				appData.mainMenuButton.menuIcon.setHidden(false);
				appData.mainMenuButton.overlayIcon.setHidden(false);
        		// Only 902 and 900 show the bottom bar, and no case hides it, so it stays as other
        		// code left it.
        		appData.bottomBarView.cView.show();

				appData.topLiveBeach.setHidden(true);

				break;
			}
			case 903: // Settings
			{

				appData.sideView.searchViewWindow.hideSearchVfield();
				appData.searchLupeView.clearSearchStatusArea();

				setHidden(false);

				settingsViewWindow.setHidden(false);

				appData.logoView.titleImage.setHidden(false);
				appData.mainMenuButton.menuIcon.setHidden(false);
				appData.mainMenuButton.overlayIcon.setHidden(false);
				
				searchViewWindow.setHidden(true);
				sensorViewWindow.setHidden(true);
				beachInfoViewWindow.setHidden(true);
				chartsViewWindow.setHidden(true);
				tidesViewWindow.setHidden(true);
				windSettingsViewWindow.setHidden(true);
				languageSettingsViewWindow.setHidden(true);
				favoritesViewWindow.setHidden(true);
				helpViewWindow.setHidden(true);
                notificationWindow.setHidden(true);
				appData.servicesViewWindow.setHidden(true);
				appData.loginViewWindow.setHidden(true);

				appData.topLiveBeach.setHidden(true);

				break;
			}
			case 904: // Wind Settings
			{

				appData.sideView.searchViewWindow.hideSearchVfield();
				appData.searchLupeView.clearSearchStatusArea();

				setHidden(false);

				windSettingsViewWindow.setHidden(false);

				appData.logoView.titleImage.setHidden(false);
				appData.mainMenuButton.menuIcon.setHidden(false);
				appData.mainMenuButton.overlayIcon.setHidden(false);

				searchViewWindow.setHidden(true);
				sensorViewWindow.setHidden(true);
				beachInfoViewWindow.setHidden(true);
				chartsViewWindow.setHidden(true);
				tidesViewWindow.setHidden(true);
				settingsViewWindow.setHidden(true);
				languageSettingsViewWindow.setHidden(true);
				favoritesViewWindow.setHidden(true);
				helpViewWindow.setHidden(true);
                notificationWindow.setHidden(true);
				appData.servicesViewWindow.setHidden(true);
				appData.loginViewWindow.setHidden(true);

				appData.topLiveBeach.setHidden(true);

				break;
			}
			case 905: // Language Settings
			{
				appData.sideView.searchViewWindow.hideSearchVfield();
				appData.searchLupeView.clearSearchStatusArea();

				setHidden(false);

				languageSettingsViewWindow.setHidden(false);

				appData.logoView.titleImage.setHidden(false);
				appData.mainMenuButton.menuIcon.setHidden(false);
				appData.mainMenuButton.overlayIcon.setHidden(false);

				searchViewWindow.setHidden(true);
				sensorViewWindow.setHidden(true);
				beachInfoViewWindow.setHidden(true);
				chartsViewWindow.setHidden(true);
				tidesViewWindow.setHidden(true);
				settingsViewWindow.setHidden(true);
				windSettingsViewWindow.setHidden(true);
				favoritesViewWindow.setHidden(true);
				helpViewWindow.setHidden(true);
                notificationWindow.setHidden(true);
				appData.servicesViewWindow.setHidden(true);
				appData.loginViewWindow.setHidden(true);

				appData.topLiveBeach.setHidden(true);

				break;
			}
			case 908: // Charts
			{
				appData.sideView.searchViewWindow.hideSearchVfield();

				setHidden(false);

				chartsViewWindow.setHidden(false);

				settingsViewWindow.setHidden(true);
				windSettingsViewWindow.setHidden(true);
				languageSettingsViewWindow.setHidden(true);
				searchViewWindow.setHidden(true);
				favoritesViewWindow.setHidden(true);
				helpViewWindow.setHidden(true);
				appData.servicesViewWindow.setHidden(true);
				notificationWindow.setHidden(true);
				appData.loginViewWindow.setHidden(true);
				sensorViewWindow.setHidden(true);
				beachInfoViewWindow.setHidden(true);
				tidesViewWindow.setHidden(true);

				// Charts are refreshed right after the window is made visible, so the chart is
				// rebuilt each time this screen is entered.
				chartsViewWindow.update();

				appData.logoView.titleImage.setHidden(false);
				appData.mainMenuButton.menuIcon.setHidden(false);
				appData.mainMenuButton.overlayIcon.setHidden(false);

				appData.topLiveBeach.setHidden(true);

				break;
			}
			case 907: // Tides
			{
				appData.sideView.searchViewWindow.hideSearchVfield();

				setHidden(false);
				tidesViewWindow.setHidden(false);

				settingsViewWindow.setHidden(true);
				windSettingsViewWindow.setHidden(true);
				languageSettingsViewWindow.setHidden(true);
				searchViewWindow.setHidden(true);
				favoritesViewWindow.setHidden(true);
				helpViewWindow.setHidden(true);
                notificationWindow.setHidden(true);
				appData.servicesViewWindow.setHidden(true);
				appData.loginViewWindow.setHidden(true);
				sensorViewWindow.setHidden(true);
				beachInfoViewWindow.setHidden(true);
				chartsViewWindow.setHidden(true);
				appData.logoView.titleImage.setHidden(false);
				appData.mainMenuButton.menuIcon.setHidden(false);
				appData.mainMenuButton.overlayIcon.setHidden(false);

				appData.topLiveBeach.setHidden(true);

				break;
			}
			case 909: // Favorites
			{

				appData.sideView.searchViewWindow.hideSearchVfield();
				appData.searchLupeView.clearSearchStatusArea();

				setHidden(false);
				favoritesViewWindow.setHidden(false);

				settingsViewWindow.setHidden(true);
				windSettingsViewWindow.setHidden(true);
				languageSettingsViewWindow.setHidden(true);
				tidesViewWindow.setHidden(true);
				searchViewWindow.setHidden(true);
				sensorViewWindow.setHidden(true);
				beachInfoViewWindow.setHidden(true);
				chartsViewWindow.setHidden(true);
				helpViewWindow.setHidden(true);
                notificationWindow.setHidden(true);
				appData.servicesViewWindow.setHidden(true);
				appData.loginViewWindow.setHidden(true);
				// Cases 909 and 910 hide the white search image. No case here shows it again.
				appData.searchLupeView.searchWhiteImage.hide();
				
				appData.searchLupeView.searchBackgroundImage.setClickState(false,807,"open");
				appData.logoView.titleImage.setHidden(false);
				appData.mainMenuButton.menuIcon.setHidden(false);
				appData.mainMenuButton.overlayIcon.setHidden(false);

				appData.topLiveBeach.setHidden(true);

				break;
			}
			// Unlike 909, this case does not clear the search status area. It also leaves the
			// search images and the click state unchanged.
			case 912: // Favorites No Login
			{
				
				appData.sideView.searchViewWindow.hideSearchVfield();

				setHidden(false);
				favoritesViewWindow.setHidden(false);

				settingsViewWindow.setHidden(true);
				windSettingsViewWindow.setHidden(true);
				languageSettingsViewWindow.setHidden(true);
				tidesViewWindow.setHidden(true);
				searchViewWindow.setHidden(true);
				sensorViewWindow.setHidden(true);
				beachInfoViewWindow.setHidden(true);
				chartsViewWindow.setHidden(true);
				helpViewWindow.setHidden(true);
                notificationWindow.setHidden(true);
				appData.loginViewWindow.setHidden(true);
				appData.servicesViewWindow.setHidden(true);
				appData.logoView.titleImage.setHidden(false);
				appData.mainMenuButton.menuIcon.setHidden(false);
				appData.mainMenuButton.overlayIcon.setHidden(false);

				appData.topLiveBeach.setHidden(true);

				break;
			}
			case 910: // Help
			{
				
				appData.sideView.searchViewWindow.hideSearchVfield();
				appData.searchLupeView.clearSearchStatusArea();

				setHidden(false);
				helpViewWindow.setHidden(false);

				settingsViewWindow.setHidden(true);
				windSettingsViewWindow.setHidden(true);
				languageSettingsViewWindow.setHidden(true);
				tidesViewWindow.setHidden(true);
				searchViewWindow.setHidden(true);
				sensorViewWindow.setHidden(true);
				beachInfoViewWindow.setHidden(true);
				chartsViewWindow.setHidden(true);
				favoritesViewWindow.setHidden(true);
                notificationWindow.setHidden(true);
				appData.loginViewWindow.setHidden(true);
				appData.servicesViewWindow.setHidden(true);
				appData.searchLupeView.searchWhiteImage.hide();

				appData.searchLupeView.searchBackgroundImage.setClickState(false,807,"open");
				appData.logoView.titleImage.setHidden(false);
				appData.mainMenuButton.menuIcon.setHidden(false);
				appData.mainMenuButton.overlayIcon.setHidden(false);

				appData.topLiveBeach.setHidden(true);

				break;
			}
			case 900: // Map
			{
				appData.sideView.searchViewWindow.hideSearchVfield();
				appData.searchLupeView.clearSearchStatusArea();

				// Map is the only case that hides the side panel itself. It also makes the search
				// lupe visible and shows the bottom bar. Unlike the others, it does not touch the
				// logo title image.
				appData.bottomBarView.cView.show();

				appData.mainMenuButton.menuIcon.setHidden(false);
				appData.mainMenuButton.overlayIcon.setHidden(false);
				appData.searchLupeView.setHidden(false);

				setHidden(true);




				searchViewWindow.setHidden(true);
				sensorViewWindow.setHidden(true);
				beachInfoViewWindow.setHidden(true);
				settingsViewWindow.setHidden(true);
				chartsViewWindow.setHidden(true);
				tidesViewWindow.setHidden(true);
				windSettingsViewWindow.setHidden(true);
				languageSettingsViewWindow.setHidden(true);
				favoritesViewWindow.setHidden(true);
				helpViewWindow.setHidden(true);
                notificationWindow.setHidden(true);
				appData.servicesViewWindow.setHidden(true);
				appData.loginViewWindow.setHidden(true);

				appData.topLiveBeach.setHidden(true);

				break;
			}
			case 901: // Search
			{
				// The only case that shows the search field; every other case hides it.
				appData.sideView.searchViewWindow.showSearchVfield();
				appData.searchLupeView.clearSearchStatusArea();

				setHidden(false);
				
				searchViewWindow.setHidden(false);
				sensorViewWindow.setHidden(true);
				beachInfoViewWindow.setHidden(true);
				settingsViewWindow.setHidden(true);
				chartsViewWindow.setHidden(true);
				tidesViewWindow.setHidden(true);
				windSettingsViewWindow.setHidden(true);
				languageSettingsViewWindow.setHidden(true);
				favoritesViewWindow.setHidden(true);
				helpViewWindow.setHidden(true);
                notificationWindow.setHidden(true);
				appData.servicesViewWindow.setHidden(true);
				appData.loginViewWindow.setHidden(true);

				appData.logoView.titleImage.setHidden(false);
				appData.mainMenuButton.menuIcon.setHidden(false);
				appData.mainMenuButton.overlayIcon.setHidden(false);

				appData.topLiveBeach.setHidden(true);

				break;
			}
			case 913: // Services
			{
                                  
				appData.sideView.searchViewWindow.hideSearchVfield();


				setHidden(false);
				// Services shows the window held in appData instead of a child of this panel, with
				// the panel made visible around it.
				appData.servicesViewWindow.setHidden(false);

				settingsViewWindow.setHidden(true);
				windSettingsViewWindow.setHidden(true);
				languageSettingsViewWindow.setHidden(true);
				tidesViewWindow.setHidden(true);
				searchViewWindow.setHidden(true);
				sensorViewWindow.setHidden(true);
				beachInfoViewWindow.setHidden(true);
				chartsViewWindow.setHidden(true);
				favoritesViewWindow.setHidden(true);
				helpViewWindow.setHidden(true);
                notificationWindow.setHidden(true);
				appData.loginViewWindow.setHidden(true);

				appData.logoView.titleImage.setHidden(false);
				appData.mainMenuButton.menuIcon.setHidden(false);
				appData.mainMenuButton.overlayIcon.setHidden(false);

				appData.topLiveBeach.setHidden(true);

				appData.searchLupeView.searchBackgroundImage.setClickState(false,807,"open");

				break;
			}
			case 914: // Login
			{
				appData.sideView.searchViewWindow.hideSearchVfield();
				appData.searchLupeView.clearSearchStatusArea();

				setHidden(false);
				appData.loginViewWindow.setHidden(false);

				settingsViewWindow.setHidden(true);
				windSettingsViewWindow.setHidden(true);
				languageSettingsViewWindow.setHidden(true);
				tidesViewWindow.setHidden(true);
				searchViewWindow.setHidden(true);
				sensorViewWindow.setHidden(true);
				beachInfoViewWindow.setHidden(true);
				chartsViewWindow.setHidden(true);
				favoritesViewWindow.setHidden(true);
				helpViewWindow.setHidden(true);
                notificationWindow.setHidden(true);
				appData.servicesViewWindow.setHidden(true);

				// Login is the only case that hides the logo title, the menu icon and the overlay
				// icon. Any case that follows shows them again.
				appData.logoView.titleImage.setHidden(true);
				appData.mainMenuButton.menuIcon.setHidden(true);
				appData.mainMenuButton.overlayIcon.setHidden(true);
				appData.topLiveBeach.setHidden(true);

				appData.searchLupeView.searchBackgroundImage.setClickState(false,807,"open");

				break;
			}
            default: {
                break;
            }
		}
	}

	/**
	 * Re-applies localized text by forwarding to the child windows. They are null before
	 * finishInitialize, so this must not run earlier.
	 */
	void localize (){

		searchViewWindow.localize();
		sensorViewWindow.localize();
		beachInfoViewWindow.localize();
		settingsViewWindow.localize();
		chartsViewWindow.localize();
		tidesViewWindow.localize();
		windSettingsViewWindow.localize();
		languageSettingsViewWindow.localize();
        notificationWindow.localize();
		favoritesViewWindow.localize();
		helpViewWindow.localize();

	}

	/**
	 * Only the settings window reacts to a units change.
	 */
	void changeUnits(){
		settingsViewWindow.changeUnits();
	}

	/**
	 * Only the sensor window's scroll positions are reset.
	 */
	void resetScrolls(){

		sensorViewWindow.resetScrolls();

	}
	
	/**
	 * Refreshes content only when the current screen is Sensors (902) or Charts (908). For any
	 * other code nothing is redrawn.
	 */
	void update(){
		
		int item = appData.currentScreen;

		switch (item){

			case 902: // Sensors
			{

				sensorViewWindow.update();

				break;
			}
			case 908: // Charts
			{

				chartsViewWindow.update();

				break;
			}
			default:{

				break;

			}

		}

	}

	
	/**
	 * Records the state, then shows or hides only cView. The children's own hidden flags are not
	 * changed, so the panel reappears with whichever child was last left visible.
	 */
	void setHidden(boolean inState){
		appData.log("setHidden -----");

		if(inState) {
			hiddenState = true;
			cView.hide();
		}
		else{
			hiddenState = false;
			cView.show();
		}
		
	}
	

	
}
