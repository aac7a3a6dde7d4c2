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
package pt.vodafone.Praia_Em_Directo;
import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.Vector;

public class AppData
{
    /**
     * Activity that owns the window; its assets, content view, splash-screen fields and preference
     * updates are all reached through it.
     */
    MainActivity delegate;
    int currentScreen;
    Context appContext;
    
    cWindow cwindow;
    MapView mapView;
    MainMenuButton mainMenuButton;
    MainMenu mainMenu;
    LogoView logoView;
    TitleView titleView;
    BottomBarMenuView bottomBarView;
    SideView sideView;
    /**
     * When true and targetDir is 1, checkAndCreatePath uses the app's private files directory
     * instead of external storage.
     */
    boolean useSandBox;
    SearchLupe searchLupeView;
    ServicesView servicesViewWindow;
    
    int outsideMargin, insideMargin;
    int screenWidth, screenHeight;
    
    /**
     * Version of the cached database; compared with latest_dbVersion to choose between the local
     * copy and a fresh download.
     */
    String dbVersion;
    String latest_dbVersion;
    
    /**
     * When set, screen size is forced to 360x615 for layout set-up in init, and then to 1080x1845
     * at the end of buildUI.
     */
    boolean forceHDOnTabS;
    
    boolean debug;
    boolean isPhone;
    String LOG_TAG;
    
    /**
     * Loops over stations use this count rather than the array length, so it must not exceed
     * stations.length.
     */
    int totalStations;
    Station [] stations;
    
    /**
     * Filled by didFinishLoadAndroidServers with one address per line of the server list, in reply
     * order.
     */
    Vector webAddresses;
    Random randGenerator;
    WWWUtil wwwUtil;
    
    cLoginView loginViewWindow;
    
    Boolean loggedIn;
    String lastSucessfullLogin;
    String lastSucessfullPass;
    /**
     * Set to true just before the start-up login request, so that login handling can tell it apart
     * from a login the user starts.
     */
    Boolean loginFromStarting;
    
    Station currentSelectedStation;
    
    double latitude;
    double longitude;
    
    /**
     * Must already exist before readBeachesLocations runs, because that method only appends to it
     * and never creates it.
     */
    Vector<cBeachLocation> beachLocationList;
    
    Boolean smartcrowdVotingSeason;
    Boolean topLiveBeachVotingSeason;
    
    cTopLiveBeachView topLiveBeach;
    
    String currentUUID;
    
    /**
     * Beach ids kept as text, one per beach in the restaurant reply that matched a loaded station;
     * doesTheBeachHasSpecialServices searches it.
     */
    Vector beachesWithSpecialServices;
    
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
        
        myString = items[lineCounter++];
        
        // Unlike the other result methods, this parse is not wrapped, so a non-numeric count or a
        // short reply throws out of this method.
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
}
