/*
 * Holds the app-wide state that one MainActivity builds and passes around: fonts, the localization
 * and network helpers, screen metrics, unit conversions, the stored device UUID, and the integer
 * codes used for screens, events, countries and beach flags. The constructor loads the fonts first
 * and creates the localization last. xDpi and screenScale must be set before any pixel or
 * centimetre conversion is used. checkAndCreateUUID reads the UUID from SharedPreferences and
 * writes a new one only when none is stored. checkAndCreateAPPPath picks one of two folder sets
 * depending on useSandBox.
 */
package pt.vodafone.Praia_Em_Directo;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import java.util.Random;
import java.util.UUID;
import java.util.Vector;

/**
 * Every field is package-private and mutable. The constructor hands this instance to WWWUtil and
 * cLocalization, so any change made here is seen by every holder of the reference.
 */
public class AppData
{
    
    int screenMargin;
    MainActivity delegate;
    Context appContext;
    WWWUtil wwwUtil;
    
    Typeface robotoBold;
    Typeface robotoRegular;
    Typeface robotoThin;
    Typeface robotoCondensedBold;
    Typeface robotoCondensedLight;
    Typeface robotoCondensedRegular;
    Typeface currentFontRegular;
    Typeface currentFontSemiBold;
    Typeface currentFontLight;
    cLocalization localization;
    
    boolean forceHDOnTabS = false;
    /**
     * Dividing by xDpi gives inches, and 2.54 turns inches into centimetres. For example, 640 px
     * at 320 dpi is 2 in, which is 5.08 cm. xDpi starts at 0, so calling this before it is set
     * returns infinity or NaN.
     */
    double cmFrom_pixels(double valueIn){
        return ((valueIn/xDpi)*2.54);
    }
    /**
     * Defaults to true, so checkAndCreateAPPPath creates only the sandbox tide and beach folders
     * unless this is cleared first.
     */
    boolean useSandBox  = true;
    boolean UIOnLeft = false;
    int debugMargin = 0;
    
    boolean beaconFound = false;
    /**
     * Holds -1 until a beacon time is recorded.
     */
    long lastBeaconFoundTime = -1;

    boolean bluetoothSetupIsDone = false;
    
    /**
     * dbVersion and latest_dbVersion start with different values, so they compare unequal until
     * both are set.
     */
    String dbVersion = "-99";
    String latest_dbVersion = "-9999";
    boolean databaseCleared = false;

    boolean toastWarning =  false;
    
    boolean omniture = true;
    
    
    boolean tideAvailable = false;
    boolean askedForShowDirections = false;
    
    String mainAddress = "http://cloud.beachlive.example:8080";
    String servletName = "beachSensServer2012";
    
    String serviceCallAddres = "http://cloud2.sensorcloud.example:8080";
    String servicesServletName = "beachSensServer2019";
    
    String notificationServer="http://cloud.beachlive.example:8080";
    String firstNotificationServlet="droidNot";
    String notificationServlet="droidNot2014";
    boolean notificationServerUpdated = false;
    
    
    Double topRedBarHeight = 1.7192;
    Double searchBarHeight = 0.6655;
    
    
    
    static final int APP_ID = 1;
    
    static final double RET2 = 3;
    int viewsBackgroundColor = Color.argb(255,230,230,230);
    int outsideMargin = 5;
    int insideMargin = 10;
    boolean background = false;
    boolean isSmallTablet = false;
    boolean isRetina = false, isRetina2 = false;
    int screenWidth = 800;
    int screenHeight = 600;
    /**
     * Field initializers run in textual order, so this copies screenHeight's initial 600 once;
     * later changes to screenHeight do not update it.
     */
    int screenHeightReal = screenHeight;
    
    /**
     * This is a boxed Boolean, like several fields below, so read it through booleanValue or
     * equals rather than comparing references.
     */
    Boolean finishedCreateUI = Boolean.valueOf(false);
    
    boolean debug = false;
    boolean isPhone= false, isTablet = false;
    boolean xSmallScreen = false;
    double screenDiagonal;
    double phoneScaling = 1.0;
    String LOG_TAG = "PraiaEmDirecto";
    
    /**
     * Writes to logcat only while debug is true, and debug defaults to false, so these messages
     * are silent by default.
     */
    void log(String message){
        if (debug) {
            Log.d(LOG_TAG, message);
        }
    }
    
    
    /**
     * PT is a compile-time constant, so this initializer can use it even though it is declared
     * further down.
     */
    int currentCountry = PT;
    String currentLanguageString = "pt";
    
    /**
     * Defaults to 0 and must be set from the display metrics before cmFrom_pixels,
     * pixelsFromInches or pixelsFrom_cm give usable results.
     */
    float xDpi;
    float scaledPx;
    float densityMultiplier;
    
    
    /**
     * The cast truncates toward zero. For example, 0.5 in at 321 dpi gives 160.5, which becomes
     * 160.
     */
    int pixelsFromInches(double inches){
        return (int) (((inches) * xDpi));
    }
    /**
     * Converts centimetres to inches, then to pixels, truncating the result. For example, 1 cm at
     * 320 dpi gives 125.98, which becomes 125, while 2.54 cm gives exactly 320.
     */
    int pixelsFrom_cm(double value_cm){
        return (int) ((value_cm / 2.54) * xDpi);
    }
    
    int statusBarHeight;
    // estimates the status bar height in pixels from the screen density
    void getStatusBarHeight2014(){
        
        // Needs delegate to have a live window manager, so call this only once the activity
        // exists.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        delegate.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Maps the density bucket to a fixed pixel height and overwrites statusBarHeight. For
        // example, a densityDpi of DENSITY_XXHIGH gives 75.
        switch (displayMetrics.densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                statusBarHeight = 19;
                log("DENSITY_LOW");
    
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                statusBarHeight = 25;
                log("DENSITY_MEDIUM");
                break;
            case DisplayMetrics.DENSITY_HIGH:
                statusBarHeight = 38;
                log("DENSITY_HIGH");
    
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                statusBarHeight = 50;
                log("DENSITY_XHIGH");
    
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                statusBarHeight = 75;
                log("DENSITY_XXHIGH");
    
                break;
            // Any density without its own case, including buckets above XXHIGH, falls back to the
            // medium value of 25.
            default:
                statusBarHeight = 25;
                log(displayMetrics.densityDpi + " DEFAULT");
    
                break;
        }
        
        log("AppData displayMetrics.densityDpi:"+displayMetrics.densityDpi+" -> statusBarHeight:"+statusBarHeight);
    }
    
    double screenScale;
    /**
     * Divides by screenScale and truncates; for example, 300 with screenScale 2.0 gives 150.
     * screenScale starts at 0.0, and dividing by it yields infinity, which the int cast clamps to
     * Integer.MAX_VALUE.
     */
    int scaleIt(double original){
        return (int) (original / screenScale);
    }
    
    boolean smallIconsActive = false;
    boolean FBLoggedIn = false, FBHidden = true;
    
    LogoView logoView;
    SideView sideView;
    TitleView titleView;
    SearchLupe searchLupeView;
    
    RelativeLayout mainControllerScreen;
    boolean mapIsReady = false;
    
    BottomBarMenuView bottomBarView;
    
    MainMenuButton mainMenuButton;
    
    MapView mapView;
    cWindow cwindow;
    
    int uiIDs = 1001;
    
    
    
    MainMenu mainMenu;
    
    Vector webAddresses;
    int windowInsetTop = 0;
    int windowInsetBottom;
    
    Random randGenerator;
    
    Station specialStation = null;
    boolean mapViewMovedToOtherWindow = false;
    
    /**
     * Screen identifiers run consecutively from 900 to 931; a new screen should take a value that
     * none of these uses.
     */
    final static int MAP_SCREEN = 900;
    final static int SEARCH_SCREEN = 901;
    final static int VIEW_SENSORS_SCREEN = 902;
    final static int VIEW_SETTINGS_SCREEN = 903;
    final static int VIEW_WIND_SETTINGS_SCREEN = 904;
    final static int VIEW_LANGUAGE_SETTINGS_SCREEN = 905;
    final static int VIEW_BEACH_INFO_SCREEN = 906;
    final static int VIEW_TIDES_SCREEN = 907;
    final static int VIEW_CHARTS_SCREEN = 908;
    final static int VIEW_FAVORITES_SCREEN = 909;
    final static int VIEW_HELP_SCREEN = 910;
    final static int VIEW_NOTIFICATIONS_SCREEN = 911;
    final static int VIEW_FB_SCREEN = 912;
    final static int VIEW_SERVICES_SCREEN = 913;
    final static int VIEW_LOGIN_SCREEN = 914;
    final static int VIEW_SERVICES_RESTAURANT_SCREEN = 915;
    final static int VIEW_SERVICES_VCONNECT_SCREEN = 916;
    final static int VIEW_SERVICES_SHADES_SCREEN = 917;
    final static int VIEW_SERVICES_PARKING_SCREEN = 918;
    final static int VIEW_SERVICES_RESTAURANT_INFO_SCREEN = 919;
    final static int VIEW_SERVICES_RESTAURANT_CONTACTS_SCREEN = 920;
    final static int VIEW_SERVICES_RESTAURANT_MENU_SCREEN = 921;
    final static int VIEW_SERVICES_PARKING_ACCESS_SCREEN = 922;
    final static int VIEW_SERVICES_PARKING_INFO_SCREEN = 923;
    final static int VIEW_LOGIN_DISCLAMER_SCREEN = 924;
    final static int VIEW_LOGIN_CREATE_ACCOUNT_SCREEN = 925;
    final static int VIEW_LOGIN_LOGIN_SCREEN = 926;
    final static int VIEW_PASSWORD_RECOVER_SCREEN = 927;
    final static int VIEW_SENSORS_FLASGS_INFO_SCREEN = 928;
    final static int VIEW_SERVICES_ASSIGN_DEVICE = 929;
    final static int VIEW_SERVICES_RETURN_DEVICE = 930;
    final static int VIEW_SERVICES_SHADES_CHOOSE_LOCATION = 931;
    
    
    /**
     * Country codes 1 to 6. They share values with MAP_MAP_SCREEN, SERVICE_TIDE_INFO and other
     * small codes, so keep each kind in its own variable.
     */
    final static int ES = 0x0001;
    final static int PT = 0x0002;
    final static int FR = 0x0003;
    
    static final int DE = 0x0004;
    static final int IT = 0x0005;
    static final int EN = 0x0006;
    
    
    //EVENTS
    final static int MAP_MAP_SCREEN = 0x0001;
    /**
     * The two values currentMapScreen can take; it starts at MAP_MAP_SCREEN.
     */
    final static int MAP_SENSORS_SCREEN = 0x0002;
    
    /**
     * Button event codes start at 801. Codes 816 and 819 are declared further down, so check the
     * whole class before picking a new value.
     */
    final static int INFO_BUTTON_CLICKED = 801;
    final static int BACK_BUTTON_CLICKED = 802;
    final static int SETTINGS_BUTTON_CLICKED = 803;
    final static int FAVORITES_BUTTON_CLICKED = 804;
    final static int SEARCH_STATION_CLICKED = 805;
    final static int INDEX_BUTTON_CLICKED = 806;
    final static int SEARCH_LUPE_CLICKED = 807;
    final static int UP_SCROLL_ARROW_CLICKED = 808;
    final static int DOWN_SCROLL_ARROW_CLICKED = 809;
    final static int CHARTS_BUTTON_CLICKED = 810;
    final static int TIDE_BUTTON_CLICKED = 811;
    final static int WIND_SETTINGS_BUTTON_CLICKED = 812;
    final static int UNITS_BUTTON_CLICKED = 813;
    final static int LANGUAGE_BUTTON_CLICKED = 814;
    final static int FLAG_BUTTON_CLICKED = 815;
    final static int WIND_SETTINGS_OPTION_CLICKED = 817;
    final static int REMOVE_FROM_FAVORITES_CLICKED = 818;
    final static int SEARCH_VIEW_RESET_BUTTON_CLICKED = 820;
    final static int NOTIFICATIONS_BUTTON_CLICKED = 821;
    final static int TITLE_CLICKED = 822;
    final static int SHARE_BUTTON_CLICKED = 823;
    final static int NAVIGATION_BUTTON_CLICKED = 824;
    final static int BEACH_SHADES_HIRE_BUTTON_CLICKED = 827;
    final static int SPECIAL_PARKING_BUTTON_CLICKED = 828;
    final static int RESTAURANT_BUTTON_CLICKED = 829;
    final static int VCONNECT_BUTTON_CLICKED = 830;
    final static int SERVICES_BUTTON_CLICKED = 831;
    final static int LOGIN_BUTTON_CLICKED = 832;
    final static int TERMS_CONDITION_CLICKED = 833;
    final static int RESTAURANTS_LOCATION_BUTTON_CLICKED = 834;
    final static int RESTAURANTS_CONTACTS_BUTTON_CLICKED = 835;
    final static int RESTAURANTS_MENU_BUTTON_CLICKED = 836;
    final static int RESTAURANTS_CLOSE_BUTTON_CLICKED = 837;
    final static int PARKING_LOCATION_BUTTON_CLICKED = 838;
    final static int PARKING_INFO_BUTTON_CLICKED = 839;
    final static int PARKING_ACCESS_BUTTON_CLICKED = 840;
    
    final static int LOGIN_CREATE_ACCOUNT_BUTTON_CLICKED = 841;
    final static int LOGIN_DISCLAMER_ACCEPT_BUTTON_CLICKED = 842;
    final static int LOGIN_DISCLAMER_CONTINUE_BUTTON_CLICKED = 843;
    final static int LOGIN_LOGIN_BUTTON_CLICKED = 844;
    
    final static int LOGIN_PASSWORD_RECOVER_BUTTON_CLICKED = 845;
    final static int SENSORS_SHOW_FLAGS_INFO_CLICKED = 846;
    final static int PARKING_ACTION_CLICKED = 847;
    final static int COVID19_CLICKED = 848;
    final static int RANKING_CLICKED = 849;
    final static int TOP_LIVE_BEACH_CLICKED = 850;
    
    /**
     * MAIN_MENU_CLICKED (920) and MAIN_MENU_START_CLICKED (930) equal the screen codes
     * VIEW_SERVICES_RESTAURANT_CONTACTS_SCREEN and VIEW_SERVICES_RETURN_DEVICE, so a raw int alone
     * cannot tell an event from a screen.
     */
    final static int MAIN_MENU_CLICKED = 920;
    final static int MAIN_MENU_START_CLICKED = 930;
    final static int FAVORITES_EDIT_CLICKED = 940;
    final static int MENU_SEARCH_CLICKED = 950;
    final static int NOTIFICATIONS_EDIT_CLICKED = 960;
    final static int NOTIFICATIONS_MENU_CLICKED = 970;
    final static int NOTIFICATIONS_CONFIRM_CLICKED = 990;
    final static int NOTIFICATIONS_CANCEL_CLICKED = 1000;
    final static int FB_BUTTON_CLICKED = 1010;
    
    /**
     * Adding from the station view uses 816, inside the 801 range, while adding from search uses
     * 980 in the 900s range.
     */
    final static int ADD_TO_FAVORITES_CLICKED = 816;
    final static int ADD_TO_FAVORITES_FROM_SEARCH_CLICKED = 980;

    /**
     * Two alternatives for where the rankings view was opened from.
     */
    final static int ACCESS_RANKINGS_FROM_OCCUPATION_VIEW = 0x000001;
    final static int ACCESS_RANKINGS_FROM_MAIN_MENU = 0x000002;

    /**
     * Takes the 819 slot in the 801 range, between REMOVE_FROM_FAVORITES_CLICKED and
     * SEARCH_VIEW_RESET_BUTTON_CLICKED.
     */
    final static int CHART_PERIOD_CLICKED = 819;

    
    //BEACH SERVICES VIEW
    final static int SERVICES_SHADES_VIEW_DATE_PRESSED = 2020;
    final static int SERVICES_SHADES_VIEW_SHADE_TYPE_PRESSED = 2030;
    final static int SERVICES_SHADES_VIEW_LOCATION_PRESSED = 2040;
    final static int SERVICES_SHADES_VIEW_MAP_GRID = 2060;
    
    /**
     * The confirm code 2010 is numerically lower than the 2020 to 2060 codes listed above it.
     */
    final static int SERVICES_SHADES_VIEW_CONFIRMPRESSED = 2010;
    final static int SERVICES_SHADES_TYPE_SHADE_PRESSED = 2050;
    
    final static int SERVICES_VCONNECT_ASSIGN_PRESSED = 2200;
    final static int SERVICES_VCONNECT_RETURN_PRESSED = 2201;
    final static int SERVICES_VCONNECT_CLOSE_PRESSED = 2202;
    
    
    //SHADES CALENDAR
    final static int SERVICES_SHADE_CALENDAR_MONTH = 2110;
    final static int SERVICES_SHADE_CALENDAR_DAY = 2120;
    final static int SERVICES_SHADE_FINAL_CONFIRMATION = 2130;
    final static int SERVICES_SHADE_RESERVATION_COMPLETED = 2140;
    final static int SERVICES_SHADE_DEALER_RESERVATION_CONFIRM = 2150;
    final static int SERVICES_SHADE_DEALER_RESERVATION_TERMINATE = 2160;
    
    
    /**
     * The three codes 2100, 2101 and 2102 differ only in the last digit.
     */
    final static int SERVICES_SHADE_VIEW_PROCESS_SHADE_ID_PRESSED = 2100;
    final static int SERVICES_SHADE_VIEW_PROCESS_OCCUPIED_SHADE_ID_PRESSED = 2101;
    final static int SERVICES_SHADE_VIEW_PROCESS_RESERVED_SHADE_ID_PRESSED = 2102;
    
    
    final static int VIEW_SERVICES_SHADES_RENTSHADE_PRESSED = 2070;
    final static int VIEW_SERVICES_SHADES_DEALER_MAP_LOCATION_REVEAL_PRESSED = 2080;
    final static int VIEW_SERVICES_SHADES_RENTAL_INFORMATION_PRESSED = 2090;
    
    /**
     * SERVICE_TIDE_INFO and SERVICE_PHOTO_INFO are 1 and 2, while SERVICE_PHOTOS is 101.
     */
    final static int SERVICE_TIDE_INFO = 0x0001;
    final static int SERVICE_PHOTO_INFO = 0x000002;
    final static int SERVICE_PHOTOS = 101;
    
    
    /**
     * All field initializers, including mPath and the arrays, have already run by the time this
     * body starts.
     */
    AppData(MainActivity delegate, Context context) {
        this.delegate = delegate;
        appContext = context;
        // Created before the fonts and the localization, so it receives this instance while those
        // fields are still null.
        wwwUtil = new WWWUtil(this);
        
        // Each font is read from the app's assets; Typeface.createFromAsset throws a
        // RuntimeException when a file is missing, which aborts construction. The robotoCondensed
        // fields are not assigned here and stay null.
        robotoBold = Typeface.createFromAsset(delegate.getAssets(), "Roboto-Bold.ttf");
        robotoRegular = Typeface.createFromAsset(delegate.getAssets(), "Roboto-Regular.ttf");
        robotoThin = Typeface.createFromAsset(delegate.getAssets(), "Roboto-Thin.ttf");
        currentFontRegular = Typeface.createFromAsset(delegate.getAssets(), "Muli-Regular.ttf");
        currentFontSemiBold = Typeface.createFromAsset(delegate.getAssets(), "Muli-SemiBold.ttf");
        currentFontLight = Typeface.createFromAsset(delegate.getAssets(), "Muli-Light.ttf");
        
        // Created after every font and wwwUtil are set, and localizeIt runs immediately
        // afterwards.
        localization = new cLocalization(this);
        localization.localizeIt();
        
        // the result is not used here
        ContextCompat.checkSelfPermission(appContext, "android.permission.ACCESS_FINE_LOCATION");
    }
    
    /**
     * Parents are created before children: root, then cache, then the tide and beach folders under
     * the cache. The second argument is 1 for the sandbox folders and 0 for the others.
     */
    void checkAndCreateAPPPath(){
        if(!useSandBox){
            checkAndCreatePath(APP_ROOT_PATH, 0);
            checkAndCreatePath(APP_CACHE, 0);
        }
        if(useSandBox){
            checkAndCreatePath(APP_SANDBOX_TIDE_FOLDER, 1);
            checkAndCreatePath(APP_SANDBOX_BEACH_FOLDER, 1);
        }
        else{
            checkAndCreatePath(APP_TIDE_FOLDER, 0);
            checkAndCreatePath(APP_BEACH_FOLDER, 0);
        }
    }
    
    /**
     * Returns a new random version-4 UUID string on every call.
     */
    String generateUUID(){
        log("generateUUID");
        return UUID.randomUUID().toString();
    }
    
    // reads the stored UUID and creates and stores a new one when none is found
    void checkAndCreateUUID(){
        log("checkAndCreateUUID 1 ["+currentUUID+"]");
        // Overwrites whatever currentUUID held before; the first log line records that earlier
        // value.
        currentUUID = readUUIDFromLocal();
        log("checkAndCreateUUID 2 ["+currentUUID+"]");
        // readUUIDFromLocal returns "NA" when the key is absent, so both "NA" and an empty stored
        // value lead to a new UUID being generated and saved.
        if(currentUUID.equals("NA") || currentUUID.equals("")){
            currentUUID = generateUUID();
            saveUUIDToLocal();
        }
    }
    
    public void saveUUIDToLocal(){
        log("saveUUIDToLocal [occupationUUID] stringToSave ["+currentUUID+"]");
        // Mode 0 is MODE_PRIVATE. The file name and key must match those in readUUIDFromLocal.
        SharedPreferences.Editor editor = delegate.getSharedPreferences("pDirectoEntry", 0).edit();
        editor.putString("occupationUUID", currentUUID);
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // read right after this already sees the new UUID.
        editor.apply();
        log("saveUUIDToLocal saved");
    }
    
    public String readUUIDFromLocal(){
        SharedPreferences preferences = delegate.getSharedPreferences("pDirectoEntry", 0);
        String uuid = "NA";
        // Checks contains first, so a missing key leaves the "NA" default.
        if(preferences.contains("occupationUUID")){
            uuid = preferences.getString("occupationUUID", "NA");
            log("readUUIDFromLocal ["+uuid+"]");
        }
        else{
            log("No readUUIDFromLocal");
        }
        return uuid;
    }
    
    /**
     * Static initializers run in textual order, so APP_TIDE_FOLDER becomes
     * "/PRAIA_EM_DIRECTO/CACHE/TIDE_INFO". Because these are not final, reassigning APP_ROOT_PATH
     * later does not change the derived paths.
     */
    static String APP_ROOT_PATH = "/PRAIA_EM_DIRECTO";
    static String APP_CACHE = APP_ROOT_PATH + "/CACHE";
    static String APP_SANDBOX_TIDE_FOLDER = "/TIDE_INFO";
    static String APP_SANDBOX_BEACH_FOLDER = "/BEACH_INFO";
    static String APP_TIDE_FOLDER = APP_CACHE + APP_SANDBOX_TIDE_FOLDER;
    static String APP_BEACH_FOLDER = APP_CACHE + APP_SANDBOX_BEACH_FOLDER;
    /**
     * Spells out the same path as APP_TIDE_FOLDER, without the leading slash.
     */
    static final String TIDE_FOLDER = "PRAIA_EM_DIRECTO/CACHE/TIDE_INFO";
    
    boolean imperialUnits = false;
    boolean showDegrees = true;
    boolean showGoingTo = true;
    boolean showKPH = true;
    
    /**
     * Yes is 1 and no is 0.
     */
    final static int OCCUPATION_VOTE_YES = 0x00000001;
    final static int OCCUPATION_VOTE_NO = 0x00000000;
    
    /**
     * Flag states 0 to 4 run from no flag, through green, yellow and red, to unguarded.
     */
    final static int BEACH_NO_FLAG = 0;
    final static int BEACH_GREEN_FLAG = 1;
    final static int BEACH_YELLOW_FLAG = 2;
    final static int BEACH_RED_FLAG = 3;
    final static int BEACH_UNGUARDED = 4;
    final static int BEACH_CARCAVELOS = 616;
    
    int totalStations = 0;
    /**
     * Fixed capacity of 200. Slots start as null, and the array does not grow.
     */
    Station[] stations = new Station[200];
    /**
     * Starts with capacity 10 and grows in steps of 10.
     */
    Vector beachesWithSpecialServices = new Vector(10, 10);
    
    int ssx;
    int ssy;
    
    LocationManager lm;
    
    cLoginView loginViewWindow;
    
    
    double latitude = 0.00;
    double longitude = 0.00;
    float currentLat = 38f;
    float currentLong = -8f;
    int zoomLevel;
    int currentZoomLevel = 12;
    int currentSelectedStationIndex = 0;
    Station currentSelectedStation;
    CountDownTimer animationTimer;
    
    
    
    
    String[] cookieArray = new String[15];
    /**
     * Built once per instance from the external storage directory at construction time.
     */
    String mPath = Environment.getExternalStorageDirectory().toString() + "/praia_directo.jpg";
    String sharePath = "";
    
    
    /**
     * Login state starts logged out with empty strings; the lastSucessful fields stay null until
     * assigned.
     */
    Boolean loggedIn = Boolean.valueOf(false);
    String userID = "";
    String userName = "";
    String password = "";
    
    String lastSucessfullLogin;
    String lastSucessfullPass;
    String lastSucessfullUserType;
    
    /**
     * -1 means not set. It lies outside every screen and event code defined above.
     */
    int previousLoginScreen = -1;
    int previousLoginButtonClicked = -1;
    int previousButtonClicked = -1;
    Boolean loginFromStarting = Boolean.valueOf(false);
    
    int currentMapScreen = MAP_MAP_SCREEN;
    int currentScreen;
    
    Bitmap screenMapCaptureBitmap;
    Bitmap screenInfoCaptureBitmap;
    Bitmap screenJoinedCaptureBitmap;
    
    TideManagement tideManager;
    
    String currentTideVersion;
    String currentVersion = "1";
    
    /**
     * Starts with capacity 100; with no increment given, Vector doubles its capacity when it
     * fills.
     */
    Vector<cBeachLocation> beachLocationList = new Vector<cBeachLocation>(100);
    
    Boolean serviceActiveBeachShadesForHire = Boolean.valueOf(false);
    Boolean serviceActiveSpecialParking = Boolean.valueOf(false);
    Boolean serviceActiveRestaurants = Boolean.valueOf(false);
    Boolean serviceActiveSmarLaterSystem = Boolean.valueOf(false);
    Boolean smartcrowdVotingSeason = Boolean.valueOf(false);
    Boolean topLiveBeachVotingSeason = Boolean.valueOf(false);
    Boolean locationAuthorized = Boolean.valueOf(false);
    
    
    /**
     * Starts empty; checkAndCreateUUID replaces it with the stored UUID or a newly generated one.
     */
    String currentUUID = "";
    
    int numberOfSensorsUpdated = 0;
    boolean foundSensorType500 = false;
    
    
    ServicesView servicesViewWindow;
    cTopLiveBeachView topLiveBeach;
    
    Boolean firstTime = Boolean.valueOf(false);

    String C2DMTokenID;
    
}
