/*
 * Image button placed by pixel margins in a RelativeLayout, with an optional centred text label on
 * top. The integer constructor uses raw pixel positions and sizes and also creates the label. The
 * double constructor multiplies every value by appData.xDpi and creates only the image. A click
 * runs the Runnable given to setDelegate and dims the image while that runs.
 */
package pt.vodafone.Praia_Em_Directo;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CECButtonWithImage {
	ImageView imageView_;
	TextView textView_;
	String buttonString;
	RelativeLayout.LayoutParams layoutParams_;
	AppData appData;
	Runnable delegateFunction;
	int textSize;
	
	/**
	 * hide and show keep the image and label visibility in step, while INVISIBLE still reserves
	 * their layout space.
	 */
	public void hide(){
		imageView_.setVisibility(View.INVISIBLE);
		textView_.setVisibility(View.INVISIBLE);
	}
	
	public void show(){
		imageView_.setVisibility(View.VISIBLE);
		textView_.setVisibility(View.VISIBLE);
	}
	
	
	public CECButtonWithImage(AppData appData,Activity theActivity,RelativeLayout container,int xPos,int yPos,int theWidth, int theHeight,int theImage) {
		this.appData = appData;
		imageView_ = new ImageView(theActivity);
		layoutParams_ = new RelativeLayout.LayoutParams(theWidth,theHeight);
		layoutParams_.leftMargin = xPos;
		layoutParams_.topMargin = yPos;
		
		
		
		imageView_.setImageResource(theImage);
		// FIT_XY stretches the image to the exact button size, ignoring its aspect ratio.
		imageView_.setScaleType(ImageView.ScaleType.FIT_XY);
		container.addView(imageView_,layoutParams_);
		imageView_.setOnClickListener(handleButtonClick);
		
		textView_ = new TextView(theActivity);
		buttonString="";
		textView_.setText("");
		// The label reuses the image's layout params, so it covers exactly the same rectangle and
		// its centred text sits over the image.
		container.addView(textView_, layoutParams_);

	}

	public void setText(String theString,int textSize_){
		buttonString = theString;
		textSize = textSize_;
		// TextView.setTextSize(float) takes scaled pixels (sp), unlike CECTextView, which sets raw
		// pixels.
		textView_.setTextSize(textSize);
		textView_.setTextColor(Color.BLACK);
		
		textView_.setText(buttonString);
		textView_.setGravity(Gravity.CENTER);
	}
	
	public CECButtonWithImage(AppData appData,Activity theActivity,RelativeLayout container,double xPos,double yPos,double theWidth, double theHeight,int theImage) {
		this.appData = appData;
		imageView_ = new ImageView(theActivity);
		// xDpi scales both axes; for example, a width of 0.5 with xDpi 160 gives 80 px.
		layoutParams_ = new RelativeLayout.LayoutParams((int)(theWidth*this.appData.xDpi),(int)(theHeight*this.appData.xDpi));
		layoutParams_.leftMargin = (int)(xPos*this.appData.xDpi);
		layoutParams_.topMargin = (int)(yPos*this.appData.xDpi);
		
		
		
		imageView_.setImageResource(theImage);
		// This constructor creates no text label and sets no scale type.
		container.addView(imageView_,layoutParams_);
		imageView_.setOnClickListener(handleButtonClick);

	}

	public void setDelegate(Runnable delegate_){
		delegateFunction = delegate_;
	}
	

	
	View.OnClickListener handleButtonClick = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// call delegate method each time the button is clicked
			if(delegateFunction==null){
				return;
			}
			// ImageView.setAlpha(int) takes 0–255: 190 dims the image while the delegate runs, and
			// 255 restores full opacity.
			imageView_.setAlpha(190);

			
			delegateFunction.run();

			imageView_.setAlpha(255);

		}
	};

	
	View.OnTouchListener handleTouch = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v,MotionEvent m) {
			m.getAction();
			
			m.getAction();
    		
    		// Returning true consumes every touch event this listener receives.
    		return true;
		}
	};
	
	

}
