/*
 * Holds one sensor of a station: its type code, its last downloaded reading and a capped history
 * of samples, and turns them into display text and scale ranges. Readings are fetched on
 * background threads through WWWUtil, and finishedDownloadMeasurements and
 * finishedDownloadMeasurementsHistory parse the XML replies and then tell appData.delegate to
 * redraw. Type codes 999 and 998 are never fetched; their value is copied from stationObject's
 * water quality fields whenever text is requested. The display methods read the shared appData
 * flags (units, knots, degrees, wind sense, retina) at call time, so a changed flag takes effect
 * on the next call.
 */
package pt.vodafone.Praia_Em_Directo;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Vector;

public class Sensor 
{

	Station stationObject;
	AppData appData;
	
	/**
	 * instance points at this object so the anonymous Runnable bodies below can hand the sensor to
	 * WWWUtil, because inside them this names the Runnable. localization is copied here, so if
	 * appData.localization is reassigned later, this sensor does not see it.
	 */
	Sensor(AppData appData)
	{
		this.appData = appData;
		localization = appData.localization;
		instance = this;
        wwwUtil = new WWWUtil(this.appData);  
	}
	
	
	
	//min and max scales
	double typicalMinScale()
	{
		// Lower scale bound for each sensor type; with typicalMaxScale it gives the range, e.g.
		// type 207 spans 950 to 1150 and type 80 spans 14 to 26. Unlisted types, including 500,
		// 501, 998 and 999, get 1 from both methods, which is a zero-width range.
		switch(id_sensor_type)
		{
		case 160: //general: wind speed
			return 0;
		case 170: //general: wind direction
			return 0;			
		case 210:
			return 0;			
		case 211: //general: temperature
			return 0;			
		case 207:
			return 950;			
		case 80: //general: temperature
			return 14;			
		case 190:
			return 0;			
		}
		return 1;
	}
	
	double typicalMaxScale()
	{
		switch(id_sensor_type)
		{
		case 160: //general: wind speed
			return 100;
		case 170: //general: wind direction
			return 360;			
		case 210:
			return 100;			
		case 211: //general: temperature
			return 42;			
		case 207:
			return 1150;			
		case 80: //general: temperature
			return 26;			
		case 190:
			return 11;			
		}
		return 1;
	}
	
	
	
	int id_sensor;
	/**
	 * Every formatting and scale branch in this class switches on this code; 999 and 998 are
	 * reserved for the station's water quality values.
	 */
	int id_sensor_type;
	
	Sensor instance;
	
	String unit;
	String description = "";
	String unitsForChart;
	
	/**
	 * Both hold "-" until a reply is parsed, and while currentValue is "-" both text methods
	 * return "-".
	 */
	String currentMeasurementTime = "-";
	String currentValue = "-";
	
	/**
	 * Fixed capacity of 100 samples; only the first totalHistoricalMeasurementSample entries
	 * belong to the latest history download, and any entries past that count are left over from
	 * earlier loads.
	 */
	MeasurementSample[] historicalMeasurements = new MeasurementSample[100];
	int totalHistoricalMeasurementSample = 0;
    /**
     * updateHistory clears historyLoaded and hasData, and finishedDownloadMeasurementsHistory sets
     * them, so together they mark whether the latest history request has completed.
     */
    boolean historyLoaded = false;
    int hasData = 0;
    double division_factor;
    
	/**
	 * period is a field, not a local, so the request thread started in updateHistory can read it.
	 */
	String period;
    
    WWWUtil wwwUtil;
    cLocalization localization;

    void updateCurrentValue()
    {
    	// water quality values come from the station, not from a web request
    	if(id_sensor_type==999 || id_sensor_type==998)
    	{
    		// Water quality codes need no download; the view is told to redraw, and the text is
    		// rebuilt from stationObject.
    		appData.sideView.sensorViewWindow.updateMeasures();
    	}else //real sensor		
    	{
			//request current measurement for this station in another thread    		
			new Thread(
					  new Runnable() { public void run() {
						  try
							{					
								// The reply is handled asynchronously; an exception from the
								// request is only printed, so the caller never learns that the
								// request failed.
								wwwUtil.getSensorCurrentMeasurement(id_sensor+"", instance);						
							} catch (Exception e)
							{
								e.printStackTrace();
							}
					  } }
					).start();    		
    	}
    }

    /**
     * Locks on this Sensor, so it only serializes increments made through the same sensor object.
     */
    synchronized void incrementNumberOfSensorsUpdated()
	{
		appData.numberOfSensorsUpdated++;
	}	
    
    /**
     * Sets currentValue to the text between the first measure_value tags, then sets its time from
     * the first measure_time tags, then tells appData the station update finished and asks the
     * delegate to refresh. For example, a reply containing <measure_value>12.4</measure_value>
     * sets currentValue to "12.4".
     */
    void finishedDownloadMeasurements(String resultXML)
    {
    	appData.log("Sensor: finishedDownloadMeasurements ["+description+"] ["+id_sensor_type+"]");
    	appData.log("Sensor: numberOfSensorsUpdated ["+appData.numberOfSensorsUpdated+"]");
    	
		int startIdx = resultXML.indexOf("<measure_value>");
		// If either value tag is missing, the method returns before touching currentValue or
		// notifying appData, so the previous reading stays and no finishing callbacks fire.
		if(startIdx==-1)
		{
			return;
		}
		startIdx += "<measure_value>".length();
		int stopIdx = resultXML.indexOf("</measure_value>");
		if(stopIdx==-1)
		{
			return;
		}
		
		currentValue = resultXML.substring(startIdx, stopIdx);
		appData.log("Sensor: currentValue ["+currentValue+"]");
		//get the measurement time of last measure
		currentMeasurementTime = "-";
		// Without a measure_time tag, currentMeasurementTime stays "-" and the method still goes
		// on to the notifications below.
		startIdx = resultXML.indexOf("<measure_time>");
		if(startIdx!=-1)
		{
			startIdx += "<measure_time>".length();
			stopIdx = resultXML.indexOf("</measure_time>");			
		}
		if(stopIdx==-1)
		{
			return;
		}
		
		if(startIdx!=-1) currentMeasurementTime = resultXML.substring(startIdx, stopIdx);
		appData.log("Sensor: currentMeasurementTime ["+currentMeasurementTime+"]");
		
			// Both branches make the same finishedUpdateStation call; only the log text differs
			// for beach occupation type 500.
			if(id_sensor_type==500){
				appData.log("FINISHED UPDATING STATION sensor type 500");
				appData.finishedUpdateStation();
			}else{
				appData.log("FINISHED UPDATING STATION");
				appData.finishedUpdateStation();
			}
				
				appData.log("Going to update measures");
				appData.delegate.updateMeasures();
    }
    
    
 //helpers
    
    double getValueRepresentationWind()
    {
        // Parses currentValue as degrees, using 0 when it is "-" or not numeric. Unless
        // appData.showGoingTo is set, it adds 180 and wraps into 0 to 360, so 270 becomes 90.
        double resultDouble = 0;
    	
        try
		{
			resultDouble = new Double(currentValue);		            				
		} catch (Exception e)
		{
			
		}
		
		
		if(!appData.showGoingTo)
		{
			resultDouble+= 180;
			if(resultDouble>=360) resultDouble-=360;
		}
		
    	
    	return resultDouble;
    }
    
    
    Integer getImageRepresentation()
    {
    	// For beach occupation type 500, the icon is low, medium or high for currentValue "1", "2"
    	// or "3", with the retina variant when either retina flag is set; any other type or value
    	// falls through to the medium icon.
    	if(id_sensor_type == 500){
    		appData.log("getImageRepresentation currentValue ["+currentValue+"]");
    		if(currentValue.equals("1")){
    			if(!appData.isRetina && !appData.isRetina2){
    				return (R.drawable.occupation_low);
    			}else{
    				return (R.drawable.occupation_low_retina);
    			}
    		}else if(currentValue.equals("2")){
    			if(!appData.isRetina && !appData.isRetina2){
    				return (R.drawable.occupation_medium);
    			}else{
    				return (R.drawable.occupation_medium_retina);
    			}
    		}else if(currentValue.equals("3")){
    			if(!appData.isRetina && !appData.isRetina2){
    				return (R.drawable.occupation_high);
    			}else{
    				return (R.drawable.occupation_high_retina);
    			}
    		}
    	}
    	//fallback
    	
		if(!appData.isRetina && !appData.isRetina2){
			return (R.drawable.occupation_medium);
		}else{
			return (R.drawable.occupation_medium_retina);
		}
    }
    
	
	String getValueRepresentation()
	{
		// Water quality types 999 and 998 first overwrite currentValue with the station's code and
		// map it to a localized phrase, or to "N/A" for an unknown code. Other types parse
		// currentValue as a double and format it per type with its unit; a type missing from the
		// switch returns null.
		if(id_sensor_type == 999) //reserved sensor type for water quality
		{
			appData.log("Sensor: getValueRepresentation: Water Quality: "+stationObject.waterQuality);
			currentValue = ""+stationObject.waterQuality;
			if(currentValue.equals("0"))
			{
				return localization.S_WATER_QUALITY_NO_ANALYSE;
			}else if(currentValue.equals("1"))
			{
				return localization.S_WATER_QUALITY_SWIMMING_ADVICED;
			}else if(currentValue.equals("2"))
			{
				return localization.S_WATER_QUALITY_SWIMMING_NOT_ADVICED;
			}else if(currentValue.equals("3"))
			{
				return localization.S_WATER_QUALITY_SWIMMING_RESTRICTED;
			}else return "N/A";
		} else if(id_sensor_type == 998) //reserved sensor type for water quality classification
		{
			appData.log("Sensor: getValueRepresentation: Water Quality: "+stationObject.waterQualityFourYears);
			currentValue = ""+stationObject.waterQualityFourYears;
			if(currentValue.equals("1"))
			{
				return localization.S_WATER_QUALITY_EXCELLENT;
			}else if(currentValue.equals("2"))
			{
				return localization.S_WATER_QUALITY_GOOD;
			}else if(currentValue.equals("3"))
			{
				return localization.S_WATER_QUALITY_ACCEPTABLE;
			}else if(currentValue.equals("4"))
			{
				return localization.S_WATER_QUALITY_BAD;
			}else if(currentValue.equals("5"))
			{
				return localization.S_WATER_QUALITY_WITHOUT_CLASSIFICATION;
			} else return "N/A";
		} else if(id_sensor_type == 501){
			appData.log("Sensor: I am in 501 ["+currentValue+"]");
		}
		
    	// A null value gives "- " plus the unit, the literal "-" gives "-", and text that does not
    	// parse as a number also gives "-".
    	if(currentValue==null)
    	{
    		return  "- "+unit;
    	}
        if(currentValue.equals("-"))
        	return "-";
    	double resultDouble = 0;
        try
		{
			resultDouble = new Double(currentValue);		            				
		} catch (Exception e)
		{
			 return  "-";
		}
		

        // "#.0" keeps one decimal and drops a leading zero, so 0.5 prints as ".5" and 12.34 as
        // "12.3".
        DecimalFormat formatter = new DecimalFormat("#.0");
    	String result = null;
    	switch(id_sensor_type)
    	{
    		case 500: //beach occupation
    			appData.log("WTF is this value ["+resultDouble+"] currentValue ["+currentValue+"]");
    			// Occupation and surroundings compare the raw text, so "1.0" parses above but
    			// still maps to "-" here.
    			if(currentValue.equals("1")){
    				return localization.SENSOR_BEACH_OCCUPATION_LOW;
    			}else if(currentValue.equals("2")){
    				return localization.SENSOR_BEACH_OCCUPATION_MEDIUM;
    			}else if(currentValue.equals("3")){
    				return localization.SENSOR_BEACH_OCCUPATION_HIGH;
    			}else 
    				return "-";
    		case 501: //beach surroundings
    			appData.log("WTF SURROUNDINGS is this value ["+resultDouble+"] currentValue ["+currentValue+"]");
    			if(currentValue.equals("1")){
    				return localization.SENSOR_BEACH_SURROUNDINGS_LOW;
    			}else if(currentValue.equals("2")){
    				return localization.SENSOR_BEACH_SURROUNDINGS_MEDIUM;
    			}else if(currentValue.equals("3")){
    				return localization.SENSOR_BEACH_SURROUNDINGS_HIGH;
    			}else 
    				return "-";
    		case 160: //general: wind speed    		
    			// With showKPH set, the value is shown as-is with its unit, or in miles per hour
    			// when imperialUnits is set. Without showKPH it is converted to knots: 20 becomes
    			// 20 × 0.539957, shown as "10.8".
    			result = appData.showKPH?(appData.imperialUnits?formatter.format(0.621371*resultDouble)+" mph": formatter.format(resultDouble)+" "+unit): formatter.format(0.539957*resultDouble)+" "+localization.KNOTS;
    			break;
    		case 170: //general: wind direction
    			// The same 180 degree flip as in getValueRepresentationWind, applied before
    			// choosing degrees or a compass label.
    			if(!appData.showGoingTo)
    			{
    				resultDouble+= 180;
    				if(resultDouble>=360) resultDouble-=360;
    			}
    			if(appData.showDegrees)
    			{
    				result = formatter.format(resultDouble)+" "+unit;
    			}else
    			{
	    			// Eight 45 degree sectors, each open at its lower edge and closed at its upper
	    			// edge, with N wrapping around 0. So 100 falls in 67.5 to 112.5 and gives "E",
	    			// while exactly 22.5 still gives "N".
	    			if(resultDouble>337.5 || resultDouble<=22.5)
	    			{
	    				result = "N";  				
	    			}
	    			if(resultDouble>22.5 && resultDouble<=67.5)
	    			{
	    				result = "NE";    			
	    			}
	    			if(resultDouble>67.5 && resultDouble<=112.5)
	    			{
	    				result = "E";    				
	    			}
	    			if(resultDouble>112.5 && resultDouble<=157.5)
	    			{
	    				result = "SE";    			
	    			}
	    			if(resultDouble>157.5 && resultDouble<=202.5)
	    			{
	    				result = "S";
	    			}
	    			if(resultDouble>202.5 && resultDouble<=247.5)
	    			{
	    				result = "SO";
	    			}
	    			if(resultDouble>247.5 && resultDouble<=292.5)
	    			{
	    				result = "O";    				
	    			}
	    			if(resultDouble>292.5 && resultDouble<=337.5)
	    			{
	    				result = "NO";   			
	    			}
    			}
    			break;
    		case 210:
    			result = formatter.format(resultDouble)+" "+unit;
    			break;
    		case 211: //general: temperature
    			// Converts Celsius to Fahrenheit when imperialUnits is set: 20 gives 20 × 9 / 5 +
    			// 32 = 68, shown as "68.0 ºF".
    			result = appData.imperialUnits?formatter.format(resultDouble*9/5+32)+" \u00baF" : formatter.format(resultDouble)+" "+unit;
    			break;	    		
    		case 190:
    		case 207:
    			result = formatter.format(resultDouble)+" "+unit;
    			break;
    		case 80: //general: temperature
    			result = appData.imperialUnits?formatter.format(resultDouble*9/5+32)+" \u00baF" : formatter.format(resultDouble)+" "+unit;
    			break;
    		default:
    			break;
    	}  		
		
		return result;
	}

	String getValue() 
	{	
		// Parses and converts the same way as getValueRepresentation but returns only the number
		// or compass label, without a unit. Water quality types still return the localized phrase,
		// and types 500 and 501 return the formatted number, e.g. "2.0" for "2".
		if(id_sensor_type == 999) //reserved sensor type for water quality
		{
			appData.log("Sensor: getValueRepresentation: Water Quality: "+stationObject.waterQuality);
			currentValue = ""+stationObject.waterQuality;
			if(currentValue.equals("0"))
			{
				return localization.S_WATER_QUALITY_NO_ANALYSE;
			}else if(currentValue.equals("1"))
			{
				return localization.S_WATER_QUALITY_SWIMMING_ADVICED;
			}else if(currentValue.equals("2"))
			{
				return localization.S_WATER_QUALITY_SWIMMING_NOT_ADVICED;
			}else if(currentValue.equals("3"))
			{
				return localization.S_WATER_QUALITY_SWIMMING_RESTRICTED;
			}else return "N/A";
		} else if(id_sensor_type == 998) //reserved sensor type for water quality classification
		{
			appData.log("Sensor: getValueRepresentation: Water Quality: "+stationObject.waterQualityFourYears);
			currentValue = ""+stationObject.waterQualityFourYears;
			if(currentValue.equals("1"))
			{
				return localization.S_WATER_QUALITY_EXCELLENT;
			}else if(currentValue.equals("2"))
			{
				return localization.S_WATER_QUALITY_GOOD;
			}else if(currentValue.equals("3"))
			{
				return localization.S_WATER_QUALITY_ACCEPTABLE;
			}else if(currentValue.equals("4"))
			{
				return localization.S_WATER_QUALITY_BAD;
			}else if(currentValue.equals("5"))
			{
				return localization.S_WATER_QUALITY_WITHOUT_CLASSIFICATION;
			} else return "N/A";
		}
		
    	if(currentValue==null)
    	{
    		return  "- "+unit;
    	}
        if(currentValue.equals("-"))
        	return "-";
    	double resultDouble = 0;
        try
		{
			resultDouble = new Double(currentValue);		            				
		} catch (Exception e)
		{
			 return  "-";
		}
		

        DecimalFormat formatter = new DecimalFormat("#.0");
    	String result = null;
    	switch(id_sensor_type)
    	{
    		case 500: //beach occupation
    			return formatter.format(resultDouble);
    		case 501: //beach surroundings
        			return formatter.format(resultDouble);
    		case 160: //general: wind speed    		
    			result = appData.showKPH?(appData.imperialUnits?formatter.format(0.621371*resultDouble): formatter.format(resultDouble)): formatter.format(0.539957*resultDouble);
    			break;
    		case 170: //general: wind direction
    			if(!appData.showGoingTo)
    			{
    				resultDouble+= 180;
    				if(resultDouble>=360) resultDouble-=360;
    			}
    			if(appData.showDegrees)
    			{
    				result = formatter.format(resultDouble);
    			}else
    			{
	    			if(resultDouble>337.5 || resultDouble<=22.5)
	    			{
	    				result = "N";  				
	    			}
	    			if(resultDouble>22.5 && resultDouble<=67.5)
	    			{
	    				result = "NE";    			
	    			}
	    			if(resultDouble>67.5 && resultDouble<=112.5)
	    			{
	    				result = "E";    				
	    			}
	    			if(resultDouble>112.5 && resultDouble<=157.5)
	    			{
	    				result = "SE";    			
	    			}
	    			if(resultDouble>157.5 && resultDouble<=202.5)
	    			{
	    				result = "S";
	    			}
	    			if(resultDouble>202.5 && resultDouble<=247.5)
	    			{
	    				result = "SO";
	    			}
	    			if(resultDouble>247.5 && resultDouble<=292.5)
	    			{
	    				result = "O";    				
	    			}
	    			if(resultDouble>292.5 && resultDouble<=337.5)
	    			{
	    				result = "NO";   			
	    			}
    			}
    			break;
    		case 210:
    			result = formatter.format(resultDouble);
    			break;
    		case 211: //general: temperature
    			result = appData.imperialUnits?formatter.format(resultDouble*9/5+32) : formatter.format(resultDouble);
    			break;	    		
    		case 190:
    		case 207:
    			result = formatter.format(resultDouble);
    			break;
    		case 80: //general: temperature
    			result = appData.imperialUnits?formatter.format(resultDouble*9/5+32) : formatter.format(resultDouble);
    			break;
    		default:
    			break;
    	}  		
		
		return result;
	}
	
	void updateHistory()
	{
        // Flags are cleared before the request so readers see the history as not loaded until
        // finishedDownloadMeasurementsHistory runs. Chart period 0 maps to day, 1 to week and 2 to
        // month; any other value stays week.
        historyLoaded = false;
        hasData = 0;
        
        period = "week";        
        if(appData.sideView.chartsViewWindow.currentChartPeriod ==0)
        	period = "day";
        if(appData.sideView.chartsViewWindow.currentChartPeriod ==1)
        	period = "week";
        if(appData.sideView.chartsViewWindow.currentChartPeriod ==2)
        	period = "month";
		
		//request measurement history for this sensor in another thread
		new Thread(
				  new Runnable() { public void run() {
					  try
						{					
							wwwUtil.getSensorHistory(id_sensor+"", period, instance);						
						} catch (Exception e)
						{
							 e.printStackTrace();
						}
				  } }
				).start();
	
	}

	void finishedDownloadMeasurementsHistory(String resultXML)
    {
        // First collects every address element into a list for appData.updateWebAddresses, passed
        // even when empty. Then it reads repeated groups of mT time, mV value, miV minimum and maV
        // maximum tags, each group becoming one MeasurementSample.
        totalHistoricalMeasurementSample = 0;
        int startIdx,stopIdx;
       
        Vector webAdresses = new Vector(3,1);
        
        String remainingText = resultXML;
        //update web addresses



        while((startIdx = remainingText.indexOf("<address>"))!=-1)
        {					
    		// 9 is the length of "<address>". The text is then cut just past the start of the
    		// closing tag, so the next search finds the following address.
    		startIdx += 9;
    		stopIdx = remainingText.indexOf("</address>");
    		
    		webAdresses.add(remainingText.substring(startIdx, stopIdx));   		
    		remainingText = remainingText.substring(stopIdx+3, remainingText.length());
        }
        
        appData.log("Sensor: updateWebAddresses:"+webAdresses.size());
        appData.updateWebAddresses(webAdresses);
        
        //update measurements
        
        while((startIdx = resultXML.indexOf("<mT>"))!=-1)
        {        	
        	// 4 skips "<mT>". This loop consumes resultXML itself, so each pass reads the first
        	// group that remains.
        	startIdx+=4;
        	stopIdx=resultXML.indexOf("</mT>");
        	String measureDateTimeStr = resultXML.substring(startIdx, stopIdx);
        
        	
        	startIdx=resultXML.indexOf("<mV>");
        	// If a group lacks its value, minimum or maximum tag, parsing stops here and the
        	// samples already read are kept.
        	if(startIdx == -1)
        	{
        		break;
        	}
        	startIdx+=4;
        	stopIdx=resultXML.indexOf("</mV>");
        	String measuredValueStr = resultXML.substring(startIdx, stopIdx);

        	startIdx=resultXML.indexOf("<miV>");
        	if(startIdx == -1)
        	{
        		break;
        	}
        	startIdx+=5;
        	stopIdx=resultXML.indexOf("</miV>");
        	String minimumValueStr = resultXML.substring(startIdx, stopIdx);

        	startIdx=resultXML.indexOf("<maV>");
        	if(startIdx == -1)
        	{
        		break;
        	}
        	startIdx+=5;
        	stopIdx=resultXML.indexOf("</maV>");
        	String maximumValueStr = resultXML.substring(startIdx, stopIdx);
        	
        	
        	MeasurementSample newSample = new MeasurementSample();
        	
        	// Times must match the pattern yyyy-MM-dd HH:mm:ss; a time that fails to parse drops
        	// that group through the catch below.
        	SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");        	

        	try
        	{
        		newSample.time = measureDateTimeStr;
        		newSample.measureDateTime = formatter.parse(measureDateTimeStr);
        		// The sample goes in at the current count before its numbers are parsed. The count
        		// only grows once all three numbers parse, so the slot of an unreadable group is
        		// overwritten by the next readable one.
        		historicalMeasurements[totalHistoricalMeasurementSample] = newSample;

        		newSample.maxValue = new Double(maximumValueStr);
        		newSample.minValue = new Double(minimumValueStr);
        		newSample.measuredValue = new Double(measuredValueStr);
        		totalHistoricalMeasurementSample ++; 
        	} catch (Exception e) //just ignore measurements we can't read       		
        	{
        	}
        	// Cuts just past the start of the maV closing tag, so the next indexOf calls move on
        	// to the following group.
        	resultXML = resultXML.substring(stopIdx+3, resultXML.length());
          	 
        }
        
        // Both flags are set only after the whole reply has been read, just before the delegate is
        // told to redraw the history.
        hasData = 555;
        
        historyLoaded = true;
		appData.delegate.updateMeasuresHistory();
		
    }
	
    
}
