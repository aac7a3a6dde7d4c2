/*
 * Builds and updates a small strip in the top-right of the screen holding a menu icon, an
 * invisible clickable area, and hidden sunrise/sunset and tide readouts. initialize must run
 * first, because it creates cView and every subview that updateSizes and the show/set methods use.
 * Layout runs right to left: the overlay sits at the container's right end, and each later element
 * is placed to the left of the one before it, using that element's frame.pX. Callers fill the
 * readouts with setSunInfo and setTidesInfo, then reveal them with showSunInfo and showTidesInfo.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.Color;
import android.view.Gravity;

public class MainMenuButton
{
	/**
	 * Written only by updateSizes; initialize keeps its own local containerX and containerY
	 * instead.
	 */
	int top = 0;
	int left = 0;
	int width = 640;
		int height = 75;

	UIView cView;
	UIImageView menuIcon;
	UIImageView overlayIcon;
	UITextView sunLabel;
	UIImageView sunImage;
	UITextView tideLabel;
	UIImageView tideImage;

	AppData appData;
	cLocalization localization;

	MainMenuButton(AppData _appData)
	{
		appData = _appData;
		localization = appData.localization;
	}

	//==========================================================================================================================
	void initialize()
	{
		// One unit is a 0.75 cm square, and the container is five units wide and one tall. For
		// example, if 0.75 cm is 60 px on a 1080 px wide screen, the container is 300 px wide at x
		// = 780.
		width = appData.pixelsFrom_cm(0.75);
		height = appData.pixelsFrom_cm(0.75);

		cView = new UIView(appData);
		CGRect containerFrame = new CGRect();

		//setup the background
		int containerWidth = width * 5;
		int containerHeight = height;
		int containerX = 0;
		int containerY = 0;
		// The strip's bottom edge lines up with the bottom of the top red bar. With a 120 px bar
		// and a 60 px height, y = 60.
		containerY = appData.pixelsFrom_cm(appData.topRedBarHeight) - containerHeight;
		containerX = appData.screenWidth - containerWidth;

		// Only phones get the computed frame; on other devices cView is initialized with the
		// CGRect exactly as constructed.
		if(appData.isPhone)
		{
			containerFrame.CGRectMake(containerX, containerY , containerWidth, containerHeight);
		}
		cView.initWithFrame(containerFrame);
		cView.setBackground(Color.TRANSPARENT);

		//setup the icon
		int iconWidth = width / 2;
		// The icon is half a unit wide with a 0.8 aspect ratio, so a 60 px unit gives 30 x 24. It
		// is placed left of cView.frame.sX by its width plus a 0.12 cm gap and centered on half of
		// cView.frame.sY. updateSizes repeats this using width * 5 and height.
		int iconHeight = (int)((double)iconWidth * 0.8);
		int iconLeft =  cView.frame.sX - iconWidth - appData.pixelsFrom_cm(0.12);
		int iconTop = (cView.frame.sY / 2) - (iconHeight / 2);
		CGRect iconFrame = new CGRect();
		iconFrame.CGRectMake(iconLeft,iconTop,iconWidth,iconHeight);
		menuIcon = new UIImageView(appData);
		if(appData.isRetina)
			menuIcon.initWithFrame(iconFrame,R.drawable.botao_menu);
		else
			menuIcon.initWithFrame(iconFrame,R.drawable.botao_menu);
		cView.addView(menuIcon);

		//setup the unselected button overlay
		int overlayWidth = width;
		int overlayHeight = height;
		// The overlay covers the rightmost unit of the container. It shows R.drawable.empty on a
		// transparent background and is the element registered with setClickable.
		int overlayLeft = cView.frame.sX - overlayWidth;
		int overlayTop = 0;
		overlayIcon = new UIImageView(appData);
		CGRect overlayFrame = new CGRect();
		overlayFrame.CGRectMake(overlayLeft, overlayTop, overlayWidth, overlayHeight);
		overlayIcon.initWithFrame(overlayFrame, R.drawable.empty);
		overlayIcon.setBackground(Color.TRANSPARENT);
		cView.addView(overlayIcon);
		overlayIcon.setClickable(920,"");

		//setup the sun time text label
		int sunLabelWidth = width;
		int sunLabelHeight = height;
		// Each readout element takes its left edge from the pX of the element to its right, so the
		// row fills leftward: overlay, sun time, sun icon, tide time, tide icon.
		int sunLabelLeft =  overlayIcon.frame.pX - sunLabelWidth;
		int sunLabelTop = 0;
		// lbFrame is the same CGRect object as overlayFrame, so every CGRectMake from here on
		// rewrites that one object.
		CGRect lbFrame = overlayFrame;
		sunLabel = new UITextView(appData);
		lbFrame.CGRectMake(sunLabelLeft,sunLabelTop,sunLabelWidth,sunLabelHeight);
		sunLabel.initWithFrame(lbFrame,"14:03");
		sunLabel.setFontSize(appData.pixelsFrom_cm(0.2));
		sunLabel.setFontColor(Color.WHITE);
		sunLabel.textViewArea.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		sunLabel.textViewArea.setTypeface(appData.currentFontRegular);
		sunLabel.setBackgroundColor(Color.TRANSPARENT);
		cView.addView(sunLabel);

		//setup the sunrise/sunset icon
		int sunImageWidth = appData.pixelsFrom_cm(0.3);
		// The icon is 0.3 cm wide with a 0.89 aspect ratio, sits 0.1 cm left of its label and is
		// vertically centered; the tide icon below uses the same sizes.
		int sunImageHeight = (int)((double)sunImageWidth * 0.89);
		int sunImageLeft =  sunLabel.frame.pX - sunImageWidth - appData.pixelsFrom_cm(0.1);
		int sunImageTop = (cView.frame.sY / 2) - (sunImageHeight / 2);
		sunImage = new UIImageView(appData);
		lbFrame.CGRectMake(sunImageLeft, sunImageTop, sunImageWidth, sunImageHeight);
		sunImage.initWithFrame(lbFrame,R.drawable.sunrise_top_menu);
		cView.addView(sunImage);

		//setup the tide text label
		int tideLabelWidth = width;
		int tideLabelHeight = height;
		int tideLabelLeft =  sunImage.frame.pX - tideLabelWidth;
		int tideLabelTop = 0;
		tideLabel = new UITextView(appData);

		lbFrame.CGRectMake(tideLabelLeft, tideLabelTop, tideLabelWidth, tideLabelHeight);
		tideLabel.initWithFrame(lbFrame,"21:42");
		tideLabel.setFontSize(appData.pixelsFrom_cm(0.2));
		tideLabel.setFontColor(Color.WHITE);
		tideLabel.textViewArea.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
		tideLabel.textViewArea.setTypeface(appData.currentFontRegular);
		tideLabel.setBackgroundColor(Color.TRANSPARENT);
		cView.addView(tideLabel);

		//setup the tide icon
		int tideImageWidth = appData.pixelsFrom_cm(0.3);
		int tideImageHeight = (int)((double)tideImageWidth * 0.89);
		int tideImageLeft =  tideLabel.frame.pX - tideImageWidth - appData.pixelsFrom_cm(0.1);
		int tideImageTop = (cView.frame.sY / 2) - (tideImageHeight / 2);
		tideImage = new UIImageView(appData);
		lbFrame.CGRectMake(tideImageLeft, tideImageTop, tideImageWidth, tideImageHeight);
		tideImage.initWithFrame(lbFrame, R.drawable.tide_up_top_menu);
		cView.addView(tideImage);

		//initially we hide the sun and tide info
		sunLabel.setHidden(true);
		sunImage.setHidden(true);
		tideLabel.setHidden(true);
		tideImage.setHidden(true);
	}

	void localize()
	{

	}

	//==========================================================================================================================
	void updateSizes()
	{
		width = appData.pixelsFrom_cm(0.75);
		height = appData.pixelsFrom_cm(0.75);

		// Repeats the right-aligned, bar-bottom placement from initialize on every device type,
		// storing it in left and top. Only cView and menuIcon are refitted; the other subviews
		// keep their frames from initialize.
		left = appData.screenWidth - width * 5;
		top = appData.pixelsFrom_cm(appData.topRedBarHeight) - height;


		CGRect cFrame = new CGRect();
		cFrame.CGRectMake(left,top,width * 5,height);
		cView.setFrame(cFrame);

		int iconWidth = width / 2;
		int iconHeight = (int)((double)iconWidth * 0.8);
		CGRect iconFrame = new CGRect();
		iconFrame.CGRectMake(width * 5 - iconWidth - appData.pixelsFrom_cm(0.12), (height / 2) - (iconHeight / 2), iconWidth, iconHeight);
		menuIcon.setFrame(iconFrame);
	}

	//==========================================================================================================================
	void showSunInfo(Boolean show)
	{
		appData.log("showSunInfo visible: [" + show + "]");

		// A null Boolean throws NullPointerException on unboxing. The label and icon are always
		// shown or hidden together.
		if(show)
		{
			sunLabel.setHidden(false);
			sunImage.setHidden(false);

		}
		else
		{
			sunLabel.setHidden(true);
			sunImage.setHidden(true);
		}

	}

	//------------------------------------------------------------------------------------
	void setSunInfo(Boolean isSunset,String time_)
	{
		appData.log("setSunInfo visible: [" + isSunset + "] time_ [" + time_ + "]");

		// The text is set the same way in both branches; isSunset only picks the sunset or sunrise
		// icon.
		if(isSunset)
		{
			sunLabel.setText(time_);
			sunImage.setImage(R.drawable.sunset_top_menu);
		}
		else
		{
			sunLabel.setText(time_);
			sunImage.setImage(R.drawable.sunrise_top_menu);
		}

	}

	//==========================================================================================================================
	void showTidesInfo(Boolean show)
	{
		appData.log("showTidesInfo visible: [" + show + "]");

		if(show)
		{
			tideLabel.setHidden(false);
			tideImage.setHidden(false);

		}
		else
		{
			tideLabel.setHidden(true);
			tideImage.setHidden(true);
		}
	}

	//------------------------------------------------------------------------------------
	void setTidesInfo(String tide_,String time_)
	{
		appData.log("setTidesInfo tide_: [" + tide_ + "] time_ [" + time_ + "]");

		// Only the exact string "PM" selects the tide-up icon, and any other value selects
		// tide-down. tide_ must not be null, or equals throws.
		if(tide_.equals("PM"))
		{
			tideLabel.setText(time_);
			tideImage.setImage(R.drawable.tide_up_top_menu);
		}
		else
		{
			tideLabel.setText(time_);
			tideImage.setImage(R.drawable.tide_down_top_menu);
		}
	}



}
