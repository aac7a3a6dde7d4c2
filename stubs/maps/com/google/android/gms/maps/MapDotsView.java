// Stand-in for the Google Maps API: only what the app uses; there is no map renderer or service here.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * The map's view: a plain background with one dot per visible marker, placed by Web Mercator
 * around the camera target (256 px per world at zoom 0). Red dots; blue for a marker whose info
 * window is shown. A tap within 24 dp of a dot goes to the map's OnMarkerClickListener.
 */
class MapDotsView extends View {

	private final GoogleMap map;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float dotRadius;
	private final float hitRadius;

	MapDotsView(Context context, GoogleMap map) {
		super(context);
		this.map = map;
		float density = context.getResources().getDisplayMetrics().density;
		dotRadius = 8 * density;
		hitRadius = 24 * density;
		setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (Marker marker : map.markers) {
			float[] p = toScreen(marker.getPosition());
			if (!marker.isVisible() || p == null) {
				continue;
			}
			paint.setColor(marker.isInfoWindowShown() ? Color.BLUE : Color.RED);
			canvas.drawCircle(p[0], p[1], dotRadius, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			return true;
		}
		if (event.getActionMasked() != MotionEvent.ACTION_UP) {
			return super.onTouchEvent(event);
		}
		Marker tapped = markerAt(event.getX(), event.getY());
		if (tapped != null && map.markerClickListener != null) {
			map.markerClickListener.onMarkerClick(tapped);
		}
		return true;
	}

	/** The visible marker nearest to (x, y) within hitRadius, or null. */
	private Marker markerAt(float x, float y) {
		Marker nearest = null;
		double best = hitRadius;
		for (Marker marker : map.markers) {
			float[] p = toScreen(marker.getPosition());
			if (!marker.isVisible() || p == null) {
				continue;
			}
			double d = Math.hypot(p[0] - x, p[1] - y);
			if (d <= best) {
				best = d;
				nearest = marker;
			}
		}
		return nearest;
	}

	/** Pixel position of a point relative to this view, with the camera target at the centre. */
	private float[] toScreen(LatLng point) {
		CameraPosition camera = map.getCameraPosition();
		if (point == null) {
			return null;
		}
		double scale = 256 * Math.pow(2, camera.zoom);
		double x = getWidth() / 2.0 + (point.longitude - camera.target.longitude) * scale / 360.0;
		double y = getHeight() / 2.0 + (mercator(camera.target.latitude) - mercator(point.latitude)) * scale / (2 * Math.PI);
		return new float[] {(float) x, (float) y};
	}

	private static double mercator(double latitude) {
		double lat = Math.toRadians(Math.max(-85.0, Math.min(85.0, latitude)));
		return Math.log(Math.tan(Math.PI / 4 + lat / 2));
	}
}
