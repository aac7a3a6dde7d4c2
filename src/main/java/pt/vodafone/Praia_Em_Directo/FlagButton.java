/*
 * Builds one square, white-backed language button with a centred flag image, placed in a
 * two-column grid in the side view. initialize must run first, because it creates cView and
 * flagImage, which the other methods use.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.Color;

public class FlagButton
{
	AppData appData;
	cLocalization localization;

	// Views		
	UIView cView;
	
	UIImageView flagImage;
	UIImageView flagSeparator;	

	UITextView flagHorizontalSep;
	UITextView flagVerticalSep;
	
	int top=0;
	int left=7;
	int width=320;
	int height=700;
	
	boolean hiddenState=false;
	
	FlagButton(AppData appDataFromParent)
	{
		appData=appDataFromParent;
		localization=appData.localization;
	}
	
	/**
	 * Position 0 pins the square to the left outer margin, and any other value puts it at the
	 * right edge, at sideView.width minus size minus the outer margin. The top is
	 * insideMargin*(2+line)+line*size; with an inner margin of 10 and size 100, row 1 starts at
	 * 130.
	 */
	void initialize(int column,int size,int line,int position)
	{
		cView=new UIView(appData); 
		cView.setBackground(Color.WHITE);

		int controlOutsideMargin=appData.outsideMargin;
		int controlInsideMargin=appData.insideMargin;
		
		// Get frame position
		CGRect cRect = new CGRect();
		cRect.CGRectMake(size*position,line*size,size,size);
		
		if (position==0)
		{
			cRect.CGRectMake(controlOutsideMargin,controlInsideMargin+(controlInsideMargin*(1+line))+(line*size),size,size);
		}
		else
		{
			cRect.CGRectMake(appData.sideView.width-size-controlOutsideMargin,controlInsideMargin+controlInsideMargin*(1+line)+(line*size),size,size);
		}
		
		// Initialize the frame UIView with the dimensions
		cView.initWithFrame(cRect);
		
		// Set frame with relative positions
		int imageWidth=(int)(size*0.5);
		// The image is half the square's size and centred: size 100 gives a 50-pixel image at
		// offset 25.
		int imagePosition=(size/2)-(imageWidth/2);
		
		CGRect imageRect = new CGRect();
		imageRect.CGRectMake(imagePosition,imagePosition,imageWidth,imageWidth);
		flagImage=new UIImageView(appData);
		// Starts with the english drawable until a caller replaces it through setImage.
		flagImage.initWithFrame(imageRect,R.drawable.english);
		
		cView.addView(flagImage);
	}
	
	void setImage(int resourceID)
	{
		flagImage.setImage(resourceID);
	}
	
	void setClickAction(int resourceID,String tagString)
	{
		flagImage.setClickable(resourceID,tagString);
	}

	void setFrame(CGRect cRect)
	{
		cView.setFrame(cRect);
	}
	
	/**
	 * Sets the square's frame from the left, top, width and height fields, which initialize never
	 * sets, instead of from its grid position.
	 */
	void updateSizes()
	{
		CGRect cRect = new CGRect();
		cRect.CGRectMake(left,top,width,height);
		cView.setFrame(cRect);
	}
	
	void setClickable(int resourceID,String tagString)
	{
		flagImage.setClickable(resourceID,tagString);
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

}
