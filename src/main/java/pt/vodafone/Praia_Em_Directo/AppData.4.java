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
package pt.vodafone.Praia_Em_Directo;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Single mutable state holder with no synchronisation apart from the sensor counter, so callers
 * are expected to use it from one thread.
 */
public class AppData
{
    String LOG_TAG;
    MainActivity delegate;
    cWindow cwindow;
    String password, userName;
    boolean debug;
    /**
     * Numeric screen code read by sideView.updateHiddenStates; every process method changes this
     * before asking the views to refresh.
     */
    int currentScreen;
    
    /**
     * Indexed directly by currentSelectedStationIndex with no bounds check, so callers must pass
     * indexes that lie inside this array.
     */
    Station stations[];
    Station currentSelectedStation;
    int currentSelectedStationIndex;
    
    /**
     * Grows by one for each finished sensor update and is never reset here.
     */
    int numberOfSensorsUpdated;
    
    boolean askedForShowDirections;
    
    boolean isPhone;
    boolean isSmallTablet;
    
    /**
     * When this is not 1, screen changes remove the Google map from the view and add it back.
     */
    int currentMapScreen;
    
    MapView mapView;
    MainMenu mainMenu;
    SideView sideView;
    
    BottomBarMenuView bottomBarView;
    SearchLupe searchLupeView;
    
    ServicesView servicesViewWindow;
    
    //Login stuff
    Boolean loggedIn;
    /**
     * Credentials from the last login attempt, copied into userName and password only when the
     * server reply is not "-1".
     */
    String lastSucessfullLogin;
    String lastSucessfullPass;
    String lastSucessfullUserType;
    
    /**
     * Cached capture bitmaps that processShareButton recycles and clears after taking a new
     * capture.
     */
    Bitmap screenInfoCaptureBitmap, screenMapCaptureBitmap, screenJoinedCaptureBitmap;
    LocationManager lm;
    
    boolean foundSensorType500;
    /**
     * Compared by reference in processLupe, so only this exact instance triggers hiding of its
     * service markers.
     */
    Station specialStation;
    
    /**
     * Slots 0 and 1 receive the selected station's latitude and longitude as text, so the array
     * needs at least two entries.
     */
    String[] cookieArray;
    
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
    
    /**
     * Inserts a new Pictures entry named by filename and writes the bitmap to it at JPEG quality
     * 100. It returns that entry's Uri on success. It returns null if the insert gives no Uri or
     * if writing throws an IOException.
     */
    private Uri saveImageToExternalStorage(String filename, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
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
            GoogleMap.SnapshotReadyCallback snapshotReadyCallback = new GoogleMap.SnapshotReadyCallback() {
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
            delegate.map.snapshot(snapshotReadyCallback);
            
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

}
