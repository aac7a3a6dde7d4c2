/*
 * Shows one image inside its own positioned container. initWithFrame builds a UIView at the
 * frame's position and size, then places an ImageView in it at offset 0,0 with the same size, so
 * initWithFrame must run before any other method here. setFrame keeps the outer container and the
 * inner image the same size, and setHidden toggles the outer container. The click setters forward
 * a tap to appData.buttonClicked with the stored action number and tag.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class UIImageView {
	
	//Main application data object reference
	AppData appData = null;
	
	//Main UIView object reference
	UIView cView = null;
	
	//Image layer
	ImageView imageView = null;
	/**
	 * Puts the image at margins 0,0 of cView's container with the frame's size, so the picture
	 * fills the outer view; setFrame edits and reapplies this same object.
	 */
	RelativeLayout.LayoutParams imageViewParameters = null;
	
	//Frame structure
	CGRect frame = null;
	
	//Image view on click action constant
	int onclickAction = -1;
	
	//Image view click tag
	String clickTag;

	//Hidden state
	boolean hiddenState;
	
	//Image scale mode
	boolean modeXY = true;
	
	//Image matrix
	Matrix layerMatrix;
	
	//Image reference
	int image;
	/**
	 * Set only by setImage(int); initWithFrame and setImage(Drawable) leave it unchanged.
	 */
	Drawable imageDrawable;
	
	
	//Layer size variables
	int height;
	/**
	 * Copied from the frame once in initWithFrame; the setFrame overloads do not update height or
	 * width.
	 */
	int width;
	
    UIImageView(AppData app){
    	appData = app;
    }
	
    //INITIALIZATION METHOD 
    void initWithFrame(CGRect definedFrame, int imageName){
    	
    	// The caller's CGRect is kept by reference and the same object goes to cView, so the
    	// in-place edits made by setFrame(int, int, int, int) reach both.
    	this.frame = definedFrame;
    	image = imageName;
    	
    	height = this.frame.sY;
    	width = this.frame.sX;

    	// The UIView carries the position as margins in its parent; the ImageView only sizes
    	// itself inside it.
    	cView = new UIView(appData);
    	cView.initWithFrame(this.frame);
    	
    	imageView = new ImageView(appData.appContext);
    	imageViewParameters = new RelativeLayout.LayoutParams(frame.sX, frame.sY);
    	imageViewParameters.topMargin = 0;
    	imageViewParameters.leftMargin = 0;
    	
    	
    	// With FIT_XY the image is stretched to the frame; otherwise a matrix shrinks it by the
    	// screen density.
    	if(modeXY){
    		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    		imageView.setImageResource(image);
    		cView.container.addView(imageView, imageViewParameters);
    		
    	}else{
        	imageView.setScaleType(ImageView.ScaleType.MATRIX);
        	cView.container.addView(imageView, imageViewParameters);
        	imageView.setImageResource(image);
        	
        	layerMatrix = new Matrix();
            // With densityMultiplier 2 the scale is 0.5, so the drawable is drawn at half its size
            // in both directions.
            float mScale = 1.0f / appData.densityMultiplier;
            layerMatrix.postScale(mScale, mScale);
            
        	imageView.setImageMatrix(layerMatrix);
        	
    	}
    }
	
	
	//Image setter method
    void setImage(int img){
    	// Forces FIT_XY, replacing any MATRIX mode from initWithFrame, so the new picture
    	// stretches to the frame.
    	imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		// Loads the resource through the delegate's Resources and keeps it in imageDrawable before
		// showing it.
		imageDrawable = appData.delegate.getResources().getDrawable(img);
    	imageView.setImageDrawable(imageDrawable);
    	
    }
    
    //Image setter by drawable reference method
    void setImage(Drawable img){
    	imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    	imageView.setImageDrawable(img);    	
    }
    
    void setBackground(int color){
    	cView.setBackground(color);    	
    }
    
    /**
     * Moves and resizes first, then swaps in the image resource, which switches the view to
     * FIT_XY.
     */
    void setFrame(int latitude, int longitude, int width, int height, int image){
    	
    	setFrame(latitude, longitude, width, height);
    	
    	setImage(image);
    	
    }
    
    void setFrame(int latitude, int longitude, int width, int height){
    	
    	// latitude becomes the left position (pX) and longitude the top position (pY); the shared
    	// frame is edited in place.
    	this.frame.pX = latitude;
    	this.frame.pY = longitude;
    	this.frame.sX = width;
    	this.frame.sY = height;
    	
    	cView.setFrame(frame);
    	
    	imageViewParameters.topMargin = 0;
    	imageViewParameters.leftMargin = 0;
    	
    	imageViewParameters.width = frame.sX;
    	imageViewParameters.height = frame.sY;
    	
    	// Posted through the delegate's runOnUiThread, so this overload can be called from any
    	// thread; the params were already changed before posting.
    	this.appData.delegate.runOnUiThread(new Runnable() {
        	@Override
            public void run() {
            	imageView.setLayoutParams(imageViewParameters);
        	}
        });	
    	
    }

    void setFrame(CGRect frameToSet){
    	
    	// Replaces the frame reference; later in-place edits to the old CGRect no longer affect
    	// this view.
    	this.frame = frameToSet;
    	
    	cView.setFrame(frame);
    	
    	imageViewParameters.topMargin = 0;
    	imageViewParameters.leftMargin = 0;
    	
    	imageViewParameters.width = frame.sX;
    	imageViewParameters.height = frame.sY;
    	
    	// Applied directly rather than posted, so this overload must run on the UI thread.
    	imageView.setLayoutParams(imageViewParameters);	
    	
    }
    
    void hide(){
    	setHidden(true);
    }

    void show(){
    	setHidden(false);
    }
    
    
    void setHidden(boolean hide){
    	if(hide){
    		// hiddenState mirrors the last call, while cView does the actual visibility change.
    		hiddenState = true;
    		cView.hide();
    	}else{
    		hiddenState = false;
    		cView.show();
    	}
    }
    
    void setClickable(int action, String tag){
    	onclickAction = action;
    	clickTag = tag;
    	// Installs the shared touch listener, replacing any earlier touch listener on the image;
    	// the action and tag are read at tap time.
    	imageView.setOnTouchListener(handleGestures);
    }    
    
    void setClickState(Boolean clickState, int action, String tag){
    	onclickAction = action;
    	clickTag = tag;
    	
    	// A null clickState throws NullPointerException when unboxed here.
    	if(clickState){
    	    // Each call builds a new listener; it reads onclickAction and clickTag when clicked,
    	    // not when created.
    	    imageView.setOnClickListener(new View.OnClickListener() {
    	        public void onClick(View v) {
    	        	appData.buttonClicked(onclickAction, clickTag);
    	        }
    	    });
    	    
    	}else{
    		// Clears only the click listener; a touch listener installed by setClickable stays
    		// active.
    		imageView.setOnClickListener(null);
    	}
    }
    
    //Button click handler
    View.OnClickListener handleButtonClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) { 
        	appData.buttonClicked(onclickAction, clickTag);
        }
    };
    
    
    //Gesture handler: consumes touch down, fires the click action on touch up
    View.OnTouchListener handleGestures = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) { 
        	
        	int action = event.getAction();
        	
        	switch(action){
        	
        		case MotionEvent.ACTION_DOWN:
            		// Consuming ACTION_DOWN is required for the view to receive the rest of the
            		// gesture, including ACTION_UP.
            		return true;
        		
        		case MotionEvent.ACTION_UP:
        			// Fires on every ACTION_UP, even when the finger slid off the image before
        			// lifting.
        			appData.buttonClicked(onclickAction, clickTag);
            		return true;
        			
        			
            		default:
            		// Move and cancel events are not consumed, so a cancelled gesture fires
            		// nothing.
            		return false;
            }    		
         }
    };

    void setRotation(double angle){
    	
    }
    
}
