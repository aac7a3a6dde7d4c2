package pt.vodafone.Praia_Em_Directo;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

/**
 * Holds a ScrollView or a HorizontalScrollView, chosen by direction; the container for the other
 * direction stays null.
 */
public class UIScrollView {
	
	//Main application data object reference
	AppData appData = null;
	
	//Screen scrolling possibilities definition constants
	static final int HORIZONTAL_SCROLL = 1;
	static final int VERTICAL_SCROLL = 2;
	static final int BOTH_SCROLLING = 3;
	
	//Frame structure referece
	CGRect frame = null;
	
	//Scroll direction
	int direction;
	
	//Scroll layer
	ScrollView container_v;
	HorizontalScrollView container_h;
	
	//Layout parameters referencce
	RelativeLayout.LayoutParams containerParameters;
	
	/**
	 * Defaults to vertical scrolling.
	 */
	UIScrollView(AppData parentApp){
		
		//Initialize app data reference
		appData = parentApp;
		
		//Initialize scroll direction
		direction = VERTICAL_SCROLL;
		
		//Initialize scroll component
		container_v = new ScrollView(appData.appContext);
	}
	
	UIScrollView(AppData parentApp, int definedDirection){
		
		//Initialize app data reference
		appData = parentApp;

		//Set scroll direction
		direction = definedDirection;
		
		//Initialize component
		switch(direction){
		case HORIZONTAL_SCROLL:
			container_h = new HorizontalScrollView(appData.appContext);
			break;
			
		case VERTICAL_SCROLL:
			container_v = new ScrollView(appData.appContext);
			break;
			
		// BOTH_SCROLLING gets only a vertical ScrollView, and every method below treats it as
		// vertical.
		case BOTH_SCROLLING:
			//Falls back to vertical scrolling
			container_v = new ScrollView(appData.appContext);
			break;
			
		}
		
	}
	
	    //INITIALIZATION METHOD
		void initWithFrame(CGRect definedFrame){
			
			//Set scroll view frame
			this.frame = definedFrame;
			
			// For a frame at pX 10, pY 20 with sX 300 and sY 400, this gives a 300 x 400 view with
			// a left margin of 10 and a top margin of 20.
			containerParameters = new RelativeLayout.LayoutParams(frame.sX, frame.sY);
			containerParameters.leftMargin = frame.pX;
			containerParameters.topMargin = frame.pY;
			
			//Apply layout parameters to desired component
			switch(direction){
			case HORIZONTAL_SCROLL:
				container_h.setLayoutParams(containerParameters);
				break;
				
			case VERTICAL_SCROLL:
				container_v.setLayoutParams(containerParameters);
				break;
				
			case BOTH_SCROLLING:
				//Falls back to vertical scrolling
				container_v.setLayoutParams(containerParameters);
				break;
				
			}
		}
		
		//Layer frame modification method (changed frame and layout parameters)
		void setFrame(CGRect frameToSet){
			// Needs an earlier initWithFrame, which creates containerParameters. The parameters
			// are applied on the calling thread, unlike UIView.setFrame.
			this.frame = frameToSet;
			
			containerParameters.topMargin = frame.pY;
			containerParameters.leftMargin = frame.pX;
			
			containerParameters.width = frame.sX;
			containerParameters.height = frame.sY;
			
			//Apply layout parameters to desired component
			switch(direction){
			case HORIZONTAL_SCROLL:
				container_h.setLayoutParams(containerParameters);
				break;
				
			case VERTICAL_SCROLL:
				container_v.setLayoutParams(containerParameters);
				break;
				
			case BOTH_SCROLLING:
				//Falls back to vertical scrolling
				container_v.setLayoutParams(containerParameters);
				break;
				
			}
			
		}
		
		//Visibility modification methods
		void hide(){
			
			//Apply visibility to desired component
			switch(direction){
			case HORIZONTAL_SCROLL:
				container_h.setVisibility(View.INVISIBLE);
				break;
				
			case VERTICAL_SCROLL:
				container_v.setVisibility(View.INVISIBLE);
				break;
				
			case BOTH_SCROLLING:
				//Falls back to vertical scrolling
				container_v.setVisibility(View.INVISIBLE);
				break;
				
			}
		}

		void show(){
			
			//Apply visibility to desired component
			switch(direction){
			case HORIZONTAL_SCROLL:
				container_h.setVisibility(View.VISIBLE);
				break;
				
			case VERTICAL_SCROLL:
				container_v.setVisibility(View.VISIBLE);
				break;
				
			case BOTH_SCROLLING:
				//Falls back to vertical scrolling
				container_v.setVisibility(View.VISIBLE);
				break;
				
			}
			
		}
		
		//Background fill modification methods
		void setBackground(int color){
			
			//Apply background color to desired component
			switch(direction){
			case HORIZONTAL_SCROLL:
				container_h.setBackgroundColor(color);
				break;
				
			case VERTICAL_SCROLL:
				container_v.setBackgroundColor(color);
				break;
				
			case BOTH_SCROLLING:
				//Falls back to vertical scrolling
				container_v.setBackgroundColor(color);
				break;
				
			}
			
		}
		
		//Component addition methods
		void addView(UIImageView child){
			
			//Add child to desired component
			switch(direction){
			case HORIZONTAL_SCROLL:
				// The child's own container and parameters are added, so the child must have been
				// through initWithFrame.
				container_h.addView(child.cView.container, child.cView.containerParameters);
				break;
				
			case VERTICAL_SCROLL:
				container_v.addView(child.cView.container, child.cView.containerParameters);
				break;
				
			case BOTH_SCROLLING:
				//Falls back to vertical scrolling
				container_v.addView(child.cView.container, child.cView.containerParameters);
				break;
				
			}
			
		}

		void addView(UITextView child){
			
			//Add child to desired component
			switch(direction){
			case HORIZONTAL_SCROLL:
				container_h.addView(child.cView.container, child.cView.containerParameters);
				break;

			case VERTICAL_SCROLL:
				container_v.addView(child.cView.container, child.cView.containerParameters);
				break;

			case BOTH_SCROLLING:
				//Falls back to vertical scrolling
				container_v.addView(child.cView.container, child.cView.containerParameters);
				break;
				
			}
			
		}

		/**
		 * Same single-child rule as addView.
		 */
		void addUIView(UIView child){
			
			//Add child to desired component
			switch(direction){
			case HORIZONTAL_SCROLL:
				container_h.addView(child.container, child.containerParameters);
				break;

			case VERTICAL_SCROLL:
				container_v.addView(child.container, child.containerParameters);
				break;

			case BOTH_SCROLLING:
				//Falls back to vertical scrolling
				container_v.addView(child.container, child.containerParameters);
				break;
				
			}
			
		}

}
