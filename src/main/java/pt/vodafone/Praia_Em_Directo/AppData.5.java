package pt.vodafone.Praia_Em_Directo;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppData
{
    boolean debug;
    boolean isPhone;
    boolean toastWarning;
    String password;
    String userName;
    String lastSucessfullLogin;
    String lastSucessfullPass;
    Station specialStation;
    LogoView logoView;
    SideView sideView;
    SearchLupe searchLupeView;
    BottomBarMenuView bottomBarView;
    ServicesView servicesViewWindow;
    cLoginView loginViewWindow;
    MainMenuButton mainMenuButton;
    MainActivity delegate;
    WWWUtil wwwUtil;
    Context appContext;

    MainMenu mainMenu;
    Station[] stations;
    Station currentSelectedStation;
    int totalStations;
    int currentScreen;
    int previousLoginScreen;

    void processBackButton(String backPressedID)
    {
        log("AppData: processBackButton: ---------------- -----: " + currentScreen);
        if (sideView.beachInfoViewWindow.displayLargePhotoActive)
        {
            //First - If the images field is active and the large image is being shown then close it and dont confinue
            sideView.beachInfoViewWindow.closeLargePhotoBrowser();
            return;
        }
        else if (mainMenu.isHidden == false)
        {
            //Second - first collapse the main menu if its open
            mainMenu.hide();
            return;
        }
        else
        {
            //Third - Continue to the new states
            switch (currentScreen)
            {
                case 900:
                    //Splash Map
                    if (toastWarning)
                    {
                        delegate.finish();//Application finish action!!!!
                    }
                    else
                    {
                        toastWarning = true;
                        Toast.makeText(appContext, "Sair / Exit / Salir / Ausgang / Uscita?", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 901:
                    //Splash Search
                    if (isPhone)
                    {
                        //Go to Map - Phone
                        searchLupeView.setHidden(false);
                        currentScreen = 900;
                        sideView.updateHiddenStates();
                        mainMenu.displayMode = 0;
                        mainMenu.updateDisplayMode();
                    }
                    else
                    {
                        //Exit - Tablet
                        if (toastWarning)
                        {
                            delegate.finish();//Application finish action!!!!
                        }
                        else
                        {
                            toastWarning = true;
                            Toast.makeText(appContext, "Sair / Exit / Salir / Ausgang / Uscita?", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 902:
                    //Beach resume - Go back to map
                    toastWarning = false;

                    //Remove the service marks from map
                    if (currentSelectedStation == specialStation)
                        delegate.hideStationServiceMarkers(specialStation);

                    if (isPhone)
                    {
                        //Phone
                        delegate.removeGoogleMapFromView();
                        currentScreen = 900;
                        delegate.addGoogleMapFromView();
                    }
                    else
                    {
                        //Tablet
                        currentScreen = 901;
                    }
                    mainMenu.displayMode = 0;
                    mainMenu.updateDisplayMode();

                    //Hide the map occupation circle if the view was pressed
                    sideView.beachOccupationView.sendViewOutOffBounds();
                    mainMenuButton.showTidesInfo(false);
                    break;
                case 903:
                    //Beach Search - Go back to map
                    toastWarning = false;
                    if (isPhone)
                    {
                        currentScreen = 900;
                    }
                    else
                    {
                        currentScreen = 901;
                    }
                    mainMenu.displayMode = 0;
                    mainMenu.updateDisplayMode();
                    break;

                case 904:
                    //Leisure Search - Go back to beach search
                    toastWarning = false;
                    currentScreen = 903;
                    break;

                case 905:
                    //Entertainment Search - Go back to beach search
                    toastWarning = false;
                    currentScreen = 903;
                    break;

                case 906:
                    //User records - Go back to previous state
                    toastWarning = false;
                    currentScreen = 902;
                    if (debug)
                    {
                        log("going back from beach info");
                    }

                    //Restore main window view
                    logoView.titleImage.setHidden(false);
                    mainMenuButton.menuIcon.setHidden(false);
                    mainMenuButton.overlayIcon.setHidden(false);
                    break;
                case 907:
                    //Resume search results - Go back to previous state
                    toastWarning = false;
                    currentScreen = 902;
                    sideView.updateHiddenStates();
                    break;
                case 908:
                    //Beach view - Go back to previous state
                    toastWarning = false;
                    currentScreen = 902;
                    sideView.updateHiddenStates();
                    break;
                case 909:
                    //Weather View - Go back to previous state
                    toastWarning = false;
                    if (isPhone)
                    {
                        currentScreen = 900;
                    }
                    else
                    {
                        currentScreen = 901;
                    }
                    mainMenu.displayMode = 0;
                    mainMenu.updateDisplayMode();
                    break;
                case 910:
                    //Webview View - Go back to previous state
                    toastWarning = false;

                    //Restore main window view
                    logoView.titleImage.setHidden(false);
                    mainMenuButton.menuIcon.setHidden(false);
                    mainMenuButton.overlayIcon.setHidden(false);

                    if (isPhone)
                    {
                        currentScreen = 900;
                    }
                    else
                    {
                        currentScreen = 901;
                    }
                    mainMenu.displayMode = 0;
                    mainMenu.updateDisplayMode();
                    break;
                case 911:
                    //Restaurant info view - Go back to previous state
                    toastWarning = false;
                    if (isPhone)
                    {
                        currentScreen = 900;
                    }
                    else
                    {
                        currentScreen = 901;
                    }
                    mainMenu.displayMode = 0;
                    mainMenu.updateDisplayMode();
                    break;
                case 912:
                    //NightLife info view - Go back to previous state
                    toastWarning = false;
                    if (isPhone)
                    {
                        currentScreen = 900;
                    }
                    else
                    {
                        currentScreen = 901;
                    }
                    mainMenu.displayMode = 0;
                    mainMenu.updateDisplayMode();
                    break;
                case 913:
                    //Services view - Go back to beach info
                    toastWarning = false;

                    //Current tab should be hidden
                    currentScreen = 902;
                    servicesViewWindow.setHidden(true);
                    sideView.sensorViewWindow.update();
                    sideView.updateHiddenStates();
                    break;
                case 914:
                    //Login view - Go back to previous state
                    toastWarning = false;
                    loginViewWindow.hide();
                    currentScreen = previousLoginScreen;
                    sideView.updateHiddenStates();

                    bottomBarView.updateSizes();
                    break;
                case 915:
                    //Service -> Restaurant View
                    bottomBarView.cView.show();
                    servicesViewWindow.showServices();
                    servicesViewWindow.restaurantView.setHidden(true);
                    currentScreen = 913;
                    break;
                case 916:
                    //Service -> Kiosks View
                    bottomBarView.cView.show();
                    servicesViewWindow.showServices();
                    servicesViewWindow.vConnectView.setHidden(true);
                    currentScreen = 913;
                    break;
                case 917:
                    //Service -> Shades View
                    bottomBarView.cView.show();
                    servicesViewWindow.showServices();
                    servicesViewWindow.shadesView.setHidden(true);
                    currentScreen = 913;
                    break;
                case 918:
                    //Service -> Parking View
                    bottomBarView.cView.show();
                    servicesViewWindow.showServices();
                    servicesViewWindow.parkingView.setHidden(true);
                    currentScreen = 913;
                    break;
                case 919:
                    //Services -> Restaurant View -> Full MenuView
                    servicesViewWindow.restaurantView.backPressed();
                    break;
                case 920:
                    //Services -> Restaurant View -> Restaurant REservation
                    servicesViewWindow.restaurantView.backPressed();
                    break;
                case 921:
                    //Services -> Restaurant View -> Restaurant Menu View
                    servicesViewWindow.restaurantView.backPressed();
                    break;
                case 922:
                    //Services -> EV Charging View
                    bottomBarView.cView.show();
                    servicesViewWindow.showServices();
                    servicesViewWindow.parkingView.setHidden(true);
                    currentScreen = 913;
                    break;
                case 923:
                    //Services -> Parking View -> ScooterParking
                    bottomBarView.cView.show();
                    servicesViewWindow.showServices();
                    servicesViewWindow.parkingView.setHidden(true);
                    currentScreen = 913;
                    break;
                case 924:
                    //Login -> Recover Info
                    loginViewWindow.backPressed();
                    break;
                case 925:
                    //Login -> Testing
                    loginViewWindow.backPressed();
                    break;
                case 926:
                    //Login -> Custom Login
                    loginViewWindow.backPressed();
                    break;
                case 927:
                    //Custom Login -> Login View
                    loginViewWindow.backPressed();
                    break;
                case 928:
                    //Sensor Info View -> Beach Info
                    sideView.sensorViewWindow.hideFlagsInfoView();
                    currentScreen = 902;
                    break;
                case 929:
                    //Kiosk View -> QR Code
                    servicesViewWindow.vConnectView.backPressed();
                    break;
                case 930:
                    //Kiosk View -> Service Orders View
                    servicesViewWindow.vConnectView.backPressed();
                    break;
                case 931:
                    //Shades View -> Buy Shade View
                    servicesViewWindow.shadesView.backPressed();
                    break;
            }
        }

        //Hide or show the search lupe according to the state we activated
        if (currentScreen == 900)
        {
            searchLupeView.changeStatusBarImage(false);
            searchLupeView.magnifyImageView.setHidden(false);
        }
        else
        {
            //Change status bar image
            searchLupeView.changeStatusBarImage(true);

            //Remove the back button
            searchLupeView.magnifyImageView.setHidden(true);
        }
        sideView.updateHiddenStates();
    }

    private boolean checkLastLoggedUser()
    {
        boolean ret = false;
        SharedPreferences pref = delegate.getSharedPreferences("pDirectoEntry", MainActivity.MODE_PRIVATE);
        if (pref.contains("lastLoggedUser") == true)
        {
            lastSucessfullLogin = pref.getString("lastLoggedUser", "");

            log("lastSucessfullLogin [" + lastSucessfullLogin + "]");
            ret = true;
        }
        else
        {
            lastSucessfullLogin = "";
            log("No lastSucessfullLogin");
        }

        if (pref.contains("lastLoggedPass") == true)
        {
            lastSucessfullPass = pref.getString("lastLoggedPass", "");
            log("lastSucessfullPass [***]");
        }
        else
        {
            ret = false; //If there is user, but no password then this is an inconsistent state
            lastSucessfullPass = "";
            log("No lastSucessfullPass");
        }

        return (ret);
    }

    public void saveCurrentUser()
    {
        SharedPreferences pref = delegate.getSharedPreferences("pDirectoEntry", MainActivity.MODE_PRIVATE);
        SharedPreferences.Editor prefwrite = pref.edit();

        //Save the login in the data
        prefwrite.putString("lastLoggedUser", userName);
        prefwrite.apply();

        //Update the internal state
        lastSucessfullLogin = userName;

        //Save the password in data
        prefwrite.putString("lastLoggedPass", password);
        prefwrite.apply();

        //Update the internal state
        lastSucessfullPass = password;

        log("lastSucessfullLogin and pass saved");
    }

    public void saveAccessNoSmartcrowdBeachToLocal()
    {
        //1. calculate time in string
        Date now = new Date();
        SimpleDateFormat mdyFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String stringToSave = mdyFormat.format(now);
        String keyToSave = "lastNoSmartcrowdAccess";

        log("saveAccessNoSmartcrowdBeachToLocal keyToSave [" + keyToSave + "] stringToSave [" + stringToSave + "]");

        //2. get local persistence data
        SharedPreferences pref = delegate.getSharedPreferences("pDirectoEntry", MainActivity.MODE_PRIVATE);
        SharedPreferences.Editor prefwrite = pref.edit();

        //3. Save in data it using more complex key
        prefwrite.putString(keyToSave, stringToSave);
        prefwrite.apply();

        log("saveAccessNoSmartcrowdBeachToLocal saved");
    }

    public String readAccessNoSmartcrowdBeachFromLocal()
    {
        String ret = "NA";
        String keyToRead = "lastNoSmartcrowdAccess";

        //1. get local persistence data
        SharedPreferences pref = delegate.getSharedPreferences("pDirectoEntry", MainActivity.MODE_PRIVATE);

        //2. Retrieve the saved access time
        if (pref.contains(keyToRead))
        {
            ret = pref.getString(keyToRead, "NA");
            log("readAccessNoSmartcrowdBeachFromLocal [" + ret + "]");
        }
        else
            log("No readAccessNoSmartcrowdBeachFromLocal");

        return ret;
    }

    public void saveVoteToLocal(String voteResult, int vote)
    {
        //1. calculate time in string
        Date now = new Date();
        SimpleDateFormat mdyFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timeString = mdyFormat.format(now);
        String keyToSave = String.valueOf(currentSelectedStation.id_station);
        String stringToSave = timeString + "\t" + voteResult + "\t" + vote;

        log("saveVoteToLocal keyToSave [" + keyToSave + "] stringToSave [" + stringToSave + "]");

        //2. get local persistence data
        SharedPreferences pref = delegate.getSharedPreferences("pDirectoEntry", MainActivity.MODE_PRIVATE);
        SharedPreferences.Editor prefwrite = pref.edit();

        //3. Save in data it using more complex key
        prefwrite.putString(keyToSave, stringToSave);
        prefwrite.apply();

        log("saveVoteToLocal saved");
    }

    public String readVoteFromLocal()
    {
        String ret = "NA";
        String keyToRead = String.valueOf(currentSelectedStation.id_station);

        //1. get local persistence data
        SharedPreferences pref = delegate.getSharedPreferences("pDirectoEntry", MainActivity.MODE_PRIVATE);

        //2. Retrive the saved vote
        if (pref.contains(keyToRead))
        {
            ret = pref.getString(keyToRead, "NA");
            log("readVoteFromLocal [" + ret + "]");
        }
        else
            log("No readVoteFromLocal");

        return ret;
    }

    public void cleanSavedCredentials()
    {
        //1. Get the data
        SharedPreferences pref = delegate.getSharedPreferences("pDirectoEntry", MainActivity.MODE_PRIVATE);
        SharedPreferences.Editor prefwrite = pref.edit();

        //2. Clear the internal variables
        userName = "";
        password = "";

        //3. Save the login in the data
        prefwrite.putString("lastLoggedUser", "");
        prefwrite.apply();

        //4.1 Clear the internal state
        lastSucessfullLogin = userName;

        //4.2 Save the password in data
        prefwrite.putString("lastLoggedPass", password);
        prefwrite.apply();

        //5. Clear the internal state
        lastSucessfullPass = password;

        log("lastSucessfullLogin and pass saved");
    }

    public void createStationsRestaurants()
    {
        wwwUtil.loadBeachRestaurants();
    }

    public void createStationsFlags()
    {
        for (int i = 0; i < totalStations; i++)
        {
            Station internalStation = stations[i];
            if (internalStation.id_station == 616)
            {
                specialStation = internalStation;
                log("Adding Flags to Carcavelos");
                internalStation.addFlag("Fizz Beach Bar", 38.677600, -9.331207, 1);
            }
        }
    }

    public void createStationsShades()
    {
        for (int i = 0; i < totalStations; i++)
        {
            Station internalStation = stations[i];
            if (internalStation.id_station == 616)
            {
                specialStation = internalStation;
                log("Adding Shades to Carcavelos");
                internalStation.addShade("Grande Onda", 38.679524, -9.335150, 60, 6, 10, 1);
            }
        }
    }

    Station getStationObjectFromID(String stationID)
    {
        Station myStation = null;
        for (int i = 0; i < totalStations; i++)
        {
            Station internalStation = stations[i];
            if (stationID.equals("" + internalStation.id_station))
            {
                myStation = internalStation;
                break;
            }
        }

        return (myStation);
    }
}
