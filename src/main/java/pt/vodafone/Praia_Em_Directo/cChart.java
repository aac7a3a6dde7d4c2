/*
 * Holds one data series and its drawing settings for a chart, kept in fixed-size arrays of
 * maxValues entries.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.Color;

public class cChart {

	int maxValues = 1024;
	double[] xValues = new double[maxValues];
	double[] yValues = new double[maxValues];
	String[] xLabels = new String[maxValues];
	int countValues = 0;
	
	double minX,minY,maxX,maxY;
	
	int axis = 1;
	int primaryAxis = 1;
	int secondaryAxis = 2;
	
	String legend;
	
	int noSymbol = 0;
	int filledCircle = 0;
	int plusSymbol = 1;
	int timesSymbol = 2;
	
	int lineColor = Color.BLACK;
	int backgroundColor = Color.BLACK;
	int symbolColor = Color.BLACK;
	
	int chartSymbol = 0;
	double symbolSize = 6.0;
	
	float lineWidth = 1.5f;
	
	final static int barChart = 1;
	final static int lineChart = 2;
	int chartType;
	
	int barFillColor;
	
	/**
	 * Appends a point. When countValues would reach 1024 it is set back to 1023, so every later
	 * point overwrites index 1023 and never runs past the arrays.
	 */
	public void addPoint(double x, double y) {
		
		xValues[countValues] = x;
		yValues[countValues] = y;

		countValues++;

		if (countValues == maxValues) {
			countValues--;
		}
	}

}
