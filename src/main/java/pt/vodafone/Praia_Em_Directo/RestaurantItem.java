/*
 * Builds one white row of the restaurant list: a text label with the description and a one-pixel
 * grey line along the bottom edge. The constructor creates the container and sets this object as
 * its touch listener. initView then adds the children and stores the id that onTouch passes on to
 * the restaurant view on each press.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

public class RestaurantItem implements View.OnTouchListener {

    int itemID = 0;
    AppData appData;
    cLocalization localization;
    UIView cView;
    UITextView itemLabel;
    UIView separatorView;

    public RestaurantItem(AppData myAppData, CGRect myFrame) {

        appData = myAppData;
        localization = appData.localization;

        cView = new UIView(appData);
        cView.initWithFrame(myFrame);
        cView.setBackground(Color.WHITE);
        cView.container.setOnTouchListener(this);

    }

    public void initView(int contentDrawable, String itemContent, String itemDescription, int contentWidth, int itemID) {

        this.itemID = itemID;

        int padding = appData.pixelsFrom_cm(0.30);

        int posX = padding;
        int posY = appData.pixelsFrom_cm(0.15);

        // The label width comes from the side view's width minus 0.3 cm of padding on each side,
        // not from this row's own frame.
        int sizeX = appData.sideView.width - ((appData.pixelsFrom_cm(0.30) * 2));
        int sizeY = appData.pixelsFrom_cm(0.4);

        CGRect frame = new CGRect();
        frame.CGRectMake(posX, posY, sizeX, sizeY);

        itemLabel = new UITextView(appData);
        itemLabel.initWithFrame(frame, itemDescription);

        itemLabel.textViewArea.setIncludeFontPadding(false);

        itemLabel.setFontSize(appData.pixelsFrom_cm(0.25));
        itemLabel.textViewArea.setTypeface(appData.currentFontRegular);
        itemLabel.setFontColor(Color.BLACK);
        itemLabel.setBackgroundColor(Color.WHITE);
        itemLabel.textViewArea.setGravity(Gravity.LEFT);

        cView.addView(itemLabel);

        separatorView = new UIView(appData);

        posX = appData.pixelsFrom_cm(0.30);
        int separatorThickness = 1;

        // Thin separator line along the bottom edge of the item
        frame.CGRectMake(posX, cView.frame.sY-1, appData.sideView.width - (posX*2), (separatorThickness));

        separatorView.initWithFrame(frame);
        separatorView.setBackground(Color.LTGRAY);

        cView.addUIView(separatorView);

    }

    /**
     * Reacts to the press itself (ACTION_DOWN), not to the release, so each press triggers
     * processRestaurantClick once with this row's stored itemID. Returning true claims the
     * gesture, so this listener also receives the later events of the same touch.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            appData.log("Service Item ACTION_DOWN " + itemID);

            appData.servicesViewWindow.restaurantView.processRestaurantClick(itemID);

        }


        return true;
    }
}
