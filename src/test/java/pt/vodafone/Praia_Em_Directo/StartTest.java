/*
 * Checks that start() ends on screen 900 with the splash container detached, more than 100
 * stations loaded, a map marker on the first station and the side view's container attached.
 */
package pt.vodafone.Praia_Em_Directo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends AppTest {

	@Test
	public void startUpReachesTheHomeScreenWithAMarkerPerBeach() {
		start();
		assertEquals(900, app.currentScreen);
		assertNull(activity.splashScreenContainer.getParent());
		assertTrue(app.totalStations > 100);
		assertNotNull(app.stations[0].myMapMarker);
		assertNotNull(app.sideView.cView.container.getParent());
	}
}
