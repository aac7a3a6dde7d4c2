/*
 * Draws one shade cell: a colored box with the shade's number, whose color and tap action show its
 * state. The constructor only creates the views with a 1 x 1 frame at (1, 1). changeShade sets the
 * real frame, builds the number label and sets initialized. Occupied takes precedence over
 * reserved, and reserved over free, choosing tap action 2101, 2102 or 2100, with shadeID as the
 * argument. updateShadeView reapplies the state and rebinds the tap only after changeShade has
 * run.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.Color;
import android.view.Gravity;

public class Shade {

	AppData appData;
	cLocalization localization;

	UIView cView;
	
	/**
	 * Stays -1 unless it is set from outside. The label text is taken from it when changeShade
	 * runs.
	 */
	int shadeID = -1;
	boolean occupied = false;
	boolean reserved = false;
	
	String currentUser = "";
	String currentName = "";
	String currentRservationID = "";
	String rentedService = "";

	/**
	 * Set by changeShade. Until then updateShadeView changes only the background, because the
	 * label has not been set up.
	 */
	boolean initialized = false;
	
	
	UITextView shadeIDLabel;

	public Shade(AppData appData_, CGRect initFrame) {
		appData = appData_;
		localization = appData.localization;
		
		shadeIDLabel = new UITextView(appData);
		cView = new UIView(appData);
		
		CGRect placeholderFrame = new CGRect();
		placeholderFrame.CGRectMake(1, 1, 1, 1);
		cView.initWithFrame(placeholderFrame);
		cView.setBackground(Color.TRANSPARENT);

	}

	public void changeShade(CGRect initFrame) {

		
		initialized = true;
		
		cView.setFrame(initFrame);
		
		//TextSize
		int labelSize = (int) (cView.frame.sX * 0.7);
		int labelX = cView.frame.sX/2 - labelSize/2;
				
		int labelHeightSize = (int) (cView.frame.sY * 0.7);
		int labelY = cView.frame.sY/2 - labelHeightSize/2;
		
		
		
		//--------------------------------------------------------------//
		// shade number
		//--------------------------------------------------------------//
		String shadeIDText_ = "" + shadeID;
					
		CGRect shadeIDLabelInitFrame = new CGRect();
		shadeIDLabelInitFrame.CGRectMake(labelX, labelY, labelSize,labelHeightSize);		
		shadeIDLabel.initWithFrame(shadeIDLabelInitFrame,shadeIDText_);
		shadeIDLabel.setFontSize(appData.pixelsFrom_cm(0.3));
		shadeIDLabel.setFontColor(Color.WHITE);
		shadeIDLabel.setAlignment(Gravity.LEFT);
		
		cView.addView(shadeIDLabel);
		
		// Occupied is checked first, so a shade flagged both occupied and reserved is shown as
		// occupied.
		if(occupied){
			cView.setBackground(Color.rgb(186, 39, 25));	
			shadeIDLabel.setClickable( 2101, ""+shadeID);
		}else if (reserved){
			cView.setBackground(Color.rgb(235,169,171));	
			shadeIDLabel.setClickable( 2102, ""+shadeID);
		}else{
			cView.setBackground(Color.LTGRAY);	
			shadeIDLabel.setClickable( 2100, ""+shadeID);
		}	
	}
	
	
	/**
	 * Same state order and colors as changeShade, so a cell can be recolored after its flags
	 * change without building the label again.
	 */
	public void updateShadeView() {
		appData.log("updateShadeView user type [" + appData.lastSucessfullUserType+"]");
		
		if(occupied){
			cView.setBackground(Color.rgb(186, 39, 25));	
		
			if(initialized){
				shadeIDLabel.setClickable( 2101, ""+shadeID);
			}
			
		}else if (reserved){
			cView.setBackground(Color.rgb(235,169,171));	
			
			if(initialized){
				shadeIDLabel.setClickable( 2102, ""+shadeID);
			}
		}else{
			cView.setBackground(Color.LTGRAY);	
			
			if(initialized){
				shadeIDLabel.setClickable( 2100, ""+shadeID);
			}
		}	
	}

	
}
