// Stand-in for the Google Maps API: only what the app uses; there is no map renderer or service here.
package com.google.android.gms.maps.model;

/** A marker on the map. It keeps its state; the map draws it as a dot. */
public final class Marker {
	private final LatLng position;
	private BitmapDescriptor icon;
	private boolean visible;
	private boolean infoWindowShown;
	private final Runnable onChange;

	/** Made by GoogleMap.addMarker; onChange redraws the map after each change of state. */
	public Marker(MarkerOptions options, Runnable onChange) {
		this.position = options.position;
		this.icon = options.icon;
		this.visible = options.visible;
		this.onChange = onChange;
	}

	public LatLng getPosition() {
		return position;
	}

	public void setIcon(BitmapDescriptor icon) {
		this.icon = icon;
		onChange.run();
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
		onChange.run();
	}

	public boolean isVisible() {
		return visible;
	}

	public void showInfoWindow() {
		infoWindowShown = true;
		onChange.run();
	}

	public boolean isInfoWindowShown() {
		return infoWindowShown;
	}
}
