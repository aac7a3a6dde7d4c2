// Stand-in for the Google Maps API: only what the app uses; there is no map renderer or service here.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the markers, the camera and the listeners. The view of its MapFragment (MapDotsView)
 * draws the visible markers as dots. The camera starts at (0,0), zoom 2.
 */
public class GoogleMap {

	public interface SnapshotReadyCallback {
		void onSnapshotReady(Bitmap snapshot);
	}

	public interface OnCameraIdleListener {
		void onCameraIdle();
	}

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	final List<Marker> markers = new ArrayList<Marker>();
	OnMarkerClickListener markerClickListener;
	View view;
	private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
	private OnCameraIdleListener cameraIdleListener;

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options, new Runnable() {
			@Override
			public void run() {
				invalidate();
			}
		});
		markers.add(marker);
		invalidate();
		return marker;
	}

	/** Sets the target and zoom at once, then reports the camera as idle. */
	public void moveCamera(CameraUpdate update) {
		cameraPosition = update.position;
		invalidate();
		if (cameraIdleListener != null) {
			cameraIdleListener.onCameraIdle();
		}
	}

	public CameraPosition getCameraPosition() {
		return cameraPosition;
	}

	public void setOnCameraIdleListener(OnCameraIdleListener listener) {
		cameraIdleListener = listener;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	/**
	 * Calls back at once, on the calling thread, with a drawing of the map view (1x1 pixel while
	 * the view has no size). The bitmap is never null.
	 */
	public void snapshot(SnapshotReadyCallback callback) {
		View v = view;
		Bitmap bitmap;
		if (v == null || v.getWidth() <= 0 || v.getHeight() <= 0) {
			bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		} else {
			bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
			v.draw(new Canvas(bitmap));
		}
		callback.onSnapshotReady(bitmap);
	}

	private void invalidate() {
		View v = view;
		if (v != null) {
			v.postInvalidate();
		}
	}
}
