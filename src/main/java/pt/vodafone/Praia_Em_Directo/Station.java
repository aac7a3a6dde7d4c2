/*
 * Holds one station's data and builds its map marker and list rows. Its coordinates, a
 * fixed-capacity sensor array, and vectors of restaurants, shade dealers and flag dealers are
 * filled through the add methods. setupMarkerOptions prepares a map marker, and setupSearchText
 * builds a search-list row that reports taps with codes 805 and 980. setupFavoritesText builds a
 * favorites row whose air and water labels are filled from sensor types 211 and 80, with a remove
 * button coded 818. The setup methods must run before the methods that move, hide, refresh or
 * flash the views they create, because those methods use those fields directly.
 */
package pt.vodafone.Praia_Em_Directo;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Vector;

public class Station implements View.OnTouchListener{
    AppData appData;
    cLocalization localization;

    int arrayIndex=0;

	int id_station=0;
    String name = "";
	double latitude=0.0;
    double longitude=0.0;
	String location="";

    UIView searchTextUIView;
    UITextView searchTextView;
    UIImageView searchTextSeparator;
    /**
     * Label text used by both the search row and the favorites row. Both setup methods copy it
     * when they build their views, so later changes do not reach views that already exist.
     */
    String searchField="";
    String searchField2="";

    UIView favoritesButtonUIView;
    UIImageView favoritesSeparator;
    UITextView favoritesTextView;
    UIImageView favouritesBackGround;
    UIImageView favoritesTides;
    UIView favoritesButtonUIViewSecondContainer;
    UIImageView removeFavoriteImage;
    UIImageView addFavoriteImage;
    UIImageView addFavoriteImageOverlay;
    UITextView favoritesAirTemperatureText;
    UITextView favoritesWaterTemperatureText;


    /**
     * Static, so it is shared by every station; createDrawableFromView overwrites it on each call.
     */
    static Bitmap bitmap;
    /**
     * Set by setupMarkerOptions to the shifted marker position, not the raw station coordinates.
     */
    LatLng gmapsLatLng;

    UIImageView smallBuoyImage;
    UIImageView largeBuoyImage;

    /**
     * Each addFlag call overwrites this, so it always holds the coordinates of the most recently
     * added flag dealer.
     */
    LatLng          flagLatLn;
    MarkerOptions flagMarkerOptions;

    Marker myMapMarker;
    Marker stationNameMarker;
    MarkerOptions markerOptions;
    Marker parkingMarker;
    Marker flagMarker;


    int tideFileID=1;
    double flagLatitude;
    double flagLontitude;

    int waterQuality=1;
    int waterQualityFourYears=1;

	Vector listOfRestaurants;

	Vector listOfShadesDealers;
    Vector listOfFlagDealers;
    Vector listOfVconncetDevices;

    int             currentFlag;


    /**
     * Fixed capacity of 20 with totalSensors as the fill count. A 21st addSensor throws
     * ArrayIndexOutOfBoundsException. Every loop stops at totalSensors, so the null slots beyond
     * it are never read.
     */
    Sensor[] sensors = new Sensor[20];
	int totalSensors=0;

    /**
     * Set on ACTION_DOWN in onTouch; finalX is set on ACTION_UP. Neither value affects whether the
     * tap is reported.
     */
    float initialX;
    float initialY;

    float finalX;
    float finalY;

    /**
     * Vertical pixel position of the search row, equal to the row index times 0.7 cm.
     */
    int scrollPosition =0;

    /**
     * Raw pixel scroll shift, kept so that updateOffset can combine it with currentRowPos.
     */
    int scrollOffset=0;
    int             currentRowPos=0;

    /**
     * Index sent with code 818 by the remove button and with code 805 by onTouch.
     * currentFavoritesRowPos only sets the row's vertical position.
     */
    int realIndex=0;

    int currentFavoritesRowPos=0;



	/**
	 * The vectors start with room for 10 items and grow by 5. localization is read from appData
	 * here, once, so it must be set on appData before any station is constructed.
	 */
	Station(AppData ad){
		listOfRestaurants = new Vector(10,5);
		listOfShadesDealers = new Vector(10,5);
        listOfFlagDealers= new Vector(10,5);
        listOfVconncetDevices= new Vector(10,5);

		appData = ad;
        localization= appData.localization;
	}


    /**
     * Renders a view into the static bitmap, which all stations share, so each call replaces the
     * previous image. The DisplayMetrics here comes from the context's resources. The raw pixel
     * sizes carry no mode bits, so they act as UNSPECIFIED measure specs and the view measures to
     * its own content size. Bitmap.createBitmap throws if that measured width or height is 0.
     */
    public void createDrawableFromView(Context context, View view)
    {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        view.buildDrawingCache();
        bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
    }

	/**
	 * Linear search that compares the argument with the decimal text of each id_sensor. For
	 * example, "12" matches sensor 12, but "012" and " 12" match nothing. The first match wins,
	 * and null is returned when no sensor matches. A null argument throws NullPointerException
	 * when there is at least one sensor.
	 */
	Sensor getSensorObjectByID(String linkedBoia){
		for (int i=0;i<totalSensors;i++){
			Sensor sensor= sensors[i];
			if (linkedBoia.equals(""+sensor.id_sensor)) return sensor;
		}
		return null;
	}


	/**
	 * Builds a sensor that points back to this station. The chart unit starts equal to the display
	 * unit.
	 */
	void addSensor(int id_sensor, String description, int id_sensor_type, double division_factor, String unit){
		Sensor sensor= new Sensor(appData);
		sensor.stationObject=this;
		sensor.id_sensor= id_sensor;
		sensor.description= description;
		sensor.id_sensor_type= id_sensor_type;
		sensor.division_factor=  division_factor;
		sensor.unit= unit;
		sensor.unitsForChart= unit;
        // Post-increment stores the sensor in the first free slot and then advances the count.
        sensors[totalSensors++]=sensor;
	}


    void addRestaurant(String name, double latitude, double longitude, int id){
        appData.log("Station ["+id_station+"] added ["+name+"] ["+latitude+"] ["+longitude+"] ["+ id+"]");
        cRestaurant tempRestaurant = new cRestaurant();
        tempRestaurant.name = name;
        tempRestaurant.latitude = latitude;
        tempRestaurant.longitude = longitude;
        tempRestaurant.id = id;
        // The map position is computed once here, so later edits to latitude or longitude do not
        // move it.
        tempRestaurant.gmapsLatLng = new LatLng(latitude,longitude);
        appData.log("APF: addRestaurant tempRestaurant:"+tempRestaurant.name+"->"+tempRestaurant.gmapsLatLng);
        listOfRestaurants.add(tempRestaurant);
        appData.log("Station ["+id_station+"] number of restaurants ["+listOfRestaurants.size()+"]");
    }

    /**
     * Keeps every dealer in listOfFlagDealers, but the station-level flag position is replaced on
     * each call.
     */
    void addFlag(String name, double latitude, double longitude, int newCurrentFlag){

        cFlagDealer tempFlagDealer = new cFlagDealer(appData);
        tempFlagDealer.name = name;
        tempFlagDealer.latitude = latitude;
        tempFlagDealer.longitude  = longitude;
        tempFlagDealer.currentFlag = newCurrentFlag;

        flagLatitude=latitude;
        flagLontitude=longitude;
        flagLatLn= new LatLng(flagLatitude,flagLontitude);

        appData.log("APF - addFlag:"+ id_station + " -> " +searchField);
        appData.log("APF - addFlag:"+ flagLatLn );
        listOfFlagDealers.add(tempFlagDealer);
    }

    /**
     * availableShades starts equal to numberOfShades, so a newly added dealer reports every shade
     * as free.
     */
    void addShade(String name, double latitude, double longitude, int numberOfShades, int numberOfRows, int numberOfColumns, int dealerDbID){

        cShadeDealer shadeDealer = new cShadeDealer(appData);
        shadeDealer.name = name;
        shadeDealer.latitude = latitude;
        shadeDealer.longitude = longitude;
        shadeDealer.numberOfShades = numberOfShades;
        shadeDealer.numberOfRows = numberOfRows;
        shadeDealer.numberOfColumns = numberOfColumns;
        shadeDealer.availableShades=numberOfShades;
        shadeDealer.dealerDbID = dealerDbID;
        shadeDealer.gmapsLatLng = new LatLng(shadeDealer.latitude,shadeDealer.longitude);
        // Called after every field and the LatLng are assigned, so initialisation sees the
        // complete dealer.
        shadeDealer.initShadeDealer();
        listOfShadesDealers.add(shadeDealer);

    }

    /**
     * Places the marker 0.00156 degrees of latitude south of the station's coordinates. The title
     * is the name and the snippet is the location. The result is only options; no Marker is
     * created here.
     */
    void setupMarkerOptions(){
        gmapsLatLng = new LatLng(latitude-0.00156,longitude);
        markerOptions = new MarkerOptions()
                .position(gmapsLatLng)
                .title(name)
                .snippet(location)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_boia_nova_4));
    }

    /**
     * Builds one search-list row. The row is 0.7 cm high at y = row × 0.7 cm, so row 3 sits at
     * pixelsFrom_cm(2.1). Its width is searchViewWindow.width minus 0.6 cm. The separator's width
     * is based on sideView.width, not on the search window. Tapping the label reports code 805
     * with the row index.
     */
    void setupSearchText(int newCurrentRowPos){
        currentRowPos=newCurrentRowPos;

        searchTextUIView = new UIView(appData);
        CGRect myFrame= new CGRect();
        scrollPosition = appData.pixelsFrom_cm(newCurrentRowPos *0.70);
        int sX = appData.sideView.searchViewWindow.width-(appData.pixelsFrom_cm(0.6));
        int sY = appData.pixelsFrom_cm(0.7);
        myFrame.CGRectMake(0, scrollPosition , sX,sY);
        searchTextUIView.initWithFrame(myFrame);

        int separatorsX=(appData.sideView.width-(appData.pixelsFrom_cm(0.2)))-(appData.pixelsFrom_cm(0.6));
        int separatorsY=(appData.pixelsFrom_cm(0.6));

        CGRect separatorFrame= new CGRect();
        separatorFrame.CGRectMake(0, 0 , separatorsX,separatorsY);
        searchTextSeparator= new UIImageView(appData);
        if ((!appData.isRetina) && (!appData.isRetina2))
        {
            searchTextSeparator.initWithFrame(separatorFrame, R.drawable.linhas_lista);
        }
        else{
            searchTextSeparator.initWithFrame(separatorFrame, R.drawable.linhas_lista_retina);
        }
        searchTextUIView.addView(searchTextSeparator);

        int TextX=(appData.pixelsFrom_cm(0.2));
        int TextY=(appData.pixelsFrom_cm(0.2));
        // The label width is sideView.width minus 0.2, 0.6, 0.2 and 0.8 cm, about 1.8 cm in total,
        // which leaves room on the right for the add icon.
        int TextSX=((appData.sideView.width-(appData.pixelsFrom_cm(0.2)))-(appData.pixelsFrom_cm(0.6)))-TextX-appData.pixelsFrom_cm(0.8);
        int TextSY=appData.pixelsFrom_cm(0.6);

        CGRect favoriteTextFrame= new CGRect();
        favoriteTextFrame.CGRectMake(TextX, TextY , TextSX ,TextSY);
        searchTextView= new UITextView(appData);
        searchTextView.initWithFrame(favoriteTextFrame, searchField);
        searchTextView.setFontSize(appData.pixelsFrom_cm(0.3));
        searchTextView.setFontColor(Color.WHITE);
        searchTextView.setClickable(805, "" + newCurrentRowPos);

        if ((!appData.isRetina) && (!appData.isRetina2))
        {
                searchTextView.textViewArea.setTypeface(appData.currentFontRegular);
        }
        else{
                searchTextView.textViewArea.setTypeface(appData.currentFontLight);
        }

        searchTextUIView.addView(searchTextView);

        //addFavoriteImage
        int addFavoriteImageX= sX-(appData.pixelsFrom_cm(0.3))-(appData.pixelsFrom_cm(0.2));
        int addFavoriteImageY= appData.pixelsFrom_cm(0.2);
        int addFavoriteImageSX=(appData.pixelsFrom_cm(0.4));
        int addFavoriteImageSY=(appData.pixelsFrom_cm(0.4));

        CGRect addFavoriteFrame= new CGRect();
        addFavoriteFrame.CGRectMake(addFavoriteImageX, addFavoriteImageY , addFavoriteImageSX,addFavoriteImageSY);
        addFavoriteImage= new UIImageView(appData);
        if ((!appData.isRetina) && (!appData.isRetina2))
        {
            addFavoriteImage.initWithFrame(addFavoriteFrame, R.drawable.favoritos_mais);
        }
        else{
            addFavoriteImage.initWithFrame(addFavoriteFrame, R.drawable.favoritos_mais);
        }

        searchTextUIView.addView(addFavoriteImage);

        //add clickable area
        //addFavoriteImageOverlay
        addFavoriteImageX= sX-(appData.pixelsFrom_cm(0.8))-(appData.pixelsFrom_cm(0.2));
        addFavoriteImageY= 0;
        addFavoriteImageSX=(appData.pixelsFrom_cm(0.8));
        addFavoriteImageSY=(appData.pixelsFrom_cm(0.7));
        CGRect addFavoriteOverlayFrame= new CGRect();
        addFavoriteOverlayFrame.CGRectMake(addFavoriteImageX, addFavoriteImageY , addFavoriteImageSX,addFavoriteImageSY);
        addFavoriteImageOverlay= new UIImageView(appData);
        addFavoriteImageOverlay.initWithFrame(addFavoriteOverlayFrame,R.drawable.empty);
        addFavoriteImageOverlay.setClickable(980, ""+newCurrentRowPos);
        searchTextUIView.addView(addFavoriteImageOverlay);

    }

    /**
     * Resizes with scaleIt units instead of centimetres: y = scaleIt(scrollOffset + 10 + row ×
     * 45). For example, row 2 with offset 0 gives scaleIt(100). It does not store the row index.
     */
    void updateSearchTextSizes(int newCurrentRowPos){
        CGRect myFrame= new CGRect();
        int sX = appData.sideView.width-(appData.scaleIt(40.0));
        int sY = appData.scaleIt(45.0);
        myFrame.CGRectMake(0, appData.scaleIt(scrollOffset+10+(newCurrentRowPos*45)) , sX,sY);
        searchTextUIView.setFrame(myFrame);
    }

    /**
     * Uses raw pixels with no scaling. For example, offset −90 and currentRowPos 3 give y = −90 +
     * 10 + 135 = 55, with the row 45 px high.
     */
    void updateOffset(int newScrollOffset){
             scrollOffset=newScrollOffset;
             CGRect myFrame= new CGRect();
             int sX = appData.sideView.width-40;
             int sY = 45;
             myFrame.CGRectMake(0, scrollOffset+10+(currentRowPos*45) , sX,sY);
        searchTextUIView.setFrame(myFrame);

    }

    /**
     * Moves the existing row to the same centimetre geometry that setupSearchText uses and records
     * the new row index. The row must already exist.
     */
    void setTextSearchPosition(int newCurrentRowPos){
           currentRowPos=newCurrentRowPos;
           int pY = appData.pixelsFrom_cm(newCurrentRowPos *0.70);
           CGRect myFrame= new CGRect();
           int sX = appData.sideView.searchViewWindow.width-(appData.pixelsFrom_cm(0.6));
           int sY = appData.pixelsFrom_cm(0.7);
           myFrame.CGRectMake(0, pY , sX,sY);
           searchTextUIView.setFrame(myFrame);
    }

    /**
     * Passing true hides the row and false shows it.
     */
    void hideTextSearch(boolean value){
       if(value)
           searchTextUIView.hide();
       else
           searchTextUIView.show();
    }


    /**
     * Swaps visibility with the water temperature label; hideRemoveButton reverses the swap.
     */
    void showRemoveButton(){
        favoritesWaterTemperatureText.setHidden(true);
        removeFavoriteImage.show();

    }

    void hideRemoveButton(){
        favoritesWaterTemperatureText.setHidden(false);
        removeFavoriteImage.hide();
    }

    /**
     * Copies sensor values into the favorites labels: type 80 goes to the water label and type 211
     * to the air label. If several sensors share a type, the last one in the array wins. A failing
     * value shows "-". If setupFavoritesText has not run, the label is null, so the "-" fallback
     * also throws and the outer catch only logs.
     */
    void updateFavoritesMeasurementsOnScreen(){
        try{
          appData.log("Station: updateFavoritesMeasurementsOnScreen: going through sensors for station "+ name);
          for (int i=0;i<totalSensors;i++){
                    if(sensors[i].id_sensor_type==80){
                       try{
                           favoritesWaterTemperatureText.setText(sensors[i].getValueRepresentation());
                       }catch(Exception e){
                           favoritesWaterTemperatureText.setText("-");
                       }
                    }
                    if(sensors[i].id_sensor_type==211){
                        try{
                            favoritesAirTemperatureText.setText(sensors[i].getValueRepresentation());
                        }catch(Exception e){
                            favoritesAirTemperatureText.setText("-");
                        }
                    }
          }
        }catch(Exception e){
            appData.log("Station: updateFavoritesMeasurementsOnScreen: Exception:"+e);
        }

    }

    /**
     * Refreshes only the two sensor types that the favorites row displays. Run it before
     * updateFavoritesMeasurementsOnScreen for the labels to show new readings.
     */
    void updateFavoritesMeasurements(){
        for (int i=0;i<totalSensors;i++){
            if(sensors[i].id_sensor_type==80){
                sensors[i].updateCurrentValue();
            }
            if(sensors[i].id_sensor_type==211){
                sensors[i].updateCurrentValue();
            }
        }
    }

    /**
     * Builds one favorites card that is 0.9 cm high, indented 0.2 cm and spaced 10 px apart. y =
     * row × 10 + 10 + row × height, so row 2 with a 50 px height sits at 20 + 10 + 100 = 130. The
     * inner container is inset 5 px on each side.
     */
    void setupFavoritesText(int newCurrentRowPos, int newRealIndex){
        int TextX=appData.pixelsFrom_cm(0.2);
        int sX = appData.sideView.width-appData.pixelsFrom_cm(0.4);
        int sY = appData.pixelsFrom_cm(0.9);
        realIndex=newRealIndex;
        currentFavoritesRowPos=newCurrentRowPos;

        favoritesButtonUIView = new UIView(appData);
        CGRect myFrame= new CGRect();
        myFrame.CGRectMake(TextX, newCurrentRowPos*10+10+(newCurrentRowPos*sY),sX,sY);
        favoritesButtonUIView.initWithFrame(myFrame);
        favoritesButtonUIView.setBackground(appData.viewsBackgroundColor);
        favoritesButtonUIViewSecondContainer = new UIView(appData);
        CGRect myFrame2= new CGRect();
        myFrame2.CGRectMake(5, 5,sX-10,sY-10);
        favoritesButtonUIViewSecondContainer.initWithFrame(myFrame2);
        favoritesButtonUIViewSecondContainer.setBackground(Color.TRANSPARENT);
        favoritesButtonUIView.addUIView(favoritesButtonUIViewSecondContainer);

        CGRect myFrame3= new CGRect();
        // The background image fills the inner container exactly, using its width and height.
        int favoritesImageX= favoritesButtonUIViewSecondContainer.frame.sX;
        int favoritesImageY= favoritesButtonUIViewSecondContainer.frame.sY;
        myFrame3.CGRectMake(0, 0, favoritesImageX,favoritesImageY);

        favouritesBackGround= new UIImageView(appData);
        favouritesBackGround.initWithFrame(myFrame3, R.drawable.favourites_background);
        favoritesButtonUIViewSecondContainer.addView(favouritesBackGround);

        CGRect myFrame4= new CGRect();
        int favTextsX= 5;
        int favTextsY= 0;
        // The name label takes everything except the rightmost 3.0 cm, which are reserved for the
        // air value, tides icon and water value.
        int favTextsSX=(sX-appData.pixelsFrom_cm(3.0));
        int favTextsSY=sY;

        myFrame4.CGRectMake(favTextsX,favTextsY,favTextsSX ,favTextsSY);
        favoritesTextView= new UITextView(appData);
        favoritesTextView.initWithFrame(myFrame4,searchField);
        favoritesTextView.textViewArea.setIncludeFontPadding(false);

        favoritesTextView.setFontSize(appData.pixelsFrom_cm(0.25));
        favoritesTextView.setAlignment(4);

        if ((!appData.isRetina) && (!appData.isRetina2))
        {
            favoritesTextView.textViewArea.setTypeface(appData.currentFontRegular);
        }
        else{
            favoritesTextView.textViewArea.setTypeface(appData.currentFontLight);
        }
        favoritesTextView.setFontColor(Color.BLACK);
        favoritesTextView.textViewArea.setSingleLine();

        favoritesButtonUIViewSecondContainer.addView(favoritesTextView);
        // Touches on the name label go to onTouch, which reports the card's realIndex.
        favoritesTextView.textViewArea.setOnTouchListener(this);

        CGRect myFrame5= new CGRect();

        int favoritesAirTemperatureTextSY= appData.pixelsFrom_cm(0.4);
        int favoritesAirTemperatureTextSX= appData.pixelsFrom_cm(1.2);
        int favoritesAirTemperatureTextX= (sX-appData.pixelsFrom_cm(3.05));
        // Vertically centred in the inner container: half the container height minus half the
        // label height.
        int favoritesAirTemperatureTextY=(favoritesButtonUIViewSecondContainer.frame.sY/2)-favoritesAirTemperatureTextSY/2;
        myFrame5.CGRectMake(favoritesAirTemperatureTextX,favoritesAirTemperatureTextY,favoritesAirTemperatureTextSX, favoritesAirTemperatureTextSY);
        favoritesAirTemperatureText= new UITextView(appData);
        favoritesAirTemperatureText.initWithFrame(myFrame5, "-");
        favoritesAirTemperatureText.textViewArea.setIncludeFontPadding(false);
        favoritesAirTemperatureText.setAlignment(Gravity.LEFT);
        favoritesAirTemperatureText.setFontSize(appData.pixelsFrom_cm(0.25));

        if ((!appData.isRetina) && (!appData.isRetina2))
        {
            favoritesAirTemperatureText.textViewArea.setTypeface(appData.currentFontRegular);
        }
        else{
            favoritesAirTemperatureText.textViewArea.setTypeface(appData.currentFontLight);
        }
        favoritesAirTemperatureText.setFontColor(Color.BLACK);
        favoritesButtonUIViewSecondContainer.addView(favoritesAirTemperatureText);

        int favoritesTidesSX= appData.pixelsFrom_cm(0.3);
        // The height is 0.47 times the width, truncated; for example, a 30 px width gives 14 px.
        int favoritesTidesSY= (int) (((double)favoritesTidesSX)*0.47);
        // Ends 1.52 cm from the right, just left of the water value, which starts at sX minus 1.45
        // cm.
        int favoritesTidesX= (sX-appData.pixelsFrom_cm(1.52))-favoritesTidesSX;
        int favoritesTidesY=(favoritesButtonUIViewSecondContainer.frame.sY/2)-favoritesTidesSY/2;
        favoritesTides = new UIImageView(appData);
        CGRect myFrame6= new CGRect();
        // debugMargin shifts only this icon horizontally.
        myFrame6.CGRectMake(appData.debugMargin +favoritesTidesX, favoritesTidesY,favoritesTidesSX,favoritesTidesSY);
        favoritesTides.initWithFrame(myFrame6, R.drawable.favourites_tides);
        favoritesButtonUIViewSecondContainer.addView(favoritesTides);


        CGRect myFrame7= new CGRect();
        int favoritesWaterTemperatureTextSX= (appData.pixelsFrom_cm(1.2));
        int favoritesWaterTemperatureTextSY= (appData.pixelsFrom_cm(0.4));
        int favoritesWaterTemperatureTextY=(favoritesButtonUIViewSecondContainer.frame.sY/2)-favoritesWaterTemperatureTextSY/2;

        myFrame7.CGRectMake((sX-appData.pixelsFrom_cm(1.45)), favoritesWaterTemperatureTextY,  favoritesWaterTemperatureTextSX , favoritesWaterTemperatureTextSY);
        favoritesWaterTemperatureText= new UITextView(appData);
        favoritesWaterTemperatureText.initWithFrame(myFrame7, "-");
        favoritesWaterTemperatureText.setAlignment(Gravity.LEFT);
        favoritesWaterTemperatureText.textViewArea.setIncludeFontPadding(false);


        favoritesWaterTemperatureText.setFontSize(appData.pixelsFrom_cm(0.25));
        if ((!appData.isRetina) && (!appData.isRetina2))
        {
            favoritesWaterTemperatureText.textViewArea.setTypeface(appData.currentFontRegular);
        }
        else{
            favoritesWaterTemperatureText.textViewArea.setTypeface(appData.currentFontLight);
        }
        favoritesWaterTemperatureText.setFontColor(Color.BLACK);
        favoritesButtonUIViewSecondContainer.addView(favoritesWaterTemperatureText);


        CGRect aux3Frame= new CGRect();
        // A 40 × 40 px button at the inner container's top-right corner. It is added to the outer
        // view, so the coordinates use that view's frame: x = 5 + (sX − 10) − 40 = sX − 45.
        aux3Frame.CGRectMake(favoritesButtonUIViewSecondContainer.frame.pX+favoritesButtonUIViewSecondContainer.frame.sX-40, favoritesButtonUIViewSecondContainer.frame.pY,  40 , 40);
        removeFavoriteImage= new UIImageView(appData);
        if ((!appData.isRetina) && (!appData.isRetina2))
        {
            removeFavoriteImage.initWithFrame(aux3Frame,R.drawable.delete_favourites);
        }
        else{
            removeFavoriteImage.initWithFrame(aux3Frame,R.drawable.delete_favourites);
        }
        removeFavoriteImage.setClickable(818,""+realIndex);
        favoritesButtonUIView.addView(removeFavoriteImage);
    }


    /**
     * Flashes the favorites card. The pink background set first is replaced by the first animation
     * frame, which is red. In HSV, red is (0, 1, 1) and white is (0, 0, 1), so only saturation
     * changes: at fraction 0.5 the colour is (0, 0.5, 1), a light red. The card ends white.
     * setupFavoritesText must run first.
     */
    void flashObject(){
        favoritesButtonUIViewSecondContainer.setBackground(Color.argb(255, 255, 100, 100));
        final float[]   from =  new float[3],
                to =    new float[3];

        Color.colorToHSV(Color.argb(255, 255, 0,0), from);   // from red
        Color.colorToHSV(Color.argb(255, 255, 255,255), to);     // to white

        ValueAnimator anim = ValueAnimator.ofFloat(0, 1);   // animate from 0 to 1
        anim.setDuration(1000);                              // for 1000 ms

        final float[] hsv  = new float[3];                  // transition color
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                // Transition along each axis of HSV (hue, saturation, value)
                hsv[0] = from[0] + (to[0] - from[0])*animation.getAnimatedFraction();
                hsv[1] = from[1] + (to[1] - from[1])*animation.getAnimatedFraction();
                hsv[2] = from[2] + (to[2] - from[2])*animation.getAnimatedFraction();
                favoritesButtonUIViewSecondContainer.setBackground(Color.HSVToColor(hsv));
            }
        });

        anim.start();
    }

    /**
     * ACTION_DOWN stores initialX, and ACTION_UP stores finalX and reports code 805 with realIndex
     * however far the finger moved. Returning true for every event, including moves and cancels,
     * makes the label consume all of its touches.
     */
    @Override
     public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction()==MotionEvent.ACTION_DOWN)
        {
            initialX=event.getX();
        }else
        if(event.getAction()==MotionEvent.ACTION_UP)
        {
            finalX=event.getX();
            appData.buttonClicked(805, ""+realIndex);
            appData.log("Favorites: realIndex:"+realIndex);
        }
        return true;
    }

}
