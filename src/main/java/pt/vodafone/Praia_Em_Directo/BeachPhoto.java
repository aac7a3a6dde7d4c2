/*
 * Wraps one thumbnail bitmap in an ImageView positioned by margins inside a RelativeLayout. A
 * click asks the side view's BeachInfoView to show this photo large, using its index in the strip.
 * The click is refused while a large photo is already displayed or another load is in progress. It
 * sets that panel's isLoading flag before the large photo is shown.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class BeachPhoto {

	AppData appData;
	
	RelativeLayout.LayoutParams photoThumbParams;
	ImageView photoThumb;
	Bitmap smallPhoto;
	Bitmap largePhoto;
	int index;
	
	BeachPhoto(AppData appData, Bitmap smallPhotoA, int xPos,int yPos,int photoWidth,int photoHeight,int theIndex){
		index=theIndex;
		this.appData = appData;
		photoThumb = new ImageView(this.appData.delegate);
		smallPhoto = smallPhotoA;
		// largePhoto starts out as the same Bitmap object as the thumbnail.
		largePhoto = smallPhotoA;
		photoThumb.setImageBitmap(smallPhoto);
		photoThumbParams = new RelativeLayout.LayoutParams(photoWidth,photoHeight);
		photoThumbParams.topMargin = yPos;
		photoThumbParams.leftMargin = xPos;
		photoThumb.setOnClickListener(handlePhotoTouch);
	}
	
	/**
	 * Recycles the bitmap held in largePhoto and nulls the field, so a repeated call does nothing.
	 */
	void cleanUp(){
		if(largePhoto!=null){
			largePhoto.recycle();
			largePhoto=null;
		}
		
	}

	
	android.view.View.OnClickListener handlePhotoTouch = new android.view.View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			if(appData.sideView.beachInfoViewWindow.displayLargePhotoActive){
				// check if large photo is already loaded (displayLargePhotoActive)
				appData.log("BeachPhoto: no can do... photo already loaded");
				return;
			}

			appData.log("BeachPhoto: CLICK!!!!!:"+appData.sideView.beachInfoViewWindow.isLoading);
			if(appData.sideView.beachInfoViewWindow.isLoading){
				appData.log("BeachPhoto: do not load cause it's still loading");
				return;
			}
			// Set before displayLargePhoto, so a second quick tap is rejected by the check above.
			appData.sideView.beachInfoViewWindow.isLoading = true;
			
			
			appData.sideView.beachInfoViewWindow.displayLargePhoto(index);

			appData.log("BeachPhoto: ENDCLICK!!!!!:"+appData.sideView.beachInfoViewWindow.isLoading);

			
			
		}
	};
	
	

}
