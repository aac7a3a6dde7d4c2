// Stand-in for the Google Maps API: only what the app uses; there is no map renderer or service here.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** A camera move for GoogleMap.moveCamera; made by CameraUpdateFactory. */
public final class CameraUpdate {
	final LatLng target;
	final float zoom;

	CameraUpdate(LatLng target, float zoom) {
		this.target = target;
		this.zoom = zoom;
	}
}
