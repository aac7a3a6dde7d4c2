/*
 * Runs a multi-screen flow over the shade dealers of appData.currentSelectedStation: it lists the
 * dealers, lets the user pick a date, a shade type and a grid location, and then sends
 * reservation, confirmation and release requests. Every screen is built through gotoStep, which
 * empties cView, redraws the header and calls the builder for the current value of step. Handlers
 * therefore only change fields and step, and then call gotoStep. Network calls run on new threads
 * through appData.wwwUtil, and the didFinish methods take the reply text, update the shared
 * selection fields or Shade objects, and move to the next step. The selection state (dates, type,
 * shade id and their validated flags) is kept in fields shared by all screens and read back by the
 * label helpers each time a screen is rebuilt.
 */
package pt.vodafone.Praia_Em_Directo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * One instance owns a single cView for the whole flow and redraws its contents for each step
 * instead of keeping one view per screen. As a result, any view reference held in a field is only
 * valid until the next gotoStep clears cView, unless a builder reuses it on purpose, as
 * rentShadeBackground and shadeGridSubView are reused.
 */
public class ShadesView {
    int MAX_CHAIRS = 9;

    int HALF_DAY_MORNING = 1;
    int HALF_DAY_AFTERNOON = 2;
    int ALL_DAY = 3;
    int ALL_WEEK = 4;

    AppData appData;

    /**
     * These starting values are replaced in initialize. height is also read later as the fixed
     * height of the shade grid sub view in createShadesLocationsAndAvailabilityGridMapView.
     */
    int top = 0;
    int left = 7;
    int width = 320;
    int height = 700;

    UIView cView;

    UIView shadesMapView;

    /**
     * Mirrors the last call to setHidden, so other code can ask whether cView is currently shown
     * without querying the view.
     */
    boolean hiddenState = false;
    cLocalization localization;

    UIImageView backImageView;
    UIImageView backButtonOverlay;
    UITextView titleLabel;

    UIImageView locationImageView;
    UIImageView shadesInformationImage;
    UIImageView buttonShadesChosePlace;
    UITextView buttonShowShadesLocationLabel;
    UITextView buttonShadesInformationLabel;
    UITextView buttonShadesChosePlaceLabel;

    UITextView chooseLocationLabel;
    UITextView dateLabel;

    UIScrollView locationScrollView;

    UIImageView typeShadeImageView;
    UIImageView typeAwningOneChairImageView;
    UIImageView typeAwningTwoChairImageView;
    UITextView typeShadeLabel;
    UITextView typeAwningOneChairLabel;
    UITextView typeAwningTwoChairLabel;

    int shadesIndex = -1;

    /**
     * Set by the date, type and grid handlers and reset in processShadeClick. confirmPressed needs
     * dateValidated, shadeTypeValidated and chooseLocationValidated to all be true. While their
     * flag is false, getDateString and getShadeIDString return prompt text instead of the chosen
     * value.
     */
    boolean dateValidated = false;
    boolean periodValidated = false;
    boolean shadeTypeValidated = false;
    boolean chooseLocationValidated = false;

    /**
     * -1 means nothing chosen yet. Once set, typeChosen holds JUST_SHADE, AWNING_ONE_CHAIR or
     * AWNING_TWO_CHAIR, and shadeIDChosen holds the id parsed from a tapped grid tile.
     * getTypeMessage and finalConfirmatinPressed read both values.
     */
    int periodChosen = -1;
    int typeChosen = -1;
    int shadeIDChosen = -1;

    /**
     * Both hold dates formatted as yyyy-MM-dd. The calendar compares minimumDateSelected with each
     * day tile as a string, which orders correctly only because every part is zero-padded to a
     * fixed width.
     */
    String dateSelected = "";
    String minimumDateSelected = "";

    UIImageView shadeTypeImageView;
    UIImageView dateImageView;
    UIImageView chooseLocationImageView;

    UITextView shadeTypeLabel;

    /**
     * Decides whether the grid step builds the shade grid from scratch or reattaches the existing
     * shadeGridSubView. It is set to true at the start of the build and is never reset in this
     * class.
     */
    boolean mapGridViewCreated = false;
    boolean dateViewCreated = false;

    UIView rentShadeBackground;

    UIView shadeGridSubView;

    UITextView shadesHelpLabel;

    UIView subView;
    UIScrollView shadeScrollView;
    UIScrollView shadesView;
    UIImageView confirmImageView;
    UITextView confirmLabel;
    UITextView confrmShadeIDValue;
    UITextView confirmShadeType;
    UITextView confirmShadeTypeValue;
    UITextView confirmDate;
    UITextView confirmDateValue;
    UITextView confirmPeriod;
    UITextView confirmPeriodValue;
    UITextView confirmTotalToPay;
    UITextView confirmTotalToPayValue;
    UITextView confirmChairs;
    UITextView confirmChairsValue;

    UITextView confrmShadeID;

    UIView confirmWhiteBackgroundView;
    /**
     * Guards creation of shadesMapView, so the same UIView instance is framed again on every visit
     * to the map step instead of being replaced.
     */
    boolean shadesMapViewCreated =false;

    UITextView augustLabel;
    UITextView septemberLabel;
    UITextView juneLabel;
    UITextView julyLabel;
    /**
     * Calendar and info-screen layout metrics. shadesDate and the info screens recompute them
     * before use, and addMonthTile and addDayOfTheWeekTile read them, so those helpers must run
     * only after one of those builders has set margin, topMargin, tileWidth, monthTileWidth and
     * tileHeight.
     */
    int calendarWidth;
    int margin;
    int calMargin;
    int tileWidth;
    int topMargin;
    int tileHeight;
    int monthTileWidth;
    UITextView allWeekLabel;
    UIImageView allWeekView;
    UITextView allDayLabel;
    UIImageView allDayView;
    UITextView halfDayMorningLabel;
    UIImageView halfDayMorningImageView;
    UITextView halfDayAfternoonLabel;
    UIImageView halfDayAfternoonImageView;

    UIImageView rentShadeImageView;

    UIImageView periodImageView;
    UITextView periodLabel;

    UITextView extraChairsLabel;
    UITextView numberOfExtaChairsValueLabel;
    UIImageView extraChairImageView;
    UIView extraCharAddOverlay;
    UIView extraChairRemoveOverlay;

    UIView infoView;

    /**
     * Step codes handled by gotoStep's switch. The shade type codes declared among them reuse the
     * same small integers (JUST_SHADE and STEP_SHADES_LIST are both 1), but step is only compared
     * with step codes and typeChosen only with type codes, so the overlap has no effect.
     */
    static final int STEP_SHADES_LIST = 1;
    static final int STEP_SHOW_MAIN_SHADE_RENTAL_VIEW = 2;
    static final int JUST_SHADE = 1;
    static final int AWNING_ONE_CHAIR = 2;
    static final int AWNING_TWO_CHAIR = 3;
    static final int STEP_SHADES_DATE = 3;
    static final int STEP_SHADES_PERIOD = 4;
    static final int STEP_SHADES_RESERVED_INFO = 10;
    static final int STEP_SHADES_OCCUPIED_INFO = 11;

    static final int STEP_SHOW_SELECT_SHADES_TYPE_VIEW = 5;
    static final int STEP_SHOW_SHADES_GRID = 6;
    static final int STEP_SHADES_CONFIRMATION = 7;
    static final int STEP_SHADES_HELP = 8;
    static final int STEP_SHADES_SHOW_DEALER_ON_MAP = 9;

    /**
     * -1 matches no case in gotoStep, so if gotoStep ran before any handler set step, it would
     * draw only the header.
     */
    int step = -1;

    /**
     * Keeps appData and a shortcut to its localization strings. No views exist until initialize is
     * called, and every other method that touches cView depends on that call having happened
     * first.
     */
    ShadesView(AppData appData){
        this.appData = appData;
        localization = appData.localization;
    }

    void initialize(){
        left = 0;
        // Places cView 1.8 cm below the top of the screen and spans the side view's width. The
        // height adds statusBarHeight back. For example, a screenHeight of 1800, a top of 200 and
        // a status bar of 60 give a height of 1660.
        top = appData.pixelsFrom_cm(1.8);

        width = appData.sideView.width;
        height = appData.screenHeight - top + appData.statusBarHeight;

        cView = new UIView(appData);
        CGRect cViewRect = new CGRect();
        cViewRect.CGRectMake(left, top, width, height);
        cView.initWithFrame(cViewRect);
        // Opaque white, in ARGB, behind every step's content.
        cView.setBackground(0xFFFFFFFF);
    }

    void showShadeDealersView(){

        // Marks the shades screen as current in appData, which other parts of the app read, for
        // example when handling the back button.
        appData.currentScreen = AppData.VIEW_SERVICES_SHADES_SCREEN;

        // Running gotoStep first clears cView and draws the header, so the dealer list built below
        // is added on top of a fresh header rather than on top of an earlier step's views.
        step = STEP_SHADES_LIST;
        gotoStep();

        // The list starts 1.1 cm down, below the header, and is inset 0.1 cm. Its height is what
        // remains of sideView after that offset.
        int shadeViewLeft = appData.pixelsFrom_cm(0.1);
        int shadeViewTop = appData.pixelsFrom_cm(1.1);
        int shadeViewWidth = appData.sideView.width;
        int shadeViewHeight = appData.sideView.height - shadeViewTop;

        shadeScrollView = new UIScrollView(appData);
        CGRect shadeViewRect = new CGRect();
        shadeViewRect.CGRectMake(shadeViewLeft, shadeViewTop, shadeViewWidth, shadeViewHeight);
        shadeScrollView.initWithFrame(shadeViewRect);
        shadeScrollView.setBackground(0x00000000);
        cView.addUIScrollView(shadeScrollView);

        // The content view takes the scroll view's frame sX and sY. Rows are added to it later by
        // didFinishGetDealerFreeShades, which places each row by its dealer index rather than by
        // arrival order.
        subView =new UIView(appData);
        int subViewWidth =shadeScrollView.frame.sX;
        int subViewHeight = shadeScrollView.frame.sY;

        CGRect tmpRect = new CGRect();
        tmpRect.CGRectMake(0,0,subViewWidth,subViewHeight);
        subView.initWithFrame(tmpRect);
        shadeScrollView.addUIView(subView);
        subView.container.removeAllViews();

        int viewHeight = appData.pixelsFrom_cm(0.5);

        int auxInt;
        // One request is started per dealer in the station's list. With no dealers, the loop does
        // not run and only the empty scroll view and header are shown.
        auxInt = appData.currentSelectedStation.listOfShadesDealers.size();
        appData.log("auxInt >>>>>>> ["+auxInt+"]");
        for (int i=0;i<auxInt;i++){
            // The tempShadeDealer field is overwritten on every pass, so after the loop it holds
            // the last dealer in the list. The grid builder, showMapGridPressed,
            // didFinishCheckFreeShades and finalConfirmatinPressed all work on that one dealer.
            tempShadeDealer = (cShadeDealer) appData.currentSelectedStation.listOfShadesDealers.elementAt(i);
            tempShadesDealerIndex = i;

            // each request keeps its own dealer and index
            final cShadeDealer requestDealer = tempShadeDealer;
            final int requestDealerIndex = i;

            // Each fetch runs on its own thread, so requests for several dealers can be in flight
            // together. Any exception is only printed, and the row for that dealer is then not
            // added by this path.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        appData.wwwUtil.getDealerFreeShades(requestDealer, requestDealerIndex);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }).start();
        }
    }

    cShadeDealer tempShadeDealer;
    int tempShadesDealerIndex;

    /**
     * Adds one row to the dealer list for a finished free-shade request. The index string is
     * parsed with new Integer, so non-numeric input throws NumberFormatException. Rows are stacked
     * by index, not by arrival order, so replies may come back in any order. For example, an index
     * of 2 places the row at 2 × viewHeight, which is about 1 cm down with 0.5 cm rows.
     */
    public void didFinishGetDealerFreeShades(String shadesDealerIndexStr, String xmlResult){

        int dealerOffset = (new Integer(shadesDealerIndexStr)).intValue();

        int viewHeight = appData.pixelsFrom_cm(0.5);


        // Only the first line of the reply is used, and it is shown as the number of free shades
        // in the row text.
        String[] tilesParams = xmlResult.split("\n");

        CGRect tmpRect = new CGRect();
        tmpRect.CGRectMake(0,dealerOffset*viewHeight,shadeScrollView.frame.sX,viewHeight);
        ShadeItem shadeItem =new ShadeItem(appData,tmpRect);
        // The row's name comes from the dealer at dealerOffset.
        cShadeDealer rowDealer = (cShadeDealer) appData.currentSelectedStation.listOfShadesDealers.elementAt(dealerOffset);
        // The row text is the dealer name in upper case, a dash, the first reply line, and a fixed
        // suffix. The dealer index is passed on to ShadeItem together with the row height.
        shadeItem.initView((0), "drawer_begin", rowDealer.name.toUpperCase()+" - "+tilesParams[0]+" dispon\u00edveis", viewHeight,dealerOffset);
        subView.addUIView(shadeItem.cView);
    }



    /**
     * Copy of the last tapped shade id. The info screens and the confirm and free handlers look it
     * up in the first dealer's list through getShadeByID.
     */
    int currentRentedShadeID;

    /**
     * Starts a new rental from a tapped dealer row. It clears any earlier choice of period, type
     * and location, and defaults the date to tomorrow, so the main rental view opens with a date
     * already filled in and the calendar's earliest allowed day set.
     */
    public void processShadeClick(String lTile){
        Date d0 = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String startDate = sdf.format(d0);

        Calendar cal = Calendar.getInstance();
        cal.setTime(d0);
        // Calendar.add rolls over month and year ends, so tapping on the last day of a month gives
        // the first day of the next month.
        cal.add(Calendar.DATE,1);

        // The date counts as chosen because a default date is set below. The other three flags go
        // back to false, so confirmPressed stays blocked until a type and a location are picked
        // again.
        dateValidated = true;
        periodValidated = false;
        shadeTypeValidated = false;
        chooseLocationValidated = false;

        periodChosen = -1;
        typeChosen = -1;
        shadeIDChosen  = -1;

        dateSelected = (sdf.format(cal.getTime()));
        // Both dates are set to the same day. The calendar later greys out and disables every day
        // before minimumDateSelected, which means today and earlier.
        minimumDateSelected = (sdf.format(cal.getTime()));
        shadesIndex = 0;

        step = STEP_SHOW_MAIN_SHADE_RENTAL_VIEW;
        gotoStep();
    }

    /**
     * Called with a free tile's id. new Integer throws NumberFormatException on non-numeric text
     * before any state changes. On success the id is stored in both shadeIDChosen and
     * currentRentedShadeID, the location is marked chosen, and the user goes back to the main
     * rental view, where getShadeIDString now shows the number.
     */
    public void shadeIDPressed(String lShadeID){
        appData.log("shadeIDPressed user type ["+appData.lastSucessfullUserType+"]");
        shadeIDChosen = (new Integer(lShadeID)).intValue();
        currentRentedShadeID = shadeIDChosen;
        chooseLocationValidated = true;
        step = STEP_SHOW_MAIN_SHADE_RENTAL_VIEW;
        gotoStep();
    }

    /**
     * Records the tapped reserved shade. The details screen opens only when
     * appData.lastSucessfullUserType parses to 2. A parse failure leaves userType at -1, so the id
     * is stored but the screen does not change.
     */
    public void reservedShadeIDPressed(String lShadeID) {
        appData.log("reservedShadeIDPressed user type ["+appData.lastSucessfullUserType+"]");
        shadeIDChosen = (new Integer(lShadeID)).intValue();
        currentRentedShadeID = shadeIDChosen;

        int userType =-1;
        try{
            userType = Integer.parseInt(appData.lastSucessfullUserType);
        }
        catch (Exception e){
            appData.log("reservedShadeIDPressed user type Exception ["+e+"]");
        }

        if (userType==2) {
            step = STEP_SHADES_RESERVED_INFO;
            gotoStep();
        }

    }

    /**
     * Same rule as reservedShadeIDPressed, applied to occupied tiles. Only user type 2 reaches
     * STEP_SHADES_OCCUPIED_INFO, and any other type, or an unparsable one, leaves the current
     * screen in place.
     */
    public void occupiedShadeIDPressed(String lShadeID) {

        appData.log("occupiedShadeIDPressed user type ["+appData.lastSucessfullUserType+"]");
        shadeIDChosen = (new Integer(lShadeID)).intValue();
        currentRentedShadeID = shadeIDChosen;

        int userType =-1;
        try{
            userType = Integer.parseInt(appData.lastSucessfullUserType);
        }
        catch (Exception e){
            appData.log("occupiedShadeIDPressed user type Exception ["+e+"]");
        }

        if (userType==2) {
            step = STEP_SHADES_OCCUPIED_INFO;
            gotoStep();
        }


    }




    /**
     * Both info screens return to the shade grid inside this view. Every other step hands the back
     * action to appData.processBackButton, after setting currentScreen so that handler knows which
     * screen it is leaving.
     */
    void backPressed(){

        switch (step){
            case STEP_SHADES_OCCUPIED_INFO:
                step = STEP_SHOW_SHADES_GRID;
                gotoStep();
                break;
            case STEP_SHADES_RESERVED_INFO:
                step = STEP_SHOW_SHADES_GRID;
                gotoStep();
                break;
            default:
                appData.currentScreen = AppData.VIEW_SERVICES_SHADES_SCREEN;
                appData.processBackButton("");
        }
    }

    /**
     * Draws the back arrow, its larger tap area and the right-aligned title. gotoStep calls this
     * before every step's builder because several builders position their content from
     * backImageView's frame.
     */
    public void shadeServicesHeaderTextAndButton() {

        int margin = appData.pixelsFrom_cm(0.3);

        /////////////////////////////////
        //BACK BUTTON
        int backButtonTop = appData.pixelsFrom_cm(0.1);
        int backButtonWidth  = appData.pixelsFrom_cm(0.3);
        int backButtonHeight = appData.pixelsFrom_cm(0.3);
        int backButtonLeft = margin;

        CGRect imgRect = new CGRect();
        // The arrow image uses half of backButtonWidth, so its drawn width is 0.15 cm against a
        // 0.3 cm height.
        imgRect.CGRectMake(backButtonLeft, backButtonTop, backButtonWidth/2, backButtonHeight);
        backImageView = new UIImageView(appData);
        backImageView.initWithFrame(imgRect,R.drawable.back_gray);
        backImageView.setBackground(Color.TRANSPARENT);
        cView.addView(backImageView);

        int backOverlayLeft = appData.pixelsFrom_cm(0.2);
        int backOverlayTop = 0;
        // The tap area's size is derived from cView's frame sY: 8 % of it, with the other side
        // scaled by 20/38. For example, sY 950 gives 76 and 76 × 20 / 38 = 40.
        int backOverlayHeight = (int)(cView.frame.sY *0.08);
        int backOverlayWidth = backOverlayHeight*20/38;

        CGRect lRect = new CGRect();
        lRect.CGRectMake(backOverlayLeft, backOverlayTop, backOverlayWidth, backOverlayHeight);
        backButtonOverlay = new UIImageView(appData);
        backButtonOverlay.initWithFrame(lRect, R.drawable.empty);

        backButtonOverlay = new UIImageView(appData);
        backButtonOverlay.initWithFrame(lRect, R.drawable.empty);

        // The empty-image overlay carries the click, with AppData.BACK_BUTTON_CLICKED and a null
        // argument, so a tap anywhere in its larger area counts as a back press.
        backButtonOverlay.setClickable(AppData.BACK_BUTTON_CLICKED, null);
        cView.addView(backButtonOverlay);


        /////////////////////////////////
        //TITLE
        int stationHeaderTextTopMargin = appData.pixelsFrom_cm(0.1);
        // The title ends 0.3 cm short of the side view's right edge and uses right gravity, so the
        // text lines up against that inset.
        int stationHeaderTextWidth = appData.sideView.width - appData.pixelsFrom_cm(0.3);
        int stationHeaderTextHeight = appData.pixelsFrom_cm(0.3);
        int stationHeaderTextLeft = 0;

        CGRect rect6 = new CGRect();
        rect6.CGRectMake(stationHeaderTextLeft, stationHeaderTextTopMargin, stationHeaderTextWidth, stationHeaderTextHeight);
        titleLabel = new UITextView(appData);
        titleLabel.initWithFrame(rect6, localization.MAIN_MENU_SHADES.toUpperCase());
        titleLabel.textViewArea.setIncludeFontPadding(false);
        titleLabel.setFontSize(appData.pixelsFrom_cm(0.25));
        titleLabel.textViewArea.setTypeface(appData.currentFontRegular);
        titleLabel.setFontColor(Color.rgb(92, 90, 90));
        titleLabel.setBackgroundColor(Color.TRANSPARENT);
        titleLabel.textViewArea.setGravity(Gravity.RIGHT);
        cView.addView(titleLabel);

    }


    /**
     * Maps the string argument "0", "1" or "2" to JUST_SHADE, AWNING_ONE_CHAIR or AWNING_TWO_CHAIR
     * and then always returns to the main rental view.
     */
    public void typeShadePressed(String lType){

        appData.log("typeshadePressed:"+lType);
        // If parsing fails, the catch leaves iType at 0, so unparsable input selects JUST_SHADE
        // rather than being ignored.
        int iType = 0;
        try{
            iType = (new Integer(lType)).intValue();
        }
        catch (Exception e){

        }
        // Values outside 0 to 2 match no case. typeChosen and shadeTypeValidated then keep their
        // previous values, but the view still switches back to the main rental screen.
        switch (iType){
            case 0:
                typeChosen = JUST_SHADE;
                shadeTypeValidated = true;
                break;
            case 1:
                typeChosen = AWNING_ONE_CHAIR;
                shadeTypeValidated = true;
                break;
            case 2:
                typeChosen = AWNING_TWO_CHAIR;
                shadeTypeValidated = true;
                break;
        }
        step = STEP_SHOW_MAIN_SHADE_RENTAL_VIEW;
        gotoStep();
    }

    /**
     * Reuses rentShadeBackground, which only showMainShadeRentalView creates, so this screen
     * expects that view to have been shown first in the same flow. The old buttons are removed
     * from its container, and it is re-added to cView because gotoStep has just emptied cView.
     */
    public void showSelectShadesTypeView(){

        cShadeDealer dealer = (cShadeDealer) appData.currentSelectedStation.listOfShadesDealers.elementAt(0);

        int rentShadeBackgroundLeft = backImageView.frame.pX;
        int rentShadeBackgroundTop = backImageView.frame.pY + backImageView.frame.sY + appData.pixelsFrom_cm(0.5);

        int rentShadeBackgroundWidth = cView.frame.sX - rentShadeBackgroundLeft*2;
        // The panel sits 0.5 cm under the back arrow, with equal side insets taken from the
        // arrow's frame pX. Its height is 57 % of cView's frame sY.
        int rentShadeBackgroundHeight = (int)(cView.frame.sY *0.57);
        CGRect rect9 = new CGRect();
        rect9.CGRectMake(rentShadeBackgroundLeft, rentShadeBackgroundTop, rentShadeBackgroundWidth, rentShadeBackgroundHeight);
        rentShadeBackground.setFrame(rect9);
        rentShadeBackground.setBackground(Color.rgb(235,235,235));
        rentShadeBackground.container.removeAllViews();
        cView.addUIView(rentShadeBackground);


        // The button image's pixel size is read once so that all three buttons keep its aspect
        // ratio at whatever width the panel allows.
        BitmapDrawable bitmap =(BitmapDrawable) appData.delegate.getResources().getDrawable(R.drawable.botao_tipo_aluguer);
        int bitmapHeight = (bitmap).getBitmap().getHeight();
        int bitmapWidth = (bitmap).getBitmap().getWidth();
        //////////////////////////////////
        //[MAIN LEFT MARGIN, FIRST BUTTON]
        int typeShadeImageLeft = appData.pixelsFrom_cm(0.2);
        int typeShadeImageTop = appData.pixelsFrom_cm(0.2);

        int typeShadeImageWidth =rentShadeBackground.frame.sX - 2*typeShadeImageLeft;
        // Integer math keeps the image's proportions. For example, width 500 with a 600×120 bitmap
        // gives 500 × 120 / 600 = 100.
        int typeShadeImageHeight = typeShadeImageWidth*bitmapHeight/bitmapWidth  ;

        CGRect typeShadeImageRect = new CGRect();
        typeShadeImageRect.CGRectMake(typeShadeImageLeft, typeShadeImageTop, typeShadeImageWidth, typeShadeImageHeight);
        typeShadeImageView = new UIImageView(appData);
        typeShadeImageView.initWithFrame(typeShadeImageRect,R.drawable.botao_tipo_aluguer);
        typeShadeImageView.setBackground(Color.TRANSPARENT);
        // Click tag 2050 carries "0", "1" or "2" for the three buttons. These are the same strings
        // that typeShadePressed's switch accepts.
        typeShadeImageView.setClickable(2050,"0");
        rentShadeBackground.addView(typeShadeImageView);

        int typeShadeLabelWidth = (int)(typeShadeImageView.frame.sX * 0.6);
        int typeShadeLabelHeight = (int)(typeShadeImageView.frame.sY *0.29);
        int typeShadeLabelLeft =  typeShadeImageView.frame.pX + appData.pixelsFrom_cm(0.5);
        // The label is 29 % of the button's frame sY and is centred vertically by adding half the
        // button size and subtracting half the label size. It starts 0.5 cm in from the button's
        // left edge.
        int typeShadeLabelTop = typeShadeImageView.frame.pY +
                typeShadeImageView.frame.sY/2 - typeShadeLabelHeight/2;

        CGRect typeShadeLabelRect = new CGRect();
        typeShadeLabelRect.CGRectMake(typeShadeLabelLeft, typeShadeLabelTop, typeShadeLabelWidth, typeShadeLabelHeight);
        typeShadeLabel = new UITextView(appData);
        typeShadeLabel.initWithFrame(typeShadeLabelRect, localization.SHADES_TYPE_SHADE.toUpperCase());
        typeShadeLabel.setText(localization.SHADES_TYPE_SHADE.toUpperCase());
        typeShadeLabel.textViewArea.setIncludeFontPadding(false);
        typeShadeLabel.setFontSize(appData.pixelsFrom_cm(0.25));
        typeShadeLabel.textViewArea.setTypeface(appData.currentFontRegular);
        typeShadeLabel.setFontColor(0xFFCCCCCC);
        typeShadeLabel.setBackgroundColor(Color.TRANSPARENT);
        typeShadeLabel.setAlignment(2);
        rentShadeBackground.addView(typeShadeLabel);

        /////////////////////////////////////////////
        //[MAIN_LEFT_MARGIN, SECOND BUTTON]
        int typeAwningOneChairImageLeft = appData.pixelsFrom_cm(0.2);
        // The second button starts 0.2 cm below the first, using the first button's frame pY plus
        // sY.
        int typeAwningOneChairImageTop = typeShadeImageView.frame.pY + typeShadeImageView.frame.sY + appData.pixelsFrom_cm(0.2);

        int typeAwningOneChairImageWidth = rentShadeBackground.frame.sX - 2*typeAwningOneChairImageLeft;
        int typeAwningOneChairImageHeight = typeAwningOneChairImageWidth*bitmapHeight/bitmapWidth;

        CGRect typeAwningOneChairImageRect = new CGRect();
        typeAwningOneChairImageRect.CGRectMake(typeAwningOneChairImageLeft, typeAwningOneChairImageTop, typeAwningOneChairImageWidth, typeAwningOneChairImageHeight);
        typeAwningOneChairImageView = new UIImageView(appData);
        typeAwningOneChairImageView.initWithFrame(typeAwningOneChairImageRect,R.drawable.botao_tipo_aluguer);
        typeAwningOneChairImageView.setBackground(Color.TRANSPARENT);
        typeAwningOneChairImageView.setClickable(2050,"1");
        rentShadeBackground.addView(typeAwningOneChairImageView);

        int typeAwningOneChairLabelWidth = (int)(typeAwningOneChairImageView.frame.sX * 0.6);
        int typeAwningOneChairLabelHeight = (int)(typeAwningOneChairImageView.frame.sY *0.29);
        int typeAwningOneChairLabelLeft = typeAwningOneChairImageView.frame.pX + appData.pixelsFrom_cm(0.5);
        int typeAwningOneChairLabelTop =  typeAwningOneChairImageView.frame.pY +
                typeAwningOneChairImageView.frame.sY/2 - typeAwningOneChairLabelHeight/2;

        CGRect typeAwningOneChairLabelRect = new CGRect();
        typeAwningOneChairLabelRect.CGRectMake(typeAwningOneChairLabelLeft, typeAwningOneChairLabelTop, typeAwningOneChairLabelWidth, typeAwningOneChairLabelHeight);
        typeAwningOneChairLabel = new UITextView(appData);
        typeAwningOneChairLabel.initWithFrame(typeAwningOneChairLabelRect, localization.SHADES_TYPE_AWNING_ONE_CHAIR.toUpperCase());
        typeAwningOneChairLabel.textViewArea.setIncludeFontPadding(false);
        typeAwningOneChairLabel.setFontSize(appData.pixelsFrom_cm(0.25));
        typeAwningOneChairLabel.textViewArea.setTypeface(appData.currentFontRegular);
        typeAwningOneChairLabel.setFontColor(0xFFCCCCCC);
        typeAwningOneChairLabel.setBackgroundColor(Color.TRANSPARENT);
        typeAwningOneChairLabel.setAlignment(2);
        rentShadeBackground.addView(typeAwningOneChairLabel);



        /////////////////////////////////
        //[MAIN_LEFT_MARGIN, THIRD BUTTON]
        int typeAwningTwoChairImageLeft = appData.pixelsFrom_cm(0.2);
        // Uses typeShadeImageView's frame sY as the step. All three buttons have the same width
        // and bitmap, so their heights are equal and the result matches stepping from the second
        // button.
        int typeAwningTwoChairImageTop = typeAwningOneChairImageView.frame.pY + typeShadeImageView.frame.sY + appData.pixelsFrom_cm(0.2);

        int typeAwningTwoChairImageWidth = rentShadeBackground.frame.sX - 2*typeAwningTwoChairImageLeft;
        int typeAwningTwoChairImageHeight = typeAwningTwoChairImageWidth*bitmapHeight/bitmapWidth;

        CGRect typeAwningTwoChairImageRect = new CGRect();
        typeAwningTwoChairImageRect.CGRectMake(typeAwningTwoChairImageLeft, typeAwningTwoChairImageTop, typeAwningTwoChairImageWidth, typeAwningTwoChairImageHeight);
        typeAwningTwoChairImageView = new UIImageView(appData);
        typeAwningTwoChairImageView.initWithFrame(typeAwningTwoChairImageRect,R.drawable.botao_tipo_aluguer);
        typeAwningTwoChairImageView.setBackground(Color.TRANSPARENT);
        typeAwningTwoChairImageView.setClickable(2050,"2");
        rentShadeBackground.addView(typeAwningTwoChairImageView);

        int typeAwningTwoChairLabelWidth = (int)(typeAwningTwoChairImageView.frame.sX * 0.6);
        int typeAwningTwoChairLabelHeight = (int)(typeAwningTwoChairImageView.frame.sY *0.29);
        int typeAwningTwoChairLabelLeft = typeAwningTwoChairImageView.frame.pX + appData.pixelsFrom_cm(0.5);
        int typeAwningTwoChairLabelTop =  typeAwningTwoChairImageView.frame.pY +
                typeAwningTwoChairImageView.frame.sY/2 - typeAwningTwoChairLabelHeight/2;

        CGRect typeAwningTwoChairLabelRect = new CGRect();
        typeAwningTwoChairLabelRect.CGRectMake(typeAwningTwoChairLabelLeft, typeAwningTwoChairLabelTop, typeAwningTwoChairLabelWidth, typeAwningTwoChairLabelHeight);
        typeAwningTwoChairLabel = new UITextView(appData);
        typeAwningTwoChairLabel.initWithFrame(typeAwningTwoChairLabelRect, localization.SHADES_TYPE_AWNING_TWO_CHAIR.toUpperCase());
        typeAwningTwoChairLabel.textViewArea.setIncludeFontPadding(false);
        typeAwningTwoChairLabel.setFontSize(appData.pixelsFrom_cm(0.25));
        typeAwningTwoChairLabel.textViewArea.setTypeface(appData.currentFontRegular);
        typeAwningTwoChairLabel.setFontColor(0xFFCCCCCC);
        typeAwningTwoChairLabel.setBackgroundColor(Color.TRANSPARENT);
        typeAwningTwoChairLabel.setAlignment(2);
        rentShadeBackground.addView(typeAwningTwoChairLabel);
    }

    /**
     * Builds the main rental screen. It shows three stacked buttons for date, type and location,
     * each labelled with the current choice through the get…String helpers, and a confirm button
     * anchored near the bottom. It also creates the rentShadeBackground instance that the
     * type-selection and help screens later reuse.
     */
    public void showMainShadeRentalView() {
        // The three bottom service buttons are drawn first, so the panel and buttons added later
        // are stacked on top of them.
        bottomServiceButtons();

        cShadeDealer dealer = (cShadeDealer) appData.currentSelectedStation.listOfShadesDealers.elementAt(0);

        BitmapDrawable bitmap =(BitmapDrawable) appData.delegate.getResources().getDrawable(R.drawable.aluguer_data);
        // The sizes are kept as doubles so the aspect ratio is not cut to an integer before it is
        // multiplied by the width.
        double bitmapHeight = (bitmap).getBitmap().getHeight();
        double bitmapWidth = (bitmap).getBitmap().getWidth();

        int rentShadeBackgroundLeft = appData.pixelsFrom_cm(0.5);
        int rentShadeBackgroundWidth = cView.frame.sX - rentShadeBackgroundLeft*2;

        // One row is the button width scaled by the bitmap's height-to-width ratio, plus a 0.2 cm
        // gap. For example, width 540 with a 600×100 bitmap gives 90 px plus the gap.
        int rentShadeBackgroundHeight =
                (int)(rentShadeBackgroundWidth*bitmapHeight/bitmapWidth +
                        appData.pixelsFrom_cm(0.2));


        int backgroundOffset = appData.pixelsFrom_cm(0.3);
        int background_y = appData.pixelsFrom_cm(1.1);
        int bckgWidth = cView.frame.sX-2*backgroundOffset;
        // The grey panel is tall enough for three rows plus one more 0.2 cm margin at the bottom.
        int bckg_h = 3*rentShadeBackgroundHeight + appData.pixelsFrom_cm(0.2) ;


        CGRect rect9 = new CGRect();
        rect9.CGRectMake(backgroundOffset, background_y, bckgWidth, bckg_h);
        // A new panel is created on every visit and is stored in the field, so the type and help
        // screens that reuse it get the frame and instance from the latest visit.
        rentShadeBackground = new UIView(appData);
        rentShadeBackground.initWithFrame(rect9);
        rentShadeBackground.setBackground(Color.rgb(235,235,235));
        cView.addUIView(rentShadeBackground);


        /////////////////////////////////////
        //[MAIN LEFT MARGIN, FIRST BUTTON]

        double offset = 1.0d;
        // On tablets the labels start 1.5 cm into each button instead of 1.0 cm, leaving room for
        // the wider button art.
        if (appData.isTablet){
            offset = 1.5d;
        }
        int dateImageLeft = appData.pixelsFrom_cm(0.2);
        int dateImageTop  = appData.pixelsFrom_cm(0.2);

        int dateImageWidth  = rentShadeBackground.frame.sX - 2*dateImageLeft;
        int dateImageHeight  = (int)(dateImageWidth*bitmapHeight/bitmapWidth ) ;

        CGRect dateImageRect = new CGRect();
        dateImageRect.CGRectMake(dateImageLeft, dateImageTop, dateImageWidth, dateImageHeight);
        dateImageView = new UIImageView(appData);
        dateImageView.initWithFrame(dateImageRect,R.drawable.aluguer_data);
        dateImageView.setBackground(Color.TRANSPARENT);
        // Click tags 2020, 2030 and 2060 mark the date, type and location buttons. Each passes an
        // empty argument because the handlers read the shared fields instead.
        dateImageView.setClickable(2020,"");
        rentShadeBackground.addView(dateImageView);

        int dateLabelWidth = (int)(dateImageView.frame.sX * 0.6);
        int dateLabelHeight = (int)(dateImageView.frame.sY *0.29);
        int dateLabelLeft =  dateImageView.frame.pX + appData.pixelsFrom_cm(offset);
        int dateLabelTop = dateImageView.frame.pY +
                dateImageView.frame.sY/2 - dateLabelHeight/2;

        CGRect dateLabelRect = new CGRect();
        dateLabelRect.CGRectMake(dateLabelLeft, dateLabelTop, dateLabelWidth, dateLabelHeight);
        dateLabel = new UITextView(appData);
        dateLabel.initWithFrame(dateLabelRect, "");
        dateLabel.textViewArea.setIncludeFontPadding(false);
        dateLabel.setFontSize(appData.pixelsFrom_cm(0.25));
        dateLabel.textViewArea.setTypeface(appData.currentFontRegular);
        dateLabel.setFontColor(0xFFCCCCCC);
        dateLabel.setBackgroundColor(Color.TRANSPARENT);
        dateLabel.setAlignment(2);
        // The labels are filled from getDateString, getTypeMessage and getShadeIDString, so
        // rebuilding this screen after any choice shows the updated value without further code.
        dateLabel.setText(getDateString());
        rentShadeBackground.addView(dateLabel);



        int shadeTypeImageLeft = appData.pixelsFrom_cm(0.2);
        // Each following button starts 0.2 cm below the previous one's frame pY plus sY, keeping
        // the spacing used in the row height above.
        int shadeTypeImageTop = dateImageView.frame.pY + dateImageView.frame.sY + appData.pixelsFrom_cm(0.2);

        int shadeTypeImageWidth = rentShadeBackground.frame.sX - 2*shadeTypeImageLeft;
        int shadeTypeImageHeight =(int)(shadeTypeImageWidth*bitmapHeight/bitmapWidth);

        CGRect shadeTypeImageRect = new CGRect();
        shadeTypeImageRect.CGRectMake(shadeTypeImageLeft, shadeTypeImageTop, shadeTypeImageWidth, shadeTypeImageHeight);
        shadeTypeImageView = new UIImageView(appData);
        shadeTypeImageView.initWithFrame(shadeTypeImageRect,R.drawable.aluguer_tipo_toldo);
        shadeTypeImageView.setBackground(Color.TRANSPARENT);
        shadeTypeImageView.setClickable(2030,"");
        rentShadeBackground.addView(shadeTypeImageView);

        int shadeTypeLabelWidth = (int)(shadeTypeImageView.frame.sX * 0.6);
        int shadeTypeLabelHeight = (int)(shadeTypeImageView.frame.sY *0.29);
        int shadeTypeLabelLeft =  shadeTypeImageView.frame.pX + appData.pixelsFrom_cm(offset);
        int shadeTypeLabelTop = shadeTypeImageView.frame.pY +
                shadeTypeImageView.frame.sY/2 - shadeTypeLabelHeight/2;

        CGRect shadeTypeLabelRect = new CGRect();
        shadeTypeLabelRect.CGRectMake(shadeTypeLabelLeft, shadeTypeLabelTop, shadeTypeLabelWidth, shadeTypeLabelHeight);
        shadeTypeLabel = new UITextView(appData);
        shadeTypeLabel.initWithFrame(shadeTypeLabelRect, "");
        shadeTypeLabel.textViewArea.setIncludeFontPadding(false);
        shadeTypeLabel.setFontSize(appData.pixelsFrom_cm(0.25));
        shadeTypeLabel.textViewArea.setTypeface(appData.currentFontRegular);
        shadeTypeLabel.setFontColor(0xFFCCCCCC);
        shadeTypeLabel.setBackgroundColor(Color.TRANSPARENT);
        shadeTypeLabel.setAlignment(2);
        shadeTypeLabel.setText(getTypeMessage());
        rentShadeBackground.addView(shadeTypeLabel);



        /////////////////////////////////////////////
        //[MAIN_LEFT_MARGIN, THIRD BUTTON]
        int chooseLocationImageLeft = appData.pixelsFrom_cm(0.2);
        int chooseLocationImageTop = shadeTypeImageView.frame.pY + shadeTypeImageView.frame.sY + appData.pixelsFrom_cm(0.2);

        int chooseLocationImageWidth = rentShadeBackground.frame.sX - 2*chooseLocationImageLeft;
        int chooseLocationImageHeight = (int)(chooseLocationImageWidth*bitmapHeight/bitmapWidth);

        CGRect chooseLocationImageRect = new CGRect();
        chooseLocationImageRect.CGRectMake(chooseLocationImageLeft, chooseLocationImageTop, chooseLocationImageWidth, chooseLocationImageHeight);
        chooseLocationImageView = new UIImageView(appData);
        chooseLocationImageView.initWithFrame(chooseLocationImageRect,R.drawable.aluguer_escolher_localizacao);
        chooseLocationImageView.setBackground(Color.TRANSPARENT);
        chooseLocationImageView.setClickable(2060,"");
        rentShadeBackground.addView(chooseLocationImageView);

        int chooseLocationLabelWidth = (int)(chooseLocationImageView.frame.sX * 0.6);
        int chooseLocationLabelHeight = (int)(chooseLocationImageView.frame.sY *0.29);
        int chooseLocationLabelLeft =  chooseLocationImageView.frame.pX + appData.pixelsFrom_cm(offset);
        int chooseLocationLabelTop = chooseLocationImageView.frame.pY +
                chooseLocationImageView.frame.sY/2 - chooseLocationLabelHeight/2;

        CGRect chooseLocationLabelRect = new CGRect();
        chooseLocationLabelRect.CGRectMake(chooseLocationLabelLeft, chooseLocationLabelTop, chooseLocationLabelWidth, chooseLocationLabelHeight);
        chooseLocationLabel = new UITextView(appData);
        chooseLocationLabel.initWithFrame(chooseLocationLabelRect, "");
        chooseLocationLabel.textViewArea.setIncludeFontPadding(false);
        chooseLocationLabel.setFontSize(appData.pixelsFrom_cm(0.25));
        chooseLocationLabel.textViewArea.setTypeface(appData.currentFontRegular);
        chooseLocationLabel.setFontColor(0xFFCCCCCC);
        chooseLocationLabel.setBackgroundColor(Color.TRANSPARENT);
        chooseLocationLabel.setAlignment(2);
        chooseLocationLabel.setText(getShadeIDString());
        rentShadeBackground.addView(chooseLocationLabel);


        /////////////////////////////////////////////
        //BOTTOM BUTTON
        int confirmLeft = rentShadeBackground.frame.pX;
        int confirmTop = rentShadeBackground.frame.pY +
                rentShadeBackground.frame.sY +
                appData.pixelsFrom_cm(0.3);

        int confirmWidth = cView.frame.sX - 2*confirmLeft;
        // The button is one ninth as tall as it is wide. For example, width 900 gives 100.
        int confirmHeight = confirmWidth/9;

        // This replaces the value computed just above. The confirm button is anchored 3.6 cm above
        // the bottom of the side view, clear of the bottom service buttons, whatever the panel's
        // height.
        confirmTop = appData.sideView.height - appData.pixelsFrom_cm(3.6) - confirmHeight;


        CGRect confirmRect = new CGRect();
        confirmRect.CGRectMake(confirmLeft, confirmTop, confirmWidth, confirmHeight);
        confirmImageView = new UIImageView(appData);
        confirmImageView.initWithFrame(confirmRect,R.drawable.botao_seleccao);
        confirmImageView.setBackground(Color.TRANSPARENT);
        // Tag 2010 is the confirm action, which confirmPressed gates on the three validated flags.
        confirmImageView.setClickable(2010,"");
        cView.addView(confirmImageView);


        int confirmLabelWidth = (int)((float)confirmImageView.frame.sX * 0.6);
        int confirmLabelHeight = appData.pixelsFrom_cm(0.26);
        // The label is 60 % of the button width and is centred both ways. Its top is the button's
        // middle minus half the 0.26 cm font size.
        int confirmLabelLeft =  confirmImageView.frame.pX + confirmImageView.frame.sX/2 - confirmLabelWidth/2;
        int confirmLabelTop = confirmTop +
                ( confirmHeight )/2 -
                appData.pixelsFrom_cm(0.26)/2;

        CGRect confirmLabelRect = new CGRect();
        confirmLabelRect.CGRectMake(confirmLabelLeft, confirmLabelTop, confirmLabelWidth, confirmLabelHeight);
        confirmLabel = new UITextView(appData);
        confirmLabel.initWithFrame(confirmLabelRect, localization.SHADES_CONFIRM);
        confirmLabel.textViewArea.setIncludeFontPadding(false);
        confirmLabel.setFontSize(appData.pixelsFrom_cm(0.26));
        confirmLabel.textViewArea.setTypeface(appData.currentFontRegular);
        confirmLabel.setFontColor(Color.WHITE);
        confirmLabel.setBackgroundColor(Color.TRANSPARENT);
        confirmLabel.setAlignment(0);
        cView.addView(confirmLabel);

        int maxChairsHintWidth = appData.sideView.width;
        int maxChairsHintHeight = appData.pixelsFrom_cm(1.0);
        // The full-width warning text sits 1.55 cm above the confirm button, in the gap between it
        // and the panel.
        int maxChairsHintTop = confirmTop - appData.pixelsFrom_cm(1.55);
        int maxChairsHintLeft = 0;

        CGRect chairsHintRect = new CGRect();
        chairsHintRect.CGRectMake(maxChairsHintLeft, maxChairsHintTop, maxChairsHintWidth, maxChairsHintHeight);
        UITextView label = new UITextView(appData);
        label.initWithFrame(chairsHintRect, localization.SHADES_WARNING);
        label.textViewArea.setIncludeFontPadding(false);
        label.setFontSize(appData.pixelsFrom_cm(0.18));
        label.textViewArea.setTypeface(appData.currentFontRegular);
        label.setFontColor(Color.rgb(216,91,94));
        label.setBackgroundColor(Color.TRANSPARENT);
        label.setAlignment(0);
        cView.addView(label);



    }

    /**
     * Draws three equal columns of icon and label along the bottom, for dealer location,
     * information and rental, with one-pixel red dividers. Each icon is centred in its column. For
     * example, with a width of 900 each column is 300 wide, and the first icon's left is 150 minus
     * half of 0.7 cm.
     */
    void bottomServiceButtons(){


        int buttonBottomLabelSize = appData.pixelsFrom_cm(0.2);


        //////////////////////
        //FIRST BUTTON LOCATION

        int firstButtonWidth = appData.pixelsFrom_cm(0.7);
        int firstButtonHeight = appData.pixelsFrom_cm(0.7);

        int firstButtonLeft = appData.sideView.width/3/2-firstButtonWidth/2;
        // Icons sit 2.5 cm above the side view's bottom. Labels sit 0.1 cm below each icon and
        // span the full column.
        int firstButtonTop = appData.sideView.height - appData.pixelsFrom_cm(2.5) - firstButtonHeight;


        CGRect firstButtonRect = new CGRect();
        firstButtonRect.CGRectMake(firstButtonLeft, firstButtonTop, firstButtonWidth, firstButtonHeight);
        locationImageView = new UIImageView(appData);
        locationImageView.initWithFrame(firstButtonRect, R.drawable.services_shades_location_button);
        // Tags 2040, 2090 and 2070 mark the location, information and rental icons. They carry a
        // null argument because the handlers need no data.
        locationImageView.setClickable(2040,null);
        cView.addView(locationImageView);

        int firstButtonLabelTop = firstButtonTop + firstButtonHeight + appData.pixelsFrom_cm(0.1);
        int firstButtonLabelWidth = appData.sideView.width/3;
        int firstButtonLabelHeight = appData.pixelsFrom_cm(0.3);
        int firstButtonLabelLeft = appData.sideView.width/3/2 - firstButtonLabelWidth/2;

        CGRect firstButtonLabelRect = new CGRect();
        firstButtonLabelRect.CGRectMake(firstButtonLabelLeft, firstButtonLabelTop, firstButtonLabelWidth, firstButtonLabelHeight);
        buttonShowShadesLocationLabel = new UITextView(appData);
        buttonShowShadesLocationLabel.initWithFrame(firstButtonLabelRect, localization.SHADES_BUTTON_LOCATION);
        buttonShowShadesLocationLabel.setFontSize(buttonBottomLabelSize);
        buttonShowShadesLocationLabel.setFontColor(0xFFFF0000);
        buttonShowShadesLocationLabel.setBackgroundColor(Color.TRANSPARENT);
        buttonShowShadesLocationLabel.setAlignment(0);
        buttonShowShadesLocationLabel.textViewArea.setTypeface(appData.currentFontRegular);
        cView.addView(buttonShowShadesLocationLabel);




        UIView tempView0 = new UIView(appData);
        int tempView0Width = appData.sideView.width/3;
        int tempView0Height = appData.pixelsFrom_cm(0.7);
        int tempView0Top = appData.sideView.height - appData.pixelsFrom_cm(2.5) - tempView0Height;
        int tempView0Left = 1;
        int tempViewBottomMargin = appData.pixelsFrom_cm(1.1);

        //add line separator
        CGRect tempRect = new CGRect();
        // The divider's rect puts x at one third of the width, at the same top as the icons, one
        // pixel wide and 1.1 cm tall. tempView0Width and tempView0Left here hold the x position
        // and the width.
        tempRect.CGRectMake(tempView0Width, tempView0Top, tempView0Left, tempViewBottomMargin);
        tempView0.setBackground(Color.RED);
        tempView0.initWithFrame(tempRect);
        cView.addUIView(tempView0);


        //////////////////////
        //SECOND BUTTON INFORMATION

        int secondButtonWidth = appData.pixelsFrom_cm(0.7);
        int secondButtonHeight = appData.pixelsFrom_cm(0.7);
        // The second column adds one third of the width to the first column's centring. The third
        // adds two thirds.
        int secondButtonLeft = appData.sideView.width/3/2-secondButtonWidth/2 + appData.sideView.width/3;
        int secondButtonTop = appData.sideView.height - appData.pixelsFrom_cm(2.5) - secondButtonHeight;




        CGRect secondButtonRect = new CGRect();
        secondButtonRect.CGRectMake(secondButtonLeft, secondButtonTop, secondButtonWidth, secondButtonHeight);
        shadesInformationImage = new UIImageView(appData);
        shadesInformationImage.initWithFrame(secondButtonRect, R.drawable.services_shades_info_button);
        shadesInformationImage.setClickable(2090,null);
        cView.addView(shadesInformationImage);


        int secondButtonLabelTop = secondButtonTop + secondButtonHeight + appData.pixelsFrom_cm(0.1);
        int secondButtonLabelWidth = appData.sideView.width/3;
        int secondButtonLabelHeight = appData.pixelsFrom_cm(0.3);
        int secondButtonLabelLeft = appData.sideView.width/3/2 - secondButtonLabelWidth/2 + appData.sideView.width/3 ;

        CGRect secondButtonLabelRect = new CGRect();
        secondButtonLabelRect.CGRectMake(secondButtonLabelLeft, secondButtonLabelTop, secondButtonLabelWidth, secondButtonLabelHeight);
        buttonShadesInformationLabel = new UITextView(appData);
        buttonShadesInformationLabel.initWithFrame(secondButtonLabelRect, localization.SHADES_BUTTON_INFORMATION);
        buttonShadesInformationLabel.setFontSize(buttonBottomLabelSize);
        buttonShadesInformationLabel.setFontColor(0xFFFF0000);
        buttonShadesInformationLabel.setBackgroundColor(Color.TRANSPARENT);
        buttonShadesInformationLabel.setAlignment(0);
        buttonShadesInformationLabel.textViewArea.setTypeface(appData.currentFontRegular);
        cView.addView(buttonShadesInformationLabel);


        //////////////////////
        //SECOND BUTTON INFORMATION VERTICAL LINE

        UIView tempView1 = new UIView(appData);
        int tempView1Width = appData.sideView.width*2/3;
        int tempView1Height = appData.pixelsFrom_cm(0.7);
        int tempView1Top = appData.sideView.height - appData.pixelsFrom_cm(2.5) - tempView1Height;
        int tempView1Left = 1;
        int tempView1BottomMargin = appData.pixelsFrom_cm(1.1);


        //add line separator
        CGRect tempRect1 = new CGRect();
        // The second divider sits at two thirds of the width, using the same one-pixel, 1.1 cm
        // shape as the first.
        tempRect1.CGRectMake(tempView1Width, tempView1Top, tempView1Left, tempView1BottomMargin);
        tempView1.setBackground(Color.RED);
        tempView1.initWithFrame(tempRect1);
        cView.addUIView(tempView1);


        //////////////////////
        //THIRD BUTTON CHOSE LOCATION


        int thirdButtonWidth = appData.pixelsFrom_cm(0.7);
        int thirdButtonHeight = appData.pixelsFrom_cm(0.7);



        int thirdButtonLeft = appData.sideView.width/3/2-thirdButtonWidth/2 + appData.sideView.width*2/3;
        int thirdButtonTop = appData.sideView.height - appData.pixelsFrom_cm(2.5) - thirdButtonHeight;



        CGRect thirdButtonRect = new CGRect();
        thirdButtonRect.CGRectMake(thirdButtonLeft, thirdButtonTop, thirdButtonWidth, thirdButtonHeight);
        buttonShadesChosePlace = new UIImageView(appData);
        buttonShadesChosePlace.initWithFrame(thirdButtonRect, R.drawable.services_shades_shade_button);
        buttonShadesChosePlace.setClickable(2070,null);
        cView.addView(buttonShadesChosePlace);

        int thirdButtonLabelTop = thirdButtonTop + thirdButtonHeight + appData.pixelsFrom_cm(0.1);
        int thirdButtonLabelWidth = appData.sideView.width/3;
        int thirdButtonLabelHeight = appData.pixelsFrom_cm(0.3);
        int thirdButtonLabelLeft = appData.sideView.width/3/2 - thirdButtonLabelWidth/2 + appData.sideView.width*2/3;

        CGRect thirdButtonLabelRect = new CGRect();
        thirdButtonLabelRect.CGRectMake(thirdButtonLabelLeft, thirdButtonLabelTop, thirdButtonLabelWidth, thirdButtonLabelHeight);
        buttonShadesChosePlaceLabel = new UITextView(appData);
        buttonShadesChosePlaceLabel.initWithFrame(thirdButtonLabelRect, localization.SHADES_BUTTON_RESERVATION);
        buttonShadesChosePlaceLabel.setFontSize(buttonBottomLabelSize);
        buttonShadesChosePlaceLabel.setFontColor(0xFFFF0000);
        buttonShadesChosePlaceLabel.setBackgroundColor(Color.TRANSPARENT);
        buttonShadesChosePlaceLabel.setAlignment(0);
        buttonShadesChosePlaceLabel.textViewArea.setTypeface(appData.currentFontRegular);
        cView.addView(buttonShadesChosePlaceLabel);

    }

    /**
     * Starts from the generic prompt and replaces it only for the three known type codes. The
     * value -1, or any other code, therefore shows the prompt.
     */
    public String getTypeMessage(){

        String message = localization.SHADES_SHADE_TYPE.toUpperCase();

        switch (typeChosen){
            case JUST_SHADE:
                message = localization.SHADES_TYPE_SHADE.toUpperCase();
                break;
            case AWNING_ONE_CHAIR:
                message =localization.SHADES_TYPE_AWNING_ONE_CHAIR.toUpperCase();
                break;
            case AWNING_TWO_CHAIR:
                message = localization.SHADES_TYPE_AWNING_TWO_CHAIR.toUpperCase();
                break;
        }
        return(message);
    }

    /**
     * Returns the chosen id as plain digits once a tile has been tapped, and otherwise the
     * upper-case prompt to choose a location.
     */
    public String getShadeIDString(){
        if (chooseLocationValidated){
            return(""+shadeIDChosen);
        }
        return(localization.SHADES_CHOOSE_LOCATION.toUpperCase());
    }

    /**
     * Returns the stored yyyy-MM-dd text as it is. processShadeClick sets dateValidated, so after
     * a dealer tap this normally shows tomorrow's date.
     */
    public String getDateString(){
        if (dateValidated){
            return(dateSelected);
        }
        return(localization.SHADES_DATE.toUpperCase());
    }

    /**
     * Used on later visits to the grid step. It builds a fresh scroll view at the same place and
     * size that createShadesLocationsAndAvailabilityGridMapView uses, and attaches the
     * shadeGridSubView kept from that first build. The tiles placed then are reused, and their
     * colours are updated through Shade.updateShadeView rather than by rebuilding.
     */
    public void updateShadesLocationsAndAvailabilityGridMapView() {

        int servicesMapViewLeft = 0;
        int shadesMapViewTop    = backImageView.frame.pY +
                                  backImageView.frame.sY +
                                  appData.pixelsFrom_cm(0.1);

        int shadesMapViewWidth  = cView.frame.sX;

        // The scroll view's size is cView's frame sY minus the back arrow's frame sY, even though
        // it starts just below that arrow.
        int shadesMapViewHeight = cView.frame.sY - backImageView.frame.sY;

        // The previous scroll view's container_h is emptied before the field is replaced, and only
        // after that is the same shadeGridSubView added to the new scroll view.
        locationScrollView.container_h.removeAllViews();

        locationScrollView = new UIScrollView(appData, 1);
        CGRect shadeViewRect = new CGRect();
        shadeViewRect.CGRectMake(servicesMapViewLeft,
                shadesMapViewTop,
                shadesMapViewWidth,
                shadesMapViewHeight);

        locationScrollView.initWithFrame(shadeViewRect);
        cView.addUIScrollView(locationScrollView);
        locationScrollView.setBackground(Color.WHITE);
        locationScrollView.addUIView(shadeGridSubView);
    }

    UIImageView waterLineImageView;

    /**
     * Builds the shade grid the first time the grid step runs. It uses a wide scrollable surface
     * with a water-line image and one tile per shade of tempShadeDealer, laid out in rows of
     * numberOfColumns. Each tile is the Shade item's own view, moved into place with changeShade,
     * so later status changes made through the same Shade objects show up without rebuilding.
     */
    public void createShadesLocationsAndAvailabilityGridMapView() {

        // Set before building, so gotoStep takes the update path on every later visit even if
        // building stops partway.
        mapGridViewCreated = true;

        int servicesMapViewLeft = 0;
        int shadesMapViewTop    = backImageView.frame.pY +
                backImageView.frame.sY +
                appData.pixelsFrom_cm(0.1);

        int shadesMapViewWidth  = cView.frame.sX;

        int shadesMapViewHeight = cView.frame.sY - backImageView.frame.sY;





        locationScrollView = new UIScrollView(appData, 1);
        CGRect shadeViewRect = new CGRect();
        shadeViewRect.CGRectMake(servicesMapViewLeft,
                shadesMapViewTop,
                shadesMapViewWidth,
                shadesMapViewHeight);

        locationScrollView.initWithFrame(shadeViewRect);
        cView.addUIScrollView(locationScrollView);
        locationScrollView.setBackground(Color.WHITE);

        shadeGridSubView = new UIView(appData);
        // The surface is 2.07 times the visible height. For example, 1000 gives 2070, so the grid
        // scrolls sideways inside the full-width scroll view.
        int shadeGridSubViewWidth = (int)(shadesMapViewHeight*2.07);
        int shadeGridSubViewHeight = height;//higher than needed

        CGRect shadeGridSubViewRect = new CGRect();

        shadeGridSubViewRect.CGRectMake(0,0,shadeGridSubViewWidth,shadeGridSubViewHeight);

        shadeGridSubView.initWithFrame(shadeGridSubViewRect);
        locationScrollView.addUIView(shadeGridSubView);
        shadeGridSubView.container.removeAllViews();


        // The water line is sized from subView, the dealer list's content view, rather than from
        // the grid. It uses half of subView's frame sY for its top and height, and 2.07 times that
        // half for its width.
        int waterLineTop = subView.frame.sY / 2;
        int waterLineWidth = (int)((subView.frame.sY/2)*2.07);
        int waterLineHeight = subView.frame.sY / 2;
        //line is image

        CGRect waterLineRect = shadeGridSubViewRect;
        waterLineRect.CGRectMake(0,waterLineTop,waterLineWidth,waterLineHeight);
        waterLineImageView = new UIImageView(appData);
        waterLineImageView.initWithFrame(waterLineRect,R.drawable.linha_agua);
        waterLineImageView.setBackground(Color.TRANSPARENT);
        shadeGridSubView.addView(waterLineImageView);

        // Tiles are 0.8 cm squares with a 0.3 cm left inset, separated by 0.2 cm gaps both across
        // and down.
        int tileWidthLeft = appData.pixelsFrom_cm(0.3);
        int tileSide = appData.pixelsFrom_cm(0.8);

        appData.log("APF - tempShadeDealer.numberOfShades:"+tempShadeDealer.numberOfShades);


        //renderizar os toldos
        for (int x=0,v=1,w=1;x<tempShadeDealer.numberOfShades;x++){

            // Reads the shade by position, so listOfShades must hold at least numberOfShades
            // entries.
            Shade item = (Shade) tempShadeDealer.listOfShades.get(x);

            // The left edge is the inset plus (v - 1) gaps plus (v - 1) tiles. For example, the
            // third column is 0.3 cm + pixelsFrom_cm(0.4) + 2 × tileSide.
            int tileLeft = tileWidthLeft + appData.pixelsFrom_cm((v - 1) * 0.2) + (v-1)*tileSide;
            int tileTop = appData.pixelsFrom_cm(0.2 * (w - 1)) + (w-1)*tileSide;

            CGRect rectItem = new CGRect();
            rectItem.CGRectMake(tileLeft,tileTop,tileSide,tileSide);
            item.changeShade(rectItem);
            shadeGridSubView.addUIView(item.cView);

            if (v==tempShadeDealer.numberOfColumns) {
                v = 0;
                w++;
            }
            v++;

        }
    }


    /**
     * Shows the dealer-location step: the three bottom buttons, a grey panel below the header, and
     * on phones the Google map. The map is removed and added again after currentMapScreen is set,
     * so the delegate redraws it for the shades screen.
     */
    public void shadesMap(){

        appData.log("APF - showParkingLocation:"+shadesMapViewCreated);
        CGRect tmpRect = new CGRect();
        bottomServiceButtons();


        /////
        //CREATE LOCATION MAP VIEW
        int shadesMapViewLeft = backImageView.frame.pX;
        // The top uses only the back arrow's frame sY plus 1 cm, not its pY, so the panel's
        // position does not depend on where the arrow sits.
        int shadesMapViewTop = backImageView.frame.sY + appData.pixelsFrom_cm(1.0);

        int shadesMapViewWidth = cView.frame.sX - shadesMapViewLeft*2;

        int shadesMapViewHeight = (int)(cView.frame.sY *0.65);
        // The view is created once and kept. initWithFrame is called again on each visit, with the
        // current frame, before the view is added to the freshly cleared cView.
        if (!shadesMapViewCreated) {
            shadesMapView = new UIView(appData);
            shadesMapViewCreated = true;
        }
        CGRect shadesMapViewRect = new CGRect();
        shadesMapViewRect.CGRectMake(shadesMapViewLeft, shadesMapViewTop, shadesMapViewWidth, shadesMapViewHeight);
        shadesMapView.initWithFrame(shadesMapViewRect);
        shadesMapView.setBackground(Color.rgb(235, 235, 235));
        cView.addUIView(shadesMapView);


        if (appData.isPhone)
        {
            appData.delegate.removeGoogleMapFromView();
            appData.currentMapScreen = AppData.VIEW_SERVICES_SHADES_SCREEN;
            appData.delegate.addGoogleMapFromView();
        }

    }

    /**
     * Rebuilds only the calendar for another month. It clears cView and redraws the header
     * directly instead of going through gotoStep, so step stays at STEP_SHADES_DATE.
     */
    public void changeCalendarToMonth(String month) {
        appData.log("APF - changeCalendarToMonth:"+month);

        cView.container.removeAllViews();


        shadeServicesHeaderTextAndButton();
        // The argument is the tapped month tile's column, and adding 6 turns it into a calendar
        // month number. For example, "0" gives 6, which shadesDate formats as "-06-01", and "3"
        // gives 9 and "-09-01".
        shadesDate((new Integer(month)+6));
    }

    /**
     * Receives the yyyy-MM-dd string carried by a day tile. Tiles before minimumDateSelected get
     * no click, so no range check is needed here before the main view is redrawn with the date.
     */
    public void selectCalendarDay(String day){

        dateValidated = true;
        dateSelected = day;
        step = STEP_SHOW_MAIN_SHADE_RENTAL_VIEW;
        gotoStep();
    }


    /**
     * Shows the tapped occupied shade's number and its currentUser and currentName, and adds a
     * button tagged 2160. The shade is looked up in the first dealer's list by
     * currentRentedShadeID, and its fields are read straight away, so the id must exist there.
     */
    public void shadesOccupiedInfo(){

        cShadeDealer dealer = (cShadeDealer) appData.currentSelectedStation.listOfShadesDealers.elementAt(0);



        // Uses the same metrics as the calendar, so this panel lines up with the date screen: a
        // 0.6 cm margin, a grey back panel 0.2 cm wider on each side, and 0.75 cm rows.
        margin = appData.pixelsFrom_cm(0.6);
        calMargin = margin - appData.pixelsFrom_cm(0.4);
        calendarWidth = appData.sideView.width - margin*2;
        tileWidth = calendarWidth/7;
        monthTileWidth = calendarWidth/4;
        topMargin = appData.pixelsFrom_cm(1.);
        tileHeight = appData.pixelsFrom_cm(0.75);


        CGRect rect = new CGRect();
        UIView yearView = new UIView(appData);



        int viewLeft = calMargin;
        int viewTop = topMargin;
        int viewWidth = appData.sideView.width - 2*calMargin;
        // The grey panel is nine rows tall, and the white panel inside it starts one row down and
        // is seven rows tall.
        int viewHeight = tileHeight*9;
        rect.CGRectMake(viewLeft, viewTop, viewWidth, viewHeight);
        yearView.initWithFrame(rect);
        yearView.setBackground(Color.rgb(239,239,239));
        cView.addUIView(yearView);





        int dateTileLeft;

        rect = new CGRect();
        UIView backgroundView = new UIView(appData);

        viewLeft = margin;
        viewTop = topMargin + tileHeight;
        viewWidth = appData.sideView.width - 2*margin;
        viewHeight = tileHeight*7;
        rect.CGRectMake(viewLeft, viewTop, viewWidth, viewHeight);
        backgroundView.initWithFrame(rect);
        backgroundView.setBackground(Color.WHITE);
        cView.addUIView(backgroundView);


        dateTileLeft = margin;
        viewTop = topMargin + tileHeight/4;
        viewWidth = appData.sideView.width - 2*margin;
        viewHeight = appData.pixelsFrom_cm(0.5);
        rect = new CGRect();
        rect.CGRectMake(dateTileLeft, viewTop, viewWidth, viewHeight);
        UITextView tmpTextView = new UITextView(appData);
        tmpTextView.initWithFrame(rect, localization.SHADE.toUpperCase()+" "+currentRentedShadeID);
        tmpTextView.setFontColor(Color.BLACK);
        tmpTextView.setFontSize(appData.pixelsFrom_cm(0.3));
        tmpTextView.setAlignment(2);
        cView.addView(tmpTextView);


        Shade shadeItem = dealer.getShadeByID(currentRentedShadeID);

        dateTileLeft = margin + appData.pixelsFrom_cm(0.2);
        // Rows are placed by fixed centimetre offsets below half a tile height. Labels use
        // setAlignment(2), while the values use Gravity.CENTER_HORIZONTAL.
        viewTop = topMargin + tileHeight/2 + appData.pixelsFrom_cm(1.);

        viewWidth = appData.sideView.width - 2*dateTileLeft;
        viewHeight = appData.pixelsFrom_cm(0.5);
        rect = new CGRect();
        rect.CGRectMake(dateTileLeft, viewTop, viewWidth, viewHeight);
        tmpTextView = new UITextView(appData);
        tmpTextView.initWithFrame(rect, "UTILIZADOR");
        tmpTextView.setFontColor(Color.BLACK);
        tmpTextView.setFontSize(appData.pixelsFrom_cm(0.3));
        tmpTextView.setAlignment(2);
        cView.addView(tmpTextView);



        dateTileLeft = margin + appData.pixelsFrom_cm(0.2);
        viewTop = topMargin + tileHeight/2 + appData.pixelsFrom_cm(1.05);

        viewWidth = appData.sideView.width - 2*dateTileLeft;
        viewHeight = appData.pixelsFrom_cm(0.5);
        rect = new CGRect();
        rect.CGRectMake(dateTileLeft, viewTop, viewWidth, viewHeight);
        tmpTextView = new UITextView(appData);
        tmpTextView.initWithFrame(rect, shadeItem.currentUser);
        tmpTextView.setFontColor(Color.BLACK);
        tmpTextView.textViewArea.setTypeface(null, Typeface.NORMAL);
        tmpTextView.setFontSize(appData.pixelsFrom_cm(0.2));
        tmpTextView.setAlignment(Gravity.CENTER_HORIZONTAL);
        cView.addView(tmpTextView);


        dateTileLeft = margin + appData.pixelsFrom_cm(0.2);
        viewTop = topMargin + tileHeight/2 + appData.pixelsFrom_cm(1.5);

        viewWidth = appData.sideView.width - 2*dateTileLeft;
        viewHeight = appData.pixelsFrom_cm(0.5);
        rect = new CGRect();
        rect.CGRectMake(dateTileLeft, viewTop, viewWidth, viewHeight);
        tmpTextView = new UITextView(appData);
        tmpTextView.initWithFrame(rect, "NOME");
        tmpTextView.setFontColor(Color.BLACK);
        tmpTextView.setFontSize(appData.pixelsFrom_cm(0.3));
        tmpTextView.setAlignment(2);
        cView.addView(tmpTextView);

        dateTileLeft = margin + appData.pixelsFrom_cm(0.2);
        viewTop = topMargin + tileHeight/2 + appData.pixelsFrom_cm(1.5);

        viewWidth = appData.sideView.width - 2*dateTileLeft;
        viewHeight = appData.pixelsFrom_cm(0.5);
        rect = new CGRect();
        rect.CGRectMake(dateTileLeft, viewTop, viewWidth, viewHeight);
        tmpTextView = new UITextView(appData);
        tmpTextView.initWithFrame(rect, shadeItem.currentName);
        tmpTextView.setFontColor(Color.BLACK);
        tmpTextView.textViewArea.setTypeface(null, Typeface.NORMAL);
        tmpTextView.setFontSize(appData.pixelsFrom_cm(0.3));
        tmpTextView.setAlignment(Gravity.CENTER_HORIZONTAL);
        cView.addView(tmpTextView);


        ///////////////////////////////////
        //BOTAO TERMINAR RESERVA

        int confirmLeft = rentShadeBackground.frame.pX;
        int confirmTop;

        int confirmWidth = cView.frame.sX - 2*confirmLeft;
        int confirmHeight = confirmWidth/9;
        // Anchored 3.6 cm above the side view's bottom, with a height of one ninth of the width,
        // the same as the main screen's confirm button, so the buttons sit in the same place on
        // both screens.
        confirmTop = appData.sideView.height - appData.pixelsFrom_cm(3.6) - confirmHeight;

        CGRect confirmRect = new CGRect();
        confirmRect.CGRectMake(confirmLeft, confirmTop, confirmWidth, confirmHeight);
        confirmImageView = new UIImageView(appData);
        confirmImageView.initWithFrame(confirmRect,R.drawable.botao_seleccao);
        confirmImageView.setBackground(Color.TRANSPARENT);
        confirmImageView.setClickable(2160,"");
        cView.addView(confirmImageView);


        int confirmLabelWidth = (int)((float)confirmImageView.frame.sX * 0.6);
        int confirmLabelHeight = appData.pixelsFrom_cm(0.26);
        int confirmLabelLeft =  confirmImageView.frame.pX + confirmImageView.frame.sX/2 - confirmLabelWidth/2;
        int confirmLabelTop = confirmTop +
                ( confirmHeight )/2 -
                appData.pixelsFrom_cm(0.26)/2;

        CGRect confirmLabelRect = new CGRect();
        confirmLabelRect.CGRectMake(confirmLabelLeft, confirmLabelTop, confirmLabelWidth, confirmLabelHeight);
        confirmLabel = new UITextView(appData);
        confirmLabel.initWithFrame(confirmLabelRect, "TERMINAR RESERVA");
        confirmLabel.textViewArea.setIncludeFontPadding(false);
        confirmLabel.setFontSize(appData.pixelsFrom_cm(0.26));
        confirmLabel.textViewArea.setTypeface(appData.currentFontRegular);
        confirmLabel.setFontColor(Color.WHITE);
        confirmLabel.setBackgroundColor(Color.TRANSPARENT);
        confirmLabel.setAlignment(0);
        cView.addView(confirmLabel);


    }


    /**
     * Same layout as shadesOccupiedInfo for a reserved shade. It shows the shade number, its
     * currentUser and currentName, and a button tagged 2150 whose action confirmReservedPressed
     * sends as a confirmation of that reservation.
     */
    public void shadesReservedInfo(){

        // Only the first dealer in the station's list is searched, whichever dealer's grid the
        // tile came from.
        cShadeDealer dealer = (cShadeDealer) appData.currentSelectedStation.listOfShadesDealers.elementAt(0);

        margin = appData.pixelsFrom_cm(0.6);
        calMargin = margin - appData.pixelsFrom_cm(0.4);
        calendarWidth = appData.sideView.width - margin*2;
        tileWidth = calendarWidth/7;
        monthTileWidth = calendarWidth/4;
        topMargin = appData.pixelsFrom_cm(1.);
        tileHeight = appData.pixelsFrom_cm(0.75);


        CGRect rect = new CGRect();
        UIView yearView = new UIView(appData);



        int viewLeft = calMargin;
        int viewTop = topMargin;
        int viewWidth = appData.sideView.width - 2*calMargin;
        int viewHeight = tileHeight*9;
        rect.CGRectMake(viewLeft, viewTop, viewWidth, viewHeight);
        yearView.initWithFrame(rect);
        yearView.setBackground(Color.rgb(239,239,239));
        cView.addUIView(yearView);





        int dateTileLeft;

        rect = new CGRect();
        UIView backgroundView = new UIView(appData);

        viewLeft = margin;
        viewTop = topMargin + tileHeight;
        viewWidth = appData.sideView.width - 2*margin;
        viewHeight = tileHeight*7;
        rect.CGRectMake(viewLeft, viewTop, viewWidth, viewHeight);
        backgroundView.initWithFrame(rect);
        backgroundView.setBackground(Color.WHITE);
        cView.addUIView(backgroundView);


        dateTileLeft = margin;
        viewTop = topMargin + tileHeight/4;
        viewWidth = appData.sideView.width - 2*margin;
        viewHeight = appData.pixelsFrom_cm(0.5);
        rect = new CGRect();
        rect.CGRectMake(dateTileLeft, viewTop, viewWidth, viewHeight);
        UITextView tmpTextView = new UITextView(appData);
        tmpTextView.initWithFrame(rect, localization.SHADE.toUpperCase()+" "+currentRentedShadeID);
        tmpTextView.setFontColor(Color.BLACK);
        tmpTextView.setFontSize(appData.pixelsFrom_cm(0.3));
        tmpTextView.setAlignment(2);
        cView.addView(tmpTextView);


        Shade shadeItem = dealer.getShadeByID(currentRentedShadeID);

        dateTileLeft = margin + appData.pixelsFrom_cm(0.2);
        viewTop = topMargin + tileHeight/2 + appData.pixelsFrom_cm(1.);

        viewWidth = appData.sideView.width - 2*dateTileLeft;
        viewHeight = appData.pixelsFrom_cm(0.5);
        rect = new CGRect();
        rect.CGRectMake(dateTileLeft, viewTop, viewWidth, viewHeight);
        tmpTextView = new UITextView(appData);
        tmpTextView.initWithFrame(rect, "UTILIZADOR");
        tmpTextView.setFontColor(Color.BLACK);
        tmpTextView.setFontSize(appData.pixelsFrom_cm(0.3));
        tmpTextView.setAlignment(2);
        cView.addView(tmpTextView);

        dateTileLeft = margin + appData.pixelsFrom_cm(0.2);
        viewTop = topMargin + tileHeight/2 + appData.pixelsFrom_cm(1.05);

        viewWidth = appData.sideView.width - 2*dateTileLeft;
        viewHeight = appData.pixelsFrom_cm(0.5);
        rect = new CGRect();
        rect.CGRectMake(dateTileLeft, viewTop, viewWidth, viewHeight);
        tmpTextView = new UITextView(appData);
        tmpTextView.initWithFrame(rect, shadeItem.currentUser);
        tmpTextView.setFontColor(Color.BLACK);
        tmpTextView.textViewArea.setTypeface(null, Typeface.NORMAL);
        tmpTextView.setFontSize(appData.pixelsFrom_cm(0.2));
        tmpTextView.setAlignment(Gravity.CENTER_HORIZONTAL);
        cView.addView(tmpTextView);


        dateTileLeft = margin + appData.pixelsFrom_cm(0.2);
        viewTop = topMargin + tileHeight/2 + appData.pixelsFrom_cm(1.5);

        viewWidth = appData.sideView.width - 2*dateTileLeft;
        viewHeight = appData.pixelsFrom_cm(0.5);
        rect = new CGRect();
        rect.CGRectMake(dateTileLeft, viewTop, viewWidth, viewHeight);
        tmpTextView = new UITextView(appData);
        tmpTextView.initWithFrame(rect, "NOME");
        tmpTextView.setFontColor(Color.BLACK);
        tmpTextView.setFontSize(appData.pixelsFrom_cm(0.3));
        tmpTextView.setAlignment(2);
        cView.addView(tmpTextView);

        dateTileLeft = margin + appData.pixelsFrom_cm(0.2);
        viewTop = topMargin + tileHeight/2 + appData.pixelsFrom_cm(1.5);

        viewWidth = appData.sideView.width - 2*dateTileLeft;
        viewHeight = appData.pixelsFrom_cm(0.5);
        rect = new CGRect();
        rect.CGRectMake(dateTileLeft, viewTop, viewWidth, viewHeight);
        tmpTextView = new UITextView(appData);
        tmpTextView.initWithFrame(rect, shadeItem.currentName);
        tmpTextView.setFontColor(Color.BLACK);
        tmpTextView.textViewArea.setTypeface(null, Typeface.NORMAL);
        tmpTextView.setFontSize(appData.pixelsFrom_cm(0.3));
        tmpTextView.setAlignment(Gravity.CENTER_HORIZONTAL);
        cView.addView(tmpTextView);


        ///////////////////////////////////
        //BOTAO CONFIRMAR RESERVA

        int confirmLeft = rentShadeBackground.frame.pX;
        int confirmTop;

        int confirmWidth = cView.frame.sX - 2*confirmLeft;
        int confirmHeight = confirmWidth/9;
        confirmTop = appData.sideView.height - appData.pixelsFrom_cm(3.6) - confirmHeight;

        CGRect confirmRect = new CGRect();
        confirmRect.CGRectMake(confirmLeft, confirmTop, confirmWidth, confirmHeight);
        confirmImageView = new UIImageView(appData);
        confirmImageView.initWithFrame(confirmRect,R.drawable.botao_seleccao);
        confirmImageView.setBackground(Color.TRANSPARENT);
        // Tag 2150 distinguishes this button from the occupied screen's 2160, because both screens
        // share the same layout and drawable.
        confirmImageView.setClickable(2150,"");
        cView.addView(confirmImageView);


        int confirmLabelWidth = (int)((float)confirmImageView.frame.sX * 0.6);
        int confirmLabelHeight = appData.pixelsFrom_cm(0.26);
        int confirmLabelLeft =  confirmImageView.frame.pX + confirmImageView.frame.sX/2 - confirmLabelWidth/2;
        int confirmLabelTop = confirmTop +
                ( confirmHeight )/2 -
                appData.pixelsFrom_cm(0.26)/2;

        CGRect confirmLabelRect = new CGRect();
        confirmLabelRect.CGRectMake(confirmLabelLeft, confirmLabelTop, confirmLabelWidth, confirmLabelHeight);
        confirmLabel = new UITextView(appData);
        confirmLabel.initWithFrame(confirmLabelRect, "CONFIRMAR RESERVA");
        confirmLabel.textViewArea.setIncludeFontPadding(false);
        confirmLabel.setFontSize(appData.pixelsFrom_cm(0.26));
        confirmLabel.textViewArea.setTypeface(appData.currentFontRegular);
        confirmLabel.setFontColor(Color.WHITE);
        confirmLabel.setBackgroundColor(Color.TRANSPARENT);
        confirmLabel.setAlignment(0);
        cView.addView(confirmLabel);
    }


    /**
     * Summary before sending a reservation. It shows the chosen type, date and shade id through
     * the same getters as the main view, on top of the calendar-style panels, and ends with a
     * confirm button tagged 2130.
     */
    public void showShadeRentalConfirmatinDetails(){



        margin = appData.pixelsFrom_cm(0.6);
        calMargin = margin - appData.pixelsFrom_cm(0.4);
        calendarWidth = appData.sideView.width - margin*2;
        tileWidth = calendarWidth/7;
        monthTileWidth = calendarWidth/4;
        topMargin = appData.pixelsFrom_cm(1.);
        tileHeight = appData.pixelsFrom_cm(0.75);


        CGRect rect = new CGRect();
        UIView yearView = new UIView(appData);



        int viewLeft = calMargin;
        int viewTop = topMargin;
        int viewWidth = appData.sideView.width - 2*calMargin;
        int viewHeight = tileHeight*9;
        rect.CGRectMake(viewLeft, viewTop, viewWidth, viewHeight);
        yearView.initWithFrame(rect);
        yearView.setBackground(Color.rgb(239,239,239));
        cView.addUIView(yearView);





        int dateTileLeft;

        rect = new CGRect();
        UIView backgroundView = new UIView(appData);

        viewLeft = margin;
        viewTop = topMargin + tileHeight;
        viewWidth = appData.sideView.width - 2*margin;
        viewHeight = tileHeight*7;
        rect.CGRectMake(viewLeft, viewTop, viewWidth, viewHeight);
        backgroundView.initWithFrame(rect);
        backgroundView.setBackground(Color.WHITE);
        cView.addUIView(backgroundView);


        dateTileLeft = margin;
        viewTop = topMargin + tileHeight/4;
        viewWidth = appData.sideView.width - 2*margin;
        viewHeight = appData.pixelsFrom_cm(0.5);
        rect = new CGRect();
        rect.CGRectMake(dateTileLeft, viewTop, viewWidth, viewHeight);
        UITextView tmpTextView = new UITextView(appData);
        tmpTextView.initWithFrame(rect, localization.SERVICES_SHADE_RESERVATION_CONFIRM_REQUEST);
        tmpTextView.setFontColor(Color.BLACK);
        tmpTextView.setFontSize(appData.pixelsFrom_cm(0.3));
        tmpTextView.setAlignment(2);
        cView.addView(tmpTextView);


        dateTileLeft = margin + appData.pixelsFrom_cm(0.2);
        // The three label and value pairs sit at 1.0, 1.5 and 2.0 cm below half a tile height.
        // Each value row shares its label's offset, except the type value, which is 0.05 cm lower.
        viewTop = topMargin + tileHeight/2 + appData.pixelsFrom_cm(1.);

        viewWidth = appData.sideView.width - 2*dateTileLeft;
        viewHeight = appData.pixelsFrom_cm(0.5);
        rect = new CGRect();
        rect.CGRectMake(dateTileLeft, viewTop, viewWidth, viewHeight);
        tmpTextView = new UITextView(appData);
        tmpTextView.initWithFrame(rect, localization.SERVICES_SHADE_RESERVATION_RENTAL_TYPE);
        tmpTextView.setFontColor(Color.BLACK);
        tmpTextView.setFontSize(appData.pixelsFrom_cm(0.3));
        tmpTextView.setAlignment(2);
        cView.addView(tmpTextView);

        dateTileLeft = margin + appData.pixelsFrom_cm(0.2);
        viewTop = topMargin + tileHeight/2 + appData.pixelsFrom_cm(1.05);

        viewWidth = appData.sideView.width - 2*dateTileLeft;
        viewHeight = appData.pixelsFrom_cm(0.5);
        rect = new CGRect();
        rect.CGRectMake(dateTileLeft, viewTop, viewWidth, viewHeight);
        tmpTextView = new UITextView(appData);
        tmpTextView.initWithFrame(rect, getTypeMessage());
        tmpTextView.setFontColor(Color.BLACK);
        tmpTextView.textViewArea.setTypeface(null, Typeface.BOLD);
        tmpTextView.setFontSize(appData.pixelsFrom_cm(0.2));
        tmpTextView.setAlignment(Gravity.CENTER_HORIZONTAL);
        cView.addView(tmpTextView);


        dateTileLeft = margin + appData.pixelsFrom_cm(0.2);
        viewTop = topMargin + tileHeight/2 + appData.pixelsFrom_cm(1.5);

        viewWidth = appData.sideView.width - 2*dateTileLeft;
        viewHeight = appData.pixelsFrom_cm(0.5);
        rect = new CGRect();
        rect.CGRectMake(dateTileLeft, viewTop, viewWidth, viewHeight);
        tmpTextView = new UITextView(appData);
        tmpTextView.initWithFrame(rect, localization.SERVICES_SHADE_RESERVATION_DATE);
        tmpTextView.setFontColor(Color.BLACK);
        tmpTextView.setFontSize(appData.pixelsFrom_cm(0.3));
        tmpTextView.setAlignment(2);
        cView.addView(tmpTextView);


        dateTileLeft = margin + appData.pixelsFrom_cm(0.2);
        viewTop = topMargin + tileHeight/2 + appData.pixelsFrom_cm(1.5);

        viewWidth = appData.sideView.width - 2*dateTileLeft;
        viewHeight = appData.pixelsFrom_cm(0.5);
        rect = new CGRect();
        rect.CGRectMake(dateTileLeft, viewTop, viewWidth, viewHeight);
        tmpTextView = new UITextView(appData);
        tmpTextView.initWithFrame(rect, getDateString());
        tmpTextView.setFontColor(Color.BLACK);
        tmpTextView.textViewArea.setTypeface(null, Typeface.BOLD);
        tmpTextView.setFontSize(appData.pixelsFrom_cm(0.3));
        tmpTextView.setAlignment(Gravity.CENTER_HORIZONTAL);
        cView.addView(tmpTextView);


        dateTileLeft = margin + appData.pixelsFrom_cm(0.2);
        viewTop = topMargin + tileHeight/2 + appData.pixelsFrom_cm(2.);

        viewWidth = appData.sideView.width - 2*dateTileLeft;
        viewHeight = appData.pixelsFrom_cm(0.5);
        rect = new CGRect();
        rect.CGRectMake(dateTileLeft, viewTop, viewWidth, viewHeight);
        tmpTextView = new UITextView(appData);
        tmpTextView.initWithFrame(rect, localization.SERVICES_SHADE_RESERVATION_LOCATION);
        tmpTextView.setFontColor(Color.BLACK);
        tmpTextView.setFontSize(appData.pixelsFrom_cm(0.3));
        tmpTextView.setAlignment(2);
        cView.addView(tmpTextView);

        dateTileLeft = margin + appData.pixelsFrom_cm(0.2);
        viewTop = topMargin + tileHeight/2 + appData.pixelsFrom_cm(2.);

        viewWidth = appData.sideView.width - 2*dateTileLeft;
        viewHeight = appData.pixelsFrom_cm(0.5);
        rect = new CGRect();
        rect.CGRectMake(dateTileLeft, viewTop, viewWidth, viewHeight);
        tmpTextView = new UITextView(appData);
        tmpTextView.initWithFrame(rect, getShadeIDString());
        tmpTextView.setFontColor(Color.BLACK);
        tmpTextView.textViewArea.setTypeface(null, Typeface.BOLD);
        tmpTextView.setFontSize(appData.pixelsFrom_cm(0.3));
        tmpTextView.setAlignment(Gravity.CENTER_HORIZONTAL);
        cView.addView(tmpTextView);

        ///////////////////////////////////////
        //BOTAO PARA CONFIRMAR RESERVA

        int confirmLeft = rentShadeBackground.frame.pX;
        int confirmTop;

        int confirmWidth = cView.frame.sX - 2*confirmLeft;
        int confirmHeight = confirmWidth/9;
        confirmTop = appData.sideView.height - appData.pixelsFrom_cm(3.6) - confirmHeight;

        CGRect confirmRect = new CGRect();
        confirmRect.CGRectMake(confirmLeft, confirmTop, confirmWidth, confirmHeight);
        confirmImageView = new UIImageView(appData);
        confirmImageView.initWithFrame(confirmRect,R.drawable.botao_seleccao);
        confirmImageView.setBackground(Color.TRANSPARENT);
        // Tag 2130 is used only on this summary screen. finalConfirmatinPressed is the request
        // that sends these choices.
        confirmImageView.setClickable(2130,"");
        cView.addView(confirmImageView);


        int confirmLabelWidth = (int)((float)confirmImageView.frame.sX * 0.6);
        int confirmLabelHeight = appData.pixelsFrom_cm(0.26);
        int confirmLabelLeft =  confirmImageView.frame.pX + confirmImageView.frame.sX/2 - confirmLabelWidth/2;
        int confirmLabelTop = confirmTop +
                ( confirmHeight )/2 -
                appData.pixelsFrom_cm(0.26)/2;

        CGRect confirmLabelRect = new CGRect();
        confirmLabelRect.CGRectMake(confirmLabelLeft, confirmLabelTop, confirmLabelWidth, confirmLabelHeight);
        confirmLabel = new UITextView(appData);
        confirmLabel.initWithFrame(confirmLabelRect, localization.SHADES_CONFIRM);
        confirmLabel.textViewArea.setIncludeFontPadding(false);
        confirmLabel.setFontSize(appData.pixelsFrom_cm(0.26));
        confirmLabel.textViewArea.setTypeface(appData.currentFontRegular);
        confirmLabel.setFontColor(Color.WHITE);
        confirmLabel.setBackgroundColor(Color.TRANSPARENT);
        confirmLabel.setAlignment(0);
        cView.addView(confirmLabel);

    }

    /**
     * Sends the reservation on a background thread. It passes tempShadeDealer together with the
     * type and shade id as decimal strings and the chosen date. For example, typeChosen 2 and
     * shade 14 are sent as "2" and "14". Exceptions are only printed.
     */
    public void finalConfirmatinPressed(){
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {

                    appData.wwwUtil.finalizeShadeReservation(tempShadeDealer, ""+typeChosen, ""+shadeIDChosen, dateSelected);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    /**
     * Shared by confirmReservedPressed() and freeOccupiedShadePressed(). If parsing fails in
     * either one, no request is sent.
     */
    int iCurrentRservationID = -1;

    public void confirmReservedPressed(){

        // The log label names a reservation id, but the value printed is currentRentedShadeID.
        appData.log("confirmReservedPressed currentRentedReservationID ["+currentRentedShadeID+"]");
        // The reservation id is read from the first dealer's shade with the current id. That id is
        // a string, and it must parse as an int before any request is made.
        cShadeDealer dealer = (cShadeDealer) appData.currentSelectedStation.listOfShadesDealers.elementAt(0);
        Shade item = dealer.getShadeByID(currentRentedShadeID);
        try{
            // A missing shade or a non-numeric reservation id is caught here, and no request is
            // sent.
            iCurrentRservationID = Integer.parseInt(item.currentRservationID);
        }
        catch (Exception e){
            appData.log("freeOccupiedShadePressed Exception ["+e+"]");
            return;
        }

        // The thread reads the field set just above, so a second press before it runs could change
        // which id it sends.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    appData.wwwUtil.confirmShadeReservation(iCurrentRservationID);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Updates the shade locally as occupied and no longer reserved, then returns to the grid. The
     * response is only logged and is not checked before the tile changes.
     */
    public void didFinishConfirmShadeReservation(String response){
        appData.log("didFinishConfirmShadeReservation ["+response+"]");
        cShadeDealer dealer = (cShadeDealer) appData.currentSelectedStation.listOfShadesDealers.elementAt(0);

        Shade item = dealer.getShadeByID(currentRentedShadeID);
        item.occupied = true;
        item.reserved = false;
        // Refreshes the tile in place. The grid step reattaches the same shadeGridSubView, so the
        // new state shows without rebuilding the grid.
        item.updateShadeView();

        step = STEP_SHOW_SHADES_GRID;
        gotoStep();
    }


    /**
     * Same flow as confirmReservedPressed, but calls confirmShadeTerminate. A shade whose
     * reservation id is missing or non-numeric is logged and no request is sent.
     */
    public void freeOccupiedShadePressed(){
        appData.log("freeOccupiedShadePressed currentRentedReservationID ["+currentRentedShadeID+"]");

        cShadeDealer dealer = (cShadeDealer) appData.currentSelectedStation.listOfShadesDealers.elementAt(0);
        Shade item = dealer.getShadeByID(currentRentedShadeID);
        try{
            iCurrentRservationID = Integer.parseInt(item.currentRservationID);
        }
        catch (Exception e){
            appData.log("freeOccupiedShadePressed Exception ["+e+"]");
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    appData.wwwUtil.confirmShadeTerminate(iCurrentRservationID);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }
    /**
     * Clears both occupied and reserved on the local shade, which makes its tile show as free, and
     * returns to the grid. As with confirmation, the response text is only logged.
     */
    public void didFinishFreeOccupiedShade(String response){
        appData.log("didFinishFreeOccupiedShade ["+response+"]");
        cShadeDealer dealer = (cShadeDealer) appData.currentSelectedStation.listOfShadesDealers.elementAt(0);

        Shade item = dealer.getShadeByID(currentRentedShadeID);
        item.occupied = false;
        item.reserved = false;
        item.updateShadeView();

        step = STEP_SHOW_SHADES_GRID;
        gotoStep();
    }


    /**
     * Shows the try-another-location message with a single OK button. The listener is empty
     * because AlertDialog dismisses the dialog on a button press by default.
     */
    public void showReservationFailDialog(){
        AlertDialog.Builder builder =
                new AlertDialog.Builder(appData.delegate);
        builder.setTitle(localization.SHADE_RESERVATION_TRY_NEW_LOCATION);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog searchDialog = builder.create();
        searchDialog.show();
    }

    /**
     * Handles the reservation reply. Its first line must be a non-negative integer, which is then
     * shown as the reservation number. A non-numeric or negative first line shows the failure
     * dialog and returns to the main rental view with the choices unchanged.
     */
    public void processReservationConfirmationWebService(String xmlResult) {

        // cView is cleared here and the header redrawn directly, because the success screen is
        // built without going through gotoStep.
        cView.container.removeAllViews();


        shadeServicesHeaderTextAndButton();

        appData.log("APF - processReservationConfirmationWebService:"+xmlResult);
        String[] tilesParams = xmlResult.split("\n");
        int value;
        try{
            value = (new Integer(tilesParams[0])).intValue();
        }
        catch (Exception e){
            showReservationFailDialog();
            step = STEP_SHOW_MAIN_SHADE_RENTAL_VIEW;
            gotoStep();
            return;
        }

        if (value<0){
            appData.log("APF - processReservationConfirmationWebService: failed: "+xmlResult);
            showReservationFailDialog();
            step = STEP_SHOW_MAIN_SHADE_RENTAL_VIEW;
            gotoStep();
            return;
        }

        // The number is shown exactly as received, so any leading zeros or spaces that new Integer
        // accepted stay visible.
        String rID = tilesParams[0];

        margin = appData.pixelsFrom_cm(0.6);
        calMargin = margin - appData.pixelsFrom_cm(0.4);
        calendarWidth = appData.sideView.width - margin*2;
        tileWidth = calendarWidth/7;
        monthTileWidth = calendarWidth/4;
        topMargin = appData.pixelsFrom_cm(1.);
        tileHeight = appData.pixelsFrom_cm(0.75);

        CGRect rect = new CGRect();
        UIView yearView = new UIView(appData);



        int viewLeft = calMargin;
        int viewTop = topMargin;
        int viewWidth = appData.sideView.width - 2*calMargin;
        // The panels are shorter here, seven and five rows instead of nine and seven, leaving
        // space for the final warning text below them.
        int viewHeight = tileHeight*7;
        rect.CGRectMake(viewLeft, viewTop, viewWidth, viewHeight);
        yearView.initWithFrame(rect);
        yearView.setBackground(Color.rgb(239,239,239));
        cView.addUIView(yearView);





        int dateTileLeft;

        rect = new CGRect();
        UIView backgroundView = new UIView(appData);

        viewLeft = margin;
        viewTop = topMargin + tileHeight;
        viewWidth = appData.sideView.width - 2*margin;
        viewHeight = tileHeight*5;
        rect.CGRectMake(viewLeft, viewTop, viewWidth, viewHeight);
        backgroundView.initWithFrame(rect);
        backgroundView.setBackground(Color.WHITE);
        cView.addUIView(backgroundView);


        dateTileLeft = margin;
        viewTop = topMargin + tileHeight/4;
        viewWidth = appData.sideView.width - 2*margin;
        viewHeight = appData.pixelsFrom_cm(0.5);
        rect = new CGRect();
        rect.CGRectMake(dateTileLeft, viewTop, viewWidth, viewHeight);
        UITextView tmpTextView = new UITextView(appData);
        tmpTextView.initWithFrame(rect, localization.SERVICES_SHADE_RESERVATION_CONFIRMED);
        tmpTextView.setFontColor(Color.BLACK);
        tmpTextView.setFontSize(appData.pixelsFrom_cm(0.3));
        tmpTextView.setAlignment(2);
        cView.addView(tmpTextView);


        dateTileLeft = margin + appData.pixelsFrom_cm(0.2);
        viewTop = topMargin + tileHeight/2 + appData.pixelsFrom_cm(1.);

        viewWidth = appData.sideView.width - 2*dateTileLeft;
        viewHeight = appData.pixelsFrom_cm(0.5);
        rect = new CGRect();
        rect.CGRectMake(dateTileLeft, viewTop, viewWidth, viewHeight);
        tmpTextView = new UITextView(appData);
        tmpTextView.initWithFrame(rect, localization.SERVICES_SHADE_RESERVATION_RENTAL_TYPE);
        tmpTextView.setFontColor(Color.BLACK);
        tmpTextView.setFontSize(appData.pixelsFrom_cm(0.3));
        tmpTextView.setAlignment(2);
        cView.addView(tmpTextView);

        dateTileLeft = margin + appData.pixelsFrom_cm(0.2);
        viewTop = topMargin + tileHeight/2 + appData.pixelsFrom_cm(1.05);

        viewWidth = appData.sideView.width - 2*dateTileLeft;
        viewHeight = appData.pixelsFrom_cm(0.5);
        rect = new CGRect();
        rect.CGRectMake(dateTileLeft, viewTop, viewWidth, viewHeight);
        tmpTextView = new UITextView(appData);
        tmpTextView.initWithFrame(rect, getTypeMessage());
        tmpTextView.setFontColor(Color.BLACK);
        tmpTextView.textViewArea.setTypeface(null, Typeface.BOLD);
        tmpTextView.setFontSize(appData.pixelsFrom_cm(0.2));
        tmpTextView.setAlignment(Gravity.CENTER_HORIZONTAL);
        cView.addView(tmpTextView);


        dateTileLeft = margin + appData.pixelsFrom_cm(0.2);
        viewTop = topMargin + tileHeight/2 + appData.pixelsFrom_cm(1.5);

        viewWidth = appData.sideView.width - 2*dateTileLeft;
        viewHeight = appData.pixelsFrom_cm(0.5);
        rect = new CGRect();
        rect.CGRectMake(dateTileLeft, viewTop, viewWidth, viewHeight);
        tmpTextView = new UITextView(appData);
        tmpTextView.initWithFrame(rect, localization.SERVICES_SHADE_RESERVATION_DATE);
        tmpTextView.setFontColor(Color.BLACK);
        tmpTextView.setFontSize(appData.pixelsFrom_cm(0.3));
        tmpTextView.setAlignment(2);
        cView.addView(tmpTextView);


        dateTileLeft = margin + appData.pixelsFrom_cm(0.2);
        viewTop = topMargin + tileHeight/2 + appData.pixelsFrom_cm(1.5);

        viewWidth = appData.sideView.width - 2*dateTileLeft;
        viewHeight = appData.pixelsFrom_cm(0.5);
        rect = new CGRect();
        rect.CGRectMake(dateTileLeft, viewTop, viewWidth, viewHeight);
        tmpTextView = new UITextView(appData);
        tmpTextView.initWithFrame(rect, getDateString());
        tmpTextView.setFontColor(Color.BLACK);
        tmpTextView.textViewArea.setTypeface(null, Typeface.BOLD);
        tmpTextView.setFontSize(appData.pixelsFrom_cm(0.3));
        tmpTextView.setAlignment(Gravity.CENTER_HORIZONTAL);
        cView.addView(tmpTextView);


        dateTileLeft = margin + appData.pixelsFrom_cm(0.2);
        viewTop = topMargin + tileHeight/2 + appData.pixelsFrom_cm(2.);

        viewWidth = appData.sideView.width - 2*dateTileLeft;
        viewHeight = appData.pixelsFrom_cm(0.5);
        rect = new CGRect();
        rect.CGRectMake(dateTileLeft, viewTop, viewWidth, viewHeight);
        tmpTextView = new UITextView(appData);
        tmpTextView.initWithFrame(rect, localization.SERVICES_SHADE_RESERVATION_LOCATION);
        tmpTextView.setFontColor(Color.BLACK);
        tmpTextView.setFontSize(appData.pixelsFrom_cm(0.3));
        tmpTextView.setAlignment(2);
        cView.addView(tmpTextView);

        dateTileLeft = margin + appData.pixelsFrom_cm(0.2);
        viewTop = topMargin + tileHeight/2 + appData.pixelsFrom_cm(2.);

        viewWidth = appData.sideView.width - 2*dateTileLeft;
        viewHeight = appData.pixelsFrom_cm(0.5);
        rect = new CGRect();
        rect.CGRectMake(dateTileLeft, viewTop, viewWidth, viewHeight);
        tmpTextView = new UITextView(appData);
        tmpTextView.initWithFrame(rect, getShadeIDString());
        tmpTextView.setFontColor(Color.BLACK);
        tmpTextView.textViewArea.setTypeface(null, Typeface.BOLD);
        tmpTextView.setFontSize(appData.pixelsFrom_cm(0.3));
        tmpTextView.setAlignment(Gravity.CENTER_HORIZONTAL);
        cView.addView(tmpTextView);

        dateTileLeft = margin + appData.pixelsFrom_cm(0.2);
        viewTop = topMargin + tileHeight/2 + appData.pixelsFrom_cm(2.5);

        viewWidth = appData.sideView.width - 2*dateTileLeft;
        viewHeight = appData.pixelsFrom_cm(0.5);
        rect = new CGRect();
        rect.CGRectMake(dateTileLeft, viewTop, viewWidth, viewHeight);
        tmpTextView = new UITextView(appData);
        tmpTextView.initWithFrame(rect, localization.SERVICES_SHADE_RESERVATION_NUMBER);
        tmpTextView.setFontColor(Color.BLACK);
        tmpTextView.setFontSize(appData.pixelsFrom_cm(0.3));
        tmpTextView.setAlignment(2);
        cView.addView(tmpTextView);

        dateTileLeft = margin + appData.pixelsFrom_cm(0.2);
        viewTop = topMargin + tileHeight/2 + appData.pixelsFrom_cm(2.5);

        viewWidth = appData.sideView.width - 2*dateTileLeft;
        viewHeight = appData.pixelsFrom_cm(0.5);
        rect = new CGRect();
        rect.CGRectMake(dateTileLeft, viewTop, viewWidth, viewHeight);
        tmpTextView = new UITextView(appData);
        tmpTextView.initWithFrame(rect, rID);
        tmpTextView.setFontColor(Color.RED);
        tmpTextView.textViewArea.setTypeface(null, Typeface.BOLD);
        tmpTextView.setFontSize(appData.pixelsFrom_cm(0.3));
        tmpTextView.setAlignment(Gravity.CENTER_HORIZONTAL);
        cView.addView(tmpTextView);


        ////////////////////////////////////
        //BOTAO CONFIRMATION OK
        int confirmLeft;
        int confirmTop;

        confirmLeft =rentShadeBackground.frame.pX;
        int confirmWidth = cView.frame.sX - 2*confirmLeft;
        int confirmHeight = confirmWidth/9;
        // The OK button sits 2.5 cm above the bottom instead of 3.6 cm, because this screen does
        // not draw the bottom service buttons.
        confirmTop = appData.sideView.height - appData.pixelsFrom_cm(2.5) - confirmHeight;

        CGRect confirmRect = new CGRect();
        confirmRect.CGRectMake(confirmLeft, confirmTop, confirmWidth, confirmHeight);
        confirmImageView = new UIImageView(appData);
        confirmImageView.initWithFrame(confirmRect,R.drawable.botao_seleccao);
        confirmImageView.setBackground(Color.TRANSPARENT);
        // Tag 2140 marks the OK button that ends the flow, which returnToServices handles by
        // passing the back action to appData.
        confirmImageView.setClickable(2140,"");
        cView.addView(confirmImageView);


        int confirmLabelWidth = (int)((float)confirmImageView.frame.sX * 0.6);
        int confirmLabelHeight = appData.pixelsFrom_cm(0.26);
        int confirmLabelLeft =  confirmImageView.frame.pX + confirmImageView.frame.sX/2 - confirmLabelWidth/2;
        int confirmLabelTop = confirmTop +
                ( confirmHeight )/2 -
                appData.pixelsFrom_cm(0.26)/2;

        CGRect confirmLabelRect = new CGRect();
        confirmLabelRect.CGRectMake(confirmLabelLeft, confirmLabelTop, confirmLabelWidth, confirmLabelHeight);
        confirmLabel = new UITextView(appData);
        confirmLabel.initWithFrame(confirmLabelRect, "OK");
        confirmLabel.textViewArea.setIncludeFontPadding(false);
        confirmLabel.setFontSize(appData.pixelsFrom_cm(0.26));
        confirmLabel.textViewArea.setTypeface(appData.currentFontRegular);
        confirmLabel.setFontColor(Color.WHITE);
        confirmLabel.setBackgroundColor(Color.TRANSPARENT);
        confirmLabel.setAlignment(0);
        cView.addView(confirmLabel);



        int maxChairsHintWidth = appData.sideView.width;
        int maxChairsHintHeight = appData.pixelsFrom_cm(2.0);
        // The warning text block is 2 cm tall and starts 2.4 cm above the OK button, so it ends
        // 0.4 cm above it.
        int maxChairsHintTop = confirmTop - appData.pixelsFrom_cm(2.4);
        int maxChairsHintLeft = 0;

        CGRect chairsHintRect = new CGRect();
        chairsHintRect.CGRectMake(maxChairsHintLeft, maxChairsHintTop, maxChairsHintWidth, maxChairsHintHeight);
        UITextView label = new UITextView(appData);
        label.initWithFrame(chairsHintRect, localization.SHADES_FINAL_RESERVATION_WARNING);
        label.textViewArea.setIncludeFontPadding(false);
        label.setFontSize(appData.pixelsFrom_cm(0.25));
        label.textViewArea.setTypeface(appData.currentFontRegular);
        label.setFontColor(Color.rgb(216, 91, 94));
        label.setBackgroundColor(Color.TRANSPARENT);
        label.setAlignment(0);
        cView.addView(label);


    }

    /**
     * Leaves the shades flow through the app's shared back handling. Unlike backPressed, it does
     * not set currentScreen first.
     */
    public void returnToServices(){
        appData.log("APF - Should return to services");
        appData.processBackButton("");
    }
    

    /**
     * Draws one month as a grid with seven columns. Row 0 holds the four month tiles from June to
     * September, row 1 the weekday names starting on Monday, and rows 2 and below the day numbers.
     * initialMonth -1 means the current month, and any other value is a 1-based month number.
     */
    public void shadesDate(int initialMonth){

        margin = appData.pixelsFrom_cm(0.6);
        calMargin = margin - appData.pixelsFrom_cm(0.4);
        calendarWidth = appData.sideView.width - margin*2;
        tileWidth = calendarWidth/7;
        monthTileWidth = calendarWidth/4;
        topMargin = appData.pixelsFrom_cm(1.);
        tileHeight = appData.pixelsFrom_cm(0.75);


        /////
        Date date = new Date();
        SimpleDateFormat form = new SimpleDateFormat("yyyy-MM-dd");
        String defaultStartDate = form.format(date);
        // the calendar shows the current year
        String currentYear = defaultStartDate.substring(0, 4);
        // Keeps the two-digit month from the formatted text, which is used when no month was asked
        // for.
        defaultStartDate = defaultStartDate.substring(5, 7);
        if (initialMonth!=-1){
            // A fixed "-0" is added before the month. For example, 7 gives "-07-01". The rebuilt
            // string always starts on day 1 of the current year.
            defaultStartDate = currentYear + "-0"+initialMonth+"-01";
        }
        else{
            defaultStartDate = currentYear + "-" + defaultStartDate + "-01";
        }

        Date startDate;
        try{
            // If the built text cannot be parsed, the current date is used, so the grid then
            // starts from today instead of the first of the month.
            startDate = form.parse(defaultStartDate);
        }
        catch (Exception e){
            startDate = new Date();
        }

        appData.log("APF - Calendar for:"+defaultStartDate);
        appData.log("APF - Calendar for:"+startDate);


        CGRect rect = new CGRect();
        UIView yearView = new UIView(appData);



        int viewLeft = calMargin;
        int viewTop = topMargin;
        int viewWidth = appData.sideView.width - 2*calMargin;
        int viewHeight = tileHeight*9;
        rect.CGRectMake(viewLeft, viewTop, viewWidth, viewHeight);
        yearView.initWithFrame(rect);
        yearView.setBackground(Color.rgb(239,239,239));
        cView.addUIView(yearView);





        rect = new CGRect();
        UIView backgroundView = new UIView(appData);

        viewLeft = margin;
        viewTop = topMargin + tileHeight;
        viewWidth = appData.sideView.width - 2*margin;
        viewHeight = tileHeight*7;
        rect.CGRectMake(viewLeft, viewTop, viewWidth, viewHeight);
        backgroundView.initWithFrame(rect);
        backgroundView.setBackground(Color.WHITE);
        cView.addUIView(backgroundView);


        /////////////////////
        //MONTH VIEW TITLES
        Calendar cal = Calendar.getInstance();
        cal.setTime(startDate);
        // Calendar.MONTH is zero-based, so 5 is June and 8 is September. The matching month tile
        // is drawn bold.
        int month = cal.get(Calendar.MONTH);


        juneLabel = addMonthTile(localization.CALENDAR_JUNE,0,0);
        if (month==5) {
            juneLabel.textViewArea.setTypeface(null, Typeface.BOLD);
        }

        julyLabel = addMonthTile(localization.CALENDAR_JULY,1,0);
        if (month==6) {
            julyLabel.textViewArea.setTypeface(null, Typeface.BOLD);
        }
        augustLabel = addMonthTile(localization.CALENDAR_AUGUST,2,0);
        if (month==7) {
            augustLabel.textViewArea.setTypeface(null, Typeface.BOLD);
        }
        septemberLabel = addMonthTile(localization.CALENDAR_SEPTEMBER,3,0);
        if (month==8) {
            septemberLabel.textViewArea.setTypeface(null, Typeface.BOLD);
        }

        /////////////////////
        //DAY OF THE WEEK TITLES

        addDayOfTheWeekTile(localization.CALENDAR_MONDAY,0,1);
        addDayOfTheWeekTile(localization.CALENDAR_TUESDAY,1,1);
        addDayOfTheWeekTile(localization.CALENDAR_WEDNESDAY,2,1);
        addDayOfTheWeekTile(localization.CALENDAR_THURSDAY,3,1);
        addDayOfTheWeekTile(localization.CALENDAR_FRIDAY,4,1);
        addDayOfTheWeekTile(localization.CALENDAR_SATURDAY,5,1);
        addDayOfTheWeekTile(localization.CALENDAR_SUNDAY,6,1);

        /////////////////////
        // DATES

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);

        month = calendar.get(Calendar.MONTH);
        appData.log("APF - month:"+month);
        int currentColumn;

        // Runs at most 31 times and stops as soon as adding a day moves into the next month. i is
        // the day number and mon is the week row counted from 0.
        for (int i = 1, mon = 0; i < 32; i++) {
            if (calendar.get(Calendar.MONTH)!=month){
                break;
            }
            // Calendar.SUNDAY is 1 and MONDAY is 2, so subtracting 2 gives Monday 0 through
            // Saturday 5 and Sunday -1, which is then moved to 6.
            currentColumn = calendar.get(Calendar.DAY_OF_WEEK) -2;//-> this is [0...6]
            if (currentColumn<0){
                currentColumn = 6;
            }
            // Two digits: months below 10 are padded with a zero. The tile's date string, and its
            // string comparison, depend on that padding.
            String currentMonthStr = (month+1 < 10 ? "0" : "")+(month+1);
            String lDate = currentYear + "-" + currentMonthStr;

            // The week row is offset by 2, which keeps the day tiles below the month row and the
            // weekday row.
            addDayOfTheWeekTile(""+i, lDate,currentColumn, mon + 2);

            calendar.add(Calendar.DATE,1);

            // A new week row starts after each Sunday, so a month starting on Sunday has only that
            // day in its first row.
            if (currentColumn==6){
                mon++;
            }

        }

    }

    /**
     * Places a month title in one of four equal columns and returns it, so shadesDate can make the
     * current month bold. It is tagged 2110 with its column index, which changeCalendarToMonth
     * turns into a month by adding 6.
     */
    public UITextView addMonthTile(String str, int monthColumn,int monthRow){
        int monthTileLeft = margin + monthColumn * monthTileWidth;
        int monthTileTop = topMargin + monthRow * tileHeight;
        int monthTileHeight = appData.pixelsFrom_cm(0.5);
        CGRect rect = new CGRect();
        rect.CGRectMake(monthTileLeft, monthTileTop, monthTileWidth, monthTileHeight);
        UITextView tmpTextView = new UITextView(appData);
        tmpTextView.initWithFrame(rect, str);
        tmpTextView.setFontColor(Color.BLACK);
        tmpTextView.setFontSize(appData.pixelsFrom_cm(0.3));
        tmpTextView.setAlignment(3);
        tmpTextView.setClickable(2110,""+monthColumn);
        cView.addView(tmpTextView);
        return(tmpTextView);
    }

    /**
     * Weekday header tiles use the same column width as the day tiles, so each header lines up
     * with its column. They are not clickable.
     */
    public UITextView addDayOfTheWeekTile(String str, int tileColumn,int tileRow){
        int dateTileLeft = margin + tileColumn * tileWidth;
        int dateTileTop = topMargin + tileRow * tileHeight;
        int dateTileHeight = appData.pixelsFrom_cm(0.5);
        CGRect rect = new CGRect();
        rect.CGRectMake(dateTileLeft, dateTileTop, tileWidth, dateTileHeight);
        UITextView tmpTextView = new UITextView(appData);
        tmpTextView.initWithFrame(rect, str);
        tmpTextView.setFontColor(Color.BLACK);
        tmpTextView.setFontSize(appData.pixelsFrom_cm(0.3));
        tmpTextView.setAlignment(3);
        cView.addView(tmpTextView);
        return(tmpTextView);
    }

    /**
     * Draws a day tile and makes it clickable only if its date is on or after minimumDateSelected.
     * Earlier days are greyed out and get no click.
     */
    public UITextView addDayOfTheWeekTile(String tileText,String tileDate, int tileColumn,int tileRow){
        int dateTileLeft = margin + tileColumn * tileWidth;
        int dateTileTop = topMargin + tileRow * tileHeight;
        int dateTileHeight = appData.pixelsFrom_cm(0.5);
        CGRect rect = new CGRect();
        rect.CGRectMake(dateTileLeft, dateTileTop, tileWidth, dateTileHeight);
        UITextView tmpTextView = new UITextView(appData);
        tmpTextView.initWithFrame(rect, tileText);
        tmpTextView.setFontColor(Color.BLACK);
        tmpTextView.setFontSize(appData.pixelsFrom_cm(0.3));
        tmpTextView.setAlignment(3);
        cView.addView(tmpTextView);

        String compareDate;
        // Pads single-digit days so the key is always yyyy-MM-dd. For example, "5" appends "-05"
        // and "12" appends "-12".
        if (tileText.length()<2){
            compareDate = tileDate+"-0"+tileText;
        }
        else{
            compareDate = tileDate+"-"+tileText;
        }
        appData.log("APF - "+minimumDateSelected+" vs "+compareDate+" -> "+minimumDateSelected.compareTo(compareDate));
        // Plain string order works as date order only because every part has a fixed width. With
        // equal year and month, "-10" against "-05" compares '1' with '0', which is positive, so
        // day 5 is greyed when day 10 is the minimum.
        if (minimumDateSelected.compareTo(compareDate)>0){
            tmpTextView.setFontColor(Color.LTGRAY);
        }
        else{
            // Tag 2120 carries the full date string, which selectCalendarDay stores as
            // dateSelected.
            tmpTextView.setClickable(2120,compareDate);
        }

        return(tmpTextView);
    }

    /**
     * The single place where screens change. It empties cView, redraws the header, then builds
     * whatever step names. STEP_SHADES_LIST and STEP_SHADES_PERIOD draw only the header here,
     * because showShadeDealersView adds the list itself afterwards.
     */
    void gotoStep() {

        cView.container.removeAllViews();

        // The header must be rebuilt before the builders run, because several of them read
        // backImageView's frame, and the old image was removed along with everything else.
        shadeServicesHeaderTextAndButton();
        switch(step){
            case STEP_SHADES_LIST:
                break;
            case STEP_SHOW_MAIN_SHADE_RENTAL_VIEW:
                showMainShadeRentalView();
                break;
            case STEP_SHADES_DATE:
                shadesDate(-1);
                break;
            case STEP_SHADES_PERIOD:
                break;
            case STEP_SHOW_SELECT_SHADES_TYPE_VIEW:
                showSelectShadesTypeView();
                break;
            case STEP_SHOW_SHADES_GRID:
                // The grid sets its own currentScreen value, which is what lets backPressed return
                // from the info screens to the grid.
                appData.currentScreen = AppData.VIEW_SERVICES_SHADES_CHOOSE_LOCATION;
                if (!mapGridViewCreated) {
                    createShadesLocationsAndAvailabilityGridMapView();
                }
                else{
                    updateShadesLocationsAndAvailabilityGridMapView();
                }
                break;
            case STEP_SHADES_CONFIRMATION:
                showShadeRentalConfirmatinDetails();
                break;
            case STEP_SHADES_HELP:
                shadesHelp();
                break;
            case STEP_SHADES_SHOW_DEALER_ON_MAP:
                shadesMap();
                break;
            case STEP_SHADES_RESERVED_INFO:
                shadesReservedInfo();
                break;
            case STEP_SHADES_OCCUPIED_INFO:
                shadesOccupiedInfo();
                break;
        }
    }

    /**
     * Toggles visibility without rebuilding anything, so the current step's views and all
     * selection fields survive being hidden.
     */
    void setHidden(boolean lHidden){
        if (lHidden){
            hiddenState = true;
            cView.hide();
        }
        else{
            hiddenState = false;
            cView.show();
        }
    }


    /**
     * The help screen shows the three bottom buttons and the shades info text, inside the same
     * reused rentShadeBackground panel that the type-selection screen uses. That panel must
     * therefore already exist from an earlier main-view visit.
     */
    public void shadesHelp(){


        bottomServiceButtons();


        CGRect tmpRect;


        int rentShadeBackgroundLeft = backImageView.frame.pX;
        int rentShadeBackgroundTop = backImageView.frame.pY + backImageView.frame.sY + appData.pixelsFrom_cm(0.5);

        int rentShadeBackgroundWidth = cView.frame.sX - rentShadeBackgroundLeft*2;
        int rentShadeBackgroundHeight = (int)(cView.frame.sY *0.57);
        tmpRect = new CGRect();
        tmpRect.CGRectMake(rentShadeBackgroundLeft, rentShadeBackgroundTop, rentShadeBackgroundWidth, rentShadeBackgroundHeight);
        rentShadeBackground.setFrame(tmpRect);
        rentShadeBackground.setBackground(Color.rgb(235,235,235));
        // Old children are cleared from the reused panel so the type buttons from an earlier visit
        // do not show under the help text.
        rentShadeBackground.container.removeAllViews();
        cView.addUIView(rentShadeBackground);



        int shadesHelpLabelLeft = appData.pixelsFrom_cm(0.2);
        int shadesHelpLabelTop = appData.pixelsFrom_cm(0.4);
        int shadesHelpLabelWidth = rentShadeBackground.frame.sX - 2*shadesHelpLabelLeft;
        int shadesHelpLabelHeight = (int)(rentShadeBackground.frame.sY*0.5);
        tmpRect = new CGRect();
        tmpRect.CGRectMake(shadesHelpLabelLeft, shadesHelpLabelTop, shadesHelpLabelWidth, shadesHelpLabelHeight);
        shadesHelpLabel = new UITextView(appData);
        shadesHelpLabel.initWithFrame(tmpRect, localization.SHADES_INFO);
        shadesHelpLabel.textViewArea.setIncludeFontPadding(false);
        shadesHelpLabel.setFontSize(appData.pixelsFrom_cm(0.25));
        shadesHelpLabel.textViewArea.setTypeface(appData.currentFontRegular);
        shadesHelpLabel.setFontColor(Color.rgb(92,90,90));
        shadesHelpLabel.setBackgroundColor(Color.TRANSPARENT);
        shadesHelpLabel.textViewArea.setGravity(Gravity.LEFT);
        rentShadeBackground.addView(shadesHelpLabel);
    }

    public void shadeRentalInformationPressed() {
        step = STEP_SHADES_HELP;
        gotoStep();
    }

    public void dealerMapLocationRevealPressed() {
        step = STEP_SHADES_SHOW_DEALER_ON_MAP;
        gotoStep();
    }

    public void rentShadePressed() {
        step = STEP_SHOW_MAIN_SHADE_RENTAL_VIEW;
        gotoStep();
    }

    /**
     * On phones, this shows the map step, which moves the Google map into this screen. On other
     * devices, the map is already visible, so only the camera moves.
     */
    public void chooseLocationPressed() {
        cShadeDealer dealer;

        if (appData.isPhone){
            appData.currentScreen = AppData.VIEW_SERVICES_SHADES_SCREEN;
            step = STEP_SHADES_SHOW_DEALER_ON_MAP;
            gotoStep();
        }
        else {
            // The tablet path reads the first dealer of appData.specialStation rather than the
            // current station, and needs that dealer's gmapsLatLng and dealerMarker to be set.
            dealer = (cShadeDealer) appData.specialStation.listOfShadesDealers.elementAt(0);
            LatLng latLng = dealer.gmapsLatLng;
            dealer.dealerMarker.showInfoWindow();
            // Zoom 18 is a close street-level view centred on the dealer. The marker's info window
            // is opened first, so it is visible once the camera arrives.
            appData.delegate.map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
        }
    }

    /**
     * Fetches the shade states of tempShadeDealer for dateSelected on a background thread. The
     * grid is shown only when didFinishCheckFreeShades handles the reply, so the tiles always
     * reflect the chosen date.
     */
    public void showMapGridPressed() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    appData.wwwUtil.checkFreeShades(tempShadeDealer, dateSelected);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();

    }

    public void didFinishCheckFreeShades(String xmlResult){
        appData.log("APF - ShadesView: xml:"+xmlResult);

        // Each line is one shade, with six tab-separated fields: id, type, rental flag, status,
        // current user and current name. The grid shows this date's reservations and occupations only.
        tempShadeDealer.resetShades();
        // After resetShades, only shades listed in the reply get a state from updateShade.
        String[] tilesParams = xmlResult.split("\n");
        String tempElement;
        for (int i=0;i<tilesParams.length;i++){
            tempElement = tilesParams[i];
            // The -1 limit keeps trailing empty fields, so a line with an empty current name still
            // splits into six parts instead of five.
            String[] tempElementSplit = tempElement.split("\t", -1);
            String id = tempElementSplit[0];
            // An id of "-1" ends the list, and any lines after it are ignored.
            if (id.equals("-1")) {
                break;
            }

            try {
                String type = tempElementSplit[1];
                String hasRental = tempElementSplit[2];
                String status = tempElementSplit[3];
                String currentUser = tempElementSplit[4];
                String currentName = tempElementSplit[5];

                tempShadeDealer.updateShade(id,type,hasRental,status,currentUser,currentName);
            } catch (Exception e) {
                //DO NOTHING
            }
        }
        step = STEP_SHOW_SHADES_GRID;
        gotoStep();
    }

    public void datePressed(){

        appData.log("_datePressed_ pressed");
        step = STEP_SHADES_DATE;
        gotoStep();
    }

    public void shadeTypePressed(){
        appData.log("_shadeTypePressed_ pressed");
        step = STEP_SHOW_SELECT_SHADES_TYPE_VIEW;
        gotoStep();
    }

    /**
     * Opens the summary only once date, type and location are all validated. Otherwise nothing
     * happens and no message is shown. periodValidated is not part of this check.
     */
    public void confirmPressed(){

        appData.log("Confirm pressed");

        if ((dateValidated) &&
            (shadeTypeValidated) &&
            (chooseLocationValidated))  {

            step = STEP_SHADES_CONFIRMATION;
            gotoStep();
        }
    }

}
