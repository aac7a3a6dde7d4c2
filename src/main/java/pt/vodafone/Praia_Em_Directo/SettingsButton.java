/*
 * Builds a square settings tile: a background image, an optional one-pixel black line on its left
 * side, an icon centered in the upper half, and a text label. initialize creates every child view,
 * so it must run before setFrame, setImage, setLabel, setClickAction and adjustLabelFramePY, which
 * all use those views. The tap action is attached to the icon only.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.Color;

public class SettingsButton {

	//View 
	UIView cView;
	UIImageView sensorSeparator;
	UITextView settingsLabel;
	UIImageView sensorSeperatorVertical;
	UIImageView settingsSeparator;
	UIImageView sensorImage;


	UITextView settingsButtonLabel;
	UIImageView settingsButtonBackGround;
	UIImageView settingsImageIcon;
	
	int top = 0;
	int left = 7;
	int width = 320;
	int height = 700;
	boolean hiddenState = false;
	int textSizeLabel = 20;
	int sizeX = 160;

	/**
	 * Holds the tile side given to initialize, and -1 before that. adjustLabelFramePY uses it as
	 * the label width.
	 */
	int sizeXinitialized = -1;

	AppData appData;
	cLocalization localization;

	SettingsButton(AppData appData_) {
		appData = appData_;
		localization = appData.localization;

	}

	void initialize( int separatorType, int sizeX_ ) {  //1: Vertical separator



			appData.log("SettingsButton: sizeX_:"+sizeX_);

			sizeXinitialized = sizeX_;

			cView = new UIView(appData);
			CGRect initFrame = new CGRect();
			// The container starts at x scaleIt(50), y sizeX_, sizeX_ wide and 1 px tall.
			// SettingsView replaces this with setFrame right after initialize.
			initFrame.CGRectMake(appData.scaleIt(50.0), sizeX_, sizeX_, 1);		
			cView.setBackground(Color.TRANSPARENT);		
			cView.initWithFrame(initFrame);
			
			
			initFrame = new CGRect();
			// The background covers the whole sizeX_ square.
			initFrame.CGRectMake(0, 0, sizeX_, sizeX_);		
			
			settingsButtonBackGround = new UIImageView(appData);
			settingsButtonBackGround.initWithFrame(initFrame ,R.drawable.sensors_background);
			cView.addView(settingsButtonBackGround);
			
			// Any other separatorType value leaves the tile without the vertical line.
			if(separatorType == 1){
				initFrame.CGRectMake(0, 0, 1, sizeX_);		
				sensorSeperatorVertical = new UIImageView(appData);
				sensorSeperatorVertical.initWithFrame(initFrame ,R.drawable.empty);
				sensorSeperatorVertical.setBackground(Color.BLACK);
				cView.addView(sensorSeperatorVertical);
				
			}


			// Top image

			int positionImageTop_ = appData.pixelsFrom_cm(0.5);
			// The icon is half the tile's side and horizontally centered: a 200 px tile gives a
			// 100 px icon at x = 100 - 50 = 50, 0.5 cm from the top.
			int widthImageTop_ = (int) (sizeX_*0.5);
			int heightImageTop_ = (int)(sizeX_*0.5);
			int positionImageLeft_ = sizeX_/2 - widthImageTop_/2;

			CGRect frame = new CGRect();
			frame.CGRectMake(positionImageLeft_,positionImageTop_,widthImageTop_,heightImageTop_);

			sensorImage = new UIImageView(appData);
			sensorImage.initWithFrame(frame ,R.drawable.temp_agua);
			sensorImage.setBackground(Color.WHITE);

			cView.addView(sensorImage);

			// Labels

			initFrame = new CGRect();
			// The label starts 0.2 cm from the top with its initial text, until setLabel changes
			// the text and adjustLabelFramePY moves it below the icon.
			initFrame.CGRectMake(0, appData.pixelsFrom_cm(0.2) , sizeX_, appData.pixelsFrom_cm(0.4));
			settingsButtonLabel = new UITextView(appData);
			settingsButtonLabel.initWithFrame(initFrame ,"Idioma");
			
			settingsButtonLabel.textViewArea.setIncludeFontPadding(false);
			settingsButtonLabel.setFontSize(appData.pixelsFrom_cm(0.2));
			settingsButtonLabel.setFontColor(Color.BLACK);
			settingsButtonLabel.setAlignment(0);
			
			
			cView.addView(settingsButtonLabel);

		
	}

	void setLabel(String label){

		settingsButtonLabel.setText(label);
	}

	/**
	 * Only the icon is made clickable, so a tap on the background or label does not fire buttonId.
	 */
	void setClickAction(int buttonId,String argument){
	    sensorImage.setClickable( buttonId, argument);
	}
	
	void adjustLabelFramePY() {
		
		CGRect initFrame = new CGRect();
		
		// The label's y is the icon's bottom times 1.08: an icon at pY 40 with sY 100 gives
		// (int)(140 * 1.08) = 151.
		initFrame.CGRectMake(0, (int) ((sensorImage.frame.pY + sensorImage.frame.sY)* 1.08), sizeXinitialized, appData.pixelsFrom_cm(0.4));
		
		settingsButtonLabel.setFrame(initFrame);
		
	}

	
	void setImage(int settingIndex) {
		sensorImage.setImage(settingIndex);
		
	}


	void setFrame(CGRect frame){

		appData.log("SettingsButton - frame "+frame.pX+"/"+frame.pY+"/"+frame.sX+"/"+frame.sY);
		cView.setFrame(frame);
	}

	/**
	 * Uses the left, top, width and height fields, which keep their defaults unless they are set
	 * from outside. The separator image is created on the first call and reinitialized on each
	 * later one.
	 */
	void updateSizes(){

		CGRect initFrame = new CGRect();
		initFrame.CGRectMake(left, top, width, height);

		cView.setFrame(initFrame);

		if(sensorSeparator == null){
			sensorSeparator = new UIImageView(appData);
		}
		sensorSeparator.initWithFrame(initFrame,R.drawable.sensores_linhas_right);


	}

	/**
	 * hiddenState records the last request alongside the view's visibility.
	 */
	void setHidden(boolean hidden){
		if(hidden){
			hiddenState = true;
			cView.hide();
		}else{
			hiddenState = false;
			cView.show();
		}
	}
}
