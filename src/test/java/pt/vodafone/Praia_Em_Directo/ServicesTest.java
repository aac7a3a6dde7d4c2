/*
 * Exercises the services of station 616: the drawer rows, shade reservations by customer and
 * dealer, the Bluetooth-gated parking barrier, restaurants, SmartAlert device lending, the
 * services list and the beach flag. Each test enters through at616, which may seed a saved login,
 * then starts the app and opens 616 from its marker. The test then waits for
 * serviceActiveSmarLaterSystem before touching any service. Views are reached by their visible
 * text through find, shown and press, which walk the view tree depth first. Server effects are
 * checked by polling the recorded requests. today changes the default zone, and the @After hook
 * restores it.
 */
package pt.vodafone.Praia_Em_Directo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The special beach 616: drawer rows, shades, parking, restaurants, SmartAlert, services list, flag. */
public class ServicesTest extends AppTest {

	/**
	 * Captured at class load so restoreZone can undo the zone changes made by today.
	 */
	static final TimeZone ZONE = TimeZone.getDefault();

	@After
	public void restoreZone() {
		TimeZone.setDefault(ZONE);
	}

	/** Starts with the saved login of an earlier run (none for a null user), opens 616 from its map marker. */
	void at616(String user, String password) {
		// commit writes synchronously, so the saved login is stored before start reads it; a null
		// user leaves any earlier values untouched.
		if (user != null) RuntimeEnvironment.getApplication().getSharedPreferences("pDirectoEntry", 0).edit()
				.putString("lastLoggedUser", user).putString("lastLoggedPass", password).commit();
		start();
		activity.markerClicked(app.getStationObjectFromID("616").myMapMarker);
		// Services are only tapped after this flag turns true, so every test begins from the same
		// ready state.
		waitFor(() -> app.serviceActiveSmarLaterSystem);
	}

	/** The shown text view under root whose text is (or, with part, contains) s; null if none. */
	static TextView find(View root, String s, boolean part) {
		// Only a TextView that is actually shown can match. A hidden group is still searched, but
		// its children fail isShown, so the first match in pre-order among shown views wins.
		if (root instanceof TextView && root.isShown()) {
			String t = ((TextView) root).getText().toString();
			if (part ? t.contains(s) : t.equals(s)) return (TextView) root;
		}
		if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
			TextView v = find(((ViewGroup) root).getChildAt(i), s, part);
			if (v != null) return v;
		}
		return null;
	}

	static TextView shown(View root, String s) {
		// find runs again after the wait because the lambda can only report a boolean, not the
		// view it found.
		waitFor(() -> find(root, s, false) != null);
		return find(root, s, false);
	}

	/** Taps what shows the text: the text itself if it takes clicks, else its nearest parent that takes touches. */
	static void press(View root, String s) {
		View v = shown(root, s);
		while (!v.isClickable() && shadowOf(v).getOnTouchListener() == null) v = (View) v.getParent();
		tap(v);
	}

	static WebView webView(View root) {
		// Returns the first WebView in depth-first order, shown or not, or null when the tree
		// holds none.
		if (root instanceof WebView) return (WebView) root;
		if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
			WebView w = webView(((ViewGroup) root).getChildAt(i));
			if (w != null) return w;
		}
		return null;
	}

	boolean sent(String part) {
		return server.requests().stream().anyMatch(r -> r.contains(part));
	}

	void waitSent(String part) {
		waitFor(() -> sent(part));
	}

	static int drawable(ImageView v) {
		// Returns the resource id the image's drawable was created from, as recorded by
		// Robolectric, so the image can be compared with R.drawable values.
		return shadowOf(v.getDrawable()).getCreatedFromResId();
	}

	/** The map stand-in keeps a marker's icon to itself: its drawable resource id. */
	static int icon(Marker m) throws Exception {
		// Reads Marker's private icon field and then that object's resourceId field by reflection;
		// a missing field throws NoSuchFieldException.
		Field f = Marker.class.getDeclaredField("icon");
		f.setAccessible(true);
		Object d = f.get(m);
		Field r = d.getClass().getDeclaredField("resourceId");
		r.setAccessible(true);
		return r.getInt(d);
	}

	void drawer(String row) {
		// Click 920 is sent only while the menu reports isHidden, then the row is pressed by its
		// text.
		if (app.mainMenu.isHidden) click(920);
		press(app.mainMenu.subView.container, row);
	}

	@Test
	public void drawerAtTheSpecialBeachOpensEachPart() {
		at616("test@example.com", "test");
		cLocalization l = app.localization;
		ServicesView s = app.servicesViewWindow;
		String[] rows = {l.MAIN_MENU_SHADES, l.MAIN_MENU_PARKING, l.MAIN_MENU_RESTAURANT, l.MAIN_MENU_VCONNECT, l.MAIN_MENU_FLAGS};
		// rows, screens and parts are parallel arrays: the drawer row at index i must lead to
		// screen i and show part i.
		int[] screens = {917, 922, 915, 916, 928};
		View[] parts = {s.shadesView.cView.container, s.parkingView.cView.container, s.restaurantView.cView.container,
				s.vConnectView.cView.container, app.sideView.sensorViewWindow.flagsInfoView.container};
		for (int i = 0; i < rows.length; i++) {
			drawer(rows[i]);
			int screen = screens[i];
			waitFor(() -> app.currentScreen == screen);
			assertTrue(rows[i], parts[i].isShown());
			// Goes back at most three times, stopping early once screen 902 is reached, so the
			// next drawer row starts from the beach screen.
			for (int back = 0; back < 3 && app.currentScreen != 902; back++) activity.onBackPressed();
		}
		drawer(l.MAIN_MENU_RANKINGS);
		waitSent("s=7001");
		// After logout the drawer offers the login row, which opens screen 914 with the login
		// view.
		drawer(l.MAIN_MENU_LOGOUT);
		assertFalse(app.loggedIn);
		drawer(l.MAIN_MENU_LOGIN);
		assertEquals(914, app.currentScreen);
		assertTrue(app.loginViewWindow.cView.container.isShown());
	}

	/** Moves the phone's zone (under a day) so that today is two days or more before the end of its month: the calendar offers two later days. */
	static LocalDate today() {
		// Tries UTC first, then shifts by up to nearly a day either way. On the 30th of a 31-day
		// month, UTC gives 30 and fails 30 < 30, while an earlier zone such as GMT-23:59 can land
		// on the 29th, which passes.
		for (String zone : new String[] {"GMT", "GMT-12:00", "GMT+12:00", "GMT-23:59", "GMT+23:59"}) {
			TimeZone.setDefault(TimeZone.getTimeZone(zone));
			Calendar c = Calendar.getInstance();
			LocalDate d = LocalDate.of(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
			// Accepting only days below lengthOfMonth - 1 keeps both tomorrow and the last day
			// inside the month and distinct from each other.
			if (d.getDayOfMonth() < d.lengthOfMonth() - 1) return d;
		}
		throw new AssertionError();
	}

	/** From a dealer's rental view: awning with one chair, the shade from the availability grid, confirm twice. */
	void reserve(int shade) {
		ShadesView s = app.servicesViewWindow.shadesView;
		// Chooses the shade type, then the one-chair awning, then opens the location grid.
		touch(s.shadeTypeImageView.imageView);
		touch(s.typeAwningOneChairImageView.imageView);
		touch(s.chooseLocationImageView.imageView);
		press(s.cView.container, "" + shade);
		// Confirmation takes two taps before the reservation number caption appears.
		tap(s.confirmImageView.imageView);
		tap(s.confirmImageView.imageView);
		shown(s.cView.container, app.localization.SERVICES_SHADE_RESERVATION_NUMBER);
	}

	/** The reservation number shown on the confirmation, the text next after its caption. */
	String reservationNumber() {
		ViewGroup c = app.servicesViewWindow.shadesView.cView.container;
		// Takes the caption's parent, assumed to be a direct child of the container, and reads the
		// first child of the next sibling.
		View caption = (View) shown(c, app.localization.SERVICES_SHADE_RESERVATION_NUMBER).getParent();
		return ((TextView) ((ViewGroup) c.getChildAt(c.indexOfChild(caption) + 1)).getChildAt(0)).getText().toString();
	}

	/** The first dealer's rental view, with a day picked from the calendar. */
	void rentalView(LocalDate day) {
		ShadesView s = app.servicesViewWindow.shadesView;
		// Click 827 opens the shades list, and click 2020 opens the calendar after the dealer row
		// is picked.
		click(827);
		press(s.cView.container, "GRANDE ONDA - 60 dispon\u00edveis");
		click(2020);
		press(s.cView.container, "" + day.getDayOfMonth());
	}

	@Test
	public void shadeReservedOnACalendarDayReachesTheServerWithThatDate() {
		// With a 31-day month and today the 29th, tomorrow is the 30th and last is the 31st.
		LocalDate today = today(), last = today.withDayOfMonth(today.lengthOfMonth()), tomorrow = today.plusDays(1);
		at616("test@example.com", "test");
		ShadesView s = app.servicesViewWindow.shadesView;
		rentalView(last);
		// LocalDate prints as yyyy-MM-dd, which is the date format the request must carry.
		reserve(7);
		// In December this is "YYYY-12-31": two-digit months also from October on.
		assertTrue(sent("s=1005&dbID=9874&dealerID=1&userID=test@example.com&date=" + last + "&serviceType=2&localization=7"));
		// That day's grid, then another day's: it shows that day's reservations only, so 7 is free there.
		tap(s.confirmImageView.imageView);
		// Reopening the last day's grid shows 7 taken, which is why the grid is then checked on
		// another day.
		rentalView(last);
		touch(s.chooseLocationImageView.imageView);
		shown(s.cView.container, "7");
		activity.onBackPressed();
		// Reserving 7 on tomorrow must succeed and carry that date, so reservations are kept per
		// day.
		rentalView(tomorrow);
		reserve(7);
		assertTrue(sent("s=1005&dbID=9874&dealerID=1&userID=test@example.com&date=" + tomorrow + "&serviceType=2&localization=7"));
	}

	@Test
	public void dealerConfirmsThenEndsAReservedShade() {
		// A dealer login sees a reserved shade with confirm and end actions instead of a booking
		// form.
		at616("dealer@example.com", "dealer");
		ShadesView s = app.servicesViewWindow.shadesView;
		click(827);
		press(s.cView.container, "GRANDE ONDA - 60 dispon\u00edveis");
		reserve(5);
		// The number shown on the confirmation is the id that the later status (s=1006) and end
		// (s=1012) requests must carry.
		String id = reservationNumber();
		tap(s.confirmImageView.imageView);
		click(827);
		press(s.cView.container, "GRANDE ONDA - 60 dispon\u00edveis");
		touch(s.chooseLocationImageView.imageView);
		press(s.cView.container, "5");
		shown(s.cView.container, "Shade Dealer");
		shown(s.cView.container, "CONFIRMAR RESERVA");
		// The first confirm sends status=1; pressing shade 5 again then offers to end the
		// reservation.
		tap(s.confirmImageView.imageView);
		waitSent("s=1006&dbID=9874&reservationID=" + id + "&status=1");
		press(s.cView.container, "5");
		shown(s.cView.container, "TERMINAR RESERVA");
		tap(s.confirmImageView.imageView);
		waitSent("s=1012&dbID=9874&reservationID=" + id);
	}

	/** A Bluetooth LE advertisement reaches the scan MainActivity started. */
	static void beacon(BluetoothAdapter adapter) {
		// One advertisement at RSSI -60 is built and delivered directly to each scan callback
		// registered on the shadow scanner.
		ScanResult result = new ScanResult(adapter.getRemoteDevice("00:11:22:33:44:55"), null, -60, 0);
		for (ScanCallback c : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks())
			c.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
	}

	@Test
	public void parkingBarrierMovesOnlyWhileABeaconIsNear() {
		Application a = RuntimeEnvironment.getApplication();
		// Permission and an enabled adapter must be set before start so MainActivity can begin its
		// LE scan.
		shadowOf(a).grantPermissions(Manifest.permission.BLUETOOTH_SCAN);
		shadowOf(a.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
		at616("test@example.com", "test");
		BluetoothAdapter adapter = activity.getSystemService(BluetoothManager.class).getAdapter();
		click(828);
		ParkingView p = app.servicesViewWindow.parkingView;
		String lower = app.localization.MAIN_MENU_PARKING_UNLOCK.toUpperCase();
		shown(p.cView.container, lower);
		// With no beacon seen, tapping the barrier raises an alert and sends no s=1013 request.
		tap(p.parkingAccessImageView.imageView);
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(sent("s=1013"));
		// A beacon result before each tap lets the barrier open (s=1013) and then close (s=1014),
		// with the label swapping between unlock and lock.
		beacon(adapter);
		tap(p.parkingAccessImageView.imageView);
		waitSent("s=1013&dbID=9874&deviceID=1&user=test@example.com");
		shown(p.cView.container, app.localization.MAIN_MENU_PARKING_LOCK.toUpperCase());
		beacon(adapter);
		tap(p.parkingAccessImageView.imageView);
		waitSent("s=1014&dbID=9874&deviceID=1&user=test@example.com");
		shown(p.cView.container, lower);
		tap(p.smartUnlockInfoImageView.imageView);
		// The info button loads HTML data into the parking view's WebView that contains the
		// PARKING_INFO text.
		assertTrue(shadowOf(webView(p.cView.container)).getLastLoadData().data.contains(app.localization.PARKING_INFO));
		tap(p.locationImageView.imageView);
		// The location button moves the shared map container into the parking map view.
		assertEquals(p.parkingMapView.container, activity.mapContainer.getParent());
		assertTrue(activity.mapContainer.isShown());
	}

	@Test
	public void restaurantsOfTheBeachWithInfoContactsAndMap() {
		// No saved login, since restaurants need none.
		at616(null, null);
		click(829);
		RestaurantView r = app.servicesViewWindow.restaurantView;
		shown(r.cView.container, "Restaurante Onda Azul");
		press(r.cView.container, "Esplanada do Forte");
		String page = "http://beach-info.example:8080/app2014/info_rest/1/";
		// Each restaurant's pages share a base path; the info tab loads Informacao.html and the
		// contacts tab loads contactos.html.
		assertEquals(page + "Informacao.html", shadowOf(webView(r.cView.container)).getLastLoadedUrl());
		tap(r.contactsImageView.imageView);
		assertEquals(page + "contactos.html", shadowOf(webView(r.cView.container)).getLastLoadedUrl());
		tap(r.locationImageView.imageView);
		assertEquals(r.restaurantMapView.container, activity.mapContainer.getParent());
		assertTrue(activity.mapContainer.isShown());
		// The restaurant at index 1 of the special station's list must have its marker visible
		// once the map is shown.
		assertTrue(((cRestaurant) app.specialStation.listOfRestaurants.elementAt(1)).restaurantMarker.isVisible());
	}

	@Test
	public void smartAlertDeviceIsAssignedAndReturned() {
		at616("operator@example.com", "operator");
		click(830);
		VConnectView v = app.servicesViewWindow.vConnectView;
		cLocalization l = app.localization;
		// Device row 1-2019 is lent out with the typed name and phone; the name's space is
		// URL-encoded as %20 in the request.
		press(v.cView.container, "1-2019");
		v.nameTextField.editText.setText("Ana Lopes");
		v.phoneNumberTextField.editText.setText("912345678");
		tap(v.confirmImageView.imageView);
		waitSent("s=1011&dbID=9874&deviceID=1&name=Ana%20Lopes&phone=912345678");
		shown(v.cView.container, l.VCONNECT_DEVICE_ASSIGN_CONFIRMED.toUpperCase());
		// A second confirm leaves the assigned-device text on screen.
		tap(v.confirmImageView.imageView);
		shown(v.cView.container, l.VCONNECT_DEVICE_ASSIGNED);
		// Pressing the same row again and confirming returns it with s=1010.
		press(v.cView.container, "1-2019");
		tap(v.confirmImageView.imageView);
		waitSent("s=1010&dbID=9874&deviceID=1");
		shown(v.cView.container, l.VCONNECT_DEVICE_RETURN_CONFIRMED.toUpperCase());
		tap(v.confirmImageView.imageView);
		// The test ends once the assigned text has gone while row 1-2019 is still listed.
		waitFor(() -> find(v.cView.container, l.VCONNECT_DEVICE_ASSIGNED, false) == null && find(v.cView.container, "1-2019", false) != null);
	}

	@Test
	public void servicesListShowsOnTheWayBackFromAService() {
		at616(null, null);
		// Click 829 opens restaurants, and going back from there lands on the services list,
		// screen 913.
		click(829);
		activity.onBackPressed();
		assertEquals(913, app.currentScreen);
		View list = app.servicesViewWindow.servicesView.container;
		cLocalization l = app.localization;
		for (String row : new String[] {l.BEACH_ITEM_INFO, l.MAIN_MENU_SHADES, l.MAIN_MENU_PARKING, l.MAIN_MENU_RESTAURANT, l.MAIN_MENU_VCONNECT})
			shown(list, row);
		press(list, l.MAIN_MENU_VCONNECT);
		assertTrue(app.servicesViewWindow.vConnectView.cView.container.isShown());
		activity.onBackPressed();
		// Two backs from SmartAlert return to the beach screen, 902, with the list hidden.
		activity.onBackPressed();
		assertEquals(902, app.currentScreen);
		assertFalse(list.isShown());
	}

	@Test
	public void beachFlagColourFromTheServerOnTheScreenAndTheMap() throws Exception {
		// The flag is set on the server before start, so the first load of 616 already carries it.
		server.setFlag(1, 3);
		at616(null, null);
		SensorView s = app.sideView.sensorViewWindow;
		// With flag value 3 the strip shows bandeira_vermelha and the map flag marker uses
		// info_bandeira_vermelha.
		waitFor(() -> drawable(s.flagsImageView.imageView) == R.drawable.bandeira_vermelha);
		assertTrue(s.flagsImageView.imageView.isShown());
		assertEquals(R.drawable.info_bandeira_vermelha, icon(app.specialStation.flagMarker));
		assertTrue(app.specialStation.flagMarker.isVisible());
		tap(s.flagsImageView.imageView);
		assertTrue(s.flagsInfoView.container.isShown());
		assertEquals(R.drawable.info_bandeira_vermelha, drawable(s.dealerFlagImageView.imageView));
		// A second visit, after the flag changed, shows the strip again with the new colour.
		for (int back = 0; back < 3 && app.currentScreen != 900; back++) activity.onBackPressed();
		// Changing the flag after backing out to screen 900 and reopening the beach shows the
		// strip again with the yellow image.
		server.setFlag(1, 2);
		activity.markerClicked(app.specialStation.myMapMarker);
		waitFor(() -> drawable(s.flagsImageView.imageView) == R.drawable.bandeira_amarela);
		assertTrue(s.flagsImageView.imageView.isShown());
	}
}
