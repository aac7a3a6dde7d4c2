/*
 * Builds the settings panel: a full-side-view container whose scroll area starts below the top bar
 * and search bar. The scroll area holds a 2 x 2 grid of SettingsButton tiles, each sending its own
 * button ID when its icon is tapped. initialize must run before localize and changeUnits, because
 * both use the tiles it creates. changeUnits flips appData.imperialUnits, relabels the units tile
 * and asks the delegate to save the wind preferences.
 */
package pt.vodafone.Praia_Em_Directo;

public class SettingsView {

	AppData appData;
	cLocalization localization;
	
	UIView cView;
	UIScrollView scrollViewContainer;
	UIView subView;
	int top = 0;
	int left = 7;
	int width = 320;
	int height = 700;
	boolean hiddenState = false;

	//Settings Button Class
	SettingsButton languageSettingButton;
	SettingsButton windSettingButton;
	SettingsButton unitsSettingButton;
	SettingsButton notificationsSettingsButton;


	//Controls Objects
	UIImageView titleImage;

	UIImageView searchBackgroundImage;

	UITextView titleLableText;

	UIImageView backgroundImage;
	int sizeX =160;

	SettingsView(AppData appData_) {
		appData = appData_;
		localization = appData.localization;
	}

	void initialize(){

		left = 0;
		top = 0 ;

		width = appData.sideView.width;
		height = appData.sideView.height;

		cView = new UIView(appData);
		CGRect initFrame = new CGRect();
		initFrame.CGRectMake(left, top, width, height);
		cView.initWithFrame(initFrame);
		cView.setBackground(appData.viewsBackgroundColor);

		// The two bar heights are in centimeters and are converted together, so the scroll area
		// starts right under both bars and fills the rest of the height.
		int scrollY_inf = appData.pixelsFrom_cm(appData.topRedBarHeight + appData.searchBarHeight);
		int scrollViewContainer_sx = width;
		int scrollViewContainer_sy = height  - scrollY_inf;

		scrollViewContainer = new UIScrollView(appData);
		CGRect initFrameContainer = new CGRect();
		initFrameContainer.CGRectMake(0, scrollY_inf, scrollViewContainer_sx, scrollViewContainer_sy);
		scrollViewContainer.initWithFrame(initFrameContainer);
		cView.addUIScrollView(scrollViewContainer);

		subView = new UIView(appData);
		CGRect initFrameSubview = new CGRect();
		// The scrolled content is given the full panel height, which is taller than the scroll
		// area's frame by scrollY_inf.
		initFrameSubview.CGRectMake(0, 0, width, height);
		subView.initWithFrame(initFrameSubview);
		scrollViewContainer.addUIView(subView);

		int internalVerticalMargin = appData.insideMargin;

		// Two tiles and one inside gap fit between the outer margins: width 320, outsideMargin 10
		// and insideMargin 10 give (320 - 20 - 10) / 2 = 145.
		int buttonSize = (width - appData.outsideMargin*2 - internalVerticalMargin)/2;

		languageSettingButton = new SettingsButton(appData);
		initFrame = new CGRect();
		// The first row sits insideMargin from the top, and the second row sits at 2*insideMargin
		// + buttonSize.
		initFrame.CGRectMake(appData.outsideMargin, internalVerticalMargin, buttonSize, buttonSize);
		// Separator type 0 means the tiles get no vertical line.
		languageSettingButton.initialize(0,buttonSize);
		languageSettingButton.setFrame(initFrame);
		if (appData.isRetina || appData.isRetina2)
			languageSettingButton.setImage(R.drawable.def_lingua_retina);
		else
			languageSettingButton.setImage(R.drawable.def_lingua);
		
		languageSettingButton.setClickAction(814, null);
		languageSettingButton.setLabel(localization.LANGUAGE_LABEL);
		// This must follow initialize, because it reads the icon frame that initialize laid out.
		languageSettingButton.adjustLabelFramePY();
		subView.addUIView(languageSettingButton.cView);


		windSettingButton = new SettingsButton(appData);
		initFrame = new CGRect();
		// Bottom-left tile.
		initFrame.CGRectMake(appData.outsideMargin, internalVerticalMargin*2 + buttonSize, buttonSize, buttonSize);
		windSettingButton.initialize(0,buttonSize);
		windSettingButton.setFrame(initFrame);
		if (appData.isRetina || appData.isRetina2)
			windSettingButton.setImage(R.drawable.def_vento_retina);
		else
			windSettingButton.setImage(R.drawable.def_vento);
		
		windSettingButton.setClickAction(812, null);
		windSettingButton.setLabel(localization.WIND_SETTINGS_LABEL);
		windSettingButton.adjustLabelFramePY();
		subView.addUIView(windSettingButton.cView);


		unitsSettingButton = new SettingsButton(appData);
		initFrame = new CGRect();
		// The right column's x is measured back from the side view's right edge, and this is the
		// bottom-right tile.
		initFrame.CGRectMake(appData.sideView.width - buttonSize - appData.outsideMargin, internalVerticalMargin*2 + buttonSize, buttonSize, buttonSize);
		unitsSettingButton.initialize(0,buttonSize);
		unitsSettingButton.setFrame(initFrame);
		if (appData.isRetina || appData.isRetina2)
			unitsSettingButton.setImage(R.drawable.def_unidades_retina);
		else
			unitsSettingButton.setImage(R.drawable.def_unidades);
		
		// The label shows the unit system in effect when the panel is built.
		if (appData.imperialUnits){
			unitsSettingButton.setLabel(localization.IMPERIAL_SETTINGS_LABEL);
		}else{
			unitsSettingButton.setLabel(localization.METRIC_SETTINGS_LABEL);
		}

		
		
		unitsSettingButton.adjustLabelFramePY();
		unitsSettingButton.setClickAction(813, null);
		subView.addUIView(unitsSettingButton.cView);

		notificationsSettingsButton = new SettingsButton(appData);
		initFrame = new CGRect();
		// Top-right tile.
		initFrame.CGRectMake(appData.sideView.width - buttonSize - appData.outsideMargin, internalVerticalMargin, buttonSize, buttonSize);
		notificationsSettingsButton.initialize(0,buttonSize);
		notificationsSettingsButton.setFrame(initFrame);
		if (appData.isRetina || appData.isRetina2)
			notificationsSettingsButton.setImage(R.drawable.def_notific_retina);
		else
			notificationsSettingsButton.setImage(R.drawable.def_notific);
		
		notificationsSettingsButton.setLabel(localization.NOTIFICATIONS_BUTTON);
		notificationsSettingsButton.adjustLabelFramePY();
		notificationsSettingsButton.setClickAction(821, null);
		subView.addUIView(notificationsSettingsButton.cView);

	}

	/**
	 * Reads every tile label again from localization, including the units label, which follows the
	 * current imperialUnits value.
	 */
	void localize(){

		languageSettingButton.setLabel(localization.LANGUAGE_LABEL);
		windSettingButton.setLabel(localization.WIND_SETTINGS_LABEL);
		notificationsSettingsButton.setLabel(localization.NOTIFICATIONS_BUTTON);
		if (appData.imperialUnits){
			unitsSettingButton.setLabel(localization.IMPERIAL_SETTINGS_LABEL);
		}else{
			unitsSettingButton.setLabel(localization.METRIC_SETTINGS_LABEL);
		}
		
	}

	/**
	 * Flips the unit flag and relabels the tile to match: metric becomes imperial, and imperial
	 * becomes metric. The wind preferences are saved last, after the flag has its new value.
	 */
	void changeUnits(){

		if (!appData.imperialUnits){
			appData.imperialUnits = true;
			unitsSettingButton.setLabel(localization.IMPERIAL_SETTINGS_LABEL);
		}else{
			appData.imperialUnits = false;
			unitsSettingButton.setLabel(localization.METRIC_SETTINGS_LABEL);
		}

		appData.delegate.updateWindSharedPreferences();

	}

	void setFrame(CGRect frame){

		cView.setFrame(frame);
	}

	/**
	 * Restores the frame to the left, top, width and height values set by initialize.
	 */
	void updateSizes(){

		CGRect initFrame = new CGRect();
		initFrame.CGRectMake(left, top, width, height);
		cView.setFrame(initFrame);

	}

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
