/*
 * Models one shade dealer: its location, grid size and a Vector of Shade objects. initShadeDealer
 * must run once after numberOfShades is set, creating shades with IDs 1..n in list order.
 * updateShade applies a database status to one shade by that ID, and resetShades clears every
 * shade's status. getShadeByID searches the list.
 */
package pt.vodafone.Praia_Em_Directo;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.Random;
import java.util.Vector;

public class cShadeDealer {
	
	String name="";
	double latitude=0;
	double longitude=0;
	int numberOfShades=0;
	int numberOfRows=0;
	int numberOfColumns=0;
	int availableShades=0;
	int dealerDbID=-1;
				
	LatLng gmapsLatLng;		
	Marker dealerMarker;
	/**
	 * Index i holds the shade with shadeID i+1, the mapping updateShade depends on.
	 */
	Vector listOfShades = new Vector(10,5);
	
	AppData appData;
	cLocalization localization;
	
	public cShadeDealer(AppData appData)
	{
		this.appData=appData;
		localization = appData.localization;
	}	
	
	/**
	 * Appends numberOfShades new shades, each given a 1x1 placeholder frame; calling it again
	 * appends duplicates.
	 */
	public void initShadeDealer()
	{
		Shade tempShade;
		CGRect frame;
		Random rand;
		 		
		for (int i = 0; i < this.numberOfShades; i++)
		{
			frame = new CGRect();
			frame.CGRectMake(1, 1, 1, 1);
			tempShade = new Shade(this.appData,frame);
			tempShade.shadeID = i+1;
									
			rand = new Random();
			
			if(rand.nextInt(1)>0)
				tempShade.occupied = true;
			else
				tempShade.occupied = false;
			
			this.listOfShades.add(tempShade);			
		}		
				
		appData.log("APF cShadeDealer initialization finished: totalShades:"+this.numberOfShades);		
	}
	
	/**
	 * Clears reserved and occupied and recolours each square; user details are kept. Needs at least
	 * numberOfShades entries in the list.
	 */
	public void resetShades()
	{
		for (int i = 0; i < this.numberOfShades; i++)
		{		
			Shade tempShade = (Shade)listOfShades.get(i);
			tempShade.reserved = false;
			tempShade.occupied = false;
			tempShade.updateShadeView();
		}		
	}
	
	public void updateShade(String databaseShadeID, String statusID, String userID, String userName, String rentID, String serviceType)
	{		
		Shade tempShd;
		// The database ID is 1-based, so "3" selects index 2; non-numeric text throws
		// NumberFormatException.
		int shadeID = new Integer(databaseShadeID) - 1;
		tempShd = (Shade)listOfShades.get(shadeID);
		tempShd.reserved = true;
		tempShd.currentUser = userID;
		tempShd.currentName = userName;
		tempShd.currentRservationID = rentID;
		tempShd.rentedService = serviceType;
		
    	// Status "0" means reserved and "1" means occupied; any other status leaves the shade
    	// reserved from above, with occupied unchanged.
    	if(statusID.equals("0"))
    	{
    		tempShd.reserved = true;
    		tempShd.occupied = false;
    	}
    	if(statusID.equals("1"))
    	{
    		tempShd.reserved = false;
    		tempShd.occupied = true;
    	}
    	
    	tempShd.updateShadeView();
	}
	
	/**
	 * Returns the matching shade; if there is no match, returns the last shade scanned, or null if
	 * the list is empty.
	 */
	public Shade getShadeByID(int shadeID)
	{
		Shade tempShd = null;
		int i;
		for (i = 0; i < this.listOfShades.size(); i++)
		{
			tempShd =(Shade)listOfShades.get(i);
			if(tempShd.shadeID == shadeID)
				return tempShd;
		}
		return tempShd;
	}	
}
