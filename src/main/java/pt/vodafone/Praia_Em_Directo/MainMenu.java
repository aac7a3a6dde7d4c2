/*
 * Builds a side drawer menu that slides in from the right edge of the screen and back out.
 * initialize must run first: it creates the screen-sized container cView off-screen to the right,
 * a scroll view holding subView, the shade and white backgrounds, and a thin edge strip whose
 * touch listener opens the menu. updateDisplayMode clears subView and rebuilds the rows, seven in
 * limited mode or a station-dependent list in expanded mode, each a MainMenuItem tied to a query
 * id. toggle, hide and the edge listener move the drawer through animateShow and animateHide,
 * which share currentPosX, isHidden and anim. hideAndShare instead jumps the drawer away and
 * starts sharing a second later.
 */
package pt.vodafone.Praia_Em_Directo;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;

public class MainMenu {
	AppData appData=null;
	cLocalization localization=null;
	int top=0;
	int left=0;
	/**
	 * Starting values only; initialize replaces width and height with the screen size, which
	 * becomes the size of cView and of its full-size background layer.
	 */
	int width=640*1;
	int height=75*1;
	/**
	 * Horizontal position the next slide starts from. animateShow sets it to the open x as soon as
	 * it starts, and animateHide leaves it there, so callers reset it to the closed x before
	 * showing again.
	 */
	int currentPosX=0;
	private Transformation transformation = new Transformation(); 
	/**
	 * True while the drawer is closed; the edge listener only acts while it is true.
	 */
	boolean isHidden=true;
	UIView cView;
	/**
	 * Full-size clickable layer, made visible by animateShow and hidden again when a hide ends or
	 * by hideAndShare.
	 */
	UITextView backgroundEmpty;
	UITextView overlayFrame;
	UIView edgeDetector; //control edge dragging 
	UITextView backgroundShade;
	UITextView backgroundWhite;
	UIImageView startMenuIcon;
	UITextView startMenuLabel;
	UITextView sep1;
	UIImageView favouritesMenuIcon;
	UITextView favouritesMenuLabel;
	UITextView sep2;
	UIImageView searchMenuIcon;
	UITextView searchMenuLabel;
	UITextView sep3;
	UIImageView notificationsMenuIcon;
	UITextView notificationsMenuLabel;
	UIImageView infoMenuIcon;
	UITextView infoMenuLabel;
	UITextView sep4;
	UIImageView addToFavouritesMenuIcon;
	UITextView addToFavouritesMenuLabel;
	UITextView sep5;
	UIImageView navigationMenuIcon;
	UITextView navigationMenuLabel;
	UITextView sep6;
	UIImageView shareMenuIcon;
	UITextView shareMenuLabel;
	UITextView sep7;
	UIImageView tiesMenuIcon;
	UITextView tidesMenuLabel;
	UITextView sep8;
	UIImageView chartsMenuIcon;
	UITextView chartsMenuLabel;
	UITextView sep9;
	UIImageView settingsMenuIcon;
	UITextView settingsMenuLabel;
	UITextView sep10;
	/**
	 * Drawer width in pixels (4 cm), zero until initialize runs. The open x is screenWidth -
	 * menuWidth and the closed x is screenWidth + menuWidth + 0.1 cm.
	 */
	int menuWidth=0;
	boolean menuMoved=false;
	/**
	 * Non-null while a show or hide animation is running; cleared in onAnimationEnd and checked by
	 * the edge listener so repeated drag events are ignored.
	 */
	TranslateAnimation anim=null;
	long startTimer=0;
	long endTimer=0;
	int startX=0;
	int startY=0;
	boolean readyForShare=false;
	
	
	/**
	 * 0 builds the limited row list and 1 the expanded one; any other value leaves subView empty
	 * after updateDisplayMode clears it.
	 */
	int displayMode=0;
	UIView subView;
	/**
	 * Holds centimetres inside initialize and pixels once updateDisplayMode has run.
	 */
	double menuItemHeight;
	UIScrollView scrollViewContainer;
 /**
  * Only stores references; no views exist until initialize is called.
  */
 MainMenu(AppData appData) {	
	this.appData=appData;
	this.localization=appData.localization;
	displayMode=0;
}

void initialize(){
	menuWidth=appData.pixelsFrom_cm(4.0);

	width=appData.screenWidth;
	height=appData.screenHeight;
    // Starts with 0.7 cm rows; if sixteen such rows would be taller than the screen, a sixteenth
    // of the height converted with cmFrom_pixels is used instead. With 100 px/cm and a 1000 px
    // screen, 16 x 70 = 1120 exceeds 1000, so the value becomes the cm form of 62.5 px.
    // updateDisplayMode later overwrites this value.
    menuItemHeight=0.7;
	if (height < appData.pixelsFrom_cm(0.7)*16)
	{
		menuItemHeight=appData.cmFrom_pixels((double)height/16.0);
		// The log shows height/16 after integer division, so a 1000 px height logs 62.0 rather
		// than 62.5.
		appData.log("MainMenu: >>>> "+(double)(height/16)+"->"+menuItemHeight);	
	}
	cView = new UIView(appData); 
	// Starts closed: the left edge sits 0.1 cm beyond screenWidth + menuWidth, fully off the right
	// side. The top sits below the red bar and the search bar, whose heights are given in cm.
	int pX=appData.screenWidth+menuWidth+appData.pixelsFrom_cm(0.1);
	int pY= appData.pixelsFrom_cm(appData.topRedBarHeight+appData.searchBarHeight);


	CGRect frame=new CGRect();
	frame.CGRectMake(pX, pY, width,height);
	cView.initWithFrame(frame);
	
	CGRect f1=new CGRect();
	f1.CGRectMake(0, 0, width,height);
	
	// backgroundEmpty 
	f1=new CGRect();
	f1.CGRectMake(0, 0, width,height);
	backgroundEmpty=new UITextView(appData);
	backgroundEmpty.initWithFrame(f1, "");
	// A click on this layer registers query id 920; the layer stays hidden until animateShow shows
	// it.
	backgroundEmpty.setClickable(920, "");
	cView.addView(backgroundEmpty);
	backgroundEmpty.setHidden(true);
	
	// backgroundShade 
	CGRect f4=new CGRect();
	// The shade is created here but not added; updateDisplayMode adds it and sets its height for
	// the current mode.
	f4.CGRectMake(appData.pixelsFrom_cm(0.2), appData.pixelsFrom_cm(0.2), appData.pixelsFrom_cm(4.0), appData.pixelsFrom_cm(4.199999999999999));
	backgroundShade=new UITextView(appData);
	backgroundShade.initWithFrame(f4, "");
	// Black with alpha 128 of 255, so the shade is drawn at about half opacity.
	backgroundShade.textViewArea.setBackgroundColor(0xFF000000);
	backgroundShade.textViewArea.getBackground().setAlpha(128);
	
	// scrollView init 
	int scrollLeft=appData.pixelsFrom_cm(0.0);
	int scrollTop=appData.pixelsFrom_cm(0.0);
	int w=appData.pixelsFrom_cm(4.0);
	int h=height;
	scrollViewContainer=new UIScrollView(appData);
	CGRect frame3=new CGRect();
	frame3.CGRectMake(scrollLeft, scrollTop, w, h);
	scrollViewContainer.initWithFrame(frame3);
	// The scroll view is 4 cm wide and as tall as the screen, so a row list taller than the screen
	// can be scrolled.
	cView.addUIScrollView(scrollViewContainer);
	appData.log("SensorView:initialize: checkpoint 2");
	
	// subView
	subView=new UIView(appData);
	CGRect f2=new CGRect();
	// Fixed content height of 11.2 cm; the longest expanded list is 18 rows of 0.5 cm, which is 9
	// cm.
	f2.CGRectMake(0, 0, appData.pixelsFrom_cm(4.0), appData.pixelsFrom_cm(11.2));
	subView.initWithFrame(f2);
	scrollViewContainer.addUIView(subView);
	
	f1=new CGRect();
	f1.CGRectMake(appData.pixelsFrom_cm(0.0), appData.pixelsFrom_cm(0.0), appData.pixelsFrom_cm(4.2), appData.pixelsFrom_cm(4.199999999999999));
	backgroundWhite=new UITextView(appData);
	backgroundWhite.initWithFrame(f1, "");
	backgroundWhite.setBackgroundColor(0);
	subView.addView(backgroundWhite);
	// Builds the limited rows now so the drawer has content before its first toggle. This needs
	// cView, backgroundShade, backgroundWhite and subView, all created above.
	displayMode=0;
	updateDisplayMode();
	edgeDetector=new UIView(appData);
	CGRect frame4=new CGRect();
	// A strip 10 px wide and screenHeight tall at x=0; a drag on it reaches handleGestures2.
	frame4.CGRectMake(0, 0, 10, appData.screenHeight);
	edgeDetector.initWithFrame(frame4);
	CGRect frame7=new CGRect();
	frame7.CGRectMake(0, 0, width,height);
	edgeDetector.container.setOnTouchListener(handleGestures2);
}

void updateDisplayMode(){
	// Each rebuild starts from an empty subView, so backgrounds and rows are added again in draw
	// order: shade first, then white, then the rows on top.
	subView.container.removeAllViews();
	appData.log("updateDisplayMode >>>>>>>>> menuItemHeight ["+menuItemHeight+"]");
	// From here on menuItemHeight is in pixels, 0.5 cm per row. For example, at 100 px/cm a row is
	// 50 px, row 3 starts at y=150, and the seven-row limited panel is 350 px tall.
	menuItemHeight=appData.pixelsFrom_cm(0.5);
	int targetQueryId=0;
	if (displayMode==0) // Limited
	{
		CGRect f4=new CGRect();
		// The shade is offset 0.2 cm right and down but ends at the same right edge as the 4.2 cm
		// white panel, so only a 0.2 cm strip shows below the white panel.
		f4.CGRectMake(appData.pixelsFrom_cm(0.2), appData.pixelsFrom_cm(0.2), appData.pixelsFrom_cm(4.0), (int)(menuItemHeight*7.0));
		backgroundShade.setFrame(f4);
		subView.addView(backgroundShade);
		
		CGRect backgroundFrame=new CGRect();
		backgroundFrame.CGRectMake(appData.pixelsFrom_cm(0.0),appData.pixelsFrom_cm(0.0),appData.pixelsFrom_cm(4.2),(int)(menuItemHeight*7.0));
		backgroundWhite.setFrame(backgroundFrame);
		subView.addView(backgroundWhite);
		
		//Start
		CGRect f1=new CGRect();
		// Row i gets a frame at y = i * menuItemHeight, one row tall and as wide as cView's frame;
		// the query id passed to initView is what differs between rows, besides icon and label.
		f1.CGRectMake(0, (int)(0*menuItemHeight), cView.frame.sX, (int)menuItemHeight);
		MainMenuItem item=new MainMenuItem(appData, f1);
			targetQueryId=930;
		item.initView(1, "drawer_begin", localization.MAIN_MENU_START, (int)menuItemHeight, targetQueryId, false, false);
		subView.addUIView(item.cView);
		//Favorites
		f1=new CGRect();
		f1.CGRectMake(0, (int)(1*menuItemHeight), cView.frame.sX, (int)menuItemHeight);
		item=new MainMenuItem(appData, f1);
			targetQueryId=804;
		item.initView(1, "drawer_favourites", localization.MAIN_MENU_FAVOURITES, (int)menuItemHeight, targetQueryId, false, false);
		subView.addUIView(item.cView);
		//Search
		f1=new CGRect();
		f1.CGRectMake(0, (int)(2*menuItemHeight), cView.frame.sX, (int)menuItemHeight);
		item=new MainMenuItem(appData, f1);
			targetQueryId=807;
		item.initView(1, "drawer_find", localization.MAIN_MENU_SEARCH, (int)menuItemHeight, targetQueryId, false, false);
		subView.addUIView(item.cView);
		
		//Notifications
		f1=new CGRect();
		f1.CGRectMake(0, (int)(3*menuItemHeight), cView.frame.sX, (int)menuItemHeight);
		item=new MainMenuItem(appData, f1);
			targetQueryId=821;
		item.initView(1, "drawer_notifications", localization.MAIN_MENU_NOTIFICATIONS, (int)menuItemHeight, targetQueryId, false, false);
		subView.addUIView(item.cView);
		//Info
		f1=new CGRect();
		f1.CGRectMake(0, (int)(4*menuItemHeight), cView.frame.sX, (int)menuItemHeight);
		item=new MainMenuItem(appData, f1);
			targetQueryId=801;
		item.initView(1, "drawer_info", localization.MAIN_MENU_INFO, (int)menuItemHeight, targetQueryId, false, false);
		subView.addUIView(item.cView);
		
		//Terms & Conditions
		f1=new CGRect();
		f1.CGRectMake(0, (int)(menuItemHeight*5), cView.frame.sX, (int)menuItemHeight);
		item=new MainMenuItem(appData, f1);
			targetQueryId=833;
		item.initView(1, "", localization.MAIN_TERMS_CONDITIONS, (int)menuItemHeight, targetQueryId, false, false);
		subView.addUIView(item.cView);
		
		//Covid-19
		f1=new CGRect();
		f1.CGRectMake(0, (int)(menuItemHeight*6), cView.frame.sX, (int)menuItemHeight);
		item=new MainMenuItem(appData, f1);
			targetQueryId=848;
		item.initView(1, "", localization.MAIN_MENU_COVID19, (int)menuItemHeight, targetQueryId, false, false);
		subView.addUIView(item.cView);
	}
	else if (displayMode==1) // Expanded
	{
		// The expanded backgrounds are sized for 18 rows: the special beach fills indexes 0 to 17,
		// the others 0 to 10.
		CGRect f4=new CGRect();
		f4.CGRectMake(appData.pixelsFrom_cm(0.2), appData.pixelsFrom_cm(0.2), appData.pixelsFrom_cm(4.0), (int)(menuItemHeight*18.0));
		backgroundShade.setFrame(f4);
		subView.addView(backgroundShade);
		
		CGRect backgroundFrame=new CGRect();
		backgroundFrame.CGRectMake(appData.pixelsFrom_cm(0.0),appData.pixelsFrom_cm(0.0),appData.pixelsFrom_cm(4.2),(int)(menuItemHeight*18.0));
		backgroundWhite.setFrame(backgroundFrame);
		subView.addView(backgroundWhite);
		
		//Start
		CGRect f1=new CGRect();
		MainMenuItem item;
		// Expanded mode reads appData.currentSelectedStation, so a station must be selected before
		// displayMode is set to 1.
		if (appData.currentSelectedStation.id_station==AppData.BEACH_CARCAVELOS)
		{
		f1.CGRectMake(0, (int)(0*menuItemHeight), cView.frame.sX, (int)menuItemHeight);
		item=new MainMenuItem(appData, f1);
			targetQueryId=930;
		item.initView(1, "drawer_begin", localization.MAIN_MENU_START, (int)menuItemHeight, targetQueryId, false, false);
		subView.addUIView(item.cView);
		}
		else
		{
		f1.CGRectMake(0, (int)(0*menuItemHeight), cView.frame.sX, (int)menuItemHeight);
		item=new MainMenuItem(appData, f1);
			targetQueryId=930;
		item.initView(1, "drawer_begin", localization.MAIN_MENU_START, (int)menuItemHeight, targetQueryId, false, false);
		subView.addUIView(item.cView);
		}
		
		//Favorites
		f1=new CGRect();
		f1.CGRectMake(0, (int)(1*menuItemHeight), cView.frame.sX, (int)menuItemHeight);
		item=new MainMenuItem(appData, f1);
			targetQueryId=804;
		item.initView(1, "drawer_favourites", localization.MAIN_MENU_FAVOURITES, (int)menuItemHeight, targetQueryId, false, false);
		subView.addUIView(item.cView);
		
		//Search
		f1=new CGRect();
		f1.CGRectMake(0, (int)(2*menuItemHeight), cView.frame.sX, (int)menuItemHeight);
		item=new MainMenuItem(appData, f1);
			targetQueryId=807;
		item.initView(1, "drawer_find", localization.MAIN_MENU_SEARCH, (int)menuItemHeight, targetQueryId, false, false);
		subView.addUIView(item.cView);
		
		//Info
		f1=new CGRect();
		f1.CGRectMake(0, (int)(3*menuItemHeight), cView.frame.sX, (int)menuItemHeight);
		item=new MainMenuItem(appData, f1);
			targetQueryId=801;
		item.initView(1, "drawer_info", localization.MAIN_MENU_INFO, (int)menuItemHeight, targetQueryId, false, false);
		subView.addUIView(item.cView);
		
		//Add Favorites
		f1=new CGRect();
		f1.CGRectMake(0, (int)(4*menuItemHeight), cView.frame.sX, (int)menuItemHeight);
		item=new MainMenuItem(appData, f1);
			targetQueryId=816;
		item.initView(1, "drawer_add_favourites", localization.MAIN_MENU_ADD_TO_FAVOURITES, (int)menuItemHeight, targetQueryId, false, false);
		subView.addUIView(item.cView);
		
		//Navigation
		int tNum=5;
		f1=new CGRect();
		f1.CGRectMake(0, (int)(tNum*menuItemHeight), cView.frame.sX, (int)menuItemHeight);
		item=new MainMenuItem(appData, f1);
			targetQueryId=824;
		item.initView(1, "drawer_map", localization.MAIN_MENU_NAVIGATION, (int)menuItemHeight, targetQueryId, false, false);
		subView.addUIView(item.cView);
		
		//Share
		tNum++;
		f1=new CGRect();
		f1.CGRectMake(0, (int)(tNum*menuItemHeight), cView.frame.sX, (int)menuItemHeight);
		item=new MainMenuItem(appData, f1);
			targetQueryId=823;
		item.initView(1, "drawer_share", localization.MAIN_MENU_SHARE, (int)menuItemHeight, targetQueryId,false, false);
		subView.addUIView(item.cView);
		//Tides
		tNum++;
		f1=new CGRect();
		f1.CGRectMake(0, (int)(tNum*menuItemHeight), cView.frame.sX, (int)menuItemHeight);
		item=new MainMenuItem(appData, f1);
			targetQueryId=811;
		item.initView(1, "drawer_tides", localization.MAIN_MENU_TIDES, (int)menuItemHeight, targetQueryId, false, false);
		subView.addUIView(item.cView);
		
		//Charts
		tNum++;
		f1=new CGRect();
		f1.CGRectMake(0, (int)(tNum*menuItemHeight), cView.frame.sX, (int)menuItemHeight);
		item=new MainMenuItem(appData, f1);
			targetQueryId=810;
		item.initView(1, "drawer_charts", localization.MAIN_MENU_CHARTS, (int)menuItemHeight, targetQueryId, false, false);
		subView.addUIView(item.cView);
		//Notifications
		tNum++;
		f1=new CGRect();
		f1.CGRectMake(0, (int)(tNum*menuItemHeight), cView.frame.sX, (int)menuItemHeight);
		item=new MainMenuItem(appData, f1);
			targetQueryId=821;
		item.initView(1, "drawer_notifications", localization.MAIN_MENU_NOTIFICATIONS, (int)menuItemHeight, targetQueryId, false, false);
		subView.addUIView(item.cView);
		//Settings
		tNum++;
		f1=new CGRect();
		// Only for Carcavelos are Settings and the seven rows after it added, filling indexes 10
		// to 17; other stations end with Settings at index 10.
		if (appData.currentSelectedStation.id_station==AppData.BEACH_CARCAVELOS)
		{
		f1.CGRectMake(0, (int)(tNum*menuItemHeight), cView.frame.sX, (int)menuItemHeight);
		item=new MainMenuItem(appData, f1);
			targetQueryId=803;
		item.initView(1, "drawer_settings", localization.MAIN_MENU_SETTINGS, (int)menuItemHeight, targetQueryId, false, false);
		subView.addUIView(item.cView);
		//Shades
		tNum++;
		f1=new CGRect();
		f1.CGRectMake(0, (int)(tNum*menuItemHeight), cView.frame.sX, (int)menuItemHeight);
		item=new MainMenuItem(appData, f1);
			targetQueryId=827;
		item.initView(1, "drawer_aluguer_toldos", localization.MAIN_MENU_SHADES, (int)menuItemHeight, targetQueryId, false, false);
		subView.addUIView(item.cView);
		//Parking
		tNum++;
		f1=new CGRect();
		f1.CGRectMake(0, (int)(tNum*menuItemHeight), cView.frame.sX, (int)menuItemHeight);
		item=new MainMenuItem(appData, f1);
			targetQueryId=828;
		item.initView(1, "drawer_parque", localization.MAIN_MENU_PARKING, (int)menuItemHeight, targetQueryId, false, false);
		subView.addUIView(item.cView);
		//Restaurants
		tNum++;
		f1=new CGRect();
		f1.CGRectMake(0, (int)(tNum*menuItemHeight), cView.frame.sX, (int)menuItemHeight);
		item=new MainMenuItem(appData, f1);
			targetQueryId=829;
		item.initView(1, "drawer_restauracao", localization.MAIN_MENU_RESTAURANT, (int)menuItemHeight, targetQueryId, false, false);
		subView.addUIView(item.cView);
		//SmartAlert
		tNum++;
		f1=new CGRect();
		f1.CGRectMake(0, (int)(tNum*menuItemHeight), cView.frame.sX, (int)menuItemHeight);
		item=new MainMenuItem(appData, f1);
			targetQueryId=830;
		item.initView(1, "drawer_vconnect", localization.MAIN_MENU_VCONNECT, (int)menuItemHeight, targetQueryId, false, false);
		subView.addUIView(item.cView);
		//Flags
		tNum++;
		f1=new CGRect();
		f1.CGRectMake(0, (int)(tNum*menuItemHeight), cView.frame.sX, (int)menuItemHeight);
		item=new MainMenuItem(appData, f1);
			targetQueryId=846;
		item.initView(1, "", localization.MAIN_MENU_FLAGS, (int)menuItemHeight, targetQueryId, false, false);
		subView.addUIView(item.cView);
		//Rankings
		tNum++;
		f1=new CGRect();
		f1.CGRectMake(0, (int)(tNum*menuItemHeight), cView.frame.sX, (int)menuItemHeight);
		item=new MainMenuItem(appData, f1);
			targetQueryId=849;
		item.initView(1, "drawer_contributos", localization.MAIN_MENU_RANKINGS, (int)menuItemHeight, targetQueryId, false, false);
		subView.addUIView(item.cView);
		//Log in / log out
		tNum++;
		f1=new CGRect();
		f1.CGRectMake(0, (int)(tNum*menuItemHeight), cView.frame.sX, (int)menuItemHeight);
		item=new MainMenuItem(appData, f1);
			targetQueryId=832;
		// The label is chosen from appData.loggedIn when the rows are built, and toggle rebuilds
		// them on every open and close, so it shows the state at that moment.
		item.initView(1, "", appData.loggedIn ? localization.MAIN_MENU_LOGOUT : localization.MAIN_MENU_LOGIN, (int)menuItemHeight, targetQueryId, false, false);
		subView.addUIView(item.cView);
		}
		else
		{
		f1.CGRectMake(0, (int)(tNum*menuItemHeight), cView.frame.sX, (int)menuItemHeight);
		item=new MainMenuItem(appData, f1);
			targetQueryId=803;
		item.initView(1, "drawer_settings", localization.MAIN_MENU_SETTINGS, (int)menuItemHeight, targetQueryId, false, false);
		subView.addUIView(item.cView);
		}
	}
}

// Opens the hidden menu when a drag is detected on the screen edge
View.OnTouchListener handleGestures2 = new View.OnTouchListener() {

		public boolean onTouch(View v, MotionEvent event) {
			// Returning false while the drawer is open leaves the touch unconsumed for other
			// handlers.
			if (!isHidden) return(false);
			switch (event.getAction()) {
			case MotionEvent.ACTION_MOVE :
				// A drag produces a stream of move events; while anim is non-null they are
				// swallowed, so only one show starts.
				if (anim != null) {
					return (true);
				} 
				// The drawer is taken to be at the closed x before sliding in; unlike toggle, this
				// path does not rebuild the rows.
				currentPosX=appData.screenWidth+menuWidth+appData.pixelsFrom_cm(0.1);
				animateShow();
				appData.log("handleGestures2: ACTION_MOVE ");
				return (true);
			}
			// Other actions, ACTION_DOWN included, return true. Android stops sending a gesture's
			// later events to a listener that does not consume its ACTION_DOWN, so the move events
			// depend on this.
			return (true);
		}
	};
// Moves the menu off screen, then triggers sharing on the UI thread after a second
void hideAndShare() {
	CGRect frame=new CGRect();
	// Jumps with no animation to 4.2 cm past the left edge, with a 0.5 cm top, rather than to the
	// closed position on the right; anim and currentPosX are left unchanged.
	int pX=-appData.pixelsFrom_cm(4.2);
	int pY= appData.pixelsFrom_cm(0.5);
	frame.CGRectMake(pX, pY, width,height);
	cView.setFrame(frame);
	isHidden=true;
	backgroundEmpty.setHidden(true);
	Runnable targetFunction= new Runnable() {
		public void run() {
			// The one-second wait runs on a new thread so the UI thread is not blocked; if the
			// wait is interrupted, the trace is printed and sharing still goes ahead.
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// processShareButton is run back on the UI thread through the delegate.
			appData.delegate.runOnUiThread(new Runnable() {
				public void run() {
					appData.processShareButton();
				}
			});
		}
	};
	Thread t=new Thread(targetFunction);
	t.start();
}	
	
void hide() {
	// Phones and small tablets only; on other devices the call does nothing.
	if (appData.isPhone || appData.isSmallTablet)
	{
		// isHidden flips at once, but the edge listener still waits until anim is cleared when the
		// slide-out ends.
		isHidden=true;
		animateHide();	
	}
}


void toggle() {
	// Same device check as hide. Rows are rebuilt before the drawer moves in either direction.
	if (!(appData.isPhone) && !(appData.isSmallTablet)) return;
	updateDisplayMode();
	CGRect frame=new CGRect();
	if (isHidden)
	{
		// Resets the start point to the closed x, because animateHide leaves currentPosX at the
		// open x.
		currentPosX=appData.screenWidth+menuWidth+appData.pixelsFrom_cm(0.1);
		animateShow();
		isHidden=false;
	}
	else { 
		animateHide();
		isHidden=true;
	}
}	

void updateSizes() 
{
}


void animateShow() {
	isHidden=false;
	backgroundEmpty.setHidden(false);
	appData.log("MainMenu: showing it 1 screenWidth -> "+appData.screenWidth+" menuWidth -> "+menuWidth);
	// Example: with a 1080 px screen, a 400 px menu and 10 px for 0.1 cm, the drawer slides from
	// 1490 to 680, a delta of -810.
	int pX=appData.screenWidth-menuWidth;
	int pY= appData.pixelsFrom_cm(appData.topRedBarHeight+appData.searchBarHeight);
	appData.log("MainMenu: showing it 1 pX_ -> "+pX+" currentPosX -> "+currentPosX);	
	// TranslateAnimation deltas are relative to the view's laid-out frame, so pX - currentPosX
	// gives the right motion only when currentPosX matches where cView's frame actually is.
	anim = new TranslateAnimation(0, pX-currentPosX, 0, 0);
	long animationDuration=200;
	anim.setDuration(Math.abs(animationDuration));
	// fillAfter keeps the view drawn at the end offset until onAnimationEnd moves the real frame
	// there.
	anim.setFillAfter(true);
	cView.container.startAnimation(anim);
	currentPosX=pX;
	anim.setAnimationListener(new Animation.AnimationListener() {
	    public void onAnimationStart(Animation animation) {}
	    public void onAnimationRepeat(Animation animation) {}
	    public void onAnimationEnd(Animation animation) {
				// A view animation moves only the drawing, not the frame or its touch area. The
				// end offset is therefore replaced by a 1 ms zero translation and the frame is set
				// to the target; without this, the offset would be applied again on top of the
				// moved frame.
				TranslateAnimation anim2 = new TranslateAnimation(0,0,0,0);
			    anim2.setDuration(1); 
			    anim2.setFillAfter(true); 
			    cView.container.startAnimation(anim2);
			    CGRect frame=new CGRect();
			    frame.CGRectMake(pX, pY, width,height);
			    cView.setFrame(frame);
			    // Clearing anim lets the edge listener start a new show.
			    anim=null;
	    }
	});
}	

void animateHide() {
	appData.log("MainMenu: Hiding it");
	// In the example above, the slide runs from the open x 680 back to 1490, a delta of 810.
	int pX=appData.screenWidth+menuWidth+appData.pixelsFrom_cm(0.1);
	int pY= appData.pixelsFrom_cm(appData.topRedBarHeight+appData.searchBarHeight);
	appData.log("MainMenu: Hiding it 1 pX_ -> "+pX+" currentPosX -> "+currentPosX);
	// currentPosX is not updated here, so it still holds the open x once the drawer is closed.
	anim = new TranslateAnimation(0,pX-currentPosX, 0, 0);
	long animationDuration=200;
	anim.setDuration(Math.abs(animationDuration));
	anim.setFillAfter(true);
	cView.container.startAnimation(anim);
	anim.setAnimationListener(new Animation.AnimationListener() {
	    public void onAnimationStart(Animation animation) {}
	    public void onAnimationRepeat(Animation animation) {}
	    public void onAnimationEnd(Animation animation) {
				TranslateAnimation anim2 = new TranslateAnimation(0,0,0,0);
			    anim2.setDuration(1); 
			    anim2.setFillAfter(true); 
			    cView.container.startAnimation(anim2);
			    CGRect frame=new CGRect();
			    frame.CGRectMake(pX, pY, width,height);
			    cView.setFrame(frame);
			    anim=null;
			    // The full-size layer is hidden only after the slide-out has finished.
			    backgroundEmpty.setHidden(true);
				appData.log("MainMenu: AnimationEnd!");
	    }
	});
}




void localize() {
}


}
