/*
 * Builds and drives the wind settings panel, which holds three pairs of clickable option labels
 * (degrees or arrows, going-to or coming-from, knots or km/h) inside a scrolling subview of the
 * side view. The constructor only stores AppData. initialize creates every view and ends with
 * updateLabels, so buttonClicked, updateLabels, localize and setHidden need initialize to have run
 * first, or the labels are null. A click delivers one of the *_CLICKED tags as a string.
 * buttonClicked then sets the matching AppData flag, reports an action through
 * appData.trackAction, restyles the pairs and calls the delegate's updateWindSharedPreferences;
 * those AppData flags are the state that updateLabels reads.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.Color;
import android.graphics.Typeface;

public class WindSettingsView {
	AppData appData;
	cLocalization localization;
	UIView cView;
	UIView subView;
	UIImageView searchBackgroundImage;
	UITextView titleLableText;
	/**
	 * Starting frame values; initialize sets left and top to 0 and takes width and height from the
	 * side view.
	 */
	int top = 0;
	int left = 7;
	int width = 320;
	int height = 400;
	/**
	 * Holds the last value passed to setHidden.
	 */
	boolean hiddenState = false;
	
	/**
	 * Tag IDs that each option label sends as a decimal string through setClickable and that
	 * buttonClicked parses back; they must stay distinct so the switch can tell the options apart.
	 */
	final static int DEGREES_CLICKED = 801;
	final static int DIRECTIONS_CLICKED = 802;
	final static int GOING_TO_CLICKED = 803;
	final static int COMING_FROM_CLICKED = 804;
	final static int KNOTS_CLICKED = 805;
	final static int KPH_CLICKED = 806;

	UITextView directionTitleLabel;
	UITextView directionDegreesLabel;
	UITextView directionArrowsLabel;
	UITextView directionDescriptionTitleLabel;
	UITextView directionGoingToLabel;
	UITextView directionComingFromLabel;
	UITextView windSpeedUnitsTitleLabel;
	UITextView windSpeedKnotsLabel;
	UITextView windSpeedKPHLabel; 

	UIImageView titleImage;

	int offset = 20;
	int compassWidth = 130;
	
	int centerX;
	int posX;
	int posY;
	/**
	 * Set in initialize to half the settings window width; each option row splits into a left and
	 * a right cell based on it.
	 */
	int optionWidth;
	
	UIView contentView;
	UIScrollView scrollViewContainer;
	
	UIImageView vertical1,vertical2,vertical3;
	UIImageView compassImage;
	UIImageView horizontal1,horizontal2,horizontal3;
	int vertical1Height;
	int horizontal1Width;
	
	WindSettingsView(AppData appData){
		this.appData = appData;
		this.localization = appData.localization;
	}

	/**
	 * Creates the whole view tree. It reads appData.sideView and its settingsViewWindow, so those
	 * must already have their sizes.
	 */
	void initialize() {
		cView = new UIView(appData);
		left = 0; top = 0;
		width = appData.sideView.width; 
		height = appData.sideView.height; 
		CGRect frame = new CGRect();
		frame.CGRectMake(left, top, width, height);
		cView.initWithFrame(frame);

				
		// Container Scroll View
		int scrollTop = appData.pixelsFrom_cm(appData.topRedBarHeight+appData.searchBarHeight);
		int scrollHeight = height - scrollTop;
		scrollViewContainer = new UIScrollView(appData);
		frame = new CGRect();
		frame.CGRectMake(0, scrollTop, width, scrollHeight );
		scrollViewContainer.initWithFrame(frame);
		scrollViewContainer.setBackground(appData.viewsBackgroundColor);
		cView.addUIScrollView(scrollViewContainer);
		
		// Sub View of Scroll View - could has longer height than actual screen (thus require scroll)
		// we roughly duplicate the height of sideView
		subView = new UIView(appData);
		frame = new CGRect();
		frame.CGRectMake(0, 0, width, height * 2);
		subView.initWithFrame(frame);
		scrollViewContainer.addUIView(subView);
		
		
		int windowWidth = appData.sideView.settingsViewWindow.width;
		posY = appData.pixelsFrom_cm(0.4);
		posX = appData.pixelsFrom_cm(0.2);
		// Example: a 300 px settings window gives optionWidth 150, so each row has a left cell at
		// x 0 with width 149 and a right cell at x 151 with width 149, leaving a 2 px gap between
		// them.
		optionWidth = windowWidth/2;
		
		frame = new CGRect();
		// This first section title is inset 0.1 cm from posX/posY. The later section titles use a
		// fixed x of 0.25 cm and a width of the side view's width minus 1 cm.
		frame.CGRectMake(posX+appData.pixelsFrom_cm(0.1), posY+appData.pixelsFrom_cm(0.1), windowWidth, appData.pixelsFrom_cm(0.3));
		directionTitleLabel = new UITextView(appData);
		directionTitleLabel.initWithFrame(frame, localization.WIND_SETTINGS_DIRECTION_TITLE_LABEL);
		directionTitleLabel.setFontColor(Color.WHITE);
		directionTitleLabel.setFrame(frame);
		subView.addView(directionTitleLabel);
		directionTitleLabel.textViewArea.setIncludeFontPadding(false);
		directionTitleLabel.setFontSize(appData.pixelsFrom_cm(0.25));
		
		// option rows sit below their title without moving posY
		int optionY = posY + appData.pixelsFrom_cm(0.65);
		frame = new CGRect();
		frame.CGRectMake(0, optionY, optionWidth-1, appData.pixelsFrom_cm(0.5));
		directionDegreesLabel = new UITextView(appData);

		
		directionDegreesLabel.initWithFrame(frame, localization.WIND_SETTINGS_DIRECTION_DEGREES_LABEL);
		directionDegreesLabel.setAlignment(android.view.Gravity.LEFT);
		directionDegreesLabel.textViewArea.setIncludeFontPadding(false);
		directionDegreesLabel.setFontSize(appData.pixelsFrom_cm(0.25));
		
		directionDegreesLabel.setBackgroundColor(Color.WHITE);
		// Temporary colour; updateLabels at the end of initialize replaces it according to
		// appData.showDegrees.
		directionDegreesLabel.setFontColor(Color.RED);
		directionDegreesLabel.setFrame(frame);
		subView.addView(directionDegreesLabel);
		
		// This tag string is what buttonClicked receives as tagDescription.
		directionDegreesLabel.setClickable(817, Integer.toString( WindSettingsView.DEGREES_CLICKED ));
		
		frame = new CGRect();
		// optionWidth-(-1) equals optionWidth+1, which places the right cell just past the end of
		// the left one.
		frame.CGRectMake(optionWidth-(-1), optionY, optionWidth-1, appData.pixelsFrom_cm(0.5));
		directionArrowsLabel = new UITextView(appData);
		directionArrowsLabel.initWithFrame(frame, localization.WIND_SETTINGS_DIRECTION_ARROWS_LABEL);
		directionArrowsLabel.setAlignment(android.view.Gravity.LEFT);
		directionArrowsLabel.textViewArea.setIncludeFontPadding(false);
		directionArrowsLabel.setFontSize(appData.pixelsFrom_cm(0.25));
		
		directionArrowsLabel.setFontColor(Color.LTGRAY);
		directionArrowsLabel.setBackgroundColor(Color.WHITE);
		directionArrowsLabel.setFrame(frame);
		subView.addView(directionArrowsLabel);
		
		directionArrowsLabel.setClickable(817, Integer.toString( WindSettingsView.DIRECTIONS_CLICKED ));
		
		
		
		
		
		// Each new section starts 1.6 cm below the previous one, and its option row is placed 0.65
		// cm below that section's posY.
		posY += +appData.pixelsFrom_cm(1.6);
		frame = new CGRect();
		frame.CGRectMake(appData.pixelsFrom_cm(0.25), posY+appData.pixelsFrom_cm(0.175), appData.sideView.width-appData.pixelsFrom_cm(1), appData.pixelsFrom_cm(0.3));
		directionDescriptionTitleLabel = new UITextView(appData);

		
		directionDescriptionTitleLabel.initWithFrame(frame, localization.WIND_SETTINGS_DIRECTION_DESCRIPTION_LABEL);
		directionDescriptionTitleLabel.setFontColor(Color.WHITE);
		directionDescriptionTitleLabel.setFrame(frame);
		subView.addView(directionDescriptionTitleLabel);
		directionDescriptionTitleLabel.textViewArea.setIncludeFontPadding(false);
		directionDescriptionTitleLabel.setFontSize(appData.pixelsFrom_cm(0.25));
		
		optionY = posY + appData.pixelsFrom_cm(0.65);
		frame = new CGRect();
		frame.CGRectMake(0, optionY, optionWidth-1, appData.pixelsFrom_cm(0.5));
		directionGoingToLabel = new UITextView(appData);
		directionGoingToLabel.initWithFrame(frame, localization.WIND_SETTINGS_DIRECTION_GOING_TO_LABEL);
		directionGoingToLabel.setAlignment(android.view.Gravity.LEFT);
		directionGoingToLabel.setBackgroundColor(Color.WHITE);
		directionGoingToLabel.setFontColor(Color.RED);
		directionGoingToLabel.setFrame(frame);
		subView.addView(directionGoingToLabel);
		
		directionGoingToLabel.textViewArea.setIncludeFontPadding(false);
		directionGoingToLabel.setFontSize(appData.pixelsFrom_cm(0.25));
		directionGoingToLabel.setClickable(817, Integer.toString( WindSettingsView.GOING_TO_CLICKED ));

		frame = new CGRect();
		frame.CGRectMake(optionWidth-(-1), optionY, optionWidth-1, appData.pixelsFrom_cm(0.5));
		directionComingFromLabel = new UITextView(appData);
		directionComingFromLabel.initWithFrame(frame, localization.WIND_SETTINGS_DIRECTION_COMING_FROM_LABEL);
		directionComingFromLabel.setAlignment(android.view.Gravity.LEFT);
		directionComingFromLabel.setFontColor(Color.LTGRAY);
		directionComingFromLabel.setBackgroundColor(Color.WHITE);
		directionComingFromLabel.setFrame(frame);
		subView.addView(directionComingFromLabel);
		
		directionComingFromLabel.setClickable(817, Integer.toString( WindSettingsView.COMING_FROM_CLICKED ));
		directionComingFromLabel.textViewArea.setIncludeFontPadding(false);
		directionComingFromLabel.setFontSize(appData.pixelsFrom_cm(0.25));
		
		posY += +appData.pixelsFrom_cm(1.6);
		frame = new CGRect();
		frame.CGRectMake(appData.pixelsFrom_cm(0.25), posY+appData.pixelsFrom_cm(0.175), appData.sideView.width-appData.pixelsFrom_cm(1), appData.pixelsFrom_cm(0.3));
		windSpeedUnitsTitleLabel = new UITextView(appData);
		windSpeedUnitsTitleLabel.initWithFrame(frame, localization.WIND_SETTINGS_WIND_SPEED_UNITS_TITLE_LABEL);
		windSpeedUnitsTitleLabel.setFontColor(Color.WHITE);
		windSpeedUnitsTitleLabel.setFrame(frame);
		subView.addView(windSpeedUnitsTitleLabel);
		windSpeedUnitsTitleLabel.textViewArea.setIncludeFontPadding(false);
		windSpeedUnitsTitleLabel.setFontSize(appData.pixelsFrom_cm(0.25));

		optionY = posY + appData.pixelsFrom_cm(0.65);
		frame = new CGRect();
		frame.CGRectMake(0, optionY, optionWidth-1, appData.pixelsFrom_cm(0.5));
		windSpeedKnotsLabel = new UITextView(appData);
		windSpeedKnotsLabel.initWithFrame(frame, localization.WIND_SETTINGS_WIND_SPEED_KNOTS_LABEL);
		windSpeedKnotsLabel.setAlignment(android.view.Gravity.LEFT);
		windSpeedKnotsLabel.setFontColor(Color.RED);
		windSpeedKnotsLabel.setBackgroundColor(Color.WHITE);
		windSpeedKnotsLabel.setFrame(frame);
		subView.addView(windSpeedKnotsLabel);

		windSpeedKnotsLabel.setClickable(817, Integer.toString( WindSettingsView.KNOTS_CLICKED ));
		windSpeedKnotsLabel.textViewArea.setIncludeFontPadding(false);
		windSpeedKnotsLabel.setFontSize(appData.pixelsFrom_cm(0.25));
		
		frame = new CGRect();
		frame.CGRectMake(optionWidth-(-1), optionY, optionWidth-1, appData.pixelsFrom_cm(0.5));
		windSpeedKPHLabel = new UITextView(appData);
		windSpeedKPHLabel.initWithFrame(frame, localization.WIND_SETTINGS_WIND_SPEED_KPH_LABEL);
		windSpeedKPHLabel.setAlignment(android.view.Gravity.LEFT);

		windSpeedKPHLabel.setFontColor(Color.LTGRAY);
		windSpeedKPHLabel.setBackgroundColor(Color.WHITE);
		windSpeedKPHLabel.setFrame(frame);
		subView.addView(windSpeedKPHLabel);
		windSpeedKPHLabel.setClickable(817, Integer.toString( WindSettingsView.KPH_CLICKED ));
		windSpeedKPHLabel.textViewArea.setIncludeFontPadding(false);
		windSpeedKPHLabel.setFontSize(appData.pixelsFrom_cm(0.25));
		
		// Applies the selected and unselected styling from the AppData flags, replacing the
		// temporary red and light-grey colours set above.
		updateLabels();
	}

	void updateSizes(SideView parent) {
	}
	
	/**
	 * Shows or hides the whole panel through cView and records the state; cView must already
	 * exist, so initialize must have run.
	 */
	void setHidden(boolean hide) {
		if (hide) {
			hiddenState = true;
			cView.hide();
		} else {
			hiddenState = false;
			cView.show();
		}				
	}
	
	/**
	 * Only tagDescription is parsed. A non-numeric string returns before any state changes. A
	 * number that matches none of the six tags skips the switch but still reports an action with
	 * all three parts empty and still calls the delegate.
	 */
	void buttonClicked(int tag, String tagDescription) {
		
		int tagID=0;
		
		String direction = "";
		String speedUnits = "";
		String comingFrom = "";
		try {
			tagID = new Integer(tagDescription).intValue();
		} catch (Exception e) { 
			return;
	    }
		
		switch (tagID) {
		
			case DEGREES_CLICKED: {
				appData.showDegrees = true;
				direction = "graus";
				break;
			}
		
			case DIRECTIONS_CLICKED: {
				appData.showDegrees = false;
				direction = "ponto cardeais";
				break;
			}
		
			case COMING_FROM_CLICKED: {
				appData.showGoingTo = false;
				comingFrom = "de onde vem o vento";
				break;
			}
		
			case GOING_TO_CLICKED: {
				appData.showGoingTo = true;
				comingFrom = "para onde vai o vento";
				break;
			}
		
			case KNOTS_CLICKED: {
				appData.showKPH= false;
				speedUnits = "n\u00f3s";
				break;
			}
		
			case KPH_CLICKED: {
				appData.showKPH= true;
				speedUnits = "kms";
				break;
			}
		}
		
		// Each click sets only one of the three parts, so for example KPH_CLICKED gives "__kms"
		// and DEGREES_CLICKED gives "_graus_".
		String action =  comingFrom + "_" + direction + "_" + speedUnits;
		appData.trackAction("praia directo:defini\u00e7\u00f5es:vento:" + action);
		// The labels are restyled first, and the delegate's updateWindSharedPreferences is called
		// after the AppData flag has already been changed.
		updateLabels();
		appData.delegate.updateWindSharedPreferences();

	}

	/**
	 * In each of the three pairs, the option chosen by its AppData flag gets the darker grey
	 * (102,102,102) and the semibold font, and the other option gets the lighter grey
	 * (146,146,146) and the regular font. The method only reads the flags, so it can run at any
	 * time after initialize.
	 */
	void updateLabels() {
		
		int valueOn = Color.argb(255, 102, 102, 102);
		Typeface typefaceOn = appData.currentFontSemiBold;
		
		int valueOff = Color.argb(255, 146, 146, 146);
		Typeface typefaceOff = appData.currentFontRegular;
		
		if(appData.showDegrees) {
			directionDegreesLabel.setFontColor(valueOn);
			directionDegreesLabel.textViewArea.setTypeface(typefaceOn);
			directionArrowsLabel.setFontColor(valueOff);
			directionArrowsLabel.textViewArea.setTypeface(typefaceOff);
		} else {
			directionDegreesLabel.setFontColor(valueOff);
			directionDegreesLabel.textViewArea.setTypeface(typefaceOff);
			directionArrowsLabel.setFontColor(valueOn);
			directionArrowsLabel.textViewArea.setTypeface(typefaceOn);
		}
		
		if(appData.showGoingTo) {
			directionGoingToLabel.setFontColor(valueOn);
			directionGoingToLabel.textViewArea.setTypeface(typefaceOn);
			directionComingFromLabel.setFontColor(valueOff);
			directionComingFromLabel.textViewArea.setTypeface(typefaceOff);
		} else {
			directionGoingToLabel.setFontColor(valueOff);
			directionGoingToLabel.textViewArea.setTypeface(typefaceOff);
			directionComingFromLabel.setFontColor(valueOn);
			directionComingFromLabel.textViewArea.setTypeface(typefaceOn);
		}
		
		
		if(appData.showKPH) {
			windSpeedKPHLabel.setFontColor(valueOn);
			windSpeedKPHLabel.textViewArea.setTypeface(typefaceOn);
			windSpeedKnotsLabel.setFontColor(valueOff);
			windSpeedKnotsLabel.textViewArea.setTypeface(typefaceOff);
		} else {
			windSpeedKPHLabel.setFontColor(valueOff);
			windSpeedKPHLabel.textViewArea.setTypeface(typefaceOff);
			windSpeedKnotsLabel.setFontColor(valueOn);
			windSpeedKnotsLabel.textViewArea.setTypeface(typefaceOn);
		}
		
	}
	
	/**
	 * Sets every label's text again from the current localization strings and leaves the highlight
	 * styling unchanged; it needs initialize to have run first.
	 */
	void localize(){
		directionTitleLabel.setText(localization.WIND_SETTINGS_DIRECTION_TITLE_LABEL);
		directionDegreesLabel.setText(localization.WIND_SETTINGS_DIRECTION_DEGREES_LABEL);
		directionArrowsLabel.setText(localization.WIND_SETTINGS_DIRECTION_ARROWS_LABEL);
		directionDescriptionTitleLabel.setText(localization.WIND_SETTINGS_DIRECTION_DESCRIPTION_LABEL);
		directionGoingToLabel.setText(localization.WIND_SETTINGS_DIRECTION_GOING_TO_LABEL);
		directionComingFromLabel.setText(localization.WIND_SETTINGS_DIRECTION_COMING_FROM_LABEL);
		windSpeedUnitsTitleLabel.setText(localization.WIND_SETTINGS_WIND_SPEED_UNITS_TITLE_LABEL);
		windSpeedKnotsLabel.setText(localization.WIND_SETTINGS_WIND_SPEED_KNOTS_LABEL);
		windSpeedKPHLabel.setText(localization.WIND_SETTINGS_WIND_SPEED_KPH_LABEL);
				
	}
}
