/*
 * Plain latitude/longitude pair; the constructor takes latitude first.
 */
package pt.vodafone.Praia_Em_Directo;

public class cCardinalPoint {
	double lon;
	double lat;
	
	public cCardinalPoint(double lat, double lon) {
		this.lat = lat;
		this.lon = lon;
	}

}
