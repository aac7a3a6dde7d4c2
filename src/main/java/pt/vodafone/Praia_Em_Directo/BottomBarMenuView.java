/*
 * Builds the app's bottom bar from image buttons, with its geometry taken from the shared AppData
 * screen metrics. initialize() must run before any other method. It sizes the bar from the screen
 * or the side view, creates every icon, selected-state image, label and transparent overlay, adds
 * them to the container cView, and gives each overlay a numeric click code. localize() refreshes
 * the label strings, and the four buttonLayout methods move views that already exist into tablet
 * or phone arrangements. The two showAndHide methods set visibility per appData.currentScreen, and
 * updateSizes() runs the main phone layout and then the phone visibility pass. In that layout,
 * favorites and tides share one slot and settings and share share another, and the phone pass
 * never shows both members of either pair.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.drawable.BitmapDrawable;

/**
 * Every view is held in a package-private field. The layout and visibility methods below therefore
 * reach each element directly by field, and can move or hide it without looking it up in the
 * container.
 */
public class BottomBarMenuView {
	
	/**
	 * These defaults are overwritten by initialize() before any frame is built. The only place
	 * they appear is in the first log line, where height still reads 90.
	 */
	int width = 640, height = 90;
	int top = 0, left = 0;
	/**
	 * initialize() applies this font size to each label. buttonLayoutForPhoneStart and
	 * buttonLayoutForPhoneAll replace it with a size computed from centimetres, but only on the
	 * labels they touch.
	 */
	int buttonTextSize = 10;
	/**
	 * This reference is read from appData once, in the constructor. localize() reads the current
	 * strings from this same object.
	 */
	cLocalization localization;
	AppData appData;
	/**
	 * This is the container for every element of the bar, and it stays null until initialize()
	 * runs. Every method other than the constructor therefore needs initialize() to have run
	 * first, or it dereferences null fields.
	 */
	UIView cView = null;
		
	/**
	 * Each button is a group of views: an icon, a label, and a transparent overlay that carries
	 * the click code. Most groups also have an "On" image, created on the icon's frame, that marks
	 * the selected state. The back button has no "On" image, so no visibility pass can show it as
	 * selected.
	 */
	UIImageView backButton, backButtonOverlay;
	UITextView backButtonText;
		
	UIImageView favoritesButton, favoritesButtonOn, favoritesButtonOverlay;
	UITextView favoritesButtonText;
	
	UIImageView settingsButton, settingsButtonOn, settingsButtonOverlay;
	UITextView settingsButtonText;

	UIImageView infoButton, infoButtonOn, infoButtonOverlay;
	UITextView infoButtonText;	
	
	UIImageView chartsButton, chartsButtonOn, chartsButtonOverlay;
	UITextView chartsButtonText;
	
	UIImageView tidesButton, tidesButtonOn, tidesButtonOverlay;
	UITextView tidesButtonText;
	
	UIImageView FBButton, FBButton_on, FBButtonOverlay;
	UITextView FBText;
	
	/**
	 * Navigation has no selected-state image, and the phone visibility pass keeps this group
	 * hidden on every phone screen.
	 */
	UIImageView navigationButton, navigationButtonOverlay;
	UITextView navigationText;
	
	/**
	 * Add-to-favorites has no selected-state image. showAndHideButtonsTablet never changes this
	 * group, so on tablets it keeps whatever visibility it last had.
	 */
	UIImageView addToFavoritesButton, addToFavoritesButtonOverlay;
	UITextView addtoFavoritesText;
	
	/**
	 * These two images share the info icon's frame and are repositioned with it by both tablet
	 * layouts. The phone methods never touch them, so on phones they stay hidden as initialize()
	 * left them.
	 */
	UIImageView informationButton, informationButtonOn;
	
	UIImageView shareButton, shareButtonOverlay;
	UITextView shareButtonText;
	
	/**
	 * The background image is added to cView before any other element. The wave image follows,
	 * then the button groups.
	 */
	UIImageView menuBarBackgroundImage;
	UIImageView waveBackgroundImage;
	
	/**
	 * The constructor only stores the shared AppData and its localization object. No view exists
	 * until initialize() is called.
	 */
	public BottomBarMenuView(AppData _appData) {
		appData = _appData;
		localization = appData.localization;
	}
	
	/**
	 * Creates the container and every element of the bar at provisional positions. The layout
	 * methods later replace most of these frames. A second call builds a new container and a new
	 * set of views and reassigns every field, so any reference held to the old cView no longer
	 * matches the fields.
	 */
	void initialize() {
		cView = new UIView(appData);
		
		// if it is a phone, the bottom menu with always have the screen width, else, it will have the width the side menu is using (the width will be the same)
		if (appData.isPhone) {
			width = appData.screenWidth;
			left = 0;
		}
		else {
			// On tablets the bar takes the side view's width and sits on the same edge as the side
			// view. For example, with a 1280-wide screen and a 400-wide side view on the right,
			// left = 1280 - 400 = 880.
			width = appData.sideView.width;
			if (appData.UIOnLeft) left = 0;
			else left = appData.screenWidth-width;	
		}
		
		// This logs height before it is recomputed below, so the first call prints the default 90.
		appData.log("BottomBarMenuView:initialize:" + height);
		
		// Both branches use the same divisor, so the height depends only on width. A 720-wide
		// phone gets (int)(720 / 6.3559...) = 113, and a 400-wide side view gets 62.
		if (appData.isPhone) {
			height = (int) (width / 6.3559322033898304);	
		}
		else {
			height = (int) (width / 6.3559322033898304);
		}
		
		// set the top based on the height
		top = appData.screenHeight - height;
		
		// Worked case for a 720 x 1280 phone: height 113, top 1280 - 113 = 1167, left 0, width
		// 720.
		appData.log("APF top:" + top + " -> height:" + height + " -> left:" + left + " -> width:" + width);
		
		CGRect frame = new CGRect();
		// debugMargin is added only to the container's x. The children below are placed from 0
		// within the bar, as bgFrame shows.
		frame.CGRectMake(appData.debugMargin + left, top, width, height);
		
		cView.setBackground(0);
		cView.initWithFrame(frame);
		
		CGRect bgFrame = new CGRect();
		// The background image fills the bar exactly, from the container's own origin.
		bgFrame.CGRectMake(0, 0, width, height);
		
		menuBarBackgroundImage = new UIImageView(appData);
		if (!appData.isRetina && !appData.isRetina2) menuBarBackgroundImage.initWithFrame(bgFrame, R.drawable.bottom_redbar);
		else menuBarBackgroundImage.initWithFrame(bgFrame, R.drawable.bottom_redbar);
		cView.addView(menuBarBackgroundImage);
		
		int waveBackground_width = width;
		// The wave height is scaled from the bar width in integer arithmetic. For width 720 this
		// gives 720 * 200 / 1284 = 144000 / 1284 = 112 after truncation.
		int waveBackground_height = waveBackground_width * 200 / 1284;
		
		// The wave starts a quarter of the way down the bar, at 113 / 4 = 28 for a 113-high bar.
		// With a height of 112 it reaches y = 140, past the 113-high bar's lower edge.
		int waveBackground_y = height / 4;
		
		frame = new CGRect();
		frame.CGRectMake(0, waveBackground_y, waveBackground_width, waveBackground_height);
		waveBackgroundImage = new UIImageView(appData);
		if (!appData.isRetina && !appData.isRetina2) waveBackgroundImage.initWithFrame(frame, R.drawable.wave_bottom);
		else waveBackgroundImage.initWithFrame(frame, R.drawable.wave_bottom);
		cView.addView(waveBackgroundImage);
		
		// favorites button
		frame = new CGRect();
		// Favorites starts centred at three quarters of the width: a 50-wide icon at x - 25
		// centres on x. updateSizes() and the tablet layouts reset this frame later, so it only
		// matters until one of them runs.
		frame.CGRectMake(appData.scaleIt(width*3/4 - 25), appData.scaleIt(0.0), appData.scaleIt(50.0), appData.scaleIt(50.0));
		favoritesButton = new UIImageView(appData);
		if (!appData.isRetina && !appData.isRetina2) favoritesButton.initWithFrame(frame, R.drawable.footer_favoritos);
		else favoritesButton.initWithFrame(frame, R.drawable.footer_favoritos);
		cView.addView(favoritesButton);
		
		// favorites button pressed
		favoritesButtonOn = new UIImageView(appData);
		// The selected image is created on the icon's exact frame. In the tablet layouts it stays
		// on the icon slot. buttonLayoutForPhoneAll gives it a separate frame under the label.
		if (!appData.isRetina && !appData.isRetina2) favoritesButtonOn.initWithFrame(frame, R.drawable.footer_barra_seleccao);
		else favoritesButtonOn.initWithFrame(frame, R.drawable.footer_barra_seleccao);
		favoritesButtonOn.setHidden(true); // hidden by default
		cView.addView(favoritesButtonOn);
		
		// favorites button text
		frame = new CGRect();
		// An 80-wide label at x - 40 centres on the same x as the 50-wide icon at x - 25. Its y
		// range of 35 to 50 overlaps the bottom of the 50-high icon.
		frame.CGRectMake(appData.scaleIt(width*3/4 - 40), appData.scaleIt(35.0), appData.scaleIt(80.0), appData.scaleIt(15.0));
		favoritesButtonText = new UITextView(appData);
		favoritesButtonText.initWithFrame(frame, localization.FAVORITES_BUTTON);
		favoritesButtonText.setFontSize(buttonTextSize);
		favoritesButtonText.setFontColor(0xffffffff);
		favoritesButtonText.setAlignment(0);
		favoritesButtonText.textViewArea.setTypeface(appData.currentFontRegular);
		cView.addView(favoritesButtonText);
		
		// favorites button overlay
		frame = new CGRect();
		// The overlay spans the label's 80 width and the icon's 50 height, so one tap area covers
		// both the icon and the label. 804 is the code this overlay passes to setClickable.
		frame.CGRectMake(appData.scaleIt(width*3/4 - 40), appData.scaleIt(0.0), appData.scaleIt(80.0), appData.scaleIt(50.0));
		favoritesButtonOverlay = new UIImageView(appData);
		favoritesButtonOverlay.initWithFrame(frame, R.drawable.empty);
		favoritesButtonOverlay.setClickable(804, null);
		cView.addView(favoritesButtonOverlay);
		
		// back button
		frame = new CGRect();
		// Back, settings and charts all start on the same left slot at x 10. Only the layout
		// methods separate them, and only the visibility passes decide which of them is seen.
		frame.CGRectMake(appData.scaleIt(10.0), appData.scaleIt(0.0), appData.scaleIt(50.0), appData.scaleIt(50.0));
		backButton = new UIImageView(appData);
		if (!appData.isRetina && !appData.isRetina2) backButton.initWithFrame(frame, R.drawable.footer_voltar);
		else backButton.initWithFrame(frame, R.drawable.footer_voltar);
		cView.addView(backButton);
		
		// back button text
		frame = new CGRect();
		frame.CGRectMake(appData.scaleIt(-5.0), appData.scaleIt(35.0), appData.scaleIt(80.0), appData.scaleIt(15.0));
		backButtonText = new UITextView(appData);
		backButtonText.initWithFrame(frame, localization.BACK_BUTTON);
		backButtonText.setFontSize(buttonTextSize);
		// The back label is the only one given black text. Every other label in initialize() is
		// set to white.
		backButtonText.setFontColor(0xff000000);
		backButtonText.setAlignment(0);
		backButtonText.textViewArea.setTypeface(appData.currentFontRegular);
		cView.addView(backButtonText);
		
		// back button overlay
		frame = new CGRect();
		// The back overlay uses click code 802 and covers the same 80 x 50 area pattern as the
		// other overlays.
		frame.CGRectMake(appData.scaleIt(-5.0), appData.scaleIt(0.0), appData.scaleIt(80.0), appData.scaleIt(50.0));
		backButtonOverlay = new UIImageView(appData);
		backButtonOverlay.initWithFrame(frame, R.drawable.empty);
		backButtonOverlay.setClickable(802, null);
		cView.addView(backButtonOverlay);
		
		// info button
		frame = new CGRect();
		// Info starts near the right edge. The icon sits at width - 60 and the label and overlay
		// at width - 75, so both centre on width - 35.
		frame.CGRectMake(appData.scaleIt(width-60), appData.scaleIt(0.0), appData.scaleIt(50.0), appData.scaleIt(50.0));
		infoButton = new UIImageView(appData);
		if (!appData.isRetina && !appData.isRetina2) infoButton.initWithFrame(frame, R.drawable.footer_info_app);
		else infoButton.initWithFrame(frame, R.drawable.footer_info_app);
		cView.addView(infoButton);
		
		// info button pressed
		infoButtonOn = new UIImageView(appData);
		if (!appData.isRetina && !appData.isRetina2) infoButtonOn.initWithFrame(frame, R.drawable.footer_barra_seleccao);
		else infoButtonOn.initWithFrame(frame, R.drawable.footer_barra_seleccao);
		cView.addView(infoButtonOn);
		infoButtonOn.setHidden(true);
		
		// information button and its pressed state, which only the tablet layouts show in the info slot
		informationButton = new UIImageView(appData);
		// informationButton reuses the info icon drawable on the info frame. It only differs from
		// infoButton in which visibility cases show it.
		informationButton.initWithFrame(frame, R.drawable.footer_info_app);
		informationButton.setHidden(true);
		cView.addView(informationButton);
		
		informationButtonOn = new UIImageView(appData);
		informationButtonOn.initWithFrame(frame, R.drawable.footer_barra_seleccao);
		informationButtonOn.setHidden(true);
		cView.addView(informationButtonOn);
		
		// info button text
		frame = new CGRect();
		frame.CGRectMake(appData.scaleIt(width-75), appData.scaleIt(35.0), appData.scaleIt(80.0), appData.scaleIt(15.0));
		infoButtonText = new UITextView(appData);
		infoButtonText.initWithFrame(frame, localization.INFO_BUTTON);
		infoButtonText.setFontSize(buttonTextSize);
		infoButtonText.setFontColor(0xffffffff);
		infoButtonText.setAlignment(0);
		infoButtonText.textViewArea.setTypeface(appData.currentFontRegular);
		cView.addView(infoButtonText);
		
		// info button overlay
		frame = new CGRect();
		frame.CGRectMake(appData.scaleIt(width-75), appData.scaleIt(0.0), appData.scaleIt(80.0), appData.scaleIt(50.0));
		infoButtonOverlay = new UIImageView(appData);
		infoButtonOverlay.initWithFrame(frame, R.drawable.empty);
		// Overlay click codes range from 801 to 824: info 801, back 802, settings 803, favorites
		// 804, charts 810, tides 811, add 816, share 823 and navigation 824.
		infoButtonOverlay.setClickable(801, null);
		cView.addView(infoButtonOverlay);
		
		// settings button
		frame = new CGRect();
		// Settings starts at the same x 10 slot as back and charts.
		frame.CGRectMake(appData.scaleIt(10.0), appData.scaleIt(0.0), appData.scaleIt(50.0), appData.scaleIt(50.0));
		settingsButton = new UIImageView(appData);
		if (!appData.isRetina && !appData.isRetina2) settingsButton.initWithFrame(frame, R.drawable.footer_definicoes);
		else settingsButton.initWithFrame(frame, R.drawable.footer_definicoes);
		cView.addView(settingsButton);
		
		// settings button pressed
		settingsButtonOn = new UIImageView(appData);
		if (!appData.isRetina && !appData.isRetina2) settingsButtonOn.initWithFrame(frame, R.drawable.footer_barra_seleccao);
		else settingsButtonOn.initWithFrame(frame, R.drawable.footer_barra_seleccao);
		settingsButtonOn.setHidden(true);
		cView.addView(settingsButtonOn);
		
		// settings button text
		frame = new CGRect();
		frame.CGRectMake(appData.scaleIt(-5.0), appData.scaleIt(35.0), appData.scaleIt(80.0), appData.scaleIt(15.0));
		settingsButtonText = new UITextView(appData);
		settingsButtonText.initWithFrame(frame, localization.SETTINGS_BUTTON);
		settingsButtonText.setFontSize(buttonTextSize);
		settingsButtonText.setFontColor(0xffffffff);
		settingsButtonText.setAlignment(0);
		settingsButtonText.textViewArea.setTypeface(appData.currentFontRegular);
		cView.addView(settingsButtonText);
		
		// settings button overlay
		frame = new CGRect();
		frame.CGRectMake(appData.scaleIt(-5.0), appData.scaleIt(0.0), appData.scaleIt(80.0), appData.scaleIt(50.0));
		settingsButtonOverlay = new UIImageView(appData);
		settingsButtonOverlay.initWithFrame(frame, R.drawable.empty);
		// 803 is the settings code. buttonLayoutForTabletAll hides this overlay along with the
		// icon and label, so it cannot be tapped there until a visibility pass shows it again.
		settingsButtonOverlay.setClickable(803, null);
		cView.addView(settingsButtonOverlay);
		
		// tides button
		frame = new CGRect();
		// Tides starts on exactly the favorites slot. buttonLayoutForPhoneAll keeps them together,
		// and the phone visibility pass never shows both at once.
		frame.CGRectMake(appData.scaleIt(width*3/4 - 25), appData.scaleIt(0.0), appData.scaleIt(50.0), appData.scaleIt(50.0));
		tidesButton = new UIImageView(appData);
		if (!appData.isRetina && !appData.isRetina2) tidesButton.initWithFrame(frame, R.drawable.footer_mares);
		else tidesButton.initWithFrame(frame, R.drawable.footer_mares);
		// Unlike most icons, the tides icon is itself clickable, with the same code 811 as its
		// overlay. A tap on either therefore produces the same code.
		tidesButton.setClickable(811, null);
		cView.addView(tidesButton);
		
		// tides button pressed
		tidesButtonOn = new UIImageView(appData);
		if (!appData.isRetina && !appData.isRetina2) tidesButtonOn.initWithFrame(frame, R.drawable.footer_barra_seleccao);
		else tidesButtonOn.initWithFrame(frame, R.drawable.footer_barra_seleccao);
		tidesButtonOn.setHidden(true);
		cView.addView(tidesButtonOn);
		
		// tides button text
		frame = new CGRect();
		frame.CGRectMake(appData.scaleIt(width*3/4 - 40), appData.scaleIt(35.0), appData.scaleIt(80.0), appData.scaleIt(15.0));
		tidesButtonText = new UITextView(appData);
		tidesButtonText.initWithFrame(frame, localization.TIDES_BUTTON);
		tidesButtonText.setFontSize(buttonTextSize);
		tidesButtonText.setFontColor(0xffffffff);
		tidesButtonText.setAlignment(0);
		tidesButtonText.textViewArea.setTypeface(appData.currentFontRegular);
		cView.addView(tidesButtonText);
		
		// tides button overlay
		frame = new CGRect();
		frame.CGRectMake(appData.scaleIt(width*3/4 - 40), appData.scaleIt(0.0), appData.scaleIt(80.0), appData.scaleIt(50.0));
		tidesButtonOverlay = new UIImageView(appData);
		tidesButtonOverlay.initWithFrame(frame, R.drawable.empty);
		tidesButtonOverlay.setClickable(811, null);
		cView.addView(tidesButtonOverlay);
		
		// charts button
		frame = new CGRect();
		frame.CGRectMake(appData.scaleIt(10.0), appData.scaleIt(0.0), appData.scaleIt(50.0), appData.scaleIt(50.0));
		chartsButton = new UIImageView(appData);
		if (!appData.isRetina && !appData.isRetina2) chartsButton.initWithFrame(frame, R.drawable.footer_graficos);
		else chartsButton.initWithFrame(frame, R.drawable.footer_graficos);
		// Charts follows the same pattern as tides: both the icon and the overlay pass code 810.
		chartsButton.setClickable(810, null);
		cView.addView(chartsButton);
		
		// charts button pressed
		chartsButtonOn = new UIImageView(appData);
		if (!appData.isRetina && !appData.isRetina2) chartsButtonOn.initWithFrame(frame, R.drawable.footer_barra_seleccao);
		else chartsButtonOn.initWithFrame(frame, R.drawable.footer_barra_seleccao);
		chartsButtonOn.setHidden(true);
		cView.addView(chartsButtonOn);
		
		// charts button text
		frame = new CGRect();
		frame.CGRectMake(appData.scaleIt(-5.0), appData.scaleIt(35.0), appData.scaleIt(80.0), appData.scaleIt(15.0));
		chartsButtonText = new UITextView(appData);
		chartsButtonText.initWithFrame(frame, localization.CHARTS_BUTTON);
		chartsButtonText.setFontSize(buttonTextSize);
		chartsButtonText.setFontColor(0xffffffff);
		chartsButtonText.setAlignment(0);
		chartsButtonText.textViewArea.setTypeface(appData.currentFontRegular);
		cView.addView(chartsButtonText);
		
		// charts button overlay
		frame = new CGRect();
		frame.CGRectMake(appData.scaleIt(-5.0), appData.scaleIt(0.0), appData.scaleIt(80.0), appData.scaleIt(50.0));
		chartsButtonOverlay = new UIImageView(appData);
		chartsButtonOverlay.initWithFrame(frame, R.drawable.empty);
		chartsButtonOverlay.setClickable(810, null);
		cView.addView(chartsButtonOverlay);

		// share button
		frame = new CGRect();
		// Share is centred at a quarter of the width. For width 720 the icon x before scaleIt is
		// 180 - 25 = 155.
		frame.CGRectMake(appData.scaleIt(width/4 - 25), appData.scaleIt(0.0), appData.scaleIt(50.0), appData.scaleIt(50.0));
		shareButton = new UIImageView(appData);
		if (!appData.isRetina && !appData.isRetina2) shareButton.initWithFrame(frame, R.drawable.footer_partilha);
		else shareButton.initWithFrame(frame, R.drawable.footer_partilha);
		cView.addView(shareButton);
		
		// share button text
		frame = new CGRect();
		frame.CGRectMake(appData.scaleIt(width/4 - 40), appData.scaleIt(35.0), appData.scaleIt(80.0), appData.scaleIt(15.0));
		shareButtonText = new UITextView(appData);
		shareButtonText.initWithFrame(frame, localization.MENU_ITEM_SHARING);
		shareButtonText.setFontSize(buttonTextSize);
		shareButtonText.setFontColor(0xffffffff);
		shareButtonText.setAlignment(0);
		shareButtonText.textViewArea.setTypeface(appData.currentFontRegular);
		cView.addView(shareButtonText);
		
		// share button overlay
		frame = new CGRect();
		frame.CGRectMake(appData.scaleIt(width/4 - 40), appData.scaleIt(0.0), appData.scaleIt(80.0), appData.scaleIt(50.0));
		shareButtonOverlay = new UIImageView(appData);
		shareButtonOverlay.initWithFrame(frame, R.drawable.empty);
		shareButtonOverlay.setClickable(823, null);
		cView.addView(shareButtonOverlay);
		
		// navigation button
		frame = new CGRect();
		// width/4*3 divides first, so it can land up to 2 below the width*3/4 that favorites and
		// tides use. For width 723 it gives 540 against 542.
		frame.CGRectMake(appData.scaleIt(width/4*3 - 25), appData.scaleIt(0.0), appData.scaleIt(50.0), appData.scaleIt(50.0));
		navigationButton = new UIImageView(appData);
		// Navigation is the only element whose drawable depends on the retina flags. It uses
		// navigation_retina when either flag is set.
		if (!appData.isRetina && !appData.isRetina2) navigationButton.initWithFrame(frame, R.drawable.navigation);
		else navigationButton.initWithFrame(frame, R.drawable.navigation_retina);
		cView.addView(navigationButton);
		
		// navigation button text
		frame = new CGRect();
		frame.CGRectMake(appData.scaleIt(width/4*3 - 40), appData.scaleIt(35.0), appData.scaleIt(80.0), appData.scaleIt(15.0));
		navigationText = new UITextView(appData);
		navigationText.initWithFrame(frame, localization.MENU_ITEM_NAVIGATION);
		navigationText.setFontSize(buttonTextSize);
		navigationText.setFontColor(0xffffffff);
		navigationText.setAlignment(0);
		navigationText.textViewArea.setTypeface(appData.currentFontRegular);
		cView.addView(navigationText);
		
		// navigation button overlay
		frame = new CGRect();
		frame.CGRectMake(appData.scaleIt(width/4*3 - 40), appData.scaleIt(0.0), appData.scaleIt(80.0), appData.scaleIt(50.0));
		navigationButtonOverlay = new UIImageView(appData);
		navigationButtonOverlay.initWithFrame(frame, R.drawable.empty);
		navigationButtonOverlay.setClickable(824, null);
		cView.addView(navigationButtonOverlay);
		
		// add to favorites button
		frame = new CGRect();
		// Add-to-favorites shares navigation's initial slot. The phone pass never shows
		// navigation, and the tablet pass never changes add-to-favorites, so each platform sees at
		// most one of them.
		frame.CGRectMake(appData.scaleIt(width/4*3 - 25), appData.scaleIt(0.0), appData.scaleIt(50.0), appData.scaleIt(50.0));
		addToFavoritesButton = new UIImageView(appData);
		if (!appData.isRetina && !appData.isRetina2) addToFavoritesButton.initWithFrame(frame, R.drawable.footer_acrescentar_aos_favoritos);
		else addToFavoritesButton.initWithFrame(frame, R.drawable.footer_acrescentar_aos_favoritos);
		cView.addView(addToFavoritesButton);
		
		// add to favorites button text
		frame = new CGRect();
		frame.CGRectMake(appData.scaleIt(width/4*3 - 40), appData.scaleIt(35.0), appData.scaleIt(80.0), appData.scaleIt(15.0));
		addtoFavoritesText = new UITextView(appData);
		addtoFavoritesText.initWithFrame(frame, localization.FAVORITES_BUTTON_ADD);
		addtoFavoritesText.setFontSize(buttonTextSize);
		addtoFavoritesText.setFontColor(0xffffffff);
		addtoFavoritesText.setAlignment(0);
		addtoFavoritesText.textViewArea.setTypeface(appData.currentFontRegular);
		cView.addView(addtoFavoritesText);
		
		// add to favorites button overlay
		frame = new CGRect();
		frame.CGRectMake(appData.scaleIt(width/4*3 - 40), appData.scaleIt(0.0), appData.scaleIt(80.0), appData.scaleIt(50.0));
		addToFavoritesButtonOverlay = new UIImageView(appData);
		addToFavoritesButtonOverlay.initWithFrame(frame, R.drawable.empty);
		// 816 is the add-to-favorites code. buttonLayoutForPhoneAll later gives this overlay its
		// own slot, between settings and the middle.
		addToFavoritesButtonOverlay.setClickable(816, null);
		cView.addView(addToFavoritesButtonOverlay);
		
		// facebook label, hidden; the phone start layout sizes its font with the other labels
		frame = new CGRect();
		FBText = new UITextView(appData);
		FBText.initWithFrame(frame, "");
		FBText.setHidden(true);
		cView.addView(FBText);
	}
	
	/**
	 * Copies the current strings from the localization object into nine labels, so changed strings
	 * appear without rebuilding the bar. It needs initialize() first, because the labels are null
	 * before it runs. FBText is not updated and keeps its empty text.
	 */
	void localize() {
		// update the texts
		backButtonText.setText(localization.BACK_BUTTON);
		infoButtonText.setText(localization.INFO_BUTTON);
		favoritesButtonText.setText(localization.FAVORITES_BUTTON);
		settingsButtonText.setText(localization.SETTINGS_BUTTON);
		tidesButtonText.setText(localization.TIDES_BUTTON);
		chartsButtonText.setText(localization.CHARTS_BUTTON);
		shareButtonText.setText(localization.MENU_ITEM_SHARING);
		addtoFavoritesText.setText(localization.FAVORITES_BUTTON_ADD);
		navigationText.setText(localization.MENU_ITEM_NAVIGATION);
	}
	
	/**
	 * Spreads seven slot groups across the full bar, with share at the exact centre. Worked at
	 * scale 1 with width 1024: half 512, leftSpan 482, third 160 and twoThirds 321. That gives
	 * navigation 190, favorites 351, tides 672, charts 833, settings 30 and info 994.
	 */
	void buttonLayoutForTabletAll() {
		// scaleIt returns integers, so each size and inset is rounded once here and then reused
		// for every frame below.
		int buttonSize = appData.scaleIt(50.0);
		int textHeight = appData.scaleIt(15.0);
		int buttonTop = appData.scaleIt(0.0);
		int textTop = appData.scaleIt(35.0);
		
		int leftButtonPosition = appData.scaleIt(30.0);
		
		// The right inset is measured from the bar's own width, not the screen's, so it follows
		// the side-view width on tablets.
		int rightButtonPosition = width - appData.scaleIt(30.0);
		
		int half = width / 2;
		
		// the left half is split in thirds, and the same offsets are reused on the right half
		int leftSpan = half - leftButtonPosition;
		int third = leftSpan / 3;
		int navigation_position = third + leftButtonPosition;
		int twoThirds = leftSpan * 2 / 3;
		int favorites_position = twoThirds + leftButtonPosition;
		int tides_position = third + half;
		int charts_position = twoThirds + half;
		
		int setting_position = leftButtonPosition;
		int info_position = rightButtonPosition;
		
		// The info icons use a 30 offset instead of the 25 that centres a 50-wide icon. With info
		// at 994, the icon spans 964 to 1014 and centres on 989, while the label centres on 994.
		infoButton.setFrame(info_position - appData.scaleIt(30.0), buttonTop, buttonSize, buttonSize);
		infoButtonOn.setFrame(info_position - appData.scaleIt(30.0), buttonTop, buttonSize, buttonSize);
		informationButton.setFrame(info_position - appData.scaleIt(30.0), buttonTop, buttonSize, buttonSize);
		informationButtonOn.setFrame(info_position - appData.scaleIt(30.0), buttonTop, buttonSize, buttonSize);
		infoButtonText.setFrame(info_position - appData.scaleIt(40.0), textTop, appData.scaleIt(80.0), textHeight);
		infoButtonOverlay.setFrame(info_position - appData.scaleIt(40.0), buttonTop, appData.scaleIt(80.0), appData.scaleIt(50.0));
		
		// Each icon is offset by 25 and each label and overlay by 40, which centres all three on
		// the slot position computed above.
		favoritesButton.setFrame(favorites_position - appData.scaleIt(25.0), buttonTop, buttonSize, buttonSize);
		favoritesButtonOn.setFrame(favorites_position - appData.scaleIt(25.0), buttonTop, buttonSize, buttonSize);
		favoritesButtonText.setFrame(favorites_position - appData.scaleIt(40.0), textTop, appData.scaleIt(80.0), textHeight);
		favoritesButtonOverlay.setFrame(favorites_position - appData.scaleIt(40.0), buttonTop, appData.scaleIt(80.0), appData.scaleIt(50.0));
		
		settingsButton.setFrame(setting_position - appData.scaleIt(25.0), buttonTop, buttonSize, buttonSize);
		settingsButtonOn.setFrame(setting_position - appData.scaleIt(25.0), buttonTop, buttonSize, buttonSize);	
		settingsButtonText.setFrame(setting_position - appData.scaleIt(40.0), textTop, appData.scaleIt(80.0), textHeight);
		settingsButtonOverlay.setFrame(setting_position - appData.scaleIt(40.0), buttonTop, appData.scaleIt(80.0), appData.scaleIt(50.0));
		
		// Settings gets frames here but ends hidden. A later showAndHideButtonsTablet call shows
		// it again on screens 900, 901, 903, 909 and 911, so whichever of the two methods runs
		// last decides.
		settingsButton.setHidden(true);
		settingsButtonText.setHidden(true);
		settingsButtonOverlay.setHidden(true);
		
		tidesButton.setFrame(tides_position - appData.scaleIt(25.0), buttonTop, buttonSize, buttonSize);
		tidesButtonOn.setFrame(tides_position - appData.scaleIt(25.0), buttonTop, buttonSize, buttonSize);
		tidesButtonText.setFrame(tides_position - appData.scaleIt(40.0), textTop, appData.scaleIt(80.0), textHeight);
		tidesButtonOverlay.setFrame(tides_position - appData.scaleIt(40.0), buttonTop, appData.scaleIt(80.0), appData.scaleIt(50.0));
	
		chartsButton.setFrame(charts_position - appData.scaleIt(25.0), buttonTop, buttonSize, buttonSize);
		chartsButtonOn.setFrame(charts_position - appData.scaleIt(25.0), buttonTop, buttonSize, buttonSize);
		chartsButtonText.setFrame(charts_position - appData.scaleIt(40.0), textTop, appData.scaleIt(80.0), textHeight);
		chartsButtonOverlay.setFrame(charts_position - appData.scaleIt(40.0), buttonTop, appData.scaleIt(80.0), appData.scaleIt(50.0));
		 
		// Share centres on half with no inset arithmetic, which puts it between navigation and
		// tides.
		shareButton.setFrame(half - appData.scaleIt(25.0), buttonTop, buttonSize, buttonSize);
		shareButtonText.setFrame(half - appData.scaleIt(40.0), textTop, appData.scaleIt(80.0), textHeight);
		shareButtonOverlay.setFrame(half - appData.scaleIt(40.0), buttonTop, appData.scaleIt(80.0), appData.scaleIt(50.0));
			
		navigationButton.setFrame(navigation_position - appData.scaleIt(25.0), buttonTop, buttonSize, buttonSize);
		navigationText.setFrame(navigation_position - appData.scaleIt(40.0), textTop, appData.scaleIt(80.0), textHeight);
		navigationButtonOverlay.setFrame(navigation_position - appData.scaleIt(40.0), buttonTop, appData.scaleIt(80.0), appData.scaleIt(50.0));
		
		// This forces navigation and share visible. The tablet visibility pass hides navigation on
		// every listed screen except 902, 906, 907 and 908, and hides share on those same screens
		// except 904, where share stays visible.
		navigationButton.setHidden(false);
		navigationText.setHidden(false);
		navigationButtonOverlay.setHidden(false);
		shareButton.setHidden(false);
		shareButtonText.setHidden(false);
		shareButtonOverlay.setHidden(false);
	}

	/**
	 * Arranges five visible slots and parks share and navigation hidden. Worked at scale 1 and
	 * width 1024: charts (512 - 30) / 2 + 30 = 271, tides (994 - 512) / 2 + 512 = 753, favorites
	 * at the centre 512, settings 30 and info 994.
	 */
	void buttonLayoutForTabletStart() {
		int buttonSize = appData.scaleIt(50.0);
		int textHeight = appData.scaleIt(15.0);
		int buttonTop = appData.scaleIt(0.0);
		int textTop = appData.scaleIt(35.0);
		
		int leftButtonPosition = appData.scaleIt(30.0);
		
		int rightButtonPosition = width - appData.scaleIt(30.0);
		
		int half = width / 2;
		
		// charts in the middle of the left half, tides in the middle of the right half
		int charts_position = (half - leftButtonPosition) / 2 + leftButtonPosition;
		int tides_position = (rightButtonPosition - half) / 2 + half;
		int favorites_position = half;
		int setting_position = leftButtonPosition;
		int info_position = rightButtonPosition;
	
		// Here every info icon uses the 25 offset, so it centres on info_position, unlike in
		// buttonLayoutForTabletAll.
		infoButton.setFrame(info_position - appData.scaleIt(25.0), buttonTop, buttonSize, buttonSize);
		infoButtonOn.setFrame(info_position - appData.scaleIt(25.0), buttonTop, buttonSize, buttonSize);
		informationButton.setFrame(info_position - appData.scaleIt(25.0), buttonTop, buttonSize, buttonSize);
		informationButtonOn.setFrame(info_position - appData.scaleIt(25.0), buttonTop, buttonSize, buttonSize);
		infoButtonText.setFrame(info_position - appData.scaleIt(40.0), textTop, appData.scaleIt(80.0), textHeight);
		infoButtonOverlay.setFrame(info_position - appData.scaleIt(40.0), buttonTop, appData.scaleIt(80.0), appData.scaleIt(50.0));
		
		favoritesButton.setFrame(favorites_position - appData.scaleIt(25.0), buttonTop, buttonSize, buttonSize);
		favoritesButtonOn.setFrame(favorites_position - appData.scaleIt(25.0), buttonTop, buttonSize, buttonSize);
		favoritesButtonText.setFrame(favorites_position - appData.scaleIt(40.0), textTop, appData.scaleIt(80.0), textHeight);
		favoritesButtonOverlay.setFrame(favorites_position - appData.scaleIt(40.0), buttonTop, appData.scaleIt(80.0), appData.scaleIt(50.0));
		
		settingsButton.setFrame(setting_position - appData.scaleIt(25.0), buttonTop, buttonSize, buttonSize);
		settingsButtonOn.setFrame(setting_position - appData.scaleIt(25.0), buttonTop, buttonSize, buttonSize);	
		settingsButtonText.setFrame(setting_position - appData.scaleIt(40.0), textTop, appData.scaleIt(80.0), textHeight);
		settingsButtonOverlay.setFrame(setting_position - appData.scaleIt(40.0), buttonTop, appData.scaleIt(80.0), appData.scaleIt(50.0));
		
		// This reverses the settings hiding that buttonLayoutForTabletAll applies, so switching
		// between the two tablet layouts restores settings.
		settingsButton.setHidden(false);
		settingsButtonText.setHidden(false);
		settingsButtonOverlay.setHidden(false);
		
		tidesButton.setFrame(tides_position - appData.scaleIt(25.0), buttonTop, buttonSize, buttonSize);
		tidesButtonOn.setFrame(tides_position - appData.scaleIt(25.0), buttonTop, buttonSize, buttonSize);
		tidesButtonText.setFrame(tides_position - appData.scaleIt(40.0), textTop, appData.scaleIt(80.0), textHeight);
		tidesButtonOverlay.setFrame(tides_position - appData.scaleIt(40.0), buttonTop, appData.scaleIt(80.0), appData.scaleIt(50.0));
	
		chartsButton.setFrame(charts_position - appData.scaleIt(25.0), buttonTop, buttonSize, buttonSize);
		chartsButtonOn.setFrame(charts_position - appData.scaleIt(25.0), buttonTop, buttonSize, buttonSize);
		chartsButtonText.setFrame(charts_position - appData.scaleIt(40.0), textTop, appData.scaleIt(80.0), textHeight);
		chartsButtonOverlay.setFrame(charts_position - appData.scaleIt(40.0), buttonTop, appData.scaleIt(80.0), appData.scaleIt(50.0));
		 
		// Share is centred halfway between the bar's left edge and charts: 271 / 2 = 135 in
		// integer division.
		int share_position = charts_position / 2;
		shareButton.setFrame(share_position - appData.scaleIt(25.0), buttonTop, buttonSize, buttonSize);
		shareButtonText.setFrame(share_position - appData.scaleIt(40.0), textTop, appData.scaleIt(80.0), textHeight);
		shareButtonOverlay.setFrame(share_position - appData.scaleIt(40.0), buttonTop, appData.scaleIt(80.0), appData.scaleIt(50.0));
			
		// Navigation is placed at tides minus share's position, 753 - 135 = 618. It still ends
		// hidden below.
		int navigation_position = tides_position - share_position;
		navigationButton.setFrame(navigation_position - appData.scaleIt(25.0), buttonTop, buttonSize, buttonSize);
		navigationText.setFrame(navigation_position - appData.scaleIt(40.0), textTop, appData.scaleIt(80.0), textHeight);
		navigationButtonOverlay.setFrame(navigation_position - appData.scaleIt(40.0), buttonTop, appData.scaleIt(80.0), appData.scaleIt(50.0));
		
		// Share and navigation end hidden, so their frames only matter if a visibility pass shows
		// them again.
		navigationButton.setHidden(true);
		navigationText.setHidden(true);
		navigationButtonOverlay.setHidden(true);
		shareButton.setHidden(true);
		shareButtonText.setHidden(true);
		shareButtonOverlay.setHidden(true);
	}
	
	/**
	 * Lays out a four-slot phone bar with sizes in centimetres, so the proportions hold across
	 * screen densities. Only settings, info, charts and favorites move; every other element keeps
	 * its initialize() frame. As an example, if pixelsFrom_cm yields 5, 10, 80, 110 and 30 for the
	 * five lengths and width is 720, then leftCenter is 50, rightCenter 670, middle 360 and
	 * textYPos 80 - 30 - 5 + 10 = 55.
	 */
	void buttonLayoutForPhoneStart() {
		
		double button_margin = appData.pixelsFrom_cm(0.05);
		double padding = appData.pixelsFrom_cm(0.1);
		double button_size = appData.pixelsFrom_cm(0.8);
		
		double area_width = appData.pixelsFrom_cm(1.1);
		double area_height = appData.pixelsFrom_cm(0.3);
		double screenDiagonal = appData.screenDiagonal;
		
		// textSize is declared int and takes pixelsFrom_cm's result without a cast, so the
		// centimetre lengths above are whole pixels even though they are held as doubles.
		int textSize = appData.pixelsFrom_cm(0.175);
		int textYPos = (int) (button_size - area_height - button_margin + appData.pixelsFrom_cm(0.1));
		
		// One centimetre-based font size goes to nine labels, including FBText and back.
		// navigationText is left out and keeps buttonTextSize.
		settingsButtonText.setFontSize(textSize);
		favoritesButtonText.setFontSize(textSize);		
		infoButtonText.setFontSize(textSize);
		addtoFavoritesText.setFontSize(textSize);
		tidesButtonText.setFontSize(textSize);
		shareButtonText.setFontSize(textSize);
		chartsButtonText.setFontSize(textSize);
			
		FBText.setFontSize(textSize);
		backButtonText.setFontSize(textSize);
		
		// centers of the left, right and middle buttons
		double halfButton = button_size / 2.0;
		// Each centre is truncated to int once. Frames are then derived by subtracting half the
		// button or half the area, and truncating again.
		int leftCenter = (int) (padding + halfButton);
		int rightCenter = (int) (width - padding - halfButton);
		int middle = width / 2;
		int leftGap = (middle - leftCenter) / 2;
		
		int buttonSize = (int) button_size;
		double halfArea = area_width / 2.0;
		int areaWidth = (int) area_width;
		int areaHeight = (int) area_height;
		
		// settings button
		int settingsPosition = (int) (leftCenter - halfButton);
		settingsButton.setFrame(settingsPosition, 0, buttonSize, buttonSize);
		settingsButtonOn.setFrame(settingsPosition, 0, buttonSize, buttonSize);
		// The label and overlay are 1.1 cm wide and centred on leftCenter. With the example
		// numbers the area starts at 50 - 55 = -5, just past the bar's left edge.
		int settingsAreaX = (int) (leftCenter - halfArea);
		settingsButtonText.setFrame(settingsAreaX, textYPos, areaWidth, areaHeight);
		// The overlay is buttonSize tall from the top of the bar. It covers the icon's height
		// rather than reaching down to the bottom of the label.
		settingsButtonOverlay.setFrame(settingsAreaX, 0, areaWidth, buttonSize);
		
		// info button
		int infoPosition = (int) (rightCenter - halfButton);
		// The info icon is centred on rightCenter, here 670 - 40 = 630, and its label and overlay
		// start at 670 - 55 = 615.
		infoButton.setFrame(infoPosition, 0, buttonSize, buttonSize);
		infoButtonOn.setFrame(infoPosition, 0, buttonSize, buttonSize);
		int infoAreaX = (int) (rightCenter - halfArea);
		infoButtonText.setFrame(infoAreaX, textYPos, areaWidth, areaHeight);
		infoButtonOverlay.setFrame(infoAreaX, 0, areaWidth, buttonSize);

		// charts button shares the info position
		chartsButton.setFrame(infoPosition, 0, buttonSize, buttonSize);
		// Charts takes exactly the info frames, so on a screen using this layout, visibility alone
		// decides which of the two is seen.
		chartsButtonOn.setFrame(infoPosition, 0, buttonSize, buttonSize);
		chartsButtonText.setFrame(infoAreaX, textYPos, areaWidth, areaHeight);
		chartsButtonOverlay.setFrame(infoAreaX, 0, areaWidth, buttonSize);	
		
		// favorites button
		int favoritesPosition = (int) (middle - halfButton);
		// Favorites is centred on the middle, here 360 - 40 = 320, and its label and overlay start
		// at 360 - 55 = 305.
		favoritesButton.setFrame(favoritesPosition, 0, buttonSize, buttonSize);
		favoritesButtonOn.setFrame(favoritesPosition, 0, buttonSize, buttonSize);
		int favoritesAreaX = (int) (middle - halfArea);
		favoritesButtonText.setFrame(favoritesAreaX, textYPos, areaWidth, areaHeight);
		favoritesButtonOverlay.setFrame(favoritesAreaX, 0, areaWidth, buttonSize);
	}
	
	/**
	 * This is the phone layout that updateSizes() applies for every screen. Instead of a fixed
	 * centimetre size, the icon size follows the bar's own height. The slots, left to right, are
	 * settings/share, add-to-favorites, favorites/tides in the middle, charts, and info. The
	 * paired elements share frames, so the visibility pass must choose between them.
	 */
	void buttonLayoutForPhoneAll() {
		
		double button_margin = appData.pixelsFrom_cm(0.05);
		double padding = appData.pixelsFrom_cm(0.1);
		// This reads the container frame's height, so cView's frame must already be set by
		// initialize(). For a 113-high bar, (int)(113 * 0.75) = 84.
		double button_height = (int)(cView.frame.sY * 0.75);
		
		double area_width = appData.pixelsFrom_cm(1.2);
		double area_height = appData.pixelsFrom_cm(0.3);
		int fontSize = appData.pixelsFrom_cm(0.22);
		// The 0.18 cm size replaces 0.22 cm whenever isPhone is set, so 0.22 cm applies only when
		// this runs on a tablet.
		if (appData.isPhone) fontSize = appData.pixelsFrom_cm(0.18);
		
		// With 100 px per cm (area_height 30, margin 5) and an 84 button, the label top is 84 - 30
		// - 5 + 15 = 64. The label then runs to 94 inside the 113-high bar.
		int text_margin = (int) (button_height - area_height - button_margin + appData.pixelsFrom_cm(0.15));
		
		// Seven labels get fontSize here. Back, navigation and FBText keep whatever size they had
		// before.
		settingsButtonText.setFontSize(fontSize);
		favoritesButtonText.setFontSize(fontSize);		
		infoButtonText.setFontSize(fontSize);
		addtoFavoritesText.setFontSize(fontSize);
		tidesButtonText.setFontSize(fontSize);
		shareButtonText.setFontSize(fontSize);
		chartsButtonText.setFontSize(fontSize);
		
		// centers of the buttons
		double halfButton = button_height / 2.0;
		// Worked case with width 720 and 100 px per cm: halfButton 42, leftCenter 52, middle 360
		// and gap 154. That gives chartsCenter 514, addCenter 206 and rightCenter 668.
		int leftCenter = (int) (padding + halfButton);
		int middle = width / 2;
		int gap = (middle - leftCenter) / 2;
		int chartsCenter = gap + middle;
		int addCenter = gap + leftCenter;
		int rightCenter = (int) (width - padding - halfButton);
		
		int buttonSize = (int) button_height;
		double halfArea = area_width / 2.0;
		int areaWidth = (int) area_width;
		int areaHeight = (int) area_height;
		
		// settings button
		int settingsPosition = (int) (leftCenter - halfButton);
		settingsButton.setFrame(settingsPosition, 0, buttonSize, buttonSize);
		// With 120-wide areas, settingsAreaX is (int)(52 - 60) = -8, while the icon itself starts
		// at 52 - 42 = 10.
		int settingsAreaX = (int) (leftCenter - halfArea);
		settingsButtonText.setFrame(settingsAreaX, text_margin, areaWidth, areaHeight);
	
		// the selection bar keeps the image aspect ratio and sits under the text
		BitmapDrawable resizeBitmapDrawable = (BitmapDrawable)appData.delegate.getResources().getDrawable(R.drawable.footer_barra_seleccao);
		// imageHeight is a double, so the ratio below divides in floating point. In int division,
		// any bitmap shorter than it is wide would give a height of 0.
		double imageHeight = resizeBitmapDrawable.getBitmap().getHeight();
		int imageWidth = resizeBitmapDrawable.getBitmap().getWidth();
		
		// This reads back the label frame just set, so the bar sits 0.02 cm below the label: 64 +
		// 30 + 2 = 96.
		int textPosition = settingsButtonText.frame.pY + settingsButtonText.frame.sY + appData.pixelsFrom_cm(0.02);
		// For example, a 200 x 20 bitmap with an 84 button gives (int)(84 * 0.1) = 8 pixels of
		// height.
		int selectionHeight = (int) (buttonSize * (imageHeight / imageWidth));
		// pX + sX - sX / 2 is the label's centre, rounding up for odd widths. Here -8 + 120 - 60 =
		// 52, which matches leftCenter.
		int textPositionX = settingsButtonText.frame.pX + settingsButtonText.frame.sX - settingsButtonText.frame.sX / 2;
		int halfButtonSize = buttonSize / 2;
				
		// The bar is buttonSize wide and starts at 52 - 42 = 10, so it lines up with the icon
		// above it.
		settingsButtonOn.setFrame(textPositionX - halfButtonSize, textPosition, buttonSize, selectionHeight);
		
		settingsButtonOverlay.setFrame(settingsAreaX, 0, areaWidth, buttonSize);
		
		// info button
		int infoPosition = (int) (rightCenter - halfButton) - appData.pixelsFrom_cm(0.06);
		
		infoButton.setFrame(infoPosition, 0, buttonSize, buttonSize);
		int infoAreaX = (int) (rightCenter - halfArea);
		infoButtonText.setFrame(infoAreaX, text_margin, areaWidth, areaHeight);
		
		int signPositionY = infoButtonText.frame.pY + infoButtonText.frame.sY + appData.pixelsFrom_cm(0.02);
		// This is the same centring formula used for the settings bar, with the half-button
		// subtraction folded into one expression. signPosition and signPositionY are reused for
		// each later button.
		int signPosition = infoButtonText.frame.pX + infoButtonText.frame.sX - infoButtonText.frame.sX / 2 - halfButtonSize;
			
		infoButtonOn.setFrame(signPosition, signPositionY, buttonSize, selectionHeight);
		
		infoButtonOverlay.setFrame(infoAreaX, 0, areaWidth, buttonSize);

		// favorites button
		int favoritesPosition = (int) (middle - halfButton);
				
		favoritesButton.setFrame(favoritesPosition, 0, buttonSize, buttonSize);
		int middleAreaX = (int) (middle - halfArea);
		favoritesButtonText.setFrame(middleAreaX, text_margin, areaWidth, areaHeight);
		
		signPositionY = favoritesButtonText.frame.pY + favoritesButtonText.frame.sY + appData.pixelsFrom_cm(0.02);
		signPosition = favoritesButtonText.frame.pX + favoritesButtonText.frame.sX - favoritesButtonText.frame.sX / 2 - halfButtonSize;
		
		favoritesButtonOn.setFrame(signPosition, signPositionY, buttonSize, selectionHeight);

		// The favorites overlay is based on the icon's x, not the label's: 318 - 30 = 288. The
		// label starts at 300, so the tap area sits 12 pixels to the left of the label.
		favoritesButtonOverlay.setFrame(favoritesPosition - appData.pixelsFrom_cm(0.3), 0, areaWidth, buttonSize);
		
		// tides
		tidesButton.setFrame(favoritesPosition, 0, buttonSize, buttonSize);
		tidesButtonText.setFrame(middleAreaX, text_margin, areaWidth, areaHeight);
		
		signPositionY = tidesButtonText.frame.pY + tidesButtonText.frame.sY + appData.pixelsFrom_cm(0.02);
		signPosition = tidesButtonText.frame.pX + tidesButtonText.frame.sX - tidesButtonText.frame.sX / 2 - halfButtonSize;
		
		tidesButtonOn.setFrame(signPosition, signPositionY, buttonSize, selectionHeight);

		tidesButtonOverlay.setFrame(favoritesPosition - appData.pixelsFrom_cm(0.3), 0, areaWidth, buttonSize);
		
		// charts
		chartsButton.setFrame((int) (chartsCenter - halfButton), 0, buttonSize, buttonSize);
		int chartsAreaX = (int) (chartsCenter - halfArea);
		chartsButtonText.setFrame(chartsAreaX, text_margin, areaWidth, areaHeight);
		
		signPositionY = chartsButtonText.frame.pY + chartsButtonText.frame.sY + appData.pixelsFrom_cm(0.02);
		signPosition = chartsButtonText.frame.pX + chartsButtonText.frame.sX - chartsButtonText.frame.sX / 2 - halfButtonSize;
		
		chartsButtonOn.setFrame(signPosition, signPositionY, buttonSize, selectionHeight);

		chartsButtonOverlay.setFrame(chartsAreaX, 0, areaWidth, buttonSize);
		
		// share button
		shareButton.setFrame(settingsPosition, 0, buttonSize, buttonSize);
		shareButtonText.setFrame(settingsAreaX, text_margin, areaWidth, areaHeight);
		shareButtonOverlay.setFrame(settingsAreaX, 0, areaWidth, buttonSize);
		
		// add button
		addToFavoritesButton.setFrame((int) (addCenter - halfButton), 0, buttonSize, buttonSize);
		int addAreaX = (int) (addCenter - halfArea);
		addtoFavoritesText.setFrame(addAreaX, text_margin, areaWidth, areaHeight);
		addToFavoritesButtonOverlay.setFrame(addAreaX, 0, areaWidth, buttonSize);
		
	}
	
	/**
	 * Every branch, default included, runs buttonLayoutForPhoneAll. The layout therefore ignores
	 * both currentScreen and isPhone, and the listed cases behave exactly like the default. After
	 * that, the phone visibility rules are applied for currentScreen, on tablets as well.
	 */
	void updateSizes() {
		appData.log("BottomBarMenuView: updateSizes");
		switch (appData.currentScreen) {
			case 902: {
				buttonLayoutForPhoneAll();
			}
			break;
			
			case 906: {
				buttonLayoutForPhoneAll();
			}
			break;
				
			case 907: {
				buttonLayoutForPhoneAll();			
			}
			break;
				
			case 908: {
				buttonLayoutForPhoneAll();
			}
			break;
				
			default: {
				buttonLayoutForPhoneAll();
			}
			break;	
		}
		// This runs on every call, so a screen without its own case above still goes through the
		// phone visibility switch.
		showAndHideButtonsPhone();		
	}
	
	/**
	 * Visibility table for tablets, keyed by currentScreen from 900 to 911. Each listed case sets
	 * every element it handles, so the result does not depend on the previous screen. However, the
	 * add-to-favorites group is never touched, and an unlisted screen changes nothing. A selected
	 * screen usually swaps an icon for its "On" image on the same frame: 907 for tides, 908 for
	 * charts, 909 for favorites, 906 and 910 for the two info icons. 903 instead shows
	 * settingsButtonOn over a visible settingsButton.
	 */
	void showAndHideButtonsTablet() {
		switch (appData.currentScreen) {
			// Screen 900 shows favorites, info and settings, with no selection and no back button.
			case 900: {
				backButton.setHidden(true);
				backButtonText.setHidden(true);
				backButtonOverlay.setHidden(true);
				
				favoritesButtonOn.setHidden(true);
				favoritesButton.setHidden(false);
				favoritesButtonText.setHidden(false);
				favoritesButtonOverlay.setHidden(false);				
				
				infoButtonOn.setHidden(true);
				informationButtonOn.setHidden(true);
				
				informationButton.setHidden(true);
				infoButton.setHidden(false);				
				infoButtonText.setHidden(false);				
				infoButtonOverlay.setHidden(false);
				
				settingsButtonOn.setHidden(true);
				settingsButton.setHidden(false);
				settingsButtonText.setHidden(false);
				settingsButtonOverlay.setHidden(false);				
			
				tidesButtonOn.setHidden(true);
				tidesButton.setHidden(true);
				tidesButtonText.setHidden(true);
				tidesButtonOverlay.setHidden(true);
				
				chartsButtonOn.setHidden(true);
				chartsButton.setHidden(true);
				chartsButtonText.setHidden(true);
				chartsButtonOverlay.setHidden(true);
				
				navigationButton.setHidden(true);
				navigationText.setHidden(true);
				navigationButtonOverlay.setHidden(true);
				
				shareButton.setHidden(true);
				shareButtonText.setHidden(true);
				shareButtonOverlay.setHidden(true);
			}
			break;
				
			// Screen 901 is identical to 900.
			case 901: {
				backButton.setHidden(true);
				backButtonText.setHidden(true);
				backButtonOverlay.setHidden(true);
				
				favoritesButtonOn.setHidden(true);
				favoritesButton.setHidden(false);
				favoritesButtonText.setHidden(false);
				favoritesButtonOverlay.setHidden(false);				
				
				infoButtonOn.setHidden(true);
				informationButtonOn.setHidden(true);
				
				informationButton.setHidden(true);
				infoButton.setHidden(false);				
				infoButtonText.setHidden(false);				
				infoButtonOverlay.setHidden(false);
				
				settingsButtonOn.setHidden(true);
				settingsButton.setHidden(false);
				settingsButtonText.setHidden(false);
				settingsButtonOverlay.setHidden(false);				
			
				tidesButtonOn.setHidden(true);
				tidesButton.setHidden(true);
				tidesButtonText.setHidden(true);
				tidesButtonOverlay.setHidden(true);
				
				chartsButtonOn.setHidden(true);
				chartsButton.setHidden(true);
				chartsButtonText.setHidden(true);
				chartsButtonOverlay.setHidden(true);
				
				navigationButton.setHidden(true);
				navigationText.setHidden(true);
				navigationButtonOverlay.setHidden(true);
				
				shareButton.setHidden(true);
				shareButtonText.setHidden(true);
				shareButtonOverlay.setHidden(true);
			}
			break;
			
			// Screen 902 shows back, favorites, both info icons, tides, charts, navigation and
			// share, and hides only settings.
			case 902: {
				backButton.setHidden(false);
				backButtonText.setHidden(false);
				backButtonOverlay.setHidden(false);
				
				favoritesButtonOn.setHidden(true);
				favoritesButton.setHidden(false);
				favoritesButtonText.setHidden(false);
				favoritesButtonOverlay.setHidden(false);				
				
				infoButtonOn.setHidden(true);
				informationButtonOn.setHidden(true);
				
				// Both info icons are shown together on the same frame here, as they are in 907
				// and 908.
				informationButton.setHidden(false);
				infoButton.setHidden(false);				
				infoButtonText.setHidden(false);				
				infoButtonOverlay.setHidden(false);
				
				settingsButtonOn.setHidden(true);
				settingsButton.setHidden(true);
				settingsButtonText.setHidden(true);
				settingsButtonOverlay.setHidden(true);				
			
				tidesButtonOn.setHidden(true);
				tidesButton.setHidden(false);
				tidesButtonText.setHidden(false);
				tidesButtonOverlay.setHidden(false);
				
				chartsButtonOn.setHidden(true);
				chartsButton.setHidden(false);
				chartsButtonText.setHidden(false);
				chartsButtonOverlay.setHidden(false);
				
				navigationButton.setHidden(false);
				navigationText.setHidden(false);
				navigationButtonOverlay.setHidden(false);
				
				shareButton.setHidden(false);
				shareButtonText.setHidden(false);
				shareButtonOverlay.setHidden(false);
			}
			break;
			
			// Screen 903 is 900 with settingsButtonOn shown over the visible settings icon.
			case 903: {
				backButton.setHidden(true);
				backButtonText.setHidden(true);
				backButtonOverlay.setHidden(true);
			
				favoritesButtonOn.setHidden(true);
				favoritesButton.setHidden(false);
				favoritesButtonText.setHidden(false);
				favoritesButtonOverlay.setHidden(false);				
				
				infoButtonOn.setHidden(true);
				informationButtonOn.setHidden(true);
			
				informationButton.setHidden(true);
				infoButton.setHidden(false);				
				infoButtonText.setHidden(false);				
				infoButtonOverlay.setHidden(false);
				
				settingsButtonOn.setHidden(false);
				settingsButton.setHidden(false);
				settingsButtonText.setHidden(false);
				settingsButtonOverlay.setHidden(false);				
			
				tidesButtonOn.setHidden(true);
				tidesButton.setHidden(true);
				tidesButtonText.setHidden(true);
				tidesButtonOverlay.setHidden(true);
				
				chartsButtonOn.setHidden(true);
				chartsButton.setHidden(true);			
				chartsButtonText.setHidden(true);
				chartsButtonOverlay.setHidden(true);
			
				navigationButton.setHidden(true);
				navigationText.setHidden(true);
				navigationButtonOverlay.setHidden(true);
							
				shareButton.setHidden(true);
				shareButtonText.setHidden(true);
				shareButtonOverlay.setHidden(true);
			}
			break;
			
			// Screen 904 shows favorites, info and share, and hides settings.
			case 904: {
				backButton.setHidden(true);
				backButtonText.setHidden(true);
				backButtonOverlay.setHidden(true);
			
				favoritesButtonOn.setHidden(true);
				favoritesButton.setHidden(false);
				favoritesButtonText.setHidden(false);
				favoritesButtonOverlay.setHidden(false);				
				
				infoButtonOn.setHidden(true);
				informationButtonOn.setHidden(true);
			
				informationButton.setHidden(true);
				infoButton.setHidden(false);				
				infoButtonText.setHidden(false);				
				infoButtonOverlay.setHidden(false);
				
				settingsButtonOn.setHidden(true);
				settingsButton.setHidden(true);
				settingsButtonText.setHidden(true);
				settingsButtonOverlay.setHidden(true);				
			
				tidesButtonOn.setHidden(true);
				tidesButton.setHidden(true);
				tidesButtonText.setHidden(true);
				tidesButtonOverlay.setHidden(true);
				
				chartsButtonOn.setHidden(true);
				chartsButton.setHidden(true);			
				chartsButtonText.setHidden(true);
				chartsButtonOverlay.setHidden(true);
			
				navigationButton.setHidden(true);
				navigationText.setHidden(true);
				navigationButtonOverlay.setHidden(true);
							
				shareButton.setHidden(false);
				shareButtonText.setHidden(false);
				shareButtonOverlay.setHidden(false);
			}
			break;
			
			// Screen 905 shows back, favorites and info, and hides everything else.
			case 905: {
				backButton.setHidden(false);
				backButtonText.setHidden(false);
				backButtonOverlay.setHidden(false);
			
				favoritesButtonOn.setHidden(true);
				favoritesButton.setHidden(false);
				favoritesButtonText.setHidden(false);
				favoritesButtonOverlay.setHidden(false);				
				
				infoButtonOn.setHidden(true);
				informationButtonOn.setHidden(true);
			
				informationButton.setHidden(true);
				infoButton.setHidden(false);				
				infoButtonText.setHidden(false);				
				infoButtonOverlay.setHidden(false);
				
				settingsButtonOn.setHidden(true);
				settingsButton.setHidden(true);
				settingsButtonText.setHidden(true);
				settingsButtonOverlay.setHidden(true);				
			
				tidesButtonOn.setHidden(true);
				tidesButton.setHidden(true);
				tidesButtonText.setHidden(true);
				tidesButtonOverlay.setHidden(true);
				
				chartsButtonOn.setHidden(true);
				chartsButton.setHidden(true);			
				chartsButtonText.setHidden(true);
				chartsButtonOverlay.setHidden(true);
			
				navigationButton.setHidden(true);
				navigationText.setHidden(true);
				navigationButtonOverlay.setHidden(true);
							
				shareButton.setHidden(true);
				shareButtonText.setHidden(true);
				shareButtonOverlay.setHidden(true);
			}
			break;
					
			// Screen 906 follows 902's set but with neither info icon drawn.
			case 906: {
				backButton.setHidden(false);
				backButtonText.setHidden(false);
				backButtonOverlay.setHidden(false);
			
				favoritesButtonOn.setHidden(true);
				favoritesButton.setHidden(false);
				favoritesButtonText.setHidden(false);
				favoritesButtonOverlay.setHidden(false);				
				
				infoButtonOn.setHidden(true);
				// Only informationButtonOn marks the info slot here. The info label and overlay
				// stay visible, so the slot can still be tapped.
				informationButtonOn.setHidden(false);
				
				informationButton.setHidden(true);
				infoButton.setHidden(true);				
				infoButtonText.setHidden(false);				
				infoButtonOverlay.setHidden(false);
				
				settingsButtonOn.setHidden(true);
				settingsButton.setHidden(true);
				settingsButtonText.setHidden(true);
				settingsButtonOverlay.setHidden(true);				
			
				tidesButtonOn.setHidden(true);
				tidesButton.setHidden(false);
				tidesButtonText.setHidden(false);
				tidesButtonOverlay.setHidden(false);
				
				chartsButtonOn.setHidden(true);
				chartsButton.setHidden(false);
				chartsButtonText.setHidden(false);
				chartsButtonOverlay.setHidden(false);
			
				navigationButton.setHidden(false);
				navigationText.setHidden(false);
				navigationButtonOverlay.setHidden(false);
							
				shareButton.setHidden(false);
				shareButtonText.setHidden(false);
				shareButtonOverlay.setHidden(false);
			}
			break;
					
			// Screen 907 is 902 with tidesButtonOn replacing the tides icon.
			case 907: {
				backButton.setHidden(false);
				backButtonText.setHidden(false);
				backButtonOverlay.setHidden(false);
			
				favoritesButtonOn.setHidden(true);
				favoritesButton.setHidden(false);
				favoritesButtonText.setHidden(false);
				favoritesButtonOverlay.setHidden(false);				
				
				infoButtonOn.setHidden(true);
				informationButtonOn.setHidden(true);
				
				informationButton.setHidden(false);
				infoButton.setHidden(false);				
				infoButtonText.setHidden(false);				
				infoButtonOverlay.setHidden(false);
				
				settingsButtonOn.setHidden(true);
				settingsButton.setHidden(true);
				settingsButtonText.setHidden(true);
				settingsButtonOverlay.setHidden(true);				
			
				tidesButtonOn.setHidden(false);
				tidesButton.setHidden(true);
				tidesButtonText.setHidden(false);
				tidesButtonOverlay.setHidden(false);
				
				chartsButtonOn.setHidden(true);
				chartsButton.setHidden(false);
				chartsButtonText.setHidden(false);
				chartsButtonOverlay.setHidden(false);
			
				navigationButton.setHidden(false);
				navigationText.setHidden(false);
				navigationButtonOverlay.setHidden(false);
							
				shareButton.setHidden(false);
				shareButtonText.setHidden(false);
				shareButtonOverlay.setHidden(false);
			}
			break;
					
			// Screen 908 is 902 with chartsButtonOn replacing the charts icon.
			case 908: {
				backButton.setHidden(false);
				backButtonText.setHidden(false);
				backButtonOverlay.setHidden(false);
			
				favoritesButtonOn.setHidden(true);
				favoritesButton.setHidden(false);
				favoritesButtonText.setHidden(false);
				favoritesButtonOverlay.setHidden(false);				
				
				infoButtonOn.setHidden(true);
				informationButtonOn.setHidden(true);
				
				informationButton.setHidden(false);
				infoButton.setHidden(false);				
				infoButtonText.setHidden(false);				
				infoButtonOverlay.setHidden(false);
				
				settingsButtonOn.setHidden(true);
				settingsButton.setHidden(true);
				settingsButtonText.setHidden(true);
				settingsButtonOverlay.setHidden(true);				
			
				tidesButtonOn.setHidden(true);
				tidesButton.setHidden(false);
				tidesButtonText.setHidden(false);
				tidesButtonOverlay.setHidden(false);
				
				chartsButtonOn.setHidden(false);
				chartsButton.setHidden(true);
				chartsButtonText.setHidden(false);
				chartsButtonOverlay.setHidden(false);
			
				navigationButton.setHidden(false);
				navigationText.setHidden(false);
				navigationButtonOverlay.setHidden(false);
							
				shareButton.setHidden(false);
				shareButtonText.setHidden(false);
				shareButtonOverlay.setHidden(false);
			}
			break;
				
			// Screen 909 shows favoritesButtonOn in place of the favorites icon, together with
			// info and settings, and hides back.
			case 909: {
				backButton.setHidden(true);
				backButtonText.setHidden(true);
				backButtonOverlay.setHidden(true);

				favoritesButtonOn.setHidden(false);
				favoritesButton.setHidden(true);
				favoritesButtonText.setHidden(false);
				favoritesButtonOverlay.setHidden(false);				
				
				infoButtonOn.setHidden(true);
				informationButtonOn.setHidden(true);
				
				informationButton.setHidden(true);
				infoButton.setHidden(false);				
				infoButtonText.setHidden(false);				
				infoButtonOverlay.setHidden(false);
				
				settingsButtonOn.setHidden(true);
				settingsButton.setHidden(false);				
				settingsButtonText.setHidden(false);
				settingsButtonOverlay.setHidden(false);				
			
				tidesButtonOn.setHidden(true);
				tidesButton.setHidden(true);
				tidesButtonText.setHidden(true);
				tidesButtonOverlay.setHidden(true);	
				
				chartsButtonOn.setHidden(true);
				chartsButton.setHidden(true);			
				chartsButtonText.setHidden(true);
				chartsButtonOverlay.setHidden(true);				
						
				navigationButton.setHidden(true);
				navigationText.setHidden(true);
				navigationButtonOverlay.setHidden(true);
							
				shareButton.setHidden(true);
				shareButtonText.setHidden(true);
				shareButtonOverlay.setHidden(true);				
			}
			break;
			
			// Screen 910 shows back, favorites and infoButtonOn in place of the info icon, and
			// hides every other group.
			case 910: {
				backButton.setHidden(false);
				backButtonText.setHidden(false);
				backButtonOverlay.setHidden(false);

				favoritesButtonOn.setHidden(true);
				favoritesButton.setHidden(false);
				favoritesButtonText.setHidden(false);
				favoritesButtonOverlay.setHidden(false);				
				
				infoButtonOn.setHidden(false);
				informationButtonOn.setHidden(true);
				
				informationButton.setHidden(true);
				infoButton.setHidden(true);				
				infoButtonText.setHidden(false);				
				infoButtonOverlay.setHidden(false);
				
				settingsButtonOn.setHidden(true);
				settingsButton.setHidden(true);				
				settingsButtonText.setHidden(true);
				settingsButtonOverlay.setHidden(true);				
			
				tidesButtonOn.setHidden(true);
				tidesButton.setHidden(true);
				tidesButtonText.setHidden(true);
				tidesButtonOverlay.setHidden(true);	
				
				chartsButtonOn.setHidden(true);
				chartsButton.setHidden(true);			
				chartsButtonText.setHidden(true);
				chartsButtonOverlay.setHidden(true);				
						
				navigationButton.setHidden(true);
				navigationText.setHidden(true);
				navigationButtonOverlay.setHidden(true);
							
				shareButton.setHidden(true);
				shareButtonText.setHidden(true);
				shareButtonOverlay.setHidden(true);				
			}
			break;
			
			// Screen 911 is identical to 900.
			case 911: {
				backButton.setHidden(true);
				backButtonText.setHidden(true);
				backButtonOverlay.setHidden(true);
				
				favoritesButtonOn.setHidden(true);
				favoritesButton.setHidden(false);
				favoritesButtonText.setHidden(false);
				favoritesButtonOverlay.setHidden(false);				
				
				infoButtonOn.setHidden(true);
				informationButtonOn.setHidden(true);
				
				informationButton.setHidden(true);
				infoButton.setHidden(false);				
				infoButtonText.setHidden(false);				
				infoButtonOverlay.setHidden(false);
				
				settingsButtonOn.setHidden(true);
				settingsButton.setHidden(false);				
				settingsButtonText.setHidden(false);
				settingsButtonOverlay.setHidden(false);				
			
				tidesButtonOn.setHidden(true);
				tidesButton.setHidden(true);
				tidesButtonText.setHidden(true);
				tidesButtonOverlay.setHidden(true);
				
				chartsButtonOn.setHidden(true);
				chartsButton.setHidden(true);			
				chartsButtonText.setHidden(true);
				chartsButtonOverlay.setHidden(true);
						
				navigationButton.setHidden(true);
				navigationText.setHidden(true);
				navigationButtonOverlay.setHidden(true);
							
				shareButton.setHidden(true);
				shareButtonText.setHidden(true);
				shareButtonOverlay.setHidden(true);
			}
			break;
			
			// An unlisted screen leaves every element as it was, so the previous screen's
			// visibility stays on show.
			default:
			break;
		}
	}
	
	/**
	 * Visibility table for phones, keyed by currentScreen from 900 to 913. It never touches
	 * informationButton or informationButtonOn, and back stays hidden on every phone screen. A
	 * selected state shows the "On" image alongside the icon, which matches
	 * buttonLayoutForPhoneAll placing each "On" image as a bar under its label. The logo title and
	 * main menu icons are changed only by 900, 902 and 903, which show them, and 906, which hides
	 * the menu icons. After 906, a screen such as 901 therefore leaves the menu icons hidden.
	 */
	void showAndHideButtonsPhone() {
		
		appData.log("BottomBarMenuView: showAndHideButtonsPhone " + appData.currentScreen);
		// FBLoggedIn is reset to false on every call, before the switch, so unlisted screens reset
		// it too.
		appData.FBLoggedIn = false;
		switch (appData.currentScreen) {
			case 900: {
				backButton.setHidden(true);
				backButtonText.setHidden(true);
				backButtonOverlay.setHidden(true);
				
				favoritesButtonOn.setHidden(true);
				favoritesButton.setHidden(false);
				favoritesButtonText.setHidden(false);
				favoritesButtonOverlay.setHidden(false);				
				
				infoButtonOn.setHidden(true);
				infoButton.setHidden(false);
				infoButtonText.setHidden(false);
				infoButtonOverlay.setHidden(false);
				
				settingsButtonOn.setHidden(true);
				settingsButton.setHidden(false);
				settingsButtonText.setHidden(false);
				settingsButtonOverlay.setHidden(false);				
			
				tidesButtonOn.setHidden(true);
				tidesButton.setHidden(true);
				tidesButtonText.setHidden(true);
				tidesButtonOverlay.setHidden(true);
				
				chartsButtonOn.setHidden(true);
				chartsButton.setHidden(true);
				chartsButtonText.setHidden(true);
				chartsButtonOverlay.setHidden(true);
				
				navigationButton.setHidden(true);
				navigationText.setHidden(true);
				navigationButtonOverlay.setHidden(true);
				
				shareButton.setHidden(true);
				shareButtonText.setHidden(true);
				shareButtonOverlay.setHidden(true);
				
				addToFavoritesButton.setHidden(true);
				addtoFavoritesText.setHidden(true);
				addToFavoritesButtonOverlay.setHidden(true);
				
				// 900, 902 and 903 are the only cases that show the title image and menu icons
				// again after 906 has hidden them.
				appData.logoView.titleImage.setHidden(false);
				appData.mainMenuButton.menuIcon.setHidden(false);
				appData.mainMenuButton.overlayIcon.setHidden(false);
				
				appData.log("BottomBarMenuView: MAPScreen finish");
			}
			break;
				
			// Screen 901 matches 900's buttons but leaves the title image and menu icons as they
			// were.
			case 901: {
				backButton.setHidden(true);
				backButtonText.setHidden(true);
				backButtonOverlay.setHidden(true);
				
				favoritesButtonOn.setHidden(true);
				favoritesButton.setHidden(false);
				favoritesButtonText.setHidden(false);
				favoritesButtonOverlay.setHidden(false);				
					
				infoButtonOn.setHidden(true);
				infoButton.setHidden(false);				
				infoButtonText.setHidden(false);				
				infoButtonOverlay.setHidden(false);
				
				settingsButtonOn.setHidden(true);
				settingsButton.setHidden(false);
				settingsButtonText.setHidden(false);
				settingsButtonOverlay.setHidden(false);				
			
				tidesButtonOn.setHidden(true);
				tidesButton.setHidden(true);
				tidesButtonText.setHidden(true);
				tidesButtonOverlay.setHidden(true);
				
				chartsButtonOn.setHidden(true);
				chartsButton.setHidden(true);
				chartsButtonText.setHidden(true);
				chartsButtonOverlay.setHidden(true);
				
				navigationButton.setHidden(true);
				navigationText.setHidden(true);
				navigationButtonOverlay.setHidden(true);
				
				shareButton.setHidden(true);
				shareButtonText.setHidden(true);
				shareButtonOverlay.setHidden(true);
				
				addToFavoritesButton.setHidden(true);
				addtoFavoritesText.setHidden(true);
				addToFavoritesButtonOverlay.setHidden(true);
			}
			break;
			
			// Screen 902 shows info, tides, charts, share and add-to-favorites. Favorites and
			// settings are hidden, so tides and share can use their slots.
			case 902: {
				backButton.setHidden(true);
				backButtonText.setHidden(true);
				backButtonOverlay.setHidden(true);
				
				favoritesButtonOn.setHidden(true);
				favoritesButton.setHidden(true);
				favoritesButtonText.setHidden(true);
				favoritesButtonOverlay.setHidden(true);				
				
				infoButtonOn.setHidden(true);
				infoButton.setHidden(false);
				infoButtonText.setHidden(false);
				infoButtonOverlay.setHidden(false);
				
				settingsButtonOn.setHidden(true);
				settingsButton.setHidden(true);
				settingsButtonText.setHidden(true);
				settingsButtonOverlay.setHidden(true);				
			
				tidesButtonOn.setHidden(true);
				tidesButton.setHidden(false);
				tidesButtonText.setHidden(false);
				tidesButtonOverlay.setHidden(false);
				
				chartsButtonOn.setHidden(true);
				chartsButton.setHidden(false);
				chartsButtonText.setHidden(false);
				chartsButtonOverlay.setHidden(false);
				
				navigationButton.setHidden(true);
				navigationText.setHidden(true);
				navigationButtonOverlay.setHidden(true);
				
				shareButton.setHidden(false);
				shareButtonText.setHidden(false);
				shareButtonOverlay.setHidden(false);
				
				addToFavoritesButton.setHidden(false);
				addtoFavoritesText.setHidden(false);
				addToFavoritesButtonOverlay.setHidden(false);
				
				// FBHidden is set only here and never reset to false by this class.
				appData.FBHidden = true;
				
				appData.logoView.titleImage.setHidden(false);
				appData.mainMenuButton.menuIcon.setHidden(false);
				appData.mainMenuButton.overlayIcon.setHidden(false);
			}
			break;
				
			// Screen 903 is 900 with the settings selection bar shown under its label.
			case 903: {
				backButton.setHidden(true);
				backButtonText.setHidden(true);
				backButtonOverlay.setHidden(true);
								
				favoritesButtonOn.setHidden(true);
				favoritesButton.setHidden(false);
				favoritesButtonText.setHidden(false);
				favoritesButtonOverlay.setHidden(false);				
				
				infoButtonOn.setHidden(true);
				infoButton.setHidden(false);
				infoButtonText.setHidden(false);
				infoButtonOverlay.setHidden(false);
				
				settingsButtonOn.setHidden(false);
				settingsButton.setHidden(false);
				settingsButtonText.setHidden(false);
				settingsButtonOverlay.setHidden(false);				
			
				tidesButtonOn.setHidden(true);
				tidesButton.setHidden(true);
				tidesButtonText.setHidden(true);
				tidesButtonOverlay.setHidden(true);
				
				chartsButtonOn.setHidden(true);
				chartsButton.setHidden(true);
				chartsButtonText.setHidden(true);
				chartsButtonOverlay.setHidden(true);
				
				navigationButton.setHidden(true);
				navigationText.setHidden(true);
				navigationButtonOverlay.setHidden(true);
				
				shareButton.setHidden(true);
				shareButtonText.setHidden(true);
				shareButtonOverlay.setHidden(true);
				
				addToFavoritesButton.setHidden(true);
				addtoFavoritesText.setHidden(true);
				addToFavoritesButtonOverlay.setHidden(true);
				
				appData.logoView.titleImage.setHidden(false);
				appData.mainMenuButton.menuIcon.setHidden(false);
				appData.mainMenuButton.overlayIcon.setHidden(false);
			}
			break;
			
			// Screen 904 swaps settings for share in the left slot and keeps favorites and info.
			case 904: {
				backButton.setHidden(true);
				backButtonText.setHidden(true);
				backButtonOverlay.setHidden(true);
			
				favoritesButtonOn.setHidden(true);
				favoritesButton.setHidden(false);
				favoritesButtonText.setHidden(false);
				favoritesButtonOverlay.setHidden(false);				
				
				infoButtonOn.setHidden(true);
				infoButton.setHidden(false);
				infoButtonText.setHidden(false);
				infoButtonOverlay.setHidden(false);		
				
				settingsButtonOn.setHidden(true);
				settingsButton.setHidden(true);
				settingsButtonText.setHidden(true);
				settingsButtonOverlay.setHidden(true);				
			
				tidesButtonOn.setHidden(true);
				tidesButton.setHidden(true);
				tidesButtonText.setHidden(true);
				tidesButtonOverlay.setHidden(true);
				
				chartsButtonOn.setHidden(true);
				chartsButton.setHidden(true);
				chartsButtonText.setHidden(true);
				chartsButtonOverlay.setHidden(true);
				
				navigationButton.setHidden(true);
				navigationText.setHidden(true);
				navigationButtonOverlay.setHidden(true);
				
				shareButton.setHidden(false);
				shareButtonText.setHidden(false);
				shareButtonOverlay.setHidden(false);
				
				addToFavoritesButton.setHidden(true);
				addtoFavoritesText.setHidden(true);
				addToFavoritesButtonOverlay.setHidden(true);
			}
			break;
			
			// Screen 905 is identical to 904 and leaves the logo and menu untouched.
			case 905: {
				backButton.setHidden(true);
				backButtonText.setHidden(true);
				backButtonOverlay.setHidden(true);
				
				favoritesButtonOn.setHidden(true);
				favoritesButton.setHidden(false);
				favoritesButtonText.setHidden(false);				
				favoritesButtonOverlay.setHidden(false);
				
				infoButtonOn.setHidden(true);
				infoButton.setHidden(false);				
				infoButtonText.setHidden(false);				
				infoButtonOverlay.setHidden(false);
				
				settingsButtonOn.setHidden(true);
				settingsButton.setHidden(true);
				settingsButtonText.setHidden(true);
				settingsButtonOverlay.setHidden(true);				
							
				tidesButtonOn.setHidden(true);
				tidesButton.setHidden(true);
				tidesButtonText.setHidden(true);
				tidesButtonOverlay.setHidden(true);
				
				chartsButtonOn.setHidden(true);
				chartsButton.setHidden(true);			
				chartsButtonText.setHidden(true);
				chartsButtonOverlay.setHidden(true);
				
				navigationButton.setHidden(true);
				navigationText.setHidden(true);
				navigationButtonOverlay.setHidden(true);
							
				shareButton.setHidden(false);
				shareButtonText.setHidden(false);
				shareButtonOverlay.setHidden(false);
				
				addToFavoritesButton.setHidden(true);
				addtoFavoritesText.setHidden(true);
				addToFavoritesButtonOverlay.setHidden(true);
			}
			break;
			
			// Screen 906 shows only info with its selection bar. Every other group is hidden,
			// along with the main menu icon and its overlay.
			case 906: {
				backButton.setHidden(true);
				backButtonText.setHidden(true);
				backButtonOverlay.setHidden(true);
								
				favoritesButtonOn.setHidden(true);
				favoritesButton.setHidden(true);
				favoritesButtonText.setHidden(true);
				favoritesButtonOverlay.setHidden(true);				
				
				infoButtonOn.setHidden(false);
				infoButton.setHidden(false);				
				infoButtonText.setHidden(false);				
				infoButtonOverlay.setHidden(false);
				
				settingsButtonOn.setHidden(true);
				settingsButton.setHidden(true);
				settingsButtonText.setHidden(true);
				settingsButtonOverlay.setHidden(true);				
							
				tidesButtonOn.setHidden(true);
				tidesButton.setHidden(true);
				tidesButtonText.setHidden(true);
				tidesButtonOverlay.setHidden(true);
				
				chartsButtonOn.setHidden(true);
				chartsButton.setHidden(true);			
				chartsButtonText.setHidden(true);
				chartsButtonOverlay.setHidden(true);
				
				navigationButton.setHidden(true);
				navigationText.setHidden(true);
				navigationButtonOverlay.setHidden(true);
							
				shareButton.setHidden(true);
				shareButtonText.setHidden(true);
				shareButtonOverlay.setHidden(true);				
				
				addToFavoritesButton.setHidden(true);
				addtoFavoritesText.setHidden(true);
				addToFavoritesButtonOverlay.setHidden(true);
				
				// These menu icons stay hidden until a visit to 900, 902 or 903 shows them again.
				appData.mainMenuButton.menuIcon.setHidden(true);
				appData.mainMenuButton.overlayIcon.setHidden(true);
			}
			break;
					
			// Screen 907 is 902's set plus the tides selection bar. It leaves the logo and menu
			// icons unchanged.
			case 907: {
				backButton.setHidden(true);
				backButtonText.setHidden(true);
				backButtonOverlay.setHidden(true);
						
				favoritesButtonOn.setHidden(true);
				favoritesButton.setHidden(true);
				favoritesButtonText.setHidden(true);
				favoritesButtonOverlay.setHidden(true);				
				
				infoButtonOn.setHidden(true);
				infoButton.setHidden(false);				
				infoButtonText.setHidden(false);				
				infoButtonOverlay.setHidden(false);
				
				settingsButtonOn.setHidden(true);
				settingsButton.setHidden(true);
				settingsButtonText.setHidden(true);
				settingsButtonOverlay.setHidden(true);				
			
				tidesButtonOn.setHidden(false);
				tidesButton.setHidden(false);
				tidesButtonText.setHidden(false);
				tidesButtonOverlay.setHidden(false);
				
				chartsButtonOn.setHidden(true);
				chartsButton.setHidden(false);
				chartsButtonText.setHidden(false);
				chartsButtonOverlay.setHidden(false);
				
				navigationButton.setHidden(true);
				navigationText.setHidden(true);
				navigationButtonOverlay.setHidden(true);
				
				shareButton.setHidden(false);
				shareButtonText.setHidden(false);
				shareButtonOverlay.setHidden(false);
				
				addToFavoritesButton.setHidden(false);
				addtoFavoritesText.setHidden(false);
				addToFavoritesButtonOverlay.setHidden(false);	
			}
			break;
					
			// Screen 908 is 902's set plus the charts selection bar.
			case 908: {
				backButton.setHidden(true);
				backButtonText.setHidden(true);
				backButtonOverlay.setHidden(true);
				
				favoritesButtonOn.setHidden(true);
				favoritesButton.setHidden(true);
				favoritesButtonText.setHidden(true);
				favoritesButtonOverlay.setHidden(true);				
			
				infoButtonOn.setHidden(true);
				infoButton.setHidden(false);				
				infoButtonText.setHidden(false);				
				infoButtonOverlay.setHidden(false);
				
				settingsButtonOn.setHidden(true);
				settingsButton.setHidden(true);
				settingsButtonText.setHidden(true);
				settingsButtonOverlay.setHidden(true);				
			
				tidesButtonOn.setHidden(true);
				tidesButton.setHidden(false);
				tidesButtonText.setHidden(false);
				tidesButtonOverlay.setHidden(false);
				
				chartsButtonOn.setHidden(false);
				chartsButton.setHidden(false);
				chartsButtonText.setHidden(false);
				chartsButtonOverlay.setHidden(false);
				
				navigationButton.setHidden(true);
				navigationText.setHidden(true);
				navigationButtonOverlay.setHidden(true);
				
				shareButton.setHidden(false);
				shareButtonText.setHidden(false);
				shareButtonOverlay.setHidden(false);
				
				addToFavoritesButton.setHidden(false);
				addtoFavoritesText.setHidden(false);
				addToFavoritesButtonOverlay.setHidden(false);
			}
			break;
					
			// Screen 909 shows favorites with its selection bar, plus info and share.
			case 909: {
				backButton.setHidden(true);
				backButtonText.setHidden(true);
				backButtonOverlay.setHidden(true);
				
				favoritesButtonOn.setHidden(false);
				favoritesButton.setHidden(false);
				favoritesButtonText.setHidden(false);
				favoritesButtonOverlay.setHidden(false);				
			
				infoButtonOn.setHidden(true);
				infoButton.setHidden(false);				
				infoButtonText.setHidden(false);				
				infoButtonOverlay.setHidden(false);
				
				settingsButtonOn.setHidden(true);
				settingsButton.setHidden(true);
				settingsButtonText.setHidden(true);
				settingsButtonOverlay.setHidden(true);
							
				tidesButtonOn.setHidden(true);
				tidesButton.setHidden(true);
				tidesButtonText.setHidden(true);
				tidesButtonOverlay.setHidden(true);
				
				chartsButtonOn.setHidden(true);
				chartsButton.setHidden(true);
				chartsButtonText.setHidden(true);
				chartsButtonOverlay.setHidden(true);
				
				navigationButton.setHidden(true);
				navigationText.setHidden(true);
				navigationButtonOverlay.setHidden(true);
				
				shareButton.setHidden(false);
				shareButtonText.setHidden(false);
				shareButtonOverlay.setHidden(false);
				
				addToFavoritesButton.setHidden(true);
				addtoFavoritesText.setHidden(true);
				addToFavoritesButtonOverlay.setHidden(true);
			}
			break;
					
			// Screen 910 shows favorites, info with its selection bar, and share.
			case 910: {
				backButton.setHidden(true);
				backButtonText.setHidden(true);
				backButtonOverlay.setHidden(true);
				
				favoritesButtonOn.setHidden(true);
				favoritesButton.setHidden(false);
				favoritesButtonText.setHidden(false);
				favoritesButtonOverlay.setHidden(false);				
			
				infoButtonOn.setHidden(false);
				infoButton.setHidden(false);				
				infoButtonText.setHidden(false);				
				infoButtonOverlay.setHidden(false);	
				
				settingsButtonOn.setHidden(true);
				settingsButton.setHidden(true);
				settingsButtonText.setHidden(true);
				settingsButtonOverlay.setHidden(true);				
									
				tidesButtonOn.setHidden(true);
				tidesButton.setHidden(true);
				tidesButtonText.setHidden(true);
				tidesButtonOverlay.setHidden(true);
				
				chartsButtonOn.setHidden(true);
				chartsButton.setHidden(true);
				chartsButtonText.setHidden(true);
				chartsButtonOverlay.setHidden(true);
				
				navigationButton.setHidden(true);
				navigationText.setHidden(true);
				navigationButtonOverlay.setHidden(true);
				
				shareButton.setHidden(false);
				shareButtonText.setHidden(false);
				shareButtonOverlay.setHidden(false);
				
				addToFavoritesButton.setHidden(true);
				addtoFavoritesText.setHidden(true);
				addToFavoritesButtonOverlay.setHidden(true);		
			}
			break;
			
			// Screen 911 shows favorites, info and share, the same as 904.
			case 911: {
				backButton.setHidden(true);
				backButtonText.setHidden(true);
				backButtonOverlay.setHidden(true);
				
				favoritesButtonOn.setHidden(true);
				favoritesButton.setHidden(false);
				favoritesButtonText.setHidden(false);
				favoritesButtonOverlay.setHidden(false);				
					
				infoButtonOn.setHidden(true);
				infoButton.setHidden(false);				
				infoButtonText.setHidden(false);				
				infoButtonOverlay.setHidden(false);
					
				settingsButtonOn.setHidden(true);
				settingsButton.setHidden(true);
				settingsButtonText.setHidden(true);
				settingsButtonOverlay.setHidden(true);				
							
				tidesButtonOn.setHidden(true);
				tidesButton.setHidden(true);
				tidesButtonText.setHidden(true);
				tidesButtonOverlay.setHidden(true);
					
				chartsButtonOn.setHidden(true);
				chartsButton.setHidden(true);
				chartsButtonText.setHidden(true);
				chartsButtonOverlay.setHidden(true);
				
				navigationButton.setHidden(true);
				navigationText.setHidden(true);
				navigationButtonOverlay.setHidden(true);
				
				shareButton.setHidden(false);
				shareButtonText.setHidden(false);
				shareButtonOverlay.setHidden(false);
				
				addToFavoritesButton.setHidden(true);
				addtoFavoritesText.setHidden(true);
				addToFavoritesButtonOverlay.setHidden(true);
			}
			break;
					
			// Screen 912 hides every element this method handles, leaving an empty bar.
			case 912: {
				backButton.setHidden(true);
				backButtonText.setHidden(true);
				backButtonOverlay.setHidden(true);
				
				favoritesButtonOn.setHidden(true);
				favoritesButton.setHidden(true);
				favoritesButtonText.setHidden(true);
				favoritesButtonOverlay.setHidden(true);				
			
				infoButtonOn.setHidden(true);
				infoButton.setHidden(true);				
				infoButtonText.setHidden(true);				
				infoButtonOverlay.setHidden(true);
				
				settingsButtonOn.setHidden(true);
				settingsButton.setHidden(true);
				settingsButtonText.setHidden(true);
				settingsButtonOverlay.setHidden(true);				
			
				tidesButtonOn.setHidden(true);
				tidesButton.setHidden(true);
				tidesButtonText.setHidden(true);
				tidesButtonOverlay.setHidden(true);
				
				chartsButtonOn.setHidden(true);
				chartsButton.setHidden(true);
				chartsButtonText.setHidden(true);
				chartsButtonOverlay.setHidden(true);
				
				navigationButton.setHidden(true);
				navigationText.setHidden(true);
				navigationButtonOverlay.setHidden(true);
				
				shareButton.setHidden(true);
				shareButtonText.setHidden(true);
				shareButtonOverlay.setHidden(true);
				
				addToFavoritesButton.setHidden(true);
				addtoFavoritesText.setHidden(true);
				addToFavoritesButtonOverlay.setHidden(true);
			}
			break;
			
			// Screen 913 shows tides, charts, share and add-to-favorites, and hides info, unlike
			// 902.
			case 913: {
				backButton.setHidden(true);
				backButtonText.setHidden(true);
				backButtonOverlay.setHidden(true);
				
				favoritesButtonOn.setHidden(true);
				favoritesButton.setHidden(true);
				favoritesButtonText.setHidden(true);
				favoritesButtonOverlay.setHidden(true);				
			
				infoButtonOn.setHidden(true);
				infoButton.setHidden(true);				
				infoButtonText.setHidden(true);				
				infoButtonOverlay.setHidden(true);
				
				settingsButtonOn.setHidden(true);
				settingsButton.setHidden(true);
				settingsButtonText.setHidden(true);
				settingsButtonOverlay.setHidden(true);				
			
				tidesButtonOn.setHidden(true);
				tidesButton.setHidden(false);
				tidesButtonText.setHidden(false);
				tidesButtonOverlay.setHidden(false);
				
				chartsButtonOn.setHidden(true);
				chartsButton.setHidden(false);
				chartsButtonText.setHidden(false);
				chartsButtonOverlay.setHidden(false);
				
				navigationButton.setHidden(true);
				navigationText.setHidden(true);
				navigationButtonOverlay.setHidden(true);
					
				shareButton.setHidden(false);
				shareButtonText.setHidden(false);
				shareButtonOverlay.setHidden(false);
				
				addToFavoritesButton.setHidden(false);
				addtoFavoritesText.setHidden(false);
				addToFavoritesButtonOverlay.setHidden(false);
			}
			break;
			
			// An unlisted screen changes no visibility here, although FBLoggedIn has already been
			// reset above.
			default:
			break;
		}
	}
		
}
