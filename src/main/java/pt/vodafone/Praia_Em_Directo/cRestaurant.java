/*
 * Plain holder for a restaurant's id, name, coordinates, map position and map marker.
 */
package pt.vodafone.Praia_Em_Directo;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class cRestaurant {

	int id;
	String name="";
	double latitude=0;
	double longitude=0;
	LatLng gmapsLatLng;		
	Marker restaurantMarker;
}
