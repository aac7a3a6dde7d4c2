/*
 * Builds one sensor tile and refreshes it from a Sensor. initialize lays out a container view with
 * a background image, the sensor icon, an arrow overlay, two name lines and a value line, sizing
 * everything from pY and sensorSize. updateSensor must run after initialize and after sensorObject
 * and sensorType are set: it writes the value text, picks the icon and labels for the type, moves
 * the value line and, for wind direction, shows and animates the arrow. A long press on the icon
 * starts a background thread that registers a notification for the sensor, except for four types
 * that are turned away. setHidden and setFrame act on the container view.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class SensorRepresentation {

	UIView cView;
	UIImageView sensorBackGround, sensorImage,sensorImageOverlay,sensorSeparator,sensorSeperatorVertical;
	/**
	 * iconSizeX and iconSizeY are set by initialize and reused by updateSensor as the pivot of the
	 * wind arrow animation.
	 */
	int top = 0,left = 7,width = 320,height = 400,iconSizeX,iconSizeY;
	UITextView sensorName,sensorName2;
	UITextView sensorValue;
	/**
	 * Mirrors the last value passed to setHidden.
	 */
	boolean hiddenState = false;
	/**
	 * Null until the caller assigns it; updateSensor and the long-press handler both dereference
	 * it, so it must be set before either runs.
	 */
	Sensor sensorObject = null;
	/**
	 * Selects the branch taken in updateSensor and defaults to the water temperature case; the
	 * long-press handler reads the sensor's own id_sensor_type instead.
	 */
	int sensorType = 80;
	cLocalization localization;
	AppData appData;
		
	SensorRepresentation(AppData _appData){

		appData = _appData;
		localization = appData.localization;

	}
	
	
	void updateSizes(){}
	
	
	/**
	 * Placeholder pixel sizes; initialize replaces both with sizes in centimetres, and
	 * updateSensor uses those.
	 */
	int textSizeMeasure = 22;
	int textSizeMeasureSmall = 16;
	
	int sizeX = 160;
	
	/**
	 * The icon is 90% of sensorSize tall and 5% wider than tall; for sensorSize 200 that gives
	 * iconSizeY 180 and iconSizeX 189.
	 */
	void initialize(int pX, int pY, int sensorSize){
		
		iconSizeY = (int) (sensorSize*.9);
		
		iconSizeX = (int) (iconSizeY*1.05);
		
		int CenterSensorX = (pY/2) - (iconSizeX/2);

		cView = new UIView(appData);
		cView.setBackground(0);

		CGRect cViewRect = new CGRect();
		cViewRect.CGRectMake(CenterSensorX, pY, pY, 1);
		
		cView.initWithFrame(cViewRect);

		CGRect sensorBackgroudnRect = new CGRect();
		sensorBackgroudnRect.CGRectMake(0, 0, pY, pY);
		
		sensorBackGround = new UIImageView(appData);
		sensorBackGround.initWithFrame(sensorBackgroudnRect, R.drawable.sensors_background);
		
		cView.addView(sensorBackGround);

		CGRect sensorImageRect = new CGRect();
		// The icon starts 10% of sensorSize above the top, so it overlaps the upper edge of the
		// background.
		sensorImageRect.CGRectMake(CenterSensorX,(int)(0-(sensorSize*.1)), iconSizeX, iconSizeY);
	
		sensorImage = new UIImageView(appData);
		sensorImage.initWithFrame(sensorImageRect,R.drawable.temp_agua);
		cView.addView(sensorImage);
		
		
		sensorImage.setBackground(0);
		
		
		// overlay centred on the sensor image
		CGRect sensorImageOverlayRect = new CGRect();
		// The overlay is a square half the icon width, for example 94 for an icon 189 wide. Its
		// left edge is a quarter icon width left of pY/2, minus 0.05 cm, and its vertical centre
		// is the icon's centre raised by 5% of sensorSize.
		sensorImageOverlayRect.CGRectMake((pY/2) - (iconSizeX/4) - appData.pixelsFrom_cm(0.05),(int)(sensorImage.frame.pY + (sensorImage.frame.sY/2)-(iconSizeX/4) - ((sensorSize*.1)/2)), iconSizeX/2, iconSizeX/2);
		
		sensorImageOverlay = new UIImageView(appData);
		if(appData.isRetina || appData.isRetina2)
		{
			sensorImageOverlay.initWithFrame(sensorImageOverlayRect,R.drawable.seta_vento);
		}
		else
		{
			sensorImageOverlay.initWithFrame(sensorImageOverlayRect,R.drawable.seta_vento);
		}
		cView.addView(sensorImageOverlay);
		
		
		CGRect bridgeRect = new CGRect();
		// The first name line starts at 80% of the icon's bottom edge, so it overlaps the lower
		// part of the icon.
		bridgeRect.CGRectMake(0,(int)((sensorImage.frame.pY + sensorImage.frame.sY)*.8), pY, appData.pixelsFrom_cm(0.28));
		sensorName = new UITextView(appData);
		sensorName.initWithFrame(bridgeRect,"Temperatura da Água");
		sensorName.textViewArea.setIncludeFontPadding(false);
		sensorName.setFontSize(appData.pixelsFrom_cm(0.225));
		sensorName.setFontColor(Color.BLACK);
		sensorName.setBackgroundColor(0);
		sensorName.setAlignment(0);
		sensorName.textViewArea.setTypeface(appData.currentFontRegular);
		cView.addView(sensorName);

		
		CGRect bridgeRect2 = new CGRect();
		// The second name line sits 0.05 cm under the first and stays empty except for the
		// water-quality types.
		bridgeRect2.CGRectMake(0,sensorName.frame.pY + sensorName.frame.sY + appData.pixelsFrom_cm(0.05), pY, appData.pixelsFrom_cm(0.225));
		sensorName2 = new UITextView(appData);
		sensorName2.initWithFrame(bridgeRect2,"");
		sensorName2.textViewArea.setIncludeFontPadding(false);
		sensorName2.setFontSize(appData.pixelsFrom_cm(0.225));
		sensorName2.setFontColor(Color.BLACK);
		sensorName2.setBackgroundColor(0);
		sensorName2.setAlignment(0);
		sensorName2.textViewArea.setTypeface(appData.currentFontRegular);
		cView.addView(sensorName2);
		
		
		CGRect bridgeRect3 = new CGRect();
		// The starting position, 5.2 cm lower still, is only provisional, because every branch of
		// updateSensor moves the value line.
		bridgeRect3.CGRectMake(0,sensorName.frame.pY + sensorName.frame.sY + appData.pixelsFrom_cm(0.05) + appData.pixelsFrom_cm(5.2), pY, appData.pixelsFrom_cm(0.35));
		sensorValue = new UITextView(appData);
		sensorValue.initWithFrame(bridgeRect3,"20 ºC");
		sensorValue.setFontSize(textSizeMeasure);
		sensorValue.textViewArea.setIncludeFontPadding(false);
		// The value line is set to the centimetre size right after this, so the earlier call with
		// 22 has no lasting effect.
		textSizeMeasure = appData.pixelsFrom_cm(0.35);
		textSizeMeasureSmall = appData.pixelsFrom_cm(0.25);
		sensorValue.setFontSize(textSizeMeasure);
		sensorValue.setFontColor(Color.BLACK);
		sensorValue.setAlignment(0);
		sensorValue.setBackgroundColor(0);
		sensorValue.textViewArea.setTypeface(appData.currentFontRegular);
		cView.addView(sensorValue);

}

	void setFrame(CGRect rect){
		cView.setFrame(rect);

	}

	/**
	 * Call after initialize, since it reuses the frames that method built and the text sizes it
	 * computed.
	 */
	void updateSensor(){

		sensorValue.setText(sensorObject.getValueRepresentation());
		
		// The overlay is hidden on each update and only the wind direction branch shows it again,
		// so switching a tile away from wind removes the arrow.
		sensorImageOverlay.hide();
		
		
		CGRect iconRect = new CGRect();
		iconRect.CGRectMake(0,10, sizeX, sizeX);
		// Y just under the second name line, used by the two water-quality branches, which fill
		// that line.
		int textSpacementY = sensorName2.frame.pY + sensorName2.frame.sY + appData.pixelsFrom_cm(0.05);

		
		// Holds the value line's current width so that each setFrame call below moves the line
		// without resizing it.
		Integer iPadding = 0;
		switch (sensorType){
			
			// water temperetaure
			case 80:
				if(appData.isRetina || appData.isRetina2)
				{
					sensorImage.setImage(R.drawable.temp_agua_retina);
				}
				else
				{
					sensorImage.setImage(R.drawable.temp_agua);
				}
				
				sensorName.setText(localization.SENSOR_WATER_TEMPERATURE);
		
				sensorValue.setFontSize(textSizeMeasure);
				iPadding = sensorValue.frame.sX;
				// The value line goes at 1.2 times the name line's bottom edge; a name line at y
				// 150 with height 30 puts it at y 216.
				sensorValue.setFrame(0,(int)(1.2*(sensorName.frame.pY+sensorName.frame.sY)), iPadding.intValue(),appData.pixelsFrom_cm(.35));
				sensorName2.setText("");
				
				break;
				
			
			// air temperature 
			case 211:
				if(appData.isRetina || appData.isRetina2)
				{
					sensorImage.setImage(R.drawable.temp_ar_retina);
				}
				else
				{
					sensorImage.setImage(R.drawable.temp_ar);
				}
				sensorName.setText(localization.SENSOR_AIR_TEMPERATURE);
				
				sensorValue.setFontSize(textSizeMeasure);
				iPadding = sensorValue.frame.sX;
				sensorValue.setFrame(0,(int)(1.2*(sensorName.frame.pY+sensorName.frame.sY)), iPadding.intValue(),appData.pixelsFrom_cm(.35));

				sensorName2.setText("");
				break;
				
				
			// relative air humidity
			case 210:
				if(appData.isRetina || appData.isRetina2)
				{
					sensorImage.setImage(R.drawable.humidade_retina);
				}
				else
				{
					sensorImage.setImage(R.drawable.humidade);
				}
				
				sensorName.setText(localization.SENSOR_AIR_HUMIDITY);
				
				sensorValue.setFontSize(textSizeMeasure);
				iPadding = sensorValue.frame.sX;
				sensorValue.setFrame(0,(int)(1.2*(sensorName.frame.pY+sensorName.frame.sY)), iPadding.intValue(),appData.pixelsFrom_cm(.35));

				sensorName2.setText("");
				break;
				
				
				
			// wind speed
			case 160:
				if(appData.isRetina || appData.isRetina2)
				{
					sensorImage.setImage(R.drawable.velocidade_vento_retina);
				}
				else
				{
					sensorImage.setImage(R.drawable.velocidade_vento);
				}
				
				sensorName.setText(localization.SENSOR_WIND_SPEED);
			
				sensorValue.setFontSize(textSizeMeasure);
				iPadding = sensorValue.frame.sX;
				sensorValue.setFrame(0,(int)(1.2*(sensorName.frame.pY+sensorName.frame.sY)), iPadding.intValue(),appData.pixelsFrom_cm(.35));

				sensorName2.setText("");
				break;
				
			// wind direction
			case 170:
				
				if(appData.isRetina || appData.isRetina2)
				{
					sensorImage.setImage(R.drawable.bussola_retina);
				}
				else
				{
					sensorImage.setImage(R.drawable.bussola);
				}

				sensorValue.setFontSize(textSizeMeasure);
				iPadding = sensorValue.frame.sX;
				sensorValue.setFrame(0,(int)(1.2*(sensorName.frame.pY+sensorName.frame.sY)), iPadding.intValue(),appData.pixelsFrom_cm(.35));
				
				sensorName2.setText("");
				
				
				
				// The label follows the user's wind setting, either where the wind is going to or
				// where it comes from.
				String sWindlabel = "";
				if(appData.showGoingTo){
					sWindlabel = localization.WIND_SETTINGS_DIRECTION_GOING_TO_LABEL;					
				}
				else
				{
					sWindlabel = localization.WIND_SETTINGS_DIRECTION_COMING_FROM_LABEL;								
				}
				sensorName.setText(sWindlabel);
				
				new CGRect();

				sensorImageOverlay.show();
				sensorImageOverlay.setRotation(sensorObject.getValueRepresentationWind());
				
				// Create an animation instance
				float fRotation = (float) sensorObject.getValueRepresentationWind();
			
				
		        // The arrow is turned to the wind angle, then swings 7 degrees either way around
		        // it, for example from 83 to 97 for a value of 90, pivoting on the point a quarter
		        // icon width and height in, which lies near the middle of the overlay square. Each
		        // sweep lasts 400 ms, and the animation reverses and repeats until another
		        // animation replaces it.
		        RotateAnimation an = new RotateAnimation(fRotation-7.0f, fRotation+7.0f,iconSizeX/4.0f,iconSizeY/4.0f);

				//the interpolator used for the animation
				an.setInterpolator(new LinearInterpolator());

				//reverse the direction on each repetition
				an.setRepeatMode(Animation.REVERSE);
				//number of repetitions, -1 = infinite
				an.setRepeatCount(Animation.INFINITE);
				//length of one animation
				an.setDuration(400);

				//start the animation
				sensorImageOverlay.imageView.startAnimation(an);
				
				break;
				
				
			// atmospheric pressure
			case 207:
				
				if(appData.isRetina || appData.isRetina2)
				{
					sensorImage.setImage(R.drawable.pressao_atm_retina);
				}
				else
				{
					sensorImage.setImage(R.drawable.pressao_atm);
				}
				
				sensorName.setText(localization.SENSOR_ATM_PRESSURE);
				
				sensorValue.setFontSize(textSizeMeasureSmall);
				iPadding = sensorValue.frame.sX;
				sensorValue.setFrame(0,(int)(1.2*(sensorName.frame.pY+sensorName.frame.sY)), iPadding.intValue(),appData.pixelsFrom_cm(.35));

				sensorName2.setText("");
				break;
				
			// UV
			case 190:
				
				if(appData.isRetina || appData.isRetina2)
				{
					sensorImage.setImage(R.drawable.indce_uv_retina);
				}
				else
				{
					sensorImage.setImage(R.drawable.indce_uv);
				}
				
				sensorName.setText(localization.SENSOR_UV_INDEX);
				sensorValue.setFontSize(textSizeMeasure);
				iPadding = sensorValue.frame.sX;
				sensorValue.setFrame(0,(int)(1.2*(sensorName.frame.pY+sensorName.frame.sY)), iPadding.intValue(),appData.pixelsFrom_cm(.35));
				sensorName2.setText("");
				break;

			// water quality ( last 4 years representation)
			case 998:
				if(appData.isRetina || appData.isRetina2)
				{
					sensorImage.setImage(R.drawable.sensor_qualidade_agua_ultimos_quatro_anos_retina);
				}
				else
				{
					sensorImage.setImage(R.drawable.sensor_qualidade_agua_ultimos_quatro_anos);
				}
				
				sensorName.setText(localization.SENSOR_WATER_QUALITY);
				sensorName2.setText(localization.SENSOR_WATER_QUALITY_FOUR_YEARS);
				
				sensorValue.setFontSize(textSizeMeasureSmall);
				iPadding = sensorValue.frame.sX;
				
				sensorValue.setFrame(0,textSpacementY, iPadding,appData.pixelsFrom_cm(.35));
				break;

			// water quality (last analyses)
			case 999:
				if(appData.isRetina || appData.isRetina2)
				{
					sensorImage.setImage(R.drawable.sensor_qualidade_agua_ultima_analise_retina);
				}
				else
				{
					sensorImage.setImage(R.drawable.sensor_qualidade_agua_ultima_analise);
				}
				sensorName.setText(localization.SENSOR_WATER_QUALITY);
				
				sensorName2.setText(localization.SENSOR_WATER_QUALITY_NOW);
				
				sensorValue.setFontSize(textSizeMeasureSmall);
				
				iPadding = sensorValue.frame.sX;
				sensorValue.setFrame(0,textSpacementY, iPadding,appData.pixelsFrom_cm(.35));

				break;		

			// beach occupation
			case 500:
				
				sensorName.setText(localization.SENSOR_BEACH_OCCUPATION);
				
				sensorValue.setFontSize(textSizeMeasureSmall);
				// Beach occupation is the only type whose icon comes from the sensor object rather
				// than a fixed drawable.
				sensorImage.setImage(sensorObject.getImageRepresentation());
				iPadding = sensorValue.frame.sX;
				sensorValue.setFrame(0,(int)(1.2*(sensorName.frame.pY+sensorName.frame.sY)), iPadding.intValue(),appData.pixelsFrom_cm(.35));

				sensorName2.setText("");
				break;

				
			// beach surroundings
			case 501:
				
				if(appData.isRetina || appData.isRetina2)
				{
					sensorImage.setImage(R.drawable.icon_afluencia);
				}
				else
				{
					sensorImage.setImage(R.drawable.icon_afluencia);
				}
				sensorName.setText(localization.SENSOR_BEACH_SURROUNDINGS);
		
				sensorValue.setFontSize(textSizeMeasureSmall);
				iPadding = sensorValue.frame.sX;
				sensorValue.setFrame(0,(int)(1.2*(sensorName.frame.pY+sensorName.frame.sY)), iPadding.intValue(),appData.pixelsFrom_cm(.35));

				sensorName2.setText("");
				break;
			}
			// Types 998, 500 and 501 still get the listener, but the handler turns them away; only
			// 999 gets none here.
			if(sensorType!=999)
			{
				sensorImage.imageView.setOnLongClickListener(handleLongPress);
			}
	}
	
	/**
	 * Only the container view is shown or hidden; the child views keep their own visibility, such
	 * as the overlay's.
	 */
	void setHidden(boolean _state){

		if(_state){
			hiddenState = true;
			cView.hide();
		} else {
			hiddenState = false;
			cView.show();
		}

	}
	
	
	View.OnLongClickListener handleLongPress=new View.OnLongClickListener() {
        
    	public boolean onLongClick(View view) {
			appData.log("Long press button for sensor ["+sensorObject.id_sensor+"] -> ["+sensorObject.id_sensor_type+"]");
			
			// These four types write a log line and return without starting the thread; returning
			// true still consumes the long press.
			switch(sensorObject.id_sensor_type)
			{
			case 500://beach occupation
			case 501://beach surroundings
			case 998://water quality, last four years
			case 999://water quality, last analysis
				appData.log("This sensor does nor have notifications yet !");
				return true;

			}
			
			
			// Registration runs on a new thread so the long-press callback returns at once; any
			// exception, including one from a null station or search field, is printed and
			// dropped.
			new Thread(new Runnable() { 
				public void run() { 
					
					try
					{

						appData.log("Long press button for sensor ["+sensorObject.stationObject+"] -> ["+sensorObject+"]");
						appData.delegate.addNotification(sensorObject.stationObject,sensorObject);
	    	            // The tracked state name is built from the currently selected station's
	    	            // search field in lower case, not from the station of the pressed sensor.
	    	            appData.trackState("praia directo:"+appData.currentSelectedStation.searchField.toLowerCase()+":notificações");
						
					}
					catch(Exception e)
					{
						e.printStackTrace();
				    }
				
				} 
			}).start(); 
			
			
			
			// True is returned before the thread has finished, so the click is consumed whether or
			// not the registration succeeds.
			return true;
		}
	};
	
}
