package pt.vodafone.Praia_Em_Directo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads a beach photo and hands it to the photo strip (appData.sideView.beachInfoViewWindow.
 * photoArea). Both methods block the calling thread, which is already a worker thread of
 * PhotoStrip; thumbnails must arrive in order, so nothing here starts another thread.
 */
public class DownloadImageTask {
	AppData appData;

	public DownloadImageTask(AppData appData) {
		this.appData = appData;
	}

	/** Downloads a thumbnail and adds it to the strip. A failed download adds nothing. */
	public void doInBackground(String url) {
		appData.log("DownloadImageTask: doInBackground [" + url + "]");
		Bitmap bitmap = download(url);
		// addPhotoAfterDownload cannot take null, and a throw would end the caller's download loop.
		if (bitmap != null) {
			appData.sideView.beachInfoViewWindow.photoArea.addPhotoAfterDownload(bitmap);
		}
	}

	/**
	 * Downloads the large photo number id (1-based) and hands it to the strip. The call is made
	 * with null too, so that the strip still resets beachInfoViewWindow.isLoading.
	 */
	public void downloadLargeInBackground(String url, int id) {
		appData.log("DownloadImageTask: downloadLargeInBackground [" + url + "] id " + id);
		Bitmap bitmap = download(url);
		appData.sideView.beachInfoViewWindow.photoArea.addLargePhotoAfterDownload(bitmap, id);
	}

	/** Returns the decoded image, or null on any failure. */
	private Bitmap download(String url) {
		try (InputStream in = new URL(url).openStream()) {
			return BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			appData.log("DownloadImageTask: Error:" + e.getMessage());
			return null;
		}
	}
}
