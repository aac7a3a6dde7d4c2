/*
 * Draws filled time-series charts onto an Android Canvas by mapping data values into pixels
 * through a shared bounding box (minX..maxX, minY..maxY, plus a secondary Y range) and per-axis
 * scale factors. Callers set bounds and axis steps, fill charts and appData, then call drawChart.
 * drawChart sizes the plot, can derive the X range from the data, computes the scales and runs
 * drawScreen. drawScreen paints the background, fills the charts and draws the grid.
 * drawAxisLabels and calculateHorizontalMargins are separate entry points that reuse the scales,
 * and the paint field that drawChart creates.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class cGraph {
    
    /**
     * Receives updateAxis(this) at the end of drawCharts, so it must be set before any draw.
     */
    cChartView delegate;
    
    String title;
    String subTitle;
    
    int chartCount;
    cChart[] charts;
    AppData appData;
    String jpgFileName;
    String scanFileName;
    double minX,maxX,minY,maxY; // bounding rectangle for the chart
    /**
     * Set by calculateHorizontalMargins to the widest measured tick label plus 5 px.
     */
    float leftYLegendPos, rightYLegendPos;
    /**
     * Pixels per data unit; for example 600 px over an X range of 300 gives scaleX 2.
     */
    double scaleX,scaleY;    
    /**
     * Defaults only; drawChart overwrites both with the canvas size.
     */
    int sizeX=650, sizeY=400;
    int drawing;
    int chartColor;
    Paint paint;
    int singlePass;
    /**
     * drawAxisLabels multiplies each X tick by this to get epoch milliseconds, so 1 means X values
     * are already milliseconds.
     */
    int invertScale=1;
    int timeMode=0;
    String currentDirectory;
    int jpegFinished = 0;
    int drawFinished = 0;
    int endChannel, createJpg;
    int average;
    int leftMargin=0, topMargin=0, bottomMargin=0, rightMargin=0;
    int startChannel;
    int filePosition;
    int backgroundColor;
    int legendColor;
    int legendFontSize=10;
    int showSecondaryAxis;
    
    double minSecondaryY, maxSecondaryY;
    double scaleSecondaryY;
    
    axisType xAxis;
    axisType yAxis;
    axisType ySecondaryAxis;
    
    /**
     * start is the first tick value and majorStep the spacing between ticks and grid lines; a
     * majorStep of zero or less turns off that axis's X or primary Y ticks and lines.
     */
    class axisType
    {
    	double start,majorStep,minorStep;
    	String legend;
    }
    
    static final float[] dash1 =
        {
                .5f, 5.0f,

        };
    
    /**
     * A value of 1 lets drawChart recompute minX and maxX from the data; setBounds clears both
     * flags.
     */
    int autoScaleX,autoScaleY;
    int legendX,legendY;
    

    public cGraph(int chartCount)
    {
    	this.chartCount = chartCount;
    	charts = new cChart[chartCount];
    	xAxis = new axisType();
    	yAxis = new axisType();
    	ySecondaryAxis = new axisType();    	
    	showSecondaryAxis = 0;    	
    	autoScaleX=1;
    	autoScaleY=1;
    	invertScale=1;
    	// Taken from the margins at construction, so changing the margins later does not move the
    	// legend position.
    	this.legendX = leftMargin + 10;
    	this.legendY = topMargin + 10;
    	
    }
    
    /**
     * X uses the single horizontal scale whatever the axis; with leftMargin 10, minX 0 and scaleX
     * 2, x 50 maps to 110.
     */
    double scaleItx(double x,int axis)
    {
        return leftMargin + (x - minX) * scaleX;
    }
    
    /**
     * Screen Y grows downward, so the scaled value is subtracted from the plot bottom; with sizeY
     * 400, bottomMargin 0, minY 0 and scaleY 2, y 50 maps to 300.
     */
    double scaleIty(double y,int axis)
    {   
        double ysc;
        
        // axis 1 is the primary (left) axis
        if(axis == 1)
            ysc = scaleY;
        else
            ysc = scaleSecondaryY;
        
        return sizeY - bottomMargin - (y - (axis == 1 ? minY : minSecondaryY)) * ysc;
    }
    
    /**
     * Same mapping as scaleItx and scaleIty, but both endpoints are truncated to int pixels before
     * drawing.
     */
    public void chartLine(Canvas canvas, double x1, double y1, double x2, double y2, int axis, Paint paint)
    {
        int x1sc,x2sc,y1sc,y2sc;
        double xSc,ySc;
        
        xSc = scaleX;
        
        if(axis == 1)
            ySc = scaleY;
        else
            ySc = scaleSecondaryY;
        
        x1sc = (int)(leftMargin + (x1 - minX) * xSc);
        y1sc = (int)(sizeY - bottomMargin - (y1 - minY) * ySc);
        x2sc = (int)(leftMargin+ (x2 - minX) * xSc);
        y2sc = (int)(sizeY - bottomMargin - (y2 - minY) * ySc);
        
        canvas.drawLine(x1sc,y1sc, x2sc,y2sc, paint);
    }
    
    public void calculateXScale()
    {
        double maxVal, minVal;
        int i,j;
        
        // Seeding from charts[0] needs that slot to be non-null and hold at least one X value;
        // null slots are skipped in the loop below.
        maxVal = charts[0].xValues[0];
        minVal = charts[0].xValues[0];
        
        for(i=0;i<chartCount;i++)
        {
        
            if(charts[i]==null)
            	continue;
        	
            for(j=0;j<charts[i].countValues;j++)
            {                            
                                
                if(charts[i].xValues[j] < minVal)
                {
                    minVal = charts[i].xValues[j];                                                            
                }

                if(charts[i].xValues[j] > maxVal)
                {
                	maxVal = charts[i].xValues[j];
                }
            }            
        }    		
                
        minX = minVal;
        maxX = maxVal;
    }
    
    /**
     * Only non-null charts on axis 1 count, and minY is left unchanged; yAxis.majorStep must be
     * nonzero.
     */
    public void calculateYScale()
    {
        double maxVal, minVal;        
        int i,j;
        
        maxVal = charts[0].xValues[0];
        minVal = charts[0].xValues[0];
        maxVal = 0;
        
        for(i=0;i<chartCount;i++)
        {
        
        	if(charts[i]==null || charts[i].axis!=1)
        		continue;
        			
        	for(j=0;j<charts[i].countValues;j++)
        	{
            	if(charts[i].yValues[j] > maxVal)
                {
                    maxVal = charts[i].yValues[j];
                }
            }
        }
        
        
        // Rounds up to the next whole step: with a maximum of 23 and a step of 10, (int)(2.3 + 1)
        // = 3 gives maxY 30; an exact 20 also gives 30; anything below one step gives exactly one
        // step.
        if(maxVal<yAxis.majorStep)
            this.maxY = yAxis.majorStep;
        else
            this.maxY = (int)((maxVal/yAxis.majorStep) + 1) * yAxis.majorStep;
       
    }
    
    /**
     * Only chartType 2 is drawn, using the paint field that drawChart creates.
     */
    public void drawCharts(Canvas canvas)
    {
    	
        double xValue,yValue;
        int i,j;
        
        for(i=0;i<chartCount;i++)
        {
        	
        	if(charts[i]==null)
        		continue;
        	 	          	
        	// chart type 2 is a filled graph
        	if(charts[i].chartType == 2)
            {
        		paint.setColor(charts[i].lineColor);
        		paint.setStrokeWidth(charts[i].lineWidth);
             
        		// Each type-2 chart needs at least one value; with countValues 0 the path still
        		// starts and closes under xValues[0].
        		xValue = charts[i].xValues[0];
        		yValue = charts[i].yValues[0];
        		Path path = new Path();
        		// The path starts on the axis minimum baseline under the first point, so the fill reaches
        		// the bottom of the plot.
        		path.moveTo((float)scaleItx(xValue,charts[i].axis), (float)scaleIty(charts[i].axis == 1 ? minY : minSecondaryY,charts[i].axis));        		
                 
        		for(j=0;j<charts[i].countValues;j++)
        		{            
                                    
        			xValue = charts[i].xValues[j];
        			yValue = charts[i].yValues[j];

        			path.lineTo((float)scaleItx(xValue,charts[i].axis), (float) scaleIty(yValue,charts[i].axis));
        		}
                    
        		// After the loop, xValue holds the last point, so the path drops back to the
        		// baseline under it and the closed shape becomes the filled area.
        		path.lineTo((float)scaleItx(xValue,charts[i].axis), (float)scaleIty(charts[i].axis == 1 ? minY : minSecondaryY,charts[i].axis));
                 
        		path.close();
        		System.out.println("cGraph drawingSeries LinearGradient maxY:"+maxY);
                System.out.println("cGraph drawingSeries LinearGradient minY:"+minY);        		
        		// The gradient runs vertically between the pixel rows of maxY and minY at a fixed
        		// x.
        		Shader shader = new LinearGradient((float)(maxX-minX)/2, (float)scaleIty(maxY,charts[i].axis),(float)(maxX-minX)/2, (float)scaleIty(minY,charts[i].axis), charts[i].lineColor, charts[i].lineColor, Shader.TileMode.MIRROR);            
                 
        		paint.setShader(shader);    
                    
        		// Nothing is filled unless maxY is positive.
        		if(maxY>0)
        			canvas.drawPath(path, paint);            
            }  
        }
        
        // Called after all fills so the delegate sees the scales that were just used.
        delegate.updateAxis(this);
        
    }

    /**
     * Measures every tick label at 12 px from start up to the maximum inclusive; a majorStep of
     * zero or less would keep the loops from ending.
     */
    public void calculateHorizontalMargins(Canvas canvas)
    {
        float maxText1,maxText2;
        double value;
        
        paint.setTextSize(12);
        
        maxText1 = 0;
        maxText2 = 0;
        
        
        value = yAxis.start;
        
        while(value<=maxY)
        {        			            
            if(paint.measureText(String.valueOf(value)) > maxText1)
            	maxText1 = paint.measureText(String.valueOf(value));        	        	
                    
            value = value + yAxis.majorStep;
        }
        
        if(showSecondaryAxis == 1)
        {
        	value = ySecondaryAxis.start;
        	
        	while(value<=maxSecondaryY)
        	{        			            
        		if(paint.measureText(String.valueOf(value)) > maxText2)
        			maxText2 = paint.measureText(String.valueOf(value));
            
        		
        		value = value + ySecondaryAxis.majorStep;
        	}
        }
         
        this.leftYLegendPos = maxText1 + 5; //character value start in the left
        this.rightYLegendPos = maxText2 + 5;
                
    }    
    
    public void drawAxisLabels(Canvas canvas)
    {
    	String value;
    	double valD;
    	double x;
    	double y;
    	// Text is drawn with this local black paint, while the shared paint field is used to
    	// measure label width.
    	Paint paint = new Paint();
    	Calendar calendar;
    	
    	paint.setTextSize(12);
    	paint.setColor(Color.BLACK);
    	
    	if(xAxis.majorStep > 0)
    	{    	
    		valD = xAxis.start;
        
    		while(valD<=maxX)
    		{    		    			            
    		    SimpleDateFormat df;
    		    
    		    calendar=Calendar.getInstance();
    		    
    		    // A chart period of 0 labels ticks as hours and minutes; any other period uses day
    		    // and month.
    		    if(appData.sideView.chartsViewWindow.currentChartPeriod == 0)
    		    {
    		    	df = new SimpleDateFormat("HH:mm");
    		    }
    		    else
    		    {
    		    	df = new SimpleDateFormat("dd/MM");    		    	
    		    }    		    
    		    
    		    // The cast applies to valD before the multiply, so fractional milliseconds are
    		    // dropped.
    		    calendar.setTimeInMillis((long)valD*invertScale);    		    
    			value = df.format(calendar.getTime());
    			
    			canvas.save();
    			        			    			    			
    			x = leftMargin + (valD - minX) * scaleX;
    			y = sizeY - bottomMargin + 12;        			        			        			        			    
    			// Rotating 90 degrees about the tick point runs the label downward below the plot;
    			// the x shift subtracts the text width and adds an offset proportional to xDpi.
    			canvas.rotate(90, (float)x, (float)y);
    			this.paint.setColor(this.legendColor);
    			canvas.drawText(value, (int)(x-this.paint.measureText(value)+(appData.xDpi* 0.13779527559055116)), (int)(y+2), paint);
        			    			    			
    			canvas.restore();
        		    			    		    			    		
    			valD = valD + xAxis.majorStep;
        	
    		}         
    	}
    	
    	if(yAxis.majorStep>0)
    	{
    		valD = yAxis.start;
    		
    		// Primary labels continue one step past maxY.
    		while(valD<=maxY + yAxis.majorStep)
    		{    			
    			value = new DecimalFormat("#.#").format(valD);
    			
    			x = leftMargin+3;
    			y = sizeY - bottomMargin+10 - (valD-minY) * scaleY;     
    			
    			// Each label sits 10 px below its value's row, so the label for minY would fall
    			// under the plot bottom; it is moved to 2 px above the bottom instead.
    			if(y>sizeY - bottomMargin)
    				y = sizeY - bottomMargin - 2 - (valD-minY) * scaleY;     
    			
    			canvas.drawText(value, (float)x, (int)y, paint);
    			valD = valD + yAxis.majorStep;
    		}
    	}
    	
    	if(showSecondaryAxis == 1)
    	{    	
    		valD = ySecondaryAxis.start;
        
    		while(valD<=maxSecondaryY)
    		{        			            
    			value = String.valueOf(valD);
    			
    			// Secondary labels start 1 px to the right of the plot's right edge.
    			x = sizeX - rightMargin + 1;
    			y = (int)(sizeY - bottomMargin+10 - (valD-minSecondaryY) * scaleSecondaryY);    			   			
    			canvas.drawText(value, (float)x, (float)y, paint);
    			valD = valD + ySecondaryAxis.majorStep;
        	
    		}         
    	}
        
        
    }
    
    public void drawGridLines(Canvas canvas)
    {
        double value;
        
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(Color.DKGRAY);
        // Dashes are 1 px on, 3 px off.
        paint.setPathEffect(new DashPathEffect(new float[] {1, 3}, 0));
        
        if(xAxis.majorStep > 0)
        {    
        
        	value = xAxis.start + xAxis.majorStep;
        
        	// Interior lines skip the first tick and stop half a step before the maximum; with
        	// start 0, step 10 and maxX 100, lines fall at 10 through 90.
        	while(value<=maxX-(xAxis.majorStep*0.5))
        	{        		    			
        		chartLine(canvas, value, minY, value, maxY, 1, paint);             
        		value = value + xAxis.majorStep;        	        
        	}
        	
    		// Vertical lines at the left and right canvas edges.
    		canvas.drawLine(0, 0, 0, sizeY-1, paint);
    		canvas.drawLine(sizeX, 0, sizeX-1, sizeY, paint);        	
        }        
        
        if(yAxis.majorStep > 0)
        {                
        	value = yAxis.start + yAxis.majorStep;
                    
        	while(value<=maxY-(yAxis.majorStep*0.5))
        	{
        		chartLine(canvas, minX, value, maxX, value, 1, paint);             
        		value = value + yAxis.majorStep;
        	}
        	
        	// Horizontal lines at the top and bottom canvas edges.
        	canvas.drawLine(0,0,sizeX,0, paint);
        	canvas.drawLine(0,sizeY-1,sizeX,sizeY-1, paint);        	
        }                
    }
    
    
    public void drawScreen(Canvas canvas)
    {
    	// Clears the vertical margins and recomputes scaleY over the full height, replacing the
    	// value drawChart computed; charts are drawn before the grid so the grid lies on top.
    	topMargin = 0;
    	bottomMargin = 0;    	
    	scaleX=(sizeX-leftMargin-rightMargin)/(maxX-minX);
        scaleY=(sizeY)/(maxY-minY);        
        
        paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, sizeX, sizeY, paint);
            
        drawCharts(canvas);
        
        paint.setColor(Color.BLACK);                
        drawGridLines(canvas);
        
    }


    /**
     * Turns off both auto-scale flags so drawChart keeps this X range.
     */
    public void setBounds(double minXR, double minYR, double maxXR, double maxYR)
    {
    	autoScaleX = 0;
    	autoScaleY = 0;
    	
    	this.minX = minXR;
    	this.maxX = maxXR;
    	this.minY = minYR;
    	this.maxY = maxYR;
    }
    
    /**
     * The X arguments are not used; only the secondary Y range is stored.
     */
    public void setBoundsSecondary(double minXR, double minSecondaryYR, double maxXR, double maxSecondaryYR)
    { 	    	
    	this.minSecondaryY = minSecondaryYR;
    	this.maxSecondaryY = maxSecondaryYR;
    }  
    
    
    public void setXAxis(double axisStart, double majorStep, double minorStep)
    {
    	xAxis.start = axisStart;
    	xAxis.majorStep = majorStep;
    	xAxis.minorStep = minorStep;    	        	
    }
    
    public void setYAxis(double axisStart, double majorStep, double minorStep)
    {
    	yAxis.start = axisStart;
    	yAxis.majorStep = majorStep;
    	yAxis.minorStep = minorStep;
    }
    
    
    public void setSecondaryYAxis(double axisStart, double majorStep, double minorStep)
    {
    	ySecondaryAxis.start = axisStart;
    	ySecondaryAxis.majorStep = majorStep;
    	ySecondaryAxis.minorStep = minorStep;        	
    }

    String timeStamp()
    {
        Calendar calendar=Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(calendar.getTime());
    }

    /**
     * Entry point: needs appData, and each range must be non-empty, because equal minimum and
     * maximum make the scale division infinite.
     */
    public void drawChart(Canvas canvas, int canvasSizeX, int canvasSizeY)
    {                
    	paint=new Paint();
    	
    	sizeX = (int) (canvasSizeX - (appData.xDpi * 0.07874015748031496)); // canvas width minus 2 mm
    	
    	// The final plot width is the full canvas width.
    	sizeX = canvasSizeX;
    	sizeY = canvasSizeY;
    	
    	if(autoScaleX==1)
    		calculateXScale();
    	
    	scaleX = (sizeX-leftMargin-rightMargin)/(maxX-minX);
        scaleY = (sizeY-topMargin-bottomMargin)/(maxY-minY);        
        
        appData.log("cGraph: drawChart: maxSecondaryY:"+maxSecondaryY+" minSecondaryY:"+minSecondaryY);
        
        scaleSecondaryY = (sizeY-topMargin-bottomMargin)/(maxSecondaryY-minSecondaryY);
        
        createJpg = 0;
                
        drawScreen(canvas);
    }
}
