// Stand-in for the Google Maps API: only what the app uses; there is no map renderer or service here.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A camera move for GoogleMap.moveCamera; made by CameraUpdateFactory. */
public final class CameraUpdate {
	final CameraPosition position;

	CameraUpdate(CameraPosition position) {
		this.position = position;
	}
}
