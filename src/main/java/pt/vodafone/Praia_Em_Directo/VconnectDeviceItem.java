package pt.vodafone.Praia_Em_Directo;

import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

/**
 * One device row: a name label, a bottom separator and a status label. The whole row is the touch
 * target.
 */
public class VconnectDeviceItem implements View.OnTouchListener {
	
	//Main application data object reference
	AppData appData = null;

	//Localisation container reference
	cLocalization localization;
		
	UIView cView = null;
	
	//Label
	UITextView itemLabel;
	
	//Status label
	UITextView statusLabel;

	//Separator view
	UIView separatorView;
	
	int itemID = 0;
	
	//Constructor
	public VconnectDeviceItem(AppData app, CGRect defaultFrame){

		appData = app;
		localization = appData.localization;
		
		//Create new custom item UIView
		cView = new UIView(appData);
			
		//Initialize UIView with parameters
		cView.initWithFrame(defaultFrame);		
		
		cView.setBackground(Color.WHITE);
		cView.container.setOnTouchListener(this);
			
	}
	
	public void initView(int listItem, String deviceName, String labelString, int selectedColor, int deviceItemID, boolean assigned){
		
		//Set item ID
		itemID = deviceItemID;
		
		//Calculate label dimensions and postion, according to base view metrics		
		int labelLeftMargin = appData.pixelsFrom_cm(0.3); 
		// Centers the 30 px label vertically; a row with sY 100 gives a top margin of 35.
		int labelTopMargin = (cView.frame.sY / 2) - (30/2);
		
		CGRect labelFrame = new CGRect();
		labelFrame.CGRectMake(labelLeftMargin, labelTopMargin, 500, 30);
		
		//Create label
		itemLabel = new UITextView(appData);
		itemLabel.initWithFrame(labelFrame, labelString);
		itemLabel.textViewArea.setIncludeFontPadding(false);
		
		//Adjust label parameters
		itemLabel.setFontSize(appData.pixelsFrom_cm(0.25));
		itemLabel.textViewArea.setTypeface(appData.currentFontRegular);
		itemLabel.setFontColor(Color.BLACK);
		itemLabel.setBackgroundColor(Color.WHITE);
		itemLabel.textViewArea.setGravity(Gravity.LEFT);
		
		//Add label to base view custom view
		cView.addView(itemLabel);
		
		//Create separator view
		separatorView = new UIView(appData);
		
		//Calculate view size and postion		
		labelFrame.CGRectMake(7, cView.frame.sY - 1, cView.frame.sX - 14, 1);
		
		//Add separator to view
		separatorView.initWithFrame(labelFrame);
		separatorView.setBackground(Color.LTGRAY);
		cView.addUIView(separatorView);
		
		//Create status label
		
		//Calculate view size and postion		
		int statusWidth = appData.pixelsFrom_cm(3);
		
		// Right-aligns the status label with a 0.3 cm gap; with sX 600, a width of 150 and a gap
		// of 15, the left margin is 435.
		int statusLeftMargin = (cView.frame.sX - statusWidth) - appData.pixelsFrom_cm(0.3);		
		int statusTopMargin = (cView.frame.sY / 2) - (30/2);

		CGRect statusFrame = new CGRect();
		statusFrame.CGRectMake(statusLeftMargin, statusTopMargin, statusWidth, 30);
		
		//Create label
		statusLabel = new UITextView(appData);
		
		if(assigned){
			statusLabel.initWithFrame(statusFrame, localization.VCONNECT_DEVICE_ASSIGNED);
		}else{
			statusLabel.initWithFrame(statusFrame, localization.VCONNECT_DEVICE_ASSIGN);
		}
		
		//Adjust label parameters
		statusLabel.textViewArea.setIncludeFontPadding(false);

		statusLabel.setFontSize(appData.pixelsFrom_cm(0.25));
		statusLabel.textViewArea.setTypeface(appData.currentFontRegular);
		statusLabel.setFontColor(Color.BLACK);
		statusLabel.setBackgroundColor(Color.TRANSPARENT);
		statusLabel.textViewArea.setGravity(Gravity.RIGHT);
		
		//Add label to base view custom view
		cView.addView(statusLabel);

	}
	

	//Touch event methods
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The device click fires on touch start, not on release.
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			
			appData.log("Service Item ACTION_DOWN " + itemID);
			
			appData.servicesViewWindow.vConnectView.processDeviceClick(itemID);
			
			return true;

		}
		
		// Every event is consumed, so the rest of the gesture stays with this row.
		return true;
	}
		
}
