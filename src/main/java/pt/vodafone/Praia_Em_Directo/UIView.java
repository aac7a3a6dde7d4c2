/*
 * Wraps a RelativeLayout that sits inside a parent RelativeLayout at the position and size given
 * by a CGRect, using the left and top margins for pX and pY. initWithFrame creates the layout
 * params that setFrame later edits in place and reapplies on the UI thread. The add methods attach
 * a child's container with the child's own params, so each child must already be initialized.
 */
package pt.vodafone.Praia_Em_Directo;

import android.view.View;
import android.widget.RelativeLayout;

public class UIView {

	//Main application data object reference
	AppData appData = null;

	//Frame structure referece
	CGRect frame = null;

	//View layer
	RelativeLayout container;


	//Layout parameters referencce
	RelativeLayout.LayoutParams containerParameters;

	UIView(AppData parentApp){
		
		//Initialize app data reference and view layer
		appData = parentApp;
		
		container = new RelativeLayout(appData.appContext);
		
	}
	
	    //INITIALIZATION METHOD
		void initWithFrame(CGRect definedFrame){
			
			//Set view frame
			this.frame = definedFrame;
			
			// Width and height come from sX and sY, and the position from margins, so placement
			// only works inside a RelativeLayout parent.
			containerParameters = new RelativeLayout.LayoutParams(frame.sX, frame.sY);
			containerParameters.leftMargin = frame.pX;
			containerParameters.topMargin = frame.pY;
			
			container.setLayoutParams(containerParameters);
		}
		
		//Layer frame modification method (changed frame and layout parameters)
		void setFrame(CGRect frameToSet){
			this.frame = frameToSet;
			
			// Edits the params object from initWithFrame, so initWithFrame must have run first.
			containerParameters.topMargin = frame.pY;
			containerParameters.leftMargin = frame.pX;
			
			containerParameters.width = frame.sX;
			containerParameters.height = frame.sY;
			
			// Reapplying the params inside a posted runnable makes the new size and position take
			// effect, even when called off the UI thread.
			this.appData.delegate.runOnUiThread(new Runnable() {
	        	@Override
	            public void run() {
	            	container.setLayoutParams(containerParameters);
	        	}
	        });	
			
		}
		
		//Visibility modification methods
		void hide(){
			// INVISIBLE keeps the container's space in the layout while hiding it.
			container.setVisibility(View.INVISIBLE);
		}

		void show(){
			container.setVisibility(View.VISIBLE);
		}
		
		//Background fill modification methods
		void setBackground(int color){
			container.setBackgroundColor(color);
		}
		
		//Component addition methods
		void addView(UIImageView child){
			// Adds the child's outer container, not its inner image, so the child keeps its own
			// frame position.
			container.addView(child.cView.container, child.cView.containerParameters);
		}

		void addView(UITextView child){
			container.addView(child.cView.container, child.cView.containerParameters);
		}

		void addUIView(UIView child){
			container.addView(child.container, child.containerParameters);
		}

		void addUIView(View child, RelativeLayout.LayoutParams params){
			container.addView(child, params);
		}

		void addUIScrollView(UIScrollView child){
			// Only vertical or horizontal scroll views are added; a BOTH_SCROLLING view matches
			// neither check and is not added.
			if(child.direction == UIScrollView.VERTICAL_SCROLL) container.addView(child.container_v, child.containerParameters);
			if(child.direction == UIScrollView.HORIZONTAL_SCROLL) container.addView(child.container_h, child.containerParameters);
		}

}
