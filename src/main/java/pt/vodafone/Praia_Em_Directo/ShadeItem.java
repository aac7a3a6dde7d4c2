/*
 * Builds one tappable row of a shades list. The constructor creates a white container from the
 * given frame and registers itself as that container's touch listener. initView then fills the row
 * with a text label on the left, a small image on the right and a grey separator along the bottom.
 * initView reads cView.frame, so the constructor must run first. A finger-down anywhere on the row
 * passes its ID to the services window's shades view.
 */
package pt.vodafone.Praia_Em_Directo;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

public class ShadeItem implements View.OnTouchListener {

	/**
	 * Stays 0 until initView stores the caller's ID, and it is the value sent on every touch.
	 */
	int itemID = 0;

	AppData appData;
	cLocalization localization;

	UIView cView;

	UITextView itemLabel;
	UIImageView itemImageView;
	UIView separatorView;

	public ShadeItem(AppData inAppData, CGRect inFrame)
	{
		appData = inAppData;
		localization = appData.localization;

		cView = new UIView(appData);

		cView.initWithFrame(inFrame);
		cView.setBackground(0xFFFFFFFF);
		cView.container.setOnTouchListener(this);
	}

	public void initView(int sideWidth, String title, String text, int level, int inItemID)
	{
		itemID = inItemID;

		int itemSide = 0;

		// Texts
		itemSide = appData.pixelsFrom_cm(0.3);

		int labelX = itemSide;
		int labelY = appData.pixelsFrom_cm(0.15);
		// Label and separator widths come from the side panel's width, not from this row's frame,
		// and keep a 0.3 cm margin on each side. For example, if 0.3 cm is 30 px and the panel is
		// 640 px wide, the label is 640 - 60 = 580 px.
		int labelW = (appData.sideView.width - (appData.pixelsFrom_cm(0.3)*2));
		int labelH = appData.pixelsFrom_cm(0.4);

		CGRect dFrame = new CGRect();
		dFrame.CGRectMake(labelX, labelY, labelW, labelH);

		itemLabel = new UITextView(appData);
		itemLabel.initWithFrame(dFrame, text);
		itemLabel.textViewArea.setIncludeFontPadding(false);
		itemLabel.setFontSize(appData.pixelsFrom_cm(0.25));
		itemLabel.textViewArea.setTypeface(appData.currentFontRegular);
		itemLabel.setFontColor(0xFF000000);
		itemLabel.setBackgroundColor(0x00000000);
		itemLabel.textViewArea.setGravity(Gravity.LEFT);
		cView.addView(itemLabel);

		int imageW = appData.pixelsFrom_cm(0.1);
			// The image is twice as tall as it is wide, so 0.1 cm by 0.2 cm.
			int imageH = imageW*2;

			int posX = appData.sideView.width - imageW  - appData.pixelsFrom_cm(0.3);
			// Centres the image vertically, using frame.sY as the row height. With sY = 100 and
			// imageH = 20, posY = 50 - 10 = 40.
			int posY = (cView.frame.sY/2)-(imageH/2);

			dFrame = new CGRect();
			dFrame.CGRectMake(posX,posY,imageW,imageH);

			itemImageView = new UIImageView(appData);
			itemImageView.initWithFrame(dFrame, R.drawable.selection_service);
			itemImageView.setBackground(0x00000000);

			cView.addView(itemImageView);

		separatorView = new UIView(appData);

		labelX = appData.pixelsFrom_cm(0.3);
		labelW = (appData.sideView.width - (labelX*2));

		// Puts the separator at y = sY - 1, one pixel above the row's bottom edge, with the
		// label's margins. Its height is imageH.
		dFrame.CGRectMake(labelX,cView.frame.sY-1,labelW,imageH);

		separatorView.initWithFrame(dFrame);
		separatorView.setBackground(0xFFCCCCCC);

		cView.addUIView(separatorView);

	}

	/**
	 * Selection fires on finger-down, not on release, so a drag that starts on the row still
	 * selects it. Returning true for every action tells Android that the container consumed the
	 * whole gesture.
	 */
	public boolean onTouch(View v, MotionEvent event) {

		int userInput = event.getAction();

		switch (userInput) {

			case MotionEvent.ACTION_DOWN: {
				appData.log("Service Item ACTION_DOWN "+itemID);

				// The ID is passed as its decimal string, so item 7 arrives as "7".
				appData.servicesViewWindow.shadesView.processShadeClick(String.valueOf(itemID));

				break;
			}
		}

		return true;

	}

}
