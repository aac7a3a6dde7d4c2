// Stand-in for the Google Maps API: only what the app uses; there is no map renderer or service here.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** A marker icon: a drawable resource id or a bitmap. The stand-in draws no icons. */
public final class BitmapDescriptor {
	final int resourceId;
	final Bitmap bitmap;

	BitmapDescriptor(int resourceId, Bitmap bitmap) {
		this.resourceId = resourceId;
		this.bitmap = bitmap;
	}
}
