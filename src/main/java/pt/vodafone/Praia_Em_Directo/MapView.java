/*
 * Jumps the shared map camera in appData.delegate.map to a station's coordinates, or to a given
 * latitude and longitude, at zoom level 13 without animating. Both methods return without effect
 * until appData.mapIsReady is true.
 */
package pt.vodafone.Praia_Em_Directo;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

public class MapView
{
		int top = 0;
		int left = 0;
		int width = 640;
		int height = 75;


		UIView cView;
		AppData appData;
		cLocalization localization;
		MapView(AppData _appData)
		{
			appData = _appData;
		}

	//==========================================================================================================================
	void centerOnStation(Station _station)
	{
		// Calls made before the map is ready are dropped, not queued.
		if(!appData.mapIsReady)
		{
			return;
		}

		LatLng center = new LatLng(_station.latitude,_station.longitude);
		appData.delegate.map.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 13));
	}

	//==========================================================================================================================
	void changeLocation(double lat,double lng)
	{
		appData.log("changeLocation");
		if(!appData.mapIsReady)
		{
			return;
		}

		appData.log("changeLocation after return");
		LatLng _center = new LatLng(lat,lng);
		appData.delegate.map.moveCamera(CameraUpdateFactory.newLatLngZoom(_center, 13));
	}

	void localize()
	{

	}
}
