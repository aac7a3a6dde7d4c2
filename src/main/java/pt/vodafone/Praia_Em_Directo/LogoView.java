/*
 * Turns centimetre sizes into a small pixel frame and builds a view holding the logo image. The
 * constructor only stores references, and initialize must run before cView is used; on non-phone
 * devices it reads the side view's frame, so that view must already exist.
 */
package pt.vodafone.Praia_Em_Directo;

public class LogoView  {
	AppData appData;
    cLocalization localization;
    
    //---------------------------------------------------
	// Frame
	//---------------------------------------------------
    
    int top = 0;
    int left = 7;
    int width = 320;
    int height = 400;

    //-----------------------------------------------------
    // Views
    //-----------------------------------------------------
    
    UIImageView titleImage;
    UIView cView;
    
    //===========================================================================
	// Constructor
	//===========================================================================

	LogoView(AppData d) {
		appData = d;
		localization = appData.localization;
	}
	
	//-------------------------------------------------------------------------
	// initialize
	//-------------------------------------------------------------------------
	
	void initialize() {
		
		//-----------------------------------------
		// Calculate frame
		//-----------------------------------------
		
		if (appData.isPhone) {
			width = appData.pixelsFrom_cm(1.2);			
			
			// Keeps the logo's width-to-height ratio at 2.55, e.g. 100 px wide gives 39 px high
			// after truncation.
			height = (int)(width / 2.55);
			
			left = appData.pixelsFrom_cm(0.2);
			// Places the logo's bottom 0.2 cm above the lower edge of the top red bar, whose
			// height is given in centimetres.
			top = appData.pixelsFrom_cm(appData.topRedBarHeight) - height - appData.pixelsFrom_cm(0.2);
		} else {
			width = appData.pixelsFrom_cm(1.6);
			
			height = (int)(width / 2.55);
			
			left = appData.sideView.cView.frame.pX + appData.pixelsFrom_cm(0.2);
			top = appData.pixelsFrom_cm(0.55);
		}
		
		CGRect frame = new CGRect();
		frame.CGRectMake(appData.debugMargin + left, top, width, height);
		
		cView = new UIView(appData);
		cView.initWithFrame(frame);
		
		//-----------------------------------
		// Title image
		//-----------------------------------

		frame.CGRectMake(0,0,width,height);
		titleImage = new UIImageView(appData);
		
		if (appData.isRetina) {
			titleImage.initWithFrame(frame, R.drawable.logo_vodafone_2024);
		} else {
			titleImage.initWithFrame(frame, R.drawable.logo_vodafone_2024);
		}

		cView.addView(titleImage);
	}
}
