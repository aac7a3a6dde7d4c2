/*
 * Builds and drives a full-height panel that shows a ranked list of beaches, the selected beach's
 * name and a vote button. initialize sizes the panel from AppData's screen metrics, then stacks
 * the background, close button, icon, title, ranking area, beach-name label and vote button. The
 * later steps read frames set by earlier ones, so that order matters. setHidden shows or hides the
 * panel and spins the icon on show. didFinishTopLiveBeachRanking takes a newline-separated text
 * result, toggles the vote controls and refills the ranking rows, while close touches and vote
 * clicks are handed back to AppData.
 */
package pt.vodafone.Praia_Em_Directo;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

public class cTopLiveBeachView {

	AppData appData;
	cLocalization localization;
	UIView cView;
	/**
	 * Panel frame in pixels; these starting values are replaced in initialize before any view is
	 * built.
	 */
	int top = 0;
	int left = 7;
	int width = 320;
	int height = 700;
	UIImageView backgroundImageView;
	UIImageView closeButtonImageView;
	UIImageView overlayCloseButtonImageView;
	UIImageView topLiveBeachIconImageView;
	UITextView topLiveBeachLabel;
	UIView rankingView;
	UITextView beachNameLabel;
	UITextView voteLabel;
	UIImageView voteImageView;
	/**
	 * Mirrors the argument of the last setHidden call.
	 */
	boolean hiddenState = false;
	/**
	 * Subtracted from the top of the close button, icon, title and ranking area, so a positive
	 * value shifts that block up; it stays 0 here.
	 */
	int offset = 0;
	/**
	 * Set from the first line of each ranking result: true when that line is "-1", false
	 * otherwise.
	 */
	boolean alreadyVoted = false;

	cTopLiveBeachView(AppData d) {
		appData = d;
		localization = appData.localization;
	}

	/**
	 * Must run before any other method here, since they all use cView or the child views it
	 * creates. On a phone the panel spans the whole screen width; otherwise it takes 34% of it and
	 * docks to the left or right edge according to appData.UIOnLeft. For example, a 1280-px wide
	 * screen gives width 435 (1280 * 0.34 = 435.2, truncated) and left 1280 - 435 = 845 when
	 * docked right.
	 */
	void initialize() {
		if (appData.isPhone) {
			width = appData.screenWidth;
			left = 0;
		} else {
			width = (int) (appData.screenWidth * 0.34);
			if (appData.UIOnLeft) {
				left = 0;
			} else {
				left = appData.screenWidth - width;
			}
		}

		top = 0;
		height = appData.screenHeightReal;
		cView = new UIView(appData);

		/*
		 * Consume down, up and move touch events on this view so they
		 * don't reach the views underneath while it's visible.
		 */
		cView.container.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {

					return true;

				} else if (event.getAction() == MotionEvent.ACTION_UP) {

					return true;

				} else if (event.getAction() == MotionEvent.ACTION_MOVE) {

					return true;

				} else {

					return false;
				}
			}

		});

		CGRect frame = new CGRect();
		frame.CGRectMake(left, top, width, height);
		cView.initWithFrame(frame);
		// The red fill sits under the background image, which is given the panel's full size next.
		cView.setBackground(Color.RED);
		addBackgroundView();
		addCloseButton();
		addTopLiveBeachIcon();
		addTopLiveBeachLabel();
		// The ranking area must exist before createCurrentBeachLabel, which places itself from
		// rankingView's frame, and that label must exist before createVotingButton, which reads
		// the label's frame.
		createRankingViewArea();
		createCurrentBeachLabel();
		createVotingButton();
	}

	/**
	 * Fills the whole panel, from the panel's own origin, with the background image.
	 */
	void addBackgroundView() {
		int px_ = 0;
		int py_ = 0;
		int sx_ = width;
		int sy_ = height;
		appData.log("addBackgroundView px_:" + px_ + " py_:" + py_ + " sx_:"+ sx_ + " sy_:" + sy_);
		CGRect frame = new CGRect();
		frame.CGRectMake(px_, py_, sx_, sy_);
		backgroundImageView = new UIImageView(appData);
		backgroundImageView.initWithFrame(frame, R.drawable.background_top_praias_2024);
		backgroundImageView.setBackground(0);
		cView.addView(backgroundImageView);
	}

	/**
	 * Places a 0.3 cm square close image 0.5 cm from the left and 1 cm from the top, then lays a
	 * larger transparent image over it so a touch near the button also closes the panel.
	 */
	void addCloseButton() {
		int left_ = appData.pixelsFrom_cm(.5);
		int top_ = appData.pixelsFrom_cm(1) - offset;
		int size = appData.pixelsFrom_cm(.3);

		CGRect frame = new CGRect();
		frame.CGRectMake(left_, top_, size, size);
		closeButtonImageView = new UIImageView(appData);
		closeButtonImageView.initWithFrame(frame, R.drawable.button_close_2024);
		closeButtonImageView.setBackground(0);
		// Closing fires on ACTION_UP; down and move return true so the gesture stays with this
		// view until the finger lifts.
		closeButtonImageView.imageView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					appData.closeTopLiveBeachView();
					return true;

				} else if (event.getAction() == MotionEvent.ACTION_DOWN) {

					return true;

				} else if (event.getAction() == MotionEvent.ACTION_MOVE) {

					return true;

				} else {

					return false;
				}
			}

		});
		cView.addView(closeButtonImageView);

		// The overlay reaches 0.5 cm past the button on each side: with the button at (0.5 cm, 1
		// cm) and 0.3 cm wide, the overlay starts at (0 cm, 0.5 cm) and is 1.3 cm across; both
		// sizes come out equal because the button is square.
		left_ = closeButtonImageView.frame.pX - appData.pixelsFrom_cm(.5);
		top_ = closeButtonImageView.frame.pY - appData.pixelsFrom_cm(.5);
		size = closeButtonImageView.frame.sX + appData.pixelsFrom_cm(1);
		int size_y = closeButtonImageView.frame.sY + appData.pixelsFrom_cm(1);
		CGRect frame_ = new CGRect();
		frame_.CGRectMake(left_, top_, size_y, size);
		overlayCloseButtonImageView = new UIImageView(appData);
		overlayCloseButtonImageView.initWithFrame(frame_, R.drawable.empty);
		overlayCloseButtonImageView.setBackground(0);
		overlayCloseButtonImageView.imageView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					appData.closeTopLiveBeachView();
					return true;

				} else if (event.getAction() == MotionEvent.ACTION_DOWN) {

					return true;

				} else if (event.getAction() == MotionEvent.ACTION_MOVE) {

					return true;

				} else {

					return false;
				}
			}

		});
		// Added after the close button and over its area; its listener closes the panel on
		// ACTION_UP just like the button's.
		cView.addView(overlayCloseButtonImageView);
	}

	/**
	 * Centres a 1.1 cm square icon horizontally, 1.1 cm from the top; for example, width 720 and
	 * size 130 give left_ 360 - 65 = 295.
	 */
	void addTopLiveBeachIcon() {
		int top_ = appData.pixelsFrom_cm(1.1) - offset;
		;
		int size = appData.pixelsFrom_cm(1.1);

		int left_ = width / 2 - size / 2;

		CGRect frame = new CGRect();
		frame.CGRectMake(left_, top_, size, size);
		topLiveBeachIconImageView = new UIImageView(appData);
		topLiveBeachIconImageView.initWithFrame(frame, R.drawable.icon_praia_directo_2024);
		topLiveBeachIconImageView.setBackground(0);
		cView.addView(topLiveBeachIconImageView);
	}

	/**
	 * Spins the icon two full turns (0 to 720 degrees) in 1000 ms; setHidden(false) calls it each
	 * time the panel is shown.
	 */
	void animateLogo() {
		ObjectAnimator floatAnim1 = ObjectAnimator.ofFloat(topLiveBeachIconImageView.imageView, "rotation", 0, 360 * 2);
		floatAnim1.setDuration(1000);

		floatAnim1.start();
	}

	/**
	 * Full-width title strip 2.5 cm from the top and 0.6 cm tall, with its text centred in white
	 * semi-bold.
	 */
	void addTopLiveBeachLabel() {
		// int left_, int top_, int size_x, int size_y
		int py_ = appData.pixelsFrom_cm(2.5) - offset;
		int px_ = 0;
		int sx_ = width;
		int sy_ = appData.pixelsFrom_cm(0.6);

		;

		CGRect frame = new CGRect();
		frame.CGRectMake(px_, py_, sx_, sy_);

		topLiveBeachLabel = new UITextView(appData);
		topLiveBeachLabel.initWithFrame(frame, "Top Praia Directo");
		topLiveBeachLabel.textViewArea.setIncludeFontPadding(false);
		topLiveBeachLabel.setFontSize(appData.pixelsFrom_cm(.4));
		topLiveBeachLabel.textViewArea.setTypeface(appData.currentFontSemiBold);
		topLiveBeachLabel.setFontColor(Color.WHITE);
		topLiveBeachLabel.setBackgroundColor(Color.TRANSPARENT);
		topLiveBeachLabel.textViewArea.setGravity(Gravity.CENTER | Gravity.CENTER_VERTICAL);
		cView.addView(topLiveBeachLabel);
	}

	/**
	 * Empty, transparent container 3.6 cm from the top with room for five rows of 0.5 cm;
	 * didFinishTopLiveBeachRanking fills it.
	 */
	void createRankingViewArea() {
		int py_ = appData.pixelsFrom_cm(3.6) - offset;
		;
		int px_ = 0;
		int sx_ = width;
		int sy_ = appData.pixelsFrom_cm(0.5) * 5;

		rankingView = new UIView(appData);

		CGRect frame = new CGRect();
		frame.CGRectMake(px_, py_, sx_, sy_);

		rankingView.initWithFrame(frame);
		rankingView.setBackground(Color.TRANSPARENT);
		cView.addUIView(rankingView);
	}

	void createCurrentBeachLabel() {
		// Sits 1.5 cm below the bottom edge of rankingView, so rankingView must already be built;
		// the text starts empty and is set by setBeachName or by an already-voted result.
		int py_ = rankingView.frame.pY + rankingView.frame.sY + appData.pixelsFrom_cm(1.5);
		int px_ = 0;
		int sx_ = width;
		int sy_ = appData.pixelsFrom_cm(0.5);

		CGRect frame = new CGRect();
		frame.CGRectMake(px_, py_, sx_, sy_);

		beachNameLabel = new UITextView(appData);
		beachNameLabel.initWithFrame(frame, "");
		beachNameLabel.textViewArea.setIncludeFontPadding(false);
		beachNameLabel.setFontSize(appData.pixelsFrom_cm(.4));
		beachNameLabel.textViewArea.setTypeface(appData.currentFontRegular);
		beachNameLabel.setFontColor(Color.WHITE);
		beachNameLabel.setBackgroundColor(Color.TRANSPARENT);
		beachNameLabel.textViewArea.setGravity(Gravity.CENTER | Gravity.CENTER_VERTICAL);
		cView.addView(beachNameLabel);
	}

	void createVotingButton() {
		// Here px_ holds the vertical position, 0.2 cm below the beach-name label, and py_ the
		// horizontal one; both frames below pass py_ as left and px_ as top.
		int px_ = beachNameLabel.cView.frame.pY + beachNameLabel.cView.frame.sY + appData.pixelsFrom_cm(0.2);
		int sx_ = appData.pixelsFrom_cm(4);

		// Height follows the width by 696/2856; for example, sx_ 400 gives 400 * 696 / 2856 = 97
		// after integer division, and multiplying first keeps the precision that dividing first
		// would lose.
		int sy_ = (sx_ * 696) / 2856;

		// Centres the button horizontally in the panel.
		int py_ = width / 2 - sx_ / 2;

		CGRect frame = new CGRect();
		frame.CGRectMake(py_, px_, sx_, sy_);

		voteLabel = new UITextView(appData);
		voteLabel.initWithFrame(frame, "VOTAR");
		voteLabel.textViewArea.setIncludeFontPadding(false);
		voteLabel.setFontSize(appData.pixelsFrom_cm(.4));
		voteLabel.textViewArea.setTypeface(appData.currentFontRegular);
		voteLabel.setFontColor(Color.WHITE);
		voteLabel.setBackgroundColor(Color.TRANSPARENT);
		voteLabel.textViewArea.setGravity(Gravity.CENTER | Gravity.CENTER_VERTICAL);
		cView.addView(voteLabel);

		// The button image gets the same frame as the VOTAR label and is added after it; only the
		// image has a click listener.
		CGRect frame2 = new CGRect();
		frame2.CGRectMake(py_, px_, sx_, sy_);
		voteImageView = new UIImageView(appData);
		voteImageView.initWithFrame(frame2, R.drawable.button_votar_2024);
		voteImageView.imageView.setOnClickListener(voteImagePressed);
		cView.addView(voteImageView);
	}

	void setBeachName(String s) {
		beachNameLabel.setText(s);
	}

	/**
	 * Records the state in hiddenState and hides or shows cView; each show also replays the icon
	 * spin.
	 */
	void setHidden(boolean b) {
		appData.log("setHidden ----- [" + b + "]");
		if (b) {
			hiddenState = true;
			cView.hide();
		} else {
			hiddenState = false;
			cView.show();
			animateLogo();
		}
	}

	View.OnClickListener closeButtonPressed = new View.OnClickListener() {
		@Override
		public void onClick(View target) {
			appData.log("I AM HERE ----------------------------------------");
			if (appData.debug) {
				appData.log("closeButtonPressed");
			}
			appData.closeTopLiveBeachView();
		}
	};

	/**
	 * Logs the selected station and asks AppData to cast the vote; appData.currentSelectedStation
	 * must be set, since its fields are read before the call.
	 */
	View.OnClickListener voteImagePressed = new View.OnClickListener() {
		@Override
		public void onClick(View target) {
			if (appData.debug) {
				appData.log("voteImagePressed");
			}
			appData.log("voteImagePressed beachID -> " + appData.currentSelectedStation.id_station);
			appData.log("voteImagePressed beachID -> " + appData.currentSelectedStation.name);

			appData.topLiveBeachVote();

		}
	};

	void didFinishTopLiveBeachRanking(String result) {
		appData.log("cTopLiveBeachView didFinishTopLiveBeachRanking - [" + result + "]");
		// Old rows are cleared first so that repeated results do not stack on top of each other.
		rankingView.container.removeAllViews();

		String[] resutsArray = result.split("\n");

		int lineHeight = appData.pixelsFrom_cm(.5);

		int bounds = appData.sideView.width;

		if (resutsArray == null) {
			// failed
			appData.log("cTopLiveBeachView didFinishTopLiveBeachRanking webservice failed");

		} else {
			appData.log("didFinishTopLiveBeachRanking " + resutsArray[0]);

			if (resutsArray[0].equals("-1")) {
				appData.log("didFinishTopLiveBeachRanking voting já votou!!!");
				alreadyVoted = true;
				beachNameLabel.setText("Vote Novamente amanhã");
				voteImageView.setHidden(true);
				voteLabel.setHidden(true);
			} else {
				appData.log("didFinishTopLiveBeachRanking voting vai votar!!!");
				voteImageView.setHidden(false);
				voteLabel.setHidden(false);
				alreadyVoted = false;
			}
			// Any exception while building rows is logged and leaves the rows added so far in
			// place.
			try {
				// get the rest of the lines as station ids
				appData.log("cTopLiveBeachView didFinishTopLiveBeachRanking length" + resutsArray.length);
				// k is the 1-based rank shown on each row and pos is that row's top within
				// rankingView, growing by lineHeight per row: rows 1, 2 and 3 sit at 0, lineHeight
				// and 2 * lineHeight.
				int k = 1;
				int pos = 0;
				for (int i = 1; i <= resutsArray.length - 1; i++) {
					
					if (resutsArray[i].equals("-1")) {
						appData.log("cTopLiveBeachView didFinishTopLiveBeachRanking returned -1");
						return;
					}

					appData.log("cTopLiveBeachView didFinishTopLiveBeachRanking line [" + resutsArray[i] + "]");
					// Only column 0 is used; any further columns are ignored.
					String[] tempDataArray = resutsArray[i].split("\\t");
					appData.log("cTopLiveBeachView didFinishTopLiveBeachRanking dataColumns size [" + tempDataArray.length + "]");
					appData.log("cTopLiveBeachView didFinishTopLiveBeachRanking dataColumns 0 [" + tempDataArray[0] + "]");

					// column 0 holds the beach ID
					String rankText = "" + k;
					Station rankedStation = appData.getStationObjectFromID(tempDataArray[0]);
					appData.log("cTopLiveBeachView didFinishTopLiveBeachRanking beach name [" + rankedStation.name + "]");
					
					//k. Label
					{
						int px_ = appData.pixelsFrom_cm(.7);
						int py_ = pos;
						int sx_ = appData.pixelsFrom_cm(.3);
						int sy_ = lineHeight;

						CGRect frame = new CGRect();
						frame.CGRectMake(px_, py_, sx_, sy_);

						UITextView temp = new UITextView(appData);
						temp.initWithFrame(frame, rankText);
						temp.textViewArea.setIncludeFontPadding(false);
						
						temp.setFontSize(appData.pixelsFrom_cm(.4));
						temp.textViewArea.setTypeface(appData.currentFontSemiBold);
						temp.setFontColor(Color.WHITE);
						temp.setBackgroundColor(Color.TRANSPARENT);

						temp.textViewArea.setGravity(Gravity.LEFT);
						rankingView.addView(temp);
					}

					//TOP BEACH LABEL
					{
						int px_ = appData.pixelsFrom_cm(1.1);
						int py_ = pos;
						// The name column runs from 1.1 cm to 0.1 cm short of the panel's right
						// edge.
						int sx_ = width - appData.pixelsFrom_cm(1.2);
						int sy_ = lineHeight;

						CGRect frame = new CGRect();
						frame.CGRectMake(px_, py_, sx_, sy_);

						UITextView temp = new UITextView(appData);
						temp = new UITextView(appData);
						temp.initWithFrame(frame, rankedStation.name + "");
						temp.textViewArea.setIncludeFontPadding(false);
						temp.setFontSize(appData.pixelsFrom_cm(.4));
						temp.textViewArea.setTypeface(appData.currentFontRegular);
						temp.setFontColor(Color.WHITE);
						temp.setBackgroundColor(Color.TRANSPARENT);

						temp.textViewArea.setGravity(Gravity.LEFT);
						rankingView.addView(temp);
					}

					pos += lineHeight;
					k++;
				}

			} catch (Exception e) {
				appData.log("cTopLiveBeachView didFinishTopLiveBeachRanking webservice failed: " + e);

			}
		}
	}
}
