// Stand-in for the Google Maps API: only what the app uses; there is no map renderer or service here.
package com.google.android.gms.maps.model;

/** Builder for GoogleMap.addMarker; each setter returns this. Markers are visible by default. */
public final class MarkerOptions {
	LatLng position;
	BitmapDescriptor icon;
	boolean visible = true;

	public MarkerOptions position(LatLng position) {
		this.position = position;
		return this;
	}

	/** The stand-in shows no info window text. */
	public MarkerOptions title(String title) {
		return this;
	}

	public MarkerOptions snippet(String snippet) {
		return this;
	}

	public MarkerOptions icon(BitmapDescriptor icon) {
		this.icon = icon;
		return this;
	}

	public MarkerOptions visible(boolean visible) {
		this.visible = visible;
		return this;
	}
}
