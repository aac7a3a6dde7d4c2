/*
 * Builds and refreshes a station's sensor screen: a white container with a scroll area holding a
 * two-column grid drawn from a fixed pool of sensor tiles, a flag-information panel, and, for the
 * station with id BEACH_CARCAVELOS, a flag strip with label. initialize must run before update,
 * setHidden, createAndShowBeachMap and the flag methods, because they use the views it creates.
 * update builds the special station's flag strip once, then starts a background services check.
 * When didFinishCheckServices receives a result it parses, it starts checkFlags, and
 * didFinishCheckFlag stores the returned code in currentFlag and swaps the flag images.
 * currentFlag maps 0 to the empty drawable, 1 to 3 to specific flag drawables, and 4 or any other
 * value to the sem_vigilancia drawables.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public class SensorView {

	AppData appData;

	cLocalization localization;

	/**
	 * initialize resets these to a zero origin and the sideView size, so these defaults only hold
	 * before that call.
	 */
	int top=0;
	int left=7;
	
	int				width = 320;
	int				height = 400;

	/*
	 * Flag info view and subelements
	 */
	UIView flagsInfoView;
	UIScrollView flagsInfoScrollViewContainer;
	UIView flagsSubView;
	
	UIImageView backImageView;
	UIImageView backButtonOverlay;
	
	UITextView titleLabel;
	
	UITextView flagsLabel;
	UIImageView flagsImageView;
	UIImageView flagDescriptinImageView;

	UIImageView topLiveBEachImageView;
	
	/**
	 * Flag code shared by the build and update methods; createAndShowBeachMap sets it from each
	 * dealer in turn, and didFinishCheckFlag replaces it.
	 */
	int currentFlag = 0;
	
	/*
	 * Main streen view elements
	 */
	UIView cView;
	UIView beachMapView;
	UIScrollView scrollViewContainer;
	UITextView currentMeasureTimeTextView;
	UIImageView dealerFlagImageView;
	
	int maxSensors = 12;
	
	/**
	 * The pool is filled once in initialize and reused for every station; update shows the first
	 * totalSensors entries and hides the rest.
	 */
	SensorRepresentation [] sensorRepresentation = new SensorRepresentation [maxSensors];
	
	UIView sensorContainer;
	
	/**
	 * Only flagsInfoView is created here; its frame and contents are set later by
	 * createFlagInformationDetailsView, called from initialize.
	 */
	SensorView(AppData tempAppData) {
		appData = tempAppData;
		localization = appData.localization;
		
		flagsInfoView = new UIView(appData);
		
	}
	
	UIImageView searchBackgroundImage;
	UIImageView searchWhiteImage;
	
	/**
	 * Records the last state passed to setHidden.
	 */
	boolean hiddenState = false;
	
	/**
	 * Lays out the main container, the scroll area below the top bars, the tile pool and the
	 * voting badge, then builds the flags panel; the tile frames set here are provisional, because
	 * update recomputes them with margins and square tiles.
	 */
	void initialize() {

		left=0;
		top=0;
		width = appData.sideView.width;
		height = appData.sideView.height;
		
		/*
		 * Main container
		 */
		cView = new UIView(appData);
		CGRect tempFrame = new CGRect();
		tempFrame.CGRectMake(left, top, width, height);
		cView.initWithFrame(tempFrame);
		cView.setBackground(Color.WHITE);
		
		
		/* 
		 * Beach map container
		**/
		int beachMapTop = appData.pixelsFrom_cm(appData.topRedBarHeight + appData.searchBarHeight);
		int beachMapWidth = width;
		int beachMapHeight = height - beachMapTop;
		
		scrollViewContainer = new UIScrollView(appData);
		CGRect tempFrame4 = new CGRect();
		tempFrame4.CGRectMake(0, beachMapTop, beachMapWidth, beachMapHeight);
		scrollViewContainer.initWithFrame(tempFrame4);
		cView.addUIScrollView(scrollViewContainer);
		scrollViewContainer.setBackground(appData.viewsBackgroundColor);
		
		/*
		 * Sensor container
		 */
		sensorContainer = new UIView(appData);
		int sensorContainerWidth = width;
		// The tile container is three times the side view width tall, e.g. width 400 gives 1200
		// px.
		int sensorContainerHeight = appData.sideView.width*6/2;
		CGRect tempFrame2 = new CGRect();
		tempFrame2.CGRectMake(0, 0, sensorContainerWidth, sensorContainerHeight);
		sensorContainer.initWithFrame(tempFrame2);
		scrollViewContainer.addUIView(sensorContainer);
		sensorContainer.setBackground(appData.viewsBackgroundColor);

		/*
		 * Beach map
		 */
		beachMapView = new UIView(appData);
		int beachMaptWidth = width;
		int beachMapViewHeight = appData.pixelsFrom_cm(3);
		CGRect tempFrameX = new CGRect();
		tempFrameX.CGRectMake(0, 0, beachMaptWidth, beachMapViewHeight);
		beachMapView.initWithFrame(tempFrameX);
		beachMapView.setBackground(Color.TRANSPARENT);
		sensorContainer.addUIView(beachMapView);
		
		/**
		 * Create sensor views
		 */
		int sensorTop = beachMapView.frame.pY + beachMapView.frame.sY;
		sizeX = width/2;

		int marginX = appData.outsideMargin;
		int marginY = appData.insideMargin;

		// Two tiles fit across after an outside margin on each side and one inside margin between
		// them, e.g. width 400, outsideMargin 20, insideMargin 10 gives (400-40-10)/2 = 175, and
		// sizeY = 148 after truncating 148.75.
		sizeX = (width - marginX*2 - marginY)/2;
		int sizeY = (int)((double)sizeX * 0.85);

		int position = 0;
		int line=0;

		for (int i=0; i< maxSensors ;i++) {
			SensorRepresentation sRepresentation = new SensorRepresentation(appData);
			sensorRepresentation[i] = sRepresentation;
			
			tempFrameX = new CGRect();
			tempFrameX.CGRectMake(sizeX*position, marginY*(line) + sizeY*(line), sizeX, sizeY);

			sRepresentation.initialize(position, sizeX, sizeY);
			sRepresentation.setFrame(tempFrameX);
				
			sensorContainer.addUIView(sRepresentation.cView);
			
			position++;
			if (position == 2) {
				position = 0;
				line++;
			}
		}

		int widthx = appData.pixelsFrom_cm(4);
		// Height keeps the 2656:480 width-to-height ratio; multiplying before dividing avoids
		// integer truncation, e.g. widthx 400 gives 192000/2656 = 72.
		int heightx = 480*widthx/2656;
		
		// Centres the badge horizontally and places it 0.1 cm above the bottom bar.
		tempFrameX.CGRectMake(width/2-widthx/2, appData.sideView.height - appData.bottomBarView.height - heightx - appData.pixelsFrom_cm(0.1),
				widthx, heightx);
		topLiveBEachImageView = new UIImageView(appData);
		topLiveBEachImageView.initWithFrame(tempFrameX, R.drawable.button_top_2024);
		topLiveBEachImageView.imageView.setOnClickListener(topLiveBeachImagePressed);
		// The badge and its click listener are always created, but it is only attached during the
		// voting season.
		if (appData.topLiveBeachVotingSeason) {
			cView.addView(topLiveBEachImageView);
		}
		
		// Runs after cView exists, since the panel is added to it.
		createFlagInformationDetailsView();
		
	}
	
	View.OnClickListener topLiveBeachImagePressed =
			new View.OnClickListener() {

				@Override
				public void onClick(View v) {
	
					if (appData.debug) appData.log("topLiveBeachImagePressed");

					// Button code 850 identifies this badge to appData.buttonClicked.
					appData.buttonClicked(850, "");		
				}
			};			

	/**
	 * Fills flagsInfoView with a scroll container and a scrolling subview, both the panel's size,
	 * a back arrow with a larger transparent tap overlay (code 802), a right-aligned title, and a
	 * country-specific legend image.
	 */
	void createFlagInformationDetailsView () {
	
	
		// 1.7 cm minus 0.5 cm, with each term converted to pixels separately, so pixelsFrom_cm
		// rounding applies twice.
		int flagInfoViewTop = appData.pixelsFrom_cm(1.7000000000000002)-appData.pixelsFrom_cm(0.5);
		int flagInfoViewWidth = width;
		int flagInfoViewHeight = appData.sideView.height - flagInfoViewTop;

		CGRect tempFrame1 = new CGRect();
		tempFrame1.CGRectMake(0, flagInfoViewTop, flagInfoViewWidth, flagInfoViewHeight);
		flagsInfoView.initWithFrame(tempFrame1);
		flagsInfoView.setBackground(Color.WHITE);
		cView.addUIView(flagsInfoView);
		
		int winXT = flagsInfoView.frame.sX;
		int winYT = flagsInfoView.frame.sY;

		CGRect tempFrameT = new CGRect();
		tempFrameT.CGRectMake(0, 0, winXT, winYT);
		flagsInfoScrollViewContainer = new UIScrollView(appData);
		flagsInfoScrollViewContainer.initWithFrame(tempFrameT);
		flagsInfoView.addUIScrollView(flagsInfoScrollViewContainer);
		
		flagsSubView = new UIView(appData);
		winXT = flagsInfoView.frame.sX;
		winYT = flagsInfoView.frame.sY;

		tempFrameT = new CGRect();
		tempFrameT.CGRectMake(0, 0, winXT, winYT);
		flagsSubView.initWithFrame(tempFrameT);
		flagsInfoScrollViewContainer.addUIView(flagsSubView);

		int sizeX = appData.pixelsFrom_cm(0.30);
		int sizeY = appData.pixelsFrom_cm(0.6);

		int bsizeX = appData.pixelsFrom_cm(0.3);
		int bsizeY = appData.pixelsFrom_cm(0.3);
		// The arrow is half as wide as it is tall, e.g. a 30 px height gives 15 px.
		bsizeX = bsizeY/2;

		tempFrameT.CGRectMake(sizeX, sizeY, bsizeX, bsizeY);
		
		backImageView = new UIImageView(appData);
		backImageView.initWithFrame(tempFrameT, R.drawable.back_gray);
		flagsSubView.addView(backImageView);

		sizeX = appData.pixelsFrom_cm(0.2);
		sizeY = appData.pixelsFrom_cm(0.5);

		bsizeY = appData.pixelsFrom_cm(0.5);
		// The overlay starts 0.1 cm further left and higher than the arrow and is 0.2 cm wider and
		// taller, which enlarges the tap area around it.
		bsizeX = bsizeX + appData.pixelsFrom_cm(0.2);
		
		tempFrameT = new CGRect();
		tempFrameT.CGRectMake(sizeX, sizeY, bsizeX, bsizeY);
		backButtonOverlay = new UIImageView(appData);
		backButtonOverlay.initWithFrame(tempFrameT, R.drawable.empty);
		backButtonOverlay.setClickable(802, null);
		backButtonOverlay.setBackground(Color.TRANSPARENT);
		flagsSubView.addView(backButtonOverlay);
				
		sizeX = 0;
		sizeY = appData.pixelsFrom_cm(0.6);

		// Spans almost the full width, so the right-aligned title ends 0.3 cm from the right edge.
		bsizeX = appData.sideView.width-appData.pixelsFrom_cm(0.3);
		bsizeY = appData.pixelsFrom_cm(0.3);
		tempFrameT = new CGRect();
		tempFrameT.CGRectMake(sizeX, sizeY, bsizeX, bsizeY);
		
		titleLabel = new UITextView(appData);
		titleLabel.initWithFrame(tempFrameT, localization.MAIN_MENU_FLAGS.toUpperCase());
		titleLabel.textViewArea.setIncludeFontPadding(false);
		titleLabel.setFontSize(appData.pixelsFrom_cm(0.25));
		titleLabel.textViewArea.setTypeface(appData.currentFontRegular);
		titleLabel.setFontColor(Color.rgb(92, 90, 90));
		titleLabel.setBackgroundColor(Color.TRANSPARENT);
		titleLabel.textViewArea.setGravity(Gravity.RIGHT);
		flagsSubView.addView(titleLabel);
		

		int x = appData.pixelsFrom_cm(0.2);
		int wView = appData.sideView.width - appData.pixelsFrom_cm(0.2)*2;
		// Legend height is width/1.58, e.g. 632 px wide gives 400 px, and y is measured from the
		// side view height.
		int hView = (int)((double)wView/1.58);
		int y = appData.sideView.height - hView - appData.pixelsFrom_cm(3.5);
		
		int info_bandeira = R.drawable.empty;
		
		// Codes 1, 2, 3, 5 and 6 have their own legend; 4 and any other code fall back to the _pt
		// image.
		switch (appData.currentCountry) {
		case 1:
			info_bandeira = R.drawable.rectangulo_bandeiras_es;
			break;
		case 2:
			info_bandeira = R.drawable.rectangulo_bandeiras_pt;
			break;
		case 3:
			info_bandeira = R.drawable.rectangulo_bandeiras_fr;
			break;
		case 5:
			info_bandeira = R.drawable.rectangulo_bandeiras_it;
			break;
		case 6:
			info_bandeira = R.drawable.rectangulo_bandeiras_en;
			break;
		default:
			info_bandeira = R.drawable.rectangulo_bandeiras_pt;
		}
		
		tempFrameT = new CGRect();
		tempFrameT.CGRectMake(x, y, wView, hView);
		flagDescriptinImageView = new UIImageView(appData);
		flagDescriptinImageView.initWithFrame(tempFrameT, info_bandeira);
		// Added to flagsInfoView itself rather than to flagsSubView, so it is not inside the
		// scroll container.
		flagsInfoView.addView(flagDescriptinImageView);

	}
	
	void localize () {

	}
	
	/**
	 * Top of the scroll container; update recomputes it on every call.
	 */
	int offset = 20;

	/**
	 * Tile width, rewritten by initialize and update; createFlagInformationDetailsView uses a
	 * local of the same name instead.
	 */
	int sizeX = 160;
	
	/**
	 * Hides or shows the whole screen; the strip and its label are only checked once
	 * createAndShowBeachMap has created them, and since that method creates both, one null check
	 * covers the pair.
	 */
	void setHidden(boolean state) {
		
		if (state == true) {
			if (flagsImageView != null) {
				flagsImageView.setHidden(true);
				flagsLabel.setHidden(true);
			}
			hiddenState = true;
			cView.hide();
		} else {
			hiddenState = false;
			cView.show();
			// The flag strip shows on the special beach's screen only.
			if (flagsImageView != null) {
				boolean other = appData.currentSelectedStation.id_station != AppData.BEACH_CARCAVELOS;
				flagsImageView.setHidden(other);
				flagsLabel.setHidden(other);
			}
		}
		
	}
	
	
	/**
	 * For each dealer, adds a name row to the flags panel, a 1 px grey rule under it and a 0.8 cm
	 * flag icon at its right. It then adds one flag strip with label, on the sensor container for
	 * phones and on the first window view for tablets. update calls this only while flagsImageView
	 * is null.
	 */
	public void createAndShowBeachMap() {

		offset = beachMapView.frame.pY + beachMapView.frame.sY;

		int numberOfDealers = appData.currentSelectedStation.listOfFlagDealers.size();
			
		for (int j=0 ; j< numberOfDealers; j++)  {
		
			cFlagDealer dealer = (cFlagDealer)appData.currentSelectedStation.listOfFlagDealers.elementAt(j);
			
			appData.log("name -> ["+dealer.name+"]");

			// Each dealer overwrites currentFlag, so after the loop it holds the last dealer's
			// code, which picks the strip image below; with no dealers it keeps its earlier value.
			currentFlag = dealer.currentFlag;
			
			/*
			 * Create flag mark
			 */
			
			int x1 = appData.pixelsFrom_cm(0.2);
			// Rows are 1 cm apart from 1.8 cm down, e.g. the third dealer (j=2) sits at 1.8 cm
			// plus twice the 1 cm pixel value.
			int y1 = appData.pixelsFrom_cm(1.8) + j*appData.pixelsFrom_cm(1.0);
			int x2 = flagsInfoScrollViewContainer.frame.sX;
			int y2 = appData.pixelsFrom_cm(0.4);
			
			CGRect tempFrameX = new CGRect();
			tempFrameX.CGRectMake(x1, y1, x2, y2);

			UITextView dealerNameTextView = new UITextView(appData);
			dealerNameTextView.initWithFrame(tempFrameX, dealer.name);
			dealerNameTextView.textViewArea.setIncludeFontPadding(false);
			dealerNameTextView.setFontSize(appData.pixelsFrom_cm(0.25));
			dealerNameTextView.textViewArea.setTypeface(appData.currentFontRegular);
			dealerNameTextView.setFontColor(Color.rgb(92, 90, 90));
			dealerNameTextView.setBackgroundColor(Color.TRANSPARENT);
			dealerNameTextView.textViewArea.setGravity(Gravity.LEFT);
			flagsSubView.addView(dealerNameTextView);

			x1 = appData.pixelsFrom_cm(0.2);
			y1 = dealerNameTextView.frame.pY + dealerNameTextView.frame.sY;
			x2 = (int)((double)flagsInfoView.frame.sX - 2.0*x1);
			
			tempFrameX = new CGRect();
			tempFrameX.CGRectMake(x1, y1, x2, 1);

			UIView lineView = new UIView(appData);
			lineView.initWithFrame(tempFrameX);
			
			lineView.setBackground(Color.LTGRAY);
			flagsSubView.addUIView(lineView);

			CGRect flagFrame = new CGRect();
			BitmapDrawable bFlag;
			
			appData.log("currentFlag ----> ["+currentFlag+"]");
			
			switch (currentFlag) {
				case 0:
					bFlag =((BitmapDrawable)appData.delegate.getResources().getDrawable(R.drawable.info_bandeira_verde));
					break;
				case 1:
					bFlag =((BitmapDrawable)appData.delegate.getResources().getDrawable(R.drawable.info_bandeira_verde));			
					break;
				case 2:
					bFlag =((BitmapDrawable)appData.delegate.getResources().getDrawable(R.drawable.info_bandeira_amarela));			
					break;
				case 3:
					bFlag =((BitmapDrawable)appData.delegate.getResources().getDrawable(R.drawable.info_bandeira_vermelha));
					break;
				case 4:
					bFlag =((BitmapDrawable)appData.delegate.getResources().getDrawable(R.drawable.info_bandeira_sem_vigilancia));
					break;
			default:
					bFlag =((BitmapDrawable)appData.delegate.getResources().getDrawable(R.drawable.info_bandeira_sem_vigilancia));			
			}

			bFlag.getBitmap().getHeight();
			bFlag.getBitmap().getWidth();
			
			int bsizeX = appData.pixelsFrom_cm(0.8);
			int bsizeY = appData.pixelsFrom_cm(0.8);
			
			// Right-aligned with a 0.2 cm margin; width and height are both 0.8 cm, so using
			// bsizeY here is equivalent.
			int x = appData.sideView.width - bsizeY - appData.pixelsFrom_cm(0.2); 
			// The icon's bottom sits 0.1 cm above the bottom of the name label, just over the
			// rule.
			int y = dealerNameTextView.frame.pY + dealerNameTextView.frame.sY - bsizeY - appData.pixelsFrom_cm(0.1);
			flagFrame.CGRectMake(x, y, bsizeX, bsizeY);
			// The field is replaced on each pass, so after the loop it refers to the last dealer's
			// icon, the one updateFlagImagesAndLabels later changes.
			dealerFlagImageView = new UIImageView(appData);
			
			switch (currentFlag) {
				case 0:
					dealerFlagImageView.initWithFrame(flagFrame, R.drawable.empty);
					break;
				case 1:
					dealerFlagImageView.initWithFrame(flagFrame, R.drawable.info_bandeira_verde);			
					break;
				case 2:
					dealerFlagImageView.initWithFrame(flagFrame, R.drawable.info_bandeira_amarela);			
					break;
				case 3:
					dealerFlagImageView.initWithFrame(flagFrame, R.drawable.info_bandeira_vermelha);
					break;
				case 4:
					dealerFlagImageView.initWithFrame(flagFrame, R.drawable.info_bandeira_sem_vigilancia);
					break;
			default:
				dealerFlagImageView.initWithFrame(flagFrame, R.drawable.info_bandeira_sem_vigilancia);			
			}
			
			flagsSubView.addView(dealerFlagImageView);
			
		}
		
		CGRect flagFrame = new CGRect();
		
		int x = 0;
		int y = 0;
		int x2 = 0;
		int y2 = 0;
		int bsizeX = 0;
		int bsizeY = 0;
		
		// On phones the strip sits on the bottom edge of beachMapView inside the scrolling
		// container; on tablets it is larger and placed against screenHeight plus statusBarHeight.
		if (appData.isPhone) {
			bsizeX = appData.pixelsFrom_cm(3.25);
			bsizeY = appData.pixelsFrom_cm(0.8125);
			
			y = beachMapView.frame.pY + beachMapView.frame.sY - bsizeY;
		} else {
			bsizeX = appData.pixelsFrom_cm(4.25);
			bsizeY = appData.pixelsFrom_cm(1.0);

			y = appData.screenHeight + appData.statusBarHeight - bsizeY;
		}

		x = 0;
		
		flagFrame.CGRectMake(x, y, bsizeX, bsizeY);
		flagsImageView = new UIImageView(appData);

		int imgRes = R.drawable.bandeira_verde;

		appData.log("currentFlag ----> 2 ["+currentFlag+"]");

		// The strip uses the bandeira_* drawables, while the dealer icons use the info_bandeira_*
		// set.
		switch (currentFlag) {
			case 0:
				imgRes = R.drawable.empty;
				break;
			case 1:
				imgRes = R.drawable.bandeira_verde;			
				break;
			case 2:
				imgRes = R.drawable.bandeira_amarela;			
				break;
			case 3:
				imgRes = R.drawable.bandeira_vermelha;
				break;
			case 4:
				imgRes = R.drawable.bandeiras_sem_vigilancia;
				break;	
			default:
				imgRes = R.drawable.bandeiras_sem_vigilancia;
		}
		
		flagsImageView.initWithFrame(flagFrame, imgRes);
		// Click code 846 identifies a tap on the flag strip.
		flagsImageView.setClickable(846, null);
		flagsImageView.setBackground(Color.TRANSPARENT);
			
		if (appData.isPhone) {
			sensorContainer.addView(flagsImageView);
		} else {
			appData.delegate.cWindowFirstView.addView(flagsImageView);
		}
		
		if (appData.isPhone) {
			x = appData.pixelsFrom_cm(0.85);
			x2 = appData.pixelsFrom_cm(3.0);
			// Centres the 0.25 cm label on the strip, then raises it 0.05 cm; x starts 0.85 cm in
			// on phones and 1.1 cm on tablets.
			y = y + bsizeY/2 - appData.pixelsFrom_cm(0.25)/2 - appData.pixelsFrom_cm(0.05);
			y2 = appData.pixelsFrom_cm(0.25);
		} else {
			x = appData.pixelsFrom_cm(1.1);
			x2 = appData.pixelsFrom_cm(3.0);
			y = y + bsizeY/2 - appData.pixelsFrom_cm(0.25)/2 - appData.pixelsFrom_cm(0.05);
			y2 = appData.pixelsFrom_cm(0.25);
		}
		
		CGRect tempFrame = new CGRect();
		tempFrame.CGRectMake(x, y, x2, y2);

		flagsLabel = new UITextView(appData);
		flagsLabel.initWithFrame(tempFrame, localization.FLAG_INFO);
		flagsLabel.textViewArea.setIncludeFontPadding(false);
		if (appData.isPhone) {
			flagsLabel.setFontSize(appData.pixelsFrom_cm(0.2));
		} else {
			flagsLabel.setFontSize(appData.pixelsFrom_cm(0.24));
		}
		flagsLabel.textViewArea.setTypeface(appData.currentFontRegular);
		flagsLabel.setFontColor(Color.WHITE);
		flagsLabel.setBackgroundColor(Color.TRANSPARENT);
		flagsLabel.textViewArea.setGravity(Gravity.LEFT);
		if (appData.isPhone) {
			sensorContainer.addView(flagsLabel);
		} else {
			appData.delegate.cWindowFirstView.addView(flagsLabel);
		}

	}
	
	/**
	 * Maps currentFlag twice: to info_bandeira_* for the last dealer icon and the special
	 * station's map marker, then to bandeira_* for the strip. It needs createAndShowBeachMap to
	 * have run and flagMarker to exist.
	 */
	void updateFlagImagesAndLabels() {

		int imgRes = R.drawable.bandeira_verde;

		appData.log("currentFlag -> 3 ["+currentFlag+"]");

		switch (currentFlag) {
			case 0:
				imgRes = R.drawable.empty;
				break;
			case 1:
				imgRes = R.drawable.info_bandeira_verde;			
				break;
			case 2:
				imgRes = R.drawable.info_bandeira_amarela;			
				break;
			case 3:
				imgRes = R.drawable.info_bandeira_vermelha;
				break;
			case 4:
				imgRes = R.drawable.info_bandeira_sem_vigilancia;
				break;	
			default:
				imgRes = R.drawable.info_bandeira_sem_vigilancia;
		}

		dealerFlagImageView.setImage(imgRes);

		// The map marker gets the same resource as the dealer icon, including the empty drawable
		// for code 0.
		appData.specialStation.flagMarker.setIcon(
			    BitmapDescriptorFactory.fromResource(imgRes));

		appData.log("APF: updateFlagImagesAndLabels:"+currentFlag);
		
		
		imgRes = R.drawable.bandeira_verde;			

		switch (currentFlag) {
			case 0:
				imgRes = R.drawable.empty;
				break;
			case 1:
				imgRes = R.drawable.bandeira_verde;			
				break;
			case 2:
				imgRes = R.drawable.bandeira_amarela;			
				break;
			case 3:
				imgRes = R.drawable.bandeira_vermelha;
				break;
			case 4:
				imgRes = R.drawable.bandeiras_sem_vigilancia;
				break;	
			default:
				imgRes = R.drawable.bandeiras_sem_vigilancia;
		}

		flagsImageView.setImage(imgRes);

	}
	
	/**
	 * Hides the flags panel and shows the station's search text. For the special station it builds
	 * the flag strip on first use and starts the services check. It then lays out one visible tile
	 * per sensor and hides the rest.
	 */
	void update() {

		hideFlagsInfoView();
		
		Station tempStation = appData.currentSelectedStation;

		appData.searchLupeView.leftStatusString.setText(tempStation.searchField);
		appData.log("SensorView : "+tempStation.name+" -> totalSensors: "+tempStation.totalSensors );

		if (appData.currentSelectedStation.id_station == AppData.BEACH_CARCAVELOS) {
		
			// The null check builds the strip only once; later calls keep it and just re-check
			// services.
			if (flagsImageView == null) createAndShowBeachMap();
			checkServices();
			
			// Both branches move the scroll container to the same top, below the red and search
			// bars.
			offset = appData.pixelsFrom_cm(appData.topRedBarHeight + appData.searchBarHeight);
			
			CGRect tempFrame = new CGRect();
			tempFrame.CGRectMake(scrollViewContainer.frame.pX, offset, scrollViewContainer.frame.sX, scrollViewContainer.frame.sY);
			scrollViewContainer.setFrame(tempFrame);
			
		} else {

			offset = appData.pixelsFrom_cm(appData.topRedBarHeight + appData.searchBarHeight);
			
			CGRect tempFrame = new CGRect();
			tempFrame.CGRectMake(scrollViewContainer.frame.pX, offset, scrollViewContainer.frame.sX, scrollViewContainer.frame.sY);
			scrollViewContainer.setFrame(tempFrame);

		}
		
		appData.log("SensorView tempStation.totalSensors: "+tempStation.totalSensors);

		// These appData counters are reset before the tiles are refreshed.
		appData.numberOfSensorsUpdated = 0;
		appData.foundSensorType500 = false;

		int position = 0;
		int line=0;

		int marginX = appData.outsideMargin;
		int marginY = appData.insideMargin;

		sizeX = (width - marginX*2 - marginY)/2;
		// Tiles are square here, unlike the 0.85 ratio in initialize, e.g. 175 by 175 with the
		// numbers traced there.
		int sizeY = sizeX;

		for (int i=0; i< tempStation.totalSensors ;i++) {
			SensorRepresentation sRepresentation = sensorRepresentation[i];
			Sensor sensorObject = tempStation.sensors[i];
			
			sRepresentation.sensorObject = sensorObject;
			
			appData.log("SensorView update: "+tempStation.name+" -> "+ sensorObject.description);
			
			// The tile's own frame object is changed in place and then passed back to setFrame.
			CGRect tempFrame3 = sRepresentation.cView.frame;
			if (position == 0) {
				tempFrame3.pX = marginX;
				tempFrame3.pY = marginY + marginY*(line) + sizeY*(line);
				tempFrame3.sX = sizeX;
				tempFrame3.sY = sizeY;
			} else {
				tempFrame3.pX = appData.sideView.width - sizeX - marginX;
				tempFrame3.pY = marginY + marginY*(line) + sizeY*(line);
				tempFrame3.sX = sizeX;
				tempFrame3.sY = sizeY;
			}
			
			sRepresentation.setFrame(tempFrame3);

			sRepresentation.sensorType = sensorObject.id_sensor_type;

			sRepresentation.updateSensor();
			
			sRepresentation.setHidden(false);
			
			sensorObject.updateCurrentValue();
			
			position++;
			if (position == 2) {
				position = 0;
				line++;
			}
			
		}

		// Hides leftover pool entries so tiles from a station with more sensors do not stay
		// visible.
		for (int n=tempStation.totalSensors; n < maxSensors; n++) {
			SensorRepresentation sRepresentation = sensorRepresentation[n];
			sRepresentation.setHidden(true);
		}
		
	}
	
	/**
	 * Runs the services status request on a new thread so the caller does not block; exceptions
	 * are only printed, and nothing here waits for the result.
	 */
	void checkServices() {

		appData.log(">>>>>>>>>>>>>>> >>>>< checkServices");
		
		Thread thread = new Thread(new Runnable() {
			public void run() {
				try { 
					appData.wwwUtil.checkServicesStatus();
				} catch (Exception e) {
					e.printStackTrace(); 
				}
			} 
		});
		thread.start();
		
	}
	
	/**
	 * Expects newline-separated values, where "1" on lines one to four switches on one service
	 * each. Flags are only ever set to true here, never cleared. Fewer than four lines throws
	 * inside the try, so flags set by earlier lines stay, and checkFlags is skipped.
	 */
	public void didFinishCheckServices(String strResultado) {
		
		appData.log("APF: didFinishCheckServices:"+strResultado);
		
		String [] values = strResultado.split("\n");
		if (values != null) {

			appData.log("APF: didFinishCheckServices: ["+values[0]+"]");

			try {
				if (values[0].equals("1")) appData.serviceActiveBeachShadesForHire = true;
				if (values[1].equals("1")) appData.serviceActiveSpecialParking = true;
				if (values[2].equals("1")) appData.serviceActiveRestaurants = true;
				if (values[3].equals("1")) appData.serviceActiveSmarLaterSystem = true;
			} catch (Exception e) {
				appData.log("didFinishCheckServices webservice failed: "+e);
				return;
			}

			appData.log("APF: didFinishCheckServices: appData.serviceActiveBeachShadesForHire ["+appData.serviceActiveBeachShadesForHire+"]");
			
		} else {
			appData.log("didFinishCheckServices webservice failed");
			return;
		}

		// The flag check is only chained after the four service values parse without error.
		checkFlags();
		
	}

	/**
	 * Requests the flag status on a new thread with argument 1; exceptions are only printed.
	 */
	void checkFlags() {

		appData.log(">>>>>>>>>>>>>>> >>>>< checkFlags");
		
		Thread thread = new Thread(new Runnable() {
			public void run() {
				try { 
					appData.wwwUtil.checkFlag(1);
				} catch (Exception e) {
					e.printStackTrace(); 
				}
			} 
		});
		thread.start();
		

	}

	void showFlagsInfoView () {
		
		appData.log(">>>>>>>>>>>>>>> >>>>< showFlagsInfoView");

		flagsInfoView.show();
		
	}

	void hideFlagsInfoView () {
		
		appData.log(">>>>>>>>>>>>>>> >>>>< hideFlagsInfoView");
		flagsInfoView.hide();
		
	}
	
	void updateSizes(SideView sideView) {
		
	}
	
	void resetScrolls() {
		
	}

	/**
	 * Refreshes tile values without changing their layout, and shows the second sensor's
	 * measurement time in the search bar.
	 */
	void updateMeasures() {
		
		Station tempStation = appData.currentSelectedStation;
		
		for (int i=0; i< tempStation.totalSensors ;i++) {
						
			SensorRepresentation sRepresentation = sensorRepresentation[i];
			
			Sensor sensorObject = tempStation.sensors[i];
			
			sRepresentation.sensorObject = sensorObject;
			
			// The second sensor's measurement time is shown in the search bar
			if (i == 1) {
				try {
					// For a timestamp of the form yyyy-MM-dd HH:mm:ss, characters 11 to 15 are
					// HH:mm; a shorter string throws, and the catch shows the full text instead.
					String shortTime = sensorObject.currentMeasurementTime.substring(11, 16);
					appData.searchLupeView.rightStatusString.setText(shortTime);
				} catch (Exception e) {
					appData.searchLupeView.rightStatusString.setText(sensorObject.currentMeasurementTime);
				}
			}

			sRepresentation.sensorType = sensorObject.id_sensor_type;
			
			sRepresentation.updateSensor();
			
			sRepresentation.setHidden(false);

		}
		
	}
	
	/**
	 * Parses only the first line of the result as the flag code; any later lines are ignored.
	 */
	public void didFinishCheckFlag(String strResultado) {
		
		appData.log("APF: didFinishCheckFlag:"+strResultado);
		
		String [] values = strResultado.split("\n");

		if (values != null) {
			String auxFlagValue = values[0];
			
			// A value that does not parse leaves currentFlag at 0, which the image switches map to
			// the empty drawable.
			currentFlag = 0;
			
			try {
				currentFlag = new Integer(auxFlagValue).intValue();	
			} catch (Exception e) {
				appData.log("didFinishCheckFlag webservice failed: auxFlagValue:"+auxFlagValue);
				return;
			}
			// Reached only after a successful parse; it needs the views from createAndShowBeachMap
			// and the special station's flag marker.
			updateFlagImagesAndLabels();
		} else {
			appData.log("didFinishCheckFlag webservice failed");
			return;
		}
		
	}	
}
