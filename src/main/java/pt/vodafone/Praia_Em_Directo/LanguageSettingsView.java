/*
 * Shows a scrollable grid of six flag buttons, two per row across three rows, for choosing the app
 * language. Each FlagButton carries one of the flag constants as tag text. buttonClicked parses
 * that text, writes the language code to cookie slot 13, sets the current country and language
 * string, relocalizes the app, stores the preference and calls the back-button handler. initialize
 * must run before buttonClicked or setHidden, since it creates the views they use.
 */
package pt.vodafone.Praia_Em_Directo;

public class LanguageSettingsView
{
	AppData appData;
	cLocalization localization;
	

	
	// Language flags
	static final int ENGLISH_FLAG=401;
	static final int PORTUGUESE_FLAG=402;
	static final int SPANISH_FLAG=403;
	static final int ITALIAN_FLAG=404;
	static final int FRENCH_FLAG=405;
	static final int GERMAN_FLAG=406;
	
	// Views
	UIView cView;
	UIView subView;
	UIImageView searchBackgroundImage;
	UIScrollView scrollViewContainer;
	
	
	UITextView titleLableText;
	int offset=0;
	
	FlagButton englishFlagImage;
	FlagButton portugueseFlagImage;
	FlagButton spanishFlagImage;
	FlagButton italianFlagImage;
	FlagButton frenchFlagImage;
	FlagButton germanFlagImage;

	
	int top=0;
	int left=7;
	int width=320;
	int height=700;
	
	boolean hiddenState=false;
	
	LanguageSettingsView(AppData appDataFromParent)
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
		cRect.CGRectMake(left,top,width,height);
		cView.initWithFrame(cRect);
		
		// Create UIScrollView container
		int containerTop=appData.pixelsFrom_cm(1.8); 
		int containerHeight=height-containerTop;
		scrollViewContainer=new UIScrollView(appData); 
		CGRect scrollRect = new CGRect();
		scrollRect.CGRectMake(0,containerTop,width,containerHeight);
		scrollViewContainer.initWithFrame(scrollRect);
		scrollViewContainer.setBackground(appData.viewsBackgroundColor);
		cView.addUIScrollView(scrollViewContainer);
		
		subView=new UIView(appData); 
		CGRect subRect = new CGRect();
		// The content view is twice the panel height, so it is taller than the scroll area and can
		// scroll.
		subRect.CGRectMake(0,0,width,height*2);
		subView.initWithFrame(subRect);
		scrollViewContainer.addUIView(subView);
		
		int controlOutsideMargin=appData.outsideMargin;
		int controlInsideMargin=appData.insideMargin;
		// Two buttons and one inner gap fill the width between the outer margins; width 320 with
		// both margins at 10 gives (320-20-10)/2 = 145.
		int buttonWidth=(width-(2*controlOutsideMargin)-controlInsideMargin)/2;
		
		// Portuguese button position
		portugueseFlagImage=new FlagButton(appData);
		// The arguments are column, size, row and position; position 0 puts the button on the left
		// and 1 on the right, and the row sets its vertical offset.
		portugueseFlagImage.initialize(0,buttonWidth,0,0);
		// The retina variant of each flag is used on both isRetina and isRetina2 screens.
		if (appData.isRetina || appData.isRetina2)
		{
			portugueseFlagImage.setImage(R.drawable.portuguese_retina);
		}
		else
		{
			portugueseFlagImage.setImage(R.drawable.portuguese);
		}
		// Every flag passes the same first argument, 815; only the tag text, the flag constant,
		// tells the buttons apart.
		portugueseFlagImage.setClickable(815,""+PORTUGUESE_FLAG);
		subView.addUIView(portugueseFlagImage.cView);
		
		// English button position
		englishFlagImage=new FlagButton(appData);
		englishFlagImage.initialize(1,buttonWidth,0,1);
		if (appData.isRetina || appData.isRetina2)
		{
			englishFlagImage.setImage(R.drawable.english_retina);
		}
		else
		{
			englishFlagImage.setImage(R.drawable.english);
		}
		englishFlagImage.setClickable(815,""+ENGLISH_FLAG);
		subView.addUIView(englishFlagImage.cView);
		
		// Spanish button position
		spanishFlagImage=new FlagButton(appData);
		spanishFlagImage.initialize(0,buttonWidth,1,0);
		if (appData.isRetina || appData.isRetina2)
		{
			spanishFlagImage.setImage(R.drawable.spanish_retina);
		}
		else
		{
			spanishFlagImage.setImage(R.drawable.spanish);
		}
		spanishFlagImage.setClickable(815,""+SPANISH_FLAG);
		subView.addUIView(spanishFlagImage.cView);
		
		// Italian button position
		italianFlagImage=new FlagButton(appData);
		italianFlagImage.initialize(1,buttonWidth,1,1);
		if (appData.isRetina || appData.isRetina2)
		{
			italianFlagImage.setImage(R.drawable.italian_retina);
		}
		else
		{
			italianFlagImage.setImage(R.drawable.italian);
		}
		italianFlagImage.setClickable(815,""+ITALIAN_FLAG);
		subView.addUIView(italianFlagImage.cView);
		
		// French button position
		frenchFlagImage=new FlagButton(appData);
		frenchFlagImage.initialize(0,buttonWidth,2,0);
		if (appData.isRetina || appData.isRetina2)
		{
			frenchFlagImage.setImage(R.drawable.french_retina);
		}
		else
		{
			frenchFlagImage.setImage(R.drawable.french);
		}
		frenchFlagImage.setClickable(815,""+FRENCH_FLAG);
		subView.addUIView(frenchFlagImage.cView);
		
		// German button position
		germanFlagImage=new FlagButton(appData);
		germanFlagImage.initialize(1,buttonWidth,2,1);
		if (appData.isRetina || appData.isRetina2)
		{
			germanFlagImage.setImage(R.drawable.german_retina);
		}
		else
		{
			germanFlagImage.setImage(R.drawable.german);
		}
		germanFlagImage.setClickable(815,""+GERMAN_FLAG);
		subView.addUIView(germanFlagImage.cView);
	}
	
	/**
	 * The choice comes from Text. Non-numeric text returns before anything changes. A number that
	 * matches no flag leaves cookie slot 13 unchanged, but the relocalize, store and back steps
	 * still run.
	 */
	void buttonClicked(int Tag,String Text)
	{
		int intValue=0;
		try
		{
			intValue=new Integer(Text);
		}
		catch(Exception e)
		{ 
			return; 
		}
		
		switch (intValue)
		{
			// Each case writes a two-letter language code to cookie slot 13 and sets a matching
			// numeric currentCountry value.
			case ENGLISH_FLAG: { appData.cookieArray[13]="en"; appData.currentCountry=0; break; }
			case PORTUGUESE_FLAG: { appData.cookieArray[13]="pt"; appData.currentCountry=2; break; }
			case SPANISH_FLAG: { appData.cookieArray[13]="es"; appData.currentCountry=1; break; }
			case ITALIAN_FLAG: { appData.cookieArray[13]="it"; appData.currentCountry=5; break; }
			case FRENCH_FLAG: { appData.cookieArray[13]="fr"; appData.currentCountry=3; break; }
			case GERMAN_FLAG: { appData.cookieArray[13]="de"; appData.currentCountry=4; break; }
		}
		
		// Copied after the switch so that currentLanguageString follows the cookie; HelpView
		// builds its page names from this string.
		appData.currentLanguageString=appData.cookieArray[13];
		
		// Localize each custom language XML controls
		appData.localize();
		
		appData.delegate.storeUserLanguagePreferences();
		
		appData.processBackButton("");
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
	
	void localize()
	{
	}
}
