/*
 * Keeps local tide tables in step with the version published by the server. checkAndUpdateTables
 * reads a <version> tag from an index page and, when it differs from appData.currentTideVersion or
 * none is cached, calls getNewTideTablesFromServer. That method fetches seventeen CSV tables one
 * after another through downloadtide and then has the delegate store the version in shared
 * preferences. downloadtide writes each body either under the app's internal files directory or
 * under external storage, depending on appData.useSandBox. Every request blocks the calling
 * thread.
 */
package pt.vodafone.Praia_Em_Directo;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class TideManagement 
	{
		/**
		 * Used only by the external-storage branch of downloadtide, and replaced on each call.
		 */
		FileWriter fWriter;
	
		AppData appData;
		/**
		 * Rebuilt from appData.randomWebAddress() on each check and on each download round, so the
		 * two may use different hosts.
		 */
		String tideServerAddress;

		
		public TideManagement(AppData appData1)
		{
			appData=appData1;
		}
		/**
		 * A failed connection throws IOException. A non-200 reply leaves the buffer empty, so no
		 * <version> tag is found and the method returns without changing anything.
		 */
		void checkAndUpdateTables() throws MalformedURLException, IOException
		{	
			int start_tag;
			String retval="";


			appData.log("TideManagement: Compare current version "+appData.currentTideVersion);

			tideServerAddress=appData.randomWebAddress()+"/Files";


			String tmpstr=tideServerAddress+"/main?s=100&app=1&service=1";

			appData.log("TideManagement:"+tmpstr);

			StringBuilder sb = new StringBuilder();

			URL url = new URL(tmpstr);



			HttpURLConnection conn = (HttpURLConnection)url.openConnection();
			try {
	        if (conn.getResponseCode() == 200) 
	        {
	            // Success
	            BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()), 8192);
	            try {
	            String line;
	            
				while ((line = rd.readLine()) != null) {
					// Each line gets a \n appended, so the text ends with a newline whatever line
					// endings the server sent.
					sb.append(line + "\n");
				}
	            } finally {
	            rd.close();
	            }

	        }
			} finally {
				conn.disconnect();
			}
			retval = sb.toString();
			start_tag=retval.indexOf("<version>");

			if(start_tag==-1)return;
			else start_tag=start_tag+"<version>".length();
			
			// Example: a body containing <version>12</version> moves start_tag just past the
			// opening tag and gives new_version "12". Only the first tag pair is used.
			String new_version=retval.substring(start_tag,retval.indexOf("</version>"));
			
			// A null cached version counts as outdated, so a first run with no cached version
			// downloads the tables.
			if ((appData.currentTideVersion==null) || (!appData.currentTideVersion.equals(new_version)))
			{
				appData.log("TideManagement: :"+appData.currentTideVersion+" vs "+new_version);
				// The cached version is updated before the downloads run and restored if a
				// download throws.
				String old_version=appData.currentTideVersion;
				appData.currentTideVersion=new_version;
				
				try {
					// Only request failures reach this catch. Errors while writing a file are
					// logged and swallowed inside downloadtide.
					this.getNewTideTablesFromServer();
				} catch (IOException e) {
					appData.currentTideVersion=old_version;
					throw e;
				}
				
				
			}
			else
			{
				appData.log("TideManagement Tide version is ok:"+appData.currentTideVersion+" vs "+new_version);
			}
	        
	        
			
			
		}
		
		/**
		 * Fetches one table and stores it under name. The whole body is held in memory before it
		 * is written.
		 */
		void downloadtide(String httpRequest, String name) throws MalformedURLException, IOException
		{
			String retval="";
			appData.log(httpRequest);

			StringBuilder sb = new StringBuilder();

			URL url = new URL(httpRequest);


			HttpURLConnection conn = (HttpURLConnection)url.openConnection();
			try {
	        if (conn.getResponseCode() == 200) 
	        {
	            // Success
	        	BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()), 8192);
	        	try {
	            String line;
				while ((line = rd.readLine()) != null) {
					sb.append(line + "\n");
				}
	        	} finally {
		        rd.close();
	        	}

	        }
	        else
	        {
	        	// An error reply throws, so the cached table is not overwritten.
	        	throw new IOException("Tide file request failed with HTTP status "+conn.getResponseCode());
	        }
			retval = sb.toString();


			} finally {
				conn.disconnect();
			}

			appData.log("<<<<<<<<< <<<<<<<<<<<<<< >>>>>>>>> Tides write");

			try
			{
				// Sandbox mode writes into APP_SANDBOX_TIDE_FOLDER under getFilesDir(). That
				// folder must already exist, because no directory is created here.
				if (appData.useSandBox == true)
				{
					appData.log("<<<<<<<<< <<<<<<<<<<<<<< >>>>>>>>> useSandBox true");
					appData.log("<<<<<<<<< <<<<<<<<<<<<<< >>>>>>>>> ["+appData.appContext.getFilesDir()+"]");
					String  fileName = AppData.APP_SANDBOX_TIDE_FOLDER+'/'+name;
					appData.log("<<<<<<<<< <<<<<<<<<<<<<< >>>>>>>>> ["+fileName+"]");
					File file = new File( appData.appContext.getFilesDir(),fileName);

					FileOutputStream outputStream = new FileOutputStream(file);
					try {
					OutputStreamWriter myOutWriter =new OutputStreamWriter(outputStream);


					BufferedWriter bw = new BufferedWriter ( myOutWriter); 
					bw.write(retval);
					bw.close();
					myOutWriter.close();
					} finally {
					outputStream.close();
					}

				}
				else
				{
					appData.log("<<<<<<<<< <<<<<<<<<<<<<< >>>>>>>>> useSandBox false");
				    // The path is the storage root string joined directly to APP_TIDE_FOLDER and
				    // the name, so APP_TIDE_FOLDER must begin with a separator.
				    String  fileName = android.os.Environment.getExternalStorageDirectory().toString()+AppData.APP_TIDE_FOLDER+'/'+name;
					fWriter = new FileWriter(fileName);
					try {
					fWriter.write(retval);
					fWriter.flush();
					} finally {
					fWriter.close();
					}
				}
				
			}

			catch (Exception e)
			{
				appData.log("TideManagement local caching failed with error ---> \n"+e);
				e.printStackTrace();
				// Returning here skips the success log but does not throw. The caller goes on with
				// the next table and still records the new version.
				return;
			}

			
			
			appData.log("TideManagement: file stored locally for:"+name);
		}


		/**
		 * Downloads in the fixed order id0 to id16. The first exception stops the remaining
		 * downloads and skips updateVersionSharedPreferences, and the tables already written stay
		 * on disk.
		 */
		void getNewTideTablesFromServer() throws MalformedURLException, IOException
		{
			appData.log("Should Download new tides");
			tideServerAddress=appData.randomWebAddress()+"/Files";


			downloadtide(tideServerAddress+"/files/id0.csv","id0.csv");
			downloadtide(tideServerAddress+"/files/id1.csv","id1.csv");
			downloadtide(tideServerAddress+"/files/id2.csv","id2.csv");
			downloadtide(tideServerAddress+"/files/id3.csv","id3.csv");
			downloadtide(tideServerAddress+"/files/id4.csv","id4.csv");
			downloadtide(tideServerAddress+"/files/id5.csv","id5.csv");
			downloadtide(tideServerAddress+"/files/id6.csv","id6.csv");
			downloadtide(tideServerAddress+"/files/id7.csv","id7.csv");
			downloadtide(tideServerAddress+"/files/id8.csv","id8.csv");
			downloadtide(tideServerAddress+"/files/id9.csv","id9.csv");
			downloadtide(tideServerAddress+"/files/id10.csv","id10.csv");
			downloadtide(tideServerAddress+"/files/id11.csv","id11.csv");
			downloadtide(tideServerAddress+"/files/id12.csv","id12.csv");
			downloadtide(tideServerAddress+"/files/id13.csv","id13.csv");
			downloadtide(tideServerAddress+"/files/id14.csv","id14.csv");
			downloadtide(tideServerAddress+"/files/id15.csv","id15.csv");
			downloadtide(tideServerAddress+"/files/id16.csv","id16.csv");

			this.updateVersionSharedPreferences();

		}
		
		
		void updateVersionSharedPreferences()
		{
			// The delegate persists the version; this class never writes it itself.
			appData.delegate.updateTideSharedPreferences();
		}
	}
