/*
 * Holds a name, latitude, longitude and current flag number, starting empty, at 0,0 and flag 1,
 * plus appData's localization.
 */
package pt.vodafone.Praia_Em_Directo;

public class cFlagDealer {

    AppData appData;
    String name;
    double latitude ;
    double longitude;

    cLocalization localization;
    int currentFlag;

    public cFlagDealer (AppData appData){
        this.name = "";
        this.latitude = 0.0;
        this.longitude = 0.0;
        this.currentFlag = 1;
        this.appData =  appData;
        this.localization=this.appData.localization;

    }

}
