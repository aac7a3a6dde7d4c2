/*
 * Launches MainActivity under Robolectric through its full setup. It then checks that a packaged
 * drawable loads as a bitmap, that the Muli-Regular font asset opens, and that the activity's app
 * data has built its side view.
 */
package pt.vodafone.Praia_Em_Directo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {

	@Test
	public void mainActivityReachesThePackagedResources() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(activity.getResources().getDrawable(R.drawable.icon_boia_nova_4, null) instanceof BitmapDrawable);
		assertNotNull(Typeface.createFromAsset(activity.getAssets(), "Muli-Regular.ttf"));
		assertNotNull(activity.appData.sideView);
	}
}
