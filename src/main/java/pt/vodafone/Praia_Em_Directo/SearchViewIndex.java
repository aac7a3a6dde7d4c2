/*
 * Draws a vertical A–Z strip beside the station list and turns touches on it into letter jumps.
 * initialize sizes the strip to match the frame SearchView gives it and stacks 26 square black
 * cells, each holding a white letter. The touch listener maps each touch's y position to one of
 * the 26 cells and passes that letter to appData.sideView.searchViewWindow.indexButtonClicked.
 * Because this happens for every touch event, dragging a finger along the strip keeps moving the
 * list.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

public class SearchViewIndex {

    AppData appData;
    cLocalization localization;

    UIView cView;

    /**
     * Sized for 30 entries, but initialize fills only indices 0–25.
     */
    UIView[] bubblesContainers = new UIView[30];
    UIImageView[] indexBubbles = new UIImageView[30];
    UITextView[] indexBubblesText = new UITextView[30];

    int top=0;
    int left = 7;
    int width = 20;
    int height = 650;

    /**
     * Uses the height field set by initialize, so the strip must be initialized before it is
     * touched.
     */
    View.OnTouchListener handleLetterChoosing = new View.OnTouchListener(){
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            float curY = event.getY();
            float newY;
            char newChar;
            // The strip's height from initialize.
            int totalHeight = height;

            if(curY<0){
                curY=0;
            }

            // The clamping keeps touches that slide above or below the strip on 'A' or 'Z'.
            if(curY>totalHeight){
                curY=totalHeight;
            }

            // The letter cells are totalHeight/26 pixels tall (integer division, as in
            // initialize), so the cell under the finger is y divided by that size. For example,
            // y=260 with totalHeight=520 gives 13, which is 'N'.
            newY = curY/(totalHeight/26);

            // the bottom edge would otherwise map past 'Z'
            if(newY>25){
                newY=25;
            }

            // Adding the float to 65 and casting to char drops the fraction, so 13.7 gives 78,
            // which is 'N'.
            newChar = (char) (65+newY);

            appData.sideView.searchViewWindow.indexButtonClicked(""+newChar);

            // Returning true claims the whole gesture, so move events keep arriving while the
            // finger drags.
            return true;
        }
    };

    public SearchViewIndex(AppData app){
        appData = app;
        localization = appData.localization;
    }


    void initialize(){

        cView = new UIView(appData);
        left = appData.pixelsFrom_cm(0.1);
        // The frame that SearchView gives the strip.
        top = appData.pixelsFrom_cm(appData.topRedBarHeight + appData.searchBarHeight);
        // Height is the side view height minus the top bars, the bottom bar and a 0.3 cm margin,
        // the same value SearchView computes for this frame.
        height = appData.sideView.height-top-appData.bottomBarView.cView.frame.sY-appData.pixelsFrom_cm(0.3);
        width = appData.pixelsFrom_cm(0.6);

        CGRect viewFrame = new CGRect();
        viewFrame.CGRectMake(left,top,width, height);
        cView.initWithFrame(viewFrame);

        cView.setBackground(Color.TRANSPARENT);

        // Integer division, so the cells may not fill the strip: a height of 530 gives 20-pixel
        // cells covering 520 pixels.
        int bubleSize = height/26;

        for(int i = 0; i<26; i++){

            CGRect bubleframe = new CGRect();
            bubleframe.CGRectMake(0, (bubleSize*i), bubleSize, bubleSize);
            bubblesContainers[i] = new UIView(appData);
            bubblesContainers[i].initWithFrame(bubleframe);
            bubblesContainers[i].setBackground(Color.BLACK);
            cView.addUIView(bubblesContainers[i]);

            bubleframe.CGRectMake((appData.pixelsFrom_cm(0.6)/2)-(bubleSize/2), 0, bubleSize, bubleSize);

            indexBubbles[i] = new UIImageView(appData);

            bubleframe.CGRectMake(0, 0, bubleSize, bubleSize);

            if(bubleSize >= 15 && !appData.isRetina){
                boolean isRetina2 = appData.isRetina2;
            }

            bubleframe.CGRectMake(0, 0, bubleSize, bubleSize);

            indexBubblesText[i] = new UITextView(appData);
            String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            String letter = "" + alphabet.charAt(i);

            indexBubblesText[i].initWithFrame(bubleframe, letter);
            indexBubblesText[i].textViewArea.setIncludeFontPadding(false); // so as to get the text vertically centered

            // The font is 80% of the cell size, for example (int)(20 × 0.8) = 16.
            indexBubblesText[i].setFontSize((int)(bubleSize*0.8)); //Set font size for text

            indexBubblesText[i].setFontColor(Color.WHITE);
            indexBubblesText[i].setAlignment(0);
            bubblesContainers[i].addView(indexBubblesText[i]);


        }

        // The listener is attached to the strip's container rather than to each cell, so one
        // handler covers all 26 letters.
        cView.container.setOnTouchListener(handleLetterChoosing);

    }

    void setFrame(CGRect frame){
        cView.setFrame(frame);
    }

    void updateSizes(SearchView sview){

    }

}
