/*
 * Activity that shows a start screen. It first classifies the device as phone or tablet and locks
 * the orientation, then builds a white RelativeLayout with a title image near the top and a buoy
 * image centred on screen that scales in. checkDevice runs first in onCreate because the layout
 * sizes read the width, height and isPhone fields it sets. Both image sizes are fractions of the
 * screen width, with smaller fractions on tablets.
 */
package pt.vodafone.Praia_Em_Directo;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class logInWindow extends Activity {
	
	
	/**
	 * Screen size in pixels and the device class, all filled in by checkDevice.
	 */
	int width;
	int height;
	boolean isPhone = false;
	
	/**
	 * Takes the sizes from the default display, then sets isPhone from the configuration's
	 * screen-size bucket: undefined, small, normal and unknown values count as phone, while large
	 * and xlarge do not. isTablet can then switch the result to not-phone but never back.
	 * Non-phones are locked to landscape and phones to portrait.
	 */
	public void checkDevice() {
		Display disp = getWindowManager().getDefaultDisplay();
		width = disp.getWidth();
		height = disp.getHeight();
		
		
		
		
		//
		//Densidade
		//
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		
		//xdpi
		//ydpi

		float xdpi = metrics.xdpi;
		float ydpi = metrics.ydpi;
		int densityCode = metrics.densityDpi;

		// Only logs the density bucket; other densities fall through without output.
		switch (densityCode) {
		case DisplayMetrics.DENSITY_LOW:
			Log.v("Praia em Directo - CheckDevice", "DENSITY_LOW");
		      break;
		case DisplayMetrics.DENSITY_MEDIUM:
			Log.v("Praia em Directo - CheckDevice", "DENSITY_MEDIUM");
		      break;
		case DisplayMetrics.DENSITY_HIGH: 
			Log.v("Praia em Directo - CheckDevice", "DENSITY_HIGH"); 
		      break;
		}
		
		//
		//Densidade
		//
		
		
		
		
		

		// Checking a device for the type of screen can be done through this line
		int screenLayout = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
		
		switch (screenLayout) {
		case 0:
			Log.v("Praia em Directo - CheckDevice", "SCREENLAYOUT_SIZE_UNDEFINED");
			isPhone = true;
			// This value is used when the size range of the logical screen is not yet known.
			break;
		case 1:
			Log.v("Praia em Directo - CheckDevice", "SCREENLAYOUT_SIZE_SMALL");
			isPhone = true;
			break;
		case 2:
			Log.v("Praia em Directo - CheckDevice", "SCREENLAYOUT_SIZE_NORMAL");
			isPhone = true;
			break;
		case 3:
			Log.v("Praia em Directo - CheckDevice", "SCREENLAYOUT_SIZE_LARGE");
			isPhone = false;
			break;
		case 4:
			Log.v("Praia em Directo - CheckDevice", "SCREENLAYOUT_SIZE_XLARGE");
			isPhone = false;

			break;
		default:
			Log.v("Praia em Directo - CheckDevice", "SCREENLAYOUT NOT AVAILABLE :" + (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK));

			isPhone = true;
			break;
		}
		
		
		if (isTablet()){
			isPhone = false;
		}

		if (!isPhone){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		else{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

	}
	
	/**
	 * Estimates the diagonal in inches from pixel counts divided by densityDpi, and the integer
	 * divisions truncate each side to whole inches first. For example, 1080 x 1920 at 480 dpi
	 * gives 2 and 4, a diagonal of sqrt(20) ≈ 4.47, so not a tablet; only a result above 7 returns
	 * true.
	 */
	private boolean isTablet(){
		Display display = getWindowManager().getDefaultDisplay(); 
		DisplayMetrics metrics = new DisplayMetrics(); 
		display.getMetrics(metrics);
		
		int widthPixels = metrics.widthPixels; 
	    int heightPixels = metrics.heightPixels; 

	    int densityDpi = metrics.densityDpi; 
	    int widthDp = widthPixels/densityDpi;
	    int heightDp = heightPixels/densityDpi; 

		
	    double screenDiaginches = Math.sqrt((widthDp*widthDp) + (heightDp*heightDp));
	    Log.v("Praia em Directo","Loginwindow activity: diagonal is "+ screenDiaginches + " inches");

	    if(screenDiaginches > 7f)
	        return true;
	    else
	        return false;
	}
	
	
	View.OnClickListener handeLoginButton = new View.OnClickListener()  {
		 
	       public void onClick(View target) {
	             logIn(target);
	       }
	 };
	
	
	
	

	/**
	 * Builds the screen after checkDevice; setContentView is called once in each branch of the
	 * title-image step, and the buoy image is then added to the same layout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);


		
		checkDevice();
		
		Log.v("Praia em Directo","Aqui estou eu!");
		
		//this is the login view
		RelativeLayout loginlayout = new RelativeLayout(this);
		RelativeLayout.LayoutParams loginlayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT);
        loginlayout.setLayoutParams(loginlayoutParams);
        loginlayout.setBackgroundColor(Color.WHITE);
		 
		ImageView logInTextImage = new ImageView(this); 
        logInTextImage.setImageResource(R.drawable.login_tablet_text);
       
        int bPx = 0;
        int bPy = 0;
        int wb = 0;
        int hb = 0;
     	
     	if (isPhone){
     		// Phone title image: 75% of the screen width and one third as tall, centred, at the
     		// very top; for example, width 720 gives 540 x 180 at left 90.
     		wb = (int)(width*.75);
     		hb = wb/3;
     		RelativeLayout.LayoutParams layoutParamstextLogo = new RelativeLayout.LayoutParams(wb, hb);
     		bPx = width/2-wb/2;
 		 	bPy = 0;
 		
 		 	layoutParamstextLogo.leftMargin = bPx;
 		 	layoutParamstextLogo.topMargin = bPy;
 		 	loginlayout.addView(logInTextImage, layoutParamstextLogo);
 		 	this.setContentView(loginlayout);
 		 	
 		   }else{
 		
 		
 		 	// Tablet title image: 40% of the width and one third as tall, 10 px from the top; for
 		 	// example, width 1280 gives 512 x 170 at left 384.
 		 	wb = (int)(width*.4);
 		 	hb = wb/3;
 		
 		 	RelativeLayout.LayoutParams layoutParamstextLogo = new RelativeLayout.LayoutParams(wb, hb);
 		 	bPx = width/2-wb/2;
 		 	bPy = 10;
 		
 		 	layoutParamstextLogo.leftMargin = bPx;
 		 	layoutParamstextLogo.topMargin = bPy;
 		 	loginlayout.addView(logInTextImage, layoutParamstextLogo);
 		 	this.setContentView(loginlayout);
     
     	}
        
      
        ImageView logInBuoyImage = new ImageView(this); 
        logInBuoyImage.setImageResource(R.drawable.login_boia);
           

     		// Square buoy image centred both ways: 92% of the width on a phone and 42% on a
     		// tablet.
     		if (isPhone){// phone
     	 		wb = (int)(width*.92);
     	 		hb = wb;
     	 		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(wb, hb);
     	 	 
     	 	 	bPx = width/2-wb/2;
     	 	 	bPy = height/2-hb/2;
     	 	
     	 	 	layoutParams.leftMargin = bPx;
     	 	 	layoutParams.topMargin = bPy;
     	
     	 	 	loginlayout.addView(logInBuoyImage, layoutParams);
         	
     		}else{//tablet
     			
     		wb = (int)(width*.42);
     	 		hb = wb;
     	
     	 		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(wb, hb);
     	 	 	bPx = width/2-wb/2;
     	 	 	bPy = height/2-hb/2;
     	 	
     	 	 	layoutParams.leftMargin = bPx;
     	 	 	layoutParams.topMargin = bPy;
     	
     	 	 	loginlayout.addView(logInBuoyImage, layoutParams);
     			
     		}
     		
    		// Shrinks the buoy from five times its size to normal in 500 ms, and setFillAfter
    		// keeps it at the final scale. The pivot is the view's top-left corner, as this
    		// constructor takes no pivot.
    		ScaleAnimation scaler = new ScaleAnimation(5.0f, 1f, 5.0f, 1f);
    		scaler.setFillAfter(true);
    		scaler.setDuration(500L);
    		logInBuoyImage.startAnimation(scaler);
     		
     	 	 if (isPhone){
     	 		RelativeLayout.LayoutParams buttonlayoutParams = new RelativeLayout.LayoutParams(200, 40);
              
     		  int buttonLeft = width/2 - 100;
     		  buttonlayoutParams.leftMargin = buttonLeft ;
     		  buttonlayoutParams.topMargin = height-110;
     	 		 
     	 	 }else{
     	 		 RelativeLayout.LayoutParams buttonlayoutParams = new RelativeLayout.LayoutParams(200, 60);
     	
     	 		 int buttonLeft = width/2 - 100;
     	 		 buttonlayoutParams.leftMargin = buttonLeft ;
     	 		 buttonlayoutParams.topMargin = height-80;
     	 		 
     	 	 }
    
	}
	
	void logIn(View v){
		
	}
	
}
