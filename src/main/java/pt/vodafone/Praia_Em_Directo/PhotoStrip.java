/*
 * Shows a horizontal strip of beach photo thumbnails for the selected station, using copies on
 * local storage when the server's photo version matches the one last saved for that station.
 * loadAndDisplayPhotos clears the strip and starts a background thread, which reads the photo
 * count and version from the server and then either downloads thumbnails or decodes the saved
 * files. Thumbnails are laid left to right by the shared currentXposition, and views are added
 * through runOnUiThread. getLargePhoto and addLargePhotoAfterDownload fill the large-photo browser
 * from a file or a download. Many fields are written on one thread and read on another.
 */
package pt.vodafone.Praia_Em_Directo;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

public class PhotoStrip {

	RelativeLayout stripContent;
	HorizontalScrollView stripArea;
	RelativeLayout.LayoutParams stripAreaParams;
	RelativeLayout.LayoutParams stripContentParams;
	/**
	 * Left edge in pixels for the next thumbnail; each added photo moves it right by its scaled
	 * width.
	 */
	int currentXposition = 0;		
	int height;
	int photoIndex;
	/**
	 * BeachPhoto entries in strip order; a photo's position here is the index used by
	 * getLargePhoto and cleanUp.
	 */
	Vector photos;
	AppData appData;
	BeachPhoto tempPhoto;
	Bitmap bitmap;
	BeachPhoto newPhoto;
	DownloadImageTask tempTask;
	int totalPhotos;
	String photoServerAddress;
	String fileToDownload;
	int globalIndex;
	String webVersion;
	String localVersion;
	Station currentSelectedStation;
	Bitmap[] smallBitmap;

	
	/**
	 * The scroll view wraps a white RelativeLayout of the given width and height, and the
	 * thumbnails are added to that layout. Thumbnail height is fixed to the strip height.
	 */
	public PhotoStrip(MainActivity delegate, AppData appData, double screenX, double screenY, double width, double height) {
		this.appData = appData;
		// Initial capacity 10, growing by 5 at a time.
		photos = new Vector(10,5);			
		
		this.height = (int) height;
		stripAreaParams = new RelativeLayout.LayoutParams((int) width, this.height);
		stripAreaParams.topMargin = 0;
		stripAreaParams.leftMargin = 0;
		
		stripArea = new HorizontalScrollView(delegate);
		
		stripContentParams = new RelativeLayout.LayoutParams((int) width, this.height);		
		stripContent = new RelativeLayout(delegate);
		stripContentParams.topMargin = (int) screenY;
		stripContentParams.leftMargin = (int) screenX;
		stripContent.setBackgroundColor(0xFFFFFFFF);
		stripArea.addView(stripContent, stripAreaParams);
		appData.log("PhotoStrip: Adding strip Area no?" + screenX +"|" + screenY + "|" + width + "|" + height);
	}
	
	void loadAndDisplayPhotos(Station station){
		appData.log("PhotoStrip: loadAndDisplayPhotos");
		currentSelectedStation = station;
		// Detaches each old thumbnail from its parent view and calls cleanUp on it before the list
		// is replaced. A failed detach is ignored so the remaining photos are still cleaned.
		if(photos.size() > 0){
			for(int x = 0; x < photos.size(); x++){
				appData.log("PhotoStrip: Removing:" + x);				
				BeachPhoto photo = (BeachPhoto) photos.get(x);
				try{
					((ViewGroup)photo.photoThumb.getParent()).removeView(photo.photoThumb);
				}
				catch(Exception e){
					
				}
				photo.cleanUp();
			}
		}
		photos = new Vector(10, 5);
		// Resetting the x position makes the new station's thumbnails start again at the left
		// edge.
		currentXposition = 0;		
		
		// Returns at once; the network call and everything after it run on a new thread.
		getVersionFromWeb();
	}
	
	/**
	 * Decodes files named id_0_0.jpg up to id_0_(totalPhotos-1).jpg on the calling thread, then
	 * adds them on the UI thread. A missing file decodes to null and is skipped by the catch in
	 * addPhotoAfterLoad, so the x position is not moved for it.
	 */
	void loadThumbsFromLocalStorage(){
		smallBitmap = new Bitmap[totalPhotos];
		for(int x = 0; x < totalPhotos; x++){
			String aux = (currentSelectedStation.id_station + "_0_" + x + ".jpg");			
			String storageDir;
			// Storage root is the app's private files directory when useSandBox is set, otherwise
			// external storage; the same choice is repeated wherever a path is built.
			if (appData.useSandBox){storageDir = appData.appContext.getFilesDir() + appData.APP_SANDBOX_BEACH_FOLDER;}
			else{storageDir = Environment.getExternalStorageDirectory().toString() + appData.APP_BEACH_FOLDER;}
			appData.log("PhotoStrip: loading:" + aux + "");
			smallBitmap[x] = BitmapFactory.decodeFile(storageDir + "/" + aux);
		}
		appData.delegate.runOnUiThread(new Runnable() {			
			@Override
			public void run() {
				for(int x = 0; x < totalPhotos; x++){
					photoIndex = x;
					appData.log("PhotoStrip: addPhotoAfterDownload:" + photoIndex);
					addPhotoAfterLoad(smallBitmap[photoIndex]);
				}				
			}
		});
		
		
	}

	/**
	 * Deletes any saved thumbnail (_0_) and large (_1_) files numbered 1 to 20 for the station,
	 * then downloads totalPhotos images and saves the web version. Deleting the large files too
	 * stops getLargePhoto from showing a copy from an older version.
	 */
	void downloadThumbsFromWeb(){
		appData.log("PhotoStrip: deleting small");
		for(int x = 0; x < 20; x++){
			String aux = (currentSelectedStation.id_station + "_0_" + (x+1) + ".jpg");
			String storageDir;
			if (appData.useSandBox){storageDir = appData.appContext.getFilesDir() + appData.APP_SANDBOX_BEACH_FOLDER;}
			else{storageDir = Environment.getExternalStorageDirectory().toString() + appData.APP_BEACH_FOLDER;}
			try{			
			    File f = new File(storageDir, aux);
			    if (f.exists()){
			    	boolean b = f.delete();
			    	appData.log("PhotoStrip: Deleted..." + b + " -> " + storageDir + aux);
			    }
			    else{
			    	appData.log("PhotoStrip: Does not exist..." + storageDir + aux);
			    }
			} catch (Exception e) {
				appData.log("PhotoStrip: Exception !!!" + e);
			}
		}
		
		appData.log("PhotoStrip: deleting large");
		for(int x = 0; x < 20; x++){
			String aux = (currentSelectedStation.id_station + "_1_" + (x+1) + ".jpg");
			String storageDir;
			if (appData.useSandBox){storageDir = appData.appContext.getFilesDir() + appData.APP_SANDBOX_BEACH_FOLDER;}
			else{storageDir = Environment.getExternalStorageDirectory().toString() + appData.APP_BEACH_FOLDER;}
			try{			
			    File f = new File(storageDir, aux);
			    if (f.exists()){
			    	boolean b = f.delete();
			    	appData.log("PhotoStrip: Deleted..." + b + " -> " + storageDir + aux);
			    }
			    else{
			    	appData.log("PhotoStrip: Does not exist..." + storageDir + aux);
			    }
			} catch (Exception e) {
				appData.log("PhotoStrip: Exception !!!" + e);
			}
		}
		
		// Each download picks its own server through randomWebAddress. Image numbers on the server
		// start at 1, so f=0 requests 1.jpg.
		for(int f = 0; f < totalPhotos; f++){
			String serverAddress = appData.randomWebAddress() + "/Files";
			String webString = serverAddress + "/files/" + currentSelectedStation.id_station + "/" + currentSelectedStation.id_station + "_1/" + (f+1) + ".jpg";	
			appData.log("PhotoStrip: About to download photo:" + webString);
			// doInBackground is called directly on the calling thread, which here is the
			// version-fetch thread.
			downloadAndAddPhoto(webString);
		}
		// Runs after the download loop returns, so a later call with the same version reads from
		// local storage.
		storeLocalVersion();
	}
	
	/**
	 * Writes webVersion under the key "ID" plus the station id using commit, which writes
	 * synchronously, then reads it back into localVersion. A failed read leaves localVersion null.
	 */
	void storeLocalVersion(){
		try{
			appData.log("PhotoStrip: Updating local photo version");
	    	SharedPreferences preferences = appData.delegate.getPreferences(0);    	        	    	
	    	SharedPreferences.Editor editor = preferences.edit();
	    	editor.putString("ID" + currentSelectedStation.id_station, webVersion);	    	
	    	editor.commit();
	    	
	    	appData.log("PhotoStrip: storing : version " + webVersion + " for ID" + currentSelectedStation.id_station);	    	
		}
		catch(Exception e){
			appData.log("PhotoStrip: Exception " + e);
		}
		
		localVersion = null;
		try{
	    	SharedPreferences p = appData.delegate.getPreferences(0);
	    	localVersion = p.getString("ID" + currentSelectedStation.id_station, null);	    	
		}
		catch(Exception e){
			appData.log("PhotoStrip: Exception " + e);
		}
    	
	}
	
	/**
	 * Leaves localVersion null when the station has no saved version or the read throws, and
	 * finishedGetVersinFromWeb treats null as a need to download.
	 */
	void getLocalVersion(){
		localVersion = null;
		try{
	    	SharedPreferences p = appData.delegate.getPreferences(0);
	    	localVersion = p.getString("ID" + currentSelectedStation.id_station, null);
	    	appData.log("PhotoStrip: localVersion:" + localVersion + " from ID" + currentSelectedStation.id_station);	    		    		    	
		}
		catch(Exception e){
			appData.log("PhotoStrip: Exception " + e);
		}
		
	}
	
	/**
	 * Frees only the large bitmap of the photo at index; the thumbnail stays. Throws if index is
	 * outside the list.
	 */
	void cleanUp(int index){
		BeachPhoto aPhoto = (BeachPhoto) photos.get(index);
		if(aPhoto.largePhoto == null){return;}
		aPhoto.largePhoto.recycle();
		aPhoto.largePhoto = null;		 		
	}
	
	/**
	 * index is 0-based and the file number is index+1. For example, index 2 looks for id_1_3.jpg.
	 * If the file exists it is decoded and shown at once. Otherwise it is fetched on a new thread,
	 * and the result comes back through addLargePhotoAfterDownload with id 3.
	 */
	void getLargePhoto(int index){
		globalIndex = index;
		int photoNumber = index + 1;
		String aux = (currentSelectedStation.id_station + "_1_" + photoNumber + ".jpg");
		String storageDir;
		if (appData.useSandBox){storageDir = appData.appContext.getFilesDir() + appData.APP_SANDBOX_BEACH_FOLDER;}
		else{storageDir = Environment.getExternalStorageDirectory().toString() + appData.APP_BEACH_FOLDER;}
		
		appData.log("PhotoStrip: Checking if large file exists the hard way..." + aux);
		
		try{			
		    File f = new File(storageDir, aux);
		    if (f.exists()){
		    	appData.log("PhotoStrip: Hurray large file exists:" + storageDir + "/" + aux);
		    	// Recycles the previously shown large bitmap before it is replaced, so only one
		    	// decoded large image is kept in this field.
		    	if(bitmap != null){
		    		bitmap.recycle();
		    		bitmap = null;
		    	}
		    	bitmap = BitmapFactory.decodeFile(storageDir + "/" + aux);
		    	ExifInterface exif = new ExifInterface(storageDir + "/" + aux);
		    	appData.log("PhotoStrip: Orientation:" + exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));

		    	BeachPhoto aPhoto = (BeachPhoto) photos.get(index);
		    	aPhoto.largePhoto = bitmap;
		    	appData.sideView.beachInfoViewWindow.largePhotoBrowser.photo.setImageBitmap(bitmap);
				appData.log("PhotoStrip: isLoading changed from " + appData.sideView.beachInfoViewWindow.isLoading + " to false");
		    	// Clears the browser's loading flag only on the local-file path; on the download
		    	// path addLargePhotoAfterDownload clears it.
		    	appData.sideView.beachInfoViewWindow.isLoading = false;
		    	return;
		    }		    
		} catch (Exception e) {
			appData.log("Exception:" + e);
		}
		appData.log("PhotoStrip: seems like I can't find it...");						
		// tempTask, fileToDownload and globalIndex are fields read later by the new thread, so a
		// second call before that thread starts can change what it downloads.
		tempTask = new DownloadImageTask(appData);
		
		photoServerAddress = appData.randomWebAddress() + "/Files";
		fileToDownload = photoServerAddress + "/files/" + currentSelectedStation.id_station + "/" + currentSelectedStation.id_station + "_0/" + photoNumber + ".jpg";
		appData.log("PhotoStrip: fileToDownload [" + fileToDownload + "]");
		

		Thread ft = new Thread(new Runnable() {
			public void run() {
				try {						
			    	tempTask.downloadLargeInBackground(fileToDownload, globalIndex + 1);
				} catch (Exception e) {
					e.printStackTrace();
				}				
			}
		});
		ft.start();
	}
	
	
	void getVersionFromWeb(){
		Thread ft = new Thread(new Runnable() {
			public void run() {
				try {						
					getVersionAndNumberOfPhotosFromWeb();
				} catch (Exception e) {
					e.printStackTrace();
				}				
			}
		});
		ft.start();
	}
	
	/**
	 * Downloads when no version is saved or it differs from the server's; otherwise decodes the
	 * saved thumbnails. Runs on the version-fetch thread.
	 */
	void finishedGetVersinFromWeb(){		
		getLocalVersion();
		if(localVersion == null){
			downloadThumbsFromWeb();
		}
		else if (!localVersion.equals(webVersion)){
			appData.log("PhotoStrip: need to download localVersion:" + localVersion + " vs " + webVersion);				
			downloadThumbsFromWeb();
		}
		else{
			appData.log("Local Version is the same as webversion. Should read from local file localVersion:" + localVersion + " vs " + webVersion);
			loadThumbsFromLocalStorage();
		}
	}
	
	/**
	 * Any response other than 200 leaves the text empty, so no <number> tag is found and nothing
	 * is shown.
	 */
	void getVersionAndNumberOfPhotosFromWeb() throws MalformedURLException, IOException {		
		photoServerAddress = appData.randomWebAddress() + "/Files";
    	String aux = photoServerAddress + "/main?s=101&app=1&service=2&param=" + currentSelectedStation.id_station;
    	appData.log("PhotoStrip:" +aux);
        StringBuilder builder = new StringBuilder();
        URL url = new URL(aux);
        appData.trustEveryone();                    	        
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        try {
        if (urlConnection.getResponseCode() == 200) {
            BufferedReader r = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()), 8192);
            try {
            String line;
            while ((line = r.readLine()) != null) {
                builder.append(line + "\n");
            }
            } finally {
            r.close(); 
            }
        }
        } finally {
        	urlConnection.disconnect();
        }
        String strWeb = builder.toString();
        
        // Response carries <number>count</number> and <version>v</version>
        totalPhotos = 0;
        // The offsets 8 and 9 are the lengths of "<number>" and "<version>". A missing closing tag
        // gives -1 and substring throws, which ends the thread through the catch in
        // getVersionFromWeb.
        int t1 = strWeb.indexOf("<number>");
        if (t1 == -1) {
        	// Without a count tag the method returns before finishedGetVersinFromWeb, so the strip
        	// stays empty.
        	return;
        }
        int t2 = strWeb.indexOf("</number>");
        String strNumber = strWeb.substring(t1+8, t2);
        try{
        	// A non-numeric count becomes 0, and the flow then continues with no photos to load or
        	// download.
        	totalPhotos = new Integer(strNumber);
        }
        catch(Exception e){
        	appData.log("No photos available for this beach!");
        	totalPhotos = 0;
        }
        
        
        t1 = strWeb.indexOf("<version>");
        if (t1 == -1) {
        	return;
        }
        t2 = strWeb.indexOf("</version>");
        webVersion = strWeb.substring(t1+9, t2);        
        // Only reached when both tags were found.
        finishedGetVersinFromWeb();                     
    }
	
	void downloadAndAddPhoto(String name){

		appData.log("PhotoStrip: downloadAndAddPhoto..." );
		DownloadImageTask task = new DownloadImageTask(appData);
		// Passes the full image URL; no result is used here.
		task.doInBackground(name);
	}
	
	
	/**
	 * Scales the thumbnail to the strip height while keeping its aspect ratio. For example, a
	 * 400x300 image at height 100 gives a ratio of 1.333, a width of 133 and a next x of 133.
	 * Errors, such as a null bitmap, are swallowed, so nothing is added.
	 */
	void addPhotoAfterLoad(Bitmap aux){		
		try{			
			float ratio = (float) (1.0*aux.getWidth()/aux.getHeight());
			BeachPhoto newPhoto = new BeachPhoto(appData, aux, currentXposition, 0, (int)(height*ratio), height, photos.size());
			photos.add(newPhoto);
			newPhoto.photoThumb.setScaleType(ImageView.ScaleType.FIT_XY);
			stripContent.addView(newPhoto.photoThumb, newPhoto.photoThumbParams);
			currentXposition += (int)(height*ratio);
		}
		catch(Exception e){
			
		}
	}
	
	/**
	 * id is the 1-based photo number. The bitmap is saved as id_1_id.jpg at JPEG quality 100,
	 * replacing any old file, and attached to photos[id-1]. Saving fails quietly and the image is
	 * still shown.
	 */
	void addLargePhotoAfterDownload(Bitmap aux, int id){
		String storageDir;
		String aux2 = (currentSelectedStation.id_station + "_1_" + id + ".jpg");
		if (appData.useSandBox){storageDir = appData.appContext.getFilesDir() + appData.APP_SANDBOX_BEACH_FOLDER;}
		else{storageDir = Environment.getExternalStorageDirectory().toString() + appData.APP_BEACH_FOLDER;}
		appData.log("PhotoStrip: Storing locally:" + currentSelectedStation.id_station + "_1_" + id + ".jpg");		

	    File dir = new File(storageDir);

	    File file = new File(storageDir, aux2);
	    if (file.exists ()) file.delete (); 
	    try {
	        FileOutputStream out = new FileOutputStream(file);
	        aux.compress(Bitmap.CompressFormat.JPEG, 100, out);
	        out.flush();
	        out.close();
	    } catch (Exception e) {
	    	appData.log("PhotoStrip: Storing locally error :" + e);
	    }		
		
		tempPhoto = (BeachPhoto) photos.get(id-1);
		tempPhoto.largePhoto = aux;
		appData.delegate.runOnUiThread(new Runnable() {			
			@Override
			public void run() {
				// Reads tempPhoto when the UI thread runs, not when it is posted.
				appData.sideView.beachInfoViewWindow.largePhotoBrowser.photo.setImageBitmap(tempPhoto.largePhoto);
			}
		});
		appData.log("PhotoStrip: addLargePhotoAfterDownload: about to change isLoading from:" + appData.sideView.beachInfoViewWindow.isLoading + " to false");
		appData.sideView.beachInfoViewWindow.isLoading = false;
	}
	
	/**
	 * Names the saved file from the current list size, so the first download is stored as
	 * id_0_0.jpg. This matches the numbering that loadThumbsFromLocalStorage reads back.
	 */
	void addPhotoAfterDownload(Bitmap aux){
		int photoIndex = photos.size();
		String storageDir;
		String aux2 = (currentSelectedStation.id_station + "_0_" + photoIndex + ".jpg");
		if (appData.useSandBox){storageDir = appData.appContext.getFilesDir() + appData.APP_SANDBOX_BEACH_FOLDER;}
		else{storageDir = Environment.getExternalStorageDirectory().toString() + appData.APP_BEACH_FOLDER;}		
	    File dir = new File(storageDir);
	    File file = new File(storageDir, aux2);
	    if (file.exists ()) file.delete (); 
	    try {
	        FileOutputStream out = new FileOutputStream(file);
	        aux.compress(Bitmap.CompressFormat.JPEG, 100, out);
	        out.flush();
	        out.close();
	    } catch (Exception e) {
			e.printStackTrace();
		}				
		
		float ratio = (float) (1.0*aux.getWidth()/aux.getHeight());
		appData.log("Photstrip: Should add photo with ratio:" + ratio + " at currentX:" + currentXposition + " for image sized " + aux.getWidth() + " vs " + aux.getHeight());
		newPhoto = new BeachPhoto(appData, aux, currentXposition, 0, (int)(height*ratio), height, photos.size());
		// The list and the x position are updated on this thread at once, so each following
		// download is placed after this one even before its view is attached.
		photos.add(newPhoto);
		newPhoto.photoThumb.setScaleType(ImageView.ScaleType.FIT_XY);
		// A final local copy is captured because the newPhoto field is replaced by the next
		// download before this runnable may run.
		final BeachPhoto addedPhoto = newPhoto;
		appData.delegate.runOnUiThread(new Runnable() {			
			@Override
			public void run() {
				try{				
					stripContent.addView(addedPhoto.photoThumb, addedPhoto.photoThumbParams);
				}
				catch(Exception e){
				}
			}
		});
		currentXposition += (int)(height*ratio);
	}		
}
