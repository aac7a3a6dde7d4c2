/*
 * Builds a full-screen container holding one image view, downloads a photo from a URL on the
 * calling thread, and passes the decoded bitmap (null on failure) to the beach info window's photo
 * area. Touches on the image are read as horizontal swipes: the x position at press is compared
 * with the x position at release, and a move of more than 30 pixels asks the beach info window for
 * the previous or next photo. The current bitmap is kept in downloadedPhoto and recycled before
 * each new download.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.InputStream;
import java.net.URL;

public class LargePhotoBrowser implements View.OnTouchListener {
	AppData appData;
	/**
	 * initialX is set on ACTION_DOWN and finalX on ACTION_UP, and their difference decides the
	 * swipe direction.
	 */
	float initialX, initialY, finalX, finalY;
	
	//------------------------------------------------
	// Create views to show the photos
	//------------------------------------------------

	Bitmap downloadedPhoto;
	
	RelativeLayout photoArea;
	RelativeLayout.LayoutParams photoAreaParams;

	ImageView photo;
	RelativeLayout.LayoutParams photoParams;
		
	//---------------------------------------------------
	// Constructor
	//---------------------------------------------------

	
	public LargePhotoBrowser (AppData d) {
		appData = d;
		
		appData.log("LargePhotoBrowser:" + appData.screenHeight);

		//--------------------------------------------
		// Create the views that will host the images
		//--------------------------------------------

		if (appData.isPhone) {
			photoArea = new RelativeLayout(appData.delegate);

			// On phones the container height is the real screen height less the bottom inset plus
			// the top inset, e.g. 2000 - 100 + 50 = 1950.
			photoAreaParams = new RelativeLayout.LayoutParams(appData.screenWidth, appData.screenHeightReal - appData.windowInsetBottom + appData.windowInsetTop);
			photoAreaParams.topMargin = 0;
			photoAreaParams.leftMargin = 0;

			photo = new ImageView(appData.delegate);

			photoParams = new RelativeLayout.LayoutParams(appData.screenWidth, appData.screenHeight);
			photoParams.leftMargin = 0;
			photoParams.topMargin = 0;

		} else {
			
			photoArea = new RelativeLayout(appData.delegate);

			// isRetina2 is tested before isRetina, so a device flagged as both gets factor 3, e.g.
			// a width of 400 becomes 1200.
			if (appData.isRetina2) {
				photoAreaParams = new RelativeLayout.LayoutParams((int)(appData.screenWidth*3.0), (int)(appData.screenHeight*3.0));
			} else if (appData.isRetina) {
				photoAreaParams = new RelativeLayout.LayoutParams(appData.screenWidth*2,appData.screenHeight*2);
			} else {
				photoAreaParams = new RelativeLayout.LayoutParams(appData.screenWidth,appData.screenHeight);
			}
			photoAreaParams.topMargin = 0;
			photoAreaParams.leftMargin = 0;
			
			photo = new ImageView(appData.delegate);
			
			if (appData.isRetina2) {
				photoParams = new RelativeLayout.LayoutParams((int)(appData.screenWidth*3.0), (int)(appData.screenHeight*3.0));
			} else if (appData.isRetina) {
				photoParams = new RelativeLayout.LayoutParams(appData.screenWidth*2,appData.screenHeight*2);
			} else {
				photoParams = new RelativeLayout.LayoutParams(appData.screenWidth,appData.screenHeight);
			}
			photoParams.leftMargin = 0;
			photoParams.topMargin = 0;
		}
		
		// The touch listener below is set on the image view only, so swipes are seen only over the
		// photo.
		photoArea.addView(photo, photoParams);
		
		//-----------------------------------------------
		// Add a touch handler
		//-----------------------------------------------
		
		photo.setOnTouchListener(this);
	}
	
	//-------------------------------------------------------
	// Download a photo and hand it to the photo area
	//-------------------------------------------------------

	void doInBackground(String url) {
		appData.log("DownloadImageTask: downloadAndAddPhoto");
		
		// Recycling frees the old bitmap's pixel memory before the field is replaced, and a
		// recycled bitmap can no longer be drawn.
		if (downloadedPhoto != null) {
			downloadedPhoto.recycle();
		}
		downloadedPhoto = null;
		// This blocks the calling thread until the stream is decoded. On any failure downloadedPhoto stays
		// null.
		InputStream in = null;
		try {
			in = new URL(url).openStream();
			// decodeStream returns null for data it cannot decode, so downloadedPhoto can be null
			// even when no exception is thrown.
			downloadedPhoto = BitmapFactory.decodeStream(in);
			
		} catch (Exception e) {
			appData.log("DownloadImageTask: Error:" + e.getMessage());
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}			        			
		// Runs on the same thread right after the download and is reached on failure too, passing
		// null.
		onPostExecute();
	}

	protected void onPostExecute() {
        //--------------------------------------
    	// This is the final step.
    	// At this point, the image has been downloaded
    	//--------------------------------------

    	appData.sideView.beachInfoViewWindow.photoArea.addPhotoAfterDownload(downloadedPhoto);
    }
	
	
	//----------------------------------------------------
	// Handle touches
	//----------------------------------------------------
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// Returning true on ACTION_DOWN claims the gesture, so the matching ACTION_UP is delivered
		// here.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			initialX = event.getX();
			return true;
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			finalX = event.getX();
			
			// Threshold of 30 pixels: a press at 100 released at 145 gives 45 and shows the
			// previous photo, a release at 60 gives -40 and shows the next one, and moves within
			// 30 do nothing.
			if (finalX - initialX > 30) {
				appData.log("Swipe Right");
				
				appData.sideView.beachInfoViewWindow.previousPhoto();									
			}
			if (finalX - initialX < -30) {
				appData.log("Swipe Left");
				
				appData.sideView.beachInfoViewWindow.nextPhoto();
			}
		}
		
		return true;
	}
}
