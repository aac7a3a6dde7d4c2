/*
 * Shows a panel that slides up over the bottom of a side view during the voting season. It asks a
 * user inside a beach's region whether the occupation reported by the station's sensor is right,
 * sends and stores the answer, and can show a ranking list. initialize builds every subview once;
 * setupViewToAnimate then decides between the question layout and a ranking-only layout, raising
 * cView's frame and fading it in. The touch listeners switch which subviews are visible, send
 * votes through WWWUtil and post a 5 s hide runnable on the shared handler, which initTimerHandler
 * and cancelTimerHandler replace or clear. hideBeachOccupationView, cancelPressed and
 * sendViewOutOffBounds move the panel back down and restore the initial question layout, while
 * calledRankingsFrom and occupationSensorValue carry state between these steps.
 */
package pt.vodafone.Praia_Em_Directo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class cBeachOccupationView {
	
	UIImageView backgroundImageView;
	UIImageView backgroundWithImageImageView;
	UIImageView chairImageView;
	
	/**
	 * Content view of the ranking scroll view; didFinishGetRankings clears it and refills it with
	 * the header and one row per ranked station.
	 */
	UIView subView;
	UIScrollView rankingListContainer;
	
	/**
	 * Shared by every auto-hide path. Each postDelayed in this class comes right after
	 * initTimerHandler, and cancelTimerHandler sets it to null, so it must be recreated before
	 * anything is posted again.
	 */
	Handler handler;
	AppData appData;
	/**
	 * Hide runnable of the question layout, kept in a field so cancelTimerHandler can also remove
	 * it by reference; the other layouts post local runnables.
	 */
	Runnable runTask;
	
	
	UIImageView yesImageView;
	UITextView yesLabel;
	UIView cView, yesView;
	
	UIImageView noImageView;
	UITextView noLabel;
	
	UIImageView lowImageView;
	UITextView lowLabel;
	
	UIImageView mediumImageView;
	UITextView mediumLabel;
	
	UIImageView highImageView;
	UITextView highLabel;
	
	UIImageView rankingImageView;
	UITextView rankingLabel, mainLabel, thankYouLabel, leaveVoteLabel;
	
	UIView noView, offerToShowRankingView, lowView, mediumView, highView;
	
	UIImageView rankingListImageView;
	UITextView rankingListLabel;
	UIView rankingListView;
	
	Integer newYPos = 0, targetYPos = 0;
	TranslateAnimation animate1,animate2;
	int top = 0, left = 0, width = 0, height = 0;
	Station tempStation;
	
	
	/**
	 * Starts at 100, but initialize overwrites it with the vertical room available for the panel
	 * before the panel height is checked against it.
	 */
	int sy_ = 100;
	/**
	 * 1 when rankings are reached from the vote flow, 2 from the ranking-only panel or the main
	 * menu; didFinishGetRankings shows the thank-you label only when it is not 2. getRankings
	 * leaves it unchanged, so it keeps the value of whichever layout was shown last.
	 */
	int calledRankingsFrom = -1;
	
	Integer iOccupationSensorValue = 1;
	/**
	 * Reading of the selected station's type-500 sensor, copied in setupViewToAnimate. It picks
	 * the question text, is sent with a yes vote and is the value saveVoteToLocal stores. It stays
	 * "1" until a sensor is found.
	 */
	String occupationSensorValue = "1";
	cLocalization localization;
	
	
	/**
	 * Only stores references. No view exists until initialize runs, so every other method here
	 * depends on initialize having been called first.
	 */
	cBeachOccupationView(AppData appData){
		
		this.appData = appData;
		localization = appData.localization;
		
		
	}
	
	
	
	void initialize() {
		
		// Room for the panel: the side view height minus 1.8 cm, minus the bottom bar's height,
		// minus another 0.2 cm.
		sy_ = (appData.sideView.height - appData.pixelsFrom_cm(1.8))-appData.bottomBarView.cView.frame.sY - appData.pixelsFrom_cm(0.2) ;

		left = 0;
		// The panel starts at the side view's height, just below its visible area, and stays out
		// of sight until a show method lowers pY.
		top = appData.sideView.height;
		
		width = appData.sideView.width;
		
		height = appData.pixelsFrom_cm(8);
		
		// The 8 cm panel shrinks to two thirds of sy_ when it would not fit. For example, sy_ =
		// 600 px and 8 cm = 700 px gives height = 400 px.
		if(height > sy_){
			height = (2 * sy_)/3;
		}
		
		appData.log("initialize width [" + width + "] height [" + height + "] top [" + top + "] sideView.height=" + appData.sideView.height );
		
		cView = new UIView(appData);
		CGRect frame1 = new CGRect();
		frame1.CGRectMake(left, top, width, height);

		cView.initWithFrame(frame1);
		cView.setBackground(Color.TRANSPARENT);
		
		calledRankingsFrom = 1;
		
		
		// CHECK SWIPE !!!!!
		cView.container.setOnTouchListener(new OnSwipeTouchListener(appData.delegate.getApplicationContext()) { 
            public void onSwipeRight() {
            	appData.log("swipe Right");
            	
            }
            public void onSwipeLeft() {
            	appData.log("swipe Left");
       
            	
            }
            public void onSwipeBottom() {
            	appData.log("swipe Down");
            	
            	
            	cancelPressed();
            	
            	
            }
            public void onSwipeTop() {
            	appData.log("swipe Top");   	

            }
        });
		
				
		CGRect frame2 = new CGRect();
		frame2.CGRectMake(0, 0 , width , height);
		
		
		backgroundImageView = new UIImageView(appData);
			if(appData.isRetina || appData.isRetina2)
				backgroundImageView.initWithFrame(frame2, R.drawable.beach_occupancy_background);
			else
				backgroundImageView.initWithFrame(frame2, R.drawable.beach_occupancy_background);
		cView.addView(backgroundImageView);
		
		
		
		CGRect frame2b = new CGRect();
		frame2b.CGRectMake(0, 0 , width , height);
		
		
		// Alternate background used by the thank-you and ranking layouts; it is hidden while the
		// question is shown.
		backgroundWithImageImageView = new UIImageView(appData);
			if(appData.isRetina || appData.isRetina2)
				backgroundWithImageImageView.initWithFrame(frame2b, R.drawable.beach_occupancy_background_with_image);
			else
				backgroundWithImageImageView.initWithFrame(frame2b, R.drawable.beach_occupancy_background_with_image);
			
			backgroundWithImageImageView.setHidden(true);
			cView.addView(backgroundWithImageImageView);

		CGRect frame3 = new CGRect();
		frame3.CGRectMake(appData.pixelsFrom_cm(0.4), 0 , appData.pixelsFrom_cm(2.4099), appData.pixelsFrom_cm(2.2500));
		
		
		// The chair image appears together with the alternate background and is hidden in the
		// question layout.
		chairImageView = new UIImageView(appData);
			if(appData.isRetina || appData.isRetina2)
				chairImageView.initWithFrame(frame3, R.drawable.chair);
			else
				chairImageView.initWithFrame(frame3, R.drawable.chair);
			
			chairImageView.setHidden(true);
			cView.addView(chairImageView);
			
	
			
		CGRect questionLabelFrame = new CGRect();
	
		// The question spans the full panel width, 0.5 cm from the top. setupViewToAnimate and
		// noPressed replace its text later.
		questionLabelFrame.CGRectMake(0, appData.pixelsFrom_cm(0.5), cView.frame.sX, appData.pixelsFrom_cm(0.5));
				
		mainLabel = new UITextView(appData);
		mainLabel.initWithFrame(questionLabelFrame, localization.BEACH_OCCUPATION_QUESTION_LABEL);
		mainLabel.setFontSize(appData.pixelsFrom_cm(0.25));
		mainLabel.setFontColor(Color.argb(255, 96, 96, 96));
		mainLabel.setAlignment(0);
		mainLabel.textViewArea.setTypeface(appData.currentFontSemiBold);
				
		cView.addView(mainLabel);
			
		// BUTTON 1
						
		yesView = new UIView(appData);
		CGRect yesViewFrame = new CGRect();
		int yesW = appData.pixelsFrom_cm(1.2);
		int yesH = appData.pixelsFrom_cm(1.5);
		// The yes button is centred at three quarters of the width and the no button at one
		// quarter. For example, a width of 1000 px centres yes at 750 and no at 250. Both sit
		// right under the question label.
		int centerXYesW = (cView.frame.sX / 4) * 3   ;
		
		yesViewFrame.CGRectMake(centerXYesW - (appData.scaleIt(yesW)/2),mainLabel.frame.pY + mainLabel.frame.sY, appData.scaleIt(yesW), appData.scaleIt(yesH));
		
		yesView.initWithFrame(yesViewFrame);
		yesView.setBackground(Color.TRANSPARENT);
		cView.addUIView(yesView);
		// The listener fields are set when the object is constructed, before initialize can run,
		// so they are already non-null here.
		yesView.container.setOnTouchListener(yesPressed);

		int w = appData.pixelsFrom_cm(0.7343);
		int h = appData.pixelsFrom_cm(0.7238);
		
		CGRect frame4 = new CGRect();
		// The icon occupies the right half of the button; the label created below takes the left
		// half.
		frame4.CGRectMake(yesView.frame.sX / 2, (yesView.frame.sX / 2) -  (h/2), w, h );
		
		
		yesImageView = new UIImageView(appData);
			if(appData.isRetina || appData.isRetina2)
				yesImageView.initWithFrame(frame4, R.drawable.yes);
			else
				yesImageView.initWithFrame(frame4, R.drawable.yes);
		yesView.addView(yesImageView);
		
		CGRect yesLabelFrame = new CGRect();
		yesLabelFrame.CGRectMake(0, appData.pixelsFrom_cm(0.6), yesView.frame.sX / 2, h);
		
		yesLabel = new UITextView(appData);
		yesLabel.initWithFrame(yesLabelFrame, localization.BEACH_OCCUPATION_YES_LABEL.toUpperCase());
		yesLabel.setFontSize(appData.pixelsFrom_cm(0.22));
		yesLabel.setFontColor(Color.argb(255, 96, 96, 96));
		yesLabel.setAlignment(0);
		yesLabel.textViewArea.setTypeface(appData.currentFontSemiBold);
		yesView.addView(yesLabel);
		
		noView = new UIView(appData);
		CGRect noViewFrame = new CGRect();
		
		noViewFrame.CGRectMake((cView.frame.sX / 4) -  (appData.scaleIt(yesW)/2),mainLabel.frame.pY + mainLabel.frame.sY ,  appData.scaleIt(yesW), appData.scaleIt(yesH));
		
		noView.initWithFrame(noViewFrame);
		noView.setBackground(Color.TRANSPARENT);
		cView.addUIView(noView);
		noView.container.setOnTouchListener(noPressed);
		
		CGRect frame6 = new CGRect();
		frame6.CGRectMake(yesView.frame.sX / 2, appData.pixelsFrom_cm(0.5500) , w, h);
		
		noImageView = new UIImageView(appData);
			if(appData.isRetina || appData.isRetina2)
				noImageView.initWithFrame(frame6, R.drawable.no);
			else
				noImageView.initWithFrame(frame6, R.drawable.no);
		noView.addView(noImageView);
		
		
		CGRect noLabelFrame = new CGRect();
		noLabelFrame.CGRectMake(0, appData.pixelsFrom_cm(0.6), noView.frame.sX / 2, h);
		
		noLabel = new UITextView(appData);
		noLabel.initWithFrame(noLabelFrame, localization.BEACH_OCCUPATION_NO_LABEL.toUpperCase());
		noLabel.setFontSize(appData.pixelsFrom_cm(0.22));
		noLabel.setFontColor(Color.argb(255, 96, 96, 96));
		noLabel.setAlignment(0);
		noLabel.textViewArea.setTypeface(appData.currentFontSemiBold);
		noView.addView(noLabel);
		
		
		
		// Thank You label
		
		CGRect thankYouLabelFrame = new CGRect();
		// The thank-you label starts 0.5 cm left of the panel centre and is 3 cm wide. Its top is
		// 75 passed through scaleIt.
		int x1 = (cView.frame.sX / 2) - appData.pixelsFrom_cm(0.5);
		int w1 = appData.pixelsFrom_cm(3);
		int h1 = appData.pixelsFrom_cm(2);
		int y1 = 75;
		thankYouLabelFrame.CGRectMake( x1 , appData.scaleIt(y1), w1, h1);
				
		thankYouLabel = new UITextView(appData);
		thankYouLabel.initWithFrame(thankYouLabelFrame, localization.BEACH_OCCUPATION_THANK_YOU);
		thankYouLabel.setFontSize(appData.pixelsFrom_cm(0.26));
		thankYouLabel.setFontColor(Color.argb(255, 248, 110, 132));
		thankYouLabel.setAlignment(3);
		thankYouLabel.textViewArea.setTypeface(appData.currentFontSemiBold);
		
		cView.addView(thankYouLabel);
		// Hidden until a vote is cast, or until rankings open from the vote flow.
		thankYouLabel.setHidden(true);
		
		
		// leaveVoteLabelFrame
		
		CGRect leaveVoteLabelFrame = new CGRect();
		// Centred and 1 cm narrower than the side view. No method in this class shows it; every
		// layout change hides it again.
		int x5 = appData.sideView.width - appData.pixelsFrom_cm(1);
		
		leaveVoteLabelFrame.CGRectMake((cView.frame.sX / 2) - (x5/2) , appData.pixelsFrom_cm(0.5), x5, appData.pixelsFrom_cm(1.5));
				
		leaveVoteLabel = new UITextView(appData);
		leaveVoteLabel.initWithFrame(leaveVoteLabelFrame, localization.BEACH_OCCUPATION_LEAVE_VOTE);
		leaveVoteLabel.setFontSize(appData.pixelsFrom_cm(0.26));
		leaveVoteLabel.setFontColor(Color.argb(255, 248, 110, 132));
		leaveVoteLabel.setAlignment(0);
		leaveVoteLabel.textViewArea.setTypeface(appData.currentFontSemiBold);
		
		cView.addView(leaveVoteLabel);
		leaveVoteLabel.setHidden(true);
		// button to show rankings
		
		offerToShowRankingView = new UIView(appData);
		// The ranking button sits 0.3 cm under the thank-you label, centred and 4.5 cm wide; it
		// appears in the thank-you and ranking-only layouts.
		int y4 = (thankYouLabel.frame.pY + thankYouLabel.frame.sY + appData.pixelsFrom_cm(0.3));
		int w4 = appData.pixelsFrom_cm(4.5);
		int x4 = (cView.frame.sX / 2) - (w4 / 2);		
		
		CGRect offerToShowRankingViewFrame = new CGRect();
		offerToShowRankingViewFrame.CGRectMake(x4, y4, w4, appData.pixelsFrom_cm(0.8));
		
		offerToShowRankingView.initWithFrame(offerToShowRankingViewFrame);
		offerToShowRankingView.setBackground(Color.TRANSPARENT);
		offerToShowRankingView.hide();
		cView.addUIView(offerToShowRankingView);
		// Tapping this button asks for rankings through getRankings.
		offerToShowRankingView.container.setOnTouchListener(rankingPressed);
		
		CGRect frame7 = new CGRect();
		frame7.CGRectMake(0, 0, offerToShowRankingView.frame.sX , offerToShowRankingView.frame.sY);
		
		rankingImageView = new UIImageView(appData);
			if(appData.isRetina || appData.isRetina2)
				rankingImageView.initWithFrame(frame7, R.drawable.button_list_ranking);
			else
				rankingImageView.initWithFrame(frame7, R.drawable.button_list_ranking);

		offerToShowRankingView.addView(rankingImageView);
		
		CGRect rankingLabelFrame = new CGRect();
		rankingLabelFrame.CGRectMake(0, 0, offerToShowRankingView.frame.sX , offerToShowRankingView.frame.sY);
		
		rankingLabel = new UITextView(appData);
		rankingLabel.initWithFrame(rankingLabelFrame, localization.BEACH_OCCUPATION_RANKINGS);
		rankingLabel.setFontSize(appData.pixelsFrom_cm(0.25));
		rankingLabel.setFontColor(Color.argb(255, 96, 96, 96));
		rankingLabel.setAlignment(3);
		rankingLabel.textViewArea.setTypeface(appData.currentFontSemiBold);
		offerToShowRankingView.addView(rankingLabel);
		
		
		// LOW Button
					
		lowView = new UIView(appData);
		
		// The low/medium/high row starts 0.95 cm below the question label, lower than the yes/no
		// row. It stays hidden until noPressed shows it.
		int y3 = mainLabel.frame.pY + mainLabel.frame.sY + appData.pixelsFrom_cm(0.9500);
		
		int w2 = appData.pixelsFrom_cm(1.0537);
		int h2 = appData.pixelsFrom_cm(1.6396);
		
		CGRect frame5 = new CGRect();
		// The low button is centred at one sixth of the width. For example, 1000 px gives 1000/3/2
		// = 166.
		frame5.CGRectMake(cView.frame.sX / 3 / 2 - (appData.scaleIt(w2)/2), y3,  appData.scaleIt(w2), appData.scaleIt(h2));
		
		lowView.initWithFrame(frame5);
		lowView.setBackground(Color.TRANSPARENT);
		lowView.hide();
		cView.addUIView(lowView);
		
		lowView.container.setOnTouchListener(lowVotePressed);
		

		
		CGRect frameAux50 = new CGRect();
		// The icon is a square of 90% of the button width, centred horizontally. For example, a
		// 100 px button gets a 90x90 icon at x = 5, and its label starts 0.1 cm under the icon.
		frameAux50.CGRectMake( (int) ( (lowView.frame.sX / 2) - ( (lowView.frame.sX * 0.9) / 2) ), 0  , (int) (lowView.frame.sX * 0.9)  , (int) (lowView.frame.sX * 0.9));
		
		
		lowImageView = new UIImageView(appData);
			if(appData.isRetina || appData.isRetina2)
				lowImageView.initWithFrame(frameAux50, R.drawable.low_vote);
			else
				lowImageView.initWithFrame(frameAux50, R.drawable.low_vote);
		lowView.addView(lowImageView);
		
		
		CGRect frameAux51 = new CGRect();
		frameAux51.CGRectMake(0, lowImageView.frame.sY + appData.pixelsFrom_cm(0.1) , lowView.frame.sX, appData.pixelsFrom_cm(3.0000));
		
		lowLabel = new UITextView(appData);
		lowLabel.initWithFrame(frameAux51, localization.SENSOR_BEACH_OCCUPATION_LOW);
		lowLabel.setFontSize(appData.pixelsFrom_cm(0.22));
		lowLabel.setFontColor(Color.argb(255, 96, 96, 96));
		lowLabel.setAlignment(0);
		lowLabel.textViewArea.setTypeface(appData.currentFontSemiBold);
		lowView.addView(lowLabel);
		
		
		// MEDIUM button
		
		mediumView = new UIView(appData);
		CGRect averageViewFrame = new CGRect();
	
		// The medium button is centred at half the panel width, on the same row as low and high.
		averageViewFrame.CGRectMake((cView.frame.sX / 2) - (appData.scaleIt(w2)/2), y3, appData.scaleIt(w2), appData.scaleIt(h2));
		mediumView.initWithFrame(averageViewFrame);
		mediumView.setBackground(Color.TRANSPARENT);
		mediumView.hide();
		cView.addUIView(mediumView);
		mediumView.container.setOnTouchListener(mediumVotePressed);
		
		CGRect frameAux60 = new CGRect();
		frameAux60.CGRectMake( (int) ( (mediumView.frame.sX / 2) - ( (mediumView.frame.sX * 0.9) / 2) ),0, (int) (mediumView.frame.sX * 0.9),(int) (mediumView.frame.sX * 0.9));

	
		mediumImageView = new UIImageView(appData);
			if(appData.isRetina || appData.isRetina2)
				mediumImageView.initWithFrame(frameAux60, R.drawable.medium_vote);
			else
				mediumImageView.initWithFrame(frameAux60, R.drawable.medium_vote);
		mediumView.addView(mediumImageView);
		
		CGRect frameAux71 = new CGRect();
		frameAux71.CGRectMake(0, mediumImageView.frame.sY + appData.pixelsFrom_cm(0.1) , mediumView.frame.sX, appData.pixelsFrom_cm(3.0000));
		
		mediumLabel = new UITextView(appData);
		mediumLabel.initWithFrame(frameAux71, localization.SENSOR_BEACH_OCCUPATION_MEDIUM);
		mediumLabel.setFontSize(appData.pixelsFrom_cm(0.22));
		mediumLabel.setFontColor(Color.argb(255, 96, 96, 96));
		mediumLabel.setAlignment(0);
		mediumLabel.textViewArea.setTypeface(appData.currentFontSemiBold);
		mediumView.addView(mediumLabel);
		
		
		// HIGH button
		
		int totalFreeWidth = (cView.frame.sX / 3) * 3   - (cView.frame.sX / 3) * 2;
		int x6 =  (cView.frame.sX / 3) * 2 +  (totalFreeWidth/2);
		
		highView = new UIView(appData);
		CGRect highViewFrame = new CGRect();
		
		highViewFrame.CGRectMake(x6 - (appData.scaleIt(w2)/2), y3, appData.scaleIt(w2), appData.scaleIt(h2));
		highView.initWithFrame(highViewFrame);
		highView.setBackground(Color.TRANSPARENT);
		highView.hide();
		cView.addUIView(highView);
		
		highView.container.setOnTouchListener(highVotePressed);
		
		CGRect frameAux80 = new CGRect();
		frameAux80.CGRectMake( (int) ( (highView.frame.sX / 2) - ( (highView.frame.sX * 0.9) / 2) ) , 0, (int) (highView.frame.sX * 0.9) , (int) (highView.frame.sX * 0.9));
		
		
		highImageView = new UIImageView(appData);
			if(appData.isRetina || appData.isRetina2)
				highImageView.initWithFrame(frameAux80, R.drawable.high_vote);
			else
				highImageView.initWithFrame(frameAux80, R.drawable.high_vote);
		
		highView.addView(highImageView);
		
		CGRect frameAux81 = new CGRect();
		frameAux81.CGRectMake(0, highImageView.frame.sY + appData.pixelsFrom_cm(0.1) , highView.frame.sX, appData.pixelsFrom_cm(3.0000));
		
		highLabel = new UITextView(appData);
		highLabel.initWithFrame(frameAux81, localization.SENSOR_BEACH_OCCUPATION_HIGH);
		highLabel.setFontSize(appData.pixelsFrom_cm(0.22));
		highLabel.setFontColor(Color.argb(255, 96, 96, 96));
		highLabel.setAlignment(0);
		highLabel.textViewArea.setTypeface(appData.currentFontSemiBold);
		highView.addView(highLabel);
		
		// The ranking box is 4.5 cm wide and 4 cm tall, placed 2.4 cm from the top and centred.
		// Its width matches the ranking button, whose width didFinishGetRankings uses for each
		// row.
		int y5 = appData.pixelsFrom_cm(2.4);	
		int w5 = appData.pixelsFrom_cm(4.5);
		int x5p = (cView.frame.sX / 2) - (w5 / 2);		
		
		rankingListView = new UIView(appData);
		
		CGRect rankingListViewFrame = new CGRect();
		rankingListViewFrame.CGRectMake(x5p, y5, w5, appData.pixelsFrom_cm(4.0000));
		
		rankingListView.initWithFrame(rankingListViewFrame);
		rankingListView.setBackground(Color.TRANSPARENT);
		rankingListView.hide();
		cView.addUIView(rankingListView);
		
		
		CGRect frame9 = new CGRect();
		frame9.CGRectMake( 0, 0 , rankingListView.frame.sX , rankingListView.frame.sY);
		
		
		rankingListImageView = new UIImageView(appData);
			if(appData.isRetina || appData.isRetina2){
				rankingListImageView.initWithFrame(frame9, R.drawable.ranking_backgroud);
			}
			else{
				rankingListImageView.initWithFrame(frame9, R.drawable.ranking_backgroud);
			}
			
			rankingListView.addView(rankingListImageView);

			int finalContainerW = rankingListView.frame.sX;
			int finalContainerH = rankingListView.frame.sY;

			// A white scroll view fills the box. Its content view is twice the box height, so rows
			// below the visible area can be scrolled to.
			rankingListContainer = new UIScrollView(appData);
			CGRect containerFrame = new CGRect();	
			containerFrame.CGRectMake(0, 0, finalContainerW, finalContainerH);
			rankingListContainer.initWithFrame(containerFrame);
			rankingListContainer.setBackground(Color.WHITE);
			rankingListView.addUIScrollView(rankingListContainer);

			
			
			subView = new UIView(appData);
			int subViewW = rankingListContainer.frame.sX;
			int subViewH = rankingListContainer.frame.sY * 2;
			
			CGRect subViewFrame = new CGRect();		
			subViewFrame.CGRectMake(0, 0, subViewW, subViewH);
			subView.initWithFrame(subViewFrame);
			
			rankingListContainer.addUIView(subView);
			
			
			CGRect rankingListLabelFrame = new CGRect();
			int rankingListLabelHeight = appData.pixelsFrom_cm(1.0);
			rankingListLabelFrame.CGRectMake(0, 0, rankingListContainer.frame.sX , rankingListLabelHeight);	
			
			// The header label is only created here, not added. didFinishGetRankings adds it to
			// subView after each clear, so initialize must run before any ranking result is shown.
			rankingListLabel = new UITextView(appData);
			
			String aux_X1 = localization.BEACH_OCCUPATION_LIST_RANKINGS_I.toUpperCase() + " " + localization.BEACH_OCCUPATION_LIST_RANKINGS_II.toUpperCase();
			rankingListLabel.initWithFrame(rankingListLabelFrame, aux_X1);
			rankingListLabel.setFontSize(appData.pixelsFrom_cm(0.22));
			rankingListLabel.setFontColor(Color.argb(255, 96, 96, 96));
			rankingListLabel.setAlignment(0);
			rankingListLabel.textViewArea.setTypeface(appData.currentFontSemiBold);
			

	}
	
	
	/**
	 * Finds the station's polygon in appData.beachLocationList by id, taking the first match, and
	 * tests the current device position against it. It returns false when no entry matches; x only
	 * counts the index for the log.
	 */
	boolean checkIfCurrentBeachIsInsideRegion(int idStation){
		
		Boolean retValue = false;
		
		appData.log("checkIfCurrentBeachIsInsideRegion current Lat [" + appData.latitude + "] Lon [" + appData.longitude + "]");
		
		cCardinalPoint cur = new cCardinalPoint(appData.latitude, appData.longitude);
		
		
		appData.log("checkIfCurrentBeachIsInsideRegion for station [" + idStation + "]");
		
		Boolean foundIt = false;
		Integer x = 0;
		
		// Placeholder that is replaced by the matched location's region array; the length of that
		// array sets how many vertices liesInsideRegion walks.
		cCardinalPoint[] tValues = new cCardinalPoint[4];
		
		for( cBeachLocation loc: appData.beachLocationList ){
			if(idStation == loc.id_station){
				foundIt = true;
				tValues = loc.region;
				break;
			}
			
			x++;	
		}
		
		if(foundIt){
			
			appData.log("Found beach location at index [" + x + "]");
			
			Boolean result = this.liesInsideRegion(cur, tValues);
			
			appData.log("result [" + result + "]");
			
			if(result){
				appData.log("Inside Region !!!!!!!!!");
				retValue = true;
			}else{
				appData.log("OUTSIDE Region !!!!!!!!!");
				retValue = false;
			}
		}
		else{
			appData.log("NOT Found !!!");
			retValue = false;
		}
		
		return retValue;
	}
	
	/**
	 * Runs the show decision during the voting season. The panel appears only if the station has a
	 * type-500 sensor and the device is inside the station's region. It then shows the question if
	 * the last vote is over 30 minutes old and the time is between 08:00 and 19:00, and the
	 * ranking-only layout otherwise.
	 */
	void setupViewToAnimate(){
		
		appData.log("setupViewToAnimate begin");
		
		if(!appData.smartcrowdVotingSeason ){
			appData.log("setupViewToAnimate not in smartcrowd season");
			return;
		}
		
		int i;
		Boolean foundBeachOccupationSensor = false;
		Sensor tempSensor;
		Boolean insideRegion = false;
		
		
		// The region test runs before the sensor search, so its log appears even for stations that
		// are later skipped.
		Boolean result2 = checkIfCurrentBeachIsInsideRegion(appData.currentSelectedStation.id_station);
		
		appData.log("setupViewToAnimate inside2 [" + result2 + "]");
		
		if( result2 ){
			insideRegion = true;
		}else{
			insideRegion = false;
		}
		
		
		
		
		
		appData.log("setupViewToAnimate inside [" + insideRegion + "]");
		
		
		
		
		appData.log("going to for");
		
		// The first sensor of type 500 wins; its currentValue becomes occupationSensorValue.
		for(i=0; i < appData.currentSelectedStation.totalSensors; i++){
			tempSensor = appData.currentSelectedStation.sensors[i];
			
			appData.log("sensor [" + tempSensor.id_sensor + "] [" + tempSensor.id_sensor_type + "]");
			
			if(tempSensor.id_sensor_type == 500  ){
				foundBeachOccupationSensor  = true;
				occupationSensorValue = tempSensor.currentValue;
				break;
			}
		}
		
		
		
		// When no type-500 sensor exists, the method returns on both results of
		// checkLastAccessNoSmartCrowdBeach, so nothing after these two blocks runs for such
		// stations. The blocks differ only in what they log.
		if(!foundBeachOccupationSensor){
			if(this.checkLastAccessNoSmartCrowdBeach()){
				
			}else{
				appData.log("Not showing any window");
				return;
			}
		}
		
		if(!foundBeachOccupationSensor){
			if(this.checkLastAccessNoSmartCrowdBeach()){
				appData.log("SHOWING VIEW R)");
				return;
			}
		}
		
		
		
		// Being outside the region ends the method before any layout or timer change.
		if(!insideRegion){
			appData.log("NOT INSIDE !!!!!!!!!!!!!!!!!!!!!!!!!");
			return;
		}
		
		
		
		
		
		
		// The question needs both a last vote more than 30 minutes old and the 08:00-19:00 window.
		// Failing either shows the ranking-only layout instead, as long as the sensor and region
		// checks passed.
		if( (checkIfVoteWillAppear()) && (this.checkIfInsideSchedule()) ){
			
			
			
			// Set to 1 so that a ranking list opened from this flow shows the thank-you label.
			calledRankingsFrom = 1;
			
			
			// Readings "-1" and "-" show nothing. Any other value shows the panel, but only "1",
			// "2" and "3" set the question text; other values keep the text left by an earlier
			// call.
			if( (!occupationSensorValue.equals("-1")) && ((!occupationSensorValue.equals("-")) )  ){
		
				if(occupationSensorValue.equals("1")){
					
					mainLabel.setText((localization.BEACH_OCCUPATION_QUESTION_LABEL + localization.SENSOR_BEACH_OCCUPATION_LOW.toUpperCase() + "?"));
					
				}
				if(occupationSensorValue.equals("2")){
					
					mainLabel.setText((localization.BEACH_OCCUPATION_QUESTION_LABEL + localization.SENSOR_BEACH_OCCUPATION_MEDIUM.toUpperCase() + "?"));
					
					
				}
				if(occupationSensorValue.equals("3")){
					
					mainLabel.setText((localization.BEACH_OCCUPATION_QUESTION_LABEL + localization.SENSOR_BEACH_OCCUPATION_HIGH.toUpperCase() + "?"));
					
					
				}
				
				// The panel starts transparent, moves to 4 cm above the side view's bottom edge
				// and then fades in over 250 ms.
				cView.container.setAlpha(0);
				
				CGRect auxFrame1 = this.cView.frame;
				auxFrame1.pY =(appData.sideView.top + appData.sideView.height) - appData.pixelsFrom_cm(4);
			    cView.setFrame(auxFrame1);
			    
			    appData.log("setupViewToAnimate aux.py [" + auxFrame1.pY + "]");
								
				
 			    
			    cView.container.animate().alpha(1).setDuration(250).setListener(new AnimatorListenerAdapter() {
					  		@Override
						    public void onAnimationEnd(Animator animation) {
					  			appData.log("setupViewToAnimate Animation ended 3");
					  			
					  		          
					  			appData.log("going to start timer 3");
					  		    	
					  			// setup Timer !!!!!!!!!!!!!!
						  			
						  		    initTimerHandler();
						    				  
									// Posted 5 s after the fade-in ends, on the handler that
									// initTimerHandler just created. A tap or swipe before then
									// cancels it.
									runTask = new Runnable() {
									    @Override
									    public void run() {
									       
									    	appData.log("Her I am Timer 3 Ended !!!!!!!!!!!!!");
									    		try{
									    		
									    		hideBeachOccupationView();
									    		
									    	}catch(Exception exc){
									    		appData.log("Exception --->" + exc);
									    	}
									    	
									    }
									};   	
									    		
									    		
									handler.postDelayed(runTask, 5000);
						    	       
					  				}});
				
					}
			
			
		}else{
			
			showViewWithRankingButton();
		}
		
		
		
	}
	
	
	/**
	 * Ranking-only layout: chair background plus the ranking button, with no question and no
	 * yes/no buttons. Setting calledRankingsFrom to 2 makes the later ranking list hide the
	 * thank-you label.
	 */
	public void showViewWithRankingButton(){
		appData.log("foundBeachOccupationSensor" + false);
		
		calledRankingsFrom = 2;
		
		
		
		// The visibility changes go through runOnUiThread, while the alpha, frame and animation
		// calls after this block run on the calling thread.
		appData.delegate.runOnUiThread(new Runnable() { 
		     public void run() { 
		    	 try{
				 	
						        		backgroundWithImageImageView.setHidden(false);
						        		chairImageView.setHidden(false);

						        		
						    		    yesView.hide();
						    		    noView.hide();
						    		    
						    		    
						    		    mainLabel.setHidden(true);
						    		    thankYouLabel.setHidden(true);
						    		    
						    		    offerToShowRankingView.show();
						    		    
						    		    rankingListView.hide();
						    		    
						    		    leaveVoteLabel.setHidden(true);
						    		    
						    		}catch(Exception exc){
						    			appData.log("setupViewToAnimate Exception 2 [" + exc + "]");
						    		}
		  
		     } 
		});
		
		
		cView.container.setAlpha(0);
		
		 
		 CGRect auxFrame2 = this.cView.frame;
		 // The panel rises to 5.5 cm above the side view's bottom, higher than the 4 cm question
		 // layout, to fit the chair background and button. This fade-in lasts 1500 ms, and the 5 s
		 // hide timer starts when it ends.
		 auxFrame2.pY = (appData.sideView.top + appData.sideView.height) - appData.pixelsFrom_cm(5.5);
		 
		 
		 cView.setFrame(auxFrame2);
		 
		 appData.log("setupViewToAnimate aux.py [" + auxFrame2.pY + "]");
			
		
			    
		    cView.container.animate().alpha(1).setDuration(1500).setListener(new AnimatorListenerAdapter() {
				  		@Override
					    public void onAnimationEnd(Animator animation) {
				  			appData.log("setupViewToAnimate Animation ended 2");
				  			
				  			
				  			
							  			initTimerHandler();
							    				  
										// Local runnable. It is cleared by
										// removeCallbacksAndMessages(null) in initTimerHandler()
										// and cancelTimerHandler().
										final Runnable r = new Runnable() {
										    @Override
										    public void run() {
										       
										    	appData.log("Her I am Timer 2 Ended !!!!!!!!!!!!!");
										    		try{
										    		
										    		hideBeachOccupationView();
										    		
										    	}catch(Exception exc){
										    		appData.log("Exception --->" + exc);
										    	}
										    	
										    }
										};   	
										    		
										    		
										handler.postDelayed(r, 5000);
					    	       
				  				}});
			    
			
	}
	
	/**
	 * Replaces the handler before a new 5 s hide timer is posted. Every runnable posted to the
	 * old handler, including runTask, is removed.
	 */
	public void initTimerHandler(){
		
		if(handler != null){
			appData.log("initTimerHandler handler before [" + handler.toString() + "]" );
			
			// The old handler is cleared before it is dropped, because pending messages stay in
			// the thread's queue and would still run a hide after the handler is replaced.
			try{appData.log("removing previous handler");handler.removeCallbacks(runTask);handler.removeCallbacksAndMessages(null);handler = null;}catch(Exception exc){appData.log("No timer to cancel");}
			
			// new Handler() binds to the calling thread's Looper; here the callers are
			// animation-end callbacks.
			handler = new Handler();
			appData.log("initTimerHandler created handler 1 [" + handler.toString() + "]" );
		}else{
			
			appData.log("initTimerHandler create new handler");
			
			handler = new Handler();
			appData.log("initTimerHandler created handler 1 [" + handler.toString() + "]" );
		}
	
		
	}
	
	/**
	 * Removes every pending runnable, including runTask, and sets handler to null. Any later
	 * postDelayed must come after initTimerHandler.
	 */
	public void cancelTimerHandler(){
		
		if(handler != null){
			appData.log("cancelTimerHandler handler before [" + handler.toString() + "]" );
			try{
				appData.log("removing previous handler");
				handler.removeCallbacks(runTask);
				handler.removeCallbacksAndMessages(null);
				handler = null;
			}catch(Exception exc){appData.log("No timer to cancel");}
		}else{
			
			appData.log("initTimerHandler was null");
		}
	
		
	}
	
	/**
	 * Even-odd ray casting. For each edge whose endpoints lie on opposite sides of p's latitude,
	 * it computes the edge's longitude at that latitude and flips c when p lies at a smaller
	 * longitude. An odd number of flips means inside. A vertex whose latitude equals p's counts as
	 * not above, because the test is a strict >.
	 */
	public boolean liesInsideRegion( cCardinalPoint p,  cCardinalPoint pts[] ){
		  int i, j; 
		  boolean c = false;		  
		  int nvert = pts.length;
		  
		  // edges (0,1), (1,2), ... and the closing edge (n-1,0)
		  for (i = 0, j = 1; i < nvert; i++, j = (i == nvert - 1) ? 0 : i + 1) {
		    appData.log("i: " + i + " -> " + pts[i].lat + " -> " + pts[i].lon);
		    appData.log("j: " + j + " -> " + pts[j].lat + " -> " + pts[j].lon);
		  
		    boolean latBoolean;
		    
		    if(pts[i].lat>p.lat) latBoolean = true; else latBoolean = false;
		    boolean latBoolean2;
		    if(pts[j].lat>p.lat) latBoolean2 = true; else latBoolean2 = false;
		    
		    // The latitude test guarantees the two latitudes differ, so the division never divides
		    // by zero. For example, an edge from (0,0) to (2,2) and p = (1,0.5) give a crossing
		    // longitude of 2*1/2+0 = 1, and 0.5 < 1 flips c.
		    if ( ( latBoolean != latBoolean2 ) && (p.lon < (pts[j].lon-pts[i].lon) * (p.lat-pts[i].lat) / (pts[j].lat-pts[i].lat) + pts[i].lon) ){
		       c = !c;
		    }
		  }
		  
		  return c;
	}
	

	/**
	 * Timed close: fades out over 250 ms, then moves pY back to the side view height set by
	 * initialize and restores the question layout for the next show. The handler is left as it is.
	 */
	void hideBeachOccupationView(){
		
		appData.log("hideBeachOccupationView");
	
		cView.container.animate().alpha(0).setDuration(250).setListener(new AnimatorListenerAdapter() {
		  		@Override
			    public void onAnimationEnd(Animator animation) {
			
		  			appData.log("hideBeachOccupationView Animation ended");
		  			
		  			
					CGRect auxFrame1 = cView.frame;
					 auxFrame1.pY = appData.sideView.height;
					 
					 
					 cView.setFrame(auxFrame1);
					 
					 appData.log("hideBeachOccupationView aux.py [" + auxFrame1.pY + "]");
					    
					    // The visibility reset is posted to the UI thread after the frame has
					    // already moved, so the panel is out of sight before its layout changes.
					    appData.delegate.runOnUiThread(new Runnable() { 
						     public void run() {
								        		backgroundWithImageImageView.hide();
								        		chairImageView.hide();

						    		    yesView.show();
						    		    noView.show();
						    		    
						    		    mainLabel.setHidden(false);
						    		    thankYouLabel.setHidden(true);
						    		    
						    		    
						    		    lowView.hide();
						    		    mediumView.hide();
						    		    highView.hide();
						    		    
						    		    offerToShowRankingView.hide();
						    		    
						    		    rankingListView.hide();
						    		    
						    		    leaveVoteLabel.setHidden(true);
						    		    
						    		    
						    		  
						     } 
						});
		  			
		  			
		  			
		  			appData.log("hideBeachOccupationView end");
			  			
		  			
		  			
		  }} );
		
	}
	
	/**
	 * Immediate close: stops timers, moves the panel down without a fade and restores the initial
	 * yes/no question layout for the next appearance.
	 */
	void cancelPressed(){
		
		appData.log("cancelPressed");
		
		// The timer is stopped first so a pending hide cannot fade the panel in after it has been
		// moved away.
		cancelTimerHandler();
		
		CGRect auxFrame1 = this.cView.frame;
		 
		 auxFrame1.pY = appData.sideView.height;
									
		    cView.setFrame(auxFrame1);
		    
		    backgroundWithImageImageView.hide();
		    chairImageView.hide();
		    yesView.show();
		    noView.show();
		    mainLabel.setHidden(false);
		    thankYouLabel.setHidden(true);
		    lowView.hide();
		    mediumView.hide();
		    highView.hide();
		    offerToShowRankingView.hide();
		    rankingListView.hide();
		    leaveVoteLabel.setHidden(true);
		    
		    appData.log("cancelPressed aux.py [" + auxFrame1.pY + "]");
		
	}
	
	/**
	 * Yes confirms the sensor's reading. The handler sends occupationSensorValue with flag 1,
	 * saves it locally with flag 1, switches to the thank-you layout with the ranking button and
	 * hides the panel 5 s after it reappears.
	 */
	View.OnTouchListener yesPressed = new View.OnTouchListener(){
	
		public boolean onTouch(View arg0, MotionEvent arg1) {
		
			
			
			// Every action returns true so the view keeps receiving the gesture; only ACTION_UP
			// acts, so one tap sends one vote.
			switch(arg1.getAction()){
				
				
				case MotionEvent.ACTION_UP:
					
					appData.log("yesPressed: ACTION_UP ");
					
					// A pending hide must not fire while the vote fade runs, so the timer is
					// stopped before the request is sent.
					cancelTimerHandler();
					
					WWWUtil wwwUtil = new WWWUtil(appData);
					wwwUtil.smartcrowdVoting(Integer.valueOf(appData.currentSelectedStation.id_station), appData.currentUUID,occupationSensorValue, 1);
					
					saveVoteToLocal(1);
					
					cView.container.animate().alpha(0).setDuration(500).setListener(new AnimatorListenerAdapter() {
											  		@Override
												    public void onAnimationEnd(Animator animation) {
											
											  			appData.log("yesPressed Animation ended 1");
											    		
											  			// The visibility changes sit in a try/catch so that
											  			// a failure there still lets the panel move and fade
											  			// back in.
											  			try{
											    			
											        		backgroundWithImageImageView.setHidden(false);
											        		chairImageView.setHidden(false);
												        		
												    		    yesView.hide();
												    		    noView.hide();
												    		    
												    		    mainLabel.setHidden(true);
												    		    thankYouLabel.setHidden(false);
												    		    
												    		    offerToShowRankingView.show();
												    		    
												    		    rankingListView.hide();
												    		    
												    		    leaveVoteLabel.setHidden(true);
												    		    
											  			}catch(Exception exc){
											  				appData.log("yesPressed Exception [" + exc + "]");
											  			}
											  			
													
															CGRect auxFrame2 = cView.frame;
															 // 5.5 cm above the side view's bottom, the same
															 // height as the ranking-only layout, because both
															 // show the chair background and ranking button.
															 auxFrame2.pY =  (appData.sideView.top + appData.sideView.height) - appData.pixelsFrom_cm(5.5);
															
															    cView.setFrame(auxFrame2);
															    
															    appData.log("yesPressed aux.py [" + auxFrame2.pY + "]");
																    
															    cView.container.animate().alpha(1).setDuration(250).setListener(new AnimatorListenerAdapter() {
																  		@Override
																	    public void onAnimationEnd(Animator animation) {
																  			appData.log("yesPressed Animation ended 2");
																  			
																  			
																  			
																  			initTimerHandler();
																    			  
																			final Runnable r = new Runnable() {
																			    @Override
																			    public void run() {
																			    	 
																			    	appData.log("yesPressed Animation ended 2 Timer Ended !!!!!!!!!!!!!");
																			    	 
																			    	try{
																			    	
																			    		hideBeachOccupationView();
																			    		
																			    	}catch(Exception exc){
																			    		appData.log("Exception --->" + exc);
																			    		
																			    	}
																			    	 
																			    	
																			    	 
																			    }
																			};   	
																			    		
																			    		
																			handler.postDelayed(r, 5000);
																  			
														  				}});
															    
															
															
													  }
									
												} );
					
					
					return true;
					
				
					
				default:
				
					return true;
				
			}
			
		}	
	};
	/**
	 * Only logs the vote response; the layout switched right after the tap and does not wait for
	 * this.
	 */
	void didFinishsmartcrowdVoting(String data){
		
		appData.log("didFinishsmartcrowdVoting [" + data + "]");
		
	}
	
	
	/**
	 * No disputes the reading. Nothing is sent yet; the yes/no buttons are replaced by the
	 * low/medium/high choices under a generic question. This path posts no hide timer, so the
	 * panel stays until a level is picked, the user swipes down or another close method runs.
	 */
	View.OnTouchListener noPressed = new View.OnTouchListener(){
		
		
		public boolean onTouch(View arg0, MotionEvent arg1) {
			
			
			
			switch(arg1.getAction()){
				
				
				case MotionEvent.ACTION_UP:
					
					appData.log("noPressed: ACTION_UP ");
					
					cancelTimerHandler();
					
					cView.container.animate().alpha(0).setDuration(500).setListener(new AnimatorListenerAdapter() {
											  		@Override
												    public void onAnimationEnd(Animator animation) {
											
											  			
											  			
														try{
											    			    											        		
												    		    yesView.hide();
												    		    noView.hide();
												    		    
												    		    
												    		    // The question label stays visible, and its text is
												    		    // replaced below with the general occupation
												    		    // wording.
												    		    mainLabel.setHidden(false);
												    		    
												    		    
												    		    
												    		    lowView.show();
												    		    mediumView.show();
												    		    highView.show();
												    		    
												    		    offerToShowRankingView.hide();
												    		    
												    		    rankingListView.hide();
												    		    
												    		    leaveVoteLabel.setHidden(true);
												    		    
												    		    mainLabel.setText(localization.SENSOR_BEACH_OCCUPATION.toUpperCase());
												    		   
														}catch(Exception exc){
											  				appData.log("noPressed Exception [" + exc + "]");
											  			}
												    		    
														CGRect auxFrame2 = cView.frame;
														 auxFrame2.pY =  (appData.sideView.top + appData.sideView.height) - appData.pixelsFrom_cm(5.5);
														
														    cView.setFrame(auxFrame2);
														    
														    appData.log("noPressed aux.py [" + auxFrame2.pY + "]");
															    
														    cView.container.animate().alpha(1).setDuration(1500).setListener(new AnimatorListenerAdapter() {
																  		@Override
																	    public void onAnimationEnd(Animator animation) {
																  			appData.log("noPressed Animation ended"); 
																  			
														  				}});
																						  			
														  				}});
													  
					
					
					return true;
					
				
					
				default:
				
					return true;
				
			}
			
		}	
		
};

	
	/**
	 * A tap on the ranking button goes through getRankings, which cancels the hide timer and sends
	 * the request. The layout changes only when didFinishGetRankings runs.
	 */
	View.OnTouchListener rankingPressed = new View.OnTouchListener(){
		
		
		public boolean onTouch(View arg0, MotionEvent arg1) {
			
			appData.log("rankingPressed:handleGestures ");
			
			
			switch(arg1.getAction()){
				
				
				case MotionEvent.ACTION_UP:
					
					appData.log("rankingPressed: ACTION_UP ");
					
					getRankings();
					return true;
					
				
					
				default:
				
					return true;
				
			}
			
		}	
		
};	

	/**
	 * Low chosen after no. The fixed level "1" is sent with flag 0, whatever occupationSensorValue
	 * is. saveVoteToLocal runs with 0 before the request and with 1 after it, and both calls store
	 * occupationSensorValue, not the chosen level. The thank-you layout then shows and hides 5 s
	 * later.
	 */
	View.OnTouchListener lowVotePressed = new View.OnTouchListener(){
		
		
		public boolean onTouch(View arg0, MotionEvent arg1) {
			
			switch(arg1.getAction()){
				
				
				case MotionEvent.ACTION_UP:
					
					appData.log("lowVotePressed: ACTION_UP ");
					
					cancelTimerHandler();
					
					saveVoteToLocal(0);
					
					WWWUtil wwwUtil = new WWWUtil(appData);
					// "1" is the low level, the same code the sensor reading uses for low in
					// setupViewToAnimate.
					wwwUtil.smartcrowdVoting(Integer.valueOf(appData.currentSelectedStation.id_station), appData.currentUUID, "1", 0);
					
					saveVoteToLocal(1);
					
					cView.container.animate().alpha(0).setDuration(500).setListener(new AnimatorListenerAdapter() {
											  		@Override
												    public void onAnimationEnd(Animator animation) {
											
											  			try{
											    			
											        		backgroundWithImageImageView.setHidden(false);
											        		chairImageView.setHidden(false);
												        		
												    		    yesView.hide();
												    		    noView.hide();
												    		    
												    		    mainLabel.setHidden(true);
												    		    thankYouLabel.setHidden(false);
												    		    
												    		    lowView.hide();
												    		    mediumView.hide();
												    		    highView.hide();
												    		    
												    		    offerToShowRankingView.show();
												    		    
												    		    rankingListView.hide();
												    		    
												    		    leaveVoteLabel.setHidden(true);
												    		    
											  			}catch(Exception exc){
											  				appData.log("lowVotePressed Exception [" + exc + "]");
											  			}
											  			
															CGRect auxFrame2 = cView.frame;
															 auxFrame2.pY =  (appData.sideView.top + appData.sideView.height) - appData.pixelsFrom_cm(5.5);
															
															    cView.setFrame(auxFrame2);
															    
															    appData.log("lowVotePressed aux.py [" + auxFrame2.pY + "]");
																    
															    cView.container.animate().alpha(1).setDuration(250).setListener(new AnimatorListenerAdapter() {
																  		@Override
																	    public void onAnimationEnd(Animator animation) {
																  			
																  			initTimerHandler();
																    			  
																			final Runnable r = new Runnable() {
																			    @Override
																			    public void run() {
																			    	 
																			    	appData.log("lowVotePressed Timer Ended !!!!!!!!!!!!!");
																			    	 
																			    	try{
																			    	
																			    		hideBeachOccupationView();
																			    		
																			    	}catch(Exception exc){
																			    		appData.log("Exception --->" + exc);
																			    		
																			    	}
																			    	 
																			    }
																			};   	
																			    		
																			handler.postDelayed(r, 5000);
																  			
														  				}});
															    
													  }
									
												} );
					
					return true;
					
				default:
				
					return true;
				
			}
			
		}	
		
};

	/**
	 * Same flow as the low button, but it sends level "2", the code that setupViewToAnimate maps
	 * to medium.
	 */
	View.OnTouchListener mediumVotePressed = new View.OnTouchListener(){
		
		
		public boolean onTouch(View arg0, MotionEvent arg1) {
			
			switch(arg1.getAction()){
				
				
				case MotionEvent.ACTION_UP:
					
					appData.log("mediumVotePressed: ACTION_UP ");
					
					cancelTimerHandler();
					
					saveVoteToLocal(0);
					
					WWWUtil wwwUtil = new WWWUtil(appData);
					wwwUtil.smartcrowdVoting(Integer.valueOf(appData.currentSelectedStation.id_station), appData.currentUUID, "2", 0);
					
					saveVoteToLocal(1);
					
					cView.container.animate().alpha(0).setDuration(500).setListener(new AnimatorListenerAdapter() {
											  		@Override
												    public void onAnimationEnd(Animator animation) {
											
											  			try{
											    			
											        		backgroundWithImageImageView.setHidden(false);
											        		chairImageView.setHidden(false);
												        		
												    		    yesView.hide();
												    		    noView.hide();
												    		    
												    		    mainLabel.setHidden(true);
												    		    thankYouLabel.setHidden(false);
												    		    
												    		    lowView.hide();
												    		    mediumView.hide();
												    		    highView.hide();
												    		    
												    		    offerToShowRankingView.show();
												    		    
												    		    rankingListView.hide();
												    		    
												    		    leaveVoteLabel.setHidden(true);
												    		    
											  			}catch(Exception exc){
											  				appData.log("mediumVotePressed Exception [" + exc + "]");
											  			}
											  			
															CGRect auxFrame2 = cView.frame;
															 auxFrame2.pY =  (appData.sideView.top + appData.sideView.height) - appData.pixelsFrom_cm(5.5);
															
															    cView.setFrame(auxFrame2);
															    
															    appData.log("mediumVotePressed aux.py [" + auxFrame2.pY + "]");
																    
															    cView.container.animate().alpha(1).setDuration(250).setListener(new AnimatorListenerAdapter() {
																  		@Override
																	    public void onAnimationEnd(Animator animation) {
																  			
																  			initTimerHandler();
																    			  
																			final Runnable r = new Runnable() {
																			    @Override
																			    public void run() {
																			    	 
																			    	appData.log("mediumVotePressed Timer Ended !!!!!!!!!!!!!");
																			    	 
																			    	try{
																			    	
																			    		hideBeachOccupationView();
																			    		
																			    	}catch(Exception exc){
																			    		appData.log("Exception --->" + exc);
																			    		
																			    	}
																			    	 
																			    }
																			};   	
																			    		
																			handler.postDelayed(r, 5000);
																  			
														  				}});
															    
													  }
									
												} );
					
					return true;
					
				default:
				
					return true;
				
			}
			
		}	
		
};

	/**
	 * Same flow as the low button, but it sends level "3", the code that setupViewToAnimate maps
	 * to high.
	 */
	View.OnTouchListener highVotePressed = new View.OnTouchListener(){
		
		
		public boolean onTouch(View arg0, MotionEvent arg1) {
			
			switch(arg1.getAction()){
				
				
				case MotionEvent.ACTION_UP:
					
					appData.log("highVotePressed: ACTION_UP ");
					
					cancelTimerHandler();
					
					saveVoteToLocal(0);
					
					WWWUtil wwwUtil = new WWWUtil(appData);
					wwwUtil.smartcrowdVoting(Integer.valueOf(appData.currentSelectedStation.id_station), appData.currentUUID, "3", 0);
					
					saveVoteToLocal(1);
					
					cView.container.animate().alpha(0).setDuration(500).setListener(new AnimatorListenerAdapter() {
											  		@Override
												    public void onAnimationEnd(Animator animation) {
											
											  			try{
											    			
											        		backgroundWithImageImageView.setHidden(false);
											        		chairImageView.setHidden(false);
												        		
												    		    yesView.hide();
												    		    noView.hide();
												    		    
												    		    mainLabel.setHidden(true);
												    		    thankYouLabel.setHidden(false);
												    		    
												    		    lowView.hide();
												    		    mediumView.hide();
												    		    highView.hide();
												    		    
												    		    offerToShowRankingView.show();
												    		    
												    		    rankingListView.hide();
												    		    
												    		    leaveVoteLabel.setHidden(true);
												    		    
											  			}catch(Exception exc){
											  				appData.log("highVotePressed Exception [" + exc + "]");
											  			}
											  			
															CGRect auxFrame2 = cView.frame;
															 auxFrame2.pY =  (appData.sideView.top + appData.sideView.height) - appData.pixelsFrom_cm(5.5);
															
															    cView.setFrame(auxFrame2);
															    
															    appData.log("highVotePressed aux.py [" + auxFrame2.pY + "]");
																    
															    cView.container.animate().alpha(1).setDuration(250).setListener(new AnimatorListenerAdapter() {
																  		@Override
																	    public void onAnimationEnd(Animator animation) {
																  			
																  			initTimerHandler();
																    			  
																			final Runnable r = new Runnable() {
																			    @Override
																			    public void run() {
																			    	 
																			    	appData.log("highVotePressed Timer Ended !!!!!!!!!!!!!");
																			    	 
																			    	try{
																			    	
																			    		hideBeachOccupationView();
																			    		
																			    	}catch(Exception exc){
																			    		appData.log("Exception --->" + exc);
																			    		
																			    	}
																			    	 
																			    }
																			};   	
																			    		
																			handler.postDelayed(r, 5000);
																  			
														  				}});
															    
													  }
									
												} );
					
					return true;
					
				default:
				
					return true;
				
			}
			
		}	
		
};

/**
 * Does nothing outside the voting season. It cancels the hide timer so the panel is not faded out
 * while the request runs, then asks WWWUtil for the rankings.
 */
void getRankings(){
		
		appData.log("getRankings");
		
		if(!appData.smartcrowdVotingSeason ){
			appData.log("setupViewToAnimate not in smartcrowd season");
			return;
		}
		
		// stop previous timer
		
		this.cancelTimerHandler();
		
		
		WWWUtil wwwUtil = new WWWUtil(appData);
		Integer id_station = Integer.valueOf(appData.currentSelectedStation.id_station);
		wwwUtil.getSmartcrowdRankings();
		
		
	}

/**
 * Same request as getRankings, but it first sets calledRankingsFrom to 2 so the thank-you label
 * stays hidden in the list.
 */
void getRankingsFromMainMenu(){
	
	appData.log("getRankingsFromMainMenu");
	
	if(!appData.smartcrowdVotingSeason ){
		appData.log("setupViewToAnimate not in smartcrowd season");
		return;
	}
	
	

	// stop previous timer
	
	this.cancelTimerHandler();
	
	calledRankingsFrom = 2;
	
	
	appData.log("getRankingsFromMainMenu calledRankingsFrom [" + calledRankingsFrom + "]");
	
	WWWUtil wwwUtil = new WWWUtil(appData);
	Integer id_station = Integer.valueOf(appData.currentSelectedStation.id_station);
	wwwUtil.getSmartcrowdRankings();
	
	
}
	
	
	
	/**
	 * Rebuilds the ranking list from text with one line per station, each "stationId<TAB>votes",
	 * in rank order; a first line of "-1" leaves only the header. Rows go into the scrollable
	 * subView. The panel then fades out, rises to 7 cm above the side view's bottom with the list
	 * shown, and fades back in. No hide timer is posted here.
	 */
	void didFinishGetRankings(String data){
		

		appData.log("didFinishGetRankings");
		
		appData.log("didFinishGetRankings [" + data + "]");
		appData.log("didFinishGetRankings calledRankingsFrom [" + calledRankingsFrom + "]");
		
		
		
		
		int rankingItemHeight = appData.pixelsFrom_cm(0.7000);
		
		String rankingFields[];
		String dataLines[];
		
		// Splits on LF or CRLF, so either line ending gives the same rows.
		dataLines = data.split("\\r?\\n");

		
		appData.log("didFinishGetRankings: dataLines count [" + dataLines.length + "]");
		
		// The header now has " 5 " between its two localized parts; the text set in initialize had
		// only a space there.
		String auxT1 = localization.BEACH_OCCUPATION_LIST_RANKINGS_I.toUpperCase() + " 5 " + localization.BEACH_OCCUPATION_LIST_RANKINGS_II.toUpperCase();
		
		rankingListLabel.setText(auxT1);
		
		// Clearing first makes a repeated result replace the rows instead of adding to them. The
		// header has to be re-added because removeAllViews drops it too.
		subView.container.removeAllViews();
		subView.addView(rankingListLabel);
		
		int rowIndex = 0;
		Station rankedStation;
		
		if(dataLines[0].equals("-1")){
			
		}else{
		
			for(int x = 0; x <= dataLines.length - 1; x++ ){
				
				appData.log("x -> " + x);
				
				// Each line needs a tab. A line without one has no rankingFields[1] and throws.
				rankingFields = dataLines[x].split("\\t");
				
				appData.log("beachID -> "+rankingFields[0]);
				appData.log("number of votes -> "+rankingFields[1]);
				
				
				
				
				rankedStation = appData.getStationObjectFromID(rankingFields[0]);
				
				int w = offerToShowRankingView.frame.sX;
				
				// Each row is as wide as the ranking button and 0.7 cm tall.
				CGRect f2 = new CGRect();
				// Rows stack below the header. E.g. header 1 cm and rows 0.7 cm put the third row
				// (rowIndex = 2) at 2.4 cm.
				f2.CGRectMake(0, rankingListLabel.frame.sY + ( rankingItemHeight * rowIndex ), w, rankingItemHeight);
				
				
				
				RankingItem rankingItem = new RankingItem(appData, f2);
				// The rank shown is x + 1, the line's position, so the order of the lines alone
				// sets the ranking; the vote count is shown as text.
				rankingItem.initView(rankedStation.name, String.valueOf( (x + 1) ), rankingFields[1]);
				
				subView.addUIView(rankingItem.cView);
				
				
				rowIndex++;
				
			}
		}
		
		
		
		
		
		
		
		
		
		cView.container.animate().alpha(0).setDuration(500).setListener(new AnimatorListenerAdapter() {
										  		@Override
											    public void onAnimationEnd(Animator animation) {
										  			
													CGRect auxFrame1 = cView.frame;
													 auxFrame1.pY = (appData.sideView.top + appData.sideView.height) - appData.pixelsFrom_cm(7);
													 
													 
													 cView.setFrame(auxFrame1);
													 
													 appData.log("didFinishGetRankings auxFrame1.pY [" + auxFrame1.pY + "]");
													    
													 try{
						    			    			
							    		    		    offerToShowRankingView.hide();
							    		    		    
							    		    		    rankingListView.show();
							    		    		    
							    		    		    backgroundWithImageImageView.show();
							    		        		chairImageView.show();
					
							    		    		    yesView.hide();
							    		    		    noView.hide();
						    		    		    
							    		    		    mainLabel.setHidden(true);
							    		    		    leaveVoteLabel.setHidden(true);
							    		    		    
							    		    		    // The thank-you label appears in the list only when
							    		    		    // the list was reached from the vote flow, that is
							    		    		    // when calledRankingsFrom is not 2.
							    		    		    if(calledRankingsFrom == 2){
							    		    		    	thankYouLabel.setHidden(true);
							    		    		    }else{
							    		    		    	thankYouLabel.setHidden(false);
							    		    		    }
							    		    		    
							    		    		    
													 }catch(Exception exc){
														 appData.log("didFinishGetRankings Exception [" + exc + "]");
													 }
											  			
											  			
														    
												    	        
													    	    cView.container.animate().alpha(1).setDuration(250).setListener(new AnimatorListenerAdapter() {
															  		@Override
																    public void onAnimationEnd(Animator animation) {
															  			appData.log("didFinishGetRankings Animation ended");
															  			
															  		    	}});
													    
					
								  }
				
							} );
			

	}
	
	
	
	/**
	 * Hard reset that parks the panel at screenHeight and restores the question layout without
	 * animation. Any pending hide is cancelled first.
	 */
	void sendViewOutOffBounds(){
		
		appData.log("sendViewOutOffBounds");
		
		cancelTimerHandler();
		
		try{
			
			CGRect auxFrame2 = cView.frame;
			auxFrame2.pY =  this.appData.screenHeight;
			
			cView.setFrame(auxFrame2);
			
			backgroundWithImageImageView.hide();
			chairImageView.hide();
			
			yesView.show();
			noView.show();
			
			mainLabel.setHidden(false);
			thankYouLabel.setHidden(true);
			
			lowView.hide();
			mediumView.hide();
			highView.hide();
			
			offerToShowRankingView.hide();
			rankingListView.hide();
			
			leaveVoteLabel.setHidden(true);
		
		}catch(Exception exc){
			appData.log("sendViewOutOffBounds Exception [" + exc + "]");
		}
		
	}
	
	/**
	 * Returns true when no vote is stored ("NA"), when the stored time cannot be parsed, or when
	 * more than 30 whole minutes have passed since that time. The stored record is tab-separated,
	 * with the time as "yyyy-MM-dd HH:mm:ss" in its first field.
	 */
	Boolean checkIfVoteWillAppear(){
		appData.log("checkIfVoteWillAppear");
		
		Boolean returnValue = true;
		
		String retunValue = appData.readVoteFromLocal();
		
		appData.log("checkIfVoteWillAppear retunValue [" + retunValue + "]");
		
		if(retunValue.equals("NA")){
			returnValue = true;
		}else{
			
			String lastVotedDateString = retunValue.split("\\t")[0];
			appData.log("checkIfVoteWillAppear lastVotedDateString [" + lastVotedDateString + "]");
			
			DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			
			
			Date ultVoto;
			try {
				ultVoto = format.parse(lastVotedDateString);
				
				Date now = Calendar.getInstance().getTime();
				DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				String sDate2 = sdf.format(now);
				appData.log("checkIfVoteWillAppear sDate2 [" + sDate2 + "]");
				    
				    
				long dif = now.getTime() - ultVoto.getTime();
				appData.log("checkIfVoteWillAppear dif [" + dif + "]");
				
				// Integer division truncates: 30 min 59 s gives 30, which is still false, and 31
				// min gives true. A stored time in the future gives a negative difference, so the
				// result is false.
				long difMinutes = dif / 1000 / 60;
				appData.log("checkIfVoteWillAppear difMinutes [" + difMinutes + "]");
				
				if(difMinutes > 30){
					returnValue = true;
				}else{
					returnValue= false;
				}
				
			} catch (Exception e) {
				appData.log("checkIfVoteWillAppear Exception [" + e + "]");
				returnValue = true;
			}
			
		}
		
		
		return returnValue;
	}
	
	
	

	/**
	 * Builds today's 08:00:00 and 19:00:00 from the current date in the default time zone and
	 * checks whether now lies between them. Any parse error gives false, so the question layout is
	 * not chosen.
	 */
	Boolean checkIfInsideSchedule(){
		
		Boolean returnValue = true;
		
		DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		DateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		Date beginDate;
		Date endDate;
		
		try {
			Date now = Calendar.getInstance().getTime();
			
			String dateString = format.format(now);
			
			appData.log("checkIfInsideSchedule dateString [" + dateString + "]");
			
			String beginDateString = dateString + " 08:00:00";
			String endDateString = dateString + " 19:00:00";
			
			String sDate2 = format2.format(now);
			appData.log("checkIfInsideSchedule currentDateString [" + sDate2 + "]");
			appData.log("checkIfInsideSchedule beginDateString [" + beginDateString + "]");
			appData.log("checkIfInsideSchedule endDateString [" + endDateString + "]");
			
			beginDate = format2.parse(beginDateString);
			endDate = format2.parse(endDateString);
			
			appData.log("checkIfInsideSchedule currentDate [" + now + "]");
			appData.log("checkIfInsideSchedule beginDate [" + beginDate + "]");
			appData.log("checkIfInsideSchedule endDate [" + endDate + "]");
			
			// The comparisons are strict: exactly 08:00:00.000 or 19:00:00.000 counts as outside,
			// while 18:59:59 is inside.
			if(now.after(beginDate) && now.before(endDate)){
				returnValue = true;
				appData.log("inside Schedule");
			}else{
				returnValue = false;
				appData.log("OUTSIDE Schedule");
			}
			
			
			
		} catch (Exception e) {
			appData.log("checkIfInsideSchedule Exception [" + e + "]");
			returnValue = false;
		}
		
		
		
		return returnValue;
		
	}
	
	
	
	
	
	
	/**
	 * Walks every ancestor ViewGroup from cView's container up to the root and turns off child and
	 * padding clipping on each. This lets the panel draw beyond its parents' bounds while its
	 * frame moves.
	 */
	void setAllParentsClip() {
	    View reference = this.cView.container;
	    appData.log("setAllParentsClip");
	    Integer count = 0;
		while (reference.getParent() != null
				&& reference.getParent() instanceof ViewGroup) {
			reference = (ViewGroup) reference.getParent();
			((ViewGroup) reference).setClipChildren(false);
			((ViewGroup) reference).setClipToPadding(false);
			
			appData.log("setAllParentsClip count [" + count + "] view [" + reference.toString() + "]");
			
			count++;
		}
	}
	
	/**
	 * Stores occupationSensorValue, the sensor reading, through appData, passing the flag along
	 * unchanged.
	 */
	void saveVoteToLocal(int saveInDataBase){
		
		appData.log("saveVoteToLocal");
		
		appData.saveVoteToLocal(occupationSensorValue, saveInDataBase);

	}
	
	void saveLastAccessNoSmartcrowdBeach(){
		appData.log("saveLastAccessNoSmartcrowdBeach");
		appData.saveAccessNoSmartcrowdBeachToLocal();
	}
	
	/**
	 * Applies the same 30-minute rule as checkIfVoteWillAppear, but the stored value is the time
	 * string itself, with no tab-separated fields. "NA" or a value that cannot be parsed gives
	 * true.
	 */
	boolean checkLastAccessNoSmartCrowdBeach(){
		
		appData.log("checkLastAccessNoSmartCrowdBeach");
		
		Boolean returnValue = true;
		
		String retunValue = appData.readAccessNoSmartcrowdBeachFromLocal();
		
		appData.log("checkLastAccessNoSmartCrowdBeach retunValue [" + retunValue + "]");
		
		if(retunValue.equals("NA")){
			returnValue = true;
		}else{
			
			String lastVotedDateString = retunValue;
			appData.log("checkLastAccessNoSmartCrowdBeach lastVotedDateString [" + lastVotedDateString + "]");
			
			DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			
			
			Date ultVoto;
			try {
				ultVoto = format.parse(lastVotedDateString);
				
				Date now = Calendar.getInstance().getTime();
				DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				String sDate2 = sdf.format(now);
				appData.log("checkLastAccessNoSmartCrowdBeach sDate2 [" + sDate2 + "]");
				    
				    
				long dif = now.getTime() - ultVoto.getTime();
				appData.log("checkLastAccessNoSmartCrowdBeach dif [" + dif + "]");
				
				long difMinutes = dif / 1000 / 60;
				appData.log("checkLastAccessNoSmartCrowdBeach difMinutes [" + difMinutes + "]");
				
				if(difMinutes > 30){
					returnValue = true;
				}else{
					returnValue= false;
				}
				
			} catch (Exception e) {
				appData.log("checkLastAccessNoSmartCrowdBeach Exception [" + e + "]");
				returnValue = true;
			}
			
		}
		
		
		return returnValue;
	}
	
	
}
