/*
 * Holds the transparent RelativeLayout that serves as the root container, created by initialize on
 * appData.delegate, and lets UIView objects be added to it with their own layout parameters.
 * initialize must run before addView or checkFullScreen, which both use mainContainer.
 * checkFullScreen only reads the window's flags and system UI visibility and, in debug mode, logs
 * them.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.widget.RelativeLayout;

public class cWindow {

	RelativeLayout mainContainer;
	AppData appData;

	cWindow(AppData d) {
		appData = d;
	}

	void initialize() {

		if (appData.debug) {
			Log.v("Praia em Directo", "cWindow:initialize");
		}
		mainContainer = new RelativeLayout(appData.delegate);
		mainContainer.setBackgroundColor(Color.TRANSPARENT);

	}

	void checkFullScreen() {
		
		int sysUV = mainContainer.getSystemUiVisibility();
		int flags = appData.delegate.getWindow().getAttributes().flags;

		if (appData.debug) {
			Log.v(appData.LOG_TAG, "cWindow:checkFullScreen: getHeight: APF: " + mainContainer.getRootView().getHeight());
			Log.v(appData.LOG_TAG, "cWindow:checkFullScreen: SystemUiVisibility:" + sysUV);
			Log.v(appData.LOG_TAG, "cWindow:checkFullScreen: flags:" + flags);
			Log.v(appData.LOG_TAG, "cWindow:checkFullScreen: Build.MODEL:" + Build.MODEL);
			Log.v(appData.LOG_TAG, "cWindow:checkFullScreen: Build.MANUFACTURER:" + Build.MANUFACTURER);
		}
		
		// Tests the bits of value 2048 and 256 in the window flags; the result is only logged and
		// changes nothing.
		long flag11 = 2048; //1000 0000 0000
		long flag8 = 256; //0001 0000 0000
		long flagAux = flags;
		
		if ((flagAux & flag11) != 0 ) {
			if (appData.debug) {
				Log.v(appData.LOG_TAG, "cWindow:checkFullScreen:11bit is 1");
			}
				
		}else{
			if (appData.debug) {
				Log.v(appData.LOG_TAG, "cWindow:checkFullScreen:11bit is 0");
			}
			
		}
		
		if ((flagAux & flag8) != 0 ) {
			if (appData.debug) {
				Log.v(appData.LOG_TAG, "cWindow:checkFullScreen:8bit is 1");
			}
		}else{
			if (appData.debug) {
				Log.v(appData.LOG_TAG, "cWindow:checkFullScreen:8bit is 0");
			}
			
		}

	}

	/**
	 * Attaches the UIView's container using that UIView's own containerParameters.
	 */
	void addView(UIView view) {
		mainContainer.addView(view.container, view.containerParameters);
	}

}
