/*
 * Builds one row of the notification settings list, where each row shows a station, one of its
 * sensors, a threshold slider and a "larger/smaller than" toggle. It also creates, updates and
 * deletes the matching subscription on a notification server. The saved rule lives in threshold
 * and direction, and the pending edit lives in newThreshold and newDirection. Slider and toggle
 * listeners change only the pending pair, resetNewSettings copies the saved pair back, and
 * acceptNewSettings saves the pending pair. The three web-service methods each start a background
 * thread that sends an HTTP GET and reads status tags from the reply. addToScreen and the delete
 * path post their screen changes back to the UI thread.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DecimalFormat;

public class NotificationItem {

    int iconID;

    /**
     * The saved threshold, in the sensor's raw unit; conversion happens only for display in
     * adjustValue. The web-service calls send this value.
     */
    double threshold;
    /**
     * The pending threshold set by the slider. It only becomes threshold when acceptNewSettings
     * runs.
     */
    double newThreshold;
    /**
     * True means "larger than": the server calls send bigger=1 for true and 0 for false, and the
     * constructor highlights largerThan when it is true.
     */
    boolean direction;
    /**
     * The pending direction, flipped by either toggle label and saved by acceptNewSettings.
     */
    boolean newDirection;
    String sensor_id;
    String sensor_type_id;
    String station_id;

    Station station;
    Sensor sensor;

    UIView notificationArea;
    int notificationAreaWidth; /* Width of the notification area */

    UIView secondContainer;

    UIImageView notificationBackGround;
    UITextView stationName;
    UIImageView overlayIcon;
    UIImageView removeImage;

    UITextView minThresholdText;
    UITextView maxThresholdText;
    UITextView sensorName;
    UITextView largerThan;
    UITextView smallerThan;
    UITextView sensorMeasurement;
    UIImageView sensorImage;

    LayoutParams thresholdBarSizes;
    SeekBar thresholdBar;

    String localizedSensorName = "";
    /**
     * Written by adjustValue as a side effect and read right after it when text is built. It holds
     * its last value for sensor types that adjustValue does not convert, and starts empty.
     */
    String units = "";

    AppData appData;
    cLocalization localization;

    double minThreshold;
    double maxThreshold;

    /**
     * Row position: it sets the row's vertical offset at construction and is passed to
     * removeNotification. deleteNotificationTroughWebService overwrites it before the delete
     * request.
     */
    int index;
    NotificationView delegateView; /* Delegate to inform about stuff happening on this item */
    /**
     * Self reference, set before background or UI-thread work so that the runnables that read this
     * field find it filled.
     */
    NotificationItem instance;
    /**
     * Server-side id of the subscription, passed in or filled from the returnedID tag after a
     * create. Update and delete send it as activeUserID; if it is still null, string concatenation
     * sends the text "null".
     */
    String notificationID = null;

    /**
     * Attached to overlayIcon, the transparent tap target over the remove image. It asks the
     * delegate activity to remove the row at the current index.
     */
    OnClickListener handleRemove = new OnClickListener() {

        @Override
        public void onClick(View v) {
            if (appData.debug) Log.v("Praia em Directo", "Remove button for removing sensor:" + station.name + "->" + sensor.description);
            appData.delegate.removeNotification(index);
        }
    };

    /**
     * Attached to the station name label, so a long press removes the row the same way a tap on
     * the corner icon does. Returning true consumes the event.
     */
    OnLongClickListener handleLongPress = new OnLongClickListener() {

        @Override
        public boolean onLongClick(View v) {
            if (appData.debug) Log.v("Praia em Directo", "Long press button for removing sensor:" + station.name + "->" + sensor.description);
            appData.delegate.removeNotification(index);
            return true;
        }
    };

    /**
     * Both the larger-than and smaller-than labels use this listener, so tapping either one flips
     * the pending direction instead of picking a fixed side. The active label turns red here,
     * while the constructor and resetNewSettings mark it in black.
     */
    OnClickListener handleLargerThan = new OnClickListener() {

        @Override
        public void onClick(View v) {
            if (appData.debug) Log.v("Praia em Directo", "Button Clicked handleLargerThan Button!");
            if (newDirection)
                newDirection = false;
            else
                newDirection = true;

            if (newDirection) {
                largerThan.setFontColor(Color.RED);
                smallerThan.setFontColor(Color.LTGRAY);
            } else {
                largerThan.setFontColor(Color.LTGRAY);
                smallerThan.setFontColor(Color.RED);
            }
        }
    };

    OnSeekBarChangeListener handleSeekBarChange = new OnSeekBarChangeListener() {

        // Only onProgressChanged does work, so the shown value follows the thumb live while it is
        // dragged and also when setProgress is called from code.
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            DecimalFormat df = new DecimalFormat("0.0");
            // Maps progress 0–100 linearly onto the sensor's typical range. Example: min 10, max
            // 30, progress 25 gives 10 + 20 / 100 × 25 = 15. The result stays in raw units.
            newThreshold = sensor.typicalMinScale() + (sensor.typicalMaxScale() - sensor.typicalMinScale()) / 100.0 * progress;
            // Java evaluates left to right, so adjustValue runs and sets units before units is
            // appended. The suffix therefore matches this conversion.
            sensorMeasurement.setText("" + df.format(adjustValue(newThreshold)) + units);
        }
    };

    /**
     * Each row must be built before any other method is used, because they all work on the widgets
     * created here.
     */
    public NotificationItem(AppData appData, String _station_id, double _threshold, boolean _direction, String _sensor_id, String _sensor_type_id,
            int _index, int width, String _notificationID) {

        // Prepares a Looper when the calling thread has none. On a thread that already has one,
        // such as the main thread, this is skipped.
        if (Looper.myLooper() == null) Looper.prepare();

        this.appData = appData;
        this.localization = appData.localization;

        Typeface font;

        // Retina screens get the light font and others the regular one. All small labels except
        // the station name use this choice.
        if (appData.isRetina || appData.isRetina2) {
            font = appData.currentFontLight;
        } else {
            font = appData.currentFontRegular;
        }

        // The width argument is only logged; the layout below takes its width from sideView
        // instead.
        appData.log("NotificationItem: constructor: width:" + width);

        this.appData = appData;
        this.localization = appData.localization;
        this.station_id = _station_id;
        this.threshold = _threshold;
        this.direction = _direction;
        this.newDirection = _direction;
        this.newThreshold = _threshold;
        this.sensor_id = _sensor_id;
        this.sensor_type_id = _sensor_type_id;
        this.index = _index;
        this.notificationID = _notificationID;
        this.station = appData.getStationObjectFromID(_station_id);

        // If the station or sensor id is not found, the constructor stops here and every widget
        // stays null. Later methods on such an item would dereference null, so callers must not
        // show or use it.
        if (station == null) return;

        this.sensor = station.getSensorObjectByID(_sensor_id);


        if (sensor == null) return; /* Sensor does not exist */

        DecimalFormat df = new DecimalFormat("0.0");

        // The row is the side view's width minus 0.4 cm, which leaves a 0.2 cm margin on each side
        // to match the x of 0.2 cm below.
        notificationAreaWidth = appData.sideView.width - appData.pixelsFrom_cm(0.4);
        int newNotificationAreaHeight = appData.pixelsFrom_cm(2.9);

        // Rows stack from 1 cm down with a 0.6 cm gap between them. Example: index 2 gives 1 + 0.6
        // × 2 + 2 × 2.9 = 8 cm. Each term is converted to pixels separately, so rounding happens
        // per term.
        int newY = appData.pixelsFrom_cm(1) + (appData.pixelsFrom_cm(0.6) * _index + (_index * newNotificationAreaHeight));

        /* Notification Area */
        CGRect frameRect = new CGRect();
        frameRect.CGRectMake(appData.pixelsFrom_cm(0.2), newY, notificationAreaWidth, newNotificationAreaHeight);

        notificationArea = new UIView(appData);
        notificationArea.initWithFrame(frameRect);
        notificationArea.setBackground(appData.viewsBackgroundColor);

        secondContainer = new UIView(appData);
        frameRect = new CGRect();
        // The inner container is inset 20 px on every side, so it is 40 px narrower and shorter
        // than the outer area. Every label and the slider below are placed inside it.
        frameRect.CGRectMake(20, 20, notificationAreaWidth - 40, newNotificationAreaHeight - 40);
        secondContainer.initWithFrame(frameRect);
        secondContainer.setBackground(Color.TRANSPARENT);
        notificationArea.addUIView(secondContainer);

        // The container's frame size, read back so the background image fills the whole inner
        // container.
        int width2 = secondContainer.frame.sX;
        int height2 = secondContainer.frame.sY;

        frameRect = new CGRect();
        frameRect.CGRectMake(0, 0, width2, height2);
        notificationBackGround = new UIImageView(appData);
        notificationBackGround.initWithFrame(frameRect, R.drawable.notifications_background);
        secondContainer.addView(notificationBackGround);

        /* Threshold Bar */
        thresholdBarSizes = new LayoutParams(10, 10);
        // The slider is laid out through RelativeLayout margins instead of a CGRect. It sits 1.8
        // cm down, between the value text above and the min/max labels at 2.3 cm.
        thresholdBarSizes.width = notificationAreaWidth - appData.pixelsFrom_cm(0.7);
        thresholdBarSizes.height = appData.pixelsFrom_cm(0.5);
        thresholdBarSizes.leftMargin = appData.pixelsFrom_cm(0.2);
        thresholdBarSizes.topMargin = appData.pixelsFrom_cm(1.8);

        thresholdBar = new SeekBar(appData.delegate);
        // The SeekBar is created with the delegate activity as its context and added straight into
        // the container's underlying layout.
        secondContainer.container.addView(thresholdBar, thresholdBarSizes);


        /* Station Name */
        frameRect = new CGRect();
        frameRect.CGRectMake(appData.pixelsFrom_cm(+0.2), appData.pixelsFrom_cm(0.1),
                (notificationAreaWidth - appData.pixelsFrom_cm(0.2)), appData.pixelsFrom_cm(0.4));
        stationName = new UITextView(appData);
        stationName.initWithFrame(frameRect, station.name);
        stationName.setFontSize(appData.pixelsFrom_cm(0.3));
        stationName.textViewArea.setIncludeFontPadding(false);
        stationName.textViewArea.setTypeface(appData.currentFontSemiBold);
        stationName.setFontColor(Color.BLACK);
        stationName.textViewArea.setOnLongClickListener(handleLongPress);
        secondContainer.addView(stationName);


        /* Min Threshold Text */
        frameRect = new CGRect();
        frameRect.CGRectMake(appData.pixelsFrom_cm(+0.3), appData.pixelsFrom_cm(2.3),
                (appData.pixelsFrom_cm(1)), appData.pixelsFrom_cm(0.3));
        minThresholdText = new UITextView(appData);
        // The range labels go through adjustValue, so they show converted units, but they are
        // joined as a raw double without the 0.0 format or a units suffix.
        minThresholdText.initWithFrame(frameRect, "" + adjustValue(sensor.typicalMinScale()));
        minThresholdText.setFontSize(appData.pixelsFrom_cm(0.2));
        minThresholdText.textViewArea.setIncludeFontPadding(false);
        minThresholdText.textViewArea.setTypeface(font);
        minThresholdText.setFontColor(Color.BLACK);
        secondContainer.addView(minThresholdText);

        /* Max Threshold Text */
        frameRect = new CGRect();
        // Right-aligned label placed 1.5 cm from the row's right edge, across from the min label.
        frameRect.CGRectMake((notificationAreaWidth - appData.pixelsFrom_cm(1.5)), appData.pixelsFrom_cm(2.3),
                (appData.pixelsFrom_cm(1)), appData.pixelsFrom_cm(0.3));
        maxThresholdText = new UITextView(appData);
        maxThresholdText.initWithFrame(frameRect, "" + adjustValue(sensor.typicalMaxScale()));
        maxThresholdText.setFontSize(appData.pixelsFrom_cm(0.2));
        maxThresholdText.textViewArea.setIncludeFontPadding(false);
        maxThresholdText.textViewArea.setTypeface(font);
        maxThresholdText.setFontColor(Color.BLACK);
        maxThresholdText.textViewArea.setGravity(Gravity.RIGHT);
        secondContainer.addView(maxThresholdText);

        /* Sensor Name */
        frameRect = new CGRect();
        frameRect.CGRectMake(appData.pixelsFrom_cm(+0.2), appData.pixelsFrom_cm(0.5),
                notificationAreaWidth - appData.pixelsFrom_cm(0.2), appData.pixelsFrom_cm(0.3));
        sensorName = new UITextView(appData);
        // Starts as the sensor's own description; localizeSensor replaces it for known sensor
        // types.
        sensorName.initWithFrame(frameRect, sensor.description);
        sensorName.setFontSize(appData.pixelsFrom_cm(0.2));
        sensorName.textViewArea.setIncludeFontPadding(false);
        sensorName.textViewArea.setTypeface(font);
        sensorName.setFontColor(Color.BLACK);
        secondContainer.addView(sensorName);


        /* Larger Than */
        frameRect = new CGRect();
        frameRect.CGRectMake(notificationAreaWidth - appData.pixelsFrom_cm(1.4), appData.pixelsFrom_cm(0.4),
                (appData.pixelsFrom_cm(1)), appData.pixelsFrom_cm(0.3));
        largerThan = new UITextView(appData);
        largerThan.initWithFrame(frameRect, localization.LARGER_THAN);
        largerThan.setFontSize(appData.pixelsFrom_cm(0.2));
        largerThan.textViewArea.setIncludeFontPadding(false);
        largerThan.textViewArea.setTypeface(font);
        // At build time the active direction is black and the inactive one light gray. After a
        // toggle, handleLargerThan uses red instead.
        if (direction)
            largerThan.setFontColor(Color.BLACK);
        else
            largerThan.setFontColor(Color.LTGRAY);
        secondContainer.addView(largerThan);

        /* Smaller Than */
        frameRect = new CGRect();
        frameRect.CGRectMake(notificationAreaWidth - appData.pixelsFrom_cm(2.6), appData.pixelsFrom_cm(0.4),
                (appData.pixelsFrom_cm(1.2)), appData.pixelsFrom_cm(0.3));
        smallerThan = new UITextView(appData);
        // A trailing " |" separates this label from largerThan, which sits just to its right.
        smallerThan.initWithFrame(frameRect, localization.LOWER_THAN + " |");
        smallerThan.setFontSize(appData.pixelsFrom_cm(0.2));
        smallerThan.textViewArea.setIncludeFontPadding(false);
        smallerThan.textViewArea.setTypeface(font);
        if (!direction)
            smallerThan.setFontColor(Color.BLACK);
        else
            smallerThan.setFontColor(Color.LTGRAY);
        secondContainer.addView(smallerThan);

        /* Sensor Value */
        frameRect = new CGRect();
        frameRect.CGRectMake(notificationAreaWidth - appData.pixelsFrom_cm(2.4), appData.pixelsFrom_cm(0.8), (appData.pixelsFrom_cm(2)),
                appData.pixelsFrom_cm(0.5));
        sensorMeasurement = new UITextView(appData);
        // Shows the saved threshold with one decimal and units, for example 20.0 raw for a
        // water-temperature sensor gives "20.0ºC", or "68.0ºF" with imperial units.
        sensorMeasurement.initWithFrame(frameRect, "" + df.format(adjustValue(threshold)) + units);
        sensorMeasurement.setFontSize(appData.pixelsFrom_cm(0.4));
        sensorMeasurement.textViewArea.setGravity(Gravity.RIGHT);
        sensorMeasurement.textViewArea.setIncludeFontPadding(false);
        sensorMeasurement.textViewArea.setTypeface(font);
        sensorMeasurement.setFontColor(Color.BLACK);
        secondContainer.addView(sensorMeasurement);

        /* Sensor Image */
        frameRect = new CGRect();
        frameRect.CGRectMake(appData.pixelsFrom_cm(0), appData.pixelsFrom_cm(0.7), (appData.pixelsFrom_cm(1.6)),
                appData.pixelsFrom_cm(1.5));
        sensorImage = new UIImageView(appData);
        // A default image; localizeSensor replaces it for the sensor types it knows.
        sensorImage.initWithFrame(frameRect, R.drawable.temp_agua);
        secondContainer.addView(sensorImage);

        /* Smaller value font for atmospheric pressure */
        if (sensor.id_sensor_type == 207) {
            // Runs after the value label is built, so it overrides the 0.4 cm size set above.
            sensorMeasurement.setFontSize(appData.pixelsFrom_cm(0.15));
        }

        /* Setup the seek bar */
        thresholdBar.setMax(100);
        // The maximum is set to 100 before the progress, so calculateProgress's percentage maps
        // onto the slider as is. The listener is attached only afterwards, so this first
        // setProgress does not touch newThreshold.
        thresholdBar.setProgress(calculateProgress());
        thresholdBar.setOnSeekBarChangeListener(handleSeekBarChange);

        /* Setup the clicking buttons */
        largerThan.textViewArea.setOnClickListener(handleLargerThan);
        // The same listener goes on both labels; see handleLargerThan.
        smallerThan.textViewArea.setOnClickListener(handleLargerThan);

        /* Set the localized string */
        localizeSensor();

        // The remove image and its tap target share a 50 × 50 px square in the outer area's
        // top-right corner, outside the inset container.
        int posX = notificationArea.frame.sX - 50;

        frameRect = new CGRect();
        frameRect.CGRectMake(posX, 0, 50, 50);
        removeImage = new UIImageView(appData);
        if (appData.isRetina || appData.isRetina2) {
            removeImage.initWithFrame(frameRect, R.drawable.delete_favourites);
        } else {
            removeImage.initWithFrame(frameRect, R.drawable.delete_favourites);
        }
        removeImage.setBackground(Color.TRANSPARENT);
        // removeImage is the visible icon that showRemoveButton and hideRemoveButton toggle.
        notificationArea.addView(removeImage);


        overlayIcon = new UIImageView(appData);

        frameRect = new CGRect();
        frameRect.CGRectMake(posX, 0, 50, 50);
        overlayIcon.initWithFrame(frameRect, R.drawable.empty);
        overlayIcon.setBackground(Color.TRANSPARENT);
        overlayIcon.imageView.setOnClickListener(handleRemove);
        // overlayIcon is added after removeImage in the same frame, so it lies on top and receives
        // taps. It shows the empty drawable and carries handleRemove.
        notificationArea.addView(overlayIcon);
    }

    /**
     * Picks the icon and label text for the sensor type, using the retina image when either retina
     * flag is set. Types 500 and 501 both use the occupation label, and 998 and 999 both use the
     * water-quality label. Unlisted types keep the constructor's default image and the sensor
     * description.
     */
    void localizeSensor() {
        switch (sensor.id_sensor_type) {
        case 80: {
            if (appData.isRetina || appData.isRetina2) {
                sensorImage.setImage(R.drawable.temp_agua_retina);
            } else {
                sensorImage.setImage(R.drawable.temp_agua);
            }
            sensorName.setText(localization.SENSOR_WATER_TEMPERATURE);

            break;
        }
        case 160: {
            if (appData.isRetina || appData.isRetina2) {
                sensorImage.setImage(R.drawable.velocidade_vento_retina);
            } else {
                sensorImage.setImage(R.drawable.velocidade_vento);
            }
            sensorName.setText(localization.SENSOR_WIND_SPEED);
            break;
        }

        case 170: {
            if (appData.isRetina || appData.isRetina2) {
                sensorImage.setImage(R.drawable.bussola_retina);
            } else {
                sensorImage.setImage(R.drawable.bussola);
            }

            String textToShow = "";
            // Wind direction is labelled "going to" or "coming from" depending on the user
            // setting, not on the sensor.
            if (appData.showGoingTo) {
                textToShow = localization.WIND_SETTINGS_DIRECTION_GOING_TO_LABEL;
            } else {
                textToShow = localization.WIND_SETTINGS_DIRECTION_COMING_FROM_LABEL;
            }
            sensorName.setText(textToShow);
            break;
        }

        case 500:
            if (appData.isRetina || appData.isRetina2) {
                sensorImage.setImage(R.drawable.pressao_atm_retina);
            } else {
                sensorImage.setImage(R.drawable.pressao_atm);
            }
            sensorName.setText(localization.SENSOR_BEACH_OCCUPATION);
            break;

        case 501:
            if (appData.isRetina || appData.isRetina2) {
                sensorImage.setImage(R.drawable.icon_afluencia);
            } else {
                sensorImage.setImage(R.drawable.icon_afluencia);
            }
            sensorName.setText(localization.SENSOR_BEACH_OCCUPATION);
            break;

        case 190: {
            if (appData.isRetina || appData.isRetina2) {
                sensorImage.setImage(R.drawable.indce_uv_retina);
            } else {
                sensorImage.setImage(R.drawable.indce_uv);
            }
            sensorName.setText(localization.SENSOR_UV_INDEX);
            break;
        }

        case 210: {
            if (appData.isRetina || appData.isRetina2) {
                sensorImage.setImage(R.drawable.humidade_retina);
            } else {
                sensorImage.setImage(R.drawable.humidade);
            }
            sensorName.setText(localization.SENSOR_AIR_HUMIDITY);
            break;
        }

        case 211: {
            if (appData.isRetina || appData.isRetina2) {
                sensorImage.setImage(R.drawable.temp_ar_retina);
            } else {
                sensorImage.setImage(R.drawable.temp_ar);
            }
            sensorName.setText(localization.SENSOR_AIR_TEMPERATURE);
            break;
        }

        case 207: {
            if (appData.isRetina || appData.isRetina2) {
                sensorImage.setImage(R.drawable.pressao_atm_retina);
            } else {
                sensorImage.setImage(R.drawable.pressao_atm);
            }
            sensorName.setText(localization.SENSOR_ATM_PRESSURE);
            break;
        }


        case 999: {
            if (appData.isRetina || appData.isRetina2) {
                sensorImage.setImage(R.drawable.sensor_qualidade_agua_ultima_analise_retina);
            } else {
                sensorImage.setImage(R.drawable.sensor_qualidade_agua_ultima_analise);
            }
            sensorName.setText(localization.SENSOR_WATER_QUALITY);
            break;
        }

        case 998: {
            if (appData.isRetina || appData.isRetina2) {
                sensorImage.setImage(R.drawable.sensor_qualidade_agua_ultimos_quatro_anos_retina);
            } else {
                sensorImage.setImage(R.drawable.sensor_qualidade_agua_ultimos_quatro_anos);
            }
            sensorName.setText(localization.SENSOR_WATER_QUALITY);
            break;
        }

        default: {
            break;
        }
        }
    }

    /**
     * Converts a raw value for display and sets units as a side effect. Types not listed here
     * return the value unchanged and leave units as it was, which starts empty. Callers must read
     * units only after this call.
     */
    double adjustValue(double valueToAdjust) {
        double newValue = valueToAdjust;
        // Temperature types share the Celsius-to-Fahrenheit rule: 20 °C gives 20 × 9 / 5 + 32 = 68
        // °F. Without imperial units the value is unchanged and labelled ºC.
        if (sensor.id_sensor_type == 80 || sensor.id_sensor_type == 13 || sensor.id_sensor_type == 211 || sensor.id_sensor_type == 800) {
            if (appData.imperialUnits) {
                newValue = (((valueToAdjust * 9) / 5) + 32);
                units = "\u00baF";
            } else
                units = "\u00baC";
        }

        if (sensor.id_sensor_type == 160) {
            // Wind speed defaults to knots unless km/h is chosen. Example: 10 km/h × 0.539957 ≈
            // 5.4 knots. With km/h chosen, imperial units switch it to mph: 10 × 0.621371 ≈ 6.2.
            if (!appData.showKPH) {
                newValue *= 0.539957;
                units = "knots";
            } else {
                if (!appData.imperialUnits)
                    units = "km/h";
                else {
                    newValue *= 0.621371;
                    units = "mph";
                }
            }
        }

        // Type 1000 is shown in metres, or in feet with imperial units: 2 m × 3.28084 ≈ 6.6 ft.
        if (sensor.id_sensor_type == 1000) {
            if (!appData.imperialUnits)
                units = "m";
            else {
                newValue *= 3.28084;
                units = "ft";
            }
        }

        return newValue;
    }

    /**
     * Moves the station name and sensor name 0.7 cm right and the icon 0.5 cm right to make room,
     * then shows the remove icon. Widths stay as they were.
     */
    void showRemoveButton() {
        CGRect frameRect = new CGRect();
        frameRect.CGRectMake(appData.pixelsFrom_cm(0.7), appData.pixelsFrom_cm(0.1),
                notificationAreaWidth - appData.pixelsFrom_cm(0.2), appData.pixelsFrom_cm(0.4));
        stationName.setFrame(frameRect);

        frameRect = new CGRect();
        frameRect.CGRectMake(appData.pixelsFrom_cm(0.7), appData.pixelsFrom_cm(0.5),
                (notificationAreaWidth - appData.pixelsFrom_cm(0.2)), appData.pixelsFrom_cm(0.3));
        sensorName.setFrame(frameRect);

        frameRect = new CGRect();
        frameRect.CGRectMake(appData.pixelsFrom_cm(0.5), appData.pixelsFrom_cm(0.7), appData.pixelsFrom_cm(1.6), appData.pixelsFrom_cm(1.5));
        sensorImage.setFrame(frameRect);

        removeImage.show();
    }

    /**
     * Restores exactly the frames the constructor used and hides the remove icon. It must stay in
     * step with those constructor coordinates.
     */
    void hideRemoveButton() {
        CGRect frameRect = new CGRect();
        frameRect.CGRectMake(appData.pixelsFrom_cm(+0.2), appData.pixelsFrom_cm(0.1),
                (notificationAreaWidth - appData.pixelsFrom_cm(0.2)), appData.pixelsFrom_cm(0.4));
        stationName.setFrame(frameRect);

        frameRect = new CGRect();
        frameRect.CGRectMake(appData.pixelsFrom_cm(+0.2), appData.pixelsFrom_cm(0.5),
                (notificationAreaWidth - appData.pixelsFrom_cm(0.2)), appData.pixelsFrom_cm(0.3));
        sensorName.setFrame(frameRect);

        frameRect = new CGRect();
        frameRect.CGRectMake(appData.pixelsFrom_cm(0), appData.pixelsFrom_cm(0.7), appData.pixelsFrom_cm(1.6), appData.pixelsFrom_cm(1.5));
        sensorImage.setFrame(frameRect);

        removeImage.hide();
    }

    /**
     * Discards pending edits so the row shows the saved rule again. It changes nothing on the
     * server.
     */
    void resetNewSettings() {
        if (appData.debug) Log.v("Praia em Directo", "Reset settings");
        newDirection = direction;
        // setProgress also fires onProgressChanged when the position changes, and that recomputes
        // newThreshold from the whole-percent position, so it runs before newThreshold and the
        // text are restored.
        thresholdBar.setProgress(calculateProgress());
        newThreshold = threshold;
        DecimalFormat df = new DecimalFormat("0.0");
        sensorMeasurement.setText("" + df.format(adjustValue(newThreshold)) + units);
        // Uses the same black/light-gray colouring as the constructor, which clears any red left
        // by a toggle.
        if (newDirection) {
            largerThan.setFontColor(Color.BLACK);
            smallerThan.setFontColor(Color.LTGRAY);
        } else {
            largerThan.setFontColor(Color.LTGRAY);
            smallerThan.setFontColor(Color.BLACK);
        }
    }

    /**
     * Saves the pending edit locally only. The web-service calls send threshold and direction, so
     * this must run before create or update is started.
     */
    void acceptNewSettings() {
        if (appData.debug) Log.v("Praia em Directo", "Accept new settings");
        direction = newDirection;
        threshold = newThreshold;
        DecimalFormat df = new DecimalFormat("0.0");
        sensorMeasurement.setText("" + df.format(adjustValue(newThreshold)) + units);

        // The slider is moved to match the saved value, computed from threshold just after it was
        // set.
        thresholdBar.setProgress(calculateProgress());
    }

    /**
     * Inverse of the slider mapping, from the saved threshold. Example: min 10, max 30, threshold
     * 15 gives (5 / 20) × 100 = 25. The int cast truncates toward zero. Values outside the range
     * give numbers below 0 or above 100, which SeekBar clamps. If max equals min, the division
     * gives NaN or infinity before the cast.
     */
    int calculateProgress() {
        int result = 0;

        result = (int) ((threshold - sensor.typicalMinScale()) / (sensor.typicalMaxScale() - sensor.typicalMinScale()) * 100f);

        return result;
    }

    /**
     * Reapplies language-dependent text after a locale change. The label first goes back to the
     * sensor description, and then localizeSensor overrides it for known types.
     */
    void updateLocale() {
        sensorName.setText(sensor.description);
        largerThan.setText(localization.LARGER_THAN);
        smallerThan.setText(localization.LOWER_THAN + " |");

        localizeSensor();

        if (localizedSensorName.length() > 0) sensorName.setText(localizedSensorName);
    }


    /**
     * Starts creating the server subscription on a new thread and returns at once. The result is
     * not reported back to the caller.
     */
    void createNotificationTroughWebService() {
        /* Track the action */
        try {
            // Parses the type id for the tracking label. A non-numeric or null id throws here and
            // skips tracking, but the empty catch lets the request go ahead.
            int typeOfSensor = new Integer(sensor_type_id);

            String sensorString = "";

            switch (typeOfSensor) {
            case 200:
                sensorString = "pressão atmosférica";
                break;
            case 201:
                sensorString = "pressão atmosférica";
                break;
            case 202:
                sensorString = "humidade do ar";
                break;
            case 80:
                sensorString = "temperatura da água";
                break;
            case 160:
                sensorString = "velocidade do vento";
                break;
            case 210:
                sensorString = "humidade do ar";
                break;
            case 207:
                sensorString = "pressão atmosférica";
                break;
            case 800:
                sensorString = "temperatura da água";
                break;
            case 211:
                sensorString = "temperatura do ar";
                break;
            case 203:
                sensorString = "velocidade do vento";
                break;
            case 190:
                sensorString = "radiação solar";
                break;
            case 170:
                sensorString = "direcção do vento dominante";
                break;
            default:
                break;
            }
            // Example: station "X", type 160, threshold 12.5, direction true gives "X_velocidade
            // do vento_12.5_true". Unlisted types leave the middle part empty, as in
            // "X__12.5_true".
            String msg = station.name + "_" + sensorString + "_" + threshold + "_" + direction;
            String actionName = "praia directo:definições:notificações:" + msg;
            appData.trackAction(actionName);
        } catch (Exception e) {

        }


        // Captured in a final local so the runnable can reach it, and also stored in the field.
        final NotificationItem instance = this;
        this.instance = instance;
        appData.log("NotificationItem: createNotificationTroughWebService called");
        Runnable r = new Runnable() {
            public void run() {
                try {
                    appData.log("NotificationItem: createNotificationTroughWebService");
                    // The boolean result is dropped; failures show up only as log lines.
                    createNotificationTroughWebServiceCall(instance);
                } catch (Exception e) {
                    appData.log("NotificationItem: createNotificationTroughWebService: Exception: " + e);
                }
            }
        };

        new Thread(r).start();
    }

    /**
     * Sends the create request and reports whether the reply's status differs from "NOK". Only the
     * token is URL-encoded. The threshold goes out in Java's double text form, such as 12.5, and
     * bigger is 1 for "larger than" and 0 otherwise.
     */
    boolean createNotificationTroughWebServiceCall(NotificationItem instance) throws MalformedURLException, IOException {
        boolean result = false;
        int bigger = 1;

        if (!instance.direction) bigger = 0;

        StringBuilder result2 = new StringBuilder();
        String urlString = appData.notificationServer + "/" + appData.notificationServlet + "/main?s=101&token="
                + URLEncoder.encode(appData.delegate.regid, "UTF-8") + "&sensorID=" + instance.sensor_id + "&bigger=" + bigger + "&threshold="
                + instance.threshold + "&sensorTypeID=" + instance.sensor_type_id + "&stationID=" + instance.station_id + "&language=" + appData.currentCountry;
        appData.log("NotificationItem createNotificationTroughWebServiceCall [" + urlString + "]");
        URL url = new URL(urlString);
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        // A non-200 response leaves the body empty, so no status tag is found and the result stays
        // false.
        if (urlConnection.getResponseCode() == 200) {
            BufferedReader instream = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()), 8192);
            String line = null;
            while ((line = instream.readLine()) != null) {
                result2.append(line);
            }
            instream.close();
        }
        String string = result2.toString();
        String status = "NOK";

        int fromIndex = 0;
        int fromIndex2 = 0;
        int endIndex = 0;
        // Loops over each status block. A <status> with no closing tag makes substring throw, and
        // the runnable logs the exception.
        while ((fromIndex = string.indexOf("<status>")) != -1) {
            // 8 is the length of "<status>", so the substring starts right after the opening tag.
            fromIndex = fromIndex + 8;
            endIndex = string.indexOf("</status>");
            status = string.substring(fromIndex, endIndex);

            // Stops at the first status block with no returnedID, keeping that block's status as
            // the result.
            if ((fromIndex2 = string.indexOf("<returnedID>")) == -1) break;
            // 12 is the length of "<returnedID>".
            fromIndex2 = fromIndex2 + 12;
            endIndex = string.indexOf("</returnedID>");

            // The id is stored on both the argument and this object. They are the same object when
            // called from createNotificationTroughWebService.
            instance.notificationID = notificationID = string.substring(fromIndex2, endIndex);

            appData.log("NotificationItem: createNotificationTroughWebServiceCall notificationID [" + instance.notificationID + "] notificationID[" + notificationID + "]");

            // Cuts the text 3 characters into the returnedID closing tag, so the next pass
            // searches only later blocks. Each pass shortens the string, which ends the loop.
            endIndex = endIndex + 3;

            string = string.substring(endIndex, string.length());
        }

        appData.log("NotificationItem: status=" + status);

        // Any status text other than exactly "NOK" counts as success, for example "OK".
        if (status.compareTo("NOK") != 0) result = true;

        return result;
    }

    /**
     * Same tracking and threading as the create path, but it changes an existing subscription
     * named by notificationID.
     */
    void updateNotificationTroughWebService() {
        /* Track the action */
        try {
            int typeOfSensor = new Integer(sensor_type_id);

            String sensorString = "";

            switch (typeOfSensor) {
            case 200:
                sensorString = "pressão atmosférica";
                break;
            case 201:
                sensorString = "pressão atmosférica";
                break;
            case 202:
                sensorString = "humidade do ar";
                break;
            case 80:
                sensorString = "temperatura da água";
                break;
            case 160:
                sensorString = "velocidade do vento";
                break;
            case 210:
                sensorString = "humidade do ar";
                break;
            case 207:
                sensorString = "pressão atmosférica";
                break;
            case 800:
                sensorString = "temperatura da água";
                break;
            case 211:
                sensorString = "temperatura do ar";
                break;
            case 203:
                sensorString = "velocidade do vento";
                break;
            case 190:
                sensorString = "radiação solar";
                break;
            case 170:
                sensorString = "direcção do vento dominante";
                break;
            default:
                break;
            }
            String msg = station.name + "_" + sensorString + "_" + threshold + "_" + direction;
            String actionName = "praia directo:definições:notificações:" + msg;
            appData.trackAction(actionName);
        } catch (Exception e) {

        }

        final NotificationItem instance = this;
        this.instance = instance;
        Runnable r = new Runnable() {
            public void run() {
                try {
                    updateNotificationTroughWebServiceCall(instance);
                } catch (Exception e) {
                    appData.log("NotificationItem: updateNotificationTroughWebService: Exception: " + e);
                }
            }
        };

        // Exceptions from the request are only logged, and the result is
        // discarded.
        new Thread(r).start();
    }

    /**
     * Sends only the subscription id, direction and threshold. The station, sensor and language
     * stay as they were set by the create request.
     */
    boolean updateNotificationTroughWebServiceCall(NotificationItem instance) throws MalformedURLException, IOException {
        boolean result = false;
        int bigger = 1;

        if (!instance.direction) bigger = 0;

        StringBuilder result2 = new StringBuilder();

        String urlString = appData.notificationServer + "/" + appData.notificationServlet + "/main?s=103&token="
                + URLEncoder.encode(appData.delegate.regid, "UTF-8") + "&activeUserID=" + instance.notificationID + "&bigger=" + bigger + "&threshold="
                + instance.threshold;
        appData.log("NotificationItem:updateNotificationTroughWebServiceCall: urlString=" + urlString);
        URL url = new URL(urlString);
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        if (urlConnection.getResponseCode() == 200) {
            BufferedReader instream = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()), 8192);
            String line = null;
            while ((line = instream.readLine()) != null) {
                result2.append(line);
            }
            instream.close();
        }
        String string = result2.toString();
        String status = "NOK";

        int fromIndex = 0;
        int endIndex = 0;
        // The status from the last block found wins. Each pass cuts 3 characters into the closing
        // status tag, so the same block is not matched again.
        while ((fromIndex = string.indexOf("<status>")) != -1) {
            fromIndex = fromIndex + 8;
            endIndex = string.indexOf("</status>");
            status = string.substring(fromIndex, endIndex);

            endIndex = endIndex + 3;

            string = string.substring(endIndex, string.length());
        }

        appData.log("NotificationItem: status=" + status);

        if (status.compareTo("NOK") != 0) result = true;

        return result;
    }

    /**
     * Stores the index and owning view in fields before the thread starts, because the UI runnable
     * posted at the end of the call reads them from there.
     */
    void deleteNotificationTroughWebService(NotificationView delegateView, int indexToDelete) {
        this.index = indexToDelete;
        this.delegateView = delegateView;

        final NotificationItem instance = this;
        this.instance = instance;
        Runnable r = new Runnable() {
            public void run() {
                try {
                    deleteNotificationTroughWebServiceCall(instance);
                } catch (Exception e) {
                    appData.log("NotificationItem: deleteNotificationTroughWebService: Exception: " + e);
                }
            }
        };

        // Errors are only logged here as well. An exception inside the call also skips the screen
        // refresh at its end.
        new Thread(r).start();
    }

    /**
     * Sends the delete for notificationID, parses the status like the other calls, then asks the
     * view to refresh its list.
     */
    boolean deleteNotificationTroughWebServiceCall(NotificationItem instance) throws MalformedURLException, IOException {
        boolean result = false;
        boolean bigger = instance.direction;

        StringBuilder result2 = new StringBuilder();

        String urlString = appData.notificationServer + "/" + appData.notificationServlet + "/main?s=106&token="
                + URLEncoder.encode(appData.delegate.regid, "UTF-8") + "&activeUserID=" + instance.notificationID;
        appData.log("deleteNotificationTroughWebServiceCall:" + urlString);
        URL url = new URL(urlString);
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        // A failed HTTP status still reaches the screen refresh below, with status left at "NOK".
        if (urlConnection.getResponseCode() == 200) {
            BufferedReader instream = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()), 8192);
            String line = null;
            while ((line = instream.readLine()) != null) {
                result2.append(line);
            }
            instream.close();
        }
        String string = result2.toString();
        String status = "NOK";

        int fromIndex = 0;
        int endIndex = 0;
        while ((fromIndex = string.indexOf("<status>")) != -1) {
            fromIndex = fromIndex + 8;
            endIndex = string.indexOf("</status>");
            status = string.substring(fromIndex, endIndex);

            endIndex = endIndex + 3;

            string = string.substring(endIndex, string.length());
        }

        this.instance = this;

        // The refresh is posted to the UI thread whatever the status was. It reads index and
        // instance from fields at run time, not at the time of posting.
        appData.delegate.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                delegateView.updateNotificationsOnScreen(NotificationItem.this.instance, index);
            }
        });

        if (status.compareTo("NOK") != 0) result = true;

        return result;
    }

    /**
     * Adding the row's view must happen on the UI thread, so it is posted to the delegate
     * activity. instance is set first because the runnable reads the field, not a local.
     */
    void addToScreen() {
        this.instance = this;
        appData.delegate.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    // notificationArea is null when the constructor stopped early; the resulting
                    // exception is caught and logged.
                    appData.sideView.notificationWindow.subView.addUIView(instance.notificationArea);
                } catch (Exception e) {
                    appData.log("NotficationItem: 952: Exception:" + e);
                }
            }
        });
    }

}
