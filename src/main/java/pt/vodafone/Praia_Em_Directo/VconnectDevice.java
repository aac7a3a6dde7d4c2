/*
 * Plain record of a device's user, phone, reservation date, ID and occupancy.
 */
package pt.vodafone.Praia_Em_Directo;

public class VconnectDevice {
	String username = "";
	String phoneNumber = "";
	String reservationDate = "";
	
	int deviceID = -1;
	
	boolean occupied = false;

}
