package pt.vodafone.Praia_Em_Directo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class MapAndSearchTest extends AppTest {

	/** Job 2: a tap on a beach's dot on the map opens that beach's live screen. */
	@Test
	public void tappingABeachMarkerOpensItsLiveScreen() {
		start();
		Station beach = station(922);
		LatLng p = beach.myMapMarker.getPosition();
		// The user pans the map near the beach; the dot is off the centre.
		activity.map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(p.latitude + 0.02, p.longitude + 0.03), 12));
		View map = activity.mapContainer.getChildAt(0);
		CameraPosition camera = activity.map.getCameraPosition();
		double scale = 256 * Math.pow(2, camera.zoom);
		float x = (float) (map.getWidth() / 2.0 + (p.longitude - camera.target.longitude) * scale / 360);
		float y = (float) (map.getHeight() / 2.0 + (mercator(camera.target.latitude) - mercator(p.latitude)) * scale / (2 * Math.PI));
		touch(map, x, y, x, y);
		assertEquals(902, app.currentScreen);
		assertSame(beach, app.currentSelectedStation);
		assertEquals(beach.searchField, app.searchLupeView.leftStatusString.textViewArea.getText().toString());
		assertFalse(app.sideView.sensorViewWindow.hiddenState);
	}

	/** Job 1 on a tablet: the home screen is the search list beside the map. */
	@Test
	@Config(qualifiers = "xlarge-land")
	public void tabletStartsOnTheSearchList() {
		start();
		assertEquals(901, app.currentScreen);
		assertFalse(app.sideView.searchViewWindow.hiddenState);
		assertEquals(app.totalStations, shownRows().size());
		assertEquals(app.screenWidth - app.sideView.width, activity.mapContainer.getLayoutParams().width);
		assertNotNull(app.stations[app.totalStations - 1].myMapMarker);
	}

	/** Job 3: search by part of a name, clear with X, jump with the A–Z strip, pick a row. */
	@Test
	public void searchFiltersClearsJumpsAndOpensABeach() {
		start();
		click(807);
		assertEquals(901, app.currentScreen);
		SearchView search = app.sideView.searchViewWindow;
		search.searchString.setText("baleal");
		idle();
		List<String> shown = new ArrayList<>();
		for (Station s : shownRows()) shown.add(s.searchField);
		assertEquals(List.of("Baleal Norte", "Baleal Sul"), shown);

		tap(search.resetSearchButtonImageOverlay.imageView);
		assertEquals("", search.searchString.getText().toString());
		assertEquals(app.totalStations, shownRows().size());

		// A touch on the strip's N scrolls the list to the first beach with N.
		View n = search.searchViewIndex.bubblesContainers[13].container;
		float y = n.getTop() + n.getHeight() / 2f;
		touch(search.searchViewIndex.cView.container, 1, y, 1, y);
		assertEquals("N", search.searchString.getText().toString());
		Station firstN = null;
		for (int i = app.totalStations - 1; i >= 0; i--) if (app.stations[i].searchField2.toUpperCase().startsWith("N")) firstN = app.stations[i];
		assertEquals(firstN.scrollPosition, search.scrollViewContainer.container_v.getScrollY());

		firstN.searchTextView.textViewArea.performClick();
		idle();
		assertEquals(902, app.currentScreen);
		assertSame(firstN, app.currentSelectedStation);
	}

	Station station(int id) {
		for (int i = 0; i < app.totalStations; i++) if (app.stations[i].id_station == id) return app.stations[i];
		throw new AssertionError("no station " + id);
	}

	List<Station> shownRows() {
		List<Station> shown = new ArrayList<>();
		for (int i = 0; i < app.totalStations; i++)
			if (app.stations[i].searchTextUIView.container.getVisibility() == View.VISIBLE) shown.add(app.stations[i]);
		return shown;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A finger down at (x0, y0) and up at (x1, y1). */
	static void touch(View view, float x0, float y0, float x1, float y1) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x0, y0, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x1, y1, 0));
		idle();
	}

	static double mercator(double latitude) {
		return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
	}
}
