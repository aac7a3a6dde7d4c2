/*
 * Keeps the user's list of favourite stations, at most ten, shows each station's button in a
 * scrolling side panel, and saves the list in two places: cookie slots 3 to 12 of
 * appData.cookieArray and a private favourites.txt file. Stations are added by their index in
 * appData.stations. addToFavorites reports to the delegate and addToFavoritesSilent does not; both
 * append to favoriteStationObjects, attach the station's button to subView and refresh
 * measurements. loadFavourites reads stored station ids, re-adds them silently, then rewrites the
 * file through saveFavourites. removeFromFavorites rebuilds the whole list so list positions and
 * cookie slots stay packed from the start. initialize must run before any add or remove, since
 * both attach views to subView.
 */
package pt.vodafone.Praia_Em_Directo;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class FavoritesView
{
	AppData appData;
	cLocalization localization;
	

	
	// Views
	UIView cView;
	UIView subView;
	UIImageView searchBackgroundImage;
	UIScrollView scrollViewContainer;
	
	UIImageView editImage;
	UITextView titleLableText;
	
	UITextView editTextLabel;
	UITextView editTextLabelOverlay;
	
	UIImageView favoritesAirTemperatureImage;
	UIImageView favoritesWaterTemperatureImage;
	
	int top=0;
	int left=7;
	int width=320;
	int height=700;
	
	boolean hiddenState=false;
	
	// Favorites List
	int totalFavorites=0;
	/**
	 * Holds references to Station objects taken from appData.stations. Only slots 0 to
	 * totalFavorites-1 are in use, and they stay packed from slot 0 because removal rebuilds the
	 * list.
	 */
	Station favoriteStationObjects[]=new Station[15];
	
	/**
	 * Flipped by editClicked; true while each favourite shows its remove button.
	 */
	boolean isEditing=false;
	
	FavoritesView(AppData appDataFromParent)
	{		
		appData=appDataFromParent;
		localization=appData.localization;
	}
	
	void initialize()
	{
		left=0;
		top=0;
		width=appData.sideView.width;
		height=appData.sideView.height;
		
		cView=new UIView(appData); 
		
		// Create the frame UIView
		CGRect cRect = new CGRect();
		cRect.CGRectMake(0,0,width,height);
		cView.initWithFrame(cRect);
		
		// The scroll container starts below the red bar and the search bar, whose heights are in
		// centimetres and are converted to pixels, and it fills the rest of the panel height.
		int containerTop=appData.pixelsFrom_cm(appData.topRedBarHeight + appData.searchBarHeight);
		int containerHeight=height-containerTop;
		scrollViewContainer=new UIScrollView(appData); 
		CGRect bgRect = new CGRect();
		bgRect.CGRectMake(0,containerTop,width,containerHeight);
		scrollViewContainer.initWithFrame(bgRect);
		scrollViewContainer.setBackground(appData.viewsBackgroundColor);
		cView.addUIScrollView(scrollViewContainer);
		
		subView=new UIView(appData); 
		int subViewTop=appData.pixelsFrom_cm(0.2);
		CGRect subRect = new CGRect();
		subRect.CGRectMake(0,subViewTop,width,height-subViewTop);
		subView.initWithFrame(subRect);
		subView.setBackground(0);
		scrollViewContainer.addUIView(subView);
	}
	
	void editClicked()
	{
		// Runs the show or hide pass for the current state before flipping it, so the first call
		// shows the remove buttons.
		if (isEditing)
		{
			hideEdit();
		}
		else
		{
			showEdit();
		}
		isEditing=!isEditing;
	}
	
	void showEdit()
	{
		for (int i=0;i<totalFavorites;i++)
		{
			favoriteStationObjects[i].showRemoveButton();
		}
	}
	
	void hideEdit()
	{
		for (int i=0;i<totalFavorites;i++)
		{
			favoriteStationObjects[i].hideRemoveButton();
		}
	}
	
	void setHidden(boolean hideFlag)
	{
		if (hideFlag==true)
		{
			hiddenState=true;
			cView.hide();
		}
		else
		{
			hiddenState=false;
			cView.show();
		}
	}
	
	void updateSizes(SideView view)
	{
		left=7;
		top=0;
		height=view.height;
		width=view.width;

		CGRect cRect = new CGRect();
		// Unlike initialize, this uses fixed pixel offsets: the panel sits 7 pixels from the left,
		// and subView starts 50 pixels down with a fixed width of 320.
		cRect.CGRectMake(7,0,view.width,view.height);
		cView.setFrame(cRect);
		
		cRect.CGRectMake(0,50,320,view.height-50);
		subView.setFrame(cRect);		
	}
	
	void showMaxNumberOfFavoritesDialogue()
	{
		// The dialog is built on the delegate as its context, and the OK button's empty listener
		// only lets the dialog close.
		android.app.AlertDialog.Builder alertDialogBuilder=new android.app.AlertDialog.Builder(appData.delegate);
		alertDialogBuilder.setTitle(localization.MAX_FAVORITES_MESSAGE);
		alertDialogBuilder.setPositiveButton("OK",new android.content.DialogInterface.OnClickListener() { public void onClick(android.content.DialogInterface dialog,int id) { } });
		android.app.AlertDialog alertDialog=alertDialogBuilder.create();
		alertDialog.show();	
	}
	
	/**
	 * Adds the station at the given appData.stations index without telling the user on success or
	 * on a duplicate; loading and rebuilding the list use it. At ten favourites it shows the limit
	 * dialog and adds nothing, it ignores a non-numeric index, and it skips a station whose
	 * id_station is already listed. Example: with two favourites, the new station goes to slot 2,
	 * its id goes to cookie slot 5, and the count becomes 3.
	 */
	void addToFavoritesSilent(String favIndex)
	{
		// Validate number of favorites
		if (totalFavorites==10)
		{
 			showMaxNumberOfFavoritesDialogue();
			return;
		}
		
		int intIndex=0;
		try
		{
			intIndex=new Integer(favIndex);
		}
		catch(Exception e)
		{ 
			return; 
		}	
		
		for (int index=0;index<totalFavorites;index++)
		{
			if (favoriteStationObjects[index].id_station==appData.stations[intIndex].id_station)
			{
				return;
			}
		}
		
		favoriteStationObjects[totalFavorites]=appData.stations[intIndex];
		
		// Setup the favoriteStationObjects[totalFavorites] instance variables
		favoriteStationObjects[totalFavorites].setupFavoritesText(totalFavorites,intIndex);
		// setupFavoritesText receives the slot number before the count is incremented, so the slot
		// passed is the one being filled.
		subView.addUIView(favoriteStationObjects[totalFavorites].favoritesButtonUIView);
		
		// Save the new cookie to memory
		appData.cookieArray[3+totalFavorites]=""+favoriteStationObjects[totalFavorites].id_station;
		// The new id lands in cookie slot 3 plus its list position before all cookies are written,
		// so ten favourites use slots 3 to 12.
		appData.updateCookies();
		
		// Increase the number of favorites
		totalFavorites++;
		
		// Update the measurements
		updateMeasures();
	}
	
	/**
	 * Follows the same steps as addToFavoritesSilent, but it reports both a duplicate and a
	 * successful add to the delegate with the station's name.
	 */
	void addToFavorites(String favIndex)
	{
		// Validate number of favorites
		if (totalFavorites==10)
		{
 			showMaxNumberOfFavoritesDialogue();
			return;
		}
		
		int intIndex=0;
		try
		{
			intIndex=new Integer(favIndex);
		}
		catch(Exception e)
		{ 
			return; 
		}
		
		for (int index=0;index<totalFavorites;index++)
		{
			if (favoriteStationObjects[index].id_station==appData.stations[intIndex].id_station)
			{
				appData.delegate.favoritesMessage(appData.stations[intIndex].name);
				return;
			}
		}
		
		favoriteStationObjects[totalFavorites]=appData.stations[intIndex];
		
		// Setup the favoriteStationObjects[totalFavorites] instance variables
		favoriteStationObjects[totalFavorites].setupFavoritesText(totalFavorites,intIndex);
		subView.addUIView(favoriteStationObjects[totalFavorites].favoritesButtonUIView);
		
		// Save the new cookie to memory
		appData.cookieArray[3+totalFavorites]=""+favoriteStationObjects[totalFavorites].id_station;
		appData.updateCookies();
		
		// Increase the number of favorites
		totalFavorites++;
		
		// Update the measurements
		updateMeasures();

		// The count was already incremented, so the new station sits at totalFavorites-1.
		appData.delegate.favoritesMessage(favoriteStationObjects[totalFavorites-1].name);
	}
	
	/**
	 * Takes an index into appData.stations, not a position in the favourites list. It detaches
	 * every favourite button, closes the gap, and re-adds the remaining stations silently, so each
	 * one gets its new position and cookie slot. Example: with A, B and C listed, removing B finds
	 * it at 1, moves C to 1, drops the count to 2, re-adds A and C at 0 and 1, rewrites cookie
	 * slots 3 and 4, and sets slots 5 to 12 to "-1".
	 */
	void removeFromFavorites(int arrayIndex)
	{
		// Remove from GUI
		Station selectedStation=appData.stations[arrayIndex];
		
		for (int i=0;i<totalFavorites;i++)
		{
			// Every button is detached from its parent, because addToFavoritesSilent attaches each
			// one to subView again.
			ViewGroup grp=(ViewGroup)favoriteStationObjects[i].favoritesButtonUIView.container.getParent();
			grp.removeView(favoriteStationObjects[i].favoritesButtonUIView.container);
		}
		
		// Remove from favoritesStations array
		int startShift=0;
		// Matches by id_station, which leaves startShift at the selected station's list position.
		for (startShift=0;startShift<totalFavorites;startShift++) { if (favoriteStationObjects[startShift].id_station==selectedStation.id_station) { break; } }
		for (int i=startShift;i<totalFavorites;i++) { favoriteStationObjects[i]=favoriteStationObjects[i+1]; }
		totalFavorites--;
		
		// Save each station in a temporary array of stations
		Station newStationsArray[]=new Station[totalFavorites];
		// A copy is needed because resetting totalFavorites to zero lets addToFavoritesSilent
		// overwrite favoriteStationObjects from slot 0.
		for (int i=0;i<totalFavorites;i++)
		{
			newStationsArray[i]=favoriteStationObjects[i];
		}
		
		// Reset total and add all with correct positioning
		totalFavorites=0;
		for (int i=0;i<newStationsArray.length;i++)
		{
			// Passes each station's arrayIndex so addToFavoritesSilent can look the station up
			// again in appData.stations.
			addToFavoritesSilent(""+newStationsArray[i].arrayIndex);
		}
		
		// Remove from cookieArray and store to disk
		for (int i=totalFavorites+3;i<10+3;i++)
		{
			appData.cookieArray[i]="-1";
		}
		appData.updateCookies();
		
		// Update measurements again
		updateMeasures();
	}
	
	/**
	 * Only redraws each favourite's values. Unlike updateMeasures it has no catch, so an exception
	 * from a station passes to the caller.
	 */
	void updateMeasuresOnScreen()
	{
		for (int index=0;index<totalFavorites;index++)
		{
			appData.log("FavoritesView: Updating station:"+index+"/"+totalFavorites+" -> "+favoriteStationObjects[index].name);
			favoriteStationObjects[index].updateFavoritesMeasurementsOnScreen();
		}
	}
	
	/**
	 * Refreshes each favourite's measurements in list order. An exception from any station is
	 * swallowed and ends the pass, so the stations after it are not updated.
	 */
	void updateMeasures()
	{
		try
		{
			for (int index=0;index<totalFavorites;index++)
			{
				appData.log("FavoritesView: updating "+index+" station "+favoriteStationObjects[index].name);
				favoriteStationObjects[index].updateFavoritesMeasurements();
			}
		}
		catch (Exception e)
		{
		}
	}
	
	/**
	 * Scans the first appData.totalStations entries in order and returns -1 when no station has
	 * that id.
	 */
	int getStationIndexByID(int id)
	{
		for (int i=0;i<appData.totalStations;i++)
		{
			if (appData.stations[i].id_station==id) { return i; }
		}
		return -1;
	}
	
	/**
	 * Reads favourites.txt one station id per line and adds each station silently. It skips lines
	 * that are not numbers, lines reading -1, and ids not found among the stations; past ten
	 * entries, each further line shows the limit dialog. If the file cannot be opened or read, it
	 * returns without rewriting it; otherwise saveFavourites rewrites the file with only the
	 * accepted ids, which drops skipped and duplicate lines.
	 */
	void loadFavourites()
	{
		String textLine="";
		FileInputStream fIn=null;
		int stationId=-1;
		
        try 
        {
		    fIn = appData.appContext.openFileInput("favourites.txt");

		    BufferedReader input = new BufferedReader(new InputStreamReader(fIn));

		    while ((textLine = input.readLine()) != null) 
		    {
		    	
		    	// Reset for each line, so a line that fails to parse counts as -1 instead of
		    	// keeping the previous line's id.
		    	stationId=-1;
		    	// Convert station ID to internal int
		    	try
		    	{
		    		stationId=new Integer(textLine);
		    	}
		    	catch(Exception e) { }
		    	
		    	if (stationId==-1)
		    	{
		    		continue;
		    	} 
				else
				{
					int newStationIndex=getStationIndexByID(stationId);  // Returns the station array index for the stored station id
					if (newStationIndex==-1)
					{
						continue;
					}
					else
					{
						addToFavoritesSilent(""+newStationIndex);
					}
					
				}
		    	
		    	
		    	if (appData.debug) { Log.v("Praia em Directo", "Favourite:->"+textLine+"<-"); }
		    }
         } 
         catch (IOException e) 
         {
        	if (appData.debug) { Log.v("Praia em Directo", "No Favourites file!"); }
        	return;
         }
         finally
         {
        	try { if (fIn!=null) { fIn.close(); } } catch (IOException e) { }
         }
        
        // Re-save the favourites
        saveFavourites();
	}
	
	/**
	 * Overwrites favourites.txt in private mode with each listed station's id_station on its own
	 * line, in list order, which is the format loadFavourites reads back. A write failure is only
	 * logged in debug mode.
	 */
	void saveFavourites()
	{
        String savedFavs;
        FileOutputStream fOut;
        OutputStreamWriter osw;
        
        try
        {
	        fOut = appData.appContext.openFileOutput("favourites.txt",Context.MODE_PRIVATE);
	        osw = new OutputStreamWriter(fOut);
	        
	        for (int i=0;i<totalFavorites;i++)
	        {
	        	savedFavs=favoriteStationObjects[i].id_station+"";
	            osw.write(savedFavs+"\n");
	        }
            osw.close();
            fOut.close();
        }
        catch (IOException e)
        {
        	if (appData.debug) { Log.v("Praia em Directo", "Failed to write favourites!"); }
        	return;
        }
        if (appData.debug) { Log.v("Praia em Directo", "Favourites saved successfully"); }
	}
	
	void localize()
	{
	}
}
