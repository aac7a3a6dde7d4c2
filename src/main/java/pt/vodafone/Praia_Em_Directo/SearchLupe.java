/*
 * Builds the header area of the screen: one container view holding a header background, a wave
 * strip, a search-bar image, a magnifier icon and two status text labels, laid out for either a
 * phone or a wider side-view layout. Every position and size is derived from AppData values in
 * centimetres, converted to pixels, plus fractions of the container's own frame. initialize must
 * run before clearSearchStatusArea or changeStatusBarImage, because the views those methods touch
 * are only created there. After that, callers change the status text and swap the search-bar image
 * through those two methods.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;

public class SearchLupe {
		
	/**
	 * Stays null until initialize builds the container; each call to initialize replaces it with a
	 * new view.
	 */
	UIView cView = null;
	AppData appData;
	cLocalization localization;
	
	UIImageView statusSearchBar;
	UIImageView searchLupe;
	UITextView leftStatusString;
	UITextView rightStatusString;
	UIImageView magnifyImageView;
	UIImageView searchWhiteImage;
	UIImageView searchLupeOverlay;
	UIImageView searchBackgroundImage;
	UIImageView titleImage;
	UIImageView waveBackgroundImage;

	/**
	 * Field defaults; initialize overwrites width and height with pixel sizes.
	 */
	int top=0;
	int left=0;
	int width=38;
	int height=38;
	/**
	 * Set by initialize to the search bar's pixel width in both layouts.
	 */
	int menuXPos=0;
	boolean hiddenState=false;
	
	/**
	 * Only stores references; no views exist until initialize is called.
	 */
	SearchLupe (AppData app)
	{
		appData=app;		
		localization = app.localization;
	}


	/**
	 * Chooses one of two layouts on appData.isPhone, and both follow the same order. The
	 * search-bar image is built before the magnifier because the magnifier's vertical position is
	 * read from the bar's frame.
	 */
	void initialize()
	{
		if (appData.isPhone)
		{
		 	width=appData.screenWidth;
	        // The container covers the red bar plus the search bar, so its height is the sum of
	        // both heights converted from centimetres.
	        height=appData.pixelsFrom_cm(appData.topRedBarHeight + appData.searchBarHeight);
		    
	        cView = new UIView(appData);
	        CGRect rect1=new CGRect();
		   	
	   		rect1.CGRectMake(appData.debugMargin, 0, width, height);
	   		cView.initWithFrame(rect1);
	   		
	   		// the container keeps its own frame rect
	   		rect1 = new CGRect(); rect1.CGRectMake(0, 0, appData.screenWidth, appData.pixelsFrom_cm(appData.topRedBarHeight));
	   		searchBackgroundImage = new UIImageView(appData);
	   		if (appData.isRetina || appData.isRetina2)
	   		{
	   			searchBackgroundImage.initWithFrame(rect1, R.drawable.header_android);
	   		}
	        else
	        {
	    		searchBackgroundImage.initWithFrame(rect1, R.drawable.header_android);
	        }
	        
	   		cView.addView(searchBackgroundImage);	   		
	   		  		
	        // ondas
	        int wave_mage_width = appData.screenWidth;
	        // Height follows the screen width at a fixed 200/1284 ratio in integer arithmetic,
	        // e.g. a 642-pixel width gives 642*200/1284 = 100.
	        int wave_mage_height = wave_mage_width * 200 / 1284;
	   		// Bottom-aligns the wave with the bottom edge of the red bar; a wave taller than the
	   		// bar gets a negative y and starts above the container's top.
	   		int wave_mage_y = appData.pixelsFrom_cm(appData.topRedBarHeight)-wave_mage_height;
	   		
	   		CGRect rect4 = new CGRect(); rect4.CGRectMake(0, wave_mage_y, wave_mage_width, wave_mage_height);
	   		waveBackgroundImage = new UIImageView(appData);
	        if (appData.isRetina || appData.isRetina2)
	        {
	   			waveBackgroundImage.initWithFrame(rect4, R.drawable.wave_header);
	   		}
	        else
	        {
	   			waveBackgroundImage.initWithFrame(rect4, R.drawable.wave_header);
	        }
	        cView.addView(waveBackgroundImage);
	        
	        // search bar
	        width=appData.sideView.width;
	        height=appData.pixelsFrom_cm(appData.searchBarHeight);
	        
	        
	   		// This local top hides the field top, so the field keeps its default of 0.
	   		int top=appData.pixelsFrom_cm(appData.topRedBarHeight);
	   		
	   		statusSearchBar = new UIImageView(appData);
	   		CGRect rect5 = new CGRect(); rect5.CGRectMake(appData.debugMargin, top, width, height);
	   		statusSearchBar.initWithFrame(rect5,R.drawable.search_bar);
	   		cView.addView(statusSearchBar);
	   		
	        // lupe
    		rect1 = new CGRect();
    	 	int size=appData.pixelsFrom_cm(0.4);
    	 	// The icon is slightly taller than wide, e.g. size 60 gives (int)(62.04) = 62.
    	 	int sizeY = (int)(size*1.034);
    	 	
    	    // Right-aligns the icon inside the bar with a 0.25 cm gap from the bar's right edge.
    	    int lupeLeft=width-size-appData.pixelsFrom_cm(0.25);
    	    // Centres the icon on the bar vertically, e.g. bar pY 100 and sY 80 with sizeY 62
    	    // gives 100 + 40 - 31 = 109.
    	    int lupeTop=statusSearchBar.frame.pY+(statusSearchBar.frame.sY/2)-(sizeY/2);
    	    
    	    rect1.CGRectMake(lupeLeft, lupeTop, size, sizeY);
	    	magnifyImageView = new UIImageView(appData);
	    	if (appData.isRetina || appData.isRetina2)
	    	{
	    		magnifyImageView.initWithFrame(rect1,R.drawable.magnify);
	    	}
	    	else
	    	{
	    		magnifyImageView.initWithFrame(rect1,R.drawable.magnify);
	    	}
	    	magnifyImageView.setBackground(0);
	    	cView.addView(magnifyImageView);
	
	        // status
	   		leftStatusString=new UITextView(appData);
	   		// Inset 0.2 cm on each side, and the left label gets two thirds of the inner width,
	   		// e.g. width 1000 and a 0.4 cm inset of 60 gives 940*2/3 = 626.
	   		rect1 = new CGRect(); rect1.CGRectMake(appData.debugMargin + appData.pixelsFrom_cm(0.2), top, ((width-appData.pixelsFrom_cm(0.4))*2)/3, height);
	
	        leftStatusString.initWithFrame(rect1, "");
	        leftStatusString.setFontSize(appData.pixelsFrom_cm(0.2));
	        leftStatusString.setFontColor(Color.BLACK);
	        leftStatusString.textViewArea.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
	        leftStatusString.textViewArea.setTypeface(appData.currentFontRegular);
	        leftStatusString.setBackgroundColor(Color.TRANSPARENT);
	        cView.addView(leftStatusString);
	        
	        rightStatusString=new UITextView(appData);
	   		// Spans the whole inner width, so it overlaps the left label; right gravity puts its
	   		// smaller red text at the opposite end of the same band.
	   		rect1 = new CGRect(); rect1.CGRectMake(appData.debugMargin + appData.pixelsFrom_cm(0.2), top, width-appData.pixelsFrom_cm(0.4), height);
	   		rightStatusString.initWithFrame(rect1, "");
	   		rightStatusString.setFontSize(appData.pixelsFrom_cm(0.15));
	        rightStatusString.setFontColor(Color.RED);
	        rightStatusString.textViewArea.setGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
	        rightStatusString.textViewArea.setTypeface(appData.currentFontRegular);
	        cView.addView(rightStatusString);
	        
    		menuXPos=width;
	        
	        //white search bar
	        rect1= new CGRect();
	    	// Loaded only to read the bitmap's pixel size, so the white bar's height can keep the
	    	// image's aspect ratio.
	    	BitmapDrawable drawable; 
	    	if (appData.isRetina || appData.isRetina2)
	    	{
	    		drawable = (BitmapDrawable) appData.delegate.getResources().getDrawable(R.drawable.barra_pesquisa_white_retina);
	    	}
	    	else
	    	{
	    		drawable = (BitmapDrawable) appData.delegate.getResources().getDrawable(R.drawable.barra_pesquisa_white);
	    	}
	    	double bitmapHeight = drawable.getBitmap().getHeight();
	    	double bitmapWidth = drawable.getBitmap().getWidth();
	    	
	    	// Placement is fixed fractions of the container frame, e.g. a 1000-wide frame gives
	    	// left 250 and width 606; a 400x40 bitmap then gives height 606*40/400 = 60.
	    	int whiteLeft=(int)(cView.frame.sX*0.250);
	    	int whiteWidth=(int)(cView.frame.sX*0.606);
	    	int whiteHeight=(int)(whiteWidth*bitmapHeight/bitmapWidth);
	    	int whiteTop=(int)(cView.frame.sY*0.455);
	    	rect1.CGRectMake(whiteLeft, whiteTop, whiteWidth, whiteHeight);
	
	    	searchWhiteImage = new UIImageView(appData);
	    	if (appData.isRetina || appData.isRetina2)
	    	{
	    		searchWhiteImage.initWithFrame(rect1,  R.drawable.barra_pesquisa_white_retina);
	    	}
	    	else
	    	{
	    		searchWhiteImage.initWithFrame(rect1, R.drawable.barra_pesquisa_white);
	    	}
	    	
    		// The bar and the magnifier get identical click settings, so tapping either one is
    		// handled the same way; only the phone branch sets them.
    		statusSearchBar.setClickState(true, 807, "open");
    		magnifyImageView.setClickState(true, 807, "open");

		}
		else
		{
	        // The container is as wide as the side view, fixed at 1.6 cm tall, and shifted right
	        // by the side view's own x position.
	        width=appData.sideView.width;
	        height=appData.pixelsFrom_cm(1.6);
	        
	        cView = new UIView(appData);
	        CGRect rect1=new CGRect();
		   	
	   		rect1.CGRectMake(appData.debugMargin+appData.sideView.cView.frame.pX, 0, width, height);
	   		cView.initWithFrame(rect1);
	   		cView.setBackground(0);
	   		// the container keeps its own frame rect
	   		rect1 = new CGRect(); rect1.CGRectMake(0, 0, appData.screenWidth, height);
	   		searchBackgroundImage = new UIImageView(appData);
	   		if (appData.isRetina || appData.isRetina2)
	   		{
	   			searchBackgroundImage.initWithFrame(rect1, R.drawable.header_android);
	   		}
	        else
	        {
	    		searchBackgroundImage.initWithFrame(rect1, R.drawable.header_android);
	        }
	        
	   		cView.addView(searchBackgroundImage);	   		
	        
	        // ondas
	        int wave_mage_width = appData.screenWidth;
	        int wave_mage_height = wave_mage_width * 200 / 1284;
	   		// As in the phone layout, the wave sits on the red bar's bottom edge rather than on
	   		// the 1.6 cm container height.
	   		int wave_mage_y = appData.pixelsFrom_cm(appData.topRedBarHeight)-wave_mage_height;
	   		
	   		CGRect rect4 = new CGRect(); rect4.CGRectMake(0, wave_mage_y, wave_mage_width, wave_mage_height);
	   		waveBackgroundImage = new UIImageView(appData);
	        if (appData.isRetina || appData.isRetina2)
	        {
	   			waveBackgroundImage.initWithFrame(rect4, R.drawable.wave_header);
	   		}
	        else
	        {
	   			waveBackgroundImage.initWithFrame(rect4, R.drawable.wave_header);
	        }
	        cView.addView(waveBackgroundImage);
	        
	        
	        // search bar image
	        width=appData.sideView.width-appData.pixelsFrom_cm(3.0);
	        height=appData.pixelsFrom_cm(appData.searchBarHeight);
	        int left_margin = appData.pixelsFrom_cm(2.0);
	        int right_margin = appData.pixelsFrom_cm(0.55);
	        
	        
	   		// Raises the bar 0.13 cm so it overlaps the bottom of the red bar.
	   		int top=appData.pixelsFrom_cm(appData.topRedBarHeight)-appData.pixelsFrom_cm(0.13);
	   		
	   		statusSearchBar = new UIImageView(appData);
	   		CGRect rect5 = new CGRect(); rect5.CGRectMake(appData.debugMargin, top, width, height);
	   		statusSearchBar.initWithFrame(rect5,R.drawable.search_bar);
	   		cView.addView(statusSearchBar);
	   		
    		menuXPos=width;
	        
	        // lupe
    		rect1 = new CGRect();
    	 	// A smaller icon than the phone layout's 0.4 cm, with the same height ratio and
    	 	// centring rules.
    	 	int size=appData.pixelsFrom_cm(0.3);
    	 	int sizeY = (int)(size*1.034);
    	 	
    	    int lupeLeft=width-size-appData.pixelsFrom_cm(0.25);
    	    int lupeTop=statusSearchBar.frame.pY+(statusSearchBar.frame.sY/2)-(sizeY/2);
    	    
    	    rect1.CGRectMake(lupeLeft, lupeTop, size, sizeY);
	    	magnifyImageView = new UIImageView(appData);
	    	if (appData.isRetina || appData.isRetina2)
	    	{
	    		magnifyImageView.initWithFrame(rect1,R.drawable.magnify);
	    	}
	    	else
	    	{
	    		magnifyImageView.initWithFrame(rect1,R.drawable.magnify);
	    	}
	    	magnifyImageView.setBackground(0);
	    	cView.addView(magnifyImageView);
	
	        // status
	   		leftStatusString=new UITextView(appData);
	   		rect1 = new CGRect(); rect1.CGRectMake(appData.debugMargin + appData.pixelsFrom_cm(0.2), top, ((width-appData.pixelsFrom_cm(0.4))*2)/3, height);
	
	        leftStatusString.initWithFrame(rect1, "");
	        leftStatusString.setFontSize(appData.pixelsFrom_cm(0.2));
	        leftStatusString.setFontColor(Color.BLACK);
	        leftStatusString.textViewArea.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
	        leftStatusString.textViewArea.setTypeface(appData.currentFontRegular);
	        leftStatusString.setBackgroundColor(Color.TRANSPARENT);
	        cView.addView(leftStatusString);
	        
	        rightStatusString=new UITextView(appData);
	   		rect1 = new CGRect(); rect1.CGRectMake(appData.debugMargin + appData.pixelsFrom_cm(0.2), top, width-appData.pixelsFrom_cm(0.4), height);
	   		rightStatusString.initWithFrame(rect1, "");
	   		rightStatusString.setFontSize(appData.pixelsFrom_cm(0.15));
	        rightStatusString.setFontColor(Color.RED);
	        rightStatusString.textViewArea.setGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
	        rightStatusString.textViewArea.setTypeface(appData.currentFontRegular);
	        cView.addView(rightStatusString);
	        
    		// Same value as the assignment above, since width has not changed in between.
    		menuXPos=width;
	        
	        //white search bar
	        rect1= new CGRect();
	    	BitmapDrawable drawable; 
	    	if (appData.isRetina || appData.isRetina2)
	    	{
	    		drawable = (BitmapDrawable) appData.delegate.getResources().getDrawable(R.drawable.barra_pesquisa_white_retina);
	    	}
	    	else
	    	{
	    		drawable = (BitmapDrawable) appData.delegate.getResources().getDrawable(R.drawable.barra_pesquisa_white);
	    	}
	    	double bitmapHeight = drawable.getBitmap().getHeight();
	    	double bitmapWidth = drawable.getBitmap().getWidth();
	    	
	    	int whiteLeft=(int)(cView.frame.sX*0.250);
	    	int whiteWidth=(int)(cView.frame.sX*0.606);
	    	int whiteHeight=(int)(whiteWidth*bitmapHeight/bitmapWidth);
	    	int whiteTop=(int)(cView.frame.sY*0.455);
	    	rect1.CGRectMake(whiteLeft, whiteTop, whiteWidth, whiteHeight);
	
	    	searchWhiteImage = new UIImageView(appData);
	    	if (appData.isRetina || appData.isRetina2)
	    	{
	    		searchWhiteImage.initWithFrame(rect1,  R.drawable.barra_pesquisa_white_retina);
	    	}
	    	else
	    	{
	    		searchWhiteImage.initWithFrame(rect1, R.drawable.barra_pesquisa_white);
	    	}
		}
        
	}
	
	void setFrame(CGRect rect)
	{
	
	}

	void updateSizes()
	{
	}
    
	void localize()
	{
	}

	void setHidden(boolean state)
	{
    }
    
	/**
	 * Empties both labels; the labels must already exist, so this depends on initialize having
	 * run.
	 */
	public void clearSearchStatusArea()
	{
		leftStatusString.setText("");
		rightStatusString.setText("");
	}

	/**
	 * true switches the bar to the white image, false restores the search_bar image that
	 * initialize first set.
	 */
	void changeStatusBarImage(boolean hide)
	{
		if (hide)
		{
			statusSearchBar.setImage(R.drawable.search_bar_white);
		}
		else
		{
			statusSearchBar.setImage(R.drawable.search_bar);
		}
	}
}
