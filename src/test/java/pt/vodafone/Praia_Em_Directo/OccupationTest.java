/*
 * Covers favourites, the occupation vote panel and its rankings, and the top live beach vote, all
 * at station 616 and driven through the inherited app, activity and server fixtures. A beach is
 * opened with select, which hands its map marker to markerClicked. Expected server traffic is
 * checked by polling sent inside waitFor. localHour and standAt change the device's clock zone and
 * position and must run before start. The zone change is JVM-wide and restoreZone undoes it after
 * each test. Text lookups reuse find and shown from ServicesTest.
 */
package pt.vodafone.Praia_Em_Directo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pt.vodafone.Praia_Em_Directo.ServicesTest.find;
import static pt.vodafone.Praia_Em_Directo.ServicesTest.shown;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Favourites, the occupation vote with its rankings, and the top live beach. */
public class OccupationTest extends AppTest {

	/**
	 * Captured once when the class loads, before any test calls localHour, so restoreZone can put
	 * back the default zone that localHour replaces.
	 */
	static final TimeZone ZONE = TimeZone.getDefault();

	@After
	public void restoreZone() {
		TimeZone.setDefault(ZONE);
	}

	/**
	 * True once any request the server has recorded contains part; tests poll it through waitFor
	 * rather than checking it only once.
	 */
	boolean sent(String part) {
		return server.requests().stream().anyMatch(r -> r.contains(part));
	}

	Station select(String id) {
		// Opens the station as a map tap would, so it needs start to have created the station's
		// marker.
		Station s = app.getStationObjectFromID(id);
		activity.markerClicked(s.myMapMarker);
		return s;
	}

	static String dialogTitle() {
		// Reads the title of the most recently created alert dialog through its Robolectric
		// shadow.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
	}

	@Test
	public void favouritesAddedListedRemovedAndKeptAcrossARestart() {
		start();
		// With nothing saved yet, click 804 raises a dialog carrying the empty-list message.
		click(804);
		assertEquals(app.localization.FAVORITES_EMPTY_LIST, dialogTitle());
		Station carcavelos = select("616");
		click(816);
		assertEquals("Praia de Carcavelos " + app.localization.ADD_TO_FAVORITES_MESSAGE, dialogTitle());
		// The second favourite is added from Adraga's row in the search list instead of from its
		// beach screen.
		click(807);
		Station adraga = app.getStationObjectFromID("922");
		tap(adraga.addFavoriteImageOverlay.imageView);
		assertEquals("Praia da Adraga " + app.localization.ADD_TO_FAVORITES_MESSAGE, dialogTitle());
		click(804);
		assertEquals(909, app.currentScreen);
		View list = app.sideView.favoritesViewWindow.subView.container;
		shown(list, "Carcavelos");
		shown(list, "Adraga");
		// Waits for Carcavelos's water temperature to replace its "-" text, so the list has
		// received sensor data before it is edited.
		waitFor(() -> !carcavelos.favoritesWaterTemperatureText.textViewArea.getText().toString().equals("-"));
		click(940);
		tap(adraga.removeFavoriteImage.imageView);
		assertEquals(null, find(list, "Adraga", false));
		// Destroying the activity and starting again shows that the one remaining favourite comes
		// back from saved state.
		controller.pause().stop().destroy();
		start();
		assertEquals(1, app.sideView.favoritesViewWindow.totalFavorites);
		assertEquals(616, app.sideView.favoritesViewWindow.favoriteStationObjects[0].id_station);
	}

	/** The phone's zone set so that its clock now reads the given hour (UTC offsets stay within 12 h). */
	static void localHour(int hour) {
		int utc = ZonedDateTime.now(ZoneOffset.UTC).getHour();
		// Maps the wanted-minus-UTC difference into -12..11. For example, at 15:00 UTC asking for
		// 12 gives floorMod(9, 24) - 12 = -3, and UTC-3 reads 12:00. At 03:00 UTC asking for 20
		// gives floorMod(29, 24) - 12 = -7, and UTC-7 reads 20:00.
		int offset = Math.floorMod(hour - utc + 12, 24) - 12;
		// Replaces the JVM-wide default zone, which restoreZone resets after each test.
		TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)));
	}

	/** Location permission granted and the device standing at the given place, before start. */
	static void standAt(double lat, double lon) {
		Application a = RuntimeEnvironment.getApplication();
		// Both the permission and the last known fix must be in place before start, so the
		// activity can read a position at launch.
		shadowOf(a).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		Location l = new Location(LocationManager.GPS_PROVIDER);
		l.setLatitude(lat);
		l.setLongitude(lon);
		// Without this the fix's time would stay at 0, far in the past.
		l.setTime(System.currentTimeMillis());
		shadowOf(a.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
	}

	static void animate() {
		// Runs 600 ms of simulated main-looper time, letting timed panel animations finish before
		// views are checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
	}

	cBeachOccupationView panel() {
		return app.sideView.beachOccupationView;
	}

	boolean panelUp() {
		// The panel counts as up once its frame's pY lies above the side view's height.
		return panel().cView.frame.pY < app.sideView.height;
	}

	@Test
	public void occupationVoteAtTheBeachReachesTheServerAndTheRankings() {
		localHour(12);
		// Local noon at the beach's own coordinates is the case in which the panel asks its
		// question.
		standAt(38.6798, -9.3342);
		start();
		Station s = select("616");
		waitFor(this::panelUp);
		// The expected request carries the current value of the station's sensor whose
		// id_sensor_type is 500.
		Sensor occupation = Arrays.stream(s.sensors, 0, s.totalSensors).filter(x -> x.id_sensor_type == 500).findFirst().get();
		assertTrue(panel().mainLabel.textViewArea.getText().toString().startsWith(app.localization.BEACH_OCCUPATION_QUESTION_LABEL));
		tap(panel().yesView.container);
		// A yes answer is sent as yesNo=1 with the device's UUID as token.
		waitFor(() -> sent("s=7000&dbID=9874&beachID=616&token=" + app.currentUUID + "&vote=" + occupation.currentValue + "&yesNo=1"));
		// Click 849 requests the rankings (s=7001). After the animation, a ranking row containing
		// "Praia de Carcavelos (" must appear.
		click(849);
		waitFor(() -> sent("s=7001"));
		animate();
		waitFor(() -> find(panel().rankingListView.container, "Praia de Carcavelos (", true) != null);
	}

	/** A finger moving down 300 px in 100 ms over the panel. */
	void swipeDown(View v) {
		long t = SystemClock.uptimeMillis();
		// All three events share the down time t so the view reads one gesture; y moves 5, 155,
		// 305, giving the 300 px.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 5, 155, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 5, 305, 0));
	}

	@Test
	public void panelAsksOnlyOnTheBeachInHoursAndASwipeDownClosesIt() {
		localHour(12);
		// Standing away from the beach first, the panel must stay down.
		standAt(38.70, -9.30);
		start();
		Station s = select("616");
		// Waiting until all but two sensors have updated lets the screen settle before the panel
		// is checked.
		waitFor(() -> app.numberOfSensorsUpdated >= s.totalSensors - 2);
		assertFalse(panelUp());
		Location beach = new Location(LocationManager.GPS_PROVIDER);
		beach.setLatitude(38.6798);
		beach.setLongitude(-9.3342);
		// The simulated fix is only delivered once the main looper is idled on the next line.
		shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(beach);
		shadowOf(Looper.getMainLooper()).idle();
		// At 20:00 on the beach the panel rises without the yes button, offers the ranking
		// instead, and after 8 s of idle time has gone down by itself.
		localHour(20);
		select("616");
		waitFor(this::panelUp);
		animate();
		assertFalse(panel().yesView.container.isShown());
		assertTrue(panel().offerToShowRankingView.container.isShown());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
		assertFalse(panelUp());
		localHour(12);
		select("616");
		waitFor(this::panelUp);
		// At noon, answering no and then swiping down closes the panel.
		tap(panel().noView.container);
		animate();
		swipeDown(panel().cView.container);
		assertFalse(panelUp());
		// Reopening asks again from the start; no followed by low sends vote=1 with yesNo=0.
		select("616");
		waitFor(this::panelUp);
		animate();
		assertTrue(panel().yesView.container.isShown());
		tap(panel().noView.container);
		animate();
		tap(panel().lowView.container);
		waitFor(() -> sent("s=7000&dbID=9874&beachID=616&token=" + app.currentUUID + "&vote=1&yesNo=0"));
	}

	@Test
	public void topLiveBeachVoteCountsOncePerDay() {
		start();
		select("616");
		// The top live beach icon first fetches the list (s=7101, five entries), then the vote is
		// sent as s=7100.
		tap(app.sideView.sensorViewWindow.topLiveBEachImageView.imageView);
		waitFor(() -> sent("s=7101&returnNumber=5&uuid=" + app.currentUUID));
		assertTrue(app.topLiveBeach.cView.container.isShown());
		tap(app.topLiveBeach.voteImageView.imageView);
		waitFor(() -> sent("s=7100&beachID=616&uuid=" + app.currentUUID + "&vote=1"));
		shown(app.topLiveBeach.rankingView.container, "Praia de Carcavelos");
		// After voting, the view shows the come-back-tomorrow text and hides the vote button.
		shown(app.topLiveBeach.cView.container, "Vote Novamente amanh\u00e3");
		assertFalse(app.topLiveBeach.voteImageView.imageView.isShown());
	}
}
