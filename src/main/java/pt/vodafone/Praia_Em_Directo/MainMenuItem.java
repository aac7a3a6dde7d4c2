/*
 * Builds one row of the side menu inside a transparent container and turns a touch-down on that
 * row into a button click carrying the row's itemID. The constructor creates the container and
 * registers the row as its touch listener. initView must be called next, because it sets itemID
 * and reads cView.frame to size the background, icon and separator.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

public class MainMenuItem implements View.OnTouchListener
{

	int itemID = 0;

	UIImageView backgroundImageView;
	UIImageView logoImageView;
	UITextView itemLabel;
	UIView separatorView;

	UIView cView;

	AppData appData;
	cLocalization localization;

	public MainMenuItem(AppData _appData,CGRect container)
	{
		appData = _appData;
		localization = appData.localization;


		cView = new UIView(appData);
		cView.initWithFrame(container);
		cView.setBackground(Color.TRANSPARENT);

		cView.container.setOnTouchListener(this);
	}

	//==========================================================================================================================
	public void initView(int ix,String icon,String name,int rowHeight,int itemID_,Boolean top,Boolean bottom)
	{
		itemID = itemID_;
		CGRect mFrame = new CGRect();
		mFrame.CGRectMake(0,0,cView.frame.sX,cView.frame.sY);

		// background depends on the row position: top, bottom or middle
		backgroundImageView = new UIImageView(appData);
		// top wins when both flags are set; a row that is neither top nor bottom gets the middle
		// background.
		if(top) {
			backgroundImageView.initWithFrame(mFrame,R.drawable.menu_lateral_cima);
		} else {
			if(bottom) {
				backgroundImageView.initWithFrame(mFrame,R.drawable.menu_lateral_baixo);
			} else {
				backgroundImageView.initWithFrame(mFrame,R.drawable.menu_lateral_meio);
			}
		}

		cView.addView(backgroundImageView);

		//Row Image
		int iconSize = (int)(rowHeight / 1.5);
		int margin = 10;
		CGRect iconFrame = new CGRect();
		iconFrame.CGRectMake(margin,(cView.frame.sY/2) - (iconSize/2),iconSize,iconSize);
		logoImageView = new UIImageView(appData);

		// resolve the icon drawable by its name
		int imgCode = appData.appContext.getResources().getIdentifier(icon, "drawable", appData.appContext.getPackageName());


		if(appData.isRetina || appData.isRetina2)
		{
			logoImageView.initWithFrame(iconFrame,imgCode);
		}
		else
		{
			logoImageView.initWithFrame(iconFrame,imgCode);
		}


		cView.addView(logoImageView);

		//---------------------------------------------------------------------------------
		//TEXT label
		int textHorizontalMargin = appData.pixelsFrom_cm(0.5);
		int tHeight = appData.pixelsFrom_cm(0.4);
		int vMargin = appData.pixelsFrom_cm(0.1);
		// The label width comes from the side view's width minus 0.6 cm, not from the container
		// frame.
		int tWidth = appData.sideView.width - (appData.pixelsFrom_cm(0.3) * 2);
		CGRect lbFrame = new CGRect();
		lbFrame.CGRectMake(textHorizontalMargin,vMargin,tWidth,tHeight);
		itemLabel = new UITextView(appData);
		itemLabel.initWithFrame(lbFrame,name);
		itemLabel.textViewArea.setIncludeFontPadding(false);

		itemLabel.setFontSize(appData.pixelsFrom_cm(0.25));
		itemLabel.textViewArea.setTypeface(appData.currentFontRegular);
		itemLabel.setFontColor(Color.WHITE);
		itemLabel.setBackgroundColor(Color.TRANSPARENT);
		itemLabel.textViewArea.setGravity(Gravity.LEFT);
		cView.addView(itemLabel);

		//separator line
		if(!bottom)
		{
			separatorView = new UIView(appData);
			lbFrame.CGRectMake(7,(cView.frame.sY - 1),cView.frame.sX - 14,1);
			separatorView.initWithFrame(lbFrame);
			separatorView.setBackground(Color.WHITE);
			cView.addUIView(separatorView);

		}

	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Action 0 is ACTION_DOWN, and all other actions are ignored. The method still returns
		// true for every event, so the container consumes the whole gesture.
		if (event.getAction() == 0) {
			appData.log("Main Menu Item ACTION_DOWN "+itemID);
			if(itemID == AppData.LOGIN_BUTTON_CLICKED ) {
				// For the login item, the current screen and the last clicked button are saved
				// before buttonClicked runs, so they hold the state from before this click.
				appData.previousLoginScreen = appData.currentScreen;
				appData.previousLoginButtonClicked = appData.previousButtonClicked;
				appData.buttonClicked(itemID,"");
			} else {
				appData.buttonClicked(itemID,"");
			}

		}
		return true;
	}
}
