/*
 * Builds the beach information panel: a container sized to the side view, an optional PhotoStrip
 * of thumbnails at the top and a WebView below it that shows an HTML page for the selected
 * station. initialize must run before setHidden, update or updateSizes, because it creates cView
 * and helpWebView. update loads the page and photos for appData.currentSelectedStation. A
 * thumbnail click sets isLoading and calls displayLargePhoto, which lays a LargePhotoBrowser over
 * the main container; previousPhoto and nextPhoto step through the strip's photos with
 * wrap-around, and closeLargePhotoBrowser removes the overlay again.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

public class BeachInfoView {

	AppData appData;
	cLocalization localization;
	UIView subView;
	
	/**
	 * Starting frame values; initialize and updateSizes overwrite all four from the side view.
	 */
	int top = 0;
	int left = 7;
	int width=320;
	int height=700; 
	
	/**
	 * Set to true by a thumbnail click just before displayLargePhoto; while it is true, further
	 * thumbnail clicks return without loading.
	 */
	boolean isLoading;
	
	UIImageView searchBackgroundImage;
	UITextView currentBeachTextView;
	RelativeLayout.LayoutParams helpWebViewParameters;
	WebView helpWebView;
	UIView cView;

	PhotoStrip photoArea;
	LargePhotoBrowser largePhotoBrowser;
	int currentPhotoIndex;
	
	
	boolean hiddenState=false;

	/**
	 * Read by initialize and update; when false no PhotoStrip is built and the web view starts
	 * near the top of the panel.
	 */
	boolean showPhotosModule=true;
	boolean displayLargePhotoActive=false;
	
	BeachInfoView(AppData appData){
		this.appData = appData;
		localization = appData.localization;
		
	}

	
	/**
	 * Relies on cView from initialize, so calling it earlier throws a NullPointerException.
	 */
	void setHidden(boolean hidden){
		if(hidden){
			hiddenState = true;
			cView.hide();

		}else{
			hiddenState = false;
			cView.show();

		}
	}
	
	
	
	
	void initialize(){
		int photosHeight;
		int photosTopPos;
		int helpWebViewTopPos;
		int helpWebViewWidth;
		int helpWebViewHeight;
		
		left = 0;
		top = 0;
		width = appData.sideView.width;
		height = appData.sideView.height;
		
		cView = new UIView(appData);
		CGRect frame = new CGRect();
		frame.CGRectMake(left, top, width, height);
		
		cView.initWithFrame(frame);

		if(showPhotosModule){
			// adds the photo strip
			int photoPaddingX = appData.pixelsFrom_cm(0.15);
			photosTopPos = appData.pixelsFrom_cm(1.8);
			int photosButtonWidth=appData.sideView.width-2*photoPaddingX;
			photosHeight = appData.pixelsFrom_cm(1.5);

            photoArea = new PhotoStrip(appData.delegate,appData,photoPaddingX,photosTopPos,photosButtonWidth,photosHeight);
			cView.container.addView(photoArea.stripArea, photoArea.stripContentParams);
			photoArea.stripArea.setBackgroundColor(Color.TRANSPARENT);
			photoArea.stripArea.setVisibility(View.VISIBLE);
		}else{
			photosTopPos = 0;
			photosHeight=0;
		}

		
		// The web view starts 0.2 cm below the strip: with photos that is 1.8 + 1.5 + 0.2 = 3.5 cm
		// converted to pixels, and without photos only 0.2 cm.
		helpWebViewTopPos = photosTopPos+photosHeight+appData.pixelsFrom_cm(0.2);
		helpWebViewWidth = appData.sideView.width;
		// The remaining panel height, less the bottom bar's height (its frame sY) and another 0.2
		// cm margin, so the page ends above the bottom bar.
		helpWebViewHeight = height-helpWebViewTopPos-appData.bottomBarView.cView.frame.sY-appData.pixelsFrom_cm(0.2);
		
		helpWebView = new WebView(appData.delegate);
		helpWebViewParameters = new RelativeLayout.LayoutParams(helpWebViewWidth,helpWebViewHeight);	
		helpWebViewParameters.topMargin = helpWebViewTopPos;
		helpWebViewParameters.leftMargin = 0;
		appData.log("HelpView: webviewparams:"+width+" | "+height);

		helpWebView.getSettings().setJavaScriptEnabled(true);
		helpWebView.setBackgroundColor(Color.WHITE);
		// Setting a WebViewClient, even one with no overrides, makes links open inside this
		// WebView rather than in another app.
		helpWebView.setWebViewClient(mWebviewclient);
		
		cView.container.addView(helpWebView, helpWebViewParameters);


	}
	
	WebViewClient mWebviewclient = new WebViewClient(){
		
		
	};
	
	
	
	void update(){
		String theAddress;
		
		Station selectedStation = appData.currentSelectedStation;
		// For example, language "pt" and station id 12 give <random
		// base>/<servletName>/BeachInfo/pt/12.html.
		theAddress = appData.randomWebAddress()+"/"+appData.servletName+"/BeachInfo/"+appData.currentLanguageString+"/"+selectedStation.id_station+".html";
		helpWebView.loadUrl(theAddress);
		appData.log("HelpView:"+theAddress);
		
		if(showPhotosModule){
			photoArea.loadAndDisplayPhotos(appData.currentSelectedStation);
			
		}
	}

	
	
	void localize(){
		

	}

	void updateSizes(SideView sideView ){
		// The frame is placed 7 px from the left here, while initialize uses 0.
		left=7;
		top=0;
		height = sideView.height;
		width = sideView.width;

		CGRect newFrame = new CGRect();
		newFrame.CGRectMake(left, top, sideView.width, sideView.height);
		cView.setFrame(newFrame);		
		
		if(subView!=null){
			// subView, when present, sits 50 px down, is fixed at 320 px wide and fills the rest
			// of the height.
			newFrame.CGRectMake(0, 50, 320, sideView.height-50);
			subView.setFrame(newFrame);
		}
	}



	// show large photo functions
	
    void displayLargePhoto(int selectedPhotoIndex){
    	currentPhotoIndex = selectedPhotoIndex;
    	
    	appData.log("BeachInfoView: BeachPhoto - should display photo large");
    	displayLargePhotoActive = true;
    	
    	// A new browser is created on each call and added to the main window container, so it
    	// covers the whole layout rather than just this panel.
    	largePhotoBrowser = new LargePhotoBrowser(appData);

    	
    	appData.cwindow.mainContainer.addView(largePhotoBrowser.photoArea,largePhotoBrowser.photoAreaParams);
    	largePhotoBrowser.photoArea.setBackgroundColor(Color.BLACK);
    	
    	photoArea.getLargePhoto(selectedPhotoIndex);
    	


    }
	
    
    void closeLargePhotoBrowser(){
    	if(displayLargePhotoActive){
    		((ViewGroup)largePhotoBrowser.photoArea.getParent()).removeView(largePhotoBrowser.photoArea);
        		displayLargePhotoActive=false;
    	}
    }
    
    
    void previousPhoto(){
    	// Releases the large bitmap of the photo being left before the index changes.
    	photoArea.cleanUp(currentPhotoIndex);

    	currentPhotoIndex--;
    	// Wraps from the first photo to the last, for example 0 → 4 with five photos.
    	if(currentPhotoIndex<0){
    		currentPhotoIndex=photoArea.photos.size()-1;
    	}
    	photoArea.getLargePhoto(currentPhotoIndex);

    }

    void nextPhoto(){
    	photoArea.cleanUp(currentPhotoIndex);
    	currentPhotoIndex++;
    	// Wraps from the last photo back to 0, for example 4 → 0 with five photos.
    	if(currentPhotoIndex>=photoArea.photos.size()){
    		currentPhotoIndex=0;
    	}    	
    	photoArea.getLargePhoto(currentPhotoIndex);
    	
    }

    
}
