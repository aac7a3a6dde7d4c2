/*
 * Builds and fills one chart panel for a sensor inside the side view's charts window. The
 * constructor sets defaults, and initialize(order) creates the panel with its title, current
 * value, axis labels and max/min legend, stacked vertically by order. drawChart (reached through
 * updateMeasuresOnScreen) places a SensorChart in the inner container and writes the labels from
 * the sensor and the chart's max/min. updateAxis rewrites the axis label texts from a cGraph's
 * ranges. initialize must run before any other method, because they all use the views it creates,
 * and sensorObject must be set before drawing.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class cChartView {

    AppData appData;
    int top, left, width, height;
    UIView subView,cView;
    UIScrollView scrollViewContainer;
    UITextView titleLableText;
    UITextView valueLableText;
    UITextView[] yAxis;
    UITextView[] xAxis;
    UITextView maxLableText;
    UITextView minLableText;

    UIView maxColorView;
    UIView minColorView;

    SensorChart sensorChartView;
    cLocalization localization;
    Sensor sensorObject;
    int sensorType;
    boolean hiddenState;
    int leftMargin_,topMargin_;

    /**
     * Pixel size of the plotted area handed to SensorChart; initialize replaces these defaults
     * with 80% of the window width and 2 cm.
     */
    int sX,sY;

    /**
     * Guard for updateMeasuresOnScreen: once it holds 555, the chart is not drawn again.
     */
    int wasDrawn;

    cChartView(AppData appData)
    {
        this.top = 0;
        this.left = 7;
        this.width = 320;
        this.height = 400;
        sensorObject = null;
        sensorType = -1;
        hiddenState = false;
        sX = 220;
        sY = 110;
        this.wasDrawn = 0;
        this.appData =  appData;
        this.localization=this.appData.localization;
    }

    /**
     * order is the panel's slot: each slot is 4 cm tall plus a 0.3 cm gap, after a 0.7 cm top
     * offset, so order 2 starts at 0.7 + 4.3*2 = 9.3 cm.
     */
    void initialize(int order){

        this.width = (appData.sideView.chartsViewWindow.width) ;

        // Horizontal plot range and x-label spacing; e.g. a 1000 px window gives rangeX 800, so x
        // labels step 133 px.
        int rangeX = (int)((appData.sideView.chartsViewWindow.width) * .8);
        int rangeY = appData.pixelsFrom_cm(2.0);

        //background for chart
        cView = new UIView(appData);
        CGRect cRec = new CGRect();
        int h = appData.pixelsFrom_cm(4.0);
        cRec.CGRectMake(0,appData.pixelsFrom_cm(0.7)+(h+appData.pixelsFrom_cm(0.3))*order,(appData.sideView.width),h);
        sX = rangeX;
        sY = rangeY;
        cView.initWithFrame(cRec);

        //background for chart
        subView = new UIView(appData);
        CGRect bcRec = new CGRect();
        leftMargin_ = appData.pixelsFrom_cm(0.6);
        topMargin_ = appData.pixelsFrom_cm(1.4);
        // Inner container that later holds the SensorChart; it is rangeY tall and inset by
        // leftMargin_ on both sides.
        bcRec.CGRectMake(leftMargin_,topMargin_,(width-(leftMargin_*2)),rangeY);
        subView.initWithFrame(bcRec);

        cView.addUIView(subView);
        //render the chart container with a software layer
        subView.container.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        //title
        int tL = appData.pixelsFrom_cm(0.2);
        int tT = appData.pixelsFrom_cm(0.2);
        int tPw = (appData.sideView.width-appData.pixelsFrom_cm(1.0));
        int tPh = appData.pixelsFrom_cm(0.3);

        CGRect tRec = new CGRect();
        tRec.CGRectMake(tL,tT,tPw,tPh);
        titleLableText = new UITextView(appData);
        titleLableText.initWithFrame(tRec,"Praia de..");
        titleLableText.textViewArea.setIncludeFontPadding(false);
        titleLableText.setFontSize(appData.pixelsFrom_cm(0.25));
        titleLableText.textViewArea.setTypeface(appData.currentFontRegular);
        titleLableText.textViewArea.setGravity(Gravity.LEFT);
        titleLableText.setFontColor(Color.BLACK);
        cView.addView(titleLableText);


        //current value
        int vL = appData.pixelsFrom_cm(0.5);
        int vT = appData.pixelsFrom_cm(0.2);
        int vPw = (appData.sideView.width-appData.pixelsFrom_cm(1.0));
        int vPh = appData.pixelsFrom_cm(0.3);

        CGRect vRec = new CGRect();
        vRec.CGRectMake(vL,vT,vPw,vPh);
        valueLableText = new UITextView(appData);
        valueLableText.initWithFrame(vRec,".");
        valueLableText.textViewArea.setIncludeFontPadding(false);
        valueLableText.setFontSize(appData.pixelsFrom_cm(0.25));
        valueLableText.textViewArea.setTypeface(appData.currentFontRegular);
        valueLableText.textViewArea.setGravity(Gravity.RIGHT);
        valueLableText.setFontColor(Color.BLACK);
        cView.addView(valueLableText);



        //------------- yAxis --------------//
        yAxis = new UITextView[10];
        // Only five y labels (indices 0 to 4) are created, from the bottom (b=0) upward in
        // quarters of rangeY; the rest of the array stays null.
        for (int b=0; b<=4; b++) {

            CGRect tyAxisRect = new CGRect();
            // Every label except b=0 is shifted down by 0.2 cm; both non-zero branches give the
            // same value.
            int margin = (b==4?appData.pixelsFrom_cm(0.2):(b==0?0:appData.pixelsFrom_cm(0.2)));
            tyAxisRect.CGRectMake(leftMargin_-appData.pixelsFrom_cm(0.5),rangeY-(rangeY/4)*b+margin+appData.pixelsFrom_cm(1.3)-appData.pixelsFrom_cm(0.2),appData.pixelsFrom_cm(0.5),appData.pixelsFrom_cm(0.2));
            yAxis[b] = new UITextView(appData);
            yAxis[b].initWithFrame(tyAxisRect,"05/13");
                yAxis[b].textViewArea.setIncludeFontPadding(false);
                yAxis[b].setFontSize(appData.pixelsFrom_cm(0.2));
                yAxis[b].setFontColor(Color.BLACK);
                yAxis[b].setAlignment(1);
                cView.addView(yAxis[b]);
            }


        //------------- xAxis --------------//
        xAxis = new UITextView[10];
        // Seven x labels at sixths of rangeX, placed just below the plot (topMargin_+sY+2); the
        // -0.25 cm offset centres each 0.5 cm wide label on its tick.
        for (int b=0; b<=6; b++) {
            CGRect txAxisRect = new CGRect();
            int margin = -appData.pixelsFrom_cm(0.25);
            txAxisRect.CGRectMake(leftMargin_+(rangeX/6)*b+margin,topMargin_+sY+2,appData.pixelsFrom_cm(0.5),appData.pixelsFrom_cm(0.2));
            xAxis[b] = new UITextView(appData);
            xAxis[b].initWithFrame(txAxisRect,"02/12");
                xAxis[b].setFontSize(10);
                xAxis[b].setFontColor(Color.BLACK);
                xAxis[b].textViewArea.setIncludeFontPadding(false);
                xAxis[b].setFontSize(appData.pixelsFrom_cm(0.2));
                xAxis[b].setAlignment(0);
                cView.addView(xAxis[b]);
            }


        //max label
        int plL = appData.pixelsFrom_cm(0.45);
        int plT = appData.pixelsFrom_cm(0.6);
        int plPw = (appData.sideView.width-appData.pixelsFrom_cm(1.0));
        int plPh = appData.pixelsFrom_cm(0.3);

        CGRect plRec = new CGRect();
        plRec.CGRectMake(plL,plT,plPw,plPh);
        maxLableText = new UITextView(appData);
        maxLableText.initWithFrame(plRec,"Max ");
        maxLableText.textViewArea.setIncludeFontPadding(false);
        maxLableText.setFontSize(appData.pixelsFrom_cm(0.2));
        maxLableText.textViewArea.setTypeface(appData.currentFontRegular);
        maxLableText.textViewArea.setGravity(Gravity.LEFT);
        maxLableText.setFontColor(Color.BLACK);
        cView.addView(maxLableText);

        int plcL = appData.pixelsFrom_cm(0.23);
        int plcW = appData.pixelsFrom_cm(0.15);
        // Vertically centres the square colour swatch on the max label: label top + half its
        // height - half the swatch size.
        int plcT = maxLableText.frame.pY+(maxLableText.frame.sY/2)-(plcW/2);
        maxColorView = new UIView(appData);
        CGRect plcRec = new CGRect();
        plcRec.CGRectMake(plcL,plcT,plcW,plcW);
        maxColorView.setBackground(Color.argb(255,252,61,70));
        maxColorView.initWithFrame(plcRec);
        cView.addUIView(maxColorView);



        //min label
        int pl2L = appData.pixelsFrom_cm(0.45);
        int pl2T = appData.pixelsFrom_cm(0.9);
        int pl2Pw = (appData.sideView.width-appData.pixelsFrom_cm(1.0));
        int pl2Ph = appData.pixelsFrom_cm(0.3);

        CGRect plRec2 = new CGRect();
        plRec2.CGRectMake(pl2L,pl2T,pl2Pw,pl2Ph);
        minLableText = new UITextView(appData);
        minLableText.initWithFrame(plRec2,"Min ");
        minLableText.textViewArea.setIncludeFontPadding(false);
        minLableText.setFontSize(appData.pixelsFrom_cm(0.2));
        minLableText.textViewArea.setTypeface(appData.currentFontRegular);
        minLableText.textViewArea.setGravity(Gravity.LEFT);
        minLableText.setFontColor(Color.BLACK);
        cView.addView(minLableText);


        int plc2L = appData.pixelsFrom_cm(0.23);
        int plc2W = appData.pixelsFrom_cm(0.15);
        // Same centring as the max swatch, against the min label.
        int plc2T = minLableText.frame.pY+(minLableText.frame.sY/2)-(plc2W/2);
        minColorView = new UIView(appData);
        CGRect plc2Rec = new CGRect();
        plc2Rec.CGRectMake(plc2L,plc2T,plc2W,plc2W);
        minColorView.setBackground(Color.argb(255,176,206,233));
        minColorView.initWithFrame(plc2Rec);
        cView.addUIView(minColorView);

    }
    /**
     * Records the state in hiddenState as well as toggling the panel's visibility.
     */
    void setHidden(boolean hidden){

        if(hidden){
            hiddenState=true;
            this.cView.hide();
        }else{
            hiddenState=false;
            this.cView.show();
        }


    }
    /**
     * Needs initialize to have run and sensorObject to be non-null; sensorObject is dereferenced
     * right away.
     */
    void drawChart(){


        // Sensor types matched below get a localized title; any other type keeps the sensor's own
        // description.
        String chartTitle = sensorObject.description;
        switch(sensorObject.id_sensor_type){
            case 80:
                chartTitle = localization.SENSOR_WATER_TEMPERATURE;
                break;
            case 211:
                chartTitle = localization.SENSOR_AIR_TEMPERATURE;
                break;
            case 500:
                chartTitle = localization.SENSOR_BEACH_OCCUPATION;
                break;
            case 501:
                chartTitle = localization.SENSOR_BEACH_SURROUNDINGS;
                break;
            case 160:
                chartTitle = localization.SENSOR_WIND_SPEED;
                break;
            case 190:
                chartTitle = localization.SENSOR_UV_INDEX;
                break;
            case 210:
                chartTitle = localization.SENSOR_AIR_HUMIDITY;
                break;
            case 170:
                chartTitle = localization.SENSOR_WIND_DIRECTION;
                break;
            case 207:
                chartTitle = localization.SENSOR_ATM_PRESSURE;
                break;
            case 998:
                chartTitle = localization.SENSOR_WATER_QUALITY;
                break;
            case 999:
                chartTitle = localization.SENSOR_WATER_QUALITY_NOW;
                break;
        }

        // Detaches the previous chart first so subView only ever holds one SensorChart. The chart
        // converts the samples and sets unitsForChart, which the labels below show.
        if(sensorChartView!=null){((ViewGroup)sensorChartView.getParent()).removeView(sensorChartView);}
        // The new chart is sized sX by sY and receives subView's container and this panel.
        sensorChartView = new SensorChart(appData.appContext,appData,sensorObject,this.subView.container,sX,sY,0,this);

        // Units come from unitsForChart, which the new SensorChart has just set.
        String currentValue = sensorObject.getValue()+sensorObject.unitsForChart;

        appData.log("cChartView currentValue_: "+currentValue);
        this.titleLableText.setText(chartTitle);
        this.valueLableText.setText(currentValue);
        // Pins the chart at the container's top-left corner, at the same sX by sY size it was
        // built with.
        RelativeLayout.LayoutParams psP = new RelativeLayout.LayoutParams(sX,sY);
        psP.topMargin = 0;
        psP.leftMargin= 0;
        appData.log("cChartView max: "+sensorChartView.measureMax);
        appData.log("cChartView min: "+sensorChartView.measureMin);

        // Falls back to "-" if formatting throws; otherwise one decimal in the default locale,
        // e.g. 23.456 becomes "23.5".
        String maxString = "-";
        try{
            maxString = String.format("%.1f",new Double(sensorChartView.measureMax));
        }catch(Exception e){}
        String minString = "-";
        try{
            minString = String.format("%.1f",new Double(sensorChartView.measureMin));
        }catch(Exception e){}


        this.maxLableText.setText("Max "+maxString+" "+sensorObject.unitsForChart);
        this.minLableText.setText("Min "+minString+" "+sensorObject.unitsForChart);
        // The chart is added only after the labels are filled, so it is attached to the container
        // once per draw.
        this.subView.container.addView(sensorChartView, psP);


    }
    /**
     * Draws at most once per instance: it waits until sensorObject.hasData equals 555, then sets
     * wasDrawn so later calls return at once.
     */
    void updateMeasuresOnScreen(){

        if(sensorObject.hasData != 555){return;}
        if(wasDrawn == 555){return;}
        drawChart();
        wasDrawn = 555;

    }
    void updateAxis(cGraph graph_){

        // y labels run from minY to maxY in four equal steps; minY 10 and maxY 30 give 10, 15, 20,
        // 25, 30, with "#.#" dropping a trailing ".0".
        double current = graph_.minY;
        double stepY = (graph_.maxY-graph_.minY)/4.0;

        DecimalFormat formatY = new DecimalFormat("#.#");

        for (int b=0; b<=4; b++) {
            yAxis[b].setText(""+formatY.format(current));
            current+=stepY;
        }


        // x values are read as epoch milliseconds in the default time zone, with seven labels at
        // sixths of the range; period 0 shows time of day (HH:mm), any other period shows
        // day/month.
        current = graph_.minX;
        double stepX = (graph_.maxX-graph_.minX)/6.0;

        for (int b=0; b<=6; b++) {
            Date date = new Date((long)current);
            if( appData.sideView.chartsViewWindow.currentChartPeriod==0){
                SimpleDateFormat formatX = new SimpleDateFormat("HH:mm");
                xAxis[b].setText(formatX.format(date));
            }else{
                SimpleDateFormat formatX = new SimpleDateFormat("dd/MM");
                xAxis[b].setText(formatX.format(date));
            }
            current+=stepX;
        }
    }


}
