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
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Debug;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import com.google.android.gms.maps.GoogleMap;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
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

    /**
     * Activity that owns the window; its assets, content view, splash-screen fields and preference
     * updates are all reached through it.
     */
    /**
     * Used to detach and reattach the map view around screen changes, as in the settings and logo
     * branches.
     */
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

    /**
     * When set, screen size is forced to 360x615 for layout set-up in init, and then to 1080x1845
     * at the end of buildUI.
     */
    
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
    /**
     * When true and targetDir is 1, checkAndCreatePath uses the app's private files directory
     * instead of external storage.
     */
    /**
	 * True selects the app's private files directory for tide files and false selects external
	 * storage; fileIsLocallyAvailable and loadLocalFile both read it, so they check and read the
	 * same location.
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
    /**
     * Version of the cached database; compared with latest_dbVersion to choose between the local
     * copy and a fresh download.
     */
    /**
     * Set to "-999" when either file cannot be read.
     */
    String dbVersion = "-99";
    String latest_dbVersion = "-9999";

    /**
     * True only after both station and sensor files were read without an IOException; false after
     * any read failure.
     */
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
    /**
     * Gates only a few extra log calls; most messages go through log() unconditionally.
     */
    /**
	 * When false, the file methods skip most of their log calls; checkSunsetSunrise and
	 * checkTideInfo log either way.
	 */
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
    
    /**
     * Filled by didFinishLoadAndroidServers with one address per line of the server list, in reply
     * order.
     */
    /**
	 * Raw Vector of host names; randomWebAddress casts each element to String.
	 */
    Vector webAddresses;
    int windowInsetTop = 0;
    int windowInsetBottom;
    
    Random randGenerator;

    /**
     * Compared by reference in processLupe, so only this exact instance triggers hiding of its
     * service markers.
     */
    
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

    /**
     * Loops over stations use this count rather than the array length, so it must not exceed
     * stations.length.
     */
    /**
     * Count of loaded stations, which is also the slot the next addStation call writes.
     */
    
    int totalStations = 0;
    /**
     * Fixed capacity of 200. Slots start as null, and the array does not grow.
     */
    /**
     * Filled from index 0 upward by addStation, and only the first totalStations entries are
     * valid. It is never allocated here, so its length caps how many rows can be loaded: one row
     * too many throws ArrayIndexOutOfBoundsException.
     */
    /**
     * Indexed directly by currentSelectedStationIndex with no bounds check, so callers must pass
     * indexes that lie inside this array.
     */
    Station[] stations = new Station[200];
    /**
     * Starts with capacity 10 and grows in steps of 10.
     */
    /**
     * Beach ids kept as text, one per beach in the restaurant reply that matched a loaded station;
     * doesTheBeachHasSpecialServices searches it.
     */
    Vector beachesWithSpecialServices = new Vector(10, 10);
    
    int ssx;
    int ssy;
    
    LocationManager lm;
    
    cLoginView loginViewWindow;

    /**
     * These coordinates, not the station's own, are what checkSunsetSunrise receives after
     * settings changes and on the map screen.
     */
    
    
    double latitude = 0.00;
    double longitude = 0.00;
    float currentLat = 38f;
    float currentLong = -8f;
    int zoomLevel;
    int currentZoomLevel = 12;
    int currentSelectedStationIndex = 0;

    /**
     * The tides, charts, share, add-to-favourites and top-live-beach branches read fields of this
     * without a null check, so a station must be selected before those buttons are handled.
     */
    /**
	 * Supplies tideFileID to checkTideInfo, so it must be set before that call.
	 */
    Station currentSelectedStation;
    CountDownTimer animationTimer;

    /**
     * Slots 0 and 1 receive the selected station's latitude and longitude as text, so the array
     * needs at least two entries.
     */
    
    
    
    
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
    /**
     * A boxed Boolean that is compared with true and false, which unboxes it, so it must be
     * non-null before ids 827, 828 or 832 arrive.
     */
    //Login stuff
    Boolean loggedIn = Boolean.valueOf(false);
    String userID = "";
    String userName = "";
    String password = "";
    /**
     * Credentials from the last login attempt, copied into userName and password only when the
     * server reply is not "-1".
     */
    String lastSucessfullLogin;
    String lastSucessfullPass;
    String lastSucessfullUserType;
    
    /**
     * -1 means not set. It lies outside every screen and event code defined above.
     */
    /**
     * Saved just before a service that needs a login redirects to the login screen.
     */
    int previousLoginScreen = -1;
    int previousLoginButtonClicked = -1;
    int previousButtonClicked = -1;

    /**
     * Set to true just before the start-up login request, so that login handling can tell it apart
     * from a login the user starts.
     */
    Boolean loginFromStarting = Boolean.valueOf(false);

    /**
     * When this is not 1, processSettingsButton detaches the map before the screen change and
     * reattaches it afterwards.
     */
    /**
     * When this is not 1, screen changes remove the Google map from the view and add it back.
     */
    
    int currentMapScreen = MAP_MAP_SCREEN;

    /**
     * Numeric screen code. The tail of buttonClicked compares it with 900, and handlers such as
     * login, services and flags info overwrite it.
     */
    /**
     * Numeric screen code read by sideView.updateHiddenStates; every process method changes this
     * before asking the views to refresh.
     */
    int currentScreen;
    
    /**
     * Cached capture bitmaps that processShareButton recycles and clears after taking a new
     * capture.
     */
    Bitmap screenInfoCaptureBitmap, screenMapCaptureBitmap, screenJoinedCaptureBitmap;
    
    TideManagement tideManager;
    
    String currentTideVersion;
    String currentVersion = "1";
    
    /**
     * Starts with capacity 100; with no increment given, Vector doubles its capacity when it
     * fills.
     */
    /**
     * Must already exist before readBeachesLocations runs, because that method only appends to it
     * and never creates it.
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

    /**
     * Grows by one for each finished sensor update and is never reset here.
     */
    
    int numberOfSensorsUpdated = 0;
    boolean foundSensorType500 = false;
    
    
    ServicesView servicesViewWindow;
    cTopLiveBeachView topLiveBeach;
    
    Boolean firstTime = Boolean.valueOf(false);

    String C2DMTokenID;
    

    /*
     * Holds the app's shared state and drives its start-up: init builds the screen and then starts a
     * chain of network steps that runs to the end of this class. Each request goes out through
     * wwwUtil, and each matching result method here parses the reply and starts the next request. The
     * order is server addresses, smartcrowd voting season, top-live-beach voting season, database
     * version, then either the cached database or a download of the stations and sensors files, then
     * water quality. Restaurant data comes last, and after it the app either logs in with saved
     * credentials or finishes the UI. A result method that returns early stops the chain at that
     * point.
     */
    
    void checkAndCreatePath(String href, int targetDir)
    {   
        log("checkAndCreatePath");
        
        // The default base is external storage; href is appended as a raw string, so it must begin
        // with a separator.
        String path = Environment.getExternalStorageDirectory().toString() + href;
        
        if (useSandBox == true)
        {
            if (targetDir == 1)
            {
                path =  appContext.getFilesDir() + href;
            }
        }
        
        File directory = new File(path);
        if (directory.exists() != true)
        {
            log("New directory structure created for path:" + href);
            // mkdir creates only the last directory of the path, so the parent must already exist;
            // its boolean result is not checked.
            directory.mkdir();
        }
        else
        {
            log("OK for path:" + href);
        }
    }
    
    void readBeachesLocations()
    {
        log("readBeachesLocations begin");
        
        BufferedReader reader = null;
        
        Integer idStation = -1, lineCount = 0;
        String stationName = "";
        cCardinalPoint [] points = new cCardinalPoint[4];
        
        // A fixed four-corner area with id 9999 is always added first, ahead of every entry read
        // from the asset file.
        cCardinalPoint [] cecpoints = new cCardinalPoint[4];
        cecpoints[0] = new cCardinalPoint(38.74129,-9.33921);
        cecpoints[1] = new cCardinalPoint(38.74098,-9.33897);
        cecpoints[2] = new cCardinalPoint(38.74091,-9.33952);
        cecpoints[3] = new cCardinalPoint(38.74127,-9.33953);
    
        cBeachLocation newBeachLocation = new cBeachLocation();
        newBeachLocation.initialize(this, 9999, cecpoints, "CEC");
        beachLocationList.addElement(newBeachLocation);
        
        try
        {
            InputStream inputStream = delegate.getAssets().open("beaches_locations.txt");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream,"UTF-8");
            
            reader = new BufferedReader(inputStreamReader);
            
            String nextLine;
                        
            // lineCount runs 0 for the header and then cycles 1..4, one value per corner line;
            // short lines are skipped before it changes, so they never break a group.
            while( ( nextLine = reader.readLine() ) != null )
            {
                // the first line of the file is a header
                if (lineCount == 0)
                {
                    lineCount++;
                    continue;
                }
                
                String [] items = nextLine.split("\\t");
                
                // Column 3 and column 4 are both read below, so a line needs at least five
                // tab-separated columns.
                if (items.length < 5 )
                {
                    continue;
                }
                
                // each beach is described by four consecutive corner lines
                if (lineCount == 1)
                {
                    // The first column of a group's first line carries the id and the name joined
                    // by "-"; for example "12-Norte" gives id 12 and name "Norte". With
                    // "12-Praia-Norte" only "Praia" is kept, and a line without a name gets "NA".
                    String parts [] = items[0].split("-");
                    
                    idStation = Integer.parseInt(parts[0]);
                    stationName = (parts.length >= 2) ? parts[1] : "NA";
                    
                    // A new array for each group, because the previous one is now owned by the
                    // cBeachLocation built from it.
                    points = new cCardinalPoint[4];
                    
                    try
                    {
                        int index = lineCount -1;
                        // Column 4 is passed as the first coordinate and column 3 as the second,
                        // the same order the fixed points above use. A parse failure leaves this
                        // corner null but still counts the line.
                        points[index] = new cCardinalPoint(Double.parseDouble(items[4]),Double.parseDouble(items[3]));
                    }
                    catch (Exception e)
                    {
                        log("Exception 3: " + e);
                    }
                }
                else
                {
                    try
                    {
                        int index = lineCount -1;
                        points[index] = new cCardinalPoint(Double.parseDouble(items[4]),Double.parseDouble(items[3]));
                    }
                    catch (Exception e)
                    {
                        log("Exception 4: " + e);
                    }
                }
             
                // The fourth corner completes a beach. It is stored, and lineCount goes back to 1
                // so that the next line starts a new group.
                if (lineCount == 4)
                {
                    cBeachLocation newBeachLocation2 = new cBeachLocation();
                    newBeachLocation2.initialize(this, idStation, points, stationName);
                    beachLocationList.addElement(newBeachLocation2);
                    
                    lineCount = 1;
                }
                else
                {
                    lineCount++;
                }
            }
            log("readBeachesLocations number of beaches locations read [" + beachLocationList.size() + "]");
            dumpBeachLocationList();
        }
        catch (IOException exception)
        {
            log("Exception 1 : " + exception);
        }
        finally
        {
            if (reader != null )
            {
                try
                {
                    reader.close();
                }
                catch (IOException exception)
                {
                    log("Exception 2 : " + exception);
                }
            }
        }     
    }
    
    void dumpBeachLocationList()
    {
        log("dumpBeachLocationList Init");
        
        cBeachLocation tempBeachLocation;
        
        for (int i = 0; i < beachLocationList.size(); i++)
        {
            tempBeachLocation = (cBeachLocation)beachLocationList.get(i);
            
            // All four corners are printed only when the region has at least four points;
            // otherwise only the id and name are logged.
            if (tempBeachLocation.region.length >= 4)
            {
                log(
                tempBeachLocation.id_station +
                "->" + tempBeachLocation.beachName +
                "->[" + tempBeachLocation.region[0].lat +
                "," + tempBeachLocation.region[0].lon + "]" +
                "->[" + tempBeachLocation.region[1].lat +
                "," + tempBeachLocation.region[1].lon + "]" +
                "->[" + tempBeachLocation.region[2].lat +
                "," + tempBeachLocation.region[2].lon + "]" +
                "->[" + tempBeachLocation.region[3].lat +
                "," + tempBeachLocation.region[3].lon + "]"
                );
            }
            else
            {
                log( tempBeachLocation.id_station + "->" + tempBeachLocation.beachName);
            }
        }
    }
        
    void init()
    {
        // Order matters: the directory check runs first, the size override comes before the
        // margins and views, and buildSplashScreen must follow buildUI because it adds to
        // cwindow.mainContainer.
        checkAndCreateAPPPath();
        
        if (forceHDOnTabS == true)
        {
            screenWidth = 360;
            screenHeight = 615;
        }
        
        // The screen state is chosen only by device type: 900 for phones, 901 otherwise.
        if (isPhone == true)
        {
            currentScreen = 900;
        }
        else
        {
            currentScreen = 901;
        }
        
        outsideMargin = pixelsFrom_cm(0.2);
        insideMargin = pixelsFrom_cm(0.4);
        
        // Beach areas are read from assets synchronously, before any view is built.
        readBeachesLocations();
        
        buildUI();
        
        buildSplashScreen();
        
        // Starts the asynchronous start-up chain; everything after this point runs from the result
        // methods.
        getWebAddresses();
    }
    
    public void buildUI()
    {
        cwindow = new cWindow(this);
        cwindow.initialize();
        
        // The window container is installed as the content view before the other views are
        // created, so the views can attach to a live hierarchy.
        delegate.setContentView(cwindow.mainContainer);
        
        cwindow.checkFullScreen();
        
        if (debug == true)
        {
            Log.v(LOG_TAG, "APPData: cwindow getHeight: 1 " + cwindow.mainContainer.getHeight());
        }
        
        // Every view is constructed before any initialize call runs, so each view's fields are
        // already non-null while the others initialize.
        bottomBarView = new BottomBarMenuView(this);
        searchLupeView = new SearchLupe(this);
        sideView = new SideView(this);
        titleView = new TitleView(this);
        mapView = new MapView(this);
        mainMenuButton = new MainMenuButton(this);
        mainMenu = new MainMenu(this);
        logoView = new LogoView(this);
        servicesViewWindow = new ServicesView(this);
        loginViewWindow = new cLoginView(this);
        topLiveBeach = new cTopLiveBeachView(this);
        
        sideView.initialize();
        titleView.initialize();
        bottomBarView.initialize();
        searchLupeView.initialize();
        mainMenu.initialize();
        mainMenuButton.initialize();
        logoView.initialize();
        servicesViewWindow.initialize();
        loginViewWindow.initialize();
        topLiveBeach.initialize();
        
        // This override comes after all views are initialized, so they were laid out with the
        // earlier size, while the splash screen built next uses 1080x1845.
        if (forceHDOnTabS == true)
        {
            screenWidth = 1080;
            screenHeight = 1845;
        }
    }
    
    public void buildSplashScreen()
    {
        RelativeLayout.LayoutParams lp;
        RelativeLayout.LayoutParams lpTitle;
        
        delegate.splashScreenContainer = new RelativeLayout(delegate);
        
        // The splash container covers the whole screen at the current screenWidth x screenHeight.
        lp = new RelativeLayout.LayoutParams(screenWidth,screenHeight);
        lp.topMargin = 0;
        lp.bottomMargin = 0;
        
        delegate.splashScreenContainer.setBackgroundColor(0xFFFFFFFF);
        
        delegate.appTitle = new ImageView(delegate);
        delegate.appTitle.setImageResource(R.drawable.login_tablet_text);
        
        int xp, yp, w, h;
        
        if (isPhone == true)
        {
            // On a phone the title is 75% of the width with a 3:1 aspect ratio and is centred
            // horizontally. For example, a width of 1080 gives w 810, h 270 and a left margin of
            // 540 - 405 = 135.
            w = (int) (screenWidth * 0.75);
            h = w / 3;
            
            xp = (screenWidth / 2) - w / 2;
            yp = 0;
            
            lpTitle = new RelativeLayout.LayoutParams(w,h);
            lpTitle.leftMargin = xp;
            lpTitle.topMargin = yp;
            
            delegate.splashScreenContainer.addView(delegate.appTitle,lpTitle);
            
            cwindow.mainContainer.addView(delegate.splashScreenContainer, lp );
        }
        else
        {
            // On a tablet the title takes 40% of the width and sits 10 pixels from the top; for a
            // width of 1600 this gives w 640, h 213 and a left margin of 480.
            w = (int) (screenWidth * 0.4);
            h = w / 3;
            
            xp = (screenWidth / 2) - w / 2;
            yp = 10;
            
            lpTitle = new RelativeLayout.LayoutParams(w,h);
            lpTitle.leftMargin = xp;
            lpTitle.topMargin = yp;
            
            delegate.splashScreenContainer.addView(delegate.appTitle,lpTitle);
            
            cwindow.mainContainer.addView(delegate.splashScreenContainer, lp );
        }
    }
    
    public void getWebAddresses()
    {
        log("getWebAddresses");
        wwwUtil.getWebAddresses();
    }
    
    public void didFinishLoadAndroidServers(String data)
    {
        log("didFinishLoadAndroidServers [" + data + "]");
        
        // The reply is split on LF or CRLF. The first line is the server count N and the next N
        // lines are the addresses; "2\nA\nB" yields [A, B].
        String[] items = data.split("\\r?\\n");
        
        log("didFinishLoadAndroidServers: lines lines count [" + items.length + "]");
        
        Integer x = 1;
        Integer numberOfServers = -1;
        String myString = "";
        
        webAddresses = new Vector(3,1);
        
        if (items.length > 0)
        {
            myString = items[0];
            
            try
            {
                // If the first line is not a number, numberOfServers stays -1. The loop then never
                // runs and the list is left empty, but the chain still goes on.
                numberOfServers = Integer.parseInt(myString);
            }
            catch (Exception e)
            {
                log("didFinishLoadAndroidServers Exception: " + e);
            }
            
            log("didFinishLoadAndroidServers: numberOfServers [" + myString + "]");
            
            // Reads exactly numberOfServers lines after the count line, so the reply must hold at
            // least that many lines.
            while ( x <= numberOfServers)
            {
                myString = items[x];
                
                log("didFinishLoadAndroidServers: lines[" + x + "] " + "[" + myString + "]");
                webAddresses.add(myString);
                x++;
            }
        }
        
        log("didFinishLoadAndroidServers: webAddresses count [" + webAddresses.size() + "]");
        
        // The random generator is created only once the address list has been rebuilt.
        randGenerator = new Random();
                
        // Next step of the start-up chain: ask whether smartcrowd voting is open.
        checkSmarcrowdVotingSeason();
    }
    
    void topLiveBeachVote()
    {
        log("topLiveBeachVote");
        
        // Sends a vote for the selected station, so currentSelectedStation must be set before this
        // is called.
        wwwUtil.topLiveBeachVote(currentSelectedStation.id_station, currentUUID, "1");
    }
    
    void didFinishTopLiveBeachVote(String data)
    {
        log("didFinishTopLiveBeachVote [" + data + "]");
        
        String[] items = data.split("\n");
        
        if (items == null)
        {
            log("didFinishTopLiveBeachVote webservice failed");
        }
        else
        {
            try
            {
                // Reply codes: "0" means the vote counted and the ranking is refreshed, "1" shows
                // a fixed message in the view instead of the name, and any other value labels the
                // station as an error.
                if (items[0].equals("0") == true)
                {
                    topLiveBeach.setBeachName(currentSelectedStation.name + " Voted");
                    getTopLiveBeachRanking();
                }
                else if (items[0].equals("1") == true)
                {
                    topLiveBeach.setBeachName("Pode votar novamente amanh\u00e3");
                }
                else
                {
                    topLiveBeach.setBeachName(currentSelectedStation.name + " ERROR");
                }
            }
            catch (Exception e)
            {
                log("didFinishTopLiveBeachVote webservice failed: " + e);
                return;
            }
        }
        
        log("didFinishTopLiveBeachVote topLiveBeachVotingSeason [" + topLiveBeachVotingSeason + "]");
        
    }
    
    void checkTopLiveBeachVotingSeason()
    {
        log("checkTopLiveBeachVotingSeason");
        
        wwwUtil.checkTopLiveBeachVotingSeason();
    }

    void didFinishCheckTopLiveBeachVotingSeason(String data)
    {
        log("didFinishCheckTopLiveBeachVotingSeason [" + data + "]");
        
        String[] items = data.split("\n");
        
        if (items == null)
        {
            log("didFinishCheckTopLiveBeachVotingSeason webservice failed");
        }
        else
        {
            try
            {
                // Only a first line of exactly "1" opens the season; any other text closes it.
                if (items[0].equals("1") == true)
                {
                    topLiveBeachVotingSeason = true;
                }
                else
                {
                    topLiveBeachVotingSeason = false;
                }
            }
            catch (Exception e)
            {
                // On a parse failure the method returns before initStationDatabase, so the
                // start-up chain stops here.
                log("didFinishCheckTopLiveBeachVotingSeason webservice failed: " + e);
                return;
            }
        }
        
        log("didFinishCheckTopLiveBeachVotingSeason topLiveBeachVotingSeason [" + topLiveBeachVotingSeason + "]");
        
        // Next step of the start-up chain: ask the server for the current database version.
        initStationDatabase();
    }

    void checkSmarcrowdVotingSeason()
    {
        log("checkSmarcrowdVotingSeason");
        
        wwwUtil.getSmartcrowdVotingSeason();
    }
    
    void didFinishTopLiveBeachRanking(String data)
    {
        log("AppData didFinishTopLiveBeachRanking [" + data + "]");
        topLiveBeach.didFinishTopLiveBeachRanking(data);
    }

    void getTopLiveBeachRanking()
    {
        log("getTopLiveBeachRanking");
        
        // Asks for a ranking of 5 entries, tied to the current device UUID.
        wwwUtil.getTopLiveBeachRanking(5,currentUUID);
    }

    void didFinishCheckSmarcrowdVotingSeason(String data)
    {
        log("didFinishCheckSmarcrowdVotingSeason [" + data + "]");
        
        String[] items = data.split("\n");
        
        if (items == null)
        {
            log("didFinishCheckSmarcrowdVotingSeason webservice failed");
        }
        else
        {
            try
            {
                // Same rule as the top-live-beach check: a first line of exactly "1" means the
                // season is open.
                if (items[0].equals("1") == true)
                {
                    smartcrowdVotingSeason = true;
                }
                else
                {
                    smartcrowdVotingSeason = false;
                }
            }
            catch (Exception e)
            {
                log("didFinishCheckSmarcrowdVotingSeason webservice failed: " + e);
                return;
            }
        }
        
        log("didFinishCheckSmarcrowdVotingSeason smartcrowdVotingSeason [" + smartcrowdVotingSeason + "]");
        
        // Next step of the start-up chain: check the top-live-beach voting season.
        checkTopLiveBeachVotingSeason();
    }
    
    void initStationDatabase()
    {
        wwwUtil.getDatabaseVersionWebService();
    }
    
    void finishedGetDbVersion(String versionTemplate)
    {
        log("finishedGetDbVersion");
        
        // The version is the text between the first "<version>" and the first "</version>". The +9
        // skips the opening tag, so "<version>12</version>" gives substring(9, 11) = "12". If
        // either tag is missing, the method returns and the chain stops.
        int firstVersionIndex = versionTemplate.indexOf("<version>");
        if (firstVersionIndex != -1)
        {
            firstVersionIndex += 9;
        }
        else
        {
            return;
        }
        
        int lastVersionIndex = versionTemplate.indexOf("</version>");
        
        if (lastVersionIndex != -1)
        {
        }
        else
        {
            return;
        }
        
        latest_dbVersion = versionTemplate.substring(firstVersionIndex, lastVersionIndex);
        
        log("AppData: finishedGetDbVersion:" + latest_dbVersion + " vs " + dbVersion);
        
        // When the versions match, the local copy is loaded and water quality requested. If the
        // load fails, -999 is saved as the version and the chain ends for this start-up.
        if (dbVersion.equals(latest_dbVersion) == true)
        {
            log("AppData: should use cached DB");
            
            if(loadDatabaseLocal() == true)
            {
                wwwUtil.loadWaterQuality();
            }
            else
            {
                dbVersion = "-999";
                delegate.updateDBVersionSharedPreferences();
            }
        }
        else
        {
            // The version is replaced with -999 and only set to latest_dbVersion after both
            // downloaded files are written, so a download that stops partway never records the new
            // version.
            dbVersion = "-999";
            
            log("AppData: should download DB");
            downloadDatabaseStations();
        }

    }
    
    void finishedDownloadWaterQuality(String data)
    {
        log("finishedDownloadWaterQuality");
        
        // Each line is "stationId<TAB>fourYearQuality<TAB>quality"; "17\t2\t3" gives station 17 a
        // four-year value of 2 and a current value of 3.
        String[] items = data.split("\\r?\\n");
        
        for (int x = 0; x < items.length; x++)
        {
            String[] items2 = items[x].split("\\t");
            
            Integer stationID;
            int waterQuality;
            int waterQualityFYears;
            
            // Defaults used when parsing fails: the qualities stay 1 and the id stays -1. A
            // failure partway through keeps any values already parsed.
            stationID = -1;
            waterQualityFYears = 1;
            waterQuality = 1;
            
            try
            {
                stationID = Integer.parseInt(items2[0]);
                waterQualityFYears = Integer.parseInt(items2[1]);
                waterQuality = Integer.parseInt(items2[2]);
            }
            catch (Exception e)
            {
                log("finishedDownloadWaterQuality Exception: " + e);
            }
            
            // Linear search over all stations, stopping at the first id match; lines that match no
            // station are ignored.
            for (int y = 0; y < totalStations; y++)
            {
                Station auxStation = stations[y];
                
                if (stationID == auxStation.id_station)
                {
                    auxStation.waterQualityFourYears = waterQualityFYears;
                    auxStation.waterQuality = waterQuality;
                    break;
                }
            }
        }
        
        // Runs once after all water-quality lines are applied, so the derived station data sees
        // the updated values.
        createStationsFlags();
        createStationsShades();
        createStationsRestaurants();
    }
    
    void finishedDownloadBeachRestaurants(String data)
    {
        log("finishedDownloadBeachRestaurants [" + data + "]");
        
        // Reply layout: a beach count, then for each beach an id line, a restaurant count M and M
        // lines of "name<TAB>coord<TAB>coord". For example "1\n12\n2\nA\t..\t..\nB\t..\t.." gives
        // beach 12 two restaurants with indexes 0 and 1.
        String[] items = data.split("\\r?\\n");
        
        log("lines lines count [" + items.length + "]");
        
        Integer x = 0;
        Integer numberOfBeaches = -1;
        String myString = "";
        String beachString = "";
        Integer lineCounter = 0;
        Integer beachID = -1;
        Integer numberOfRestaurants = -1;
        
        Boolean foundBeach = false;
        
        Station tempStation = null;
        
        try
        {
        myString = items[lineCounter++];
        
        // A non-numeric count or a short reply is caught below, so the start-up steps after the
        // parse still run.
        numberOfBeaches = Integer.parseInt(myString);
        
        log("number Of beaches with Restaurants [" + numberOfBeaches + "]");
        
        while ( x < numberOfBeaches)
        {
            log("x [" + x + "]");
            
            beachString = items[lineCounter++];
            
            beachID = Integer.parseInt(beachString);
            
            log("beachID [" + beachID + "] [" + beachString + "]");
            
            myString = items[lineCounter++];
            
            numberOfRestaurants = Integer.parseInt(myString);
            
            log("numberOfRestaurants [" + numberOfRestaurants + "]");
            
            log("totalStations [" + totalStations + "]");
            
            for (int y = 0; y < totalStations; y++)
            {
                tempStation = stations[y];
                
                if (beachID == tempStation.id_station)
                {
                    log("going to add beach [" + beachString + "]");
                    foundBeach = true;
                    // The id is stored as its original text, and doesTheBeachHasSpecialServices
                    // later compares it as text.
                    beachesWithSpecialServices.add(beachString);
                    break;
                }
            }
            
            log("beachesWithSpecialServices size [" + beachesWithSpecialServices.size() + "]");
            
            int y = 0;
            
            // Restaurant lines are always consumed, even for a beach not found in stations, so
            // lineCounter stays aligned with the next beach block.
            while ( y < numberOfRestaurants)
            {
                log("y [" + y + "]");
                
                myString = items[lineCounter];
                
                log("index -> [" + lineCounter + "] [" + myString + "]");
                
                String[] items2 = myString.split("\\t");
                
                if (foundBeach == true)
                {
                    if (items2.length >= 3)
                    {
                        // The loop index y is passed as the restaurant's position within its
                        // beach; lines with fewer than three columns are skipped but still
                        // counted.
                        tempStation.addRestaurant(items2[0], Double.parseDouble(items2[1]),Double.parseDouble(items2[2]), y);
                    }
                }
                
                lineCounter++;
                y++;
            }
            
            // Reset for each beach so that a match never carries over to the next block.
            foundBeach = false;
            
            x++;
        }
        }
        catch (Exception e)
        {
            log("finishedDownloadBeachRestaurants Exception: " + e);
        }
        
        // Last step of start-up. With saved credentials it logs in and leaves the finishing steps
        // to the login path; otherwise it finishes the UI, computes sunrise and sunset for the
        // stored position and tells the activity that init is done.
        if (checkLastLoggedUser() == true)
        {
            log("We have credentials - lets login user [" + lastSucessfullLogin + "] pass [****] logedin [" + loggedIn + "]");
            loginFromStarting = true;
            wwwUtil.login(lastSucessfullLogin , lastSucessfullPass);
        }
        else
        {
            finalizeUI();
            checkSunsetSunrise(latitude, longitude);
            delegate.appDataFinishedInit();
        }
    }
    
    void closeTopLiveBeachView()
    {
        topLiveBeach.setHidden(true);
    }
    
    Boolean doesTheBeachHasSpecialServices()
    {
        Boolean result = false;
        String itemString;
        
        log("currentSelectedStation stationID [" + currentSelectedStation.id_station + "]");
        
        log("beachesWithSpecialServices size [" + beachesWithSpecialServices.size() + "]");
        
        for (int y = 0; y < beachesWithSpecialServices.size(); y++)
        {
            itemString = (String)beachesWithSpecialServices.elementAt(y);
            
            log("beachID [" + itemString + "]");
            
            // Match is by string: the station id is turned into its decimal text and compared with
            // each stored entry, so both must have the same text form.
            if (itemString.equals(String.valueOf(currentSelectedStation.id_station)) == true)
            {
                log("FOUND FOUND FOUND");
                result = true;
                break;
            }
        }
        
        return result;
    }
    
    void downloadDatabaseStations()
    {
        wwwUtil.downloadDatabaseStations();
    }
 
    void finishedDownloadDatabaseStations(String data)
    {
        try
        {
            // The stations file is always overwritten in the app's private files directory,
            // encoded as UTF-8.
            File file = new File(appContext.getFilesDir(), "stationList.csv");
            BufferedWriter overWrite = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8));
            overWrite.write(data);
            overWrite.close();
        }
        catch(IOException ex)
        {
            log("appData: finishedDownloadDatabaseStations: " + ex);
            // A write failure returns before the sensors request, so the version is not updated
            // and the chain stops.
            return;
        }
      
        log("finishedDownloadDatabaseStations");
        
        // The sensors download follows the stations file so that both are in place before the
        // database is loaded.
        wwwUtil.downloadDatabaseSensors();
    }
    
    void finishedDownloadDatabaseSensors(String data)
    {
        try
        {
            File file = new File(appContext.getFilesDir(), "sensorList_2020.csv");
            
            // The sensors file is overwritten with the full reply, using the same private
            // directory as the stations file.
            BufferedWriter overWrite = new BufferedWriter(new FileWriter(file));
            overWrite.write(data);
            overWrite.close();
        }
        catch(IOException ex)
        {
            log("appData: finishedDownloadDatabaseSensors: " + ex);
            return;
        }
        
        // Both files are now written, so the new version is recorded in memory and saved through
        // the activity before loading.
        dbVersion = latest_dbVersion;
        
        delegate.updateDBVersionSharedPreferences();
        
        // The load result is not checked here; water quality is requested in either case, which
        // continues the chain.
        loadDatabaseLocal();
        wwwUtil.loadWaterQuality();
    }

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
    /**
     * Shared state and dispatcher; the fields are package-private so the views can read and change
     * them directly.
     */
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
                reader.close();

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
                reader.close();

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
            case SETTINGS_BUTTON_CLICKED: // settings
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
            case FAVORITES_BUTTON_CLICKED: // favourites
                mainMenuButton.showTidesInfo(false);
                mainMenuButton.showSunInfo(true);
                trackState("praia directo:favoritos");
                mainMenu.hide();
                processFavoritesButton(field);
                break;
            case BACK_BUTTON_CLICKED: // back
                processBackButton(field);
                break;
            case SHARE_BUTTON_CLICKED: // share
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
                    case VIEW_SENSORS_SCREEN:
                        trackState("praia directo:"+currentSelectedStation.searchField.toLowerCase()+":informação sensores:partilha");
                        break;
                    case VIEW_TIDES_SCREEN:
                        trackState("praia directo:"+currentSelectedStation.searchField.toLowerCase()+":marés:partilha");
                        break;
                    case VIEW_CHARTS_SCREEN:
                        trackState("praia directo:"+currentSelectedStation.searchField.toLowerCase()+":gráficos:partilha");
                        break;
                }

                break;

            case NOTIFICATIONS_EDIT_CLICKED: // notifications edit

                log( "AppData NOTIFICATIONS_EDIT_CLICKED");
                sideView.notificationWindow.editClicked();
                break;

            case REMOVE_FROM_FAVORITES_CLICKED: // remove from favourites
                log("tagItem_ [" + field + "]");
                processRemoveFromFavorites(field);
                // Saved straight after removal so the change persists.
                sideView.favoritesViewWindow.saveFavourites();
                break;

            case FAVORITES_EDIT_CLICKED: // favourites edit
                sideView.favoritesViewWindow.editClicked();
                break;

            case TIDE_BUTTON_CLICKED: // tides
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
            case SEARCH_LUPE_CLICKED: // search magnifier
                switch(currentScreen) {
                    case VIEW_FAVORITES_SCREEN:
                    case VIEW_NOTIFICATIONS_SCREEN:
                        log("AppData: SEARCH_LUPE_CLICKED but overriden");
                }

                mainMenu.hide();
                log("AppData: SEARCH_LUPE_CLICKED");
                trackState("praia directo:pesquisa");
                processLupe(field);
                break;
            case SEARCH_VIEW_RESET_BUTTON_CLICKED: // search reset (X)
                sideView.searchViewWindow.resetSearchClicked();
                break;
            case MENU_SEARCH_CLICKED: // search from the main menu
                mainMenu.hide();
                log("AppData: MENU_SEARCH_CLICKED");
                trackState("praia directo:pesquisa");
                processLupe(field);
                break;
            case ADD_TO_FAVORITES_CLICKED: // add the selected station to favourites

                mainMenu.hide();

                log("AppData: addToFavorites here:"+currentSelectedStation+"->"+currentSelectedStation.arrayIndex);
                // The favourite is keyed by the station's array slot as a string, not by its
                // id_station.
                processAddToFavorites(""+currentSelectedStation.arrayIndex);
                break;
            case ADD_TO_FAVORITES_FROM_SEARCH_CLICKED: { // add the station at the given index to favourites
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
            case NAVIGATION_BUTTON_CLICKED: // directions
                log( "AppData: NavigationButtonClicked");
                showDirections();
                break;
            case INFO_BUTTON_CLICKED: // info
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
            case TERMS_CONDITION_CLICKED:
            case COVID19_CLICKED:

                sideView.helpViewWindow.helpMode = 1;

                mainMenu.hide();

                processInfoButton(id, field);
                break;

            case CHART_PERIOD_CLICKED: // chart period changed
                mainMenuButton.showTidesInfo(true);
                logoView.titleImage.setHidden(false);
                mainMenuButton.menuIcon.setHidden(false);
                mainMenuButton.overlayIcon.setHidden(false);
                processChartPeriodClicked(field);
                break;
            case CHARTS_BUTTON_CLICKED: // charts
                mainMenu.hide();

                logoView.titleImage.setHidden(false);
                mainMenuButton.menuIcon.setHidden(false);
                mainMenuButton.overlayIcon.setHidden(false);

                mainMenuButton.showTidesInfo(true);

                trackState("praia directo:"+currentSelectedStation.searchField.toLowerCase()+":gráficos");
                processChartButton(field);
                break;
            case SEARCH_STATION_CLICKED: // search result
                selectStationFromSearch(field);
                break;
            case UNITS_BUTTON_CLICKED: // unit settings
                mainMenuButton.showTidesInfo(false);
                trackState("praia directo:definições:métrica imperial");
                processUnitSettingsButton(field);
                if(currentSelectedStation != null) {
                    checkSunsetSunrise(latitude,longitude);
                }
                break;
            case WIND_SETTINGS_BUTTON_CLICKED: // wind settings
                mainMenuButton.showTidesInfo(false);
                processWindSettingsButton(field);
                if(currentSelectedStation != null) {
                    checkSunsetSunrise(latitude,longitude);
                }
                break;

            case FLAG_BUTTON_CLICKED:
                mainMenuButton.showTidesInfo(false);
                // Ids 815 and 817 are forwarded unchanged to the language and wind settings
                // windows, which do their own handling.
                sideView.languageSettingsViewWindow.buttonClicked(id,field);
                if(currentSelectedStation != null) {
                    checkSunsetSunrise(latitude,longitude);
                }
                break;
            case WIND_SETTINGS_OPTION_CLICKED:
                mainMenuButton.showTidesInfo(false);
                trackState("praia directo:definições:vento");
                sideView.windSettingsViewWindow.buttonClicked(id,field);
                if(currentSelectedStation != null) {
                    checkSunsetSunrise(latitude,longitude);
                }
                break;
            case LANGUAGE_BUTTON_CLICKED: // language settings
                trackState("praia directo:definições:idioma");

                mainMenuButton.showTidesInfo(false);
                processLanguageSettingsButton(field);
                if(currentSelectedStation != null) {
                    checkSunsetSunrise(latitude,longitude);
                }
                break;
            case NOTIFICATIONS_BUTTON_CLICKED: // notification settings
                mainMenuButton.showTidesInfo(false);

                mainMenu.hide();
                trackState("praia directo:definições:notificações");
                processNotificationsButton(field);
                if(currentSelectedStation != null) {
                    checkSunsetSunrise(latitude,longitude);
                }
                break;
            case MAIN_MENU_CLICKED: // main menu
                log("appData: Main_Menu_Clicked");
                mainMenu.toggle();
                break;
            case NOTIFICATIONS_MENU_CLICKED: // notifications from the main menu

                mainMenu.hide();
                trackState("praia directo:definições:notificações");
                processNotificationsButton(field);

                break;

            case MAIN_MENU_START_CLICKED: // logo: back to the map screen
                mainMenu.hide();

                // Same detach, change and reattach order as processSettingsButton, but done every
                // time. Setting 900 makes the tail show the magnifier and refresh sunrise and
                // sunset.
                delegate.removeGoogleMapFromView();
                currentScreen = 900;
                delegate.addGoogleMapFromView();
                sideView.updateHiddenStates();
                break;
            case TITLE_CLICKED:
                log("appData: Title_clicked");
                break;
            case NOTIFICATIONS_CONFIRM_CLICKED: // accept nearby notifications
                sideView.notificationWindow.handleAcceptButton();
                break;
            case NOTIFICATIONS_CANCEL_CLICKED: // cancel nearby notifications
                sideView.notificationWindow.handleCancelButton();
                break;

            case FB_BUTTON_CLICKED: // facebook

                    log("FB_BUTTON_CLICKED");
                    mainMenu.hide();
                    currentScreen = 912;

                break;

            case SERVICES_BUTTON_CLICKED: // services
                Log.v("Praia em Directo", "SERVICES_BUTTON_CLICKED");
                mainMenu.hide();
                logoView.titleImage.setHidden(false);
                mainMenuButton.menuIcon.setHidden(false);
                mainMenuButton.overlayIcon.setHidden(false);
                servicesViewWindow.setHidden(false);

                processServicesButton(field);

                break;
            case SPECIAL_PARKING_BUTTON_CLICKED: // special parking
                log("SPECIAL_PARKING_BUTTON_CLICKED");
                // When not logged in: remember the current screen, mark the login screen, and
                // reuse the 832 branch to show the login view. The return avoids running the tail
                // twice, because the nested call already ran it.
                if (loggedIn == false) {
                    previousLoginScreen = currentScreen;
                    currentScreen = 914;
                    buttonClicked(LOGIN_BUTTON_CLICKED,"");
                    return;
                }
                // The drawer opens a service straight from the beach screen, so the services
                // list is built and shown first; back from the service returns to it.
                processServicesButton(field);
                servicesViewWindow.parkingView.setHidden(false);

                mainMenu.hide();

                currentScreen = 918;
                bottomBarView.cView.hide();
                servicesViewWindow.hideServices();

                //Start directly accepted
                servicesViewWindow.parkingView.accessPressed();
                break;
            case LOGIN_BUTTON_CLICKED: // log in / log out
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
            case BEACH_SHADES_HIRE_BUTTON_CLICKED: // beach shades hire
                log("BEACH_SHADES_HIRE_BUTTON_CLICKED");
                if (loggedIn == false) {
                    previousLoginScreen = currentScreen;
                    currentScreen = 914;
                    buttonClicked(LOGIN_BUTTON_CLICKED,"");
                    return;
                }
                processServicesButton(field);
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
            case RESTAURANT_BUTTON_CLICKED: // restaurants
                processServicesButton(field);
                servicesViewWindow.restaurantView.setHidden(false);

                mainMenu.hide();

                currentScreen = 915;
                bottomBarView.cView.hide();
                servicesViewWindow.hideServices();
                servicesViewWindow.restaurantView.showRestaurants();
                break;

            case VCONNECT_BUTTON_CLICKED: // vConnect
                processServicesButton(field);
                servicesViewWindow.vConnectView.setHidden(false);

                servicesViewWindow.vConnectView.loadScreen();
                mainMenu.hide();

                currentScreen = 916;
                bottomBarView.cView.hide();
                servicesViewWindow.hideServices();
                break;

            case RESTAURANTS_LOCATION_BUTTON_CLICKED:
                log("RESTAURANTS_LOCATION_BUTTON_CLICKED");
                servicesViewWindow.restaurantView.locationPressed();
                break;
            case RESTAURANTS_CONTACTS_BUTTON_CLICKED:
                log("RESTAURANTS_CONTACTS_BUTTON_CLICKED");
                servicesViewWindow.restaurantView.contactsPressed();
                break;
            case RESTAURANTS_MENU_BUTTON_CLICKED:
                log("RESTAURANTS_MENU_BUTTON_CLICKED");
                servicesViewWindow.restaurantView.menuPressed();
                break;
            case RESTAURANTS_CLOSE_BUTTON_CLICKED:
                log("RESTAURANTS_CLOSE_BUTTON_CLICKED");

                servicesViewWindow.restaurantView.processCloseClick();
                break;
            case PARKING_LOCATION_BUTTON_CLICKED:
                log("PARKING_LOCATION_BUTTON_CLICKED");
                servicesViewWindow.parkingView.locationPressed();
                break;
            case PARKING_INFO_BUTTON_CLICKED:
                log("PARKING_INFO_BUTTON_CLICKED");
                servicesViewWindow.parkingView.infoPressed();
                break;
            case PARKING_ACCESS_BUTTON_CLICKED:
                log("PARKING_ACCESS_BUTTON_CLICKED");
                servicesViewWindow.parkingView.accessPressed();
                break;
            case SERVICES_SHADES_VIEW_CONFIRMPRESSED:
                servicesViewWindow.shadesView.confirmPressed();
                break;
            case SERVICES_SHADES_VIEW_DATE_PRESSED:
                servicesViewWindow.shadesView.datePressed();
                break;
            case SERVICES_SHADES_VIEW_SHADE_TYPE_PRESSED:
                servicesViewWindow.shadesView.shadeTypePressed();
                break;
            case SERVICES_SHADES_VIEW_LOCATION_PRESSED:
                servicesViewWindow.shadesView.chooseLocationPressed();
                break;
            case SERVICES_SHADES_TYPE_SHADE_PRESSED:
                servicesViewWindow.shadesView.typeShadePressed(field);
                break;
            case SERVICES_SHADES_VIEW_MAP_GRID:
                servicesViewWindow.shadesView.showMapGridPressed();
                break;
            case VIEW_SERVICES_SHADES_RENTSHADE_PRESSED:
                servicesViewWindow.shadesView.rentShadePressed();
                break;
            case VIEW_SERVICES_SHADES_DEALER_MAP_LOCATION_REVEAL_PRESSED:
                servicesViewWindow.shadesView.dealerMapLocationRevealPressed();
                break;
            case VIEW_SERVICES_SHADES_RENTAL_INFORMATION_PRESSED:
                servicesViewWindow.shadesView.shadeRentalInformationPressed();
                break;
            case SERVICES_SHADE_DEALER_RESERVATION_TERMINATE:
                servicesViewWindow.shadesView.freeOccupiedShadePressed();
                break;
            case SERVICES_SHADE_DEALER_RESERVATION_CONFIRM:
                servicesViewWindow.shadesView.confirmReservedPressed();
                break;
            case PARKING_ACTION_CLICKED:
                servicesViewWindow.parkingView.actionPressed();
                break;
            case SERVICES_VCONNECT_ASSIGN_PRESSED:
                servicesViewWindow.vConnectView.assignDevice();
                break;
            case SERVICES_VCONNECT_RETURN_PRESSED:
                servicesViewWindow.vConnectView.returnDevice();
                break;
            case SERVICES_VCONNECT_CLOSE_PRESSED:
                servicesViewWindow.vConnectView.closePressed();
                break;
            case LOGIN_CREATE_ACCOUNT_BUTTON_CLICKED:
                log("LOGIN_CREATE_ACCOUNT_BUTTON_CLICKED");
                loginViewWindow.createAccountPressed();
                break;
            case LOGIN_DISCLAMER_ACCEPT_BUTTON_CLICKED:
                log("LOGIN_DISCLAMER_ACCEPT_BUTTON_CLICKED");
                loginViewWindow.acceptPressed();
                break;
            case LOGIN_DISCLAMER_CONTINUE_BUTTON_CLICKED:
                log("LOGIN_DISCLAMER_CONTINUE_BUTTON_CLICKED");
                loginViewWindow.continuePressed();
                break;
            case LOGIN_LOGIN_BUTTON_CLICKED:
                log("LOGIN_LOGIN_BUTTON_CLICKED");
                loginViewWindow.loginPressed();
                break;
            case LOGIN_PASSWORD_RECOVER_BUTTON_CLICKED:
                log("LOGIN_PASSWORD_RECOVER_BUTTON_CLICKED");
                loginViewWindow.passwordRecoverPressed();
                break;

            case SERVICES_SHADE_VIEW_PROCESS_SHADE_ID_PRESSED:
                servicesViewWindow.shadesView.shadeIDPressed(field);
                break;

            case SERVICES_SHADE_VIEW_PROCESS_OCCUPIED_SHADE_ID_PRESSED:
                servicesViewWindow.shadesView.occupiedShadeIDPressed(field);
                break;

            case SERVICES_SHADE_VIEW_PROCESS_RESERVED_SHADE_ID_PRESSED:
                servicesViewWindow.shadesView.reservedShadeIDPressed(field);
                break;

            case SERVICES_SHADE_CALENDAR_MONTH:
                servicesViewWindow.shadesView.changeCalendarToMonth(field);
                break;

            case SERVICES_SHADE_CALENDAR_DAY:
                servicesViewWindow.shadesView.selectCalendarDay(field);
                break;
            case SERVICES_SHADE_FINAL_CONFIRMATION:
                servicesViewWindow.shadesView.finalConfirmatinPressed();
                break;

            case SERVICES_SHADE_RESERVATION_COMPLETED:
                servicesViewWindow.shadesView.returnToServices();
                break;

            case SENSORS_SHOW_FLAGS_INFO_CLICKED: // sensors / flags info
                // Switches to the flags-info screen code before the sensor window shows that view.
                currentScreen = 928;
                mainMenu.hide();
                sideView.sensorViewWindow.showFlagsInfoView();
                break;
            case TOP_LIVE_BEACH_CLICKED: // top live beach
                log("In Process clicked TOP_LIVE_BEACH_CLICKED");
                // Requires a selected station for its name; the ranking is fetched before the view
                // is unhidden.
                topLiveBeach.setBeachName(currentSelectedStation.name);
                getTopLiveBeachRanking();
                topLiveBeach.setHidden(false);
                break;

            case RANKING_CLICKED: // rankings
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

    /*
     * Holds the shared state of the beach-monitoring screens and routes button actions into it. Each
     * process...Button method sets currentScreen to a numeric screen code, prepares the matching
     * sideView window, and then calls sideView.updateHiddenStates so the views show that screen.
     * Selecting a station from the map or from search updates the selection fields, saved preferences,
     * cookies, map centre and side panels in a fixed order. Station sensor updates are counted in
     * numberOfSensorsUpdated so the occupation view can start once nearly all sensors have reported.
     * Sharing captures the screen as a bitmap, writes it to the shared Pictures collection and sends
     * it through a share intent.
     */
    /**
     * Single mutable state holder with no synchronisation apart from the sensor counter, so callers
     * are expected to use it from one thread.
     */
    
    /**
     * Parses a login reply in which the first line is a status and the second is a user type. For
     * example, "1\r\nadmin" gives response "1", a logged-in state and user type "admin". A reply
     * of "-1" clears loggedIn. Any other first line, including the empty string from an empty
     * result, marks the user as logged in. The UI is finalised and the delegate is notified in
     * both cases.
     */
    void finishedLoginFromStarting(String result)
    {
        log("finishedLoginFromStarting ["+result+"]");
        // The regex accepts both CRLF and LF endings, so the replaceAll calls below only remove
        // stray carriage returns left inside a line.
        String[] temp = result.split("\\r?\\n");
        String response = "";
        String userTypeRead = "";
        
        if(temp.length > 0){
            response = temp[0].replaceAll("\r", "").replaceAll("\n", "");
            log("response ["+response+"]");
        }
        
        if(temp.length > 1){
            userTypeRead = temp[1].replaceAll("\r", "").replaceAll("\n", "");
            log("userTypeRead ["+userTypeRead+"]");
        }
        
        if(response.equals("-1"))
        {
            loggedIn = false;
        }else{
            loggedIn = true;
            
            userName = lastSucessfullLogin;
            password = lastSucessfullPass;
            lastSucessfullUserType = userTypeRead;
        }
        
        finalizeUI();
        delegate.appDataFinishedInit();
    }
    
    
    
    /**
     * Returns early when the delegate reports that it has no share permission. Otherwise it takes
     * a fresh capture, saves it as a full-quality JPEG and offers it to other apps through
     * ACTION_SEND. Nothing is shared when the save step returns a null Uri.
     */
    void processShareButton()
    {
        log("AppData processShareButton");
        if (!delegate.requestPermissionShare())
        {
            log("AppData processShareButton requestPermissionShare returned false");
            return;
        }
        
        log("appDAta: processShareButton has permission 1");
        
        // On tablets the capture waits for the map snapshot, which is delivered on the main
        // thread, so the capture and share run on a worker thread there.
        Runnable shareTask = new Runnable() {
            @Override
            public void run() {
        
        // The old capture bitmaps are recycled and the collector is prompted around the capture,
        // which lowers bitmap memory before a second full-screen JPEG is encoded.
        System.gc();
        Bitmap imageToShare;
        imageToShare = getScreen();
        if(screenInfoCaptureBitmap != null){
            screenInfoCaptureBitmap.recycle();
            screenInfoCaptureBitmap = null;
        }
        
        if(screenMapCaptureBitmap != null){
            screenMapCaptureBitmap.recycle();
            screenMapCaptureBitmap = null;
        }
        
        if(screenJoinedCaptureBitmap != null){
            screenJoinedCaptureBitmap.recycle();
            screenJoinedCaptureBitmap = null;
        }
        
        System.gc();
        
        log("appDAta: processShareButton has permission 2");
        
        Uri uriToImage = saveImageToExternalStorage("praia_directo.jpg",imageToShare);
        if(uriToImage!=null){
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("image/jpg");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uriToImage);
            // The receiving app needs read access to the MediaStore Uri, and this flag grants it
            // only for this intent.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            
            log("appDAta: processShareButton has permission 3");
            
            try
            {
                delegate.startActivity(shareIntent);
            }catch(Exception e){
                // If no app handles the intent, or the start fails for another reason, the error
                // is only logged.
                log("appDAta: startActivity: "+e);
            }
            
            log("appDAta: processShareButton has permission 4");
        }else{
            log("appDAta: Failed to save image");
        }
            }
        };
        if (isPhone) {
            shareTask.run();
        } else {
            new Thread(shareTask).start();
        }
        
    }
    
    /**
     * Inserts a new Pictures entry named by filename and writes the bitmap to it at JPEG quality
     * 100. It returns that entry's Uri on success. It returns null if the insert gives no Uri or
     * if writing throws an IOException.
     */
    private Uri saveImageToExternalStorage(String filename, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = delegate.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null) {
            try (OutputStream stream = delegate.getContentResolver().openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                return uri;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
    
    /**
     * Returns a full-screen capture. On phones this is the root content view only. On other
     * devices it is the root view with the map snapshot drawn on top. In both cases it also writes
     * a quality-90 copy named praia_directo.jpg, using MediaStore on Android Q and later and the
     * public Pictures directory before that.
     */
    private Bitmap getScreen()
    {
        
        Bitmap rootViewBitmap = null;
        if(isPhone)
        {
            String screenFileName = "praia_directo.jpg";
            
            View rootView = ((ViewGroup) delegate.findViewById(android.R.id.content)).getChildAt(0);
            
            rootView.setDrawingCacheEnabled(true);
            // The drawing cache is copied with createBitmap before the cache is disabled, because
            // disabling it can release the cached bitmap.
            rootViewBitmap = Bitmap.createBitmap(rootView.getDrawingCache());
            rootView.setDrawingCacheEnabled(false);
            
            // Save the root view bitmap to MediaStore or External Storage depending on the API level
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveBitmapToMediaStore(screenFileName, rootViewBitmap);
            } else {
                saveBitmapToExternalStorage(screenFileName, rootViewBitmap);
            }
        }
        else
        {
            //In tablet the screen capture is a bit more involved.
            final Bitmap[] outerMapBitmap = new Bitmap[1];
            final GoogleMap.SnapshotReadyCallback snapshotReadyCallback = new GoogleMap.SnapshotReadyCallback() {
                @Override
                public void onSnapshotReady(Bitmap snapshot) {
                    // This callback will be called when the map snapshot is ready.
                    
                    // Capture the root view bitmap
                    View rootView = ((ViewGroup) delegate.findViewById(android.R.id.content)).getChildAt(0);
                    rootView.setDrawingCacheEnabled(true);
                    Bitmap rootViewBitmap = Bitmap.createBitmap(rootView.getDrawingCache());
                    rootView.setDrawingCacheEnabled(false);
                    
                    // Join the root view bitmap and map snapshot
                    Bitmap bitmap = joinBitmaps(rootViewBitmap, snapshot);
                    if (bitmap != null) {
                        // Save the joined bitmap to MediaStore or External Storage depending on the API level
                        String screenFileName = "praia_directo.jpg";
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            saveBitmapToMediaStore(screenFileName, bitmap);
                        } else {
                            saveBitmapToExternalStorage(screenFileName, bitmap);
                        }
                        outerMapBitmap[0] = bitmap;
                    }
                }
            };
            
            // The snapshot arrives asynchronously through the callback, so this method polls every
            // 100 ms until the callback has stored a joined bitmap.
            delegate.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    delegate.map.snapshot(snapshotReadyCallback);
                }
            });
            
            Bitmap internalMapBitmap = null;
            while (true) {
                if (outerMapBitmap[0] != null) {
                    internalMapBitmap = outerMapBitmap[0];
                    break;
                }
                
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            
            rootViewBitmap = internalMapBitmap;
        }
        
        
        return rootViewBitmap;
    }
    
    /**
     * Used on Android Q and later. It writes a quality-90 JPEG into a new Pictures entry. If the
     * insert gives no Uri, nothing is written. A null bitmap leaves an empty entry behind, and
     * IOExceptions are only printed.
     */
    private void saveBitmapToMediaStore(String filename, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        Uri uri = delegate.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null) {
            try (OutputStream stream = delegate.getContentResolver().openOutputStream(uri)) {
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Used before Android Q. It writes straight to a file in the public Pictures directory,
     * replacing any existing file with the same name.
     */
    private void saveBitmapToExternalStorage(String filename, Bitmap bitmap) {
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File imageFile = new File(storageDir, filename);
        try (OutputStream stream = new FileOutputStream(imageFile)) {
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * The output always has bmp1's size. bmp2 is drawn over it from the top-left corner and is
     * clipped to those bounds. For example, a 1200x800 root view joined with an 800x800 snapshot
     * gives a 1200x800 image whose left 800 pixels show the map.
     */
    private Bitmap joinBitmaps(Bitmap bmp1, Bitmap bmp2) {
        if(bmp1 == null || bmp2 == null)
        {
            return null;
        }
        
        Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), Bitmap.Config.ARGB_8888);
        
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bmp1, 0, 0, null);
        canvas.drawBitmap(bmp2, 0, 0, null);
        
        return bmOverlay;
    }
    
    /**
     * Sets askedForShowDirections and stores the location service in lm. It then opens an
     * ACTION_VIEW map URL whose destination is the selected station's latitude and longitude, so
     * currentSelectedStation must be set first.
     */
    private void showDirections()
    {
        askedForShowDirections = true;
        
        lm = (LocationManager) delegate.getSystemService(Context.LOCATION_SERVICE);

            Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                       android.net.Uri.parse("http://" + "maps.google.com/maps?daddr=" + currentSelectedStation.latitude + "," + currentSelectedStation.longitude)
            );
            delegate.startActivity(intent);
    }
    
    /**
     * Screens 902, 907 and 908 record an analytics state, switch to screen 906 and refresh the
     * beach info window. Screen 913 does the same but records nothing. From any other screen,
     * button 848 opens screen 910 with the Covid-19 help download, and every other button opens
     * screen 910 with the general help download.
     */
    void processInfoButton(int clickedButton, String tagItem)
    {
        log("appData: APF witch hunting: currentScreen:"+currentScreen+" tagItem_ ["+tagItem+"] clickedButton_ ["+clickedButton+"]");
        int requestedDisplay;
        switch(currentScreen)
        {
            case 902:
                log("VIEW_SENSORS_SCREEN !!!!:");
                // searchField is lower-cased before it is built into the tracking state.
                trackState("praia directo:"+currentSelectedStation.searchField.toLowerCase()+":informação geral");
                currentScreen = 906;
                sideView.beachInfoViewWindow.update();
                break;
                
            case 907:
                log("VIEW_TIDES_SCREEN !!!!:");
                trackState("praia directo:"+currentSelectedStation.searchField.toLowerCase()+":informação geral");
                currentScreen = 906;
                sideView.beachInfoViewWindow.update();
                break;
                
            case 908:
                log("VIEW_CHARTS_SCREEN !!!!:");
                trackState("praia directo:"+currentSelectedStation.searchField.toLowerCase()+":informação geral");
                currentScreen = 906;
                sideView.beachInfoViewWindow.update();
                break;
                
            case 913:
                log("APF witch hunting: VIEW_SERVICES_SCREEN:");

                currentScreen = 906;
                sideView.beachInfoViewWindow.update();
    
                break;

            default:
                log("DEFAULT !!!!:");
                if(clickedButton == 848)
                {
                    currentScreen = 910;
                    sideView.helpViewWindow.downloadCovid19Help();
                }else{
                    trackState("praia directo:informação ajuda");
                    log("appData: processInfoButton: default");
                    requestedDisplay = 910;
                    currentScreen = requestedDisplay;
                    sideView.helpViewWindow.downloadHelp();
                }
                break;
        }
        
        log("UpdateStates !!!!");
        // Runs for every branch so the views reflect the currentScreen value chosen above.
        sideView.updateHiddenStates();
    }

    void processServicesButton(String text)
    {
        log("processServicesButton init");
        
        currentScreen = 913;
        servicesViewWindow.initServices();
    
        sideView.updateHiddenStates();
    }
    
    void processNotificationsButton(String text)
    {
        // The map is removed before currentScreen changes and added back afterwards, so the view
        // hierarchy is rebuilt under the new screen code.
        if(currentMapScreen != 1)
        {
            delegate.removeGoogleMapFromView();
        }

        currentScreen = 911;

        if(currentMapScreen != 1)
        {
            delegate.addGoogleMapFromView();
        }
        
        log("processNotificationsButton");
        sideView.notificationWindow.downloadNotificationsFromWebServer();
        log("after downloadNotificationsFromWebServer");
        
        sideView.updateHiddenStates();
    }
    
    /**
     * item must be a base-10 integer. If parsing fails, the method returns without removing
     * anything and without changing the screen.
     */
    void processRemoveFromFavorites(String item)
    {
        int stationToRemove;
        try
        {
            stationToRemove = new Integer(item);
        }catch(Exception e){
            return;
        }
        sideView.favoritesViewWindow.removeFromFavorites(stationToRemove);
        
        currentScreen = 909;
        sideView.updateHiddenStates();
    }
    
    void processFavoritesButton(String item)
    {
        // With no favourites, the user sees a message and the screen and map stay as they are.
        if(sideView.favoritesViewWindow.totalFavorites == 0)
        {
            delegate.favoritesEmptyMessage();
            return;
        }
        
        if(currentMapScreen != 1)
        {
            delegate.removeGoogleMapFromView();
        }

        currentScreen = 909;

        if(currentMapScreen != 1)
        {
            delegate.addGoogleMapFromView();
        }
        sideView.favoritesViewWindow.updateMeasures();
        sideView.updateHiddenStates();
    }
    
    /**
     * Saving right after adding persists each addition at once. No screen change happens here.
     */
    void processAddToFavorites(String item)
    {
        sideView.favoritesViewWindow.addToFavorites(item);
        sideView.favoritesViewWindow.saveFavourites();
    }

    void processTideButton(String text)
    {
        if(debug)log("AppData: processTideButton");
    
        this.currentScreen = 907;
        // The tide view gets the selected station's coordinates and tide file id, so a station
        // must already be selected.
        sideView.tidesViewWindow.showTide(currentSelectedStation.latitude,currentSelectedStation.longitude, currentSelectedStation.tideFileID);
    
        sideView.updateHiddenStates();
    }
    
    void processLupe(String text)
    {
        //The user might have selected the APF measures station.
        //we want to hide them as soon as he clicks anywhere
        
        if(currentSelectedStation == specialStation)
        {
            delegate.hideStationServiceMarkers(specialStation);
        }
        
        if(currentMapScreen != 1)
        {
            delegate.removeGoogleMapFromView();
        }

        currentScreen = 901;

        if(currentMapScreen != 1)
        {
            delegate.addGoogleMapFromView();
        }
        // Only the exact text "open" brings up the search keyboard. Any other value just switches
        // to screen 901.
        if(text.equals("open"))
        {
            log("Should open");
            sideView.searchViewWindow.showKeyboard();
        }
        
        // The magnifier is hidden only when isPhone is true and isSmallTablet is false.
        if(isPhone)
        {
            if(!isSmallTablet)
            {
            searchLupeView.setHidden(true);
            }
        }
        
        sideView.updateHiddenStates();
    }
    
    void processChartPeriodClicked(String periodClicked)
    {
        sideView.chartsViewWindow.processChartPeriodClicked(periodClicked);
    }
    
    void processChartButton(String text)
    {
        this.currentScreen = 908;
    
        sideView.updateHiddenStates();
    }
    
    /**
     * Stores the selected station's coordinates as integer microdegrees in the activity's private
     * preferences. For example, latitude 38.7 is saved as "38700000". Any exception, such as one
     * caused by having no selected station, is swallowed, and nothing is committed in that case.
     */
    void storeCurrentLocationSharedPreferences()
    {
        try
        {
            
            SharedPreferences mPrefs = delegate.getPreferences(Context.MODE_PRIVATE);
            SharedPreferences.Editor mEditor = mPrefs.edit();
            
            
            // The cast to int drops any digits past the sixth decimal place.
            String lastlatitudeInString = ""+(int)(currentSelectedStation.latitude * 1E6);
            
            String lastlongitudeInString = ""+(int)(currentSelectedStation.longitude * 1E6);
            
            
            mEditor.putString("last_lat", lastlatitudeInString);
            mEditor.putString("last_lon", lastlongitudeInString);
    
            mEditor.commit();
            
            log("Storing last_lat:"+lastlatitudeInString+" last_long:"+lastlongitudeInString);
        }catch(Exception e){}
    }
    
    /**
     * Makes stations[index] the current station and then refreshes everything that depends on it.
     * The order is: save it to preferences, update the cookies, centre the map, switch to screen
     * 902, refresh the side views, compute sunrise, sunset and tides, and finally return the menu
     * to display mode 1.
     */
    void selectStationFromMap(int index)
    {
        // These two values are read only to be written to the debug log.
        int visibility = cwindow.mainContainer.getSystemUiVisibility();
        int flags = delegate.getWindow().getAttributes().flags;
        if(debug)Log.v(LOG_TAG,"AppData:selectStationFromMap: SystemUiVisibility:"+visibility);
        
        if(debug)Log.v(LOG_TAG,"AppData:selectStationFromMap: flags:"+flags);
        
        currentSelectedStationIndex = index;
        currentSelectedStation = stations[currentSelectedStationIndex];
    
        if(debug)Log.v(LOG_TAG,"AppData:selectStationFromMap: going to update shared preferences");
        storeCurrentLocationSharedPreferences();
        
        cookieArray[0] = ""+currentSelectedStation.latitude;
        cookieArray[1] = ""+currentSelectedStation.longitude;
        updateCookies();
        
        if(debug)Log.v(LOG_TAG,"AppData:selectStationFromMap: going to center MAp");
        mapView.centerOnStation(currentSelectedStation);
        
        currentScreen = 902;
        
        sideView.resetScrolls();
        
        if(debug)Log.v(LOG_TAG,"AppData:selectStationFromMap: going to init sideView");
        
        searchLupeView.magnifyImageView.setHidden(true);
        
        // updateHiddenStates runs before update, so the side view switches to screen 902 before
        // its content is refreshed.
        sideView.updateHiddenStates();
        sideView.update();
    
        if(debug)Log.v(LOG_TAG,"AppData:selectStationFromMap: going to calculate sunset / sunrise");
        checkSunsetSunrise(currentSelectedStation.latitude,currentSelectedStation.longitude);
        if(debug)Log.v(LOG_TAG,"AppData:selectStationFromMap: going to check tides");
        checkTideInfo();
        bottomBarView.updateSizes();
        //we need to go back to 1/3 mode
        if(debug)Log.v(LOG_TAG,"AppData:selectStationFromMap: going to display mode");
        mainMenu.displayMode = 1;
        mainMenu.updateDisplayMode();
    }

    /**
     * Synchronised on this instance so that concurrent finishedUpdateStation calls do not lose
     * increments.
     */
    synchronized void incrementNumberOfSensorsUpdated()
    {
        numberOfSensorsUpdated++;
    }
    
    /**
     * Counts one finished sensor update for the selected station. Once the count reaches
     * totalSensors minus 2, it starts the beach occupation animation, except on screens 900 and
     * 909. For example, with 10 sensors the animation setup first runs on the 8th call. Because
     * the counter is not reset, it runs again on every later call. When no station is selected,
     * the method returns without counting.
     */
    void finishedUpdateStation()
    {
        log("AppData: finishedUpdateStation");
        
        if(currentSelectedStation == null)
        {
            return;
        }
        
        log("AppData: FINISHED UPDATING STATION current station ["+currentSelectedStation+"]");
        log("AppData: FINISHED UPDATING STATION total sensors ["+currentSelectedStation.totalSensors+"]");
        incrementNumberOfSensorsUpdated();
        
        log("AppData: FINISHED UPDATING STATION numberOfSensorsUpdated ["+numberOfSensorsUpdated+"]");
        log("AppData: FINISHED UPDATING STATION foundSensorType500 ["+foundSensorType500+"]");
        
        log("View controllercurrent secrren 1 !!!!!! ["+currentScreen+"]");
        
        if(    currentScreen != 900
            && currentScreen != 909
            )
        {
            
            if( numberOfSensorsUpdated >=
                (currentSelectedStation.totalSensors - 2
                )
                )
            {
                log("AppData: FINISHED UPDATING STATION should do something");
                
                log("let's bring up the beach occupation view");
        
                sideView.beachOccupationView.setupViewToAnimate();
                log("beach occupation view should be up");
       
            }else{
                log("AppData: FINISHED UPDATING STATION do nothing");
            }
        }
    }


    void finishedUpdateSensortype500()
    {
        log("AppData: FINISHED UPDATING Sensortype500");
    }


    /**
     * Follows the same selection steps as selectStationFromMap, but the index arrives as text.
     * Text that cannot be parsed falls back to index 1. Here sunrise, sunset and tides are
     * computed before the views refresh, and an analytics state is recorded.
     */
    void selectStationFromSearch(String index)
    {
        try
        {
            currentSelectedStationIndex = new Integer(index);
        }catch(Exception e){
            currentSelectedStationIndex = 1;
        }
        currentSelectedStation = stations[currentSelectedStationIndex];
        
        storeCurrentLocationSharedPreferences();
        
        cookieArray[0] = ""+currentSelectedStation.latitude;
        cookieArray[1] = ""+currentSelectedStation.longitude;
        updateCookies();
        
        mapView.centerOnStation(currentSelectedStation);
        currentScreen = 902;
        
        sideView.resetScrolls();
        
        checkSunsetSunrise(currentSelectedStation.latitude,currentSelectedStation.longitude);
        checkTideInfo();
        
        sideView.updateHiddenStates();
        sideView.update();
        
        bottomBarView.updateSizes();
        trackState("praia directo:"+currentSelectedStation.searchField.toLowerCase()+":informação sensores");
        
        //we need to go back to 1/3 mode
        mainMenu.displayMode = 1;
        mainMenu.updateDisplayMode();
    }
    
    /**
     * Only switches to screen 904. The views then refresh to show the wind settings.
     */
    void processWindSettingsButton(String item)
    {
        currentScreen = 904;
    
        sideView.updateHiddenStates();
    }
    
    /**
     * Changes the units in place and does not change currentScreen.
     */
    void processUnitSettingsButton(String item)
    {
        sideView.changeUnits();
    
        sideView.updateHiddenStates();
    }
    
    /**
     * Only switches to screen 905. The views then refresh to show the language settings.
     */
    void processLanguageSettingsButton(String item)
    {
        currentScreen = 905;
   
        sideView.updateHiddenStates();
    }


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
                        toastWarning = false;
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
            if (internalStation.id_station == BEACH_CARCAVELOS)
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
            if (internalStation.id_station == BEACH_CARCAVELOS)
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

    /*
     * Builds the whole in-memory catalogue of monitored bathing sites in one pass. loadDatabase calls
     * addStation once per site with an integer id, a display name, a latitude and longitude in decimal
     * degrees, a place name, two search strings and two small integers. It then calls addSensor on the
     * returned Station to attach that site's seven readings, or six in one case. Each block must keep
     * its order, station first and sensors after. The local variable station is reassigned at the
     * start of every block, and each sensor call binds to whichever Station was returned last. Nothing
     * is read back here; all storage sits behind addStation and Station.addSensor.
     */
    /**
     * Carries only the built-in data set; loadDatabase calls an addStation method through this
     * instance and uses the Station it returns as the target of the sensor calls that follow.
     */


	/**
	 * Package-private and void, so its whole effect is what addStation and addSensor do with the
	 * arguments. It checks nothing itself: repeated station names, repeated sensor ids and
	 * identical coordinates all reach those methods unchanged. Stations are passed roughly in
	 * alphabetical order of beach name, and addStation receives them in exactly the order written
	 * here. Calling the method a second time repeats every call; whatever that does to stored data
	 * depends on addStation.
	 */
	void loadDatabase(){
		// id_station, name, latitude, longitude, location, searchField, s, tideFileID, waterQuality
		Station station = addStation(922,"Praia da Adraga",38.8028708908,-9.48490413087,"Sintra","Adraga","Adraga",7,5);
		// Coastal blocks list water temperature first, with a five-digit id of 20000 + k, where k
		// lies between 601 and 642. Here k is 630, and the same k fixes the rest of the block's
		// ids, as the next line shows. Every water temperature sensor in the method is passed the
		// pair 80, 10.
		station.addSensor(20630,"Temperatura da Agua",80,10,"ºC");
		// The humidity id follows 1202453 + 256 × (k − 601). For k = 630 this is 1202453 + 256 ×
		// 29 = 1202453 + 7424 = 1209877. Every group in the method, coastal and river, keeps this
		// spacing of 256, so the ids of a new group can be checked against it before they are
		// added.
		station.addSensor(1209877,"Humidade do Ar",210,10,"%");
		// Air temperature is always the humidity id plus 1, here 1209878, and is passed 211, 10,
		// against 210, 10 for humidity. These pairs stay the same for each kind of sensor
		// throughout the method.
		station.addSensor(1209878,"Temperatura do Ar",211,10,"ºC");
		// Wind speed is the humidity id plus 3, here 1209880. It is the only kind passed 28 as the
		// fourth argument; wind direction gets 1 and every other kind gets 10.
		station.addSensor(1209880,"Velocidade Vento Med",160,28,"km/h");
		// Wind direction is the humidity id plus 11, here 1209888, passed 170, 1, with the
		// one-character unit string º.
		station.addSensor(1209888,"Direccao do Vento Dominante",170,1,"º");
		// Solar radiation is the humidity id plus 12, here 1209889. Its unit is a single space,
		// not an empty string, so String.isEmpty() returns false for it.
		station.addSensor(1209889,"Radiacao Solar",190,10," ");
		// Pressure closes the block at the humidity id plus 91: 1209877 + 91 = 1209968, unit mBar.
		// The same seven ids appear again in the Praia Grande and Praia das Maçãs blocks, so one
		// sensor id can be attached to several stations.
		station.addSensor(1209968,"Pressao Atm.",207,10,"mBar");

		// Group k = 614, so water 20614 and humidity 1202453 + 256 × 13 = 1205781. Caminha,
		// Carreço, Moledo, Paço and Vila Praia de Âncora share this group, and all six pass 14 as
		// tideFileID. The station id 6020 is one of the few four-digit ids beginning with 6.
		station = addStation(6020,"Praia de Afife",41.779083,-8.869361,"Viana do Castelo","Afife","Afife",14,5);
		station.addSensor(20614,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205781,"Humidade do Ar",210,10,"%");
		station.addSensor(1205782,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205784,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205792,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205793,"Radiacao Solar",190,10," ");
		station.addSensor(1205872,"Pressao Atm.",207,10,"mBar");

		// Group k = 636, so humidity 1202453 + 256 × 35 = 1211413. Osso da Baleia, both Pedrogão
		// blocks and São Pedro de Moel share this group. The searchField and s strings are not
		// equal here, so the two search strings cannot be assumed to match each other.
		station = addStation(1067,"Praia Água de Madeiros",39.740000,-9.040000,"Alcobaça","Água de Madeiros","Água de Medeiros",8,5);
		station.addSensor(20636,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1211413,"Humidade do Ar",210,10,"%");
		station.addSensor(1211414,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1211416,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1211424,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1211425,"Radiacao Solar",190,10," ");
		station.addSensor(1211504,"Pressao Atm.",207,10,"mBar");

		// First of eight stations on group k = 611, humidity 1205013. The others are Baía,
		// Cortegaça, Esmoriz, Furadouro, Granja, Mar e Sol and Marbelo, all with tideFileID 6.
		station = addStation(923,"Praia da Aguda",41.0499130248,-8.65574613239,"Vila Nova de Gaia","Aguda","Aguda",6,5);
		station.addSensor(20611,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205013,"Humidade do Ar",210,10,"%");
		station.addSensor(1205014,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205016,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205024,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205025,"Radiacao Solar",190,10," ");
		station.addSensor(1205104,"Pressao Atm.",207,10,"mBar");

		// Group k = 628, humidity 1202453 + 256 × 27 = 1209365, shared only with Três Irmãos. Both
		// pass tideFileID 5 and waterQuality 5.
		station = addStation(628,"Praia do Alvor",37.1225999702,-8.59484062331,"Portimão","Alvor","Alvor",5,5);
		station.addSensor(20628,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1209365,"Humidade do Ar",210,10,"%");
		station.addSensor(1209366,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1209368,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1209376,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1209377,"Radiacao Solar",190,10," ");
		station.addSensor(1209456,"Pressao Atm.",207,10,"mBar");

		// Group k = 621, humidity 1207573, shared with Cabedelo and Castelo de Neiva. All three
		// pass tideFileID 14.
		station = addStation(621,"Praia da Amorosa",41.6417642407,-8.82286214693,"Viana do Castelo","Amorosa","Amorosa",14,5);
		station.addSensor(20621,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1207573,"Humidade do Ar",210,10,"%");
		station.addSensor(1207574,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1207576,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1207584,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1207585,"Radiacao Solar",190,10," ");
		station.addSensor(1207664,"Pressao Atm.",207,10,"mBar");

		// First river block. The latitude literal 39.9185600000000 parses to the same double as
		// 39.91856, since trailing zeros do not change a Java double. River blocks list humidity
		// first and water temperature sixth, and their ids all come from one base. Station 709
		// lines up with k = 709: 1202453 + 256 × 108 = 1230101. The waterQuality argument 3
		// appears on no other station.
		station = addStation(709,"Praia Fluvial de Ana D'Aviz",39.9185600000000,-8.28451520152,"Figueiró dos Vinhos","Ana D'Aviz","Ana D'Aviz",2,3);
		// River humidity reuses the coastal formula, with the station id itself in place of k.
		station.addSensor(1230101,"Humidade do Ar",210,10,"%");
		station.addSensor(1230102,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1230104,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1230112,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1230113,"Radiacao Solar",190,10," ");
		// In river blocks the water temperature id sits inside the same numeric run, at humidity
		// plus 19: 1230101 + 19 = 1230120. Coastal blocks instead use a separate 20000 + k id.
		station.addSensor(1230120,"Temperatura da Agua",80,10,"ºC");
		// Pressure is again humidity plus 91 (1230192), so the offsets 0, 1, 3, 11, 12 and 91 hold
		// for river and coastal blocks alike.
		station.addSensor(1230192,"Pressao Atm.",207,10,"mBar");

		// Group k = 618, humidity 1202453 + 256 × 17 = 1206805. Faro, Garrão and Quinta do Lago
		// share it, all with tideFileID 1.
		station = addStation(1033,"Praia do Ancão",37.034394019,-8.04199656389,"Loulé","Ancão","Ancão",1,5);
		station.addSensor(20618,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1206805,"Humidade do Ar",210,10,"%");
		station.addSensor(1206806,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1206808,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1206816,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1206817,"Radiacao Solar",190,10," ");
		station.addSensor(1206896,"Pressao Atm.",207,10,"mBar");

		// Group k = 617, humidity 1206549, shared with Fão-Ofir, Marinhas-Cepães and Suave Mar.
		// The s string has no accent while searchField has one, so the two are different Java
		// strings.
		station = addStation(925,"Praia da Apúlia",41.482592,-8.77792018318,"Esposende","Apúlia","Apulia",14,5);
		station.addSensor(20617,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1206549,"Humidade do Ar",210,10,"%");
		station.addSensor(1206550,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1206552,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1206560,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1206561,"Radiacao Solar",190,10," ");
		station.addSensor(1206640,"Pressao Atm.",207,10,"mBar");

		// Group k = 626, humidity 1202453 + 256 × 25 = 1208853. Seven stations use this group:
		// Areal Sul, Areia Branca, Centro de Santa Cruz, Porto Dinheiro, both Santa Rita blocks
		// and Valmitão. All pass tideFileID 8.
		station = addStation(993,"Praia do Areal Sul",39.2593044323,-9.33700256036,"Lourinhã","Areal Sul","Areal Sul",8,5);
		station.addSensor(20626,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208853,"Humidade do Ar",210,10,"%");
		station.addSensor(1208854,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208856,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208864,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208865,"Radiacao Solar",190,10," ");
		station.addSensor(1208944,"Pressao Atm.",207,10,"mBar");

		// Same seven sensor ids as the Areal Sul block just above; only the station id, name and
		// coordinates differ. A change to one block's sensor list does not change the other's.
		station = addStation(926,"Praia da Areia Branca",39.2663033755,-9.3358701317,"Lourinhã","Areia Branca","Areia Branca",8,5);
		station.addSensor(20626,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208853,"Humidade do Ar",210,10,"%");
		station.addSensor(1208854,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208856,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208864,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208865,"Radiacao Solar",190,10," ");
		station.addSensor(1208944,"Pressao Atm.",207,10,"mBar");

		// River station with k = 707, humidity 1202453 + 256 × 106 = 1229589. The tideFileID is
		// −1, a value passed only for river stations: Areinho, Azibo, Louçainha, both Quinta
		// blocks and Tapada Grande. What a negative value means is up to addStation.
		station = addStation(707,"Praia Fluvial do Areinho",40.952255,-8.17702502397,"Arouca","Areinho","Areinho",-1,5);
		station.addSensor(1229589,"Humidade do Ar",210,10,"%");
		station.addSensor(1229590,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1229592,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1229600,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1229601,"Radiacao Solar",190,10," ");
		station.addSensor(1229608,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1229680,"Pressao Atm.",207,10,"mBar");

		// Group k = 622, humidity 1207829, shared with Barril and Fuzeta. Armona and Fuzeta pass
		// tideFileID 1 and Barril passes 16, so one sensor group can span stations with different
		// tideFileID values.
		station = addStation(927,"Praia da Armona",37.015658,-7.80248078738,"Olhão","Armona","Armona",1,5);
		station.addSensor(20622,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1207829,"Humidade do Ar",210,10,"%");
		station.addSensor(1207830,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1207832,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1207840,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1207841,"Radiacao Solar",190,10," ");
		station.addSensor(1207920,"Pressao Atm.",207,10,"mBar");

		// Group k = 619, humidity 1202453 + 256 × 18 = 1207061, shared with Monte Clérigo. Both
		// pass tideFileID 5.
		station = addStation(619,"Praia da Arrifana",37.294419,-8.866011,"Aljezur","Arrifana","Arrifana",5,5);
		station.addSensor(20619,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1207061,"Humidade do Ar",210,10,"%");
		station.addSensor(1207062,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1207064,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1207072,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1207073,"Radiacao Solar",190,10," ");
		station.addSensor(1207152,"Pressao Atm.",207,10,"mBar");

		// Group k = 609, humidity 1204501, shared with Bico das Lulas and Figueirinha. All three
		// pass tideFileID 12.
		station = addStation(609,"Praia Atlântica",38.452522,-8.862394,"Grândola","Atlântica","Atlântica",12,5);
		station.addSensor(20609,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1204501,"Humidade do Ar",210,10,"%");
		station.addSensor(1204502,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1204504,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1204512,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1204513,"Radiacao Solar",190,10," ");
		station.addSensor(1204592,"Pressao Atm.",207,10,"mBar");

		// River station 705, humidity 1202453 + 256 × 104 = 1229077. Its longitude of about −6.90
		// is the easternmost value in the method. The tideFileID is −1.
		station = addStation(705,"Praia Fluvial do Azibo",41.581264,-6.89846957282,"Macedo de Cavaleiros","Azibo","Azibo",-1,5);
		station.addSensor(1229077,"Humidade do Ar",210,10,"%");
		station.addSensor(1229078,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1229080,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1229088,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1229089,"Radiacao Solar",190,10," ");
		station.addSensor(1229096,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1229168,"Pressao Atm.",207,10,"mBar");

		// Another group k = 611 station (humidity 1205013), with the same seven ids as the Aguda
		// block.
		station = addStation(930,"Praia da Baía",41.008872,-8.64662170843,"Espinho","Baía","Baia",6,5);
		station.addSensor(20611,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205013,"Humidade do Ar",210,10,"%");
		station.addSensor(1205014,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205016,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205024,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205025,"Radiacao Solar",190,10," ");
		station.addSensor(1205104,"Pressao Atm.",207,10,"mBar");

		// Group k = 631, humidity 1202453 + 256 × 30 = 1210133. The latitude is written with
		// trailing zeros, which do not change the value. The s string, Baleal, is shorter than
		// searchField, so the two search strings need not agree.
		station = addStation(631,"Praia do Baleal Norte",39.3731680000000,-9.33760851546,"Peniche","Baleal Norte","Baleal",8,5);
		station.addSensor(20631,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210133,"Humidade do Ar",210,10,"%");
		station.addSensor(1210134,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210136,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210144,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210145,"Radiacao Solar",190,10," ");
		station.addSensor(1210224,"Pressao Atm.",207,10,"mBar");

		// Same group k = 631 as Baleal Norte, with both coordinates padded with zeros. Cova da
		// Alfarroba and Foz do Arelho - Mar complete this group of four, all with tideFileID 8.
		station = addStation(1073,"Praia do Baleal Sul",39.3715400000000,-9.33925000000000,"Peniche","Baleal Sul","Baleal Sul",8,5);
		station.addSensor(20631,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210133,"Humidade do Ar",210,10,"%");
		station.addSensor(1210134,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210136,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210144,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210145,"Radiacao Solar",190,10," ");
		station.addSensor(1210224,"Pressao Atm.",207,10,"mBar");

		// Group k = 639, humidity 1212181. Calada, Foz do Lizandro, Ribeira de Ilhas, São Julião
		// and São Lourenço share it, making six stations, all with tideFileID 7.
		station = addStation(639,"Praia da Baleia ou Sul",38.956054376,-9.41591795947,"Mafra","Baleia ou Sul","Baleia ou Sul",7,5);
		station.addSensor(20639,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1212181,"Humidade do Ar",210,10,"%");
		station.addSensor(1212182,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212184,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212192,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212193,"Radiacao Solar",190,10," ");
		station.addSensor(1212272,"Pressao Atm.",207,10,"mBar");

		// Group k = 613, humidity 1202453 + 256 × 12 = 1205525. Costa Nova, São Jacinto and
		// Vagueira share it, all with tideFileID 6.
		station = addStation(929,"Praia da Barra",40.636628,-8.7488656862,"Ilhavo","Barra","Barra",6,5);
		station.addSensor(20613,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205525,"Humidade do Ar",210,10,"%");
		station.addSensor(1205526,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205528,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205536,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205537,"Radiacao Solar",190,10," ");
		station.addSensor(1205616,"Pressao Atm.",207,10,"mBar");

		// Reuses group k = 622 from the Armona block but passes tideFileID 16. The sensor group
		// and the tideFileID argument are set separately for each block.
		station = addStation(995,"Praia do Barril",37.0857460195,-7.66219601858,"Tavira","Barril","Barril",16,5);
		station.addSensor(20622,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1207829,"Humidade do Ar",210,10,"%");
		station.addSensor(1207830,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1207832,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1207840,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1207841,"Radiacao Solar",190,10," ");
		station.addSensor(1207920,"Pressao Atm.",207,10,"mBar");

		// Group k = 601, the lowest group: the humidity id equals the base 1202453 because k − 601
		// = 0. Cabana do Pescador, Fonte da Telha, Rei and Sereia share it.
		station = addStation(931,"Praia da Bela Vista",38.5975645116,-9.20869680045,"Almada","Bela Vista","Bela Vista",7,5);
		station.addSensor(20601,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1202453,"Humidade do Ar",210,10,"%");
		station.addSensor(1202454,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1202456,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1202464,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1202465,"Radiacao Solar",190,10," ");
		station.addSensor(1202544,"Pressao Atm.",207,10,"mBar");

		// Group k = 606, humidity 1202453 + 256 × 5 = 1203733, the largest group in the method.
		// Eight stations use it: Belharucas, Falésia, Maria Luisa, Olhos de Água, Oura, Rocha
		// Baixinha Leste, Santa Eulália and Vilamoura.
		station = addStation(1035,"Praia das Belharucas",37.0907560805,-8.18341601562,"Albufeira","Belharucas","Belharucas",1,5);
		station.addSensor(20606,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203733,"Humidade do Ar",210,10,"%");
		station.addSensor(1203734,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203736,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203744,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203745,"Radiacao Solar",190,10," ");
		station.addSensor(1203824,"Pressao Atm.",207,10,"mBar");

		// Group k = 624, humidity 1208341. California, Meco and Ouro / Sesimbra share it, all
		// passing tideFileID 11.
		station = addStation(1066,"Praia das Bicas",38.46413,-9.19292,"Sesimbra","Bicas","Bicas",11,5);
		station.addSensor(20624,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208341,"Humidade do Ar",210,10,"%");
		station.addSensor(1208342,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208344,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208352,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208353,"Radiacao Solar",190,10," ");
		station.addSensor(1208432,"Pressao Atm.",207,10,"mBar");

		// Second group k = 609 station, with ids identical to the Atlântica block and the same
		// tideFileID 12.
		station = addStation(1048,"Praia do Bico das Lulas",38.4813423561,-8.89843884882,"Grândola","Bico das Lulas","Bico das Lulas",12,5);
		station.addSensor(20609,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1204501,"Humidade do Ar",210,10,"%");
		station.addSensor(1204502,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1204504,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1204512,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1204513,"Radiacao Solar",190,10," ");
		station.addSensor(1204592,"Pressao Atm.",207,10,"mBar");

		// Group k = 601 again; all five stations of this group pass tideFileID 7 and waterQuality
		// 5.
		station = addStation(932,"Praia da Cabana do Pescador",38.609167,-9.213889,"Almada","Cabana do Pescador","Cabana do Pescador",7,5);
		station.addSensor(20601,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1202453,"Humidade do Ar",210,10,"%");
		station.addSensor(1202454,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1202456,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1202464,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1202465,"Radiacao Solar",190,10," ");
		station.addSensor(1202544,"Pressao Atm.",207,10,"mBar");

		// Group k = 615, humidity 1202453 + 256 × 14 = 1206037. Both coordinates carry fifteen
		// decimal places, most of them zeros, which a double drops. Ilha de Tavira and Terra
		// Estreita share the group.
		station = addStation(615,"Praia Cabanas-Mar",37.133930555600000,-7.590119000000000,"Tavira","Cabanas-Mar","Cabanas-Mar",16,5);
		station.addSensor(20615,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1206037,"Humidade do Ar",210,10,"%");
		station.addSensor(1206038,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1206040,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1206048,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1206049,"Radiacao Solar",190,10," ");
		station.addSensor(1206128,"Pressao Atm.",207,10,"mBar");

		// Group k = 604, humidity 1203221. Lota, Manta Rota, Monte Gordo and Verde share it, all
		// with tideFileID 16. searchField and s differ here, so the two search strings are not
		// interchangeable.
		station = addStation(1065,"Praia do Cabeço",37.1751884366,-7.47132639585,"Castro Marim","Cabeço","Cabeção",16,5);
		station.addSensor(20604,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203221,"Humidade do Ar",210,10,"%");
		station.addSensor(1203222,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203224,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203232,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203233,"Radiacao Solar",190,10," ");
		station.addSensor(1203312,"Pressao Atm.",207,10,"mBar");

		// Second member of group k = 621, with ids identical to the Amorosa block.
		station = addStation(996,"Praia do Cabedelo",41.678574656,-8.83143035879,"Viana do Castelo","Cabedelo","Cabedelo",14,5);
		station.addSensor(20621,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1207573,"Humidade do Ar",210,10,"%");
		station.addSensor(1207574,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1207576,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1207584,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1207585,"Radiacao Solar",190,10," ");
		station.addSensor(1207664,"Pressao Atm.",207,10,"mBar");

		// Group k = 633, humidity 1202453 + 256 × 32 = 1210645. Seven stations share it: Cabo do
		// Mundo, Marreco, Memória, Moreiró, Pedras do Corgo, Quebrada and Vila Chã.
		station = addStation(1057,"Praia do Cabo do Mundo",41.2231550435,-8.71592824656,"Matosinhos","Cabo do Mundo","Cabo do Mundo",6,5);
		station.addSensor(20633,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210645,"Humidade do Ar",210,10,"%");
		station.addSensor(1210646,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210648,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210656,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210657,"Radiacao Solar",190,10," ");
		station.addSensor(1210736,"Pressao Atm.",207,10,"mBar");

		// Group k = 639 again, the same seven ids as the Baleia ou Sul block.
		station = addStation(1051,"Praia da Calada",39.0328708704,-9.41826262476,"Mafra","Calada","Calada",7,5);
		station.addSensor(20639,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1212181,"Humidade do Ar",210,10,"%");
		station.addSensor(1212182,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212184,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212192,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212193,"Radiacao Solar",190,10," ");
		station.addSensor(1212272,"Pressao Atm.",207,10,"mBar");

		// Group k = 624 with waterQuality 4, one of the few stations not passed 5. searchField
		// carries an accent that s lacks, so the two are different strings.
		station = addStation(933,"Praia da California",38.44184333240000,-9.09592628186000,"Sesimbra","Califórnia","California",11,4);
		station.addSensor(20624,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208341,"Humidade do Ar",210,10,"%");
		station.addSensor(1208342,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208344,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208352,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208353,"Radiacao Solar",190,10," ");
		station.addSensor(1208432,"Pressao Atm.",207,10,"mBar");

		// Group k = 614. The place name and searchField are the same string here. Coordinates are
		// written to fifteen decimals.
		station = addStation(966,"Praia de Caminha",41.863144242700000,-8.864897717910000,"Caminha","Caminha","Caminha",14,5);
		station.addSensor(20614,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205781,"Humidade do Ar",210,10,"%");
		station.addSensor(1205782,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205784,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205792,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205793,"Radiacao Solar",190,10," ");
		station.addSensor(1205872,"Pressao Atm.",207,10,"mBar");

		// Group k = 625, humidity 1202453 + 256 × 24 = 1208597. Seven stations share it: both
		// Canidelo blocks, Dunas Mar, Lavadores, Miramar, Senhor da Pedra and Valadares Norte.
		station = addStation(625,"Praia de Canidelo Norte",41.115501760300000,-8.663948063500000,"Vila Nova de Gaia","Canidelo Norte","Canidelo Norte",6,5);
		station.addSensor(20625,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208597,"Humidade do Ar",210,10,"%");
		station.addSensor(1208598,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208600,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208608,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208609,"Radiacao Solar",190,10," ");
		station.addSensor(1208688,"Pressao Atm.",207,10,"mBar");

		// Same group k = 625 as Canidelo Norte. The latitude differs by only about 0.005 from that
		// station.
		station = addStation(968,"Praia de Canidelo Sul",41.110557244100000,-8.663733831560000,"Vila Nova de Gaia","Canidelo Sul","Canidelo Sul",6,5);
		station.addSensor(20625,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208597,"Humidade do Ar",210,10,"%");
		station.addSensor(1208598,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208600,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208608,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208609,"Radiacao Solar",190,10," ");
		station.addSensor(1208688,"Pressao Atm.",207,10,"mBar");

		// Group k = 616, humidity 1206293, shared with Parede and Torre. Those two pass
		// waterQuality 4, while this block passes 5.
		station = addStation(616,"Praia de Carcavelos",38.679800000000000,-9.334216666670000,"Cascais","Carcavelos","Carcavelos",7,5);
		station.addSensor(20616,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1206293,"Humidade do Ar",210,10,"%");
		station.addSensor(1206294,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1206296,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1206304,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1206305,"Radiacao Solar",190,10," ");
		station.addSensor(1206384,"Pressao Atm.",207,10,"mBar");

		// Group k = 614 again; all six members pass tideFileID 14.
		station = addStation(997,"Praia do Carreço",41.742139983200000,-8.876926814050000,"Viana do Castelo","Carreço","Carreço",14,5);
		station.addSensor(20614,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205781,"Humidade do Ar",210,10,"%");
		station.addSensor(1205782,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205784,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205792,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205793,"Radiacao Solar",190,10," ");
		station.addSensor(1205872,"Pressao Atm.",207,10,"mBar");

		// First of two stations with the identical display name Praia do Carvalhal, and both pass
		// s = Carvalhal. Only searchField tells them apart, through the suffix in parentheses, so
		// neither name nor s is unique on its own. This one uses group k = 612 (humidity 1205269),
		// with tideFileID 13 and waterQuality 4.
		station = addStation(1042,"Praia do Carvalhal",37.499945417800000,-8.792082980440000,"Odemira","Carvalhal (Odemira)","Carvalhal",13,4);
		station.addSensor(20612,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205269,"Humidade do Ar",210,10,"%");
		station.addSensor(1205270,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205272,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205280,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205281,"Radiacao Solar",190,10," ");
		station.addSensor(1205360,"Pressao Atm.",207,10,"mBar");

		// Second Praia do Carvalhal: same name and s as the block above, but a different station
		// id (1046), coordinates, searchField suffix and sensor group, k = 627 (humidity 1209109).
		station = addStation(1046,"Praia do Carvalhal",38.305763388100000,-8.780122875580000,"Grândola","Carvalhal (Grândola)","Carvalhal",13,5);
		station.addSensor(20627,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1209109,"Humidade do Ar",210,10,"%");
		station.addSensor(1209110,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1209112,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1209120,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1209121,"Radiacao Solar",190,10," ");
		station.addSensor(1209200,"Pressao Atm.",207,10,"mBar");

		// River station 710, humidity 1202453 + 256 × 109 = 1230357. Water temperature sits sixth
		// at 1230357 + 19 = 1230376. The tideFileID is 2.
		station = addStation(710,"Praia Fluvial do Carvoeiro",39.629950580800000,-7.923410768730000,"Mação","Carvoeiro","Carvoeiro",2,5);
		station.addSensor(1230357,"Humidade do Ar",210,10,"%");
		station.addSensor(1230358,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1230360,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1230368,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1230369,"Radiacao Solar",190,10," ");
		station.addSensor(1230376,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1230448,"Pressao Atm.",207,10,"mBar");

		// Group k = 635, humidity 1202453 + 256 × 34 = 1211157. Seven stations share it: Castelo,
		// CDS, Mata, Rainha, Santo António, São João da Caparica and Tarquínio.
		station = addStation(998,"Praia do Castelo",38.613333,-9.216111,"Almada","Castelo","Castelo",7,5);
		station.addSensor(20635,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1211157,"Humidade do Ar",210,10,"%");
		station.addSensor(1211158,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1211160,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1211168,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1211169,"Radiacao Solar",190,10," ");
		station.addSensor(1211248,"Pressao Atm.",207,10,"mBar");

		// Third member of group k = 621. Both coordinates are padded with zeros.
		station = addStation(1069,"Praia de Castelo de Neiva",41.615280000000000,-8.811670000000000,"Viana do Castelo","Castelo de Neiva","Castelo de Neiva",14,5);
		station.addSensor(20621,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1207573,"Humidade do Ar",210,10,"%");
		station.addSensor(1207574,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1207576,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1207584,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1207585,"Radiacao Solar",190,10," ");
		station.addSensor(1207664,"Pressao Atm.",207,10,"mBar");

		// Group k = 635. The latitude has eight decimals and the longitude fifteen; the mixed
		// precision makes no difference once parsed.
		station = addStation(999,"Praia do CDS",38.64580181,-9.242478224740000,"Almada","CDS","CDS",7,5);
		station.addSensor(20635,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1211157,"Humidade do Ar",210,10,"%");
		station.addSensor(1211158,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1211160,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1211168,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1211169,"Radiacao Solar",190,10," ");
		station.addSensor(1211248,"Pressao Atm.",207,10,"mBar");

		// Group k = 626; the latitude has ten decimals and the longitude eleven, with trailing
		// zeros that have no effect. searchField and s are not the same string.
		station = addStation(626,"Praia do Centro de Santa Cruz",39.1369223088,-9.38136869909000,"Torres Vedras","Centro Santa Cruz","Centro de Santa Cruz",8,5);
		station.addSensor(20626,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208853,"Humidade do Ar",210,10,"%");
		station.addSensor(1208854,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208856,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208864,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208865,"Radiacao Solar",190,10," ");
		station.addSensor(1208944,"Pressao Atm.",207,10,"mBar");

		// Group k = 627, humidity 1209109, shared with both Carvalhal (Grândola) and Pego. This
		// block passes tideFileID 12 and those two pass 13.
		station = addStation(627,"Praia da Comporta",38.3807129337,-8.80325914647,"Grândola","Comporta","Comporta",12,5);
		station.addSensor(20627,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1209109,"Humidade do Ar",210,10,"%");
		station.addSensor(1209110,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1209112,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1209120,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1209121,"Radiacao Solar",190,10," ");
		station.addSensor(1209200,"Pressao Atm.",207,10,"mBar");

		// Group k = 634, humidity 1202453 + 256 × 33 = 1210901. Moitas, Poça, São Pedro do Estoril
		// and Tamariz share it.
		station = addStation(934,"Praia da Conceição",38.700869000000000,-9.415047639110000,"Cascais","Conceição","Conceição",7,5);
		station.addSensor(20634,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210901,"Humidade do Ar",210,10,"%");
		station.addSensor(1210902,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210904,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210912,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210913,"Radiacao Solar",190,10," ");
		station.addSensor(1210992,"Pressao Atm.",207,10,"mBar");

		// Group k = 623, humidity 1208085. Gamboa, São Bernardino and Supertubos share it, all
		// with tideFileID 8.
		station = addStation(935,"Praia da Consolação",39.326236495900000,-9.359316043690000,"Peniche","Consolação","Consolalação",8,5);
		station.addSensor(20623,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208085,"Humidade do Ar",210,10,"%");
		station.addSensor(1208086,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208088,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208096,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208097,"Radiacao Solar",190,10," ");
		station.addSensor(1208176,"Pressao Atm.",207,10,"mBar");

		// Group k = 611, the same ids as Aguda and Baía. The tideFileID is 6.
		station = addStation(611,"Praia de Cortegaça",40.939714912100000,-8.658706340950000,"Ovar","Cortegaça","Cortegaça",6,5);
		station.addSensor(20611,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205013,"Humidade do Ar",210,10,"%");
		station.addSensor(1205014,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205016,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205024,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205025,"Radiacao Solar",190,10," ");
		station.addSensor(1205104,"Pressao Atm.",207,10,"mBar");

		// Group k = 629, humidity 1202453 + 256 × 28 = 1209621, shared only with Melides. Both
		// pass tideFileID 13.
		station = addStation(936,"Praia da Costa de Santo André",38.113755687200000,-8.798450741130000,"Sines","Costa de Santo André","Costa de Santo André",13,5);
		station.addSensor(20629,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1209621,"Humidade do Ar",210,10,"%");
		station.addSensor(1209622,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1209624,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1209632,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1209633,"Radiacao Solar",190,10," ");
		station.addSensor(1209712,"Pressao Atm.",207,10,"mBar");

		// Group k = 613, the same seven ids as the Barra block.
		station = addStation(937,"Praia da Costa Nova",40.617455387100000,-8.753284282710000,"Ilhavo","Costa Nova","Costa Nova",6,5);
		station.addSensor(20613,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205525,"Humidade do Ar",210,10,"%");
		station.addSensor(1205526,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205528,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205536,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205537,"Radiacao Solar",190,10," ");
		station.addSensor(1205616,"Pressao Atm.",207,10,"mBar");

		// Group k = 631, the same ids as both Baleal blocks.
		station = addStation(938,"Praia da Cova da Alfarroba",39.360012000000000,-9.362497939260000,"Peniche","Cova da Alfarroba","Cova da Alfarroba",8,5);
		station.addSensor(20631,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210133,"Humidade do Ar",210,10,"%");
		station.addSensor(1210134,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210136,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210144,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210145,"Radiacao Solar",190,10," ");
		station.addSensor(1210224,"Pressao Atm.",207,10,"mBar");

		// Group k = 610, humidity 1202453 + 256 × 9 = 1204757. Quiaios, Relógio and Tocha share
		// it, all with tideFileID 2.
		station = addStation(1052,"Praia da Cova da Gala",40.124693415000000,-8.864062110990000,"Figueira da Foz","Cova da Gala","Cova da Gala",2,5);
		station.addSensor(20610,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1204757,"Humidade do Ar",210,10,"%");
		station.addSensor(1204758,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1204760,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1204768,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1204769,"Radiacao Solar",190,10," ");
		station.addSensor(1204848,"Pressao Atm.",207,10,"mBar");

		// Group k = 605, humidity 1203477, shared only with Guincho. Both pass tideFileID 7.
		station = addStation(1022,"Praia da Cresmina",38.725181177600000,-9.476484688420000,"Cascais","Cresmina","Cresmina",7,5);
		station.addSensor(20605,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203477,"Humidade do Ar",210,10,"%");
		station.addSensor(1203478,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203480,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203488,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203489,"Radiacao Solar",190,10," ");
		station.addSensor(1203568,"Pressao Atm.",207,10,"mBar");

		// Group k = 603, humidity 1202453 + 256 × 2 = 1202965, shared only with Meia Praia. Both
		// pass tideFileID 5.
		station = addStation(1041,"Praia Dona Ana",37.091352186500000,-8.669407163750000,"Lagos","Dona Ana","Dona Ana",5,5);
		station.addSensor(20603,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1202965,"Humidade do Ar",210,10,"%");
		station.addSensor(1202966,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1202968,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1202976,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1202977,"Radiacao Solar",190,10," ");
		station.addSensor(1203056,"Pressao Atm.",207,10,"mBar");

		// Group k = 625. The place name and searchField differ, so only the latter matches the
		// beach name.
		station = addStation(1013,"Praia Dunas Mar",41.084034459900000,-8.656736709360000,"Vila Nova de Gaia","Dunas Mar","Dunas Mar",6,5);
		station.addSensor(20625,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208597,"Humidade do Ar",210,10,"%");
		station.addSensor(1208598,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208600,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208608,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208609,"Radiacao Solar",190,10," ");
		station.addSensor(1208688,"Pressao Atm.",207,10,"mBar");

		// Group k = 611; its ids are identical to the Cortegaça block, the other Ovar site of this
		// group.
		station = addStation(969,"Praia de Esmoriz",40.959681016600000,-8.654224012270000,"Ovar","Esmoriz","Esmoriz",6,5);
		station.addSensor(20611,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205013,"Humidade do Ar",210,10,"%");
		station.addSensor(1205014,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205016,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205024,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205025,"Radiacao Solar",190,10," ");
		station.addSensor(1205104,"Pressao Atm.",207,10,"mBar");

		// Group k = 641, humidity 1202453 + 256 × 40 = 1212693. Galé, Manuel Lourenço and São
		// Rafael share it.
		station = addStation(1039,"Praia do Evaristo",37.074289922300000,-8.303044158030000,"Albufeira","Evaristo","Evaristo",1,5);
		station.addSensor(20641,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1212693,"Humidade do Ar",210,10,"%");
		station.addSensor(1212694,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212696,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212704,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212705,"Radiacao Solar",190,10," ");
		station.addSensor(1212784,"Pressao Atm.",207,10,"mBar");

		// Group k = 606 (humidity 1203733); the same seven ids as Belharucas.
		station = addStation(939,"Praia da Falésia",37.086064899900000,-8.167928671380000,"Albufeira","Falésia","Falésia",1,5);
		station.addSensor(20606,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203733,"Humidade do Ar",210,10,"%");
		station.addSensor(1203734,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203736,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203744,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203745,"Radiacao Solar",190,10," ");
		station.addSensor(1203824,"Pressao Atm.",207,10,"mBar");

		// Group k = 617. The hyphen is part of both search strings, so any search on them sees the
		// full hyphenated value.
		station = addStation(617,"Praia de Fão-Ofir",41.517111782200000,-8.787365796530000,"Esposende","Fão-Ofir","Fão-Ofir",14,5);
		station.addSensor(20617,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1206549,"Humidade do Ar",210,10,"%");
		station.addSensor(1206550,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1206552,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1206560,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1206561,"Radiacao Solar",190,10," ");
		station.addSensor(1206640,"Pressao Atm.",207,10,"mBar");

		// Group k = 618. The latitude has six decimals while the longitude is padded to fifteen.
		station = addStation(618,"Praia de Faro",37.006975,-7.993988888890000,"Faro","Faro","Faro",1,5);
		station.addSensor(20618,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1206805,"Humidade do Ar",210,10,"%");
		station.addSensor(1206806,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1206808,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1206816,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1206817,"Radiacao Solar",190,10," ");
		station.addSensor(1206896,"Pressao Atm.",207,10,"mBar");

		// Group k = 609 under the four-digit id 8040, the only station id starting with 8.
		station = addStation(8040,"Praia da Figueirinha",38.484608333300000,-8.944594444440000,"Setúbal","Figueirinha","Figueirinha",12,5);
		station.addSensor(20609,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1204501,"Humidade do Ar",210,10,"%");
		station.addSensor(1204502,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1204504,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1204512,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1204513,"Radiacao Solar",190,10," ");
		station.addSensor(1204592,"Pressao Atm.",207,10,"mBar");

		// River station 708, humidity 1202453 + 256 × 107 = 1229845. Its name, searchField and s
		// all differ: s adds a prefix that searchField lacks. The tideFileID is 6.
		station = addStation(708,"Praia Fluvial do Penedo Furado",39.626695000000000,-8.164568131860000,"Vila de Rei","Penedo Furado","Fluvial do Penedo Furado",6,5);
		station.addSensor(1229845,"Humidade do Ar",210,10,"%");
		station.addSensor(1229846,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1229848,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1229856,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1229857,"Radiacao Solar",190,10," ");
		station.addSensor(1229864,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1229936,"Pressao Atm.",207,10,"mBar");

		// Group k = 601. Both coordinates have about fifteen decimals and resolve to ordinary
		// doubles.
		station = addStation(601,"Praia da Fonte da Telha",38.571302777800000,-9.195772222220000,"Almada","Fonte da Telha","Fonte da Telha",7,5);
		station.addSensor(20601,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1202453,"Humidade do Ar",210,10,"%");
		station.addSensor(1202454,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1202456,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1202464,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1202465,"Radiacao Solar",190,10," ");
		station.addSensor(1202544,"Pressao Atm.",207,10,"mBar");

		// Group k = 631. The display name and searchField contain a spaced hyphen, while s is
		// shorter.
		station = addStation(940,"Praia da Foz do Arelho - Mar",39.4320982319,-9.22858997032,"Caldas da Rainha","Foz do Arelho - Mar","Foz do Arelho",8,5);
		station.addSensor(20631,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210133,"Humidade do Ar",210,10,"%");
		station.addSensor(1210134,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210136,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210144,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210145,"Radiacao Solar",190,10," ");
		station.addSensor(1210224,"Pressao Atm.",207,10,"mBar");

		// Group k = 639, the same seven ids as Baleia ou Sul and Calada.
		station = addStation(941,"Praia da Foz do Lizandro",38.942538554,-9.41550060935,"Mafra","Foz do Lizandro","Foz do Lizandro",7,5);
		station.addSensor(20639,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1212181,"Humidade do Ar",210,10,"%");
		station.addSensor(1212182,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212184,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212192,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212193,"Radiacao Solar",190,10," ");
		station.addSensor(1212272,"Pressao Atm.",207,10,"mBar");

		// Group k = 632, humidity 1202453 + 256 × 31 = 1210389. Frente Urbana Sul, Lagoa, Mindelo,
		// Zona Urbana Norte and Zona Urbana Sul II share it.
		station = addStation(942,"Praia da Fragosa",41.395561649200000,-8.778538545350000,"Povoa de Varzim","Fragosa","Fragosa",6,5);
		station.addSensor(20632,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210389,"Humidade do Ar",210,10,"%");
		station.addSensor(1210390,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210392,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210400,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210401,"Radiacao Solar",190,10," ");
		station.addSensor(1210480,"Pressao Atm.",207,10,"mBar");

		// Group k = 632 with waterQuality 4. The display name here does not start with the word
		// Praia, so code that matches names by that prefix would miss it.
		station = addStation(921,"Frente Urbana Sul",41.343413311600000,-8.753842985570000,"Vila do Conde","Frente Urbana Sul","Frente Urbana Sul",6,4);
		station.addSensor(20632,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210389,"Humidade do Ar",210,10,"%");
		station.addSensor(1210390,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210392,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210400,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210401,"Radiacao Solar",190,10," ");
		station.addSensor(1210480,"Pressao Atm.",207,10,"mBar");

		// Group k = 611; its ids match the other Ovar blocks, Cortegaça and Esmoriz.
		station = addStation(1001,"Praia do Furadouro",40.874155989600000,-8.677165046270000,"Ovar","Furadouro","Furadouro",6,5);
		station.addSensor(20611,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205013,"Humidade do Ar",210,10,"%");
		station.addSensor(1205014,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205016,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205024,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205025,"Radiacao Solar",190,10," ");
		station.addSensor(1205104,"Pressao Atm.",207,10,"mBar");

		// Group k = 622, with tideFileID 1 like Armona.
		station = addStation(622,"Praia da Fuzeta",37.042973000000000,-7.744499763800000,"Olhão","Fuzeta","Fuseta",1,5);
		station.addSensor(20622,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1207829,"Humidade do Ar",210,10,"%");
		station.addSensor(1207830,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1207832,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1207840,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1207841,"Radiacao Solar",190,10," ");
		station.addSensor(1207920,"Pressao Atm.",207,10,"mBar");

		// Group k = 641; the ids are the same as the Evaristo block.
		station = addStation(641,"Praia da Galé",37.082091677200000,-8.318020684820000,"Albufeira","Galé","Galé",13,5);
		station.addSensor(20641,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1212693,"Humidade do Ar",210,10,"%");
		station.addSensor(1212694,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212696,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212704,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212705,"Radiacao Solar",190,10," ");
		station.addSensor(1212784,"Pressao Atm.",207,10,"mBar");

		// Group k = 623, humidity 1208085.
		station = addStation(945,"Praia da Gamboa",39.364106841100000,-9.372394109610000,"Peniche","Gamboa","Gamboa",8,5);
		station.addSensor(20623,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208085,"Humidade do Ar",210,10,"%");
		station.addSensor(1208086,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208088,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208096,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208097,"Radiacao Solar",190,10," ");
		station.addSensor(1208176,"Pressao Atm.",207,10,"mBar");

		// Group k = 618, with short six-digit coordinates.
		station = addStation(1034,"Praia do Garrão",37.039456,-8.050478,"Loulé","Garrão","Garrão",1,5);
		station.addSensor(20618,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1206805,"Humidade do Ar",210,10,"%");
		station.addSensor(1206806,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1206808,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1206816,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1206817,"Radiacao Solar",190,10," ");
		station.addSensor(1206896,"Pressao Atm.",207,10,"mBar");

		// Group k = 630, the same ids as the Adraga block. The display name is two words, while
		// searchField and s keep only the second.
		station = addStation(1020,"Praia Grande",38.814728322900000,-9.477452881890000,"Sintra","Grande","Grande",7,5);
		station.addSensor(20630,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1209877,"Humidade do Ar",210,10,"%");
		station.addSensor(1209878,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1209880,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1209888,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1209889,"Radiacao Solar",190,10," ");
		station.addSensor(1209968,"Pressao Atm.",207,10,"mBar");

		// Group k = 611; the eighth station of this group is Marbelo, further down.
		station = addStation(1054,"Praia da Granja",41.039946053300000,-8.649999258810000,"Vila Nova de Gaia","Granja","Granja",6,5);
		station.addSensor(20611,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205013,"Humidade do Ar",210,10,"%");
		station.addSensor(1205014,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205016,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205024,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205025,"Radiacao Solar",190,10," ");
		station.addSensor(1205104,"Pressao Atm.",207,10,"mBar");

		// Group k = 605, with ids matching Cresmina.
		station = addStation(605,"Praia do Guincho",38.732169941200000,-9.472323946810000,"Cascais","Guincho","Guincho",7,5);
		station.addSensor(20605,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203477,"Humidade do Ar",210,10,"%");
		station.addSensor(1203478,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203480,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203488,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203489,"Radiacao Solar",190,10," ");
		station.addSensor(1203568,"Pressao Atm.",207,10,"mBar");

		// Group k = 615 (humidity 1206037). The latitude literal ends in a run of zeros that
		// parses away.
		station = addStation(946,"Praia da Ilha de Tavira",37.109491000000000,-7.623269862720000,"Tavira","Ilha de Tavira","Ilha de Tavira",16,5);
		station.addSensor(20615,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1206037,"Humidade do Ar",210,10,"%");
		station.addSensor(1206038,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1206040,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1206048,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1206049,"Radiacao Solar",190,10," ");
		station.addSensor(1206128,"Pressao Atm.",207,10,"mBar");

		// Group k = 602, humidity 1202453 + 256 × 1 = 1202709. Morgavel, Porto Covo and São Torpes
		// share it.
		station = addStation(1044,"Praia da Ilha do Pessegueiro",37.829627789200000,-8.791762446790000,"Sines","Ilha do Pessegueiro","Ilha do Pessegueiro",13,5);
		station.addSensor(20602,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1202709,"Humidade do Ar",210,10,"%");
		station.addSensor(1202710,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1202712,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1202720,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1202721,"Radiacao Solar",190,10," ");
		station.addSensor(1202800,"Pressao Atm.",207,10,"mBar");

		// Group k = 632. The place name keeps its accent here, unlike in the Fragosa block, so the
		// same place appears under two spellings.
		station = addStation(947,"Praia da Lagoa",41.384783918300000,-8.771984267680000,"Póvoa de Varzim","Lagoa","Lagoa",6,5);
		station.addSensor(20632,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210389,"Humidade do Ar",210,10,"%");
		station.addSensor(1210390,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210392,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210400,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210401,"Radiacao Solar",190,10," ");
		station.addSensor(1210480,"Pressao Atm.",207,10,"mBar");

		// Group k = 625. The display name starts in lowercase while searchField and s are
		// capitalised.
		station = addStation(1055,"Praia dos lavadores",41.129713275700000,-8.668577591940000,"Vila Nova de Gaia","Lavadores","Lavadores",6,5);
		station.addSensor(20625,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208597,"Humidade do Ar",210,10,"%");
		station.addSensor(1208598,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208600,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208608,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208609,"Radiacao Solar",190,10," ");
		station.addSensor(1208688,"Pressao Atm.",207,10,"mBar");

		// Group k = 604 (humidity 1203221); the same ids as Cabeço.
		station = addStation(1063,"Praia da Lota",37.166333717200000,-7.511039040820000,"Vila Real de Santo António","Lota","Lota",16,5);
		station.addSensor(20604,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203221,"Humidade do Ar",210,10,"%");
		station.addSensor(1203222,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203224,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203232,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203233,"Radiacao Solar",190,10," ");
		station.addSensor(1203312,"Pressao Atm.",207,10,"mBar");

		// River station 703, humidity 1202453 + 256 × 102 = 1228565. Water temperature is 1228565
		// + 19 = 1228584. The tideFileID is −1.
		station = addStation(703,"Praia Fluvial da Louçainha",40.026139,-8.303755755830000,"Penela","Louçainha","Louçainha",-1,5);
		station.addSensor(1228565,"Humidade do Ar",210,10,"%");
		station.addSensor(1228566,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1228568,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1228576,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1228577,"Radiacao Solar",190,10," ");
		station.addSensor(1228584,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1228656,"Pressao Atm.",207,10,"mBar");

		// Group k = 620, humidity 1202453 + 256 × 19 = 1207317, shared only with Salema.
		station = addStation(948,"Praia da Luz",37.086851242800000,-8.726836780380000,"Lagos","Luz","Luz",5,5);
		station.addSensor(20620,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1207317,"Humidade do Ar",210,10,"%");
		station.addSensor(1207318,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1207320,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1207328,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1207329,"Radiacao Solar",190,10," ");
		station.addSensor(1207408,"Pressao Atm.",207,10,"mBar");

		// Group k = 630 with waterQuality 4. The three Sintra and Adraga-area blocks on this group
		// pass tideFileID 7.
		station = addStation(630,"Praia das Maçãs",38.824953490000000,-9.469973953500000,"Sintra","Maçãs","Maçãs",7,4);
		station.addSensor(20630,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1209877,"Humidade do Ar",210,10,"%");
		station.addSensor(1209878,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1209880,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1209888,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1209889,"Radiacao Solar",190,10," ");
		station.addSensor(1209968,"Pressao Atm.",207,10,"mBar");

		// Group k = 604, with both coordinates given to five decimals and padded.
		station = addStation(1062,"Praia da Manta Rota",37.163900000000000,-7.519030000000000,"Vila Real de Santo António","Manta Rota","Manta Rota",16,5);
		station.addSensor(20604,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203221,"Humidade do Ar",210,10,"%");
		station.addSensor(1203222,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203224,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203232,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203233,"Radiacao Solar",190,10," ");
		station.addSensor(1203312,"Pressao Atm.",207,10,"mBar");

		// Group k = 641, the same seven ids as Evaristo.
		station = addStation(1040,"Praia Manuel Lourenço",37.076637642000000,-8.309579059430000,"Albufeira","Manuel Lourenço","Manuel Lourenço",1,5);
		station.addSensor(20641,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1212693,"Humidade do Ar",210,10,"%");
		station.addSensor(1212694,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212696,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212704,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212705,"Radiacao Solar",190,10," ");
		station.addSensor(1212784,"Pressao Atm.",207,10,"mBar");

		// Group k = 632. The s value is the same string, Mar e Sol, as in the next block, which is
		// a different station, id 1071. A lookup by s alone would therefore find two stations.
		station = addStation(632,"Praia Zona Urbana Norte",41.388527800000000,-8.774877000000000,"Póvoa do Varzim","Zona Urbana Norte","Mar e Sol",6,5);
		station.addSensor(20632,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210389,"Humidade do Ar",210,10,"%");
		station.addSensor(1210390,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210392,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210400,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210401,"Radiacao Solar",190,10," ");
		station.addSensor(1210480,"Pressao Atm.",207,10,"mBar");

		// Group k = 611 with s = Mar e Sol, shared with the block above even though that block
		// uses group k = 632.
		station = addStation(1071,"Praia Mar e Sol",41.058040000000000,-8.656890000000000,"Vila Nova de Gaia","Mar e Sol","Mar e Sol",6,5);
		station.addSensor(20611,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205013,"Humidade do Ar",210,10,"%");
		station.addSensor(1205014,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205016,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205024,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205025,"Radiacao Solar",190,10," ");
		station.addSensor(1205104,"Pressao Atm.",207,10,"mBar");

		// Group k = 611, the last of its eight members in the method.
		station = addStation(1068,"Praia Marbelo",41.012256000000000,-8.644813000000000,"Vila Nova de Gaia","Marbelo","Marbelo",6,5);
		station.addSensor(20611,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205013,"Humidade do Ar",210,10,"%");
		station.addSensor(1205014,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205016,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205024,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205025,"Radiacao Solar",190,10," ");
		station.addSensor(1205104,"Pressao Atm.",207,10,"mBar");

		// Group k = 606; the same ids as Belharucas and Falésia.
		station = addStation(1024,"Praia Maria Luisa",37.089102279400000,-8.200689873560000,"Albufeira","Maria Luisa","Maria Luisa",1,5);
		station.addSensor(20606,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203733,"Humidade do Ar",210,10,"%");
		station.addSensor(1203734,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203736,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203744,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203745,"Radiacao Solar",190,10," ");
		station.addSensor(1203824,"Pressao Atm.",207,10,"mBar");

		// Group k = 617 (humidity 1206549).
		station = addStation(970,"Praia de Marinhas-Cepães",41.554089376200000,-8.793464820300000,"Esposende","Marinhas-Cepães","Marinhas-Cepães",14,5);
		station.addSensor(20617,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1206549,"Humidade do Ar",210,10,"%");
		station.addSensor(1206550,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1206552,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1206560,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1206561,"Radiacao Solar",190,10," ");
		station.addSensor(1206640,"Pressao Atm.",207,10,"mBar");

		// Group k = 633 (humidity 1210645).
		station = addStation(1002,"Praia do Marreco",41.235110151300000,-8.723633723400000,"Matosinhos","Marreco","Marreco",6,5);
		station.addSensor(20633,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210645,"Humidade do Ar",210,10,"%");
		station.addSensor(1210646,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210648,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210656,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210657,"Radiacao Solar",190,10," ");
		station.addSensor(1210736,"Pressao Atm.",207,10,"mBar");

		// Group k = 635. The display name has a parenthesised suffix that neither searchField nor
		// s carries.
		station = addStation(949,"Praia da Mata (Terras da Costa-Sul)",38.623815111600000,-9.223351518600000,"Almada","Mata","Mata",7,5);
		station.addSensor(20635,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1211157,"Humidade do Ar",210,10,"%");
		station.addSensor(1211158,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1211160,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1211168,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1211169,"Radiacao Solar",190,10," ");
		station.addSensor(1211248,"Pressao Atm.",207,10,"mBar");

		// Group k = 624, with tideFileID 11 like the other Sesimbra blocks.
		station = addStation(1025,"Praia do Meco",38.489137542600000,-9.183955032370000,"Sesimbra","Meco","Meco",11,5);
		station.addSensor(20624,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208341,"Humidade do Ar",210,10,"%");
		station.addSensor(1208342,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208344,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208352,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208353,"Radiacao Solar",190,10," ");
		station.addSensor(1208432,"Pressao Atm.",207,10,"mBar");

		// Group k = 603. The display name does not begin with Praia, so searchField repeats the
		// full name.
		station = addStation(603,"Meia Praia",37.114969444400000,-8.651388888890000,"Lagos","Meia Praia","Meia Praia",5,5);
		station.addSensor(20603,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1202965,"Humidade do Ar",210,10,"%");
		station.addSensor(1202966,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1202968,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1202976,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1202977,"Radiacao Solar",190,10," ");
		station.addSensor(1203056,"Pressao Atm.",207,10,"mBar");

		// Group k = 629, the same ids as Costa de Santo André.
		station = addStation(629,"Praia de Melides",38.132423110900000,-8.792664187060000,"Grândola","Melides","Melides",13,5);
		station.addSensor(20629,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1209621,"Humidade do Ar",210,10,"%");
		station.addSensor(1209622,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1209624,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1209632,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1209633,"Radiacao Solar",190,10," ");
		station.addSensor(1209712,"Pressao Atm.",207,10,"mBar");

		// Group k = 633, humidity 1210645 like Cabo do Mundo.
		station = addStation(950,"Praia da Memória",41.229507093600000,-8.721154488720000,"Matosinhos","Memória","Memória",6,5);
		station.addSensor(20633,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210645,"Humidade do Ar",210,10,"%");
		station.addSensor(1210646,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210648,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210656,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210657,"Radiacao Solar",190,10," ");
		station.addSensor(1210736,"Pressao Atm.",207,10,"mBar");

		// Group k = 632 with waterQuality 4.
		station = addStation(1003,"Praia do Mindelo",41.308954820500000,-8.740151722910000,"Vila do Conde","Mindelo","Mindelo",6,4);
		station.addSensor(20632,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210389,"Humidade do Ar",210,10,"%");
		station.addSensor(1210390,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210392,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210400,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210401,"Radiacao Solar",190,10," ");
		station.addSensor(1210480,"Pressao Atm.",207,10,"mBar");

		// Group k = 640, humidity 1202453 + 256 × 39 = 1212437. Mira-Poço da Cruz and Vagueira -
		// Areao share it, all with tideFileID 2.
		station = addStation(640,"Praia de Mira",40.455342041000000,-8.803625461500000,"Mira","Mira","Mira",2,5);
		station.addSensor(20640,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1212437,"Humidade do Ar",210,10,"%");
		station.addSensor(1212438,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212440,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212448,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212449,"Radiacao Solar",190,10," ");
		station.addSensor(1212528,"Pressao Atm.",207,10,"mBar");

		// Group k = 625. The coordinates have nine decimals before the padding zeros.
		station = addStation(973,"Praia de Miramar",41.066858330000000,-8.656822222000000,"Vila Nova de Gaia","Miramar","Miramar",6,5);
		station.addSensor(20625,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208597,"Humidade do Ar",210,10,"%");
		station.addSensor(1208598,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208600,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208608,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208609,"Radiacao Solar",190,10," ");
		station.addSensor(1208688,"Pressao Atm.",207,10,"mBar");

		// Group k = 634 (humidity 1210901).
		station = addStation(964,"Praia das Moitas",38.701922355000000,-9.409574906570000,"Cascais","Moitas","Moitas",7,5);
		station.addSensor(20634,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210901,"Humidade do Ar",210,10,"%");
		station.addSensor(1210902,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210904,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210912,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210913,"Radiacao Solar",190,10," ");
		station.addSensor(1210992,"Pressao Atm.",207,10,"mBar");

		// Group k = 614, with tideFileID 14 like the other Caminha block.
		station = addStation(974,"Praia de Moledo",41.847223667800000,-8.867223156350000,"Caminha","Moledo","Moledo",14,5);
		station.addSensor(20614,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205781,"Humidade do Ar",210,10,"%");
		station.addSensor(1205782,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205784,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205792,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205793,"Radiacao Solar",190,10," ");
		station.addSensor(1205872,"Pressao Atm.",207,10,"mBar");

		// Group k = 619, the same ids as Arrifana. searchField has an accent that s lacks.
		station = addStation(975,"Praia de Monte Clérigo",37.341511264600000,-8.852862102330000,"Aljezur","Monte Clérigo","Monte Clerigo",5,5);
		station.addSensor(20619,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1207061,"Humidade do Ar",210,10,"%");
		station.addSensor(1207062,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1207064,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1207072,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1207073,"Radiacao Solar",190,10," ");
		station.addSensor(1207152,"Pressao Atm.",207,10,"mBar");

		// Group k = 604, the group's namesake: the water sensor 20604 shares its last three digits
		// with station id 604.
		station = addStation(604,"Praia de Monte Gordo",37.176866666700000,-7.449161111110000,"Vila Real de Santo António","Monte Gordo","Monte Gordo",16,5);
		station.addSensor(20604,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203221,"Humidade do Ar",210,10,"%");
		station.addSensor(1203222,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203224,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203232,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203233,"Radiacao Solar",190,10," ");
		station.addSensor(1203312,"Pressao Atm.",207,10,"mBar");

		// Group k = 633; all seven of its stations pass tideFileID 6.
		station = addStation(976,"Praia de Moreiró",41.282696203300000,-8.731086077870000,"Vila do Conde","Moreiró","Moreiró",6,5);
		station.addSensor(20633,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210645,"Humidade do Ar",210,10,"%");
		station.addSensor(1210646,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210648,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210656,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210657,"Radiacao Solar",190,10," ");
		station.addSensor(1210736,"Pressao Atm.",207,10,"mBar");

		// Group k = 602 (humidity 1202709).
		station = addStation(977,"Praia de Morgavel",37.906454074600000,-8.799823765750000,"Sines","Morgavel","Morgavel",13,5);
		station.addSensor(20602,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1202709,"Humidade do Ar",210,10,"%");
		station.addSensor(1202710,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1202712,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1202720,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1202721,"Radiacao Solar",190,10," ");
		station.addSensor(1202800,"Pressao Atm.",207,10,"mBar");

		// Group k = 637, humidity 1202453 + 256 × 36 = 1211669. No other station uses this group.
		station = addStation(637,"Praia da Nazaré",39.601464735300000,-9.074893607250000,"Nazaré","Nazaré","Nazaré",8,5);
		station.addSensor(20637,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1211669,"Humidade do Ar",210,10,"%");
		station.addSensor(1211670,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1211672,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1211680,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1211681,"Radiacao Solar",190,10," ");
		station.addSensor(1211760,"Pressao Atm.",207,10,"mBar");

		// Group k = 612, humidity 1205269, shared with the Odemira Carvalhal and Zambujeira do Mar
		// blocks. This block passes tideFileID 5 and those two pass 13.
		station = addStation(612,"Praia de Odeceixe",37.441305555600000,-8.797775000000000,"Aljezur","Odeceixe","Odeceixe",5,5);
		station.addSensor(20612,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205269,"Humidade do Ar",210,10,"%");
		station.addSensor(1205270,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205272,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205280,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205281,"Radiacao Solar",190,10," ");
		station.addSensor(1205360,"Pressao Atm.",207,10,"mBar");

		// Group k = 606 with waterQuality 4, the only member of that group not passed 5.
		station = addStation(1037,"Praia dos Olhos de Água",37.089507030600000,-8.190509629690000,"Albufeira","Olhos de Água","Olhos de Água",1,4);
		station.addSensor(20606,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203733,"Humidade do Ar",210,10,"%");
		station.addSensor(1203734,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203736,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203744,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203745,"Radiacao Solar",190,10," ");
		station.addSensor(1203824,"Pressao Atm.",207,10,"mBar");

		// Group k = 636 (humidity 1211413), with tideFileID 2.
		station = addStation(1004,"Praia do Osso da Baleia",40.002665484700000,-8.914059952850000,"Pombal","Osso da Baleia","Osso da Baleia",2,5);
		station.addSensor(20636,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1211413,"Humidade do Ar",210,10,"%");
		station.addSensor(1211414,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1211416,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1211424,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1211425,"Radiacao Solar",190,10," ");
		station.addSensor(1211504,"Pressao Atm.",207,10,"mBar");

		// Group k = 606, with short six-digit coordinates.
		station = addStation(606,"Praia da Oura",37.085993,-8.223672,"Albufeira","Oura","Oura",1,5);
		station.addSensor(20606,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203733,"Humidade do Ar",210,10,"%");
		station.addSensor(1203734,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203736,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203744,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203745,"Radiacao Solar",190,10," ");
		station.addSensor(1203824,"Pressao Atm.",207,10,"mBar");

		// Group k = 624. The slash and its surrounding spaces are part of all three name strings.
		station = addStation(624,"Praia do Ouro / Sesimbra",38.442853860900000,-9.106561749090000,"Sesimbra","Ouro / Sesimbra","Ouro / Sesimbra",11,5);
		station.addSensor(20624,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208341,"Humidade do Ar",210,10,"%");
		station.addSensor(1208342,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208344,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208352,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208353,"Radiacao Solar",190,10," ");
		station.addSensor(1208432,"Pressao Atm.",207,10,"mBar");

		// Group k = 614. The latitude has six decimals and the longitude is padded.
		station = addStation(1070,"Praia de Paço",41.760473,-8.877640000000000,"Viana do Castelo","Paço","Paço",14,5);
		station.addSensor(20614,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205781,"Humidade do Ar",210,10,"%");
		station.addSensor(1205782,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205784,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205792,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205793,"Radiacao Solar",190,10," ");
		station.addSensor(1205872,"Pressao Atm.",207,10,"mBar");

		// Group k = 616 with waterQuality 4.
		station = addStation(952,"Praia da Parede",38.685645214100000,-9.353618338210000,"Cascais","Parede","Parede",7,4);
		station.addSensor(20616,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1206293,"Humidade do Ar",210,10,"%");
		station.addSensor(1206294,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1206296,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1206304,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1206305,"Radiacao Solar",190,10," ");
		station.addSensor(1206384,"Pressao Atm.",207,10,"mBar");

		// Group k = 633, whose water id 20633 matches this station id 633.
		station = addStation(633,"Praia Pedras do Corgo",41.249465276100000,-8.725088217670000,"Matosinhos","Pedras do Corgo","Pedras do Corgo",6,5);
		station.addSensor(20633,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210645,"Humidade do Ar",210,10,"%");
		station.addSensor(1210646,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210648,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210656,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210657,"Radiacao Solar",190,10," ");
		station.addSensor(1210736,"Pressao Atm.",207,10,"mBar");

		// Group k = 636, whose water id 20636 matches station id 636, with tideFileID 2.
		station = addStation(636,"Praia de Pedrogão Centro",39.927054391200000,-8.949562468310000,"Leiria","Pedrogão Centro","Pedrogão Centro",2,5);
		station.addSensor(20636,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1211413,"Humidade do Ar",210,10,"%");
		station.addSensor(1211414,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1211416,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1211424,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1211425,"Radiacao Solar",190,10," ");
		station.addSensor(1211504,"Pressao Atm.",207,10,"mBar");

		// Group k = 636. The coordinates are short literals, 39.91441 and −8.954576.
		station = addStation(979,"Praia de Pedrogão Sul",39.91441,-8.954576,"Leiria","Pedrogão Sul","Pedrogão Sul",2,5);
		station.addSensor(20636,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1211413,"Humidade do Ar",210,10,"%");
		station.addSensor(1211414,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1211416,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1211424,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1211425,"Radiacao Solar",190,10," ");
		station.addSensor(1211504,"Pressao Atm.",207,10,"mBar");

		// Group k = 627, with tideFileID 13.
		station = addStation(1045,"Praia do Pego",38.292273409100000,-8.778183355720000,"Grândola","Pego","Pego",13,5);
		station.addSensor(20627,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1209109,"Humidade do Ar",210,10,"%");
		station.addSensor(1209110,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1209112,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1209120,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1209121,"Radiacao Solar",190,10," ");
		station.addSensor(1209200,"Pressao Atm.",207,10,"mBar");

		// Group k = 634.
		station = addStation(953,"Praia da Poça",38.702099608800000,-9.392122283780000,"Cascais","Poça","Poça",7,5);
		station.addSensor(20634,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210901,"Humidade do Ar",210,10,"%");
		station.addSensor(1210902,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210904,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210912,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210913,"Radiacao Solar",190,10," ");
		station.addSensor(1210992,"Pressao Atm.",207,10,"mBar");

		// River station 711, the highest river group: 1202453 + 256 × 110 = 1230613. Water
		// temperature is 1230613 + 19 = 1230632. It passes tideFileID 2 and waterQuality 4.
		station = addStation(711,"Praia Fluvial do Poço Corga",40.005294,-8.206800678450000,"Castanheira de Pêra","Poço Corga","Poço Corga",2,4);
		station.addSensor(1230613,"Humidade do Ar",210,10,"%");
		station.addSensor(1230614,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1230616,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1230624,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1230625,"Radiacao Solar",190,10," ");
		station.addSensor(1230632,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1230704,"Pressao Atm.",207,10,"mBar");

		// Group k = 640. The s value keeps only the part after the hyphen in searchField.
		station = addStation(1053,"Praia de Mira-Poço da Cruz",40.490232741600000,-8.791881516620000,"Mira","Mira-Poço da Cruz","Poço da Cruz",2,5);
		station.addSensor(20640,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1212437,"Humidade do Ar",210,10,"%");
		station.addSensor(1212438,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212440,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212448,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212449,"Radiacao Solar",190,10," ");
		station.addSensor(1212528,"Pressao Atm.",207,10,"mBar");

		// Group k = 602. The display name begins with Praia Grande de, while searchField is just
		// the last two words.
		station = addStation(1021,"Praia Grande de Porto Covo",37.857439749000000,-8.794525323520000,"Sines","Porto Covo","Porto Covo",7,5);
		station.addSensor(20602,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1202709,"Humidade do Ar",210,10,"%");
		station.addSensor(1202710,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1202712,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1202720,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1202721,"Radiacao Solar",190,10," ");
		station.addSensor(1202800,"Pressao Atm.",207,10,"mBar");

		// Group k = 626 (humidity 1208853).
		station = addStation(980,"Praia de Porto Dinheiro",39.213786165500000,-9.344887237290000,"Lourinhã","Porto Dinheiro","Porto Dinheiro",8,5);
		station.addSensor(20626,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208853,"Humidade do Ar",210,10,"%");
		station.addSensor(1208854,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208856,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208864,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208865,"Radiacao Solar",190,10," ");
		station.addSensor(1208944,"Pressao Atm.",207,10,"mBar");

		// Group k = 642, the highest coastal group: 1202453 + 256 × 41 = 1212949. Its latitude of
		// about 33.06 is the lowest in the method. Its non-water ids are reused by the Praia da
		// Vitória block.
		station = addStation(642,"Praia de Porto Santo",33.061830373900000,-16.325031339800000,"Porto Santo","Porto Santo","Porto Santo",10,5);
		station.addSensor(20642,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1212949,"Humidade do Ar",210,10,"%");
		station.addSensor(1212950,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212952,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212960,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212961,"Radiacao Solar",190,10," ");
		station.addSensor(1213040,"Pressao Atm.",207,10,"mBar");

		// Group k = 633.
		station = addStation(1056,"Praia da Quebrada",41.237483257000000,-8.723713265290000,"Matosinhos","Quebrada","Quebrada",6,5);
		station.addSensor(20633,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210645,"Humidade do Ar",210,10,"%");
		station.addSensor(1210646,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210648,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210656,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210657,"Radiacao Solar",190,10," ");
		station.addSensor(1210736,"Pressao Atm.",207,10,"mBar");

		// Group k = 610, whose water id 20610 matches station id 610.
		station = addStation(610,"Praia de Quiaios",40.217031262400000,-8.894024310490000,"Figueira da Foz","Quiaios","Quiaios",2,5);
		station.addSensor(20610,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1204757,"Humidade do Ar",210,10,"%");
		station.addSensor(1204758,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1204760,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1204768,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1204769,"Radiacao Solar",190,10," ");
		station.addSensor(1204848,"Pressao Atm.",207,10,"mBar");

		// River station 701, the lowest river group: 1202453 + 256 × 100 = 1228053, so river
		// groups start exactly 100 steps of 256 above the coastal base. The tideFileID is −1.
		station = addStation(701,"Praia Fluvial da Quinta do Alamal",39.488308519500000,-7.967396424580000,"Mértola","Quinta do Alamal","Quinta do Alamal",-1,5);
		station.addSensor(1228053,"Humidade do Ar",210,10,"%");
		station.addSensor(1228054,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1228056,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1228064,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1228065,"Radiacao Solar",190,10," ");
		station.addSensor(1228072,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1228144,"Pressao Atm.",207,10,"mBar");

		// River station 704, humidity 1202453 + 256 × 103 = 1228821. The tideFileID is −1.
		station = addStation(704,"Praia Fluvial da Quinta do Barco",40.708522,-8.359286173240000,"Sever do Vouga","Quinta do Barco","Quinta do Barco",-1,5);
		station.addSensor(1228821,"Humidade do Ar",210,10,"%");
		station.addSensor(1228822,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1228824,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1228832,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1228833,"Radiacao Solar",190,10," ");
		station.addSensor(1228840,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1228912,"Pressao Atm.",207,10,"mBar");

		// Group k = 618, with tideFileID 1.
		station = addStation(1032,"Praia da Quinta do Lago",37.025115778900000,-8.025963352140000,"Loulé","Quinta do Lago","Quinta do Lago",1,5);
		station.addSensor(20618,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1206805,"Humidade do Ar",210,10,"%");
		station.addSensor(1206806,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1206808,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1206816,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1206817,"Radiacao Solar",190,10," ");
		station.addSensor(1206896,"Pressao Atm.",207,10,"mBar");

		// Group k = 635, whose water id 20635 matches station id 635.
		station = addStation(635,"Praia da Rainha",38.616111,-9.218333,"Almada","Rainha","Rainha",7,5);
		station.addSensor(20635,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1211157,"Humidade do Ar",210,10,"%");
		station.addSensor(1211158,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1211160,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1211168,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1211169,"Radiacao Solar",190,10," ");
		station.addSensor(1211248,"Pressao Atm.",207,10,"mBar");

		// Group k = 601, with coordinates padded to fifteen decimals.
		station = addStation(1007,"Praia do Rei",38.606390000000000,-9.211896000000000,"Almada","Rei","Rei",7,5);
		station.addSensor(20601,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1202453,"Humidade do Ar",210,10,"%");
		station.addSensor(1202454,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1202456,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1202464,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1202465,"Radiacao Solar",190,10," ");
		station.addSensor(1202544,"Pressao Atm.",207,10,"mBar");

		// Group k = 610.
		station = addStation(1008,"Praia do Relógio",40.154484784300000,-8.871088494980000,"Figueira da Foz","Relógio","Relógio",2,5);
		station.addSensor(20610,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1204757,"Humidade do Ar",210,10,"%");
		station.addSensor(1204758,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1204760,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1204768,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1204769,"Radiacao Solar",190,10," ");
		station.addSensor(1204848,"Pressao Atm.",207,10,"mBar");

		// Group k = 639.
		station = addStation(1029,"Praia da Ribeira de Ilhas",38.987734629600000,-9.419364086730000,"Mafra","Ribeira de Ilhas","Ribeira de Ilhas",7,5);
		station.addSensor(20639,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1212181,"Humidade do Ar",210,10,"%");
		station.addSensor(1212182,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212184,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212192,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212193,"Radiacao Solar",190,10," ");
		station.addSensor(1212272,"Pressao Atm.",207,10,"mBar");

		// Group k = 638, humidity 1202453 + 256 × 37 = 1211925, used by no other station. The
		// tideFileID is 0, as for Praia da Vitória. Its longitude of about −27.06 is the furthest
		// west in the method.
		station = addStation(638,"Praia da Riviera",38.731077776100000,-27.058871121100000,"Pria da Vit\u00c3\u00b3ria","Riviera","Riviera",0,5);
		station.addSensor(20638,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1211925,"Humidade do Ar",210,10,"%");
		station.addSensor(1211926,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1211928,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1211936,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1211937,"Radiacao Solar",190,10," ");
		station.addSensor(1212016,"Pressao Atm.",207,10,"mBar");

		// Group k = 607, humidity 1202453 + 256 × 6 = 1203989. Três Castelos and Vau share it. The
		// station id 6070 is four digits.
		station = addStation(6070,"Praia da Rocha",37.117730555600000,-8.536419444440000,"Portimão","Rocha","Rocha",5,5);
		station.addSensor(20607,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203989,"Humidade do Ar",210,10,"%");
		station.addSensor(1203990,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203992,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1204000,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1204001,"Radiacao Solar",190,10," ");
		station.addSensor(1204080,"Pressao Atm.",207,10,"mBar");

		// Group k = 606. The display name ends in a numeral that searchField and s drop.
		station = addStation(955,"Praia da Rocha Baixinha Leste I",37.080502984300000,-8.149402303720000,"Albufeira","Rocha Baixinha Leste","Rocha Baixinha Leste",1,5);
		station.addSensor(20606,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203733,"Humidade do Ar",210,10,"%");
		station.addSensor(1203734,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203736,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203744,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203745,"Radiacao Solar",190,10," ");
		station.addSensor(1203824,"Pressao Atm.",207,10,"mBar");

		// Group k = 620, the same ids as Luz.
		station = addStation(620,"Praia Salema",37.065200000000000,-8.824900000000000,"Aljezur","Salema","Salema",5,5);
		station.addSensor(20620,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1207317,"Humidade do Ar",210,10,"%");
		station.addSensor(1207318,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1207320,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1207328,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1207329,"Radiacao Solar",190,10," ");
		station.addSensor(1207408,"Pressao Atm.",207,10,"mBar");

		// Group k = 606 under the four-digit station id 6140.
		station = addStation(6140,"Praia de Santa Eulália",37.087844112500000,-8.214496000000000,"Albufeira","Santa Eulália","Santa Eulália",1,5);
		station.addSensor(20606,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203733,"Humidade do Ar",210,10,"%");
		station.addSensor(1203734,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203736,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203744,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203745,"Radiacao Solar",190,10," ");
		station.addSensor(1203824,"Pressao Atm.",207,10,"mBar");

		// Group k = 626.
		station = addStation(981,"Praia de Santa Rita Norte",39.173946487000000,-9.357192101250000,"Torres Vedras","Santa Rita Norte","Santa Rita Norte",8,5);
		station.addSensor(20626,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208853,"Humidade do Ar",210,10,"%");
		station.addSensor(1208854,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208856,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208864,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208865,"Radiacao Solar",190,10," ");
		station.addSensor(1208944,"Pressao Atm.",207,10,"mBar");

		// Group k = 626, with coordinates given to five decimals and padded.
		station = addStation(1074,"Praia de Santa Rita Sul",39.163130000000000,-9.364310000000000,"Torres Vedras","Santa Rita Sul","Santa Rita Sul",8,5);
		station.addSensor(20626,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208853,"Humidade do Ar",210,10,"%");
		station.addSensor(1208854,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208856,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208864,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208865,"Radiacao Solar",190,10," ");
		station.addSensor(1208944,"Pressao Atm.",207,10,"mBar");

		// Group k = 635. The tideFileID is 16 here.
		station = addStation(982,"Praia de Santo António",38.648485000000000,-9.244457425590000,"Almada","Santo António","Santo António",16,5);
		station.addSensor(20635,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1211157,"Humidade do Ar",210,10,"%");
		station.addSensor(1211158,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1211160,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1211168,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1211169,"Radiacao Solar",190,10," ");
		station.addSensor(1211248,"Pressao Atm.",207,10,"mBar");

		// Group k = 623, whose water id 20623 matches station id 623.
		station = addStation(623,"Praia de São Bernardino",39.311130219900000,-9.346509839200000,"Peniche","São Bernardino","São Bernardino",8,5);
		station.addSensor(20623,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208085,"Humidade do Ar",210,10,"%");
		station.addSensor(1208086,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208088,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208096,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208097,"Radiacao Solar",190,10," ");
		station.addSensor(1208176,"Pressao Atm.",207,10,"mBar");

		// Group k = 613, with tideFileID 6.
		station = addStation(985,"Praia de São Jacinto",40.668419157900000,-8.746780586640000,"Aveiro","São Jacinto","São Jacinto",6,5);
		station.addSensor(20613,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205525,"Humidade do Ar",210,10,"%");
		station.addSensor(1205526,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205528,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205536,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205537,"Radiacao Solar",190,10," ");
		station.addSensor(1205616,"Pressao Atm.",207,10,"mBar");

		// Group k = 635. The s string is not identical to searchField, so the two search strings
		// cannot be used interchangeably.
		station = addStation(986,"Praia de São João da Caparica",38.655720000000000,-9.250070000000000,"Almada","São João da Caparica","São João da Caparica+",7,5);
		station.addSensor(20635,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1211157,"Humidade do Ar",210,10,"%");
		station.addSensor(1211158,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1211160,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1211168,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1211169,"Radiacao Solar",190,10," ");
		station.addSensor(1211248,"Pressao Atm.",207,10,"mBar");

		// Group k = 639, with tideFileID 7.
		station = addStation(1050,"Praia de São Julião",38.931974451000000,-9.419752283310000,"Sintra","São Julião","São Julião",7,5);
		station.addSensor(20639,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1212181,"Humidade do Ar",210,10,"%");
		station.addSensor(1212182,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212184,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212192,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212193,"Radiacao Solar",190,10," ");
		station.addSensor(1212272,"Pressao Atm.",207,10,"mBar");

		// Group k = 639, the sixth and last member of that group.
		station = addStation(987,"Praia de São Lourenço",39.011753213900000,-9.421620835970000,"Mafra","São Lourenço","São Lourenço",7,5);
		station.addSensor(20639,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1212181,"Humidade do Ar",210,10,"%");
		station.addSensor(1212182,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212184,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212192,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212193,"Radiacao Solar",190,10," ");
		station.addSensor(1212272,"Pressao Atm.",207,10,"mBar");

		// Group k = 636 with tideFileID 8. The display name has no Praia prefix.
		station = addStation(1031,"São Pedro de Moel",39.755708393200000,-9.032407105490000,"Marinha Grande","São Pedro de Moel","São Pedro de Moel",8,5);
		station.addSensor(20636,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1211413,"Humidade do Ar",210,10,"%");
		station.addSensor(1211414,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1211416,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1211424,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1211425,"Radiacao Solar",190,10," ");
		station.addSensor(1211504,"Pressao Atm.",207,10,"mBar");

		// Group k = 634. The display name has no Praia prefix.
		station = addStation(1049,"São Pedro do Estoril",38.693429206500000,-9.369083433580000,"Cascais","São Pedro do Estoril","São Pedro do Estoril",7,5);
		station.addSensor(20634,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210901,"Humidade do Ar",210,10,"%");
		station.addSensor(1210902,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210904,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210912,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210913,"Radiacao Solar",190,10," ");
		station.addSensor(1210992,"Pressao Atm.",207,10,"mBar");

		// Group k = 641, with tideFileID 1.
		station = addStation(1038,"Praia de São Rafael",37.074730783400000,-8.280594303040000,"Albufeira","São Rafael","São Rafael",1,5);
		station.addSensor(20641,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1212693,"Humidade do Ar",210,10,"%");
		station.addSensor(1212694,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212696,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212704,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212705,"Radiacao Solar",190,10," ");
		station.addSensor(1212784,"Pressao Atm.",207,10,"mBar");

		// Group k = 602, whose water id 20602 matches station id 602, with six-decimal
		// coordinates.
		station = addStation(602,"Praia São Torpes",37.922609,-8.805398,"Sines","São Torpes","São Torpes",13,5);
		station.addSensor(20602,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1202709,"Humidade do Ar",210,10,"%");
		station.addSensor(1202710,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1202712,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1202720,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1202721,"Radiacao Solar",190,10," ");
		station.addSensor(1202800,"Pressao Atm.",207,10,"mBar");

		// Group k = 625, the same ids as Miramar. The two blocks' latitudes differ by about
		// 0.0026.
		station = addStation(1009,"Praia do Senhor da Pedra",41.069458330000000,-8.657272222000000,"Vila Nova de Gaia","Senhor da Pedra","Senhor da Pedra",6,5);
		station.addSensor(20625,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208597,"Humidade do Ar",210,10,"%");
		station.addSensor(1208598,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208600,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208608,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208609,"Radiacao Solar",190,10," ");
		station.addSensor(1208688,"Pressao Atm.",207,10,"mBar");

		// Group k = 601. The longitude −9.210000000000000 is the same double as −9.21.
		station = addStation(957,"Praia da Sereia",38.601666670000000,-9.210000000000000,"Almada","Sereia","Sereia",7,5);
		station.addSensor(20601,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1202453,"Humidade do Ar",210,10,"%");
		station.addSensor(1202454,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1202456,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1202464,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1202465,"Radiacao Solar",190,10," ");
		station.addSensor(1202544,"Pressao Atm.",207,10,"mBar");

		// Group k = 617 with waterQuality 4.
		station = addStation(1027,"Praia Suave Mar",41.545254120000000,-8.792646325140000,"Esposende","Suave Mar","Suave Mar",14,4);
		station.addSensor(20617,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1206549,"Humidade do Ar",210,10,"%");
		station.addSensor(1206550,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1206552,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1206560,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1206561,"Radiacao Solar",190,10," ");
		station.addSensor(1206640,"Pressao Atm.",207,10,"mBar");

		// Group k = 623.
		station = addStation(983,"Praia de Supertubos",39.345636708500000,-9.363719297730000,"Peniche","Supertubos","Supertubos",8,5);
		station.addSensor(20623,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208085,"Humidade do Ar",210,10,"%");
		station.addSensor(1208086,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208088,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208096,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208097,"Radiacao Solar",190,10," ");
		station.addSensor(1208176,"Pressao Atm.",207,10,"mBar");

		// Group k = 634, whose water id 20634 matches station id 634.
		station = addStation(634,"Praia do Tamariz",38.702797406700000,-9.398928007140000,"Cascais","Tamariz","Tamariz",7,5);
		station.addSensor(20634,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210901,"Humidade do Ar",210,10,"%");
		station.addSensor(1210902,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210904,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210912,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210913,"Radiacao Solar",190,10," ");
		station.addSensor(1210992,"Pressao Atm.",207,10,"mBar");

		// River station 706, humidity 1202453 + 256 × 105 = 1229333, with tideFileID −1.
		station = addStation(706,"Praia Fluvial da Tapada Grande",37.671720462300000,-7.505624267120000,"Gavião","Tapada Grande","Tapada Grande",-1,5);
		station.addSensor(1229333,"Humidade do Ar",210,10,"%");
		station.addSensor(1229334,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1229336,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1229344,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1229345,"Radiacao Solar",190,10," ");
		station.addSensor(1229352,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1229424,"Pressao Atm.",207,10,"mBar");

		// Group k = 635. searchField has an accent that s lacks.
		station = addStation(1011,"Praia do Tarquínio",38.641264163900000,-9.238532720570000,"Almada","Tarquínio","Tarquinio",7,5);
		station.addSensor(20635,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1211157,"Humidade do Ar",210,10,"%");
		station.addSensor(1211158,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1211160,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1211168,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1211169,"Radiacao Solar",190,10," ");
		station.addSensor(1211248,"Pressao Atm.",207,10,"mBar");

		// Group k = 615, with tideFileID 16.
		station = addStation(959,"Praia da Terra Estreita",37.097482413400000,-7.641356292340000,"Tavira","Terra Estreita","Terra Estreita",16,5);
		station.addSensor(20615,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1206037,"Humidade do Ar",210,10,"%");
		station.addSensor(1206038,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1206040,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1206048,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1206049,"Radiacao Solar",190,10," ");
		station.addSensor(1206128,"Pressao Atm.",207,10,"mBar");

		// Group k = 610, the fourth and last member of that group.
		station = addStation(960,"Praia da Tocha",40.327545630600000,-8.846107065190000,"Cantanhede","Tocha","Tocha",2,5);
		station.addSensor(20610,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1204757,"Humidade do Ar",210,10,"%");
		station.addSensor(1204758,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1204760,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1204768,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1204769,"Radiacao Solar",190,10," ");
		station.addSensor(1204848,"Pressao Atm.",207,10,"mBar");

		// Group k = 616 with waterQuality 4.
		station = addStation(961,"Praia da Torre",38.675847637400000,-9.322643626130000,"Oeiras","Torre","Torre",7,4);
		station.addSensor(20616,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1206293,"Humidade do Ar",210,10,"%");
		station.addSensor(1206294,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1206296,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1206304,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1206305,"Radiacao Solar",190,10," ");
		station.addSensor(1206384,"Pressao Atm.",207,10,"mBar");

		// Group k = 608, humidity 1202453 + 256 × 7 = 1204245. No other station uses this group.
		station = addStation(608,"Praia da Torreira",40.762755555600000,-8.713144444440000,"Murtosa","Torreira","Torreira",6,5);
		station.addSensor(20608,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1204245,"Humidade do Ar",210,10,"%");
		station.addSensor(1204246,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1204248,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1204256,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1204257,"Radiacao Solar",190,10," ");
		station.addSensor(1204336,"Pressao Atm.",207,10,"mBar");

		// Group k = 607 with waterQuality 4.
		station = addStation(1012,"Praia dos Três Castelos",37.118180711000000,-8.548891418590000,"Portimão","Três Castelos","Três Castelos",5,4);
		station.addSensor(20607,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203989,"Humidade do Ar",210,10,"%");
		station.addSensor(1203990,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203992,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1204000,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1204001,"Radiacao Solar",190,10," ");
		station.addSensor(1204080,"Pressao Atm.",207,10,"mBar");

		// Group k = 628, the same ids as Alvor.
		station = addStation(988,"Praia de Três Irmãos",37.120625000000000,-8.584358582950000,"Portimão","Três Irmãos","Três Irmãos",5,5);
		station.addSensor(20628,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1209365,"Humidade do Ar",210,10,"%");
		station.addSensor(1209366,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1209368,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1209376,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1209377,"Radiacao Solar",190,10," ");
		station.addSensor(1209456,"Pressao Atm.",207,10,"mBar");

		// Group k = 613, whose water id 20613 matches station id 613.
		station = addStation(613,"Praia da Vagueira",40.563183333300000,-8.769497222220000,"Vagos","Vagueira","Vagueira",6,5);
		station.addSensor(20613,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205525,"Humidade do Ar",210,10,"%");
		station.addSensor(1205526,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205528,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205536,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205537,"Radiacao Solar",190,10," ");
		station.addSensor(1205616,"Pressao Atm.",207,10,"mBar");

		// Group k = 640. The spaced hyphen is kept in both search strings.
		station = addStation(1072,"Praia da Vagueira - Areao",40.520950000000000,-8.781760000000000,"Mira","Vagueira - Areao","Vagueira - Areao",2,5);
		station.addSensor(20640,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1212437,"Humidade do Ar",210,10,"%");
		station.addSensor(1212438,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212440,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212448,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212449,"Radiacao Solar",190,10," ");
		station.addSensor(1212528,"Pressao Atm.",207,10,"mBar");

		// Group k = 625.
		station = addStation(989,"Praia de Valadares Norte",41.091886874200000,-8.657415822030000,"Vila Nova de Gaia","Valadares Norte","Valadares Norte",6,5);
		station.addSensor(20625,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208597,"Humidade do Ar",210,10,"%");
		station.addSensor(1208598,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208600,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208608,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208609,"Radiacao Solar",190,10," ");
		station.addSensor(1208688,"Pressao Atm.",207,10,"mBar");

		// Group k = 626, the last of that group's seven blocks.
		station = addStation(990,"Praia de Valmitão",39.201249000000000,-9.346707213550000,"Lourinhã","Valmitão","Valmitão",8,5);
		station.addSensor(20626,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1208853,"Humidade do Ar",210,10,"%");
		station.addSensor(1208854,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1208856,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1208864,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1208865,"Radiacao Solar",190,10," ");
		station.addSensor(1208944,"Pressao Atm.",207,10,"mBar");

		// Group k = 607, whose water id 20607 matches station id 607.
		station = addStation(607,"Praia do Vau",37.120044444400000,-8.559163888890000,"Portimão","Vau","Vau",5,5);
		station.addSensor(20607,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203989,"Humidade do Ar",210,10,"%");
		station.addSensor(1203990,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203992,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1204000,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1204001,"Radiacao Solar",190,10," ");
		station.addSensor(1204080,"Pressao Atm.",207,10,"mBar");

		// Group k = 604.
		station = addStation(1064,"Praia Verde",37.173851999500000,-7.479600608850000,"Castro Marim","Verde","Verde",16,5);
		station.addSensor(20604,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203221,"Humidade do Ar",210,10,"%");
		station.addSensor(1203222,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203224,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203232,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203233,"Radiacao Solar",190,10," ");
		station.addSensor(1203312,"Pressao Atm.",207,10,"mBar");

		// Group k = 633.
		station = addStation(1028,"Praia Vila Chã",41.291099911600000,-8.732966365180000,"Vila do Conde","Vila Chã","Vila Chã",6,5);
		station.addSensor(20633,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210645,"Humidade do Ar",210,10,"%");
		station.addSensor(1210646,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210648,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210656,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210657,"Radiacao Solar",190,10," ");
		station.addSensor(1210736,"Pressao Atm.",207,10,"mBar");

		// Group k = 632. The display name has no Praia prefix, and the s value is a different
		// string from searchField.
		station = addStation(1058,"Zona Urbana Sul II",41.377500000000000,-8.768550000000000,"Póvoa do Varzim","Zona Urbana Sul II","Vila do Conde",6,5);
		station.addSensor(20632,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1210389,"Humidade do Ar",210,10,"%");
		station.addSensor(1210390,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1210392,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1210400,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1210401,"Radiacao Solar",190,10," ");
		station.addSensor(1210480,"Pressao Atm.",207,10,"mBar");

		// Group k = 614 with waterQuality 4. The water id 20614 matches station id 614.
		station = addStation(614,"Praia de Vila Praia de Âncora",41.812975000000000,-8.864658333330000,"Caminha","Vila Praia de Âncora","Vila Praia de Âncora",14,4);
		station.addSensor(20614,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205781,"Humidade do Ar",210,10,"%");
		station.addSensor(1205782,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205784,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205792,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205793,"Radiacao Solar",190,10," ");
		station.addSensor(1205872,"Pressao Atm.",207,10,"mBar");

		// Group k = 606, with tideFileID 1 like the rest of that group.
		station = addStation(991,"Praia de Vilamoura",37.072041969900000,-8.118534726960000,"Loulé","Vilamoura","Vilamoura",1,5);
		station.addSensor(20606,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1203733,"Humidade do Ar",210,10,"%");
		station.addSensor(1203734,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1203736,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1203744,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1203745,"Radiacao Solar",190,10," ");
		station.addSensor(1203824,"Pressao Atm.",207,10,"mBar");

		// The only block with six sensors: there is no water temperature call. Its ids are the
		// Porto Santo group's (humidity 1212949 through pressure 1213040), so two stations report
		// under the same sensor ids. The latitude and longitude are exactly those of Praia da
		// Riviera, so coordinates alone cannot tell the two apart. The station id 6421 is the only
		// one with four digits ending in 1.
		station = addStation(6421,"Praia da Vitória",38.731077776100000,-27.058871121100000,"Angra do Heroismo","Vitória","Vitória",0,5);
		station.addSensor(1212949,"Humidade do Ar",210,10,"%");
		station.addSensor(1212950,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1212952,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1212960,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1212961,"Radiacao Solar",190,10," ");
		station.addSensor(1213040,"Pressao Atm.",207,10,"mBar");

		// Group k = 612, the same ids as the Odemira Carvalhal block. It is the last station
		// passed to addStation, so the method finishes with its pressure sensor.
		station = addStation(1043,"Praia da Zambujeira do Mar",37.522393474200000,-8.786246953770000,"Odemira","Zambujeira do Mar","Zambujeira do Mar",13,5);
		station.addSensor(20612,"Temperatura da Agua",80,10,"ºC");
		station.addSensor(1205269,"Humidade do Ar",210,10,"%");
		station.addSensor(1205270,"Temperatura do Ar",211,10,"ºC");
		station.addSensor(1205272,"Velocidade Vento Med",160,28,"km/h");
		station.addSensor(1205280,"Direccao do Vento Dominante",170,1,"º");
		station.addSensor(1205281,"Radiacao Solar",190,10," ");
		station.addSensor(1205360,"Pressao Atm.",207,10,"mBar");
	}


    /*
     * Holds app-wide state and turns cached tide tables and computed sun times into what the main menu
     * button shows. checkSunsetSunrise gets today's sunrise and sunset for a position from
     * SunriseSunset and picks which time to show by comparing each with the current clock.
     * checkTideInfo reads the selected station's tide file through fetchAndDisplayTideFile, which
     * calls fileIsLocallyAvailable before loadLocalFile, and then picks the next tide. Both display
     * paths need mainMenuButton set, and the tide path also needs currentSelectedStation. Server hosts
     * are kept in webAddresses and drawn at random to build URLs.
     */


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
		if (webAddresses.size() == 0)
		{
			return mainAddress;
		}
		int randIndex = 0;
		// With exactly one entry the random draw is skipped and index 0 is used.
		if (webAddresses.size() != 1)
		{
			randIndex = randGenerator.nextInt(webAddresses.size());
		}
		
		return "http://"+((String)webAddresses.get(randIndex)) + ":8080";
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
