/*
 * Loads beach stations and their sensors from two tab-separated files in the app's private files
 * directory, and routes every button press in the app to the view that handles it. The views, the
 * selected station, its coordinates and the login flag are plain fields here that the views reach
 * through this object, and currentScreen holds a numeric code that both the dispatcher and the
 * views read to decide what is shown. The stations array must already have room for every row
 * before loadDatabaseLocal runs, because addStation writes into it by index. buttonClicked
 * switches on the button id, updates currentScreen and view visibility, and ends by syncing the
 * search bar and bottom bar to whatever screen results.
 */
package pt.vodafone.Praia_Em_Directo;
import android.content.Context;
import android.os.Debug;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.Normalizer;

/**
 * Shared state and dispatcher; the fields are package-private so the views can read and change
 * them directly.
 */
public class AppData {
    /**
     * Used to detach and reattach the map view around screen changes, as in the settings and logo
     * branches.
     */
    MainActivity delegate;
    /**
     * Gates only a few extra log calls; most messages go through log() unconditionally.
     */
    boolean debug = false;
    /**
     * True only after both station and sensor files were read without an IOException; false after
     * any read failure.
     */
    boolean databaseCleared;
    Context appContext;


    /**
     * Filled from index 0 upward by addStation, and only the first totalStations entries are
     * valid. It is never allocated here, so its length caps how many rows can be loaded: one row
     * too many throws ArrayIndexOutOfBoundsException.
     */
    Station[] stations;
    /**
     * Set to "-999" when either file cannot be read.
     */
    String dbVersion;

    /**
     * Count of loaded stations, which is also the slot the next addStation call writes.
     */
    int totalStations;

    /**
     * Numeric screen code. The tail of buttonClicked compares it with 900, and handlers such as
     * login, services and flags info overwrite it.
     */
    int currentScreen;
    /**
     * Saved just before a service that needs a login redirects to the login screen.
     */
    int previousLoginScreen;
    /**
     * When this is not 1, processSettingsButton detaches the map before the screen change and
     * reattaches it afterwards.
     */
    int currentMapScreen;



    LogoView logoView;
    SideView sideView;
    MapView mapView;
    SearchLupe searchLupeView;
    BottomBarMenuView bottomBarView;
    TitleView titleView;
    ServicesView servicesViewWindow;
    cLoginView loginViewWindow;
    MainMenu mainMenu;
    cTopLiveBeachView topLiveBeach;

    /**
     * The tides, charts, share, add-to-favourites and top-live-beach branches read fields of this
     * without a null check, so a station must be selected before those buttons are handled.
     */
    Station currentSelectedStation;
    /**
     * These coordinates, not the station's own, are what checkSunsetSunrise receives after
     * settings changes and on the map screen.
     */
    double latitude;
    double longitude;
    MainMenuButton mainMenuButton;

    /**
     * A boxed Boolean that is compared with true and false, which unboxes it, so it must be
     * non-null before ids 827, 828 or 832 arrive.
     */
    Boolean loggedIn;

    cLocalization localization;
    /**
     * Reads the station file in a first pass, then attaches sensors to those stations in a second
     * pass. Each pass returns false on an IOException, but a malformed number or a short row
     * throws an unchecked exception that is not caught here. Stations added before a failure stay
     * in the array.
     */
    boolean loadDatabaseLocal() {
        try {
            String pathToFile = "stationList.csv";
            log("AppData: pathToFile:"+pathToFile);
            // A missing file raises FileNotFoundException, an IOException, so the method returns
            // false without adding anything.
            File dirFile = new File(appContext.getFilesDir(), pathToFile);

            BufferedReader reader = null;
            String line;

                reader = new BufferedReader(new FileReader(dirFile));

                // first line is the header
                reader.readLine();
                while ((line = reader.readLine()) != null) {
                    // Expected columns: id, name, latitude, longitude, locality, location, search
                    // text, tide id, water quality. For example, a row starting "12\t" becomes a
                    // station with id 12 in the next free slot. split drops trailing empty fields,
                    // so a row whose last columns are blank also fails to index dataLine[8].
                    String[] dataLine = line.split("\t");
                    addStation(new Integer(dataLine[0]),dataLine[1],new Double(dataLine[2]),new Double(dataLine[3]),dataLine[4],dataLine[5],dataLine[6],new Integer(dataLine[7]),new Integer(dataLine[8]));
                }

        } catch (IOException e) {
            // Any stations already added from earlier rows are kept, even though the load reports
            // failure.
            log( "appData: loadDatabaseLocal: " +e);
            dbVersion = "-999";
            databaseCleared = false;
            return false;
        }
        log("AppData: totalStations:"+totalStations);
        try {
            String pathToFile2 = "sensorList_2020.csv";
            log("AppData: pathToFile:"+pathToFile2);
            File dirFile2 = new File(appContext.getFilesDir(), pathToFile2);

            BufferedReader reader = null;
                reader = new BufferedReader(new FileReader(dirFile2));
                String line;
                // first line is the header
                reader.readLine();
                while ((line = reader.readLine()) != null) {

                    // Columns: station id, sensor id, sensor name, sensor type, input flag, units;
                    // only the first six fields are read.
                    String[] dataLine = line.split("\t");
                    int id_station = new Integer(dataLine[0]);
                    int id_sensor = new Integer(dataLine[1]);
                    String sensorName = dataLine[2];
                    int sensorType = new Integer(dataLine[3]);
                    int isInputSensor = new Integer(dataLine[4]);
                    String units = dataLine[5];

                    int searchFound = 0;
                    Station station = null;
                    // Linear scan for each sensor row, so loading costs sensor rows times
                    // stations. If two stations share an id, the one with the lower array index
                    // gets the sensor.
                    for (int a = 0; a < totalStations; a++) {
                        station = stations[a];
                        if (station.id_station == id_station) {
                            searchFound = 1;
                            break;
                        }
                    }

                    // Needed because station still holds the last scanned entry when nothing
                    // matched; sensors whose station id was not loaded are dropped without a
                    // message.
                    if(searchFound == 1) {
                        station.addSensor(id_sensor, sensorName, sensorType, isInputSensor, units);
                    }
                }

        }
        catch (IOException e) {
            // A failure here comes after the stations loaded, so they remain with partial or empty
            // sensor lists while the method still returns false.
            log( "appData: loadDatabaseLocal: " +e);
            dbVersion = "-999";
            databaseCleared = false;
            return false;
        }

        log("AppData: loadDatabaseLocal adding water quality");
        for(int a = 0; a < totalStations; a++) {
            Station station = stations[a];
            String waterQuality = station.id_station+"501";
            Integer val = -1;
            try
            {
                val = Integer.parseInt(waterQuality);

            }
            catch (NumberFormatException ns)
            {
                val = -1;
            }
        }

        // Reached only when both passes finished without an IOException.
        databaseCleared = true;
        return true;
    }

    /**
     * Must run after sideView exists; it only hands off to that view.
     */
    void finalizeUI() {
        sideView.finishInitialize();
    }




    /**
     * Refreshes the localization object first, then each view in turn, and ends with
     * updateCookies. None of these views is null-checked, so all must be created before a language
     * change is applied.
     */
    void localize() {
        localization.localizeIt();
        titleView.localize();
        sideView.localize();
        mapView.localize();
        bottomBarView.localize();
        searchLupeView.localize();
        mainMenu.localize();
        updateCookies();
    }

    /**
     * Writes the new station into slot totalStations and then increments the count, so arrayIndex
     * always equals the station's slot. That index is later passed as a string to
     * processAddToFavorites. The location argument is stored as searchField, which the share,
     * tides and charts tracking labels lower-case.
     */
    Station addStation(int id,String name,double latitude,double longitude,String locality,String location,String searchField2,int tideID,int waterQuality) {


        stations[totalStations] = new Station(this);
        Station station = stations[totalStations];
        station.arrayIndex = totalStations;
        station.id_station = id;
        station.name = name;
        station.latitude = latitude;
        station.longitude = longitude;
        station.location = locality;
        station.searchField = location;
        station.waterQuality = waterQuality;

        // strip diacritics for accent-insensitive searching
        searchField2 = Normalizer.normalize(searchField2, Normalizer.Form.NFD);
        searchField2 = searchField2.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        station.searchField2 = searchField2;

        station.tideFileID = tideID;

        station.tideFileID = tideID;

        // Incremented last, so an exception in the Normalizer steps leaves a filled slot that is
        // not counted and will be overwritten by the next call.
        totalStations++;
        return station;
    }


    /**
     * Switches to the screen code the settings button uses. The map is removed before
     * currentScreen changes and added back after it, and the side view then recomputes what to
     * hide from the new code.
     */
    void processSettingsButton(String locationTagged) {
        if(currentMapScreen != 1) {
            delegate.removeGoogleMapFromView();
        }
        currentScreen = 903;
        if(currentMapScreen != 1) {
            delegate.addGoogleMapFromView();
        }
        sideView.updateHiddenStates();
    }


    /**
     * Single entry point for button presses: id selects the action and field carries any extra
     * text, such as a favourite tag or a station index. Most branches fall through to the shared
     * tail, which refreshes the search bar and bottom bar for the final currentScreen. Branches
     * that return early skip that tail.
     */
    void buttonClicked(int id,String field){
        // Logs the Java heap and native heap sizes on every press.
        log("AppData:\t Java Heap size:\t"+Runtime.getRuntime().totalMemory()+"\t Overall Heap size:\t"+Debug.getNativeHeapAllocatedSize());
        log( "AppData: buttonClicked:" +id+"->"+field);
        switch(id) {
            case 803: // settings
                mainMenuButton.showTidesInfo(false);
                trackState("praia directo:definições");
                mainMenu.hide();
                processSettingsButton(field);
                // Sunrise and sunset are refreshed only when a station is selected, using the
                // stored latitude and longitude.
                if(currentSelectedStation != null) {
                    checkSunsetSunrise(latitude,longitude);
                }
                break;
            case 804: // favourites
                mainMenuButton.showTidesInfo(false);
                mainMenuButton.showSunInfo(true);
                trackState("praia directo:favoritos");
                mainMenu.hide();
                processFavoritesButton(field);
                break;
            case 802: // back
                processBackButton(field);
                break;
            case 823: // share
                log( "AppData: SHARE_BUTTON_CLICKED");

                 try {

                // readyForShare is cleared before hideAndShare runs. Any exception is swallowed
                // and logged only in debug mode, and the header icons are unhidden afterwards
                // either way.
                mainMenu.readyForShare = false;
                mainMenu.hideAndShare();
                 }
                 catch (Exception e) {
                 if(debug) {
                 log("SHARE_BUTTON_CLICKED: " + e);
                 }
                 }
                logoView.titleImage.setHidden(false);
                mainMenuButton.menuIcon.setHidden(false);
                mainMenuButton.overlayIcon.setHidden(false);

                // The tracking label depends on which screen the share came from: sensor info,
                // tides or charts. Other screens send no tracking event.
                switch(currentScreen) {
                    case 902:
                        trackState("praia directo:"+currentSelectedStation.searchField.toLowerCase()+":informação sensores:partilha");
                        break;
                    case 907:
                        trackState("praia directo:"+currentSelectedStation.searchField.toLowerCase()+":marés:partilha");
                        break;
                    case 908:
                        trackState("praia directo:"+currentSelectedStation.searchField.toLowerCase()+":gráficos:partilha");
                        break;
                }

                break;

            case 960: // notifications edit

                log( "AppData NOTIFICATIONS_EDIT_CLICKED");
                sideView.notificationWindow.editClicked();
                break;

            case 818: // remove from favourites
                log("tagItem_ [" + field + "]");
                processRemoveFromFavorites(field);
                // Saved straight after removal so the change persists.
                sideView.favoritesViewWindow.saveFavourites();
                break;

            case 940: // favourites edit
                sideView.favoritesViewWindow.editClicked();
                break;

            case 811: // tides
                if(debug) {
                    log("AppData: tide_button_clicked");
                }
                mainMenuButton.showTidesInfo(true);
                logoView.titleImage.setHidden(false);
                mainMenuButton.menuIcon.setHidden(false);
                mainMenuButton.overlayIcon.setHidden(false);

                mainMenu.hide();

                // Throws NullPointerException if no station is selected.
                trackState("praia directo:"+currentSelectedStation.searchField.toLowerCase()+":marés");
                processTideButton(field);
                break;
            case 807: // search magnifier
                switch(currentScreen) {
                    case 909:
                    case 911:
                        log("AppData: SEARCH_LUPE_CLICKED but overriden");
                }

                mainMenu.hide();
                log("AppData: SEARCH_LUPE_CLICKED");
                trackState("praia directo:pesquisa");
                processLupe(field);
                break;
            case 950: // search from the main menu
                mainMenu.hide();
                log("AppData: MENU_SEARCH_CLICKED");
                trackState("praia directo:pesquisa");
                processLupe(field);
                break;
            case 816: // add the selected station to favourites

                mainMenu.hide();

                log("AppData: addToFavorites here:"+currentSelectedStation+"->"+currentSelectedStation.arrayIndex);
                // The favourite is keyed by the station's array slot as a string, not by its
                // id_station.
                processAddToFavorites(""+currentSelectedStation.arrayIndex);
                break;
            case 980: { // add the station at the given index to favourites
                mainMenu.hide();
                int stationIndex;
                try {
                    // A non-numeric field returns at once, skipping the tail refresh. For example,
                    // "7" selects stations[7]; an index outside the array is not caught here.
                    stationIndex = new Integer(field);
                }
                catch (Exception e) {
                    return;
                }
                log("AppData: addToFavorites here:"+stations[stationIndex]+"->"+stations[stationIndex].arrayIndex);
                processAddToFavorites(""+stations[stationIndex].arrayIndex);
                break;
            }
            case 824: // directions
                log( "AppData: NavigationButtonClicked");
                showDirections();
                break;
            case 801: // info
                // helpMode 0 marks the general info request; ids 833 and 848 below set 1 and pass
                // their own id instead of -1.
                sideView.helpViewWindow.helpMode = 0;
                log( "INFO_BUTTON_CLICKED");
                // On screens 906 and 910 the press is ignored, and the return also skips the tail
                // refresh.
                if(currentScreen != 906 && currentScreen != 910){
                    mainMenu.hide();

                    processInfoButton(-1, field);
                }
                else {
                    log("already in help or beach info screen");
                    return;
                }
                break;
            case 833:
            case 848:

                sideView.helpViewWindow.helpMode = 1;

                mainMenu.hide();

                processInfoButton(id, field);
                break;

            case 819: // chart period changed
                mainMenuButton.showTidesInfo(true);
                logoView.titleImage.setHidden(false);
                mainMenuButton.menuIcon.setHidden(false);
                mainMenuButton.overlayIcon.setHidden(false);
                processChartPeriodClicked(field);
                break;
            case 810: // charts
                mainMenu.hide();

                logoView.titleImage.setHidden(false);
                mainMenuButton.menuIcon.setHidden(false);
                mainMenuButton.overlayIcon.setHidden(false);

                mainMenuButton.showTidesInfo(true);

                trackState("praia directo:"+currentSelectedStation.searchField.toLowerCase()+":gráficos");
                processChartButton(field);
                break;
            case 805: // search result
                selectStationFromSearch(field);
                break;
            case 813: // unit settings
                mainMenuButton.showTidesInfo(false);
                trackState("praia directo:definições:métrica imperial");
                processUnitSettingsButton(field);
                if(currentSelectedStation != null) {
                    checkSunsetSunrise(latitude,longitude);
                }
                break;
            case 812: // wind settings
                mainMenuButton.showTidesInfo(false);
                processWindSettingsButton(field);
                if(currentSelectedStation != null) {
                    checkSunsetSunrise(latitude,longitude);
                }
                break;

            case 815:
                mainMenuButton.showTidesInfo(false);
                // Ids 815 and 817 are forwarded unchanged to the language and wind settings
                // windows, which do their own handling.
                sideView.languageSettingsViewWindow.buttonClicked(id,field);
                if(currentSelectedStation != null) {
                    checkSunsetSunrise(latitude,longitude);
                }
                break;
            case 817:
                mainMenuButton.showTidesInfo(false);
                trackState("praia directo:definições:vento");
                sideView.windSettingsViewWindow.buttonClicked(id,field);
                if(currentSelectedStation != null) {
                    checkSunsetSunrise(latitude,longitude);
                }
                break;
            case 814: // language settings
                trackState("praia directo:definições:idioma");

                mainMenuButton.showTidesInfo(false);
                processLanguageSettingsButton(field);
                if(currentSelectedStation != null) {
                    checkSunsetSunrise(latitude,longitude);
                }
                break;
            case 821: // notification settings
                mainMenuButton.showTidesInfo(false);

                mainMenu.hide();
                trackState("praia directo:definições:notificações");
                processNotificationsButton(field);
                if(currentSelectedStation != null) {
                    checkSunsetSunrise(latitude,longitude);
                }
                break;
            case 920: // main menu
                log("appData: Main_Menu_Clicked");
                mainMenu.toggle();
                break;
            case 970: // notifications from the main menu

                mainMenu.hide();
                trackState("praia directo:definições:notificações");
                processNotificationsButton(field);

                break;

            case 930: // logo: back to the map screen
                mainMenu.hide();

                // Same detach, change and reattach order as processSettingsButton, but done every
                // time. Setting 900 makes the tail show the magnifier and refresh sunrise and
                // sunset.
                delegate.removeGoogleMapFromView();
                currentScreen = 900;
                delegate.addGoogleMapFromView();
                sideView.updateHiddenStates();
                break;
            case 822:
                log("appData: Title_clicked");
                break;
            case 990: // accept nearby notifications
                sideView.notificationWindow.handleAcceptButton();
                break;
            case 1000: // cancel nearby notifications
                sideView.notificationWindow.handleCancelButton();
                break;

            case 1010: // facebook

                    log("FB_BUTTON_CLICKED");
                    mainMenu.hide();
                    currentScreen = 912;

                break;

            case 831: // services
                Log.v("Praia em Directo", "SERVICES_BUTTON_CLICKED");
                mainMenu.hide();
                logoView.titleImage.setHidden(false);
                mainMenuButton.menuIcon.setHidden(false);
                mainMenuButton.overlayIcon.setHidden(false);
                servicesViewWindow.setHidden(false);

                processServicesButton(field);

                break;
            case 828: // special parking
                log("SPECIAL_PARKING_BUTTON_CLICKED");
                // When not logged in: remember the current screen, mark the login screen, and
                // reuse the 832 branch to show the login view. The return avoids running the tail
                // twice, because the nested call already ran it.
                if (loggedIn == false) {
                    previousLoginScreen = currentScreen;
                    currentScreen = 914;
                    buttonClicked(832,"");
                    return;
                }
                servicesViewWindow.parkingView.setHidden(false);

                mainMenu.hide();

                currentScreen = 918;
                bottomBarView.cView.hide();
                servicesViewWindow.hideServices();

                //Start directly accepted
                servicesViewWindow.parkingView.accessPressed();
                break;
            case 832: // log in / log out
                // Logging out clears the saved credentials but leaves currentScreen unchanged.
                // Logging in only shows the login view; loggedIn is not set here.
                if(loggedIn == true) {
                    loggedIn = false;
                    cleanSavedCredentials();
                    mainMenu.hide();
                }
                else {
                    mainMenu.hide();
                    loginViewWindow.show();
                    currentScreen = 914;
                    sideView.updateHiddenStates();
                    bottomBarView.updateSizes();
                }
                break;
            case 827: // beach shades hire
                log("BEACH_SHADES_HIRE_BUTTON_CLICKED");
                if (loggedIn == false) {
                    previousLoginScreen = currentScreen;
                    currentScreen = 914;
                    buttonClicked(832,"");
                    return;
                }
                servicesViewWindow.shadesView.setHidden(false);

                mainMenu.hide();

                currentScreen = 917;
                // The bottom bar's cView and the services list are hidden before the chosen
                // service view is filled in. The restaurant, vConnect and parking branches follow
                // the same pattern.
                bottomBarView.cView.hide();
                servicesViewWindow.hideServices();
                servicesViewWindow.shadesView.showShadeDealersView();
                break;
            case 829: // restaurants
                servicesViewWindow.restaurantView.setHidden(false);

                mainMenu.hide();

                currentScreen = 915;
                bottomBarView.cView.hide();
                servicesViewWindow.hideServices();
                servicesViewWindow.restaurantView.showRestaurants();
                break;

            case 830: // vConnect
                servicesViewWindow.vConnectView.setHidden(false);

                servicesViewWindow.vConnectView.loadScreen();
                mainMenu.hide();

                currentScreen = 916;
                bottomBarView.cView.hide();
                servicesViewWindow.hideServices();
                break;

            case 834:
                log("RESTAURANTS_LOCATION_BUTTON_CLICKED");
                servicesViewWindow.restaurantView.locationPressed();
                break;
            case 835:
                log("RESTAURANTS_CONTACTS_BUTTON_CLICKED");
                servicesViewWindow.restaurantView.contactsPressed();
                break;
            case 836:
                log("RESTAURANTS_MENU_BUTTON_CLICKED");
                servicesViewWindow.restaurantView.menuPressed();
                break;
            case 837:
                log("RESTAURANTS_CLOSE_BUTTON_CLICKED");

                servicesViewWindow.restaurantView.processCloseClick();
                break;
            case 838:
                log("PARKING_LOCATION_BUTTON_CLICKED");
                servicesViewWindow.parkingView.locationPressed();
                break;
            case 839:
                log("PARKING_INFO_BUTTON_CLICKED");
                servicesViewWindow.parkingView.infoPressed();
                break;
            case 840:
                log("PARKING_ACCESS_BUTTON_CLICKED");
                servicesViewWindow.parkingView.accessPressed();
                break;
            case 2010:
                servicesViewWindow.shadesView.confirmPressed();
                break;
            case 2020:
                servicesViewWindow.shadesView.datePressed();
                break;
            case 2030:
                servicesViewWindow.shadesView.shadeTypePressed();
                break;
            case 2040:
                servicesViewWindow.shadesView.chooseLocationPressed();
                break;
            case 2050:
                servicesViewWindow.shadesView.typeShadePressed(field);
                break;
            case 2060:
                servicesViewWindow.shadesView.showMapGridPressed();
                break;
            case 2070:
                servicesViewWindow.shadesView.rentShadePressed();
                break;
            case 2080:
                servicesViewWindow.shadesView.dealerMapLocationRevealPressed();
                break;
            case 2090:
                servicesViewWindow.shadesView.shadeRentalInformationPressed();
                break;
            case 2160:
                servicesViewWindow.shadesView.freeOccupiedShadePressed();
                break;
            case 2150:
                servicesViewWindow.shadesView.confirmReservedPressed();
                break;
            case 847:
                servicesViewWindow.parkingView.actionPressed();
                break;
            case 2200:
                servicesViewWindow.vConnectView.assignDevice();
                break;
            case 2201:
                servicesViewWindow.vConnectView.returnDevice();
                break;
            case 2202:
                servicesViewWindow.vConnectView.closePressed();
                break;
            case 841:
                log("LOGIN_CREATE_ACCOUNT_BUTTON_CLICKED");
                loginViewWindow.createAccountPressed();
                break;
            case 842:
                log("LOGIN_DISCLAMER_ACCEPT_BUTTON_CLICKED");
                loginViewWindow.acceptPressed();
                break;
            case 843:
                log("LOGIN_DISCLAMER_CONTINUE_BUTTON_CLICKED");
                loginViewWindow.continuePressed();
                break;
            case 844:
                log("LOGIN_LOGIN_BUTTON_CLICKED");
                loginViewWindow.loginPressed();
                break;
            case 845:
                log("LOGIN_PASSWORD_RECOVER_BUTTON_CLICKED");
                loginViewWindow.passwordRecoverPressed();
                break;

            case 2100:
                servicesViewWindow.shadesView.shadeIDPressed(field);
                break;

            case 2101:
                servicesViewWindow.shadesView.occupiedShadeIDPressed(field);
                break;

            case 2102:
                servicesViewWindow.shadesView.reservedShadeIDPressed(field);
                break;

            case 2110:
                servicesViewWindow.shadesView.changeCalendarToMonth(field);
                break;

            case 2120:
                servicesViewWindow.shadesView.selectCalendarDay(field);
                break;
            case 2130:
                servicesViewWindow.shadesView.finalConfirmatinPressed();
                break;

            case 2140:
                servicesViewWindow.shadesView.returnToServices();
                break;

            case 846: // sensors / flags info
                // Switches to the flags-info screen code before the sensor window shows that view.
                currentScreen = 928;
                sideView.sensorViewWindow.showFlagsInfoView();
                break;
            case 850: // top live beach
                log("In Process clicked TOP_LIVE_BEACH_CLICKED");
                // Requires a selected station for its name; the ranking is fetched before the view
                // is unhidden.
                topLiveBeach.setBeachName(currentSelectedStation.name);
                getTopLiveBeachRanking();
                topLiveBeach.setHidden(false);
                break;

            case 849: // rankings
                log("In Process clicked ranking_CLICKED");
                mainMenu.hide();
                sideView.beachOccupationView.getRankingsFromMainMenu();
                break;
        }



        // 900 is the map screen
        if(currentScreen == 900) {
            searchLupeView.changeStatusBarImage(false);
            searchLupeView.magnifyImageView.setHidden(false);
            checkSunsetSunrise(latitude,longitude);
        }
        else {
            searchLupeView.changeStatusBarImage(true);
            searchLupeView.magnifyImageView.setHidden(true);
        }

        // Always last, so the bottom bar is sized for whatever screen the branch left behind.
        bottomBarView.updateSizes();
    }
    /**
     * Only writes a verbose log entry; no login happens here.
     */
    void FBLogIn() {
        Log.v("Praia em Directo", "FB Log in");
    }
}
