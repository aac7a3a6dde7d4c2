/*
 * Builds the app's top title bar: a full-width red UIView whose height is a centimetre size
 * converted by appData.pixelsFrom_cm, and a centred white UITextView that shows the localized
 * APP_TITLE. initialize must run before localize, because localize uses the text view that
 * initialize creates.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.Color;
import android.view.Gravity;

public class TitleView 
{
    UIView cView;
    UIImageView titleImage;
    UITextView titleText;
    int top=0;
    int left=0;

    /**
     * These defaults are replaced in initialize by the screen width and the converted title
     * height.
     */
    int width = 640;
    int height=75;
    AppData appData;
    cLocalization localization;

    TitleView(AppData appData1)
    {
        appData=appData1;
        localization = appData.localization;
    }


    void initialize()
    {
        double title_height_cm = 0.70;
        
        // Phones use a 0.10 cm bar instead of 0.70 cm.
        if(appData.isPhone == true)
        	title_height_cm = 0.10;
        
        width = appData.screenWidth;
        
        height=appData.pixelsFrom_cm(title_height_cm);
        appData.log("TitleView: height:"+height);
        
        cView= new UIView(appData);       
        CGRect mainViewFrame =new CGRect();
        mainViewFrame.CGRectMake(0, 0, width, height);

        
        cView.initWithFrame(mainViewFrame);
        
        appData.log("TitleView cView: pX: "+cView.frame.pX+" pY: "+cView.frame.pY+" width: "+cView.frame.sX+" height: "+cView.frame.sY);
        
        cView.setBackground(Color.argb(0xFF, 0xE6, 0, 0));
        
        
        double logo_size_cm = 2.55;        
        
        
        CGRect myFrame = new CGRect();
        
        myFrame.CGRectMake(17, 0, appData.pixelsFrom_cm(logo_size_cm*title_height_cm), height);
                
        
        double titleView_Text_size_cm = 1.63;

        CGRect myFrame2 = new CGRect();
        // The text box is as wide as the screen minus 1.63 × title height × 1.1 cm. x is half the
        // screen minus half that width, which leaves half the margin on each side. With a 0.70 cm
        // bar the margin is about 1.255 cm, so about 0.63 cm on each side.
        myFrame2.CGRectMake(appData.screenWidth/2-(appData.screenWidth-appData.pixelsFrom_cm(titleView_Text_size_cm*title_height_cm*1.1))/2, appData.pixelsFrom_cm(0.05), appData.screenWidth-appData.pixelsFrom_cm(titleView_Text_size_cm*title_height_cm*1.1), appData.pixelsFrom_cm(title_height_cm-0.1));

                
        titleText = new UITextView(appData);
        titleText.initWithFrame(myFrame2,localization.APP_TITLE);
        // The font size is the bar height less 0.2 cm, which gives 0.5 cm on the 0.70 cm bar.
        titleText.setFontSize(appData.pixelsFrom_cm(title_height_cm-0.2));
        titleText.setFontColor(Color.argb(0xFF, 0xFF, 0xFF, 0xFF));
        titleText.textViewArea.setGravity(Gravity.CENTER_HORIZONTAL);
        titleText.textViewArea.setTypeface(appData.currentFontSemiBold);
    }
    
        
    void updateSizes()
    {

    }
    
    void localize()
    {
    	// Re-reads APP_TITLE so that a language change updates the bar text.
    	titleText.setText(localization.APP_TITLE);
    }

}
