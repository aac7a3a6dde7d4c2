/*
 * Black, centred text label placed by margins in a RelativeLayout, with its font size always set
 * in raw pixels. The integer constructor takes pixel values and adds the view to the given
 * container. The double constructor multiplies position, size and text size by xDpi. It does not
 * add the view anywhere, so textView_ must be added with layoutParams_ elsewhere before it can
 * show.
 */
package pt.vodafone.Praia_Em_Directo;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CECTextView {
	TextView textView_;
	String text_;
	RelativeLayout.LayoutParams layoutParams_;
	AppData appData;
	
	public CECTextView(AppData appData,Activity theActivity,RelativeLayout container,int xPos,int yPos,int theWidth, int theHeight,String theString,int textSize) {
		this.appData = appData;
		float width,height,xPosFloat,yPosFloat,textSizeFloat;
		
		// The float round trip leaves ordinary pixel values unchanged.
		width = (float)theWidth;
		height = (float)theHeight;
		xPosFloat = (float) xPos;
		yPosFloat = (float) yPos;
		
		layoutParams_ = new RelativeLayout.LayoutParams((int)width,(int)height);
		layoutParams_.leftMargin = (int)xPosFloat;
		layoutParams_.topMargin = (int)yPosFloat;
		
		textView_ = new TextView(theActivity);
		container.addView(textView_, layoutParams_);
		text_=theString;
		textView_.setTextColor(Color.BLACK);
		textSizeFloat = (float)textSize;
		
		// COMPLEX_UNIT_PX means a textSize of 20 draws 20 px text, whatever the screen density.
		textView_.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeFloat);

		textView_.setText(text_);
		textView_.setGravity(Gravity.CENTER);
	}
	
	
	public void setText(String theString){
		textView_.setText(theString);
	}

	public void hide(){
		textView_.setVisibility(View.INVISIBLE);
	}
	
	public void show(){
		textView_.setVisibility(View.VISIBLE);
	}
	
	
	/**
	 * The AppData argument is used only for xDpi here; the appData field stays null.
	 */
	public CECTextView(Activity theActivity,AppData theClass,double xPos,double yPos,double theWidth, double theHeight,String theString,double textSize) {
		float textSizeFloat;
		text_ = theString;
		textView_ = new TextView(theActivity);
		
		layoutParams_ = new RelativeLayout.LayoutParams((int)(theWidth*theClass.xDpi),(int)(theHeight*theClass.xDpi));
		layoutParams_.leftMargin = (int)(xPos*theClass.xDpi);
		layoutParams_.topMargin = (int)(yPos*theClass.xDpi);
		
		textView_.setText(text_);
		textView_.setTextColor(Color.BLACK);
		textView_.setGravity(Gravity.CENTER);
		// For example, a textSize of 0.1 with xDpi 160 gives 16 px text.
		textSizeFloat = (float) (theClass.xDpi*textSize);
		textView_.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeFloat);
		
		
		
	}
}
