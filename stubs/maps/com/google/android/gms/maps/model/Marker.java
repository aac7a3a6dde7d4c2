// Stand-in for the Google Maps API: only what the app uses; there is no map renderer or service here.
package com.google.android.gms.maps.model;

/** A marker on the map. It keeps its state; the map draws it as a dot. */
public final class Marker {
	private final LatLng position;
	private final String title;
	private final String snippet;
	private BitmapDescriptor icon;
	private boolean visible;
	private boolean infoWindowShown;
	private final Runnable onChange;

	/** Made by GoogleMap.addMarker; onChange (may be null) runs after each change of state. */
	public Marker(MarkerOptions options, Runnable onChange) {
		this.position = options.getPosition();
		this.title = options.getTitle();
		this.snippet = options.getSnippet();
		this.icon = options.getIcon();
		this.visible = options.isVisible();
		this.onChange = onChange;
	}

	public LatLng getPosition() {
		return position;
	}

	public String getTitle() {
		return title;
	}

	public String getSnippet() {
		return snippet;
	}

	public void setIcon(BitmapDescriptor icon) {
		this.icon = icon;
		changed();
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
		if (!visible) {
			infoWindowShown = false;
		}
		changed();
	}

	public boolean isVisible() {
		return visible;
	}

	public void showInfoWindow() {
		infoWindowShown = true;
		changed();
	}

	public void hideInfoWindow() {
		infoWindowShown = false;
		changed();
	}

	public boolean isInfoWindowShown() {
		return infoWindowShown;
	}

	private void changed() {
		if (onChange != null) {
			onChange.run();
		}
	}
}
