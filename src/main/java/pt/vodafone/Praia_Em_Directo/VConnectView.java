/*
 * Drives a vConnect screen as a small step machine: loadScreen picks the first step from
 * appData.lastSucessfullUserType, and gotoStep clears cView, redraws the back header and then
 * builds the page for the current step. For user type "1" a device list is fetched on a background
 * thread and drawn by finishedGetDevicesInfo; processDeviceClick stores the tapped device in
 * currentDevice, and processDeviceAction shows either an assign form or the holder's stored
 * details. assignDevice and returnDevice send their requests on worker threads, and
 * finishedAssignDevice and finishedReturnDevice read the first line of the reply to move to a
 * confirmation step or show an error dialog. initialize must run first, because it creates cView
 * and the phone-number input filter.
 */
package pt.vodafone.Praia_Em_Directo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VConnectView {

	/**
	 * Shared application state: it holds the screen size, the unit conversion pixelsFrom_cm, the
	 * selected station's device list, the network helper and the current screen id read by
	 * backPressed.
	 */
	AppData appData;
	cLocalization localization;

	UIView cView;
	UIScrollView scrollViewContainer;

	WebView mWebView;
	RelativeLayout.LayoutParams mWebViewParameters;

	UITextView titleLabel;
	UITextView infoLabel;

	UIImageView backImageView;
	UIImageView backButtonOverlay;

	/**
	 * Starting geometry only; initialize overwrites left, top, width and height before anything is
	 * drawn.
	 */
	int top = 0;
	int left = 7;
	int width = 320;
	int height = 700;

	/**
	 * Mirrors the last value passed to setHidden so that other code can read the visibility
	 * without asking cView.
	 */
	boolean hiddenState = false;

	/**
	 * Holds -1 until loadScreen or a later handler sets one of the STEP_ constants; gotoStep does
	 * nothing after the header for any other value.
	 */
	int step = -1;
	/**
	 * Step ids that gotoStep switches on; the two INFO steps also decide which phone number
	 * showDeviceActionInfo prints.
	 */
	static final int STEP_VCONNECT_USER = 0;
	static final int STEP_VCONNECT_DEVICE_LIST = 1;
	static final int STEP_VCONNECT_DEVICE_ACTION = 2;
	static final int STEP_VCONNECT_DEVICE_ASSIGN_INFO = 3;
	static final int STEP_VCONNECT_DEVICE_RETURN_INFO = 4;

	UIScrollView devicesScrollView;
	UIView subView;

	UIView myView;

	UITextView nameLabel;
	UITextView nameValueLabel;

	UITextView phoneNumberLabel;
	UITextView phoneNumberValueLabel;

	UIImageView confirmImageView;
	UITextView confirmLabel;

	UIView separatorView;

	UIView shadeBackground;
	UITextView infoConfirmLabel;

	/**
	 * Set only by processDeviceClick; processDeviceAction, showDeviceActionInfo and the assign and
	 * return requests all read its id, so they must not run before a row has been tapped.
	 */
	VconnectDevice currentDevice= null;

	UITextView smsMessageLabel;
	UITextView phoneNumberInfoLabel;

	EditTextView nameTextField;
	EditTextView phoneNumberTextField;

	/**
	 * Scratch values reused to build the smaller hint text for each edit field in
	 * processAssignDevice.
	 */
	SpannableString editTextSpan;
	String editTextString;

	/**
	 * Built once in initialize and attached only to the phone-number field.
	 */
	InputFilter filter;

	VConnectView(AppData newAppData) {
		appData = newAppData;
		localization = appData.localization;
	}

	/**
	 * cView sits 1.8 cm below the top of the screen, spans the side view's width and fills the
	 * remaining screen height; for example, a 1920 px screen with 1.8 cm equal to 200 px gives a
	 * height of 1720 px.
	 */
	void initialize() {
		cView = new UIView(appData);

		left = 0;
		top = appData.pixelsFrom_cm(1.8);

		width = appData.sideView.width;
		height = appData.screenHeight - top;

		CGRect rect = new CGRect();
		rect.CGRectMake(left, top, width, height);
		cView.initWithFrame(rect);
		cView.setBackground(Color.WHITE);

		// Rebuilds each inserted chunk keeping only digits and '+'; for example, typing or pasting
		// "+12 34a" inserts "+1234", and a chunk with none of these characters inserts nothing.
		filter = new InputFilter() {
			public CharSequence filter(CharSequence source, int start, int end,	Spanned dest, int dstart, int dend) {
				String result = "";

				for (int i = start; i < end; i++) {
					char c = source.charAt(i);

					// The whitespace test is redundant with the digit and '+' test that follows,
					// but it keeps the two rules apart.
					if (!Character.isWhitespace(c)) { // prevent spaces from being
														// entered
						if (Character.isDigit(c)
								|| c == '+') { // only allow digits and '+' to be entered
							result += c;
						}
					}
				}
				return result;
			}
		};
	}

	/**
	 * A null user type, or any value other than "1", opens the information page; only "1" opens
	 * the device list.
	 */
	void loadScreen() {

		appData.log("vConncet loadScreen lastSucessfullUserType [" + appData.lastSucessfullUserType + "]");
		
		
		if (appData.lastSucessfullUserType == null){
			appData.log("vConncet loadScreen User");
    		
    		step = STEP_VCONNECT_USER;
    		gotoStep();
    	}else if (appData.lastSucessfullUserType.equals("1")){
    		appData.log("vConncet loadScreen Dealer");
    		
    		step = STEP_VCONNECT_DEVICE_LIST;
    		gotoStep();
    	}else{
    		appData.log("vConncet loadScreen User");
    		
    		step = STEP_VCONNECT_USER;
    		gotoStep();
    	}
	}

	/**
	 * Only the two screen ids below react to back: both return to the vConnect screen and rerun
	 * loadScreen, which chooses the step again from the user type. Any other screen id is ignored
	 * here.
	 */
	void backPressed() {
		appData.log("backPressed [" +  appData.currentScreen + "]");
		switch (appData.currentScreen) {
		case 929:
			appData.currentScreen = AppData.VIEW_SERVICES_VCONNECT_SCREEN;
			loadScreen();
			break;
		case 930:
			appData.currentScreen = AppData.VIEW_SERVICES_VCONNECT_SCREEN;
			loadScreen();
			break;
		default:
			break;

		}
	}

	/**
	 * Every step starts from an empty container, so the views of the previous step are dropped
	 * before the new ones are added.
	 */
	void gotoStep() {

		cView.container.removeAllViews();

		// The header must come before the step builders because they take their left margin from
		// backImageView.frame.pX.
		showTopHeader();

		appData.log("vConncet loadScreen gotoStep [" + step + "]");
		switch (step) {
		case STEP_VCONNECT_USER:
			showVConnectInfo();
			break;
		case STEP_VCONNECT_DEVICE_LIST:
			// This step only starts the request and returns, so the page shows just the header
			// until finishedGetDevicesInfo draws the list.
			getDevicesInfoFromWeb();
			break;
		case STEP_VCONNECT_DEVICE_ACTION:
			processDeviceAction();
			break;
		case STEP_VCONNECT_DEVICE_ASSIGN_INFO:
			showDeviceActionInfo(localization.VCONNECT_DEVICE_ASSIGN_CONFIRMED);
			break;
		case STEP_VCONNECT_DEVICE_RETURN_INFO:
			showDeviceActionInfo(localization.VCONNECT_DEVICE_RETURN_CONFIRMED);
			break;
		}
	}

	/**
	 * The request runs off the calling thread and nothing is returned here; any exception is
	 * printed and otherwise dropped, so a failed request leaves the page showing only the header.
	 */
	void getDevicesInfoFromWeb() {
		Thread wwwThread = new Thread(new Runnable() {
			public void run() {
				try {
					appData.wwwUtil.getVconncetDevicesStatus();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		wwwThread.start();
	}

	/**
	 * Parses one device per line, with tab-separated fields id, user name, phone number,
	 * reservation date and an occupied flag where "0" means free and any other value means
	 * occupied. The station's list is emptied first, so a reply with no valid lines leaves an
	 * empty list.
	 */
	void finishedGetDevicesInfo(String resultString) {
		String[] allLines = resultString.split("\n");
		appData.currentSelectedStation.listOfVconncetDevices.removeAllElements();
		VconnectDevice deviceItem = null;
		boolean newDeviceFound = false;

		for (int i = 0; i < allLines.length; i++) {
			// A line such as "7<TAB>Ana<TAB>912345678<TAB>2020-01-01<TAB>1" becomes device 7,
			// occupied.
			String[] firstSpiltStrings = allLines[i].split("\t");
			// This loop builds the same device from fields 0 to 4 once per field, so a five-field
			// line is parsed five times and the item left from the last pass is the one kept.
			for (int j = 0; j < firstSpiltStrings.length; j++) {
				deviceItem = new VconnectDevice();
				try {
					// A non-numeric or empty id throws here, and a line with fewer than five
					// fields throws on a later index; both land in the catch and the line is
					// skipped.
					deviceItem.deviceID = Integer.parseInt(firstSpiltStrings[0]);
					newDeviceFound = true;

					deviceItem.username = firstSpiltStrings[1];
					deviceItem.phoneNumber = firstSpiltStrings[2];
					deviceItem.reservationDate = firstSpiltStrings[3];
					if (firstSpiltStrings[4].equals("0")) {
						deviceItem.occupied = false;
					} else {
						deviceItem.occupied = true;
					}
				} catch (Exception e) {
					newDeviceFound = false;
				}
			}

			// The flag is cleared after each add so that the outcome of one line cannot carry over
			// to the next.
			if (newDeviceFound == true) {
			    if (deviceItem != null){
	                appData.currentSelectedStation.listOfVconncetDevices.add(deviceItem);
			    }
			    	
				newDeviceFound = false;
			}
		}

		// Draws the list straight after parsing; this is the only place in this class where
		// showDeviceList is called.
		showDeviceList();
	}

	/**
	 * Draws a small back arrow and lays a larger invisible tap area over it; gotoStep calls this
	 * method for every step.
	 */
	void showTopHeader() {
		int imageX = 0;
		int imageY = 0;
		int imageSX = 0;
		int imageSY = 0;

		// back
		imageX = appData.pixelsFrom_cm(0.3);
		imageY = appData.pixelsFrom_cm(0.1);
		imageSY = appData.pixelsFrom_cm(0.3);
		// The arrow is half as wide as it is tall: 0.3 cm high and 0.15 cm wide.
		imageSX = (imageSY / 2);
		CGRect backRect = new CGRect();
		backRect.CGRectMake(imageX, imageY, imageSX, imageSY);
		backImageView = new UIImageView(appData);
		backImageView.initWithFrame(backRect, R.drawable.back_gray);
		backImageView.setBackground(Color.TRANSPARENT);
		cView.addView(backImageView);

		// back overlay
		int backOverlayX = appData.pixelsFrom_cm(0.2);
		int backOverlayY = 0;
		// The tap area is 8% of cView's height and 20/38 of that as wide; for example, a 1000 px
		// tall cView gives an 80 by 42 px target.
		int backOverlaySY = (int) (cView.frame.sY * 0.08);
		int backOverlaySX = (backOverlaySY * 20) / 38;

		CGRect backOverlayRect = new CGRect();
		backOverlayRect.CGRectMake(backOverlayX, backOverlayY, backOverlaySX, backOverlaySY);
		backButtonOverlay = new UIImageView(appData);
		backButtonOverlay.initWithFrame(backOverlayRect, R.drawable.empty);

		// The overlay is built a second time; only this second, clickable instance is added to
		// cView.
		backButtonOverlay = new UIImageView(appData);
		backButtonOverlay.initWithFrame(backOverlayRect, R.drawable.empty);
		backButtonOverlay.setClickable(802, null);

		cView.addView(backButtonOverlay);

	}

	/**
	 * Builds the information page: a right-aligned title, a grey rounded panel, an embedded video
	 * web view and an HTML web view with the localized info text filling the rest of the panel.
	 */
	void showVConnectInfo() {

		int currentX = 0;
		int currentY = 0;
		int currentSX = appData.sideView.width;
		int currentSY = appData.pixelsFrom_cm(0.3);

		// title
		currentY = appData.pixelsFrom_cm(0.1);
		currentX = 0;
		currentSX = appData.sideView.width - appData.pixelsFrom_cm(0.3);
		CGRect titleRect = new CGRect();
		titleRect.CGRectMake(currentX, currentY, currentSX, currentSY);
		titleLabel = new UITextView(appData);
		titleLabel.initWithFrame(titleRect,	localization.MAIN_MENU_VCONNECT.toUpperCase());
		titleLabel.textViewArea.setIncludeFontPadding(false);
		titleLabel.setFontSize(appData.pixelsFrom_cm(0.25));
		titleLabel.textViewArea.setTypeface(appData.currentFontRegular);
		titleLabel.setFontColor(Color.rgb(92, 90, 90));
		titleLabel.setBackgroundColor(Color.TRANSPARENT);
		titleLabel.textViewArea.setGravity(Gravity.RIGHT);
		cView.addView(titleLabel);

		currentY += currentSY;

		// my area
		currentX = appData.pixelsFrom_cm(0.3);

		currentY += appData.pixelsFrom_cm(0.2);

		currentSX = appData.sideView.width - (2 * currentX);
		// The panel runs from just below the title down to 0.5 cm above the bottom of cView's
		// area, measured from the screen height minus top.
		currentSY = appData.screenHeight - top - appData.pixelsFrom_cm(0.5);

		int myViewY = currentY;
		int myViewSY = currentSY;

		myView = new UIView(appData);
		CGRect myViewRect = new CGRect();
		myViewRect.CGRectMake(currentX, currentY, currentSX, currentSY);
		myView.initWithFrame(myViewRect);
		myView.setBackground(Color.rgb(235, 235, 235));

		GradientDrawable myViewGradientDrawable = new GradientDrawable();
		myViewGradientDrawable.setShape(GradientDrawable.RECTANGLE);
		myViewGradientDrawable.setColor(Color.rgb(235, 235, 235));
		myViewGradientDrawable.setStroke(3, Color.TRANSPARENT);
		myViewGradientDrawable.setCornerRadius(15);
		myView.container.setBackground(myViewGradientDrawable);

		cView.addUIView(myView);

		// youtube video
		int imageX = 0;

		imageX = appData.pixelsFrom_cm(0.5);
		currentY += appData.pixelsFrom_cm(0.3);
		currentSY = 0;

		currentSX = cView.frame.sX - imageX - imageX;

		// The video is 3 cm tall on phones and 4 cm on other devices, and as wide as cView less
		// 0.5 cm on each side.
		if (appData.isPhone == true) {
			currentSY = appData.pixelsFrom_cm(3);
		} else {
			currentSY = appData.pixelsFrom_cm(4);
		}

		mWebView = new android.webkit.WebView(appData.delegate);
		mWebViewParameters = new RelativeLayout.LayoutParams(currentSX,
				currentSY);
		mWebViewParameters.topMargin = currentY;
		mWebViewParameters.leftMargin = imageX;
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.setBackgroundColor(Color.TRANSPARENT);
		// JavaScript is required by the embedded player; the WebViewClient keeps link navigation
		// inside this web view.
		mWebView.setWebViewClient(mWebviewclient);
		cView.container.addView(mWebView, mWebViewParameters);

		mWebView.setWebChromeClient(new WebChromeClient());
		mWebView.getSettings().setJavaScriptEnabled(true);
		// An initial scale of 1 together with overview mode and a wide viewport makes the page
		// zoom out to fit the web view's width.
		mWebView.setInitialScale(1);
		mWebView.getSettings().setLoadWithOverviewMode(true);
		mWebView.getSettings().setUseWideViewPort(true);

		mWebView.loadUrl("https://www.youtube.com/embed/DzvojD-UxG8");

		// info
		WebView infoWebView = new WebView(appData.delegate);
		infoWebView.setBackgroundColor(Color.TRANSPARENT);
		// The text lines up with the back arrow on the left and keeps the same margin on the
		// right.
		currentX = backImageView.frame.pX;
		currentY += currentSY + appData.pixelsFrom_cm(0.2);
		currentSX = cView.frame.sX - (currentX + currentX);
		currentSY = cView.frame.sY;
		// fills the rest of the grey area below the video
		RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(currentSX, myViewSY - currentY + myViewY);
		layoutParams2.topMargin = currentY;
		layoutParams2.leftMargin = currentX;
		cView.container.addView(infoWebView, layoutParams2);

		// The localized text is inserted into the body as raw HTML, so any markup in it is
		// rendered.
		infoWebView.loadData("<html><body>" + localization.VCONNECT_INFO	+ "</body></html>", "text/html; charset=utf-8", "utf-8");
	}

	/**
	 * Draws the device list inside a scroll view that fills cView below the title, with one 80 px
	 * row per device in list order.
	 */
	void showDeviceList() {

		int currentX = 0;
		int currentY = 0;
		int currentSX = appData.sideView.width;
		int currentSY = appData.pixelsFrom_cm(0.3);

		// title
		currentY = appData.pixelsFrom_cm(0.1);
		currentX = 0;
		currentSX = appData.sideView.width - appData.pixelsFrom_cm(0.3);
		CGRect titleRect = new CGRect();
		titleRect.CGRectMake(currentX, currentY, currentSX, currentSY);
		titleLabel = new UITextView(appData);
		titleLabel.initWithFrame(titleRect,	localization.VCONNECT_DEVICE_LIST.toUpperCase());
		titleLabel.textViewArea.setIncludeFontPadding(false);
		titleLabel.setFontSize(appData.pixelsFrom_cm(0.25));
		titleLabel.textViewArea.setTypeface(appData.currentFontRegular);
		titleLabel.setFontColor(Color.rgb(92, 90, 90));
		titleLabel.setBackgroundColor(Color.TRANSPARENT);
		titleLabel.textViewArea.setGravity(Gravity.RIGHT);

		cView.addView(titleLabel);

		// The list starts 0.4 cm below the bottom of the title.
		currentY = titleLabel.frame.pY + titleLabel.frame.sY + appData.pixelsFrom_cm(0.4);

		// create devices list
		currentSX = appData.sideView.width;
		
		currentSY = cView.frame.sY - currentY;
		devicesScrollView = new UIScrollView(appData);
		CGRect devicesScrollViewRect = new CGRect();
		devicesScrollViewRect.CGRectMake(0, currentY, currentSX, currentSY);

		devicesScrollView.initWithFrame(devicesScrollViewRect);
		devicesScrollView.setBackground(Color.WHITE);
		cView.addUIScrollView(devicesScrollView);

		subView = new UIView(appData);
		int vSX = devicesScrollView.frame.sX;
		// The content is at least as tall as the scroll view, and taller when the rows need it;
		// for example, 12 devices need 960 px, so in an 800 px scroll view the list scrolls.
		int vSY = Math.max(devicesScrollView.frame.sY, appData.currentSelectedStation.listOfVconncetDevices.size() * 80);

		CGRect subViewRect = new CGRect();
		subViewRect.CGRectMake(0, 0, vSX, vSY);
		subView.initWithFrame(subViewRect);
		subView.setBackground(Color.WHITE);
		devicesScrollView.addUIView(subView);

		subView.container.removeAllViews();

		int auxInt = 0;
		int auxInt2 = 0;
		String title = "";
		int heightCell = 80;
		VconnectDevice deviceItem;
		
		auxInt = appData.currentSelectedStation.listOfVconncetDevices.size();
		appData.log("auxInt >>>>>>> [" + auxInt + "]");
		
		auxInt2 = 0;
		for (int i = 0; i < auxInt; i++) {
			deviceItem = (VconnectDevice) appData.currentSelectedStation.listOfVconncetDevices.elementAt(i);

			title = "drawer_begin";
			currentSX = devicesScrollView.frame.sX;
			// Rows are stacked by their position: row 0 at 0 px, row 1 at 80 px, row 2 at 160 px.
			currentY = auxInt2 * heightCell;

			subViewRect.CGRectMake(0, currentY, currentSX, heightCell);
			VconnectDeviceItem deviceRow = new VconnectDeviceItem(appData,	subViewRect);
			// The loop index i is the device's position in listOfVconncetDevices, the same
			// position processDeviceClick looks up. The shown label is the device id followed by
			// "-2019".
			deviceRow.initView(0, title, deviceItem.deviceID + "-2019", heightCell, i, deviceItem.occupied);
			subView.addUIView(deviceRow.cView);

			auxInt2++;
		}

	}

	/**
	 * Builds the device page with name and phone labels and separators, then chooses a flow from
	 * currentDevice.occupied: occupied devices show the holder's details with a return button, and
	 * free devices show an assign form. It also sets appData.currentScreen to the matching return
	 * or assign screen id.
	 */
	void processDeviceAction() {

		int imageX = 0;
		int imageSX = 0;
		int imageSY = 0;

		int currentX = 0;
		int currentY = 0;
		int currentSX = appData.sideView.width;
		int currentSY = appData.pixelsFrom_cm(0.3);

		// title
		currentY = appData.pixelsFrom_cm(0.1);
		currentX = 0;
		currentSX = appData.sideView.width - appData.pixelsFrom_cm(0.3);
		CGRect titleRect = new CGRect();
		titleRect.CGRectMake(currentX, currentY, currentSX, currentSY);
		titleLabel = new UITextView(appData);
		titleLabel.initWithFrame(titleRect,
				localization.VCONNECT_DEVICE_EQUIPMENT.toUpperCase() + " "
						+ currentDevice.deviceID + "-2019");
		titleLabel.textViewArea.setIncludeFontPadding(false);
		titleLabel.setFontSize(appData.pixelsFrom_cm(0.25));
		titleLabel.textViewArea.setTypeface(appData.currentFontRegular);
		titleLabel.setFontColor(Color.rgb(92, 90, 90));
		titleLabel.setBackgroundColor(Color.TRANSPARENT);
		titleLabel.textViewArea.setGravity(Gravity.RIGHT);
		cView.addView(titleLabel);

		// name
		currentY = appData.pixelsFrom_cm(1.5);
		currentSX = appData.sideView.width - appData.pixelsFrom_cm(0.3);
		imageX = backImageView.frame.pX;
		
		CGRect nameRect = new CGRect();
		nameRect.CGRectMake(imageX, currentY, currentSX, currentSY);
		nameLabel = new UITextView(appData);
		nameLabel.initWithFrame(nameRect, localization.LOGIN_NAME.toUpperCase());
		nameLabel.textViewArea.setIncludeFontPadding(false);
		nameLabel.setFontSize(appData.pixelsFrom_cm(0.25));
		nameLabel.textViewArea.setTypeface(appData.currentFontRegular);
		nameLabel.setFontColor(Color.rgb(92, 90, 90));
		nameLabel.setBackgroundColor(Color.TRANSPARENT);
		nameLabel.textViewArea.setGravity(Gravity.LEFT);
		cView.addView(nameLabel);

		currentY = nameLabel.frame.pY + nameLabel.frame.sY + appData.pixelsFrom_cm(0.2);
		imageX = nameLabel.frame.pX;
		imageSX = cView.frame.sX - imageX - imageX;
		imageSY = 1;
		separatorView = new UIView(appData);
		nameRect.CGRectMake(imageX, currentY, imageSX, imageSY);
		separatorView.initWithFrame(nameRect);
		separatorView.setBackground(Color.LTGRAY);
		cView.addUIView(separatorView);

		// phoneNumber
		currentY = appData.pixelsFrom_cm(3.5);
		currentSX = appData.sideView.width - appData.pixelsFrom_cm(0.3);
		imageX = backImageView.frame.pX;
		CGRect phoneNumberRect = new CGRect();
		phoneNumberRect.CGRectMake(imageX, currentY, currentSX, currentSY);
		phoneNumberLabel = new UITextView(appData);
		phoneNumberLabel.initWithFrame(phoneNumberRect,
				localization.VCONNECT_PHONE_NUMBER.toUpperCase());
		phoneNumberLabel.textViewArea.setIncludeFontPadding(false);
		phoneNumberLabel.setFontSize(appData.pixelsFrom_cm(0.25));
		phoneNumberLabel.textViewArea.setTypeface(appData.currentFontRegular);
		phoneNumberLabel.setFontColor(Color.rgb(92, 90, 90));
		phoneNumberLabel.setBackgroundColor(Color.TRANSPARENT);
		phoneNumberLabel.textViewArea.setGravity(Gravity.LEFT);
		cView.addView(phoneNumberLabel);

		currentY = phoneNumberLabel.frame.pY + phoneNumberLabel.frame.sY + appData.pixelsFrom_cm(0.2);
		imageX = phoneNumberLabel.frame.pX;
		imageSX = cView.frame.sX - imageX - imageX;
		imageSY = 1;
		separatorView = new UIView(appData);
		phoneNumberRect.CGRectMake(imageX, currentY, imageSX, imageSY);
		separatorView.initWithFrame(phoneNumberRect);
		separatorView.setBackground(Color.LTGRAY);
		cView.addUIView(separatorView);

		if (currentDevice.occupied == true) {
			appData.log("appData.currentScreen ->> [" + appData.currentScreen + "]");
			appData.currentScreen = AppData.VIEW_SERVICES_RETURN_DEVICE;
			processReturnDevice();
		} else {
			appData.log("appData.currentScreen ->> [" + appData.currentScreen + "]");
			appData.currentScreen = AppData.VIEW_SERVICES_ASSIGN_DEVICE;
			processAssignDevice();
		}

	}

	/**
	 * Shows a grey confirmation box with the given message, an SMS notice and a phone number, plus
	 * a button with the close text. In the assign step the number is read from
	 * phoneNumberTextField, so processAssignDevice must have built that field earlier; in the
	 * return step it comes from currentDevice.
	 */
	void showDeviceActionInfo(String showMessageString) {
		int imageX = 0;
		int imageY = 0;

		int currentX = 0;
		int currentY = 0;
		int currentSX = appData.sideView.width;
		int currentSY = appData.pixelsFrom_cm(0.3);

		// title
		currentY = appData.pixelsFrom_cm(0.1);
		currentX = 0;
		currentSX = appData.sideView.width - appData.pixelsFrom_cm(0.3);
		CGRect titleRect = new CGRect();
		titleRect.CGRectMake(currentX, currentY, currentSX, currentSY);
		titleLabel = new UITextView(appData);
		titleLabel.initWithFrame(titleRect,
				localization.VCONNECT_DEVICE_EQUIPMENT.toUpperCase() + " "
						+ currentDevice.deviceID + "-2019");
		titleLabel.textViewArea.setIncludeFontPadding(false);
		titleLabel.setFontSize(appData.pixelsFrom_cm(0.25));
		titleLabel.textViewArea.setTypeface(appData.currentFontRegular);
		titleLabel.setFontColor(Color.rgb(92, 90, 90));
		titleLabel.setBackgroundColor(Color.TRANSPARENT);
		titleLabel.textViewArea.setGravity(Gravity.RIGHT);
		cView.addView(titleLabel);

		imageX = backImageView.frame.pX;
		currentY = appData.pixelsFrom_cm(1.1);
		currentSX = cView.frame.sX - (2 * imageX);
		currentSY = appData.pixelsFrom_cm(4);

		CGRect shadeRect = new CGRect();
		shadeRect.CGRectMake(imageX, currentY, currentSX, currentSY);
		shadeBackground = new UIView(appData);
		shadeBackground.initWithFrame(shadeRect);
		shadeBackground.setBackground(Color.rgb(235, 235, 235));
		cView.addUIView(shadeBackground);

		currentY = appData.pixelsFrom_cm(0.1);
		currentSX = shadeBackground.frame.sX;
		currentSY = appData.pixelsFrom_cm(1.5);
		CGRect infoRect = new CGRect();
		infoRect.CGRectMake(0, currentY, currentSX, currentSY);

		infoConfirmLabel = new UITextView(appData);
		// The message is shown upper-cased and centred at the top of the grey box.
		infoConfirmLabel.initWithFrame(infoRect, showMessageString.toUpperCase());
		infoConfirmLabel.textViewArea.setIncludeFontPadding(false);
		infoConfirmLabel.setFontSize(appData.pixelsFrom_cm(0.25));
		infoConfirmLabel.textViewArea.setTypeface(appData.currentFontRegular);
		infoConfirmLabel.setFontColor(Color.rgb(92, 90, 90));
		infoConfirmLabel.setBackgroundColor(Color.TRANSPARENT);
		infoConfirmLabel.textViewArea.setGravity(Gravity.CENTER);
		shadeBackground.addView(infoConfirmLabel);

		currentY = appData.pixelsFrom_cm(1.8);
		currentSX = shadeBackground.frame.sX;
		currentSY = appData.pixelsFrom_cm(2);
		CGRect smsRect = new CGRect();
		smsRect.CGRectMake(0, currentY, currentSX, currentSY);

		smsMessageLabel = new UITextView(appData);
		smsMessageLabel.initWithFrame(smsRect, localization.VCONNECT_SMS_MESSAGE);
		smsMessageLabel.textViewArea.setIncludeFontPadding(false);
		smsMessageLabel.setFontSize(appData.pixelsFrom_cm(0.25));
		smsMessageLabel.textViewArea.setTypeface(appData.currentFontRegular);
		smsMessageLabel.setFontColor(Color.rgb(92, 90, 90));
		smsMessageLabel.setBackgroundColor(Color.TRANSPARENT);
		smsMessageLabel.textViewArea.setGravity(Gravity.CENTER);
		shadeBackground.addView(smsMessageLabel);

		currentY = appData.pixelsFrom_cm(2.5);
		currentSX = shadeBackground.frame.sX;
		currentSY = appData.pixelsFrom_cm(2);
		CGRect phoneNumberRect = new CGRect();
		phoneNumberRect.CGRectMake(0, currentY, currentSX, currentSY);

		phoneNumberInfoLabel = new UITextView(appData);
		// The label gets its frame and text only for the two INFO steps; gotoStep calls this
		// method only for those steps.
		if (step	== STEP_VCONNECT_DEVICE_ASSIGN_INFO) {
				
			phoneNumberInfoLabel.initWithFrame(phoneNumberRect, phoneNumberTextField.editText.getText().toString());	
		}
		if (step	== STEP_VCONNECT_DEVICE_RETURN_INFO) {
			phoneNumberInfoLabel.initWithFrame(phoneNumberRect, currentDevice.phoneNumber);
	
	    }
		phoneNumberInfoLabel.textViewArea.setIncludeFontPadding(false);
		phoneNumberInfoLabel.setFontSize(appData.pixelsFrom_cm(0.35));
		phoneNumberInfoLabel.textViewArea.setTypeface(appData.currentFontRegular);
		phoneNumberInfoLabel.setFontColor(Color.rgb(92, 90, 90));
		phoneNumberInfoLabel.setBackgroundColor(Color.TRANSPARENT);
		phoneNumberInfoLabel.textViewArea.setGravity(Gravity.CENTER);
		shadeBackground.addView(phoneNumberInfoLabel);

		// close
		imageX = backImageView.frame.pX;
		// The button sits directly under the grey box and is one ninth as tall as it is wide.
		currentY = shadeBackground.frame.pY + shadeBackground.frame.sY;
		currentSX = cView.frame.sX - (2 * imageX);
		currentSY = currentSX / 9;
		int confirmSY = currentSY;
		CGRect confirmRect = new CGRect();
		confirmRect.CGRectMake(imageX, currentY, currentSX, currentSY);
		confirmImageView = new UIImageView(appData);
		confirmImageView.initWithFrame(confirmRect, R.drawable.botao_seleccao);
		confirmImageView.setBackground(Color.TRANSPARENT);
		confirmImageView.setClickable(2202, "");
		cView.addView(confirmImageView);

		currentSX = (int) (confirmImageView.frame.sX * 0.6);
		currentSY = appData.pixelsFrom_cm(0.26);
		// Centres the 0.26 cm text vertically on the button; for example, a 70 px button at y 500
		// with a 30 px text height puts the text at 500 + 35 - 15 = 520.
		imageY = currentY + confirmSY / 2 - (appData.pixelsFrom_cm(0.26) / 2);
		imageX = confirmImageView.frame.pX + (confirmImageView.frame.sX / 2) - (currentSX / 2);
		CGRect titleCloseRect = new CGRect();
		titleCloseRect.CGRectMake(imageX, imageY, currentSX, currentSY);
		confirmLabel = new UITextView(appData);
		confirmLabel.initWithFrame(titleCloseRect, localization.VCONNECT_DEVICE_CLOSE);
		confirmLabel.textViewArea.setIncludeFontPadding(false);
		confirmLabel.setFontSize(appData.pixelsFrom_cm(0.26));
		confirmLabel.textViewArea.setTypeface(appData.currentFontRegular);
		confirmLabel.setFontColor(Color.WHITE);
		confirmLabel.setBackgroundColor(Color.TRANSPARENT);
		confirmLabel.setAlignment(0);

		cView.addView(confirmLabel);

	}

	/**
	 * Adds empty name and phone-number fields under the labels from processDeviceAction, plus an
	 * assign button; it reads nameLabel and phoneNumberLabel, so it must run after
	 * processDeviceAction has placed them.
	 */
	void processAssignDevice() {
		appData.log("processAssignDevice");
		int imageX = 0;
		int imageY = 0;

		int currentY = 0;
		int currentSX = appData.sideView.width;
		int currentSY = appData.pixelsFrom_cm(0.3);

		imageX = nameLabel.frame.pX;
		currentY = nameLabel.frame.pY + nameLabel.frame.sY	+ appData.pixelsFrom_cm(0.3);
		currentSX = cView.frame.sX - (2 * imageX);
		currentSY = appData.pixelsFrom_cm(0.5);

		appData.log("nameTextField pX ["+ imageX+ "] pY ["+ currentY+ "] sX ["+ currentSX+ "] sY ["+ currentSY	+ "]");

		CGRect nameRect = new CGRect();
		nameRect.CGRectMake(imageX, currentY, currentSX, currentSY);

		editTextString = localization.LOGIN_NAME;
		editTextSpan = new SpannableString(editTextString);
		editTextSpan.setSpan(new RelativeSizeSpan(0.90f), 0, editTextString	.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		nameTextField = new EditTextView(appData);
		nameTextField.initWithFrame(nameRect, "");
		nameTextField.editText.setTypeface(appData.currentFontRegular);
		// The visible-password variation with no suggestions turns off autocorrect and suggestions
		// while still showing the typed text.
		nameTextField.editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS	| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		nameTextField.editText.setGravity(Gravity.CENTER_VERTICAL| Gravity.LEFT);
		nameTextField.editText.setTextColor(Color.BLACK);
		nameTextField.editText.setHint(editTextSpan);
		nameTextField.editText.setHintTextColor(Color.LTGRAY);
		nameTextField.editText.setBackgroundColor(Color.TRANSPARENT);
		cView.addUIView(nameTextField.cView);

		imageX = phoneNumberLabel.frame.pX;
		currentY = phoneNumberLabel.frame.pY + phoneNumberLabel.frame.sY + appData.pixelsFrom_cm(0.3);
		currentSX = cView.frame.sX - (2 * imageX);
		currentSY = appData.pixelsFrom_cm(0.5);

		appData.log("phoneNumberTextField pX ["	+ imageX + "] pY [" + currentY + "] sX [" + currentSX + "] sY ["	+ currentSY + "]");

		CGRect phoneNumberRect = new CGRect();
		phoneNumberRect.CGRectMake(imageX, currentY, currentSX, currentSY);

		editTextString = localization.VCONNECT_PHONE_NUMBER;
		editTextSpan = new SpannableString(editTextString);
		editTextSpan.setSpan(new RelativeSizeSpan(0.90f), 0, editTextString	.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		phoneNumberTextField = new EditTextView(appData);
		phoneNumberTextField.initWithFrame(phoneNumberRect,	"");
		phoneNumberTextField.editText.setTypeface(appData.currentFontRegular);
		phoneNumberTextField.editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS	| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		phoneNumberTextField.editText.setGravity(Gravity.CENTER_VERTICAL| Gravity.LEFT);
		phoneNumberTextField.editText.setTextColor(Color.BLACK);
		phoneNumberTextField.editText.setHint(editTextSpan);
		phoneNumberTextField.editText.setHintTextColor(Color.LTGRAY);
		phoneNumberTextField.editText.setBackgroundColor(Color.TRANSPARENT);
		// Only the phone field gets the filter, so it accepts just digits and '+', while the name
		// field accepts any text.
		phoneNumberTextField.editText.setFilters(new InputFilter[] { filter });
		cView.addUIView(phoneNumberTextField.cView);

		// confirm button
		imageX = backImageView.frame.pX;
		// The button is fixed at 6 cm from the top and one ninth as tall as it is wide; for
		// example, a 630 px wide button is 70 px tall and its label is 378 px wide, centred at the
		// button's x plus 315 minus 189.
		currentY = appData.pixelsFrom_cm(6);
		currentSX = cView.frame.sX - (2 * imageX);
		currentSY = currentSX / 9;
		int confirmSY = currentSY;
		CGRect confirmRect = new CGRect();
		confirmRect.CGRectMake(imageX, currentY, currentSX, currentSY);
		confirmImageView = new UIImageView(appData);
		confirmImageView.initWithFrame(confirmRect, R.drawable.botao_seleccao);
		confirmImageView.setBackground(Color.TRANSPARENT);
		confirmImageView.setClickable(2200, "");
		cView.addView(confirmImageView);

		currentSX = (int) (confirmImageView.frame.sX * 0.6);
		currentSY = appData.pixelsFrom_cm(0.26);
		imageY = currentY + confirmSY / 2 - (appData.pixelsFrom_cm(0.26) / 2);
		imageX = confirmImageView.frame.pX + (confirmImageView.frame.sX / 2) - (currentSX / 2);
		CGRect titleCloseRect = new CGRect();
		titleCloseRect.CGRectMake(imageX, imageY, currentSX, currentSY);
		confirmLabel = new UITextView(appData);
		confirmLabel.initWithFrame(titleCloseRect, localization.VCONNECT_DEVICE_ASSIGN_CONFIRM);
		confirmLabel.textViewArea.setIncludeFontPadding(false);
		confirmLabel.setFontSize(appData.pixelsFrom_cm(0.26));
		confirmLabel.textViewArea.setTypeface(appData.currentFontRegular);
		confirmLabel.setFontColor(Color.WHITE);
		confirmLabel.setBackgroundColor(Color.TRANSPARENT);
		confirmLabel.setAlignment(0);

		cView.addView(confirmLabel);

	}

	/**
	 * Shows the stored user name and phone number of currentDevice under the labels from
	 * processDeviceAction, plus a return button; like processAssignDevice, it must run after
	 * processDeviceAction.
	 */
	void processReturnDevice() {
		appData.log("processReturnDevice");
		int imageX = 0;
		int imageY = 0;

		int currentY = 0;
		int currentSX = appData.sideView.width;
		int currentSY = appData.pixelsFrom_cm(0.3);

		imageX = nameLabel.frame.pX;
		currentY = nameLabel.frame.pY + nameLabel.frame.sY + appData.pixelsFrom_cm(0.3);
		currentSX = cView.frame.sX - (2 * imageX);
		currentSY = appData.pixelsFrom_cm(0.5);

		appData.log("nameValueLabel pX ["	+ imageX + "] pY [" + currentY + "] sX [" + currentSX + "] sY ["	+ currentSY + "]");

		CGRect nameRect = new CGRect();
		nameRect.CGRectMake(imageX, currentY, currentSX, currentSY);
		nameValueLabel = new UITextView(appData);
		nameValueLabel.initWithFrame(nameRect, currentDevice.username);
		nameValueLabel.textViewArea.setIncludeFontPadding(false);
		nameValueLabel.setFontSize(appData.pixelsFrom_cm(0.26));
		nameValueLabel.textViewArea.setTypeface(appData.currentFontRegular);
		nameValueLabel.setFontColor(Color.rgb(92, 90, 90));
		nameValueLabel.setBackgroundColor(Color.TRANSPARENT);
		nameValueLabel.setAlignment(2);

		cView.addView(nameValueLabel);

		imageX = phoneNumberLabel.frame.pX;
		currentY = phoneNumberLabel.frame.pY + phoneNumberLabel.frame.sY + appData.pixelsFrom_cm(0.3);
		currentSX = cView.frame.sX - (2 * imageX);
		currentSY = appData.pixelsFrom_cm(0.5);

		appData.log("phoneNumberValueLabel pX [" + imageX + "] pY ["+ currentY+ "] sX ["	+ currentSX + "] sY [" + currentSY	+ "]");

		CGRect phoneNumberRect = new CGRect();
		phoneNumberRect.CGRectMake(imageX, currentY, currentSX, currentSY);

		phoneNumberValueLabel = new UITextView(appData);
		phoneNumberValueLabel.initWithFrame(phoneNumberRect, currentDevice.phoneNumber);
		phoneNumberValueLabel.textViewArea.setIncludeFontPadding(false);
		phoneNumberValueLabel.setFontSize(appData.pixelsFrom_cm(0.26));
		phoneNumberValueLabel.textViewArea.setTypeface(appData.currentFontRegular);
		phoneNumberValueLabel.setFontColor(Color.rgb(92, 90, 90));
		phoneNumberValueLabel.setBackgroundColor(Color.TRANSPARENT);
		phoneNumberValueLabel.setAlignment(2);

		cView.addView(phoneNumberValueLabel);

		// confirm button
		imageX = backImageView.frame.pX;
		currentY = appData.pixelsFrom_cm(6);
		currentSX = cView.frame.sX - (2 * imageX);
		currentSY = currentSX / 9;
		int confirmSY = currentSY;
		CGRect confirmRect = new CGRect();
		confirmRect.CGRectMake(imageX, currentY, currentSX, currentSY);
		confirmImageView = new UIImageView(appData);
		confirmImageView.initWithFrame(confirmRect, R.drawable.botao_seleccao);
		confirmImageView.setBackground(Color.TRANSPARENT);
		confirmImageView.setClickable(2201, "");
		cView.addView(confirmImageView);

		// This label is wider than the assign label, 90% of the button width against 60%, and its
		// height is 0.3 cm while its centring still uses 0.26 cm.
		currentSX = (int) (confirmImageView.frame.sX * 0.9);
		currentSY = appData.pixelsFrom_cm(0.3);
		imageY = currentY + confirmSY / 2 - (appData.pixelsFrom_cm(0.26) / 2);
		imageX = confirmImageView.frame.pX + (confirmImageView.frame.sX / 2) - (currentSX / 2);

		CGRect titleCloseRect = new CGRect();
		titleCloseRect.CGRectMake(imageX, imageY, currentSX, currentSY);
		confirmLabel = new UITextView(appData);
		confirmLabel.initWithFrame(titleCloseRect, localization.VCONNECT_DEVICE_RETURN_CONFIRM);
		confirmLabel.textViewArea.setIncludeFontPadding(false);
		confirmLabel.setFontSize(appData.pixelsFrom_cm(0.26));
		confirmLabel.textViewArea.setTypeface(appData.currentFontRegular);
		confirmLabel.setFontColor(Color.WHITE);
		confirmLabel.setBackgroundColor(Color.TRANSPARENT);
		confirmLabel.setAlignment(0);

		cView.addView(confirmLabel);
	}

	/**
	 * Stores the device at the given list position and goes to the action step, which rebuilds the
	 * page for that device.
	 */
	void processDeviceClick(int deviceIndex) {
		appData.log("processDeviceClick [" + deviceIndex + "]");

		currentDevice = (VconnectDevice) appData.currentSelectedStation.listOfVconncetDevices.elementAt(deviceIndex);

		step = STEP_VCONNECT_DEVICE_ACTION;
		gotoStep();
	}

	/**
	 * Validates the form, then sends the assign request on a worker thread. An empty name or phone
	 * number, or a phone number shorter than 9 characters, shows a dialog and sends nothing.
	 */
	void assignDevice() {
		appData.log("assignDevice");
		String currentName = nameTextField.editText.getText().toString();
		String currentPhoneNumber = phoneNumberTextField.editText.getText()	.toString();

		Date fechaActual = new Date();
		SimpleDateFormat formatoFecha = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		final String currentStringDate = formatoFecha.format(fechaActual);
		appData.log("currentName ["+ currentName+ "] currentPhoneNumber ["+ currentPhoneNumber+ "] deviceID ["+ currentDevice.deviceID+ "] currentStringDate [" + currentStringDate + "]");

		// The name is URL-encoded, with spaces as %20, before it is placed in the
		// request. The phone number is sent as typed.
		final String nameToSendInUrl = encodeName(currentName);

		// This check runs before the length check, so a fully empty form shows the empty-fields
		// message rather than the length message.
		if (currentName.equals("")
				|| currentPhoneNumber.equals("")) {
			appData.log("name is empty");

			AlertDialog.Builder builder = new AlertDialog.Builder(appData.delegate);

			builder.setTitle(localization.INFO_TITLE_MESSAGE);

			builder.setMessage(localization.VCONNECT_FIELDS_NOT_EMPTY);

			builder.setPositiveButton("OK",	new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {

					
				}
			});

			builder.create().show();

			return;
		}
		
		// The length counts the characters left after the filter, '+' included; "+12345678" has 9
		// characters and passes, while "12345678" has 8 and is rejected.
		if (currentPhoneNumber.length() < 9  ){
			appData.log("currentPhoneNumber is less than 9 digits");
			
		    AlertDialog.Builder builder = new AlertDialog.Builder(appData.delegate);

			builder.setTitle(localization.INFO_TITLE_MESSAGE);

			builder.setMessage(localization.VCONNECT_PHONE_NUMBER_LESS_THAN_9_DIGITS);

			builder.setPositiveButton("OK",	new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {

					
				}
			});

			builder.create().show();

			return;
		}
		
		// The request result is not handled here; any exception is printed and otherwise dropped.
		Thread wwwThread = new Thread(new Runnable() {
			public void run() {
				try {
					appData.wwwUtil.getVconnectAssignDevice(currentDevice.deviceID, nameToSendInUrl, currentPhoneNumber);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		wwwThread.start();
	}

	/**
	 * Sends the return request for currentDevice on a worker thread without any confirmation from
	 * the user; exceptions are printed and otherwise dropped.
	 */
	void returnDevice() {
		appData.log("returnDevice");
		Thread wwwThread = new Thread(new Runnable() {
			public void run() {
				try {
					appData.wwwUtil.getVconnectReturnDevice(currentDevice.deviceID);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		wwwThread.start();
	}

	/**
	 * Reads the first line of the reply as an integer. A negative value, or a line that does not
	 * parse, shows the assign error dialog and keeps the current page; zero or any positive value
	 * moves to the assign confirmation step.
	 */
	void finishedAssignDevice(String returnStringFromWeb) {
		appData.log("finishedAssignDevice [" + returnStringFromWeb + "]");

		String[] allLines = returnStringFromWeb.split("\n");
		// The -999 default makes an empty or non-numeric reply take the error path; for example,
		// "abc" or "" both give -999.
		int result = -999;
		try {
			result = Integer.parseInt(allLines[0]);
		} catch (Exception e) {

		}

		appData.log("result [" + result + "]");

		if (result < 0) {
			AlertDialog.Builder builder = new AlertDialog.Builder(appData.delegate);

			builder.setTitle(localization.INFO_TITLE_MESSAGE);

			builder.setMessage(localization.VCONNECT_DEVICE_ASSIGN_NOK);

			builder.setPositiveButton("OK",	new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {

				}
			});

			builder.create().show();

			return;
		}

		step = STEP_VCONNECT_DEVICE_ASSIGN_INFO;
		gotoStep();
	}

	/**
	 * Works like finishedAssignDevice but for returns: a negative or unparsable first line shows
	 * the return error dialog, and any other value moves to the return confirmation step.
	 */
	void finishedReturnDevice(String returnStringFromWeb) {
		appData.log("finishedReturnDevice [" + returnStringFromWeb + "]");

		String[] allLines = returnStringFromWeb.split("\n");
		int result = -999;
		try {
			result = Integer.parseInt(allLines[0]);
		} catch (Exception e) {

		}

		appData.log("result [" + result + "]");

		if (result < 0) {
			AlertDialog.Builder builder = new AlertDialog.Builder(appData.delegate);

			builder.setTitle(localization.INFO_TITLE_MESSAGE);

			builder.setMessage(localization.VCONNECT_DEVICE_RETURN_NOK);

			builder.setPositiveButton("OK",	new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {

				}
			});

			builder.create().show();

			return;
		}

		step = STEP_VCONNECT_DEVICE_RETURN_INFO;
		gotoStep();
	}

	/**
	 * Returns to the vConnect screen and reruns loadScreen, so the next page again depends on the
	 * last user type.
	 */
	void closePressed() {
		appData.log("closePressed");
		appData.currentScreen = AppData.VIEW_SERVICES_VCONNECT_SCREEN;
		loadScreen();
	}
	
	/**
	 * Shows or hides the whole screen through cView and records the choice in hiddenState.
	 */
	void setHidden(boolean hidden) {
		if (hidden == true) {
			hiddenState = true;
			cView.hide();
		} else {
			hiddenState = false;
			cView.show();
		}
	}

	/**
	 * An empty WebViewClient subclass; setting any client makes the web view load followed links
	 * itself instead of passing them to another app.
	 */
	WebViewClient mWebviewclient = new WebViewClient() {
	};

	/**
	 * URL-encodes a name as UTF-8 and turns the '+' that URLEncoder uses for spaces into %20; a
	 * '+' typed by the user is already %2B and is not changed. For example, "Ana Maria" becomes
	 * "Ana%20Maria".
	 */
	private static String encodeName(String name) {
		try {
			return URLEncoder.encode(name, "UTF-8").replace("+", "%20");
		} catch (UnsupportedEncodingException e) {
			// If UTF-8 were unavailable, only whitespace is replaced and every other character is
			// left as typed.
			return name.replaceAll("\\s", "%20");
		}
	}

}
