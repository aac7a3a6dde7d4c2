package pt.vodafone.Praia_Em_Directo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.Calendar;

/**
 * Draws one sensor's history as a maximum series and a minimum series that share one auto-scaled
 * time axis.
 */
public class SensorChart extends View {
	
	AppData appData;
	cChartView delegate;	
	
	cGraph		sampleGraph;
	cChart		sampleChart,sampleChart2;
	
	int sensorChart_sx,sensorChart_sy;
	
	double minX,maxX,minY,maxY;
	double measureMax,measureMin,measureCurrent;
	
	/**
	 * Fills both series and sets minX..maxY. Samples are read from index 0 up to
	 * totalHistoricalMeasurementSample, and maxX ends as the last sample's time, so samples must
	 * arrive in ascending time order.
	 */
	void autoScaleAndAddPoints(Sensor sensorObject, cChart chartDataObject, cChart chartDataObject2)
	{

		MeasurementSample[]historicalMeasurements = sensorObject.historicalMeasurements;
		
		if(sensorObject.totalHistoricalMeasurementSample==0)
		{
			// With no samples, the x range is the 24 hours ending now and y uses the typical
			// scale.
			Calendar c = Calendar.getInstance();       
			maxX = c.getTimeInMillis();
			c.add(Calendar.DAY_OF_MONTH, -1);
			minX = c.getTimeInMillis();	
			minY = dTypicalMinScale;
			maxY = dTypicalMaxScale;

		}
		else
		{
	
			MeasurementSample historicalSample = historicalMeasurements[0];
			long xAxisOffset = (historicalSample.measureDateTime.getTime());
			// Seeds the extremes from the first sample so the loop compares only against real
			// data.
			double yAxisValue = adjustValue(historicalSample.measuredValue,sensorObject);
			
			maxX = minX = xAxisOffset;			
			minY = maxY = yAxisValue;
			
			for (int element =0 ; element<sensorObject.totalHistoricalMeasurementSample ; element++) {
	
				historicalSample = historicalMeasurements[element];	
		
				xAxisOffset = (historicalSample.measureDateTime.getTime());
				
				// for each point searh for the maximum and minimum
				if(appData.sideView.chartsViewWindow.currentChartPeriod>0)
				{
					yAxisValue = historicalSample.maxValue;
				}
				else
				{
					yAxisValue = historicalSample.measuredValue;
				}
		
				// convert to the units chosen by the user
				yAxisValue = adjustValue(yAxisValue,sensorObject);
				
				maxX = xAxisOffset;	
				if(yAxisValue<minY){minY = yAxisValue;}
				if(yAxisValue>maxY){maxY = yAxisValue;}
							
				// add the sample to the graph
				chartDataObject.addPoint(xAxisOffset, yAxisValue);
				
				// Only when a period is selected does the second series get minima; otherwise
				// sampleChart2 stays empty.
				if(appData.sideView.chartsViewWindow.currentChartPeriod>0)
				{
					
					yAxisValue = historicalSample.minValue;
					yAxisValue = adjustValue(yAxisValue,sensorObject);
					maxX = xAxisOffset;		
					if(yAxisValue<minY){minY = yAxisValue;}
					if(yAxisValue>maxY){maxY = yAxisValue;}					
					
					chartDataObject2.addPoint(xAxisOffset, yAxisValue);
					
				}		
			}
			
			// Holds the last value converted in the loop, which is the last sample's minimum when
			// a period is selected.
			measureCurrent = yAxisValue;
			
			// keep the measured extremes
			measureMax = maxY;
			measureMin = minY;
			
			// avoid an empty time range when there is only one point
			if(maxX==minX)
			{
				// Keeps the x span non-zero so the tick step (maxX - minX) / 6 below is not zero.
				maxX = minX + 86400000L;
			}

			// fall back to the typical scale when all measures are nearly equal
			if(maxY-minY<.001){maxY = dTypicalMaxScale;minY = dTypicalMinScale;}
		}
	}
	
	
	double dTypicalMinScale,dTypicalMaxScale;
	
	public SensorChart(Context context, AppData _appData, Sensor sensorObject, RelativeLayout container, int width, int height, int offset, cChartView delegateObject)
	{
		super(context);		
		
		delegate = delegateObject;
		appData = _appData;

		sensorChart_sx = width;
		sensorChart_sy = height;
		
		int chartCount = 2;//maximum and minimum

		sampleGraph = new cGraph(chartCount);	
		sampleGraph.delegate = delegate;
		sampleGraph.appData = _appData;
		
		sampleGraph.timeMode = 1;		

		sampleGraph.title = new String("");
		sampleGraph.subTitle = new String("");
		sampleGraph.xAxis.legend = new String("");
		sampleGraph.yAxis.legend = new String("");
		sampleGraph.ySecondaryAxis.legend = new String("");
		
		sampleGraph.showSecondaryAxis = 0;	
		
		
		sampleGraph.backgroundColor = Color.BLACK;
		sampleGraph.legendColor = Color.WHITE;
	
		// create the charts data (internal dimension)
		sampleChart = new cChart();
		sampleChart2 = new cChart();

		// the sensor's typical scale, in the user's units, for charts without a spread of values
		dTypicalMinScale = adjustValue(sensorObject.typicalMinScale(), sensorObject);
		dTypicalMaxScale = adjustValue(sensorObject.typicalMaxScale(), sensorObject);

		// add the samples data
		autoScaleAndAddPoints(sensorObject,sampleChart,sampleChart2);

		// 
		// add the chart properties
		// 
	
		// main sample chart: maximum	
		// define the chart properties
		sampleChart.chartType = 2;
		sampleChart.lineColor = Color.RED;
		sampleGraph.charts[0] = sampleChart;

		// second sample chart: minimum	
		// define the chart properties
		sampleChart2.chartType = 2;
		sampleChart2.lineColor = Color.rgb(176, 206, 253);
		sampleGraph.charts[1] = sampleChart2;


		// Must run after autoScaleAndAddPoints, which sets these bounds.
		sampleGraph.setBounds(minX, minY, maxX, maxY);

		// Six x divisions and four y divisions; a 24-hour range gives 4-hour ticks.
		sampleGraph.setXAxis(minX, (maxX - minX) / 6, (maxX - minX) / 6);
		sampleGraph.setYAxis(minY, (maxY - minY) / 4, (maxY - minY) / 4);
		
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		
		sampleGraph.drawChart(canvas, sensorChart_sx,sensorChart_sy);
		
	}

	/**
	 * Converts to the user's units and also sets unitsForChart. Examples: 20 ºC becomes 68 ºF, 10
	 * km/h about 5.4 knots, 2 m about 6.56 ft.
	 */
	double adjustValue(double yAxisValue,Sensor sensorObject)
	{
		// adjust the value based on the user preferences !
		
		if(sensorObject.id_sensor_type==80 || sensorObject.id_sensor_type==13 || sensorObject.id_sensor_type==211 || sensorObject.id_sensor_type==800)
		{
			if (appData.imperialUnits)
			{
				sensorObject.unitsForChart = "ºF";
				yAxisValue = ((yAxisValue * 9) / 5) + 32;				
			}
			else
			{
				sensorObject.unitsForChart = "ºC";
			}
		}
		
		if(sensorObject.id_sensor_type==160)
		{

			// Knots are used whenever showKPH is false, whatever imperialUnits says.
			if (appData.showKPH == true)
			{
				if (appData.imperialUnits)
				{
					yAxisValue = yAxisValue * 0.621371; //mph
					sensorObject.unitsForChart = "mph";
				}
				else
				{
					sensorObject.unitsForChart = "km/h";
				}
			}
			else
			{
				yAxisValue = yAxisValue * 0.539957;//knots
				sensorObject.unitsForChart = "knots";
			}
			
		}

		if(sensorObject.id_sensor_type==1000)
		{

		
			if (appData.imperialUnits)
			{
				yAxisValue = yAxisValue * 3.28084; //feet
				sensorObject.unitsForChart = "ft";
			}
			else
			{
				sensorObject.unitsForChart = "m";
			}
			
		}
		
		return yAxisValue;
		
	}
}
