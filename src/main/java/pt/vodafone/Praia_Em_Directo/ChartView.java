/*
 * Builds and refreshes the chart panel for the station held in appData.currentSelectedStation.
 * initialize lays out a white panel below the top bars, with three period labels along the top and
 * a scroll view beneath them; the scroll view's inner subView holds the cChartView charts and a
 * blank trailing area. update rebuilds the chart list through adjustNumberOfCharts, then binds
 * each displayable sensor to its chart in order. updateMeasures rebinds the same sensors to the
 * existing charts and refreshes their values. A period click parses the label's tag into
 * currentChartPeriod, recolours the labels and runs update again.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.Color;
import android.view.ViewGroup;

import java.util.Arrays;

// ------------------------------------------------------------------------------------
// ChartView
// ------------------------------------------------------------------------------------
public class ChartView
	{
  AppData		appData;
  UIView		cView;
  /**
   * Layout defaults only; initialize overwrites all four from appData before any view is built.
   */
  int			top = 0, left = 7, width = 320, height = 700;
  boolean		hiddenState = false;
  /**
   * Sizes the first array and the placeholder layout in initialize; adjustNumberOfCharts replaces
   * the array with one sized to the station's sensor count, so this value does not cap later
   * rebuilds.
   */
  int			maxSensors = 12;
  cChartView	chartViews [] = new cChartView [maxSensors];
  UIView		subView;
  /**
   * Blank 100-pixel-high view placed after the last chart. adjustNumberOfCharts finds the chart
   * holder through its parent, so it must already be attached when that method runs; initialize
   * guarantees this before its first update.
   */
  UIView		emptyArea;
  int			offset = 20;
  /**
   * 0, 1 and 2 match the day, week and month label tags; any other value leaves the label colours
   * as they were, because updateChartPeriodMenuColors has no default case.
   */
  int			currentChartPeriod = 0;
  cLocalization  	localization;
  // Chart period label colors
  int			chartSelectionLabelsUnselectedBackgroundColor 	= Color.argb(255, 230, 230, 230);
  int			chartSelectionLabelsUnselectedFontColor 		= Color.argb(255, 179, 179, 179);
  /**
   * The selected background reuses the same gray as the unselected font colour.
   */
  int			chartSelectionLabelsSelectedBackgroundColor 	= Color.argb(255, 179, 179, 179);
  int			chartSelectionLabelsSelectedFontColor 			= Color.argb(255, 255, 255, 255);

  UITextView		 dayText;
  UITextView		 weekText;
  UITextView		 monthText;
  UITextView  	 currentBeachTextView;
  UITextView	  currentMeasureTimeTextView;
  UIScrollView  scrollViewContainer;
  UITextView      titleLableText;
 
  UITextView leftBorder, rightBorder, middleBorder, minValueColorBox, maxValueColorBox, bottomBorder, firstRowLeftVBorder, firstRowRightVBorder, secondRowVBorder;
	
	//Search View
	UIImageView	  searchBackgroundImage;
	UIImageView	  searchWhiteImage;
	UITextView  	opaqueBackground;

  UITextView minValuesText;
  UITextView maxValuesText;

// ------------------------------------------------------------------------------------
// ChartView
// ------------------------------------------------------------------------------------
ChartView (AppData appData)
{
	this.appData	= appData;
	localization	= appData.localization;
}

// ------------------------------------------------------------------------------------
// initialize
// ------------------------------------------------------------------------------------
void initialize () 
{
		cView = new UIView(appData);
		left			= 0;
		// Starts the panel below the red bar and the search bar, adding their heights in cm and
		// then converting the sum to pixels.
		top 		  = appData.pixelsFrom_cm( appData.topRedBarHeight + appData.searchBarHeight);
  	width			= appData.sideView.width;
  	// Reserves 1.5806 cm at the bottom of the side view beneath the panel.
  	height		= appData.sideView.height - top - appData.pixelsFrom_cm(1.5806);
  
  	CGRect r = new CGRect();

  	r.CGRectMake(left, top , width, height);
  	cView.initWithFrame(r);
  	cView.setBackground( Color.WHITE );

  	int	buttonHeight = 	appData.pixelsFrom_cm(.4);
    
    CGRect dayRect    = new CGRect();
    CGRect weekRect   = new CGRect();
    CGRect monthRect  = new CGRect();

    // The three labels split the width by integer division; a width of 320 gives 106-pixel labels
    // at x = 0, 106 and 212, leaving 2 pixels unused on the right.
    dayRect.CGRectMake(0, 0, (width/3) , buttonHeight);
    weekRect.CGRectMake((width/3), 0, (width/3), buttonHeight);
    monthRect.CGRectMake((width/3)*2, 0 , (width/3) , buttonHeight);
      
	  dayText = new UITextView(appData);
    // The text passed here is replaced by the setText call just below.
    dayText.initWithFrame(dayRect, localization.CHART_VIEW_TITLE);
    dayText.textViewArea.setIncludeFontPadding(false);
    dayText.setFontSize( appData.pixelsFrom_cm(.25) );

    dayText.setFontColor(chartSelectionLabelsSelectedFontColor);
    dayText.setBackgroundColor(chartSelectionLabelsSelectedBackgroundColor);
    dayText.setText(localization.DAY_LABEL);
    dayText.setAlignment(3);
    cView.addView(dayText);
    // The "0", "1" and "2" tags match the period numbers parsed by processChartPeriodClicked. Day
    // starts in the selected colours because currentChartPeriod starts at 0.
    dayText.setClickable(819, "0");
    
	  weekText = new UITextView(appData);
    weekText.initWithFrame(weekRect, localization.CHART_VIEW_TITLE);
    weekText.textViewArea.setIncludeFontPadding(false);
    weekText.setFontSize( appData.pixelsFrom_cm(.25) );
    
    weekText.setFontColor(chartSelectionLabelsUnselectedFontColor);
    weekText.setBackgroundColor(chartSelectionLabelsUnselectedBackgroundColor);
    weekText.setText(localization.WEEK_LABEL);
    weekText.setAlignment(3);
    cView.addView(weekText);
    weekText.setClickable(819, "1");
    
    
	  monthText = new UITextView(appData);
    monthText.initWithFrame(monthRect, localization.CHART_VIEW_TITLE);
    monthText.textViewArea.setIncludeFontPadding(false);
    monthText.setFontSize( appData.pixelsFrom_cm(.25) );

    monthText.setFontColor(chartSelectionLabelsUnselectedFontColor);
    monthText.setBackgroundColor(chartSelectionLabelsUnselectedBackgroundColor);
    monthText.setText(localization.MONTH_LABEL);
    monthText.setAlignment(3);
    cView.addView(monthText);    
    monthText.setClickable(819, "2");    
  

    // Scroll area starts below the period labels
    int scrollTop		= monthText.frame.pY + monthText.frame.sY;
    // The remaining panel height below the label row becomes the visible scroll area.
    int scrollHeight	= height - scrollTop;
    
    // Scroll View where the charts are displayed

    scrollViewContainer = new UIScrollView(appData);
    CGRect r2 = new CGRect();

    r2.CGRectMake(0, scrollTop , width, scrollHeight);
    scrollViewContainer.initWithFrame(r2);
    scrollViewContainer.setBackground( Color.WHITE );
    
    cView.addUIScrollView (scrollViewContainer);

    CGRect subRect = new CGRect();
    // subView is as tall as the whole panel, not just the scroll area, so the content can scroll
    // past the visible region.
    subRect.CGRectMake(0, 0 , width, height);

    subView =  new UIView(appData);
    subView.initWithFrame(subRect);
    scrollViewContainer.addUIView (subView);
    
    appData.log("maxSensors [" + maxSensors + "]");
    
    int charSy	= 1;
    int lastPy	= 1;
    // Builds maxSensors - 4 = 8 placeholder charts. Each cChartView positions itself from its
    // index, and charSy keeps the last chart's height so the blank area can be spaced from it.
    for (int i = 0; i < maxSensors-4; i++) 
    {
      cChartView cv = new cChartView(appData);
      chartViews[i] = cv;
      cv.initialize ( i );
      charSy	= cv.cView.frame.sY;
      lastPy	= cv.cView.frame.pY;
      subView.addUIView( cv.cView );
    }
    appData.log("CharView subView sy [" + subView.frame.sY + "] charSy [" + charSy + "] lastPy [" + lastPy + "] charSy*maxSensors [" + ((maxSensors + 1) * charSy) + "]");

    
    emptyArea = new UIView(appData);
    CGRect emptyRect = new CGRect();
    // Places the blank area (12 + 1) × charSy = 13 chart heights down the subView.
    emptyRect.CGRectMake(0, (maxSensors + 1) * charSy, subView.frame.sX, 100);
    emptyArea.initWithFrame(emptyRect);
    emptyArea.setBackground( Color.WHITE );
    subView.addUIView( emptyArea );
    
    // Replaces the placeholders at once when a station is already selected; otherwise update
    // returns and the placeholders stay.
    update();
}


// ------------------------------------------------------------------------------------
// adjustNumberOfCharts
// ------------------------------------------------------------------------------------
void adjustNumberOfCharts () 
{
  Station station		= appData.currentSelectedStation;
  // Unboxed in the loop below, so a station must be selected; update checks this before calling.
  Integer numSensors  = station.totalSensors;


  appData.log("adjustNumberOfCharts init numSensors [" + numSensors + "]");
  // Uses the blank area added by initialize or the previous rebuild to find the chart holder. This
  // clears every child of the chart holder, including the old blank area, before the rebuild.
  ViewGroup vg = (ViewGroup) (emptyArea.container.getParent());
  vg.removeAllViews();

  Arrays.fill(this.chartViews, null);

  // Sized to all of the station's sensors, but only non-skipped sensors fill slots, so trailing
  // entries stay null.
  chartViews		= new cChartView[numSensors];
  int charSy		= 1;
  int lastPy		= 1;
  int chartIndex	= 0;
  
  for (int index=0; index < numSensors  ; index++)
  {
    Sensor s = station.sensors[index];

    // Skips sensor types 998, 999 and 500–550 inclusive. update and updateMeasures repeat this
    // same test, and all three must stay identical so that their chartIndex counts line up.
    if(s. id_sensor_type == 999 || s. id_sensor_type == 998 || (s.id_sensor_type >= 500 && s.id_sensor_type <= 550) )
    {
        /* The Following are not valid sensors to be displayed */
    	appData.log("No chart for this sensor, let's continue!");
    }
    else
    {
    	cChartView cv = new cChartView(appData);
    	chartViews[chartIndex] = cv;
    		cv.initialize(chartIndex);
        charSy	= cv.cView.frame.sY;
        lastPy	= cv.cView.frame.pY;
        subView.addUIView( cv.cView );
        chartIndex++;
    }
  }
  
    appData.log("CharView subView sy [" + subView.frame.sY + "] charSy [" + charSy + "] lastPy [" + lastPy + "] charSy*maxSensors [" + ((numSensors - 1) * charSy) + "]");

    emptyArea = new UIView(appData);
    CGRect r2 = new CGRect();
    // Placed by the count of charted sensors, so it starts just below the last chart.
    r2.CGRectMake(0, chartIndex * charSy, subView.frame.sX, 100);
    emptyArea.initWithFrame(r2);
    emptyArea.setBackground( Color.WHITE );
    subView.addUIView( emptyArea );
}

// ------------------------------------------------------------------------------------
// processChartPeriodClicked
// ------------------------------------------------------------------------------------
void processChartPeriodClicked (String action) 
{
	try 
	{
		// Parses the label tag, so "1" selects week. A non-numeric or null action throws
		// NumberFormatException and falls back to 0 (day).
		currentChartPeriod	= new Integer(action);
	} 
	catch (Exception e)
	{
		currentChartPeriod	= 0;
	}

	// Recolours the labels before update rebuilds the charts.
	updateChartPeriodMenuColors ();
	update ();
}


// ------------------------------------------------------------------------------------
// setHidden
// ------------------------------------------------------------------------------------
void setHidden (boolean newHiddenState ) 
{
	// hiddenState records the last requested state alongside the actual show or hide of cView.
	if ( newHiddenState)
	{
	    hiddenState			= true;
	    cView.hide ();
	}			
	else
	{
		hiddenState				= false;
		cView.show ();	
	}		
}

// ------------------------------------------------------------------------------------
// updateChartPeriodMenuColors
// ------------------------------------------------------------------------------------
void updateChartPeriodMenuColors ()
{
	// Every case sets the same semi-bold typeface on all three labels; only the selected and
	// unselected colour pairs move between them.
	switch (currentChartPeriod) 
	{
	case 0:
		dayText.textViewArea.setTypeface (appData.currentFontSemiBold);
        weekText.textViewArea.setTypeface (appData.currentFontSemiBold);
        monthText.textViewArea.setTypeface (appData.currentFontSemiBold);
        
        dayText.setFontColor(chartSelectionLabelsSelectedFontColor);
        dayText.setBackgroundColor(chartSelectionLabelsSelectedBackgroundColor);
        weekText.setFontColor(chartSelectionLabelsUnselectedFontColor);
        weekText.setBackgroundColor(chartSelectionLabelsUnselectedBackgroundColor);
        monthText.setFontColor(chartSelectionLabelsUnselectedFontColor);
        monthText.setBackgroundColor(chartSelectionLabelsUnselectedBackgroundColor);
		break;
	
		
	case 1:
		dayText.textViewArea.setTypeface (appData.currentFontSemiBold);
        weekText.textViewArea.setTypeface (appData.currentFontSemiBold);
        monthText.textViewArea.setTypeface (appData.currentFontSemiBold);
      
      dayText.setFontColor(chartSelectionLabelsUnselectedFontColor);
      dayText.setBackgroundColor(chartSelectionLabelsUnselectedBackgroundColor);
      weekText.setFontColor(chartSelectionLabelsSelectedFontColor);
      weekText.setBackgroundColor(chartSelectionLabelsSelectedBackgroundColor);
      monthText.setFontColor(chartSelectionLabelsUnselectedFontColor);
      monthText.setBackgroundColor(chartSelectionLabelsUnselectedBackgroundColor);
		break;
		
	case 2:
		dayText.textViewArea.setTypeface (appData.currentFontSemiBold);
        weekText.textViewArea.setTypeface (appData.currentFontSemiBold);
        monthText.textViewArea.setTypeface (appData.currentFontSemiBold);
    dayText.setFontColor(chartSelectionLabelsUnselectedFontColor);
    dayText.setBackgroundColor(chartSelectionLabelsUnselectedBackgroundColor);
    weekText.setFontColor(chartSelectionLabelsUnselectedFontColor);
    weekText.setBackgroundColor(chartSelectionLabelsUnselectedBackgroundColor);
    monthText.setFontColor(chartSelectionLabelsSelectedFontColor);
    monthText.setBackgroundColor(chartSelectionLabelsSelectedBackgroundColor);
	
		break;
	}
}

// ------------------------------------------------------------------------------------
// localize
// ------------------------------------------------------------------------------------
	void localize () 
	{
        // Re-reads the label strings from the localization object that was captured in the
        // constructor.
        dayText.setText(localization.DAY_LABEL);
        weekText.setText(localization.WEEK_LABEL);
        monthText.setText(localization.MONTH_LABEL);
	}

	// ------------------------------------------------------------------------------------
	// updateSizes
	// ------------------------------------------------------------------------------------
	void updateSizes (SideView sideview) 
	{
	}
	
	

// ------------------------------------------------------------------------------------
// update
// ------------------------------------------------------------------------------------
void update () 
{
  Station station  = appData.currentSelectedStation;
  // Returns before touching chartViews when no station is selected, so the existing charts are
  // kept.
  if(appData.currentSelectedStation == null)
	  return;

  appData.log("ChartView <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< 2");

  // Must run before the loop, because it replaces chartViews with fresh charts for this station.
  adjustNumberOfCharts ();

  int chartIndex = 0;
  for (int index= 0; index < station.totalSensors; index++)
  {
    Sensor s			                 = station.sensors[index];	

    	if(s. id_sensor_type == 999 || s. id_sensor_type == 998 || (s.id_sensor_type >= 500 && s.id_sensor_type <= 550) )
    	{
        /* The Following are not valid sensors to be displayed */
    	}
    	else
    	{
    		// chartIndex advances only for charted sensors; for sensors of types 1, 999 and 3, the
    		// first and third sensors go to charts 0 and 1.
    		cChartView cv		 = chartViews[chartIndex++];
      	cv.sensorObject			 = s;
      	cv.sensorType			 = s.id_sensor_type;
      	cv.setHidden (false);

      	cv.wasDrawn = 0;

      	s.updateHistory ();
    	}
  }
}

// ------------------------------------------------------------------------------------
// updateMeasures
// ------------------------------------------------------------------------------------
void updateMeasures () 
{
	// Has no null check on the station. It expects a selected station whose charts were already
	// built by update, and writes that station's searchField into the search status text.
	appData.searchLupeView.leftStatusString.setText(appData.currentSelectedStation.searchField);
  Station station  = appData.currentSelectedStation;
  
  int chartIndex = 0;
  for (int index= 0; index < station.totalSensors; index++)
  {
    Sensor s			                 = station.sensors[index];	

    	if(s. id_sensor_type == 999 || s. id_sensor_type == 998 || (s.id_sensor_type >= 500 && s.id_sensor_type <= 550) )
    	{
        /* The Following are not valid sensors to be displayed */
    	}
    	else
    	{
    		cChartView cv		 = chartViews[chartIndex++];
        cv.sensorObject			 = s;
        cv.sensorType			 = s.id_sensor_type;
        // Values are refreshed before the chart is shown.
        cv.updateMeasuresOnScreen ();
        cv.setHidden (false);
    	}
  }
}



}
