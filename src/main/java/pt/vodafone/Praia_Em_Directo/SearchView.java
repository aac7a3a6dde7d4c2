/*
 * Builds the side-panel station search: a black full-size view holding a scroll view with one
 * search row per station, an A–Z index strip, and a text field with a clear button placed in the
 * search bar of appData.searchLupeView. Typing fires onTextChanged, which calls buildTableFilter
 * to show matching stations in consecutive rows, hide the rest and scroll to the top. An index tap
 * calls indexButtonClicked, which shows every station and scrolls to the first row recorded for
 * that initial. initialize must run first, after sideView, bottomBarView and searchLupeView exist,
 * because every other method uses the views it creates.
 */
package pt.vodafone.Praia_Em_Directo;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

public class SearchView implements TextWatcher {

    AppData appData;
    cLocalization localization;

    UIView                  cView;
    UIView subView;
    UIScrollView scrollViewContainer;
    EditText                searchString;
    SearchViewIndex         searchViewIndex;
    RelativeLayout.LayoutParams searchStringParameters;
    UIImageView             resetSearchButtonImage;
    UIImageView             resetSearchButtonImageOverlay;
    UIImageView             searchBackgroundImage;
    UIImageView             searchWhiteImage;

    /**
     * One slot per initial A–Z, holding the scroll position of the first station with that
     * initial, or -1 until one is found.
     */
    int[] indexScrollPositions;
    int arrayIndexPosition;

    int     top=0;
    int     left = 7;
    int     width = 320;
    int     height = 700;
    boolean hiddenState=false;
    int     currentOffset=0;

    /**
     * One-shot flag consumed by onTextChanged, so that filling in the field from the index does
     * not filter the list.
     */
    boolean doNotRebuild = false;

    SearchView(AppData app){
        appData = app;
        localization = appData.localization;
    }

    void initialize(){
        // Posição

        left = 0;
        top = 0;

        width = appData.sideView.width;
        height = appData.sideView.height;

        // cView

        cView = new UIView(appData);
        CGRect viewFrame = new CGRect();

        viewFrame.CGRectMake(left,top,width, height);
        cView.initWithFrame(viewFrame);

        cView.setBackground(Color.BLACK);

        // Scroll View

        int subleft = appData.pixelsFrom_cm(0.6);
        int subTop = appData.pixelsFrom_cm(appData.topRedBarHeight + appData.searchBarHeight);
        int subWidth = width-appData.pixelsFrom_cm(0.6);
        int subHeight = height - subTop - appData.bottomBarView.cView.frame.sY - appData.pixelsFrom_cm(0.2);
        scrollViewContainer = new UIScrollView(appData);
        CGRect subviewframe = new CGRect();
        subviewframe.CGRectMake(subleft, subTop, subWidth, subHeight);
        scrollViewContainer.initWithFrame(subviewframe);
        cView.addUIScrollView(scrollViewContainer);

        // Sub View

        subView = new UIView(appData);
        subWidth = width-appData.pixelsFrom_cm(0.6);
        subHeight = height*2;
        CGRect subContainerframe = new CGRect();
        subContainerframe.CGRectMake(0, 0, subWidth, subHeight);
        subView.initWithFrame(subContainerframe);
        scrollViewContainer.addUIView(subView);

        // first scroll position of each initial letter

        indexScrollPositions = new int[26];

        for(int cx = 0; cx<26;cx++){
            indexScrollPositions[cx] = -1;
        }

        // Stations are visited in array order, so each initial's slot keeps the scroll position of
        // the earliest station in the array with that initial.
        for(int i = 0; i< appData.totalStations; i++){

            Station currentStation = appData.stations[i];

            // display station
            currentStation.setupSearchText(i);
            subView.addUIView(currentStation.searchTextUIView);

            // search view positioning

            String stationName = currentStation.searchField2.toUpperCase();

            // 'Á' is folded into the 'A' slot, because its char code is not in the A–Z range.
            if(stationName.charAt(0) == 'Á'){
                arrayIndexPosition = 0;
            } else {
                // The slot is the initial's offset from 'A' (65), for example 'C' (67) gives slot
                // 2.
                arrayIndexPosition = (int) stationName.charAt(0) - 65;
            }

            if(indexScrollPositions[arrayIndexPosition] == -1){
                indexScrollPositions[arrayIndexPosition] = currentStation.scrollPosition;
            }

        }

        // Index view

        int indexLeft = appData.pixelsFrom_cm(0.1);
        int indexTop = appData.pixelsFrom_cm(appData.topRedBarHeight + appData.searchBarHeight);
        int indexWidth = appData.pixelsFrom_cm(0.6);
        int indexHeight = height - indexTop - appData.bottomBarView.cView.frame.sY - appData.pixelsFrom_cm(0.3);

        CGRect indexViewFrame = new CGRect();
        indexViewFrame.CGRectMake(indexLeft, indexTop, indexWidth, indexHeight);
        searchViewIndex = new SearchViewIndex(appData);
        searchViewIndex.initialize();
        searchViewIndex.setFrame(indexViewFrame);
        cView.addUIView(searchViewIndex.cView);

        // VField

        searchString = new EditText(appData.appContext);
        searchString.setBackgroundColor(Color.TRANSPARENT);
        searchString.setPadding(0,0,0,0);

        // The field sits inside the search bar, inset 0.2 cm on both sides, so it is 0.4 cm
        // narrower than the bar.
        int searchStringTop = appData.searchLupeView.statusSearchBar.frame.pY;
        int searchStringLeft = appData.searchLupeView.statusSearchBar.frame.pX + appData.pixelsFrom_cm(0.2);
        int searchStringWidth = appData.searchLupeView.statusSearchBar.frame.sX - (appData.pixelsFrom_cm(0.2)*2);
        int searchStringHeight = appData.pixelsFrom_cm(0.6);

        searchStringParameters = new RelativeLayout.LayoutParams( searchStringWidth, searchStringHeight);
        searchStringParameters.topMargin = searchStringTop; searchStringParameters.leftMargin = searchStringLeft;

        searchString.setLayoutParams(searchStringParameters);

        searchString.setTextColor(Color.BLACK);

        searchString.addTextChangedListener(this);

        // Focus drives the soft keyboard and the clear image: gaining focus forces the keyboard
        // open and shows the image, while losing it closes the keyboard and hides the image.
        searchString.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (v == searchString) {
                    if (hasFocus) {
                        appData.log("Has Focus");

                        InputMethodManager imm = (InputMethodManager) appData.appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(searchString, InputMethodManager.SHOW_FORCED);

                        resetSearchButtonImage.setHidden(false);
                    } else {
                        InputMethodManager imm = (InputMethodManager) appData.appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(searchString.getWindowToken(), 0);

                        resetSearchButtonImage.setHidden(true);
                    }
                }
            }
        });

        searchString.setFocusable(true);
        searchString.setFocusableInTouchMode(true);

        cView.container.setFocusable(true);
        cView.container.setFocusableInTouchMode(true);

        appData.searchLupeView.cView.container.addView(searchString, searchStringParameters);

        // Limpar Button

        int resetButtonLeft = searchStringLeft+searchStringWidth-appData.pixelsFrom_cm(0.3);

        // The clear button is a 0.25 cm square whose left edge is 0.3 cm inside the field's right
        // edge, centred vertically: bar top + bar height/2 − button height/2.
        int resetButtonHeight= appData.pixelsFrom_cm(0.25);
        int resetButtonTop = appData.searchLupeView.statusSearchBar.frame.pY+(appData.searchLupeView.statusSearchBar.frame.sY/2)-(resetButtonHeight/2);
        int resetButtonWidth= appData.pixelsFrom_cm(0.25);

        CGRect resetSearchButtonSize = new CGRect();
        resetSearchButtonSize.CGRectMake(resetButtonLeft, resetButtonTop, resetButtonWidth, resetButtonHeight);

        resetSearchButtonImage = new UIImageView(appData);

        if(appData.isRetina || appData.isRetina2){
            resetSearchButtonImage.initWithFrame(resetSearchButtonSize, R.drawable.close_button_retina);
        } else {
            resetSearchButtonImage.initWithFrame(resetSearchButtonSize, R.drawable.close_button);
        }

        appData.searchLupeView.cView.addView(resetSearchButtonImage);

        // Limpar Button overlay

        resetButtonLeft = resetButtonLeft-appData.pixelsFrom_cm(0.1);
        // The transparent overlay is a larger touch area, 0.5 × 0.6 cm, shifted 0.1 cm up and left
        // so that it covers the small clear image.
        resetButtonTop = resetButtonTop-appData.pixelsFrom_cm(0.1);
        resetButtonWidth = appData.pixelsFrom_cm(0.5);
        resetButtonHeight = appData.pixelsFrom_cm(0.6);

        CGRect resetSearchButtonOverlaySize = new CGRect();
        resetSearchButtonOverlaySize.CGRectMake(resetButtonLeft, resetButtonTop, resetButtonWidth, resetButtonHeight);

        resetSearchButtonImageOverlay = new UIImageView(appData);
        resetSearchButtonImageOverlay.initWithFrame(resetSearchButtonOverlaySize, R.drawable.empty);
        resetSearchButtonImageOverlay.setBackground(Color.TRANSPARENT);

        appData.searchLupeView.cView.addView(resetSearchButtonImageOverlay);
        resetSearchButtonImageOverlay.setClickable(820, null);


        // On phones the field, clear image and overlay start hidden; showSearchVfield shows them
        // again.
        if (appData.isPhone) {
            hideSearchVfield();
        }

    }

    ////

    public void hideSearchVfield(){
        searchString.setVisibility(EditText.INVISIBLE);
        resetSearchButtonImage.hide();
        resetSearchButtonImageOverlay.hide();
    }

    public void showSearchVfield(){
        searchString.setVisibility(EditText.VISIBLE);
        resetSearchButtonImage.show();
        resetSearchButtonImageOverlay.show();
    }

    ////

    void showKeyboard(){
        // The window's soft-input mode is changed only when the field actually takes focus.
        if (searchString.requestFocus()) {
            appData.delegate.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    void updateSizes(SideView sview){
    }

    void localize(){

    }

    /**
     * Empties the field, shows the full list, hides the clear image and closes the keyboard.
     * setText("") also fires onTextChanged, which already filters with the empty string.
     */
    void resetSearchClicked(){
        searchString.setText("");
        buildTableFilter("");
        resetSearchButtonImage.setHidden(true);

        InputMethodManager imm = (InputMethodManager) appData.delegate.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchString.getWindowToken(), 0);
    }

    /**
     * Cursor and focusability follow the flag together, and focus is requested only when enabling.
     */
    public void setEditTextFocus(boolean isFocused) {
        searchString.setCursorVisible(isFocused);
        searchString.setFocusable(isFocused);
        searchString.setFocusableInTouchMode(isFocused);

        if (isFocused) {
            searchString.requestFocus();
        }
    }

    /**
     * hiddenState records the last value passed here, so it stays in step with cView's visibility.
     */
    void setHidden(boolean onOff){
        if(onOff){
            hiddenState = true;
            cView.hide();
        } else {
            hiddenState = false;
            cView.show();
        }
    }

    /**
     * Shows the full list, puts the letter in the field without filtering, then scrolls to the
     * first station with that letter. Letter must be A–Z. A letter with no station stores -1 as
     * its position.
     */
    void indexButtonClicked(String letter){

        // Shows all stations first, because the scroll positions in indexScrollPositions come from
        // the full, unfiltered layout.
        buildTableFilter("");
        doNotRebuild = true;

        resetSearchButtonImage.setHidden(false);
        // setText fires onTextChanged, which sees doNotRebuild, clears it and returns, so the
        // letter stays in the field without filtering the list.
        searchString.setText(letter);
        arrayIndexPosition = (int) letter.charAt(0) - 65;

        // Pausa, e posiciona de novo o scroll do search.
        scrollViewContainer.container_v.post(new Runnable() {
            // Posted after buildTableFilter's own posted scroll to the top, so this runs later and
            // its scroll to the letter's row is the one that lasts.
            @Override
            public void run() {
                scrollViewContainer.container_v.scrollTo(0,indexScrollPositions[arrayIndexPosition]);
            }
        });

    }

    /**
     * Resets the shared offset to zero and pushes it to every station.
     */
    void resetOffset(){

        currentOffset = 0;

        for(int i=0; i<appData.totalStations;i++){
            appData.stations[i].updateOffset(currentOffset);
        }

    }

    /**
     * Matching stations are numbered 0, 1, 2 and so on in array order and placed in those rows, so
     * the visible list has no gaps. An empty filter matches every station, because indexOf("") is
     * 0.
     */
    void buildTableFilter(String filter){

        int newScrollPosition=0;

        for(int i=0; i<appData.totalStations;i++){
            Station currentStation = appData.stations[i];

            String checkString = currentStation.searchField2.toUpperCase();

            // Only the filter has its accents removed; each station's field is compared after
            // uppercasing alone. For example, "praça" becomes "PRACA".
            filter = removeDiacritics(filter.toUpperCase());

            if(checkString.indexOf(filter)!=-1){
                currentStation.setTextSearchPosition(newScrollPosition);
                currentStation.hideTextSearch(false);
                newScrollPosition++;
            } else {
                currentStation.hideTextSearch(true);
            }

        }

        // Posted so that the scroll to the top runs after the shown and hidden rows have been laid
        // out.
        scrollViewContainer.container_v.post(new Runnable() {
            @Override
            public void run() {
                if (appData.isRetina) {
                    scrollViewContainer.container_v.scrollTo(0, 0);
                } else {
                    scrollViewContainer.container_v.scrollTo(0, 0);
                }
            }
        });
    }

    /**
     * Only uppercase accented vowels and Ç are mapped, so callers uppercase first. For example,
     * "ÇÃO" becomes "CAO". Any other character is copied unchanged.
     */
    String removeDiacritics(String currentFilter){
        String newFilter = "";

        for(int i = 0; i<currentFilter.length(); i++ ){

            char replacement = currentFilter.charAt(i);

            switch (currentFilter.charAt(i)){

                case 'À':
                case 'Á':
                case 'Â':
                case 'Ã':
                    replacement = 'A';
                    break;

                case 'É':
                case 'Ê':
                    replacement = 'E';
                    break;

                case 'Í':
                    replacement = 'I';
                    break;

                case 'Ó':
                case 'Ô':
                case 'Õ':
                    replacement = 'O';
                    break;

                case 'Ú':
                    replacement = 'U';
                    break;

                case 'Ç':
                    replacement = 'C';
                    break;
            }
            newFilter += replacement;
        }

        return newFilter;
    }


    ////

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String newFilter;

        if(doNotRebuild){
            doNotRebuild=false;
            return;
        }

        // The whole current text is read from the field, not the changed span, so each edit
        // filters the full list again.
        newFilter = searchString.getText().toString();
        buildTableFilter(newFilter);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
