/*
 * Builds the shared AppData from the screen's size, density and the saved settings, starts
 * location updates and a Bluetooth LE scan, then runs appData.init() and asks for the map
 * asynchronously. Start-up finishes through two events that may come in either order, onMapReady
 * and appDataFinishedInit; each one checks the flag the other sets, so the beach markers are added
 * by whichever runs second. The map lives in one FrameLayout that addGoogleMapFromView moves
 * between the main window and a phone's service panel. Other classes call back here to save
 * preferences, show dialogs and push sensor updates onto the UI thread.
 */
package pt.vodafone.Praia_Em_Directo;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * The app's start: builds AppData with the screen figures and saved settings, starts the start-up
 * chain through appData.init(), and holds the shared map. When the chain ends,
 * appDataFinishedInit removes the splash and attaches the views. The back key goes to
 * AppData, which finishes the activity itself.
 */
public class MainActivity extends Activity implements OnMapReadyCallback {

	AppData appData;
	GoogleMap map;
	MapFragment mapFragment;
	FrameLayout mapContainer;
	RelativeLayout splashScreenContainer;
	ImageView appTitle;
	/**
	 * A full-screen view added first in appDataFinishedInit, so every later view lies above it.
	 */
	UIView cWindowFirstView;
	// No push service here: the device UUID stands in for the registration token.
	String regid;
	/**
	 * Set by checkDevice before AppData exists, then copied into it in onCreate.
	 */
	boolean isPhone = true;
	/**
	 * These four are kept so onDestroy can stop the updates and the scan; they stay null when the
	 * permission, the adapter or the scanner was missing.
	 */
	LocationManager locationManager;
	LocationListener locationListener;
	BluetoothLeScanner beaconScanner;
	ScanCallback beaconScanCallback;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run first, because it sets isPhone, which AppData receives just below, and it locks
		// the orientation.
		checkDevice();

		appData = new AppData(this, this);

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		appData.isPhone = isPhone;
		appData.isTablet = !isPhone;
		appData.xDpi = metrics.xdpi;
		appData.densityMultiplier = metrics.density;
		appData.screenScale = 1.0;
		// Must come before statusBarHeight is read below. For example, 1920 pixels with a 72-pixel
		// status bar give a usable screenHeight of 1776.
		appData.getStatusBarHeight2014();
		appData.screenWidth = metrics.widthPixels;
		appData.screenHeightReal = metrics.heightPixels;
		appData.screenHeight = metrics.heightPixels - appData.statusBarHeight;
		appData.windowInsetTop = appData.statusBarHeight;
		appData.windowInsetBottom = 0;
		// The diagonal in inches, for example 1080/420 and 1920/420 dpi give about 5.2.
		appData.screenDiagonal = Math.hypot(metrics.widthPixels / metrics.xdpi, metrics.heightPixels / metrics.ydpi);

		// The keys are the ones the update...SharedPreferences methods write; each default keeps
		// AppData's own value when nothing is stored, but the tide version falls back to null.
		SharedPreferences prefs = getPreferences(MODE_PRIVATE);
		appData.dbVersion = prefs.getString("dbVersion", appData.dbVersion);
		appData.currentTideVersion = prefs.getString("tideVersion", null);
		appData.showDegrees = prefs.getBoolean("showDegrees", appData.showDegrees);
		appData.showGoingTo = prefs.getBoolean("showGoingTo", appData.showGoingTo);
		appData.showKPH = prefs.getBoolean("showKPH", appData.showKPH);
		appData.imperialUnits = prefs.getBoolean("imperialUnits", appData.imperialUnits);
		appData.currentCountry = prefs.getInt("language", appData.currentCountry);
		// Runs after the language is read, so the strings follow the stored choice.
		appData.localization.localizeIt();

		appData.checkAndCreateUUID();
		regid = appData.currentUUID;

		startLocation();
		startBeaconScan();

		appData.init();

		mapContainer = new FrameLayout(this);
		// The generated id lets the fragment transaction below place the MapFragment inside this
		// container.
		mapContainer.setId(View.generateViewId());
		addGoogleMapFromView();
		mapFragment = MapFragment.newInstance();
		getFragmentManager().beginTransaction().add(mapContainer.getId(), mapFragment).commit();
		// The Maps library calls onMapReady later on the main thread, so the map field is null
		// until then.
		mapFragment.getMapAsync(this);
	}

	/**
	 * Phone or tablet by screen size and diagonal, as logInWindow decides; tablets are locked to
	 * landscape and phones to portrait.
	 */
	void checkDevice() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int screenLayout = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		int widthInches = metrics.widthPixels / metrics.densityDpi;
		int heightInches = metrics.heightPixels / metrics.densityDpi;
		// Small, normal and undefined sizes count as a phone; a diagonal over 7 inches turns any
		// of them into a tablet below.
		isPhone = screenLayout < Configuration.SCREENLAYOUT_SIZE_LARGE || screenLayout > Configuration.SCREENLAYOUT_SIZE_XLARGE;
		if (Math.sqrt(widthInches * widthInches + heightInches * heightInches) > 7f) {
			isPhone = false;
		}
		setRequestedOrientation(isPhone ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}

	void startLocation() {
		// Without the permission it asks with request code 1 and stops; onRequestPermissionsResult
		// calls this method again once the permission is granted.
		if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
			return;
		}
		appData.locationAuthorized = true;
		LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		LocationListener listener = new LocationListener() {
			@Override
			public void onLocationChanged(Location location) {
				appData.latitude = location.getLatitude();
				appData.longitude = location.getLongitude();
			}
		};
		this.locationManager = locationManager;
		locationListener = listener;
		// Only enabled providers are used. Each one's last known fix seeds the position at once,
		// and updates then come with at least 60 s and 10 m between them.
		for (String provider : locationManager.getProviders(true)) {
			Location last = locationManager.getLastKnownLocation(provider);
			if (last != null) {
				listener.onLocationChanged(last);
			}
			locationManager.requestLocationUpdates(provider, 60000, 10, listener);
		}
	}

	/**
	 * Any Bluetooth LE advertisement nearby counts as the parking beacon; ParkingView allows the
	 * barrier only within 5 s of the last one.
	 */
	void startBeaconScan() {
		BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
		BluetoothAdapter adapter = bluetoothManager == null ? null : bluetoothManager.getAdapter();
		// With no adapter, Bluetooth off or no LE scanner, it returns without setting
		// bluetoothSetupIsDone, and there is no scan for onDestroy to stop.
		if (adapter == null || !adapter.isEnabled() || adapter.getBluetoothLeScanner() == null) {
			return;
		}
		// From Android 12 scanning needs BLUETOOTH_SCAN, which is asked for with request code 3.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
				&& checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
			requestPermissions(new String[]{Manifest.permission.BLUETOOTH_SCAN}, 3);
			return;
		}
		beaconScanner = adapter.getBluetoothLeScanner();
		beaconScanCallback = new ScanCallback() {
			@Override
			public void onScanResult(int callbackType, ScanResult result) {
				appData.beaconFound = true;
				appData.lastBeaconFoundTime = System.currentTimeMillis();
			}
		};
		// The scan has no filter, so every advertisement received updates the beacon time;
		// bluetoothSetupIsDone turns true only once the scan is running.
		beaconScanner.startScan(beaconScanCallback);
		appData.bluetoothSetupIsDone = true;
	}

	@Override
	protected void onDestroy() {
		if (locationListener != null) {
			locationManager.removeUpdates(locationListener);
		}
		if (beaconScanCallback != null) {
			try {
				beaconScanner.stopScan(beaconScanCallback);
			} catch (IllegalStateException e) {
				// Bluetooth is off, so the scan has already ended.
			}
		}
		super.onDestroy();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Code 1 is location and code 3 is the Bluetooth scan. After any answer to the location
		// request, the beacon scan is tried again if it is not yet set up.
		if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			startLocation();
		}
		if (requestCode == 1 && !appData.bluetoothSetupIsDone) {
			startBeaconScan();
		}
		if (requestCode == 3 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			startBeaconScan();
		}
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		map = googleMap;
		// Set before finishedCreateUI is checked below, while appDataFinishedInit checks the two
		// flags the other way round.
		appData.mapIsReady = true;
		map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
			@Override
			public boolean onMarkerClick(Marker marker) {
				return markerClicked(marker);
			}
		});
		map.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
			@Override
			public void onCameraIdle() {
				// The zoom is truncated, so 13.7 is stored as 13.
				appData.zoomLevel = (int) map.getCameraPosition().zoom;
			}
		});
		// The last beach picked, close up; before any, the whole coast.
		SharedPreferences prefs = getPreferences(MODE_PRIVATE);
		// The position is stored as strings of whole microdegrees, so "38720000" becomes 38.72.
		if (prefs.contains("last_lat")) {
			appData.mapView.changeLocation(Integer.parseInt(prefs.getString("last_lat", "0")) / 1E6,
					Integer.parseInt(prefs.getString("last_lon", "0")) / 1E6);
		} else {
			map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(appData.currentLat, appData.currentLong), 6));
		}
		// If the UI is not built yet, appDataFinishedInit adds the markers when it finishes.
		if (appData.finishedCreateUI) {
			addMarkers();
		}
	}

	/**
	 * A marker per beach; the special beach's flag, parking, shade dealers and every beach's
	 * restaurants start hidden and show when the special beach is picked.
	 */
	void addMarkers() {
		// Only the first totalStations entries are used. The restaurant and dealer lists hold
		// plain Objects, which are cast here.
		for (int i = 0; i < appData.totalStations; i++) {
			Station st = appData.stations[i];
			st.setupMarkerOptions();
			st.myMapMarker = map.addMarker(st.markerOptions);
			for (Object o : st.listOfRestaurants) {
				cRestaurant restaurant = (cRestaurant) o;
				restaurant.restaurantMarker = addServiceMarker(restaurant.gmapsLatLng, restaurant.name, R.drawable.restaurant);
			}
		}
		Station special = appData.specialStation;
		// With no special beach, only the beach and restaurant markers exist.
		if (special == null) {
			return;
		}
		if (special.flagLatLn != null) {
			special.flagMarker = addServiceMarker(special.flagLatLn, special.name, R.drawable.info_bandeira_sem_vigilancia);
		}
		// No parking position is in the data: the marker stands at the beach.
		special.parkingMarker = addServiceMarker(new LatLng(special.latitude, special.longitude), special.name, R.drawable.indicacao_parque);
		for (Object o : special.listOfShadesDealers) {
			cShadeDealer dealer = (cShadeDealer) o;
			dealer.dealerMarker = addServiceMarker(dealer.gmapsLatLng, dealer.name, R.drawable.umbrella);
		}
	}

	/**
	 * Every service marker starts hidden; setStationServiceMarkersVisible shows it.
	 */
	Marker addServiceMarker(LatLng position, String title, int icon) {
		return map.addMarker(new MarkerOptions().position(position).title(title)
				.icon(BitmapDescriptorFactory.fromResource(icon)).visible(false));
	}

	/**
	 * Returning true takes the click away from the map's default handling, so for a marker that is
	 * not a beach, the info window is opened by hand below.
	 */
	boolean markerClicked(Marker marker) {
		// On a beach marker, only the special beach shows its service markers, and then AppData
		// selects the station by its index.
		for (int i = 0; i < appData.totalStations; i++) {
			Station st = appData.stations[i];
			if (marker.equals(st.myMapMarker)) {
				if (st == appData.specialStation) {
					setStationServiceMarkersVisible(st, true);
				}
				appData.selectStationFromMap(i);
				return true;
			}
		}
		marker.showInfoWindow();
		return true;
	}

	void hideStationServiceMarkers(Station s) {
		setStationServiceMarkersVisible(s, false);
	}

	/**
	 * The null checks skip markers that were never made, such as the flag and parking markers of
	 * every beach other than the special one.
	 */
	void setStationServiceMarkersVisible(Station s, boolean visible) {
		if (s.flagMarker != null) s.flagMarker.setVisible(visible);
		if (s.parkingMarker != null) s.parkingMarker.setVisible(visible);
		for (Object o : s.listOfRestaurants) {
			if (((cRestaurant) o).restaurantMarker != null) ((cRestaurant) o).restaurantMarker.setVisible(visible);
		}
		for (Object o : s.listOfShadesDealers) {
			if (((cShadeDealer) o).dealerMarker != null) ((cShadeDealer) o).dealerMarker.setVisible(visible);
		}
	}

	void removeGoogleMapFromView() {
		if (mapContainer.getParent() != null) {
			((ViewGroup) mapContainer.getParent()).removeView(mapContainer);
		}
	}

	/**
	 * On a phone the shades (917), parking (918) and restaurant (919) screens hold the map in their
	 * own panel; everywhere else it sits at the bottom of the window, on a tablet left of the side
	 * panel.
	 */
	void addGoogleMapFromView() {
		// A view can have only one parent, so the container is detached before it is added
		// anywhere.
		removeGoogleMapFromView();
		ServicesView services = appData.servicesViewWindow;
		UIView panel = null;
		if (isPhone && appData.currentScreen == 917) panel = services.shadesView.shadesMapView;
		if (isPhone && appData.currentScreen == 918) panel = services.parkingView.parkingMapView;
		if (isPhone && appData.currentScreen == 919) panel = services.restaurantView.restaurantMapView;
		if (panel != null) {
			panel.container.addView(mapContainer, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
			return;
		}
		appData.currentMapScreen = AppData.MAP_MAP_SCREEN;
		// On a tablet the map leaves room for the side panel: for example, 1280 pixels wide with a
		// 400-pixel panel give 880.
		int width = isPhone ? appData.screenWidth : appData.screenWidth - appData.sideView.width;
		// Index 0 puts the map beneath every other child of the main container.
		appData.cwindow.mainContainer.addView(mapContainer, 0, new RelativeLayout.LayoutParams(width, appData.screenHeight));
	}

	/**
	 * The last step of start-up: the splash goes and the views that nothing else attaches go onto
	 * the window in z-order, over the map.
	 */
	void appDataFinishedInit() {
		appData.cwindow.mainContainer.removeView(splashScreenContainer);

		cWindowFirstView = new UIView(appData);
		CGRect frame = new CGRect();
		frame.CGRectMake(0, 0, appData.screenWidth, appData.screenHeight + appData.statusBarHeight);
		// The status bar height is added back, so this view covers the whole screen height.
		cWindowFirstView.initWithFrame(frame);
		appData.cwindow.addView(cWindowFirstView);

		// The services view goes inside the side panel, not onto the window.
		appData.sideView.cView.addUIView(appData.servicesViewWindow.cView);
		// The order of these calls is the z-order: each view is drawn over those added before it,
		// so the login and topLiveBeach views end up on top.
		appData.cwindow.addView(appData.sideView.cView);
		appData.cwindow.addView(appData.bottomBarView.cView);
		appData.cwindow.addView(appData.searchLupeView.cView);
		appData.cwindow.addView(appData.titleView.cView);
		appData.cwindow.addView(appData.logoView.cView);
		appData.cwindow.addView(appData.mainMenuButton.cView);
		appData.cwindow.addView(appData.mainMenu.cView);
		appData.cwindow.addView(appData.loginViewWindow.cView);
		appData.cwindow.addView(appData.topLiveBeach.cView);
		appData.sideView.setAllParentsClip();
		appData.sideView.beachOccupationView.setAllParentsClip();

		appData.sideView.favoritesViewWindow.loadFavourites();
		appData.sideView.updateHiddenStates();
		appData.bottomBarView.updateSizes();
		if (appData.mapIsReady) {
			addMarkers();
		}
		// Set last. Until this point, onBackPressed ignores the back key and onMapReady leaves the
		// markers to this method.
		appData.finishedCreateUI = true;
	}

	@Override
	public void onBackPressed() {
		// super is not called, so the system does not finish the activity; button 802 decides what
		// back does.
		if (appData.finishedCreateUI) {
			appData.buttonClicked(802, "");
		}
	}

	void updateDBVersionSharedPreferences() {
		// commit writes at once, and the key matches the one onCreate reads.
		getPreferences(MODE_PRIVATE).edit().putString("dbVersion", appData.dbVersion).commit();
	}

	void updateTideSharedPreferences() {
		getPreferences(MODE_PRIVATE).edit().putString("tideVersion", appData.currentTideVersion).commit();
	}

	void updateWindSharedPreferences() {
		getPreferences(MODE_PRIVATE).edit().putBoolean("showDegrees", appData.showDegrees)
				.putBoolean("showGoingTo", appData.showGoingTo).putBoolean("showKPH", appData.showKPH)
				.putBoolean("imperialUnits", appData.imperialUnits).commit();
	}

	/**
	 * Keeps the language and tells the notification server about it.
	 */
	void storeUserLanguagePreferences() {
		getPreferences(MODE_PRIVATE).edit().putInt("language", appData.currentCountry).commit();
		// The web service call runs on its own thread, and any failure is only logged.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					appData.sideView.notificationWindow.updateNotificationLanguageTroughWebService();
				} catch (Exception e) {
					appData.log("storeUserLanguagePreferences: " + e);
				}
			}
		}).start();
	}

	void favoritesMessage(String stationName) {
		new AlertDialog.Builder(this).setTitle(stationName + " " + appData.localization.ADD_TO_FAVORITES_MESSAGE)
				.setPositiveButton("OK", new MainActivityDialogListener15(this)).create().show();
	}

	void favoritesEmptyMessage() {
		new AlertDialog.Builder(this).setTitle(appData.localization.FAVORITES_EMPTY_LIST)
				.setPositiveButton("OK", new MainActivityDialogListener17(this)).create().show();
	}

	/**
	 * Called from a sensor tile's worker thread: opens the notifications screen with a new rule
	 * for that sensor.
	 */
	void addNotification(final Station station, final Sensor sensor) {
		// Posted to the main thread because the caller runs on a worker thread. Button 821 opens
		// the notifications screen first, then the new rule is added to it.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				appData.buttonClicked(821, "");
				appData.sideView.notificationWindow.addNewNotification(station, sensor);
			}
		});
	}

	void removeNotification(int index) {
		appData.sideView.notificationWindow.removeNotification(index);
	}

	void updateMeasures() {
		// Safe to call from any thread. The sensor tiles are refreshed only while a station is
		// selected, and the favourites are always refreshed.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (appData.currentSelectedStation != null) {
					appData.sideView.sensorViewWindow.updateMeasures();
				}
				appData.sideView.favoritesViewWindow.updateMeasuresOnScreen();
			}
		});
	}

	void updateMeasuresHistory() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (appData.currentSelectedStation != null) {
					appData.sideView.chartsViewWindow.updateMeasures();
				}
			}
		});
	}

	/**
	 * From Android 10 the share image goes through MediaStore with no permission; before it, the
	 * image is also written to public storage, which needs WRITE_EXTERNAL_STORAGE.
	 */
	boolean requestPermissionShare() {
		// A true result means sharing can go ahead now; a false one means the request with code 2
		// has just been sent.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
				|| checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
			return true;
		}
		requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
		return false;
	}
}
