/*
 * Wraps an Android EditText inside a UIView container sized to a given frame. initWithFrame must
 * run first, because it creates both views that the setters use. Each setter stores the value in a
 * field and then applies it to the EditText.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.RelativeLayout;

//------------------------------------------------------------------------------------
//EditTextView 
//------------------------------------------------------------------------------------
public class EditTextView 
{
  AppData appData;
  UIView cView; //container view
  EditText editText;
  CGRect frame;
  boolean cursorVisible; 
  Typeface typeface;
  int color;
  int inputType;
  RelativeLayout.LayoutParams editTextViewParameters;
  
	//------------------------------------------------------------------------------------
	// EditTextView
	//------------------------------------------------------------------------------------
	EditTextView(AppData cAppData)
	{
		appData = cAppData;
	}	

	//------------------------------------------------------------------------------------
	// initWithFrame
	//------------------------------------------------------------------------------------
	void initWithFrame( CGRect frame, String text )
	{	
    	//init the containerview;
    	this.frame = frame;
    	cView = new UIView(appData);
    	cView.initWithFrame(this.frame);
    	
	    editText = new EditText(appData.appContext);
	    
	    // The EditText fills the whole frame, starting from the container's top-left corner.
	    editTextViewParameters = new RelativeLayout.LayoutParams( this.frame.sX, this.frame.sY );
	  	editTextViewParameters.topMargin = 0;
	  	editTextViewParameters.leftMargin = 0;
	  	editText.setText(text);
	    
	    cView.container.addView(editText, editTextViewParameters);
	    // Removing the padding lets the text use the full frame height.
	    editText.setPadding(0, 0, 0, 0);
	    // Text size is 28.5% of the frame height, truncated: a height of 100 gives 28. It is
	    // passed to setTextSize in pixels.
	    editText.setTextSize( TypedValue.COMPLEX_UNIT_PX, (int) (this.frame.sY * 0.285) );
	}
	
  /**
   * Each setter keeps the last value it applied in a field, and requires initWithFrame to have
   * created editText first.
   */
  void setCursorVisible(boolean newState)
  {
    cursorVisible = newState;
    editText.setCursorVisible(newState); 
  }	
  
  void setInputType(int newInputType)
  {
    inputType = newInputType;
    editText.setInputType(newInputType); 
  }   
  
  void setTypeface(Typeface newTypeface)
  {
    typeface = newTypeface;
    editText.setTypeface(newTypeface); 
  }
  
  void setTextColor(int newColor)
  {
    color = newColor;
    editText.setTextColor(newColor); 
  }
}
