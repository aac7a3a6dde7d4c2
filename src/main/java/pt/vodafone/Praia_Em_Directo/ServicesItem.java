/*
 * Builds one tappable row of the services list and forwards taps on it as a button event. The row
 * is a white container with a logo on the left, a text label beside it, a selection arrow near the
 * right edge and a one-pixel light gray line along the bottom. The constructor creates the
 * container and must run before initView, because initView reads the container's frame to place
 * every child. A press on the container reaches onTouch, which passes the row's ID to
 * appData.buttonClicked.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

public class ServicesItem implements View.OnTouchListener{
	
	AppData appData;
	cLocalization localization;
	
	UIView cView;
	UITextView itemLabel;
	UIImageView itemImageView;
	UIImageView logoImageView;
	UIView separatorView;
	
	
	/**
	 * Stays 0 until initView stores the caller's ID, and onTouch has no case for 0, so a touch
	 * before initView is only logged.
	 */
	int itemID =0;
	
	/**
	 * Registering this object on the container means every touch anywhere on the row reaches
	 * onTouch, not only touches on the logo or label.
	 */
	public ServicesItem(AppData appData_,CGRect initFrame){
		
		appData = appData_;
		localization = appData.localization;
		
		cView = new UIView(appData);	
		cView.initWithFrame(initFrame);
		cView.setBackground(Color.WHITE);		
		cView.container.setOnTouchListener(this);
	}

	/**
	 * imageBoxSize sets both the arrow width (one sixth of it) and the arrow's distance from the
	 * right edge (half of it), and ID is what onTouch reports.
	 */
	public void initView( int boxType , String image ,String label ,int imageBoxSize,int ID){
		
		itemID = ID;
		
		CGRect currentFrame = new CGRect();
		
		// This 0.3 cm inset is the logo's left margin and the separator's margin on both sides.
		int offsetX = appData.pixelsFrom_cm(0.3);

		int logoSize = appData.pixelsFrom_cm(0.72);
		// Centers the logo vertically: a 100 px row with a 40 px logo gives y = 50 - 20 = 30.
		int logoY = cView.frame.sY/2 - logoSize/2;
		currentFrame.CGRectMake(offsetX,logoY ,logoSize ,logoSize);
		logoImageView = new UIImageView(appData);
		
		// Looks the drawable up by its resource name at run time, so image must match a drawable
		// in the package; Android's getIdentifier returns 0 when no resource matches.
		int drawableID = appData.appContext.getResources().getIdentifier(image, "drawable", appData.appContext.getPackageName()); 
		if (appData.isRetina || appData.isRetina2){
			logoImageView.initWithFrame(currentFrame,drawableID);
		}else{
			logoImageView.initWithFrame(currentFrame,drawableID);
		}
		
		cView.addView(logoImageView);
		

		
		// The label starts 0.3 cm to the right of the logo's right edge.
		int itemNameX_ = logoImageView.frame.pX + logoImageView.frame.sX + appData.pixelsFrom_cm(0.3);
		int textFontSize = appData.pixelsFrom_cm(0.25);
		// Lines the text up with the logo's vertical middle: logoY plus half the logo height,
		// minus half the font size.
		int itemNameY_ = logoY+appData.pixelsFrom_cm(0.72)/2 - textFontSize/2 ;
		
		CGRect  frameOfTitle = new CGRect();
		// The label is two thirds of the side view's width wide and as tall as the logo.
		frameOfTitle.CGRectMake(itemNameX_, itemNameY_, (appData.sideView.width*2)/3, logoSize);
		itemLabel = new UITextView(appData);
		itemLabel.initWithFrame(frameOfTitle,label);

		
		
		// Turning off font padding keeps the drawn text close to the frame top, so the centering
		// arithmetic above matches what is drawn.
		itemLabel.textViewArea.setIncludeFontPadding(false);
		itemLabel.setFontSize(textFontSize);
		itemLabel.textViewArea.setTypeface(appData.currentFontRegular);
		itemLabel.setFontColor(Color.BLACK);
		itemLabel.setBackgroundColor(Color.WHITE);
		itemLabel.textViewArea.setGravity(Gravity.LEFT);
	
		cView.addView(itemLabel);

		
		CGRect ArrowFrame = new CGRect();
		BitmapDrawable drawable;
		
		if (appData.isRetina || appData.isRetina2){
			drawable = (BitmapDrawable) appData.delegate.getResources().getDrawable(R.drawable.selection_service);
		}else{
			drawable = (BitmapDrawable) appData.delegate.getResources().getDrawable(R.drawable.selection_service);
		}

		// The bitmap's own size gives the aspect ratio used to scale the arrow.
		double imageHeight  = drawable.getBitmap().getHeight();
		double imageWidht  = drawable.getBitmap().getWidth();


		// Example: imageBoxSize 120 gives an arrow width of 20, and a 30 x 45 bitmap then gives
		// height (int)(20 * 45 / 30) = 30.
		int arrowWidth = imageBoxSize/6;
		int arrowHeight = (int) (arrowWidth*imageHeight/imageWidht);

		// The arrow's left edge sits imageBoxSize/2 in from the row's right edge, and the arrow is
		// centered vertically.
		ArrowFrame.CGRectMake(cView.frame.sX - imageBoxSize/2,cView.frame.sY/2 - arrowHeight/2  ,arrowWidth ,arrowHeight);
		itemImageView = new UIImageView(appData);
	
		if (appData.isRetina || appData.isRetina2){
			itemImageView.initWithFrame(ArrowFrame,R.drawable.selection_service);
		}else{
			itemImageView.initWithFrame(ArrowFrame,R.drawable.selection_service);
		}

		cView.addView(itemImageView);	
		
		separatorView = new UIView(appData);	
		
		// The separator is the row width minus offsetX on each side, and one pixel tall on the
		// row's last pixel line.
		int separatorSizeX = cView.frame.sX - offsetX*2 ;
		int separatorSizeY = 1 ;
		int separatorX = offsetX ;
		int separatorY = cView.frame.sY - separatorSizeY ;
		
		ArrowFrame.CGRectMake(separatorX, separatorY,separatorSizeX ,separatorSizeY);
		separatorView.initWithFrame(ArrowFrame);
		separatorView.setBackground(Color.LTGRAY);
		cView.addUIView(separatorView);
		
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only the initial press fires the action, so the move and release events of the same
		// gesture trigger nothing more.
		if (event.getAction() == MotionEvent.ACTION_DOWN){
			appData.log("Service Item ACTION_DOWN " + itemID);	
			// IDs outside the listed five fall through and are only logged.
			switch(itemID){
				case 801: //Beach information
					appData.buttonClicked(itemID, null);
					break;
				case 827: //Shades
					appData.buttonClicked(itemID, null);
					break;
				case 828: //Parking
					appData.buttonClicked(itemID, null);
					break;
				case 829: //Restaurants
					appData.buttonClicked(itemID, null);	
					break;
				case 830: //VConnect
					appData.buttonClicked(itemID, null);
					break;
			}
		}
		// Returning true for the press also tells Android to keep sending the rest of that gesture
		// to this listener.
		return true; //true = consome
	}
	
	
}
