/*
 * Builds one row of a ranking list: a transparent container view, sized by the caller's frame,
 * holding a label background image, a red position number and a black "name (votes)" line. The
 * constructor creates only the container and sets this object as its touch listener, so initView
 * must run afterwards to fill it, since every child frame is computed from the container's frame
 * size. Touches on the row are consumed and do nothing.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

public class RankingItem implements View.OnTouchListener {
    UIImageView backgroundImageView;
    UITextView beachNameLabel;
    UITextView itemLabel;
    AppData appData;
    cLocalization localization;
    UIView cView;
    UITextView votesLabel;
    int itemID = 0;




    public RankingItem(AppData myAppData, CGRect myFrame) {
        appData = myAppData;
        localization = appData.localization;

        cView = new UIView(appData);
        cView.initWithFrame(myFrame);
        cView.setBackground(Color.TRANSPARENT);
        cView.container.setOnTouchListener(this);


    }

    public void initView(String beachName, String number, String votes) {


        appData.log("Ranking Item initView [" + beachName + "] [" + number + "] [" + votes + "]");

        int sizeViewX, sizeViewY, posVIewX, posViewY;

        // The background is 80% of the row's width and 80% of its height; sizeViewY holds half
        // that height so the centring below can subtract it directly. For a 500 by 100 row: width
        // 400, half-height 40.
        sizeViewX = (int)(cView.frame.sX * 0.80);
        posViewY = (cView.frame.sY/2);
        posVIewX = cView.frame.sX/2;

        sizeViewY = (int)((cView.frame.sY * 0.80)/2);

        // Center the background label inside the item view
        posViewY = posViewY - sizeViewY;

        // Continuing the 500 by 100 example: x = 250 - 200 = 50 and y = 50 - 40 = 10, giving a 400
        // by 80 background centred in the row.
        posVIewX = posVIewX - sizeViewX/2;

        CGRect viewFrame = new CGRect();
        viewFrame.CGRectMake(posVIewX, posViewY, sizeViewX, (int)(cView.frame.sY * 0.80));

        backgroundImageView = new UIImageView(appData);
        if (appData.isRetina || appData.isRetina2) {

            backgroundImageView.initWithFrame(viewFrame, R.drawable.beach_label);
        } else backgroundImageView.initWithFrame(viewFrame, R.drawable.beach_label);


        cView.addView(backgroundImageView);

        String labelString;

        labelString = number;

        appData.log("labelString_ [" + labelString + "]");

        CGRect txtViewFrame = new CGRect();

        // The number label uses fixed physical sizes (0.6 cm in, 0.1 cm down, 0.5 cm square), so
        // its place does not scale with the row frame.
        txtViewFrame.CGRectMake(appData.pixelsFrom_cm(0.6), appData.pixelsFrom_cm(0.1), appData.pixelsFrom_cm(0.5), appData.pixelsFrom_cm(0.5));

        itemLabel = new UITextView(appData);
        itemLabel.initWithFrame(txtViewFrame, labelString);
        itemLabel.setFontSize(appData.pixelsFrom_cm(0.22));
        itemLabel.setFontColor(Color.RED);
        itemLabel.setAlignment(3);
        itemLabel.setBackgroundColor(Color.TRANSPARENT);
        itemLabel.textViewArea.setTypeface(appData.currentFontSemiBold);

        cView.addView(itemLabel);


        String auxString;

        auxString = beachName + " (" + votes + ")";

        appData.log("auxString [" + auxString + "]");

        CGRect textViewFrame = new CGRect();

        // The name label starts 0.1 cm right of the number label and is 0.5 cm tall at sY/2 - 0.25
        // cm, which centres it vertically. Its width is the background width minus 0.9 cm.
        textViewFrame.CGRectMake(itemLabel.frame.pX + itemLabel.frame.sX + appData.pixelsFrom_cm(0.1), (cView.frame.sY/2) - appData.pixelsFrom_cm(0.25), sizeViewX - appData.pixelsFrom_cm(0.9), appData.pixelsFrom_cm(0.5));

        beachNameLabel = new UITextView(appData);
        beachNameLabel.initWithFrame(textViewFrame, auxString);
        beachNameLabel.setFontSize(appData.pixelsFrom_cm(0.18));


        beachNameLabel.setFontColor(Color.BLACK);
        beachNameLabel.setAlignment(4);
        beachNameLabel.setBackgroundColor(Color.TRANSPARENT);
        beachNameLabel.textViewArea.setTypeface(appData.currentFontSemiBold);

        cView.addView(beachNameLabel);

    }

    /**
     * Returning true consumes every touch event on the row, so the touches are not passed to views
     * behind it.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {



        return true;
    }
}
