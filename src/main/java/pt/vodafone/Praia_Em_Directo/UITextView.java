/*
 * Shows a text label inside its own positioned container, built the same way as the image wrapper:
 * a UIView placed at the frame's position and size, holding a TextView at offset 0,0 with the same
 * size. initWithFrame must run first, since it creates both views and the layout params that the
 * setters reuse. The frame and text setters post their view changes to the UI thread, while the
 * font, colour and alignment setters touch the TextView directly. The click setters forward a tap
 * to appData.buttonClicked with the stored action and tag.
 */
package pt.vodafone.Praia_Em_Directo;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class UITextView {
	
	//Constant definition for aligning text
	final static int CENTER_ALIGN = 0;
	final static int RIGHT_ALIGN = 1;
	final static int LEFT_ALIGN = 2;
	final static int ALL_CENTER = 3;
	final static int LEFT_CENTER = 4;
	/**
	 * setAlignment has no case for this value, so passing it leaves the gravity unchanged.
	 */
	final static int LEFT_CENTER_VERTICAL_CENTER = 5;
			
	//Main application data object reference
	AppData appData = null;
	
	//Main UI View
	UIView cView = null;
	
	//Text View
	TextView textViewArea = null;
	/**
	 * Sizes the TextView to the frame at margins 0,0 inside cView's container; both setFrame
	 * overloads edit and reapply this object.
	 */
	RelativeLayout.LayoutParams textViewAreaParameters = null;
	
	//Frame structure
	CGRect frame = null;
	
	//Text view on click action constant
	int onclickAction = -1;
	
	//Text view click tag
	String clickTag;
	
	//Image reference
	int image;
	
	//Layer String
	String textString;

	//Hidden state
	boolean hiddenState;
	
	//Text click listener handler
	View.OnClickListener handleButtonClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) { 
        	// Reads onclickAction and clickTag when tapped, so a later setClickable call changes
        	// the action without reinstalling the listener.
        	appData.buttonClicked(onclickAction, clickTag);
        }
    };
    
	
	
	UITextView(AppData app){
		this.appData = app;
	}
    
    //INITIALIZATION METHOD 
    void initWithFrame(CGRect definedFrame, String string){
    	
    	// The frame is kept by reference and shared with cView, so setFrame(int, int, int, int)
    	// edits reach both.
    	this.frame = definedFrame;    	
    	cView = new UIView(appData);
    	cView.initWithFrame(this.frame);
        
    	textViewArea = new TextView(appData.appContext);
    	textViewAreaParameters = new RelativeLayout.LayoutParams(frame.sX, frame.sY);
    	textViewAreaParameters.topMargin = 0;
    	textViewAreaParameters.leftMargin = 0;
    	
    	// The initial text is set directly; later changes go through setText, which posts to the
    	// UI thread.
    	textViewArea.setText(string);
		cView.container.addView(textViewArea, textViewAreaParameters);

    }

    
    //Layer frame modification method (changed frame and layout parameters)
    void setFrame(int latitude, int longitude, int width, int height){
    	
    	// latitude becomes the left position (pX) and longitude the top position (pY), written
    	// into the shared frame object.
    	this.frame.pX = latitude;
    	this.frame.pY = longitude;
    	this.frame.sX = width;
    	this.frame.sY = height;

    	cView.setFrame(frame);
    	
    	textViewAreaParameters.topMargin = 0;
    	textViewAreaParameters.leftMargin = 0;
    	
    	textViewAreaParameters.width = frame.sX;
    	textViewAreaParameters.height = frame.sY;
    	
    	// Posted so that callers off the UI thread can resize the label.
    	this.appData.delegate.runOnUiThread(new Runnable() {
        	@Override
            public void run() {
            	textViewArea.setLayoutParams(textViewAreaParameters);
        	}
        });	

    }

    
    //Overloaded layer frame setting
    void setFrame(CGRect frametoSet){
    	// Replaces the frame reference rather than copying values; cView takes the new object too.
    	this.frame = frametoSet;

    	cView.setFrame(frame);
    	
    	textViewAreaParameters.topMargin = 0;
    	textViewAreaParameters.leftMargin = 0;
    	
    	textViewAreaParameters.width = frame.sX;
    	textViewAreaParameters.height = frame.sY;
    	
    	this.appData.delegate.runOnUiThread(new Runnable() {
        	@Override
            public void run() {
            	textViewArea.setLayoutParams(textViewAreaParameters);
        	}
        });	
    }

    //Setter methods for view parameters
    void setText(String string){
    	textString = string;
    	// The runnable reads the textString field when it runs, so two quick calls both show the
    	// later string.
    	this.appData.delegate.runOnUiThread(new Runnable() {
        	@Override
            public void run() {
        		textViewArea.setText(textString);
        	}
        });	
    }

    void setFontSize(int size){
    	// COMPLEX_UNIT_PX makes size raw pixels: 30 gives 30 px text on every screen density.
    	textViewArea.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) size);
    }

    void setHidden(boolean hide){
    	if(hide){
    		// hiddenState records the last request; cView does the actual visibility change.
    		hiddenState = true;
    		cView.hide();
    	}else{
    		hiddenState = false;
    		cView.show();
    	}
    }
    
    void setFontColor(int color){
    	// Applied directly, not posted, so this and the alignment and font-size setters must run
    	// on the UI thread.
    	textViewArea.setTextColor(color);
    }

    void setBackgroundColor(int color){
    	cView.setBackground(color);      	
    }
    
    void setAlignment(int align){
    	
    	switch (align){
    	
    		case CENTER_ALIGN:
        		// Centres only horizontally; ALL_CENTER also centres vertically.
        		textViewArea.setGravity(Gravity.CENTER_HORIZONTAL);
    			break;
    			
    		case RIGHT_ALIGN:
        		textViewArea.setGravity(Gravity.RIGHT);
    			break;
    			
    		case LEFT_ALIGN:
        		textViewArea.setGravity(Gravity.LEFT);
    			break;
    			
    		case ALL_CENTER:
        		textViewArea.setGravity(Gravity.CENTER);
    			break;
    			
    		case LEFT_CENTER:
        		textViewArea.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    			break;
    	}
    }
    
    //Click state possibility management methods
    void setClickable(int action, String tag){
    	onclickAction = action;
    	clickTag = tag;
    	// Reuses the shared handleButtonClick listener, which reads the action and tag stored
    	// here.
    	textViewArea.setOnClickListener(handleButtonClick);
    }
    
    void removeClickable(){
    	// Clears the listener but keeps onclickAction and clickTag for a later setClickable.
    	textViewArea.setOnClickListener(null);
    }
    
}
