/*
 * Holds a station id, a beach name and a four-point region; these stay unset until initialize
 * replaces them, including the default array, with the caller's values.
 */
package pt.vodafone.Praia_Em_Directo;

public class cBeachLocation {
	int id_station;
	String beachName;
	cCardinalPoint[] region = new cCardinalPoint[4];
	AppData appData = null;
	
	cBeachLocation() {
		
	}
	
	void initialize(AppData	appData, int id_station, cCardinalPoint[] region, String beachName ) {	
		this.appData = appData;
		this.id_station = id_station;
		this.beachName = beachName;
		this.region = region;

	}
}
