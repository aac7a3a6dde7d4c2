/*
 * Drives the app under Robolectric to check the drawer, the help pages, the Back path, directions,
 * sharing, the saved settings, the start screen and notification rules. Each test calls start(),
 * then acts through AppData.buttonClicked, taps on drawer rows or touches on the map, and checks
 * screen codes, loaded URLs, started intents and the requests logged by the test server. After
 * each button press the main looper runs until idle, so work the handler posted has finished
 * before the asserts. Conditions that only hold later are checked through waitFor. Restarts tear
 * the activity down through controller before start() runs again.
 */
package pt.vodafone.Praia_Em_Directo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.google.android.gms.maps.CameraUpdateFactory;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;

public class SettingsAndMenuTest extends AppTest {

	/**
	 * Runs the handler, then drains the main looper so posted UI work is done before the caller
	 * asserts. It is static so it works with any AppData, not only this test's.
	 */
	static void click(AppData app, int id, String field) {
		app.buttonClicked(id, field);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The same as the static form, bound to this test's app.
	 */
	void click(int id, String field) {
		click(app, id, field);
	}

	/** The drawer row with this label. */
	static View menuRow(AppData app, String label) {
		// A row is matched by its touch listener, which must be a MainMenuItem whose label text
		// equals the given label exactly. The first match wins, and no match ends the test with an
		// AssertionError naming the label.
		ViewGroup rows = app.mainMenu.subView.container;
		for (int i = 0; i < rows.getChildCount(); i++) {
			View.OnTouchListener item = shadowOf(rows.getChildAt(i)).getOnTouchListener();
			if (item instanceof MainMenuItem && ((MainMenuItem) item).itemLabel.textViewArea.getText().toString().equals(label)) {
				return rows.getChildAt(i);
			}
		}
		throw new AssertionError("no row " + label);
	}

	String loadedPage() {
		// The Robolectric shadow records the last URL the help WebView loaded, so it keeps the
		// previous page if nothing new is loaded.
		return shadowOf(app.sideView.helpViewWindow.helpWebView).getLastLoadedUrl();
	}

	@Test
	public void helpTermsAndCovidPagesOpenInTheHelpView() {
		start();
		// From the start screen, 801 is expected to show the help view (screen 910) with the
		// Portuguese help page loaded.
		click(801);
		assertEquals(910, app.currentScreen);
		assertEquals("http://beachlive.example:8080/beach2014/BeachInfo/2019/help-pt.html", loadedPage());
		assertFalse(app.sideView.helpViewWindow.hiddenState);
		// Each page is left with Back, and 920 opens the drawer again before the next row is
		// tapped.
		activity.onBackPressed();
		click(920);
		tap(menuRow(app, app.localization.MAIN_TERMS_CONDITIONS));
		assertEquals("http://beachlive.example:8080/beach2014/info_termos_e_condicoes/termos_e_condicoes-pt.html", loadedPage());
		activity.onBackPressed();
		click(920);
		tap(menuRow(app, app.localization.MAIN_MENU_COVID19));
		assertEquals(910, app.currentScreen);
		assertEquals("http://beachlive.example:8080/beach2014/covid_19/covid19-pt.html", loadedPage());
		// Pressing 801 while the COVID page is open must leave that page loaded, not switch to the
		// help page as it did from the start screen.
		click(801);
		assertEquals("http://beachlive.example:8080/beach2014/covid_19/covid19-pt.html", loadedPage());
	}

	/** Centres the map on the beach's marker and taps it, as the user does. */
	static Station pickBeach(MainActivity activity, int id) {
		AppData app = activity.appData;
		Station beach = null;
		// This is a linear search over the first totalStations entries. If no station has the id,
		// beach stays null and the next line throws a NullPointerException.
		for (int i = 0; i < app.totalStations; i++) if (app.stations[i].id_station == id) beach = app.stations[i];
		// With the marker as camera target at zoom 16, it lies at the centre of the map view,
		// where the tap below lands.
		activity.map.moveCamera(CameraUpdateFactory.newLatLngZoom(beach.myMapMarker.getPosition(), 16));
		View map = activity.mapFragment.getView();
		long now = SystemClock.uptimeMillis();
		float x = map.getWidth() / 2f, y = map.getHeight() / 2f;
		// A down and an up at the same point form one tap on the centred marker.
		map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		// The marker click may post work, so the looper is drained before checking for screen 902.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(902, app.currentScreen);
		return beach;
	}

	@Test
	public void drawerOpensAndClosesAndBackWalksBackToExit() {
		start();
		click(920);
		assertFalse(app.mainMenu.isHidden);
		// Back first closes the open drawer.
		activity.onBackPressed();
		assertTrue(app.mainMenu.isHidden);
		pickBeach(activity, 616);
		// With a beach picked, 801 leads to screen 906 rather than the 910 it gives from the start
		// screen, and Back returns to the beach screen 902.
		click(801);
		assertEquals(906, app.currentScreen);
		activity.onBackPressed();
		assertEquals(902, app.currentScreen);
		click(920);
		// The drawer's start row must both return to screen 900 and hide the drawer.
		tap(menuRow(app, app.localization.MAIN_MENU_START));
		assertEquals(900, app.currentScreen);
		assertTrue(app.mainMenu.isHidden);
		click(803);
		// After 803 and Back the app is on 900 again. From there the first Back must not finish
		// the activity, and only the second one does.
		activity.onBackPressed();
		assertEquals(900, app.currentScreen);
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void directionsOpenAMapsIntentToTheBeach() {
		start();
		Station beach = pickBeach(activity, 616);
		// Intents started while picking the beach are cleared, so getNextStartedActivity returns
		// the one from 824.
		shadowOf(activity).clearNextStartedActivities();
		click(824);
		Intent maps = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, maps.getAction());
		// The destination is expected as the station's latitude and longitude in Java's default
		// double-to-string form, joined by a comma.
		assertEquals("http://maps.google.com/maps?daddr=" + beach.latitude + "," + beach.longitude, maps.getDataString());
	}

	@Test
	public void shareSavesTheScreenToTheGalleryAndSendsIt() {
		start();
		pickBeach(activity, 616);
		shadowOf(activity).clearNextStartedActivities();
		ShadowContentResolver gallery = shadowOf(activity.getContentResolver());
		// With the id counter at 0 the test expects two inserts, giving .../1 and .../2. Only the
		// second stream is kept, and the share must point at it.
		gallery.setNextDatabaseIdForInserts(0);
		ByteArrayOutputStream image = new ByteArrayOutputStream();
		gallery.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), new ByteArrayOutputStream());
		gallery.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/2"), image);
		click(920);
		tap(menuRow(app, app.localization.MAIN_MENU_SHARE));
		// The share intent is awaited instead of being read at once.
		waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		// The drawer that the share closed opens again at the next press.
		click(920);
		assertFalse(app.mainMenu.isHidden);
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/2", share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
		// Index 1 is the second insert, the one whose stream holds the image.
		assertEquals("praia_directo.jpg", gallery.getInsertStatements().get(1).getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
		// The saved JPEG is decoded again to check that its size matches the main container.
		Bitmap shot = BitmapFactory.decodeByteArray(image.toByteArray(), 0, image.size());
		assertEquals(app.cwindow.mainContainer.getWidth(), shot.getWidth());
		assertEquals(app.cwindow.mainContainer.getHeight(), shot.getHeight());
	}

	@Test
	public void settingsAreKeptAcrossARestart() {
		start();
		// Screen codes asserted along the way: 803 then 814 reach 905, the English flag returns to
		// 903, and 812 reaches 904.
		click(803);
		click(814);
		assertEquals(905, app.currentScreen);
		// The field argument is passed as text, here a flag constant turned into a string.
		click(815, "" + LanguageSettingsView.ENGLISH_FLAG);
		assertEquals(903, app.currentScreen);
		click(812);
		assertEquals(904, app.currentScreen);
		click(817, "" + WindSettingsView.KNOTS_CLICKED);
		click(813);
		// The s=108 request ending in lang=0 must reach the server before the activity is torn
		// down.
		waitFor(() -> server.requests().stream().anyMatch(r -> r.contains("/droidNot2014/main?s=108&") && r.endsWith("&lang=0")));
		// The full pause, stop, destroy sequence runs before start() builds a new activity.
		controller.pause().stop().destroy();
		start();
		// The views are read again from the new app, so they show what was kept across the
		// restart.
		SettingsView settings = app.sideView.settingsViewWindow;
		assertEquals("en", app.currentLanguageString);
		assertEquals(app.localization.IMPERIAL_SETTINGS_LABEL, settings.unitsSettingButton.settingsButtonLabel.textViewArea.getText().toString());
		assertEquals("Language", settings.languageSettingButton.settingsButtonLabel.textViewArea.getText().toString());
		WindSettingsView wind = app.sideView.windSettingsViewWindow;
		// The chosen wind unit shows only through label colour: the knots label is expected at
		// grey 102 and the km/h label at grey 146.
		assertEquals(Color.rgb(102, 102, 102), wind.windSpeedKnotsLabel.textViewArea.getCurrentTextColor());
		assertEquals(Color.rgb(146, 146, 146), wind.windSpeedKPHLabel.textViewArea.getCurrentTextColor());
	}

	@Test
	public void startScreenShowsLogoAndBuoyLockedByDeviceType() {
		// With the default qualifiers, the start activity requests portrait, and its first two
		// children are the logo and a buoy with a scale animation.
		logInWindow phone = Robolectric.buildActivity(logInWindow.class).setup().get();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, phone.getRequestedOrientation());
		ViewGroup screen = (ViewGroup) ((ViewGroup) phone.findViewById(android.R.id.content)).getChildAt(0);
		ImageView logo = (ImageView) screen.getChildAt(0), buoy = (ImageView) screen.getChildAt(1);
		assertEquals(R.drawable.login_tablet_text, shadowOf(logo.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.login_boia, shadowOf(buoy.getDrawable()).getCreatedFromResId());
		assertTrue(buoy.getAnimation() instanceof ScaleAnimation);
		// The qualifiers change before a second activity is built, and that one must request
		// landscape.
		RuntimeEnvironment.setQualifiers("xlarge-land");
		logInWindow tablet = Robolectric.buildActivity(logInWindow.class).setup().get();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, tablet.getRequestedOrientation());
	}

	@Test
	public void notificationRuleAddedByLongPressIsKeptOnTheServerCancelledOrDeleted() {
		start();
		pickBeach(activity, 616);
		SensorRepresentation[] tiles = app.sideView.sensorViewWindow.sensorRepresentation;
		// A long press on the first sensor tile is expected to add one rule and open the
		// notification list (screen 911) once the list is downloaded.
		tiles[0].sensorImage.imageView.performLongClick();
		NotificationView list = app.sideView.notificationWindow;
		waitFor(() -> app.currentScreen == 911 && list.notificationItems.size() == 1 && list.notificationsAreDownloaded);
		// After 990 the rule's id arrives later, so the test waits for a non-empty notificationID
		// before reading it and checking screen 900.
		click(990);
		waitFor(() -> !((NotificationItem) list.notificationItems.get(0)).notificationID.isEmpty());
		String id = ((NotificationItem) list.notificationItems.get(0)).notificationID;
		assertEquals(900, app.currentScreen);

		controller.pause().stop().destroy();
		start();
		NotificationView list2 = app.sideView.notificationWindow;
		// After the restart, 821 downloads the list again, and it must hold the same rule id and
		// sensor.
		click(821);
		waitFor(() -> list2.notificationsAreDownloaded);
		assertEquals(1, list2.notificationItems.size());
		NotificationItem rule = (NotificationItem) list2.notificationItems.get(0);
		assertEquals(id, rule.notificationID);
		assertEquals("" + tiles[0].sensorObject.id_sensor, rule.sensor_id);

		pickBeach(activity, 616);
		app.sideView.sensorViewWindow.sensorRepresentation[1].sensorImage.imageView.performLongClick();
		// A rule from the second tile raises the count to two, and 1000 is expected to cancel it
		// back to one.
		waitFor(() -> list2.notificationItems.size() == 2);
		click(1000);
		waitFor(() -> list2.notificationItems.size() == 1);
		click(821);
		click(960);
		// The rule object read after the restart is the one whose overlay icon is clicked to
		// delete it.
		rule.overlayIcon.imageView.performClick();
		waitFor(() -> list2.notificationItems.isEmpty());
		// The delete must be an s=106 request carrying the rule's id as activeUserID. Only one
		// s=101 request is allowed in the whole test, so the cancelled second rule must never have
		// been sent.
		assertTrue(server.requests().stream().anyMatch(r -> r.contains("/droidNot2014/main?s=106&") && r.endsWith("&activeUserID=" + id)));
		assertEquals(1, server.requests().stream().filter(r -> r.contains("/droidNot2014/main?s=101&")).count());

		// A list that can't be downloaded says so.
		controller.pause().stop().destroy();
		start();
		// No server is expected on port 1 of the loopback address, so the download fails and an
		// alert titled NOTIFICATION_DOWNLOAD_FAILED must appear.
		app.notificationServer = "http://127.0.0.1:1";
		click(821);
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& app.localization.NOTIFICATION_DOWNLOAD_FAILED.equals("" + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
	}
}
