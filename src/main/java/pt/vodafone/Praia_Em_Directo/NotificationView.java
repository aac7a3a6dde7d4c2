/*
 * Builds and runs the notification side panel. It is a UIView holding a scroll area with one row
 * per NotificationItem, an info message shown while the list is empty, and confirm and cancel
 * image buttons. The constructor must be followed by initialize() before any other call, because
 * initialize creates the views and the notificationItems vector that every other method uses.
 * Notifications are fetched on a background thread from a web service, parsed by plain string
 * search and added as items. The notificationsAreDownloaded flag turns later fetches into no-ops
 * once a fetch has finished without an exception. Accept and cancel walk the items to save or
 * revert their pending settings, creating, updating or removing them through the web service, and
 * then call toggle.
 */
package pt.vodafone.Praia_Em_Directo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Vector;

/**
 * Holds the panel views and the item list, which are touched both from the UI thread and from the
 * download thread started in downloadNotificationsFromWebServer.
 */
public class NotificationView {

    /**
     * These defaults are overwritten in initialize with the side view's size and a zero origin.
     */
    int top = 0;
    int left = 7;
    int width = 320;
    int height = 700;

    /**
     * Mirrors the last value passed to setHidden.
     */
    boolean hiddenState = false;

    /**
     * Flipped by editClicked after it shows or hides the remove buttons, so it records the state
     * now on screen.
     */
    boolean isEditing = false;

    int maxSensors = 20;

    cChartView chartViews[] = new cChartView[maxSensors];

    int offset = 20;

    UIImageView cancelButton;
    UITextView cancelLabel;

    UIImageView confirmButton;
    UITextView confirmLabel;

    AppData appData;

    UIView cView;

    UIScrollView scrollViewContainer;
    UIView subView;

    int notificationAreaWidth;
    /**
     * Set in initialize to the full panel width and used to size both buttons at half that width.
     */
    int notificationAreaWidthNew;
    int notificationAreaHeight;

    UITextView titleLableText;

    UITextView currentBeachTextView;

    UITextView currentMeasureTimeTextView;

    UITextView editTextLabel;
    UITextView editTextLabelOverlay;

    UIImageView searchBackgroundImage;


    int maxNotifications = 10;

    /**
     * Holds NotificationItem objects in row order; an item's position here matches its index and
     * its row, and updateNotificationsOnScreen keeps them in step.
     */
    Vector notificationItems;

    int notificationInfoTextYPosition = 0;

    /**
     * Set to true only after a download finishes without an exception; toggle reads it to decide
     * between downloading and forwarding the toggle click.
     */
    boolean notificationsAreDownloaded;

    cLocalization localization;

    UITextView notificationInfoText;
    UITextView notificationInfoTextBackground;


    boolean isVisible;


    RelativeLayout.LayoutParams notificationItemsScrollAreaSizes;
    RelativeLayout.LayoutParams notificationWindowSizes;

    RelativeLayout notificationWindow;
    RelativeLayout notificationItemsContentArea;
    ScrollView notificationItemsScrollArea;



    /**
     * Prepares a Looper when the calling thread has none, so Android objects that need one can be
     * built on that thread; no views are created until initialize runs.
     */
    NotificationView(AppData appData)
    {
        if (Looper.myLooper() == null)
        {
            Looper.prepare();
        }


        this.appData = appData;


        localization = appData.localization;
    }


    /**
     * Builds the view tree. cView covers the whole side view. The scroll container starts below
     * the red bar and search bar and fills the rest, and subView inside it takes item rows. Info
     * text and buttons go on cView so they stay fixed while the list scrolls.
     */
    void initialize()
    {
        cView = new UIView(appData);

        left = 0;
        top = 0;
        CGRect r = new CGRect();
        width = appData.sideView.width;
        height = appData.sideView.height;
        r.CGRectMake(left, top, width, height);


        cView.initWithFrame(r);


        // The bar heights are in centimetres and are converted to pixels; for example, with a 700
        // px panel and a 100 px top, the scroll area is 600 px tall.
        int scrollViewTop = appData.pixelsFrom_cm(appData.topRedBarHeight + appData.searchBarHeight);


        int scrollViewHeight;
        int scrollViewWidth;

        scrollViewWidth = width;
        scrollViewHeight = height - scrollViewTop;



        scrollViewContainer = new UIScrollView(appData);
        r = new CGRect();
        r.CGRectMake(left, scrollViewTop, scrollViewWidth, scrollViewHeight);
        scrollViewContainer.initWithFrame(r);
        scrollViewContainer.setBackground(appData.viewsBackgroundColor);
        cView.addUIScrollView(scrollViewContainer);


        left = 0;
        top = 0;
        subView = new UIView(appData);
        r = new CGRect();
        r.CGRectMake(left, top, width, height);
        // subView is as tall as the whole panel, not the scroll area, so rows can extend past the
        // visible part and be scrolled.
        subView.initWithFrame(r);
        scrollViewContainer.addUIView(subView);



        int titleLableTextYPx = appData.pixelsFrom_cm(0.3);

        r = new CGRect();
        r.CGRectMake(0, titleLableTextYPx, appData.sideView.width, appData.pixelsFrom_cm(0.4));
        titleLableText = new UITextView(appData);
        titleLableText.initWithFrame(r, "Praia de..");
        titleLableText.textViewArea.setIncludeFontPadding(false);
        titleLableText.setFontSize(appData.pixelsFrom_cm(0.25));
        titleLableText.textViewArea.setTypeface(appData.currentFontRegular);

        // The second initWithFrame on the same frame replaces the placeholder text with the
        // localized title.
        titleLableText.initWithFrame(r, localization.NOTIFICATIONS_TITLE);
        titleLableText.setFontColor(Color.WHITE);
        titleLableText.setAlignment(2);


        subView.addView(titleLableText);





        notificationsAreDownloaded = false;

        isVisible = false;

        // Created here rather than in the constructor, so any method that reads the list before
        // initialize fails on null.
        notificationItems = new Vector(10, 10);


        notificationWindow = new RelativeLayout(appData.delegate);


        notificationItemsScrollArea = new ScrollView(appData.delegate);

        int infoLeft = appData.pixelsFrom_cm(0.0);
        int infoTop = appData.pixelsFrom_cm(appData.topRedBarHeight + appData.searchBarHeight) + appData.pixelsFrom_cm(1.0);



        r = new CGRect();
        int infoWidth = appData.sideView.width;
        int infoHeight = appData.pixelsFrom_cm(1.0);
        r.CGRectMake(infoLeft, infoTop,
                infoWidth,  infoHeight);

        // A full-width light grey strip sits behind the info message, one centimetre below the
        // search bar; notificationInstructionsMessageCheck hides and shows it together with the
        // text.
        notificationInfoTextBackground = new UITextView(appData);
        notificationInfoTextBackground.initWithFrame(r, "");
        notificationInfoTextBackground.textViewArea.setTextColor(Color.BLACK);
        notificationInfoTextBackground.setBackgroundColor(Color.LTGRAY);
        cView.addView(notificationInfoTextBackground);


        r = new CGRect();
        // The text is inset 0.2 cm on the left and narrowed by 0.4 cm, so it sits inside the grey
        // strip with equal margins at the same top and height.
        infoLeft = appData.pixelsFrom_cm(0.2);
        infoTop = appData.pixelsFrom_cm(appData.topRedBarHeight + appData.searchBarHeight) + appData.pixelsFrom_cm(1.0);
        infoWidth = appData.sideView.width - appData.pixelsFrom_cm(0.4);
        infoHeight = appData.pixelsFrom_cm(1.0);
        r.CGRectMake(infoLeft, infoTop,
                infoWidth,  infoHeight);

        notificationInfoText = new UITextView(appData);
        notificationInfoText.initWithFrame(r, localization.MENU_ITEM_NOTIFICATION_INFO);
        notificationInfoText.textViewArea.setTextColor(Color.BLACK);
        cView.addView(notificationInfoText);



        notificationAreaWidthNew = width;

        // button images have a 643x126 aspect ratio
        int w = notificationAreaWidthNew / 2;
        // Integer arithmetic keeps the 643:126 shape; with a width of 320, w is 160 and hh is
        // 160*126/643 = 31. The button is centred at a quarter of the width, here at 80, so its
        // left edge is 0. Its bottom edge lands 0.4 cm below the top of the bottom bar.
        int hh = (w * 126 / 643);
        r.CGRectMake(width / 4 - w / 2, appData.bottomBarView.cView.frame.pY - hh + appData.pixelsFrom_cm(0.4), w, hh);


        confirmButton = new UIImageView(appData);
        confirmButton.initWithFrame(r, R.drawable.corfirm_button);
        cView.addView(confirmButton);

        w = appData.pixelsFrom_cm(1.5);
        hh = appData.pixelsFrom_cm(0.5);
        // The 1.5 x 0.5 cm label is centred on the confirm button, horizontally at width/4 and
        // vertically at the button's frame.pY plus half its frame.sY.
        r.CGRectMake(width/4-w/2, confirmButton.frame.pY + confirmButton.frame.sY / 2 - hh / 2,
                w, hh);

        confirmLabel = new UITextView(appData);
        confirmLabel.initWithFrame(r, localization.CONFIRM_BUTTON);
        confirmLabel.textViewArea.setIncludeFontPadding(false);
        confirmLabel.setFontSize(appData.pixelsFrom_cm(0.3));
        confirmLabel.textViewArea.setTypeface(appData.currentFontRegular);
        confirmLabel.setFontColor(Color.BLACK);
        confirmLabel.textViewArea.setGravity(Gravity.CENTER_HORIZONTAL);
        cView.addView(confirmLabel);








        w = notificationAreaWidthNew / 2;
        hh = (w * 126 / 643);
        // Mirrors the confirm button, centred at three quarters of the width; with 320 px that is
        // 240, giving a left edge of 160.
        r.CGRectMake(width * 3 / 4 - w / 2, appData.bottomBarView.cView.frame.pY - hh  + appData.pixelsFrom_cm(0.4), w, hh);


        cancelButton = new UIImageView(appData);
        cancelButton.initWithFrame(r, R.drawable.cancel_button);
        cView.addView(cancelButton);

        w = appData.pixelsFrom_cm(1.5);
        hh = appData.pixelsFrom_cm(0.5);
        r.CGRectMake(width * 3 / 4 - w/2, cancelButton.frame.pY + cancelButton.frame.sY / 2 - hh / 2,
                w, hh);

        cancelLabel = new UITextView(appData);
        cancelLabel.initWithFrame(r, localization.CANCEL_BUTTON);
        cancelLabel.textViewArea.setIncludeFontPadding(false);
        cancelLabel.setFontSize(appData.pixelsFrom_cm(0.3));
        cancelLabel.textViewArea.setTypeface(appData.currentFontRegular);
        cancelLabel.setFontColor(Color.BLACK);
        cancelLabel.textViewArea.setGravity(Gravity.CENTER_HORIZONTAL);

        cView.addView(cancelLabel);



        // Each button gets its own click code, 990 for confirm and 1000 for cancel.
        confirmButton.setClickable(990, "");
        cancelButton.setClickable(1000, "");



        notificationWindow.setVisibility(View.VISIBLE);

    }


   /**
    * Shows or hides the whole cView, which holds the title, list, info message and buttons. It
    * logs the item count, so initialize must have run.
    */
   void setHidden(boolean v)
   {

       appData.log("NotificationView: setHidden [" + v + "] notification count [" + notificationItems.size() + "]");

       if (v)
       {
           hiddenState = true;
           cView.hide();
       }
       else
       {
           hiddenState = false;

           cView.show();
       }

    }


    /**
     * Re-applies the current localization to every item and to the info, confirm and cancel texts
     * after a language change.
     */
    void localize()
    {

        int i;

        for (i=0; i<notificationItems.size(); i++)
        {
            NotificationItem notificationItem = (NotificationItem)notificationItems.get(i);
            notificationItem.updateLocale();
        }


        notificationInfoText.setText(localization.MENU_ITEM_NOTIFICATION_INFO);
        confirmLabel.setText(localization.CONFIRM_BUTTON);
        cancelLabel.setText(localization.CANCEL_BUTTON);
    }


    void downloadNotifications()
    {

        appData.log("NotificationView: downloadNotifications !!!!!");

        downloadNotificationsFromWebServer();

    }



    /**
     * Runs the HTTP fetch on a new thread so network I/O stays off the caller's thread. It returns
     * at once, and the boolean returned by the call is discarded.
     */
    void downloadNotificationsFromWebServer()
    {
        final Runnable r = new Runnable()
        {
            public void run() 
            {
                downloadNotificationsFromWebServerCall();
            }
        };

        new Thread(r).start();

    }

    /**
     * Returns at once if the list was already downloaded. Otherwise it requests action s=107 with
     * the URL-encoded registration token and the current country as lang. It reads the body into
     * one string, which loses line breaks because readLine drops them. A non-200 response leaves
     * the string empty, so no records are found and the flag is still set.
     */
    boolean downloadNotificationsFromWebServerCall()
    {

        int j, l;
        Boolean found;


        appData.log("downloadNotificationsFromWebServerCall");

        if (notificationsAreDownloaded)
        {
            return true;
        }

        try
        {

            appData.log("downloadNotificationsFromWebServerCall init 1" );


            String requestURL = appData.notificationServer+"/"+appData.notificationServlet+"/main?s=107&token="+URLEncoder.encode(appData.delegate.regid, "UTF-8")+"&lang="+appData.currentCountry;


            StringBuilder sb = new StringBuilder();

            URL url = new URL(requestURL);

            HttpURLConnection urlConnection;


            appData.log("downloadNotificationsFromWebServerCall init 2" );

            urlConnection = (HttpURLConnection) url.openConnection();

            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK)
            {
                BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()), 8192);

                String line = null;

                while ((line = in.readLine()) != null)
                {
                    sb.append(line);
                }
                in.close();
            }

            int l2;
            String s = sb.toString();

            String notificationID;
            String sensorID;
            String bigger;
            String threshold;
            String sensorType;
            String stationID;





            // Each pass takes the first occurrence of six tags in fixed order from what is left of
            // s; the value is the text between the opening and closing tag. For example,
            // "<activeUserID>5</activeUserID>" gives notificationID "5". A missing opening tag
            // ends the loop. A missing closing tag makes indexOf return -1, so substring throws
            // and control jumps to the catch block.
            while (true)
            {
                l = s.indexOf("<activeUserID>");
                if (l == -1) break;
                l += "<activeUserID>".length();
                l2 = s.indexOf("</activeUserID>");
                notificationID = s.substring(l, l2);

                l = s.indexOf("<sensorID>");
                if (l == -1) break;
                l += "<sensorID>".length();
                l2 = s.indexOf("</sensorID>");
                sensorID = s.substring(l, l2);

                l = s.indexOf("<bigger>");
                if (l == -1) break;
                l += "<bigger>".length();
                l2 = s.indexOf("</bigger>");
                bigger = s.substring(l, l2);


                l = s.indexOf("<threshold>");
                if (l == -1) break;
                l += "<threshold>".length();
                l2 = s.indexOf("</threshold>");
                threshold = s.substring(l, l2);

                l = s.indexOf("<sensorTypeID>");
                if (l == -1) break;
                l += "<sensorTypeID>".length();
                l2 = s.indexOf("</sensorTypeID>");
                sensorType = s.substring(l, l2);


                l = s.indexOf("<stationID>");
                if (l == -1) break;
                l += "<stationID>".length();
                l2 = s.indexOf("</stationID>");
                stationID = s.substring(l, l2);


                appData.log(notificationID + " | " + sensorID + " | " + bigger + " | " + threshold + " | " + sensorType + " | " + stationID);

                // An ID already in the list is skipped; addNotification repeats the same check
                // before creating anything.
                found = false;
                for (j=0; j< notificationItems.size(); j++)
                {
                    NotificationItem notificationItem = (NotificationItem) notificationItems.get(j);
                    appData.log("downloadNotificationsFromWebServerCall -> [" + (notificationItem.notificationID) + "] [" + notificationID + "]");
                    if ((notificationItem.notificationID.equals(notificationID)))
                    {
                        appData.log("FOUND FOUND FOUND !!!!!!");
                        found = true;
                    }
                }

                if (! found)
                {
                    //create the notification
                    addNotification(notificationID, sensorID, bigger, threshold, sensorType, stationID);
                }


                // continue parsing after the current record
                l = s.length();
                // l2 still points at "</stationID>". Cutting three characters past it drops the
                // whole current record, so the next pass starts after it; if the tag starts at
                // 200, s becomes s.substring(203). The leftover "ationID>" contains no opening
                // tag.
                l2 += 3;
                s = s.substring(l2, l);
            }



            appData.log("NotificationView: notificationsAreDownloaded=true");

            // Reached only after the loop ends; any exception above leaves the flag false, so the
            // next toggle tries the download again.
            notificationsAreDownloaded = true;


            // Called from the download thread; it posts its view changes to the UI thread.
            notificationInstructionsMessageCheck();

        }

        catch (Exception e)
        {
            // Any failure lands here, whether in URL encoding, connecting, reading, parsing a
            // missing closing tag or parsing a threshold in addNotification. Items added before
            // the failure stay in the list.
            appData.log("NotificationView: 610 Exception:" + e);

            // The download runs on its own thread, so the dialog is built on the UI thread.
            appData.delegate.runOnUiThread(new Runnable()
            {
                public void run()
                {
                    showWrongConfigurationDialogue();
                }
            });
        }

        // Returns true on every path, including after a failure.
        return true;
    }


    /**
     * Builds a title-only alert with the delegate as context; OK just dismisses it.
     */
    void showWrongConfigurationDialogue()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(appData.delegate);
        builder.setTitle(localization.NOTIFICATION_DOWNLOAD_FAILED);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
        {
           public void onClick(DialogInterface dialog, int which)
           {
           }
        });


        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }


    /**
     * When nothing has been downloaded yet, this only starts the background fetch and does not
     * forward the toggle in the same call. Once downloaded, it forwards click code 802 to appData.
     * handleAcceptButton and handleCancelButton also end up here.
     */
    public void toggle()
    {

        if (! notificationsAreDownloaded)
        {
            downloadNotifications();
        }
        else
        {
            toggleContinue();
        }

    }

    public void toggleContinue()
    {
        appData.buttonClicked(802, "");
    }



    /**
     * Hands the item at position p, together with this view and p, to the item's web-service
     * delete.
     */
    public void removeNotification(int p)
    {

        NotificationItem notificationItem = (NotificationItem) notificationItems.get(p);
        notificationItem.deleteNotificationTroughWebService(this, p);

    }

    /**
     * Removes the item's container from its parent view. Each later item moves up one 2.7 cm row
     * and its index drops by one, and then entry p leaves the vector. Removing p=1 of three items
     * puts item 2 at top 2.7 cm with index 1. The shifting uses positions before the removal, so p
     * must still be the item's position. If the container has no parent, the exception is only
     * logged and nothing moves.
     */
    public void updateNotificationsOnScreen(NotificationItem notificationItem, int p)
    {

        NotificationItem ni;
        int i;


        appData.log("NotificationView: updateNotificationsOnScreen");


        try
        {

            ((ViewGroup)notificationItem.notificationArea.container.getParent()).removeView(notificationItem.notificationArea.container);


            // shift the following items up by one row
            for (i=p+1; i<notificationItems.size(); i++)
            {
                ni = (NotificationItem)notificationItems.get(i);

                CGRect r = new CGRect();
                int itemTop = appData.pixelsFrom_cm(2.7) * (i - 1);

                r.CGRectMake(0, itemTop, ni.notificationAreaWidth, appData.pixelsFrom_cm(2.7));
                ni.notificationArea.setFrame(r);

                ni.index = i - 1;

            }


            notificationItems.remove(p);


            notificationInstructionsMessageCheck();

        }
        catch (Exception e)
        {
            appData.log("NotificationView: exception 775:" + e);
        }

    }


    /**
     * Shows the info message and its background only when the list is empty. The change is posted
     * to the UI thread because the download thread also calls this.
     */
    void notificationInstructionsMessageCheck()
    {
        appData.log("NotificationView: notificationItems.size:" + notificationItems.size());
        if (notificationItems.size() > 0)
        {

            appData.delegate.runOnUiThread(new Runnable()
            {
                public void run()
                {
                    notificationInfoTextBackground.setHidden(true);
                    notificationInfoText.setHidden(true);
                }

            });

        }
        else
        {

            appData.delegate.runOnUiThread(new Runnable()
            {
                public void run()
                {
                    notificationInfoTextBackground.setHidden(false);
                    notificationInfoText.setHidden(false);
                }

            });

        }
    }



    /**
     * Creates a local item for the station and sensor with direction true and an empty
     * notification ID. The empty ID marks it as not yet created on the server: handleAcceptButton
     * creates such items and handleCancelButton removes them. The row index is the list size
     * before adding.
     */
    public void addNewNotification(Station s, Sensor sensor)
    {

        double threshold;



        // The middle of the sensor's typical scale, e.g. a scale of 14 to 26 gives 20.
        threshold = ((sensor.typicalMaxScale() + sensor.typicalMinScale()) / 2.0);


        appData.log("NotificationView: addNewNotification");


        // The row is added straight to subView here, whereas addNotification calls the item's
        // addToScreen.
        NotificationItem notificationItem = new NotificationItem(appData, "" + s.id_station, threshold, true, ""+sensor.id_sensor, ""+sensor.id_sensor_type, notificationItems.size(), appData.sideView.width, "");


        subView.addUIView(notificationItem.notificationArea);


        notificationItems.add(notificationItem);

        appData.log("NotificationView: notificationItems.size:" + notificationItems.size());

        if (notificationItems.size() > 0)
        {
            notificationInfoText.setHidden(true);
            notificationInfoTextBackground.setHidden(true);
        }
        else
        {
            notificationInfoText.setHidden(false);
            notificationInfoTextBackground.setHidden(false);
        }

        appData.log("NotificationView: AddNewNotification");

    }


    /**
     * Builds an item from a downloaded record unless its ID is already listed. Any bigger value
     * other than "0" means true, so "1" gives true and "0" gives false. A threshold that is not
     * numeric throws NumberFormatException to the caller. The new row's index is the list size
     * before adding.
     */
    public void addNotification(String notification_id_String, String sensor_id_String, String bigger, String threshold_String, String sensor_Type_id_String, String station_id_String)
    {

        NotificationItem notificationItem;
        int i;

        appData.log("addNotification !!!!!!");

        for (i=0; i< notificationItems.size(); i++)
        {
            notificationItem = (NotificationItem) notificationItems.get(i);

            // skip notifications that are already in the list
            appData.log("not -> [" + (notificationItem.notificationID) + "] [" + notification_id_String + "]");
            if ((notificationItem.notificationID.equals(notification_id_String)))
            {
                appData.log("FOUND FOUND FOUND !!!!!!");
                return;
            }
        }


        boolean is_bigger = (bigger.compareTo("0") != 0);

        appData.getStationObjectFromID(station_id_String);

        notificationItem = new NotificationItem(appData, station_id_String, (new Double(threshold_String)).doubleValue(), is_bigger, sensor_id_String, sensor_Type_id_String, notificationItems.size(), appData.sideView.width, notification_id_String);


        notificationItem.addToScreen();


        notificationItems.add(notificationItem);



    }


    /**
     * Calls toggle first, then reverts each item's pending edits. Items with an empty ID, which
     * were never created on the server, go through removeNotification.
     */
    void handleCancelButton()
    {

        NotificationItem ni;
        int i;

        //hide notification window
        toggle();


        for(i=0; i<notificationItems.size(); i++)
        {

            ni = (NotificationItem)notificationItems.get(i);

            //if pressed cancel, reset the controls
            ni.resetNewSettings();


            // if notification is not created in the webservice
            if (ni.notificationID.compareTo("") == 0)
            {
                removeNotification(i);
            }
        }


    }


    /**
     * Sends action s=108 with the token and current country and reads the body without examining
     * it. It returns true whatever the response code, and connection or read failures reach the
     * caller as the declared exceptions.
     */
    boolean updateNotificationLanguageTroughWebService() throws MalformedURLException, IOException
    {

        StringBuilder sb = new StringBuilder();


        String requestURL = appData.notificationServer+"/"+appData.notificationServlet+"/main?s=108&token="+URLEncoder.encode(appData.delegate.regid, "UTF-8")+"&lang="+appData.currentCountry;


        URL url = new URL(requestURL);

        HttpURLConnection urlConnection;
        urlConnection = (HttpURLConnection) url.openConnection();

        if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK)
        {
            BufferedReader in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()), 8192);

            String line = null;

            while ((line = in.readLine()) != null)
            {
                sb.append(line);
            }
            in.close();
        }


        return true;
    }



    /**
     * Shows a dialog with the localized empty-list title and message; OK only dismisses it.
     */
    public void alertNotificationListEmpty()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(appData.delegate);
        builder.setTitle(localization.S_NOTIFICATIONS_LIST_EMPTY_TITLE);
        builder.setMessage(localization.S_NOTIFICATIONS_LIST_EMPTY_MESSAGE);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }



    /**
     * Commits each item's pending settings, then creates it on the server when its ID is empty or
     * updates it otherwise. The first exception stops the loop, so later items are not sent, and
     * shows the failure dialog. The item IDs are logged before and after so changes made by
     * creation can be seen.
     */
    void handleAcceptButton()
    {

        NotificationItem ni;
        int i;


        appData.log("NotificvationView: Button Clicked handleAcceptButton Button! [" + notificationItems.size() + "]");


        for (i=0; i<notificationItems.size(); i++)
        {
            ni = (NotificationItem)notificationItems.get(i);
            appData.log("not -> [" + ni.notificationID + "]");

        }


        try
        {

            for (i=0; i<notificationItems.size(); i++)
            {
                ni = (NotificationItem)notificationItems.get(i);

                //if pressed ok, save the new settings locally
                ni.acceptNewSettings();


                // if notification is not created in the webservice
                if (ni.notificationID.compareTo("") == 0)
                {
                    Log.v("Praia em directo", i+ " creating new notification");
                    ni.createNotificationTroughWebService();
                }
                else
                {
                    Log.v("Praia em directo", i + " updating notification");
                    ni.updateNotificationTroughWebService();
                }
            }
        }
        catch (Exception e)
        {
            appData.log("NotificationView: Exception 1254: " + e);


            showWrongConfigurationDialogue();

        }


        appData.log("NotificvationView: Button Clicked handleAcceptButton 2 [" + notificationItems.size() + "]");

        for (i=0; i<notificationItems.size(); i++)
        {
            ni = (NotificationItem)notificationItems.get(i);
            appData.log("not -> [" + ni.notificationID + "]");

        }



        // Runs even after a failure above, so every item's threshold and direction take the new
        // values before toggle is called.
        for (i=0; i<notificationItems.size(); i++)
        {
            ni = (NotificationItem)notificationItems.get(i);
            ni.threshold = ni.newThreshold;
            ni.direction = ni.newDirection;
        }


        //hide notification window

        toggle();

    }


    /**
     * Switches every item's remove button between shown and hidden, then flips isEditing.
     */
    void editClicked()
    {
        if (isEditing)
        {
            hideEdit();
        }
        else
        {
            showEdit();
        }

        isEditing = ! isEditing;
    }


    void showEdit()
    {

        NotificationItem notificationItem;
        int i;

        appData.log("NotificationView showEdit");


        for (i=0; i<notificationItems.size(); i++)
        {
            notificationItem = (NotificationItem) notificationItems.get(i);
            notificationItem.showRemoveButton();
        }


    }

    void hideEdit()
    {
        NotificationItem notificationItem;
        int i;

        appData.log("NotificationView showEdit");


        for (i=0; i<notificationItems.size(); i++)
        {
            notificationItem = (NotificationItem) notificationItems.get(i);
            notificationItem.hideRemoveButton();
        }
    }


    /**
     * Takes no action when the side view changes size.
     */
    void updateSizes(SideView v)
    {
    }




}
