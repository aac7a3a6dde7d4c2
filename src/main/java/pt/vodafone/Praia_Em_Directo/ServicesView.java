/*
 * Manages the services panel, which holds a list of service rows plus four detail panels that
 * start hidden. initialize builds the full-size container and the detail panels. It must run
 * before initServices, which adds the list area to that container and reads its frame.
 * initServices builds the rows only once: a beach information row first, then one row for each
 * service enabled in appData, stacked without gaps. setHidden(false) decides each time it is
 * called whether to show every row or only the first, depending on whether the beach has special
 * services.
 */
package pt.vodafone.Praia_Em_Directo;

import android.graphics.Color;

public class ServicesView {

	AppData appData;
	cLocalization localization;

	UIView cView;

	UIView servicesView;
	/**
	 * These default geometry values are overwritten by initialize and then again by initServices.
	 */
	int top = 0;
	int left = 7;
	int width = 320;
	int height = 700;

	/**
	 * Mirrors the last setHidden call.
	 */
	boolean hiddenState = false;
	boolean viewIsCreated = false;
	/**
	 * Counts the filled slots in listOfServices. Slots are filled in order from 0, so loops up to
	 * totalServices never reach an empty slot.
	 */
	int totalServices = 0;

	/**
	 * Five slots: one for beach information plus one for each of the four optional services.
	 */
	ServicesItem[] listOfServices = new ServicesItem[5];

	UIImageView searchBackgroundImage;
	UIImageView searchWhiteImage;	
	UITextView currentBeachTextView;

	VConnectView vConnectView;
	RestaurantView restaurantView;
	ParkingView parkingView;
	ShadesView shadesView;

	ServicesView(AppData appData_) {
		appData = appData_;
		localization = appData.localization;
	}

	/**
	 * Sizes the container to the whole side view. Each detail panel is created, hidden and added
	 * to it, so callers can reveal one later through its own setHidden.
	 */
	void initialize() {
		
			left = 0;
			top = 0;
			width = appData.sideView.width;
			height = appData.sideView.height;

			cView = new UIView(appData);
			CGRect initFrame = new CGRect();
			initFrame.CGRectMake(left, top, width, height);
			cView.initWithFrame(initFrame);
			cView.setBackground(Color.WHITE);		
			
			
			// LOAD VConnectView
			// ------------------------------
			vConnectView = new VConnectView(appData);
			vConnectView.initialize();
			vConnectView.setHidden(true);
			cView.addUIView(vConnectView.cView);

			// LOAD Restaurnt View
			// ------------------------------
			restaurantView = new RestaurantView(appData);
			restaurantView.initialize();
			restaurantView.setHidden(true);
			cView.addUIView(restaurantView.cView);

			// LOAD Parking View
			// ------------------------------
			parkingView = new ParkingView(appData);
			parkingView.initialize();
			parkingView.setHidden(true);
			cView.addUIView(parkingView.cView);

			// LOAD Shades View
			// ------------------------------
			shadesView = new ShadesView(appData);
			shadesView.initialize();
			shadesView.setHidden(true);
			cView.addUIView(shadesView.cView);
		
	}

	void initServices() {

		appData.log("Services View initServices");

		// Makes repeated calls do nothing, so rows are not duplicated and totalServices cannot
		// grow past the five slots.
		if (viewIsCreated) {

			appData.log("Services View already created views -> going to return");

			return;
		}

		left = 0;
		// The list area starts 0.3 cm down and is made 0.3 cm shorter, so its bottom still matches
		// the side view.
		top = appData.pixelsFrom_cm(0.3);
		width = appData.sideView.width;
		height = appData.sideView.height - top;

		viewIsCreated = true;

		servicesView = new UIView(appData);
		CGRect initFrame = new CGRect();
		initFrame.CGRectMake(left, top, width, height);
		servicesView.initWithFrame(initFrame);
		servicesView.setBackground(Color.WHITE);
		cView.addUIView(servicesView);

		// boxOffset (1 cm) is each row's height and also the imageBoxSize passed to the row, and
		// boxOffsetY (1.5 cm) is the first row's y inside the list area.
		int boxOffset = appData.pixelsFrom_cm(1.0);
		int boxOffsetY = appData.pixelsFrom_cm(1.5);
		
		//--------------------------------------------------------------//
		// Beach information 
		//--------------------------------------------------------------//
		initFrame.CGRectMake(0, boxOffsetY, cView.frame.sX, boxOffset);
		ServicesItem serviceItem = new ServicesItem(appData, initFrame);
		serviceItem.initView(1, "servicos_info", localization.BEACH_ITEM_INFO,
				boxOffset, 801);
		servicesView.addUIView(serviceItem.cView);
		listOfServices[0] = serviceItem;
		totalServices++;

		//--------------------------------------------------------------//
		// Shades 
		//--------------------------------------------------------------//
		int n = 0;
		if (appData.serviceActiveBeachShadesForHire) {
			initFrame.CGRectMake(0, boxOffsetY + (n + 1) * boxOffset,
					cView.frame.sX, boxOffset);
			serviceItem = new ServicesItem(appData, initFrame);
			serviceItem.initView(1, "services_shides",
					localization.MAIN_MENU_SHADES, boxOffset, 827);
			 servicesView.addUIView(serviceItem.cView);
			 listOfServices[n + 1] = serviceItem;
			 totalServices++;
			 n++;
		}

		//--------------------------------------------------------------//
		// Parking	 
		//--------------------------------------------------------------//
		if (appData.serviceActiveSpecialParking) {
			initFrame.CGRectMake(0, boxOffsetY + (n + 1) * boxOffset,
					cView.frame.sX, boxOffset);
			serviceItem = new ServicesItem(appData, initFrame);
			serviceItem.initView(1, "services_parking",
					localization.MAIN_MENU_PARKING, boxOffset, 828);
			servicesView.addUIView(serviceItem.cView);
			listOfServices[n + 1] = serviceItem;
			totalServices++;
			n++;
		}

		//--------------------------------------------------------------//
		// Restaurant	 
		//--------------------------------------------------------------//
		if (appData.serviceActiveRestaurants) {
			initFrame.CGRectMake(0, boxOffsetY + (n + 1) * boxOffset,
					cView.frame.sX, boxOffset);
			serviceItem = new ServicesItem(appData, initFrame);
			serviceItem.initView(1, "services_restaurant",
					localization.MAIN_MENU_RESTAURANT, boxOffset, 829);
			servicesView.addUIView(serviceItem.cView);
			listOfServices[n + 1] = serviceItem;
			totalServices++;
			n++;
		}

		//--------------------------------------------------------------//
		// Vconnec	 
		//--------------------------------------------------------------//
		if (appData.serviceActiveSmarLaterSystem) {
			initFrame.CGRectMake(0, boxOffsetY + (n + 1) * boxOffset,
					cView.frame.sX, boxOffset);
			serviceItem = new ServicesItem(appData, initFrame);
			serviceItem.initView(1, "services_vconnect",
					localization.MAIN_MENU_VCONNECT, boxOffset, 830);
			servicesView.addUIView(serviceItem.cView);
			listOfServices[n + 1] = serviceItem;
			totalServices++;
		}

		// The panel ends up hidden after building, and setHidden(false) later picks which rows to
		// show.
		setHidden(true);

	}

	/**
	 * These two methods toggle only the list area, leaving the container and the detail panels as
	 * they are.
	 */
	void hideServices() {
		servicesView.hide();
	}

	void showServices() {
		servicesView.show();
	}

	void setHidden(boolean hidden) {

		appData.log("setHidden ----- [" + hidden + "]");

		if (hidden) {

			hiddenState = true;
			cView.hide();
		} else {
			hiddenState = false;

			// This is asked on every show, so the visible rows follow the beach that is current
			// when the panel is shown.
			Boolean beachHasServices = appData.doesTheBeachHasSpecialServices();

			appData.log("beachHasServices ------> [" + beachHasServices + "]");

			if (beachHasServices) {

				for (int n = 0; n < totalServices; n++) {

					listOfServices[n].cView.show();

				}

			} else {

				// With no special services, only slot 0 (beach information) is shown. The other
				// rows are hidden but keep their places, so no gap is closed.
				for (int n = 0; n < totalServices; n++) {

					ServicesItem serviceItem = listOfServices[n];

					if (n == 0) {
						serviceItem.cView.show();
					} else {
						serviceItem.cView.hide();
					}
				}

			}

			cView.show();
		}
	}

}
