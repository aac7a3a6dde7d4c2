/*
 * Builds a map marker for one station: a red label with the station name, placed above a button
 * with the buoy icon, both held in a RelativeLayout (beachArea). Sizes and margins are derived
 * from appData.xDpi and appData.zoomLevel at construction time. Clicking the button spins it.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CustomBuoyMarker 
{
	AppData	appData;
	Button 	selectButton;
	TextView 	beachName;
	Station	station;
	RelativeLayout beachArea;
	
	public CustomBuoyMarker(AppData buoyMarkerAppData, Station buoyMarkerStation) 
	{
		
		this.appData = buoyMarkerAppData;
		this.station = buoyMarkerStation;
		// A zoom level below 13, other than -1, halves the button to 0.2 inch; with an xDpi of 320
		// that gives 64 pixels instead of 128.
		int btnLayoutWidth = 	(appData.zoomLevel < 13 && appData.zoomLevel!=-1)?(int)(appData.xDpi*0.2 ):(int)(appData.xDpi*0.4 );
		beachName = new TextView(appData.delegate);
		beachName.setText(" " + station.name +" ");
		beachName.setGravity(Gravity.CENTER_HORIZONTAL);
		beachName.setBackgroundColor(Color.RED);
		beachName.setTextColor(Color.WHITE);
		// Converts 0.2 cm to pixels; an xDpi of 320 gives 25.2 px.
		beachName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(appData.xDpi*0.2/2.54));
		
		Paint paint = new Paint();
		// The width is measured with a default Paint rather than the label's own, then scaled by
		// densityMultiplier and a 10% margin.
		int textWidth = (int) ((int) paint.measureText(" " + station.name +" ") * appData.densityMultiplier * 1.1);
		RelativeLayout.LayoutParams layoutParamsBeachTitle = new RelativeLayout.LayoutParams( (int)textWidth, (int)(appData.xDpi*0.3/2.54) );
		// Puts the label 3 pixels below a full-size 0.4-inch button, whatever size the button is
		// given.
		layoutParamsBeachTitle.topMargin = ((int)(appData.xDpi*0.4) + 3);
		
		
		
		selectButton = new Button(appData.delegate);
		selectButton.setPadding(0, 0, 0, 0);
		selectButton.setBackgroundResource(R.drawable.icon_boia_nova_v2);
		selectButton.setOnClickListener(handleMarkerSelected);			
		
		RelativeLayout.LayoutParams layoutParamsMarker = new RelativeLayout.LayoutParams( btnLayoutWidth, btnLayoutWidth );
		// Centres a full-size button under the middle of the label.
		layoutParamsMarker.leftMargin = (int)((textWidth / 2) - (appData.xDpi*0.4)/2.0);
		
		
		if( appData.zoomLevel < 13 && appData.zoomLevel!=-1 )
			layoutParamsMarker.leftMargin = 0;
		
		beachName.setLayoutParams(layoutParamsBeachTitle);
		selectButton.setLayoutParams(layoutParamsMarker);
		beachArea = new RelativeLayout(appData.delegate);
		beachArea.addView(beachName);
		beachArea.addView(selectButton);
	}
	
	View.OnClickListener handleMarkerSelected = new View.OnClickListener() { 

		@Override
		public void onClick(View v) 
		{		
			if(appData.debug) Log.v("Praia em Directo", "Marker Selected!");			
			// The pivot is the center of the button, whichever size it uses.
			final Animation rotAnim = new RotateAnimation(0, 359, 	Animation.RELATIVE_TO_SELF, 0.5f, 
																	Animation.RELATIVE_TO_SELF, 0.5f );
			rotAnim.setInterpolator(new LinearInterpolator());
			// One repeat makes the button turn twice, taking 1000 ms in all.
			rotAnim.setRepeatCount(1);
			rotAnim.setDuration(500);
			selectButton.startAnimation(rotAnim);
			
			if(appData.debug) Log.v("Praia em Directo", "Animation Started");
		}
	};

	

}
