/*
 * Builds and drives a multi-step account panel: a first screen that offers sign-up or login, a
 * terms screen with an accept box and an embedded web page, a sign-up form, a login form and a
 * password-reset form. The step field decides which widgets gotoStep rebuilds inside cView. Each
 * button handler either moves step and appData.currentScreen forward, or, when its form is already
 * showing, reads the text fields, validates them and sends a request through WWWUtil. The finished
 * methods take a reply string and then either show an alert or store the logged-in user in
 * appData, and most of them return to the first screen. initialize must run before any handler or
 * layout method, because it creates cView and draws the first screen.
 */
package pt.vodafone.Praia_Em_Directo;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;

/**
 * Holds every widget of the current step as a field so the handlers can reach them later. Each
 * gotoStep call replaces these fields with new instances and empties the container first, so a
 * reference kept from before a step change points at a view that has already been taken off the
 * panel.
 */
public class cLoginView {
	
	/**
	 * Shared application state: screen and side-view sizes, fonts, the delegate used as context
	 * for resources, dialogs and the web view, the login results, and the logo, menu and
	 * bottom-bar views that show and hide toggle.
	 */
	AppData appData;
	/**
	 * Source of every caption, hint and alert text used on the panel, taken from appData in the
	 * constructor.
	 */
	cLocalization localization;

	/**
	 * Root panel. initialize gives it its frame and background colour, and gotoStep empties and
	 * refills its container on every step change.
	 */
	UIView cView;
	UIImageView backImageView;
	/**
	 * Clickable area placed over the back icon and larger than it, using the empty image so only
	 * the icon underneath is visible.
	 */
	UIImageView backButtonOverlay;
	UITextView titleLabel;
	UIImageView emailImageView;
	UIImageView passwordImageView;
	UIImageView nameImageView;
	UIImageView passwordConfirmImageView;
	UIImageView passwordRecoverImageView;
	UIImageView loginImageView;
	UIImageView createAccountImageView;
	UIImageView continueImageView;

	/**
	 * Explanatory text block, used on the first screen and on the reset form.
	 */
	UITextView textLabel;
	UITextView createAccountLabel;
	UITextView loginLabel;
	UITextView continueLabel;
	
	/**
	 * Caption and click target for the reset form. The send label is the only label on the panel
	 * that is itself clickable.
	 */
	UITextView passwordRecoverLabel;
	UITextView sendLabel;

	/**
	 * Square checkbox on the terms screen. acceptPressed swaps its image and background to show
	 * whether it is ticked.
	 */
	UIImageView acceptUIImageView;
	UITextView acceptLabel;

	/**
	 * Last values the button handlers copied out of the text fields. finishedLogin copies
	 * currentEmail and currentPass into appData, so these must still hold the submitted login when
	 * the reply is handled.
	 */
	String currentName = "";
	String currentEmail = "";
	String currentPass = "";
	String currentConfirmPass = "";

	
	/**
	 * Rebuilt by gotoStep for each form step. They stay null until a form step has been drawn, and
	 * the handlers read them only in their non-first-screen branches.
	 */
	EditTextView nameTextField;
	EditTextView emailTextField;
	EditTextView passwordTextField;
	EditTextView passwordConfirmTextField;

	/**
	 * Starting geometry. initialize overwrites all four values from appData before it builds
	 * cView.
	 */
	int top = 0;
	int left = 7;
	int width = 320;
	int height = 700;
	
	/**
	 * Written only by setHidden, where it records whether the panel was last hidden or shown.
	 */
	boolean hiddenState = false;

	UIImageView sendImageView;
	/**
	 * Values for gotoStep's switch. The handlers pair each step with a screen code in
	 * appData.currentScreen: 914 for the first screen, 924 for terms, 925 for sign-up, 926 for
	 * login and 927 for reset. backPressed relies on these pairs.
	 */
	final static int STEP_FIRST_SCREEN = 0;
	final static int STEP_CREATE_ACCOUNT = 1;
	final static int STEP_LOGIN = 2;
	final static int STEP_PASSWORD_RECOVER = 3;
	final static int STEP_SHOW_DISCLAMER = 4;

	/**
	 * -1 matches no case in gotoStep. Until initialize sets STEP_FIRST_SCREEN, a rebuild would
	 * therefore draw only the back icon and its overlay.
	 */
	int step = -1;	
	/**
	 * Toggled by acceptPressed. continuePressed opens the sign-up form only while this is true.
	 */
	boolean disclamerAccepted = false;

	/**
	 * Scratch hint text and its styled copy, overwritten for each text field as gotoStep builds
	 * it.
	 */
	String editTextString;
	SpannableString editTextSpan;
	
	/**
	 * One filter instance, built in the constructor and attached to every text field on every
	 * form.
	 */
	InputFilter filter;

	/**
	 * Only stores references and builds the filter. No views exist until initialize is called.
	 */
	cLoginView(AppData apD){
		
		appData = apD;
		localization = appData.localization;

		// Drops all whitespace from typed text
		filter = new InputFilter() {
			// Rebuilds the inserted range from start to end, keeping only the characters that are
			// not whitespace, and returns that as the replacement text. A typed space returns an
			// empty string, so nothing is inserted, and a pasted "ab c" inserts "abc". A new
			// String is returned even when nothing was removed, so any styling spans on the
			// inserted text are lost.
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				String doNotBlockThese = "";
		        for (int i = start; i < end; i++) {
		            char currentChar = source.charAt(i);
		            if (!Character.isWhitespace(currentChar)) {
		            	doNotBlockThese += currentChar; 
		            }
		        }
		        return doNotBlockThese;
			}
		};

	}

	/**
	 * Sizes and paints the panel, then draws the first screen. It needs appData.sideView and the
	 * screen sizes to be set already, and it must run before any handler, because every handler
	 * uses cView or the widgets of a step.
	 */
	void initialize() {		
		cView = new UIView(appData);
		CGRect newFrame = new CGRect();
		// On a phone the panel starts at the left edge. Otherwise it is pushed against the right
		// edge: a screenWidth of 1280 with a side view 400 wide gives left 880, so the panel
		// covers x 880 to 1280. In both cases the width is the side view's width and the height
		// adds the status bar height to the screen height.
		if(appData.isPhone ) {
			left = 0;
			top = 0; 
			width = appData.sideView.width;
			height = appData.screenHeight + appData.statusBarHeight;
		} else {
			left = appData.screenWidth - appData.sideView.width;
			top = 0; 
			width = appData.sideView.width;
			height = appData.screenHeight + appData.statusBarHeight;
		}

		newFrame.CGRectMake(left, top, width, height);
		cView.initWithFrame(newFrame);
		// Opaque red, the same red the button labels use for their text.
		cView.setBackground(Color.argb(255, 230, 0, 0));
		// step has to be set before gotoStep, since gotoStep reads it to pick the first screen's
		// widgets.
		step = STEP_FIRST_SCREEN;
		gotoStep();		
	}
	
	/**
	 * Hides the logo, the main menu button and the bottom bar. It does not touch cView, whose
	 * visibility is controlled by setHidden.
	 */
	void show() {
		appData.logoView.cView.hide();
		appData.mainMenuButton.cView.hide();
		appData.bottomBarView.cView.hide();
		

	}
	
	/**
	 * Makes the logo, main menu button and bottom bar visible again, undoing show. cView is left
	 * as it is.
	 */
	void hide() {
		appData.logoView.cView.show();
		appData.mainMenuButton.cView.show();
		appData.bottomBarView.cView.show();
		

	}	

	/**
	 * Goes back one level based on appData.currentScreen rather than step. Sign-up (925) returns
	 * to terms, reset (927) returns to login, and terms (924) or login (926) return to the first
	 * screen. Any other code, including 914 for the first screen itself, matches no case, so
	 * nothing changes here.
	 */
	void backPressed() {
		switch(appData.currentScreen) {
			case 924:
				step = STEP_FIRST_SCREEN;
				appData.currentScreen = 914;
				gotoStep();
				break;

			case 925:
				step = STEP_SHOW_DISCLAMER;
				appData.currentScreen = 924;
				gotoStep();
				break;

			case 926:
				step = STEP_FIRST_SCREEN;
				appData.currentScreen = 914;
				gotoStep();
				break;

			case 927:
				step = STEP_LOGIN;
				appData.currentScreen = 926;
				gotoStep();
				break;
		}
		
	}

	/**
	 * Branches on step. On the first screen it opens the terms step. On any other step it reads
	 * all four sign-up fields, validates them and, only if they pass, calls WWWUtil.createAccount.
	 * The else branch needs all four fields that the sign-up step builds.
	 */
	void createAccountPressed() {
		appData.log("createAccountPressed");
		if(step == STEP_FIRST_SCREEN) {
			step = STEP_SHOW_DISCLAMER;
			appData.currentScreen = 924;
			gotoStep();			
		} else {
			appData.log("going to call create account service");
			// Copies the field text into the current values, because the check method and
			// finishedLogin read these strings rather than the views.
			currentName = nameTextField.editText.getText().toString();
			currentEmail = emailTextField.editText.getText().toString();
			currentPass = passwordTextField.editText.getText().toString();
			currentConfirmPass = passwordConfirmTextField.editText.getText().toString();
			appData.log("currentName [" + currentName + "]");
			appData.log("currentEmail [" + currentEmail + "]");
			// A failed check has already shown its own alert, so this branch only logs.
			if (checkCreateAccountTextFields() == true) {
				appData.log(" go and create account");
				WWWUtil util = new WWWUtil(appData); 
				// The arguments go in as email, name, password, which is not the order the fields
				// were read in.
				util.createAccount(currentEmail,currentName,currentPass);
			}
			else {
				appData.log(" stop - NO create account");	
			} 
		}
	}

	/**
	 * Branches on step. On the login form it opens the reset form with screen code 927. On any
	 * other step it reads the email field, checks that it is not empty and asks WWWUtil.reset to
	 * handle that address. The second branch needs an emailTextField built by a form step.
	 */
	void passwordRecoverPressed() {
		appData.log("passwordRecoverPressed");
		if(step == STEP_LOGIN) {
			step = STEP_PASSWORD_RECOVER;
			appData.currentScreen = 927;
			gotoStep();			
		} else {
			appData.log("going to call password recover service");
			currentEmail = emailTextField.editText.getText().toString();
			appData.log("currentEmail [" + currentEmail + "]");
			if (checkPasswordResetTextFields() == true) {
				appData.log(" go and reset");
				WWWUtil util = new WWWUtil(appData);
				// loginFromStarting is cleared before the request is made, the same way
				// loginPressed does it.
				appData.loginFromStarting = false;
				util.reset(currentEmail);
			}
			else {
				appData.log(" stop - NO reset");	
			}
		}
	}

	/**
	 * On the first screen it opens the login form with screen code 926. On any other step it reads
	 * email and password, requires both to be non-empty and passes them to WWWUtil.login. The
	 * values stay in currentEmail and currentPass for finishedLogin to store.
	 */
	void loginPressed() {
		appData.log("loginPressed");
		if(step == STEP_FIRST_SCREEN) {
			step = STEP_LOGIN;
			appData.currentScreen = 926;
			gotoStep();			
		} else {
			appData.log("going to call create account service");
			currentEmail = emailTextField.editText.getText().toString();
			currentPass = passwordTextField.editText.getText().toString();
			appData.log("currentEmail [" + currentEmail + "]");
			if (checkLoginTextFields() == true) {
				appData.log(" go and login");
				WWWUtil util = new WWWUtil(appData); 
				appData.loginFromStarting = false;
				util.login(currentEmail,currentPass);
			}
			else {
				appData.log(" stop - NO Login");	
			} 
		}
	}


	/**
	 * Parses a reply whose first line is either -1 or, otherwise, a value that is stored as the
	 * user ID, and whose second line is the user type. For example "123\r\nA" gives response "123"
	 * and userTypeRead "A". A one-line reply leaves userTypeRead empty.
	 */
	void finishedLogin(String result) {
		appData.log("finishedLogin [" + result + "]");
		String response = "";
		String userTypeRead = "";
		
		// Split the response into lines
		String[] words = result.split("\\r?\\n");
		if (words.length > 0) {
			response =  words[0].replaceAll("\r", "").replaceAll("\n", "");
			appData.log("response [" + response + "]");
		}
		if (words.length > 1) {
			userTypeRead =  words[1].replaceAll("\r", "").replaceAll("\n", "");
			appData.log("userTypeRead [" + userTypeRead + "]");
		}			

		// On failure only an alert is shown. Step and the typed fields stay as they are, so the
		// login can be tried again.
		if(response.equals("-1")) {
			// alert
			AlertDialog.Builder alert = new AlertDialog.Builder(appData.delegate);
			// The dialog is built on appData.delegate, which must be a context able to host a
			// dialog. The OK listener is empty, so the button just closes the alert.
			alert.setTitle(localization.INFO_TITLE_MESSAGE);
			alert.setMessage(localization.ALERT_LOGIN_NOK);
			alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int which) {
					// do nothing
				}
			});
			
			alert.create().show();
		} else {
			// On success it stores the ID and type from the reply together with the email and
			// password that loginPressed copied. lastSucessfullLogin repeats the email.
			appData.loggedIn = true;
			appData.userID = response;
			appData.userName = currentEmail;
			appData.password = currentPass;
			appData.lastSucessfullLogin = appData.userName;
			appData.lastSucessfullUserType = userTypeRead;
			
		    // Closes the soft keyboard using the password field's window token, so the password
		    // field of the login form must exist when this runs.
		    InputMethodManager imm = (InputMethodManager) appData.appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		    imm.hideSoftInputFromWindow(passwordTextField.editText.getWindowToken(), 0);
			
			// The user is saved before the screen code is reset and control leaves through
			// processBackButton.
			appData.saveCurrentUser();

			
			// Marks the first-screen code and hands control to appData.processBackButton with an
			// empty argument. What is shown next is decided there.
			appData.currentScreen = 914;
			appData.processBackButton("");
		}
	}

	/**
	 * Unlike the other reply handlers, this one reads its status from the second line: "x\nOK"
	 * succeeds, and any other second line shows the failure alert. A reply with fewer than two
	 * lines leaves response empty and also takes the failure alert. Either way the panel then
	 * returns to the first screen, so the typed sign-up fields are thrown away.
	 */
	void finishedCreateAccount(String result) {

		appData.log("finishedCreateAccount [" + result + "]");
		String response = "";

		// Split the response into lines
		String[] words = result.split("\\r?\\n");
		// Only the second line is examined. The first line is ignored here.
		if (words.length > 1) {
			response =  words[1].replaceAll("\r", "").replaceAll("\n", "");
			appData.log("response [" + response + "]");
		}			
        
		if(response.equals("OK")) {
			// alert
			AlertDialog.Builder alert = new AlertDialog.Builder(appData.delegate);
			alert.setTitle(localization.ALERT_TITLE_MESSAGE);
			alert.setMessage(localization.ALERT_CREATE_USER_OK);
			alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int which) {
					// do nothing
				}
			});
			
			alert.create().show();			
		} else {
			// alert
			AlertDialog.Builder alert = new AlertDialog.Builder(appData.delegate);
			alert.setTitle(localization.ALERT_TITLE_MESSAGE);
			alert.setMessage(localization.ALERT_CREATE_USER_FAILED);
			alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int which) {
					// do nothing
				}
			});
			
			alert.create().show();
		}		
		// AlertDialog.show does not block, so the panel is rebuilt on the first screen while the
		// alert is still open above it.
		step = STEP_FIRST_SCREEN;
		appData.currentScreen = 914;
		gotoStep();
	}
	
	/**
	 * Only a first line that is exactly NOK counts as failure. Any other first line shows the
	 * success alert, under the info title rather than the alert title. Both paths then rebuild the
	 * first screen.
	 */
	void finishedReset(String result) {

		appData.log("finishedReset [" + result + "]");
		String response = "";

		// Split the response into lines
		String[] words = result.split("\\r?\\n");
		if (words.length > 0) {
			response =  words[0].replaceAll("\r", "").replaceAll("\n", "");
			appData.log("response [" + response + "]");
		}			
        
		if(response.equals("NOK")) {
			// alert
			AlertDialog.Builder alert = new AlertDialog.Builder(appData.delegate);
			alert.setTitle(localization.ALERT_TITLE_MESSAGE);
			alert.setMessage(localization.ALERT_PASSWORD_RESET_NOK);
			alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int which) {
					// do nothing
				}
			});
			
			alert.create().show();			
		} else {
			// alert
			AlertDialog.Builder alert = new AlertDialog.Builder(appData.delegate);
			alert.setTitle(localization.INFO_TITLE_MESSAGE);
			alert.setMessage(localization.ALERT_PASSWORD_RESET_OK);
			alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int which) {
					// do nothing
				}
			});
			
			alert.create().show();
		}		
		// The reset form is replaced by the first screen whether or not the reset worked, so the
		// typed email is discarded.
		step = STEP_FIRST_SCREEN;
		appData.currentScreen = 914;
		gotoStep();
	}
	
	/**
	 * Flips disclamerAccepted and redraws the checkbox to match: the tick image on grey when
	 * accepted, the empty image on white when not. It needs the acceptUIImageView that
	 * showDisclaimer builds.
	 */
	void acceptPressed() {
		appData.log("acceptPressed");
		if (disclamerAccepted == true) {
			disclamerAccepted = false;
			acceptUIImageView.setImage(R.drawable.empty);
			acceptUIImageView.setBackground(Color.WHITE);
		}
		else {
			disclamerAccepted = true;
			acceptUIImageView.setImage(R.drawable.condicoes_gerais_validacao);
			acceptUIImageView.setBackground(Color.GRAY);
		}
	}
	
	/**
	 * While the terms are not accepted this does nothing and shows no alert. Once they are
	 * accepted it opens the sign-up form with screen code 925.
	 */
	void continuePressed() {
		appData.log("continuePressed");
		if(disclamerAccepted==true){
			step = STEP_CREATE_ACCOUNT;
			appData.currentScreen = 925;
			gotoStep();			
		}
	}	
	
	/**
	 * Works on the copied current values, not on the views, so createAccountPressed must refresh
	 * them first. The empty check runs before the match check, and only the first rule that fails
	 * raises an alert. It returns true only when all four values are non-empty and the two
	 * passwords are equal by exact, case-sensitive comparison.
	 */
	boolean checkCreateAccountTextFields() {
		appData.log("checkCreateAccountTextFields");
		
		// Every field carries the whitespace filter, so typing only spaces leaves a field empty,
		// and this test catches blank input too.
		if (currentName.equals("") || currentEmail.equals("") || currentPass.equals("") || currentConfirmPass.equals("")) {
			// alert
			AlertDialog.Builder alert = new AlertDialog.Builder(appData.delegate);
			alert.setTitle(localization.ALERT_TITLE_MESSAGE);
			alert.setMessage(localization.ALERT_FIELDS_EMPTY);
			alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int which) {
					// do nothing
				}
			});
			
			// The method returns straight after show(). The alert stays open on its own while the
			// caller carries on and logs.
			alert.create().show();
			return false;
		}
		
		else if (currentPass.equals(currentConfirmPass) == false) {
			// alert
			AlertDialog.Builder alert = new AlertDialog.Builder(appData.delegate);
			alert.setTitle(localization.ALERT_TITLE_MESSAGE);
			alert.setMessage(localization.ALERT_PASSWORDS_NOT_MATCH);
			alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int which) {
					// do nothing
				}
			});
			
			alert.create().show();
			return false;			
		}
		
		else {
			return true;
		}
		
	}
	
	/**
	 * Rejects an empty email or an empty password with the same empty-fields alert the sign-up
	 * check uses. Nothing else about the values is checked.
	 */
	boolean checkLoginTextFields() {
		appData.log("checkLoginTextFields");
		
		if (currentEmail.equals("") || currentPass.equals("")) {
			// alert
			AlertDialog.Builder alert = new AlertDialog.Builder(appData.delegate);
			alert.setTitle(localization.ALERT_TITLE_MESSAGE);
			alert.setMessage(localization.ALERT_FIELDS_EMPTY);
			alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int which) {
					// do nothing
				}
			});
			
			alert.create().show();
			return false;
		}
		
		else {
			return true;
		}
		
	}	
	
	/**
	 * Only requires a non-empty email. The same empty-fields alert text is reused.
	 */
	boolean checkPasswordResetTextFields() {
		appData.log("checkPasswordResetTextFields");
		
		if (currentEmail.equals("")) {
			// alert
			AlertDialog.Builder alert = new AlertDialog.Builder(appData.delegate);
			alert.setTitle(localization.ALERT_TITLE_MESSAGE);
			alert.setMessage(localization.ALERT_FIELDS_EMPTY);
			alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int which) {
					// do nothing
				}
			});
			
			alert.create().show();
			return false;
		}
		
		else {
			return true;
		}
		
	}	

	/**
	 * Builds the terms step: a title, a continue button with its label, an accept checkbox with
	 * its label, and a WebView filling the gap between the back icon and the checkbox. It reads
	 * backImageView's frame, so it must run after gotoStep has laid out the back icon, and
	 * gotoStep calls it only after doing that.
	 */
	public void showDisclaimer() {
		int nextY;
		int nextX;
		
		CGRect newFrame = new CGRect();
		BitmapDrawable backIcon;
		if (appData.isRetina == false && appData.isRetina2 == false){
			backIcon = (BitmapDrawable) appData.delegate.getResources().getDrawable(R.drawable.botao_voltar);
		}
		else {
			backIcon = (BitmapDrawable) appData.delegate.getResources().getDrawable(R.drawable.botao_voltar);
		}
		
		int backBgIconHeight = backIcon.getBitmap().getHeight();
		int backBgIconWidth = backIcon.getBitmap().getWidth();
		
		nextX = 0;
		// The title starts 6.6% down, is 3% of the panel height tall and half its width, and is
		// centred. On a 400 x 1000 panel it covers x 100 to 300 and y 66 to 96.
		nextY = (int)(cView.frame.sY * 0.066);
		int titleHeight = (int)(cView.frame.sY * 0.03);

		int titleWidth = (int)(cView.frame.sX * 0.5);
		nextX = (cView.frame.sX / 2) - (titleWidth / 2);		
		
		newFrame = new CGRect();
		newFrame.CGRectMake(nextX,nextY,titleWidth,titleHeight);
		titleLabel = new UITextView(appData);
		titleLabel.initWithFrame(newFrame, localization.MAIN_TERMS_CONDITIONS);
		titleLabel.textViewArea.setIncludeFontPadding(false);
		// Font sizes on this panel come from appData.pixelsFrom_cm, so text size follows that
		// conversion rather than the panel size.
		titleLabel.setFontSize(appData.pixelsFrom_cm(0.3));
		titleLabel.textViewArea.setTypeface(appData.currentFontRegular);
		titleLabel.setFontColor(Color.WHITE);
		titleLabel.setBackgroundColor(Color.TRANSPARENT);
		titleLabel.textViewArea.setGravity(Gravity.CENTER);
		cView.addView(titleLabel);
		

		// ------------------------------------------------------------------------
		// continue button
		// ------------------------------------------------------------------------


		newFrame = new CGRect();
		BitmapDrawable continueBGIcon = (BitmapDrawable) appData.delegate.getResources().getDrawable(R.drawable.rectangulo_criar_conta);
		double continueBGIconHeight = continueBGIcon.getBitmap().getHeight();
		double continueBGIconWidth = continueBGIcon.getBitmap().getWidth();  		  

		// The continue button starts 85% down. Its height is 4.4% of the panel and its width keeps
		// the artwork's aspect ratio. For example, a 1000-pixel-tall, 400-wide panel and a 200 x
		// 40 bitmap give height 44, width 220 and x = 200 - 110 = 90.
		nextY = (int)(cView.frame.sY * 0.85);
		int btnHeight = (int)(cView.frame.sY * 0.044);		  		  			  			 		  
		int btnWidth = (int) ((btnHeight * continueBGIconWidth) / continueBGIconHeight ) ;

		nextX = (cView.frame.sX / 2) - (btnWidth/ 2);
		// Save parameters
		newFrame.CGRectMake(nextX,nextY,btnWidth,btnHeight);
		continueImageView = new UIImageView(appData);
		continueImageView.initWithFrame(newFrame,R.drawable.rectangulo_criar_conta);
		// Click code 843 is set only on this button.
		continueImageView.setClickable(843,null);		

		// Add picture to screen
		cView.addView(continueImageView);							

		// -=======================================================================
		// Continue label
		// -=======================================================================


		nextY = continueImageView.frame.pY + 2;
		// The label is a little shorter (3.9% of the panel height), starts 2 pixels below the
		// button's top and keeps the same aspect ratio, so it sits inside the button. With the
		// numbers above it is 39 tall and 195 wide, at x 200 - 97 = 103.
		btnHeight = (int)(cView.frame.sY * 0.039);		  		  			  			 		  
		btnWidth = (int) ((btnHeight * continueBGIconWidth) / continueBGIconHeight ) ;
		nextX = (cView.frame.sX / 2) - (btnWidth/ 2);

		// Save parameters
		newFrame = new CGRect();
		newFrame.CGRectMake(nextX,nextY,btnWidth,btnHeight);
		continueLabel = new UITextView(appData);
		continueLabel.initWithFrame(newFrame, localization.LOGIN_CONTINUE);
		continueLabel.textViewArea.setIncludeFontPadding(false);
		continueLabel.setFontSize(appData.pixelsFrom_cm(0.23));
		continueLabel.textViewArea.setTypeface(appData.currentFontRegular);
		continueLabel.setFontColor(Color.rgb(230, 0, 0));
		continueLabel.setBackgroundColor(Color.TRANSPARENT);
		continueLabel.textViewArea.setGravity(Gravity.CENTER);		

		// Add picture to screen
		cView.addView(continueLabel);
		


		// ------------------------------------------------------------------------
		// accept
		// ------------------------------------------------------------------------

		
		int _iconHeight = appData.pixelsFrom_cm(0.5);
		int _iconWidth = appData.pixelsFrom_cm(0.5);
		// The checkbox is a square pixelsFrom_cm(0.5) on a side, placed a pixelsFrom_cm(0.2) gap
		// above the continue button and pixelsFrom_cm(0.7) from the left edge. The web view's
		// height below is measured from its top.
		nextY = continueImageView.frame.pY - _iconHeight - appData.pixelsFrom_cm(0.2);		

		nextX = (appData.pixelsFrom_cm(0.7)); 



		acceptUIImageView = new UIImageView(appData);
		newFrame = new CGRect();
		newFrame.CGRectMake(nextX,nextY,_iconWidth,_iconHeight);
		acceptUIImageView.initWithFrame(newFrame, R.drawable.empty);
		acceptUIImageView.setBackground(Color.WHITE);
		// Click code 842 is set only on the checkbox.
		acceptUIImageView.setClickable(842, null);
		cView.addView(acceptUIImageView);		


		nextY = acceptUIImageView.frame.pY;		  		  			  			 		  
		int _labelHeight = (int)(cView.frame.sY * 0.039);		  		  			  			 		  
		int _labelWidth = (int)(cView.frame.sX * 0.7);
		// The label lines up with the checkbox's top, starts one pixelsFrom_cm(0.2) gap to its
		// right and spans 70% of the panel width.
		nextX = acceptUIImageView.frame.pX + acceptUIImageView.frame.sX + appData.pixelsFrom_cm(0.2);
		
		// Save parameters
		newFrame = new CGRect();
		newFrame.CGRectMake(nextX,nextY,_labelWidth,_labelHeight);
		acceptLabel = new UITextView(appData);
		acceptLabel.initWithFrame(newFrame, localization.LOGIN_ACCEPT_DISCLAMER);
		acceptLabel.textViewArea.setIncludeFontPadding(false);
		acceptLabel.setFontSize(appData.pixelsFrom_cm(0.23));
		acceptLabel.textViewArea.setTypeface(appData.currentFontRegular);
		acceptLabel.setFontColor(Color.WHITE);
		acceptLabel.setBackgroundColor(Color.TRANSPARENT);
		acceptLabel.textViewArea.setGravity(Gravity.LEFT);		

		// Add picture to screen
		cView.addView(acceptLabel);	
		
		
		
		// ------------------------------------------------------------------------
		// webview
		// ------------------------------------------------------------------------

		_labelWidth = appData.pixelsFrom_cm(0.2);
		// _labelWidth is reused here as the web view's left and right margin.
		nextX = _labelWidth;

		// The web view starts one gap below the back icon's bottom and ends one gap above the
		// checkbox. For example, an icon bottom at 86, a gap of 20 and a checkbox top at 740 give
		// top 106 and height 740 - 106 - 20 = 614.
		nextY = backImageView.frame.pY + backImageView.frame.sY + appData.pixelsFrom_cm(0.2);

		int webViewWidth = cView.frame.sX - (2 * _labelWidth);
		int webViewHeight = acceptUIImageView.frame.pY - nextY - appData.pixelsFrom_cm(0.2);

		
		// The view is added straight to cView.container with margin layout params instead of
		// through cView.addView. The removeAllViews at the start of gotoStep clears it along with
		// everything else.
		WebView internetView = new WebView(appData.delegate);
		RelativeLayout.LayoutParams webViewParams = new RelativeLayout.LayoutParams(webViewWidth, webViewHeight);
		webViewParams.topMargin = nextY;
		webViewParams.leftMargin = nextX;
		// The terms page is loaded from a fixed HTTP address, so the terms screen needs network
		// access to show any content.
		internetView.loadUrl("http://beachcam.example:8080/praia2014/info_termos_e_condicoes/termos_e_condicoes.html");
		cView.container.addView(internetView, webViewParams);		

	}
	
	/**
	 * Rebuilds the whole panel for the current step. It empties the container, adds the back icon
	 * and its overlay that every step shares, then adds the widgets for step. Every widget field
	 * is replaced by a new instance, so anything typed into a form is lost whenever the step
	 * changes.
	 */
	void gotoStep() {
		int nextY;
		int nextX;
		
		// Without this call the widgets of the previous step, including the terms WebView, would
		// stay underneath the new ones.
		cView.container.removeAllViews();
		
		
		// ------------------------------------------------------------------------
		// button back IOS
		// ------------------------------------------------------------------------

		CGRect newFrame = new CGRect();
		BitmapDrawable backIcon;
		if (appData.isRetina == false && appData.isRetina2 == false){
			backIcon = (BitmapDrawable) appData.delegate.getResources().getDrawable(R.drawable.botao_voltar);
		}
		else {
			backIcon = (BitmapDrawable) appData.delegate.getResources().getDrawable(R.drawable.botao_voltar);
		}
		
		double backBgIconHeight = backIcon.getBitmap().getHeight();
		double backBgIconWidth = backIcon.getBitmap().getWidth();
		
		newFrame = new CGRect();
		// The back icon sits 5.3% across and 5.9% down, is 2.7% of the panel height tall and takes
		// its width from the bitmap's aspect ratio. On a 400 x 1000 panel with a 60 x 30 bitmap it
		// is at x 21, y 59, 27 tall and 54 wide.
		nextX = (int)(cView.frame.sX * 0.053);
		nextY = (int)(cView.frame.sY * 0.059);
		int btnHeight = (int)(cView.frame.sY * 0.027);		  		  			  			 		  
		int btnWidth =  (int)((btnHeight * backBgIconWidth) / backBgIconHeight) ;
		newFrame.CGRectMake(nextX,nextY,btnWidth,btnHeight);

		// This field must be set before showDisclaimer runs, because the web view is placed from
		// its frame.
		backImageView = new UIImageView(appData);
		if (appData.isRetina == false && appData.isRetina2 == false){
			backImageView.initWithFrame(newFrame,R.drawable.botao_voltar);
		}
		else {
			backImageView.initWithFrame(newFrame,R.drawable.botao_voltar);
		}
				
		

		// Add picture to screen
		cView.addView(backImageView);							

		// ------------------------------------------------------------------------
		// big overlay button back
		// ------------------------------------------------------------------------

		int btnOverlayX = 0;	
		int btnOverlayY = 0;	
		int btnOverlayHeight = 0;	
		int btnOverlayWidth = 0;	

		newFrame = new CGRect();

		// The overlay starts up and to the left of the icon, is 8% of the panel height tall and
		// has a fixed width of 100 pixels. On a 400 x 1000 panel it covers x 16 to 116 and y 40 to
		// 120, which encloses the icon from the example above.
		btnOverlayX = (int)(cView.frame.sX * 0.04);
		btnOverlayY = (int)(cView.frame.sY * 0.04);
		btnOverlayHeight = (int)(cView.frame.sY * 0.08) ;
		btnOverlayWidth = 100;
		newFrame.CGRectMake(btnOverlayX,btnOverlayY,btnOverlayWidth,btnOverlayHeight);

		backButtonOverlay = new UIImageView(appData);
		backButtonOverlay.initWithFrame(newFrame,R.drawable.empty);
		// Click code 802 is attached only to the overlay. The icon beneath it has no click code.
		backButtonOverlay.setClickable(802,null);
		// Add picture to screen
		cView.addView(backButtonOverlay);	
						
		
		// The step constants are final static ints, so they can serve as case labels. A value
		// outside the five constants leaves just the back icon and overlay.
		switch (step) {
			case STEP_FIRST_SCREEN:
				// ------------------------------------------------------------------------
				// intro text
				// ------------------------------------------------------------------------

				nextY = (int)(cView.frame.sY * 0.208);
				// The intro text block is 8.25% of the panel height tall and 80% wide, centred,
				// starting 20.8% down.
				int textHeight = (int)(cView.frame.sY * 0.0825);		  		  			  			 		  
				
				int textWidth = (int)(cView.frame.sX * 0.8);
				nextX = (cView.frame.sX / 2) - (textWidth / 2);		
				
				newFrame = new CGRect();
				newFrame.CGRectMake(nextX,nextY,textWidth,textHeight);
				textLabel = new UITextView(appData);
				textLabel.initWithFrame(newFrame, localization.LOGIN_TEXT);
				textLabel.textViewArea.setIncludeFontPadding(false);
				textLabel.setFontSize(appData.pixelsFrom_cm(0.2));
				textLabel.textViewArea.setTypeface(appData.currentFontRegular);
				textLabel.setFontColor(Color.WHITE);
				textLabel.setBackgroundColor(Color.TRANSPARENT);
				textLabel.textViewArea.setGravity(Gravity.CENTER);

				
				cView.addView(textLabel);
				
			
								
				
				
				// ------------------------------------------------------------------------
				// create account button
				// ------------------------------------------------------------------------


				newFrame = new CGRect();
				BitmapDrawable createAccountBGIcon = (BitmapDrawable) appData.delegate.getResources().getDrawable(R.drawable.rectangulo_criar_conta);
				double createAccountBGIconHeight = createAccountBGIcon.getBitmap().getHeight();
				double createAccountBGIconWidth = createAccountBGIcon.getBitmap().getWidth();  		  

				// The create-account button starts 42% down. The login button below it is placed
				// from this button's bottom edge rather than at a fixed fraction.
				nextY = (int)(cView.frame.sY * 0.42);
				btnHeight = (int)(cView.frame.sY * 0.044);		  		  			  			 		  
				btnWidth = (int) ((btnHeight * createAccountBGIconWidth) / createAccountBGIconHeight ) ;

				nextX = (cView.frame.sX / 2) - (btnWidth / 2);
				// Save parameters
				newFrame.CGRectMake(nextX,nextY,btnWidth,btnHeight);
				createAccountImageView = new UIImageView(appData);
				if (appData.isRetina == false && appData.isRetina2 == false){
					
					createAccountImageView.initWithFrame(newFrame,R.drawable.rectangulo_criar_conta);
				}
				else {
					createAccountImageView.initWithFrame(newFrame,R.drawable.rectangulo_criar_conta);
				}
				// The same code 841 is set on the sign-up form's create-account button, and
				// createAccountPressed branches on step.
				createAccountImageView.setClickable(841,null);		

				// Add picture to screen
				cView.addView(createAccountImageView);							
				
				// -=======================================================================
				// Create account label
				// -=======================================================================


				nextY = createAccountImageView.frame.pY + 2;
				// Same label geometry as the continue label: 3.9% tall, 2 pixels below the button
				// top, with the bitmap's aspect ratio.
				btnHeight = (int)(cView.frame.sY * 0.039);		  		  			  			 		  
				btnWidth = (int) ((btnHeight * createAccountBGIconWidth) / createAccountBGIconHeight ) ;
				nextX = (cView.frame.sX / 2) - (btnWidth/ 2);

				// Save parameters
				newFrame = new CGRect();
				newFrame.CGRectMake(nextX,nextY,btnWidth,btnHeight);
				createAccountLabel = new UITextView(appData);
				createAccountLabel.initWithFrame(newFrame, localization.LOGIN_CREATE_ACCOUNT);
				createAccountLabel.textViewArea.setIncludeFontPadding(false);
				createAccountLabel.setFontSize(appData.pixelsFrom_cm(0.23));
				createAccountLabel.textViewArea.setTypeface(appData.currentFontRegular);
				createAccountLabel.setFontColor(Color.rgb(230, 0, 0));
				createAccountLabel.setBackgroundColor(Color.TRANSPARENT);
				createAccountLabel.textViewArea.setGravity(Gravity.CENTER);		

				// Add picture to screen
				cView.addView(createAccountLabel);								
				

				// ------------------------------------------------------------------------
				// button login
				// ------------------------------------------------------------------------


				newFrame = new CGRect();
				BitmapDrawable loginBGIcon = (BitmapDrawable) appData.delegate.getResources().getDrawable(R.drawable.rectangulo_criar_conta);
				double loginBGIconHeight = loginBGIcon.getBitmap().getHeight();
				double loginBGIconWidth = loginBGIcon.getBitmap().getWidth();  		  

				// The login button sits a 3.1% gap below the create-account button. On a
				// 1000-pixel panel that puts it at 420 + 44 + 31 = 495.
				nextY = (int)(createAccountImageView.frame.pY + createAccountImageView.frame.sY + (cView.frame.sY * 0.031));		  		  			  			 		  
				btnHeight = (int)(cView.frame.sY * 0.044);		  		  			  			 		  
				btnWidth = (int) ((btnHeight * loginBGIconWidth) / loginBGIconHeight ) ;

				nextX = (cView.frame.sX / 2) - (btnWidth/ 2);
				// Save parameters
				newFrame.CGRectMake(nextX,nextY,btnWidth,btnHeight);
				loginImageView = new UIImageView(appData);
				if (appData.isRetina == false && appData.isRetina2 == false){
					loginImageView.initWithFrame(newFrame,R.drawable.rectangulo_criar_conta);
				}
				else {
					loginImageView.initWithFrame(newFrame,R.drawable.rectangulo_criar_conta);
				}
				// Code 844 is also set on the login form's login button. On this screen
				// loginPressed only navigates.
				loginImageView.setClickable(844,null);
				
				// Add picture to screen
				cView.addView(loginImageView);	

				// -=======================================================================
				// Login label
				// -=======================================================================

				nextY = loginImageView.frame.pY + 3;
				// The login label is offset 3 pixels down, one more than the other button labels.
				btnHeight = (int)(cView.frame.sY * 0.039);		  		  			  			 		  
				btnWidth = (int) ((btnHeight * loginBGIconWidth) / loginBGIconHeight ) ;
				nextX = (cView.frame.sX / 2) - (btnWidth/ 2);

				// Save parameters
				newFrame = new CGRect();
				newFrame.CGRectMake(nextX,nextY,btnWidth,btnHeight);
				loginLabel = new UITextView(appData);
				loginLabel.initWithFrame(newFrame, localization.LOGIN_LOGIN);
				loginLabel.textViewArea.setIncludeFontPadding(false);
				loginLabel.setFontSize(appData.pixelsFrom_cm(0.23));
				loginLabel.textViewArea.setTypeface(appData.currentFontRegular);
				loginLabel.setFontColor(Color.rgb(230, 0, 0));
				loginLabel.setBackgroundColor(Color.TRANSPARENT);
				loginLabel.textViewArea.setGravity(Gravity.CENTER);		

				// Add picture to screen
				cView.addView(loginLabel);								
							
				
			
				break;
				
			case STEP_CREATE_ACCOUNT:				
				// create account
				
				// ------------------------------------------------------------------------
				// label "Create account"
				// ------------------------------------------------------------------------

				nextY = (int)(cView.frame.sY * 0.066);
				// titleHeight and titleWidth are declared in this case. The later cases reuse the
				// names, since a switch body is a single scope.
				int titleHeight = (int)(cView.frame.sY * 0.03);

				
				int titleWidth = (int)(cView.frame.sX * 0.5);
				nextX = (cView.frame.sX / 2) - (titleWidth / 2);		
				
				newFrame = new CGRect();
				newFrame.CGRectMake(nextX,nextY,titleWidth,titleHeight);
				titleLabel = new UITextView(appData);
				titleLabel.initWithFrame(newFrame, localization.LOGIN_CREATE_ACCOUNT);
				titleLabel.textViewArea.setIncludeFontPadding(false);
				titleLabel.setFontSize(appData.pixelsFrom_cm(0.3));
				titleLabel.textViewArea.setTypeface(appData.currentFontRegular);
				titleLabel.setFontColor(Color.WHITE);
				titleLabel.setBackgroundColor(Color.TRANSPARENT);
				titleLabel.textViewArea.setGravity(Gravity.CENTER);
				cView.addView(titleLabel);
				

				// ------------------------------------------------------------------------
				// edittext name
				// ------------------------------------------------------------------------


				newFrame = new CGRect();
				BitmapDrawable nameBGIcon = (BitmapDrawable) appData.delegate.getResources().getDrawable(R.drawable.rectangulo_campos);
				double nameBGIconHeight = nameBGIcon.getBitmap().getHeight();
				double nameBGIconWidth = nameBGIcon.getBitmap().getWidth();  		  

				// The fields stack down from 14.5%, each background 3.5% tall with a 3.1% gap. On
				// a 1000-pixel panel the name, email, password and confirm backgrounds start at
				// 145, 211, 277 and 343, and the last ends at 378, above the button at 420.
				nextY = (int)(cView.frame.sY * 0.145);		  		  			  			 		  
				btnHeight = (int)(cView.frame.sY * 0.035);		  		  			  			 		  
				btnWidth = (int) ((btnHeight * nameBGIconWidth) / nameBGIconHeight ) ;

				nextX = (cView.frame.sX / 2) - (btnWidth / 2);
				// Save parameters
				newFrame.CGRectMake(nextX,nextY,btnWidth,btnHeight);
				nameImageView = new UIImageView(appData);
				if (appData.isRetina == false && appData.isRetina2 == false){
					nameImageView.initWithFrame(newFrame,R.drawable.rectangulo_campos);
				}
				else {
					nameImageView.initWithFrame(newFrame,R.drawable.rectangulo_campos);
				}
				
				// Add picture to screen
				cView.addView(nameImageView);		


				// -=======================================================

				int textTopPadding = 3;

				nextY = nameImageView.frame.pY + textTopPadding;
				// The text field is 90% of its background's height, shares its aspect ratio and
				// sits 3 pixels lower, so it lies inside the drawn background. A 35-pixel
				// background gives a 31-pixel field.
				btnHeight = (int)(nameImageView.frame.sY * .9) ;			  		  			  			 		  
				btnWidth = (int) ((btnHeight * nameBGIconWidth) / nameBGIconHeight ) ;
				nextX = (cView.frame.sX / 2) - (btnWidth / 2);


				newFrame = new CGRect();
				newFrame.CGRectMake(nextX,nextY,btnWidth,btnHeight);

				// The hint is set as a span scaled to 90% of the field's text size, making it
				// slightly smaller than typed text.
				editTextString = localization.LOGIN_NAME;
				editTextSpan = new SpannableString(editTextString);
				editTextSpan.setSpan(new RelativeSizeSpan(0.9f), 0, editTextString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);				

				nameTextField = new EditTextView(appData);
				nameTextField.initWithFrame(newFrame,"");
				nameTextField.editText.setTypeface(appData.currentFontRegular);
				// Combining no-suggestions with the visible-password variation keeps the text
				// readable while turning off suggestions for this field.
				nameTextField.editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
				nameTextField.editText.setGravity(Gravity.CENTER);
				nameTextField.editText.setTextColor(Color.BLACK);
				nameTextField.editText.setHint(editTextSpan);
				nameTextField.editText.setHintTextColor(Color.LTGRAY);					
				nameTextField.editText.setBackgroundColor(Color.WHITE);
				// Attaches the shared whitespace filter, so a name is entered without spaces.
				nameTextField.editText.setFilters( new InputFilter[] { filter });
				cView.addUIView(nameTextField.cView);

				
				// ------------------------------------------------------------------------
				// edittext email
				// ------------------------------------------------------------------------


				newFrame = new CGRect();

				// Each later field is placed below the previous background's bottom edge plus the
				// 3.1% gap, so moving or resizing one field shifts every field under it.
				nextY = nameImageView.frame.pY + nameImageView.frame.sY + (int)(cView.frame.sY * 0.031);		  		  			  			 		  
				btnHeight = (int)(cView.frame.sY * 0.035);		  		  			  			 		  
				// The width comes from the name background's aspect ratio, which gives all four
				// sign-up fields the same width.
				btnWidth = (int) ((btnHeight * nameBGIconWidth) / nameBGIconHeight ) ;

				nextX = (cView.frame.sX / 2) - (btnWidth / 2);
				// Save parameters
				newFrame.CGRectMake(nextX,nextY,btnWidth,btnHeight);
				emailImageView = new UIImageView(appData);
				if (appData.isRetina == false && appData.isRetina2 == false){
					emailImageView.initWithFrame(newFrame,R.drawable.rectangulo_criar_conta);
				}
				else {
					emailImageView.initWithFrame(newFrame,R.drawable.rectangulo_criar_conta);
				}
				
				// Add picture to screen
				cView.addView(emailImageView);	


				// -=======================================================

				textTopPadding = 3;

				nextY = emailImageView.frame.pY + textTopPadding;
				btnHeight = (int)(emailImageView.frame.sY * .9) ;			  		  			  			 		  
				btnWidth = (int) ((btnHeight * nameBGIconWidth) / nameBGIconHeight ) ;
				nextX = (cView.frame.sX / 2) - (btnWidth / 2);


				newFrame = new CGRect();
				newFrame.CGRectMake(nextX,nextY,btnWidth,btnHeight);

				editTextString = localization.LOGIN_EMAIL;
				editTextSpan = new SpannableString(editTextString);
				editTextSpan.setSpan(new RelativeSizeSpan(0.9f), 0, editTextString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);				

				emailTextField = new EditTextView(appData);
				emailTextField.initWithFrame(newFrame,"");
				emailTextField.editText.setTypeface(appData.currentFontRegular);
				emailTextField.editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
				emailTextField.editText.setGravity(Gravity.CENTER);
				emailTextField.editText.setTextColor(Color.BLACK);
				emailTextField.editText.setHint(editTextSpan);
				emailTextField.editText.setHintTextColor(Color.LTGRAY);					
				emailTextField.editText.setBackgroundColor(Color.WHITE);
				emailTextField.editText.setFilters( new InputFilter[] { filter });
				cView.addUIView(emailTextField.cView);			
				
				
				
				// ------------------------------------------------------------------------
				// edittext password
				// ------------------------------------------------------------------------


				newFrame = new CGRect();

				nextY = emailImageView.frame.pY + emailImageView.frame.sY + (int)(cView.frame.sY * 0.031);		  		  			  			 		  
				btnHeight = (int)(cView.frame.sY * 0.035);		  		  			  			 		  
				btnWidth = (int) ((btnHeight * nameBGIconWidth) / nameBGIconHeight ) ;

				nextX = (cView.frame.sX / 2) - (btnWidth / 2);
				// Save parameters
				newFrame.CGRectMake(nextX,nextY,btnWidth,btnHeight);
				passwordImageView = new UIImageView(appData);
				if (appData.isRetina == false && appData.isRetina2 == false){
					passwordImageView.initWithFrame(newFrame,R.drawable.rectangulo_criar_conta);
				}
				else {
					passwordImageView.initWithFrame(newFrame,R.drawable.rectangulo_criar_conta);
				}
				
				// Add picture to screen
				cView.addView(passwordImageView);	


				// -=======================================================

				textTopPadding = 3;

				nextY = passwordImageView.frame.pY + textTopPadding;
				btnHeight = (int)(passwordImageView.frame.sY * .9) ;			  		  			  			 		  
				btnWidth = (int) ((btnHeight * nameBGIconWidth) / nameBGIconHeight ) ;
				nextX = (cView.frame.sX / 2) - (btnWidth / 2);


				newFrame = new CGRect();
				newFrame.CGRectMake(nextX,nextY,btnWidth,btnHeight);

				editTextString = localization.LOGIN_PASSWORD;
				editTextSpan = new SpannableString(editTextString);
				editTextSpan.setSpan(new RelativeSizeSpan(0.9f), 0, editTextString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);				

				passwordTextField = new EditTextView(appData);
				passwordTextField.initWithFrame(newFrame,"");
				passwordTextField.editText.setTypeface(appData.currentFontRegular);
				// The text class with the password variation masks the typed characters, unlike
				// the name and email fields.
				passwordTextField.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
				passwordTextField.editText.setGravity(Gravity.CENTER);
				passwordTextField.editText.setTextColor(Color.BLACK);
				passwordTextField.editText.setHint(editTextSpan);
				passwordTextField.editText.setHintTextColor(Color.LTGRAY);					
				passwordTextField.editText.setBackgroundColor(Color.WHITE);
				passwordTextField.editText.setFilters( new InputFilter[] { filter });
				cView.addUIView(passwordTextField.cView);
				
				
				
				// ------------------------------------------------------------------------
				// edittext confirm password
				// ------------------------------------------------------------------------


				newFrame = new CGRect();

				nextY = passwordImageView.frame.pY + passwordImageView.frame.sY + (int)(cView.frame.sY * 0.031);		  		  			  			 		  
				btnHeight = (int)(cView.frame.sY * 0.035);		  		  			  			 		  
				btnWidth = (int) ((btnHeight * nameBGIconWidth) / nameBGIconHeight ) ;

				nextX = (cView.frame.sX / 2) - (btnWidth / 2);
				// Save parameters
				newFrame.CGRectMake(nextX,nextY,btnWidth,btnHeight);
				passwordConfirmImageView = new UIImageView(appData);
				if (appData.isRetina == false && appData.isRetina2 == false){
					passwordConfirmImageView.initWithFrame(newFrame,R.drawable.rectangulo_criar_conta);
				}
				else {
					passwordConfirmImageView.initWithFrame(newFrame,R.drawable.rectangulo_criar_conta);
				}
				
				// Add picture to screen
				cView.addView(passwordConfirmImageView);	


				// -=======================================================

				textTopPadding = 3;

				nextY = passwordConfirmImageView.frame.pY + textTopPadding;
				btnHeight = (int)(passwordConfirmImageView.frame.sY * .9) ;			  		  			  			 		  
				btnWidth = (int) ((btnHeight * nameBGIconWidth) / nameBGIconHeight ) ;
				nextX = (cView.frame.sX / 2) - (btnWidth / 2);


				newFrame = new CGRect();
				newFrame.CGRectMake(nextX,nextY,btnWidth,btnHeight);

				editTextString = localization.LOGIN_PASSWORD_CONFIRM;
				editTextSpan = new SpannableString(editTextString);
				editTextSpan.setSpan(new RelativeSizeSpan(0.9f), 0, editTextString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);				

				// Its text is compared with passwordTextField's text by
				// checkCreateAccountTextFields after createAccountPressed copies both.
				passwordConfirmTextField = new EditTextView(appData);
				passwordConfirmTextField.initWithFrame(newFrame,"");
				passwordConfirmTextField.editText.setTypeface(appData.currentFontRegular);
				passwordConfirmTextField.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
				passwordConfirmTextField.editText.setGravity(Gravity.CENTER);
				passwordConfirmTextField.editText.setTextColor(Color.BLACK);
				passwordConfirmTextField.editText.setHint(editTextSpan);
				passwordConfirmTextField.editText.setHintTextColor(Color.LTGRAY);					
				passwordConfirmTextField.editText.setBackgroundColor(Color.WHITE);
				passwordConfirmTextField.editText.setFilters( new InputFilter[] { filter });
				cView.addUIView(passwordConfirmTextField.cView);				
				
				
				// ------------------------------------------------------------------------
				// create account button
				// ------------------------------------------------------------------------


				newFrame = new CGRect();
				BitmapDrawable createAccountBackBGIcon = (BitmapDrawable) appData.delegate.getResources().getDrawable(R.drawable.rectangulo_criar_conta);
				double createAccountBackBGIconHeight = createAccountBackBGIcon.getBitmap().getHeight();
				double createAccountBackBGIconWidth = createAccountBackBGIcon.getBitmap().getWidth();  		  

				// The button sits at the same 42% as on the first screen, below the confirm field,
				// which ends near 37.8%.
				nextY = (int)(cView.frame.sY * 0.42);
				btnHeight = (int)(cView.frame.sY * 0.044);		  		  			  			 		  
				btnWidth = (int) ((btnHeight * createAccountBackBGIconWidth) / createAccountBackBGIconHeight ) ;

				nextX = (cView.frame.sX / 2) - (btnWidth / 2);
				// Save parameters
				newFrame.CGRectMake(nextX,nextY,btnWidth,btnHeight);
				createAccountImageView = new UIImageView(appData);
				if (appData.isRetina == false && appData.isRetina2 == false){
					
					createAccountImageView.initWithFrame(newFrame,R.drawable.rectangulo_criar_conta);
				}
				else {
					createAccountImageView.initWithFrame(newFrame,R.drawable.rectangulo_criar_conta);
				}
				// Same click code 841 as the first screen's button. Here step is
				// STEP_CREATE_ACCOUNT, so createAccountPressed submits instead of navigating.
				createAccountImageView.setClickable(841,null);		

				// Add picture to screen
				cView.addView(createAccountImageView);							
				
				// -=======================================================================
				// Create account label
				// -=======================================================================


				nextY = createAccountImageView.frame.pY + 2;
				btnHeight = (int)(cView.frame.sY * 0.039);		  		  			  			 		  
				btnWidth = (int) ((btnHeight * createAccountBackBGIconWidth) / createAccountBackBGIconHeight ) ;
				nextX = (cView.frame.sX / 2) - (btnWidth/ 2);

				// Save parameters
				newFrame = new CGRect();
				newFrame.CGRectMake(nextX,nextY,btnWidth,btnHeight);
				createAccountLabel = new UITextView(appData);
				createAccountLabel.initWithFrame(newFrame, localization.LOGIN_CREATE_ACCOUNT);
				createAccountLabel.textViewArea.setIncludeFontPadding(false);
				createAccountLabel.setFontSize(appData.pixelsFrom_cm(0.23));
				createAccountLabel.textViewArea.setTypeface(appData.currentFontRegular);
				createAccountLabel.setFontColor(Color.rgb(230, 0, 0));
				createAccountLabel.setBackgroundColor(Color.TRANSPARENT);
				createAccountLabel.textViewArea.setGravity(Gravity.CENTER);		

				// Add picture to screen
				cView.addView(createAccountLabel);								
				
				
				break;
				
			case STEP_LOGIN:
				
				// login
				
				// ------------------------------------------------------------------------
				// label "login"
				// ------------------------------------------------------------------------

				nextY = (int)(cView.frame.sY * 0.066);
				// Same title geometry as the other forms, here showing the login caption.
				titleHeight = (int)(cView.frame.sY * 0.03);

				
				titleWidth = (int)(cView.frame.sX * 0.5);
				nextX = (cView.frame.sX / 2) - (titleWidth / 2);		
				
				newFrame = new CGRect();
				newFrame.CGRectMake(nextX,nextY,titleWidth,titleHeight);
				titleLabel = new UITextView(appData);
				titleLabel.initWithFrame(newFrame, localization.LOGIN_LOGIN);
				titleLabel.textViewArea.setIncludeFontPadding(false);
				titleLabel.setFontSize(appData.pixelsFrom_cm(0.3));
				titleLabel.textViewArea.setTypeface(appData.currentFontRegular);
				titleLabel.setFontColor(Color.WHITE);
				titleLabel.setBackgroundColor(Color.TRANSPARENT);
				titleLabel.textViewArea.setGravity(Gravity.CENTER);
				cView.addView(titleLabel);
					

				// ------------------------------------------------------------------------
				// edittext email
				// ------------------------------------------------------------------------


				newFrame = new CGRect();
				// nameBGIcon and its two sizes were declared in the sign-up case and are
				// reassigned here before use.
				nameBGIcon = (BitmapDrawable) appData.delegate.getResources().getDrawable(R.drawable.rectangulo_campos);
				nameBGIconHeight = nameBGIcon.getBitmap().getHeight();
				nameBGIconWidth = nameBGIcon.getBitmap().getWidth();  		  

				// On a 1000-pixel panel the email background starts at 145 and the password
				// background at 211. The recover button follows at 277, and the login button at
				// 277 + 44 + 31 = 352.
				nextY = (int)(cView.frame.sY * 0.145);		  		  			  			 		  
				btnHeight = (int)(cView.frame.sY * 0.035);		  		  			  			 		  
				btnWidth = (int) ((btnHeight * nameBGIconWidth) / nameBGIconHeight ) ;

				nextX = (cView.frame.sX / 2) - (btnWidth / 2);
				// Save parameters
				newFrame.CGRectMake(nextX,nextY,btnWidth,btnHeight);
				emailImageView = new UIImageView(appData);
				if (appData.isRetina == false && appData.isRetina2 == false){
					emailImageView.initWithFrame(newFrame,R.drawable.rectangulo_campos);
				}
				else {
					emailImageView.initWithFrame(newFrame,R.drawable.rectangulo_campos);
				}
				
				// Add picture to screen
				cView.addView(emailImageView);	


				// -=======================================================

				textTopPadding = 3;

				nextY = emailImageView.frame.pY + textTopPadding;
				btnHeight = (int)(emailImageView.frame.sY * .9) ;			  		  			  			 		  
				btnWidth = (int) ((btnHeight * nameBGIconWidth) / nameBGIconHeight ) ;
				nextX = (cView.frame.sX / 2) - (btnWidth / 2);


				newFrame = new CGRect();
				newFrame.CGRectMake(nextX,nextY,btnWidth,btnHeight);

				editTextString = localization.LOGIN_EMAIL;
				editTextSpan = new SpannableString(editTextString);
				editTextSpan.setSpan(new RelativeSizeSpan(0.9f), 0, editTextString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);				

				emailTextField = new EditTextView(appData);
				emailTextField.initWithFrame(newFrame,"");
				emailTextField.editText.setTypeface(appData.currentFontRegular);
				emailTextField.editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
				emailTextField.editText.setGravity(Gravity.CENTER);
				emailTextField.editText.setTextColor(Color.BLACK);
				emailTextField.editText.setHint(editTextSpan);
				emailTextField.editText.setHintTextColor(Color.LTGRAY);					
				emailTextField.editText.setBackgroundColor(Color.WHITE);
				emailTextField.editText.setFilters( new InputFilter[] { filter });
				cView.addUIView(emailTextField.cView);			
				
				
				
				// ------------------------------------------------------------------------
				// edittext password
				// ------------------------------------------------------------------------


				newFrame = new CGRect();

				nextY = emailImageView.frame.pY + emailImageView.frame.sY + (int)(cView.frame.sY * 0.031);		  		  			  			 		  
				btnHeight = (int)(cView.frame.sY * 0.035);		  		  			  			 		  
				btnWidth = (int) ((btnHeight * nameBGIconWidth) / nameBGIconHeight ) ;

				nextX = (cView.frame.sX / 2) - (btnWidth / 2);
				// Save parameters
				newFrame.CGRectMake(nextX,nextY,btnWidth,btnHeight);
				passwordImageView = new UIImageView(appData);
				if (appData.isRetina == false && appData.isRetina2 == false){
					passwordImageView.initWithFrame(newFrame,R.drawable.rectangulo_criar_conta);
				}
				else {
					passwordImageView.initWithFrame(newFrame,R.drawable.rectangulo_criar_conta);
				}
				
				// Add picture to screen
				cView.addView(passwordImageView);	


				// -=======================================================

				textTopPadding = 3;

				nextY = passwordImageView.frame.pY + textTopPadding;
				btnHeight = (int)(passwordImageView.frame.sY * .9) ;			  		  			  			 		  
				btnWidth = (int) ((btnHeight * nameBGIconWidth) / nameBGIconHeight ) ;
				nextX = (cView.frame.sX / 2) - (btnWidth / 2);


				newFrame = new CGRect();
				newFrame.CGRectMake(nextX,nextY,btnWidth,btnHeight);

				editTextString = localization.LOGIN_PASSWORD;
				editTextSpan = new SpannableString(editTextString);
				editTextSpan.setSpan(new RelativeSizeSpan(0.9f), 0, editTextString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);				

				// finishedLogin uses this field's window token to close the keyboard after a
				// successful login.
				passwordTextField = new EditTextView(appData);
				passwordTextField.initWithFrame(newFrame,"");
				passwordTextField.editText.setTypeface(appData.currentFontRegular);
				passwordTextField.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
				passwordTextField.editText.setGravity(Gravity.CENTER);
				passwordTextField.editText.setTextColor(Color.BLACK);
				passwordTextField.editText.setHint(editTextSpan);
				passwordTextField.editText.setHintTextColor(Color.LTGRAY);					
				passwordTextField.editText.setBackgroundColor(Color.WHITE);				
				passwordTextField.editText.setFilters( new InputFilter[] { filter });
				cView.addUIView(passwordTextField.cView);
				
				
				// ------------------------------------------------------------------------
				// button password recover
				// ------------------------------------------------------------------------


				newFrame = new CGRect();
				BitmapDrawable passwordRecoverBGIcon = (BitmapDrawable) appData.delegate.getResources().getDrawable(R.drawable.rectangulo_criar_conta);
				double passwordRecoverBGIconHeight = passwordRecoverBGIcon.getBitmap().getHeight();
				double passwordRecoverBGIconWidth = passwordRecoverBGIcon.getBitmap().getWidth();  		  

				// The recover button is placed from the password background's bottom plus the 3.1%
				// gap, not at a fixed fraction.
				nextY = (int)(passwordImageView.frame.pY + passwordImageView.frame.sY + (cView.frame.sY * 0.031));		  		  			  			 		  
				btnHeight = (int)(cView.frame.sY * 0.044);		  		  			  			 		  
				btnWidth = (int) ((btnHeight * passwordRecoverBGIconWidth) / passwordRecoverBGIconHeight ) ;

				nextX = (cView.frame.sX / 2) - (btnWidth/ 2);
				// Save parameters
				newFrame.CGRectMake(nextX,nextY,btnWidth,btnHeight);
				passwordRecoverImageView = new UIImageView(appData);
				if (appData.isRetina == false && appData.isRetina2 == false){
					passwordRecoverImageView.initWithFrame(newFrame,R.drawable.rectangulo_criar_conta);
				}
				else {
					passwordRecoverImageView.initWithFrame(newFrame,R.drawable.rectangulo_criar_conta);
				}
				// Code 845 is also set on the reset form's send button and label.
				// passwordRecoverPressed opens the reset form only while step is STEP_LOGIN.
				passwordRecoverImageView.setClickable(845,null);
				
				// Add picture to screen
				cView.addView(passwordRecoverImageView);	

				// -=======================================================================
				// password recover label
				// -=======================================================================

				nextY = passwordRecoverImageView.frame.pY + 2;
				btnHeight = (int)(cView.frame.sY * 0.039);		  		  			  			 		  
				btnWidth = (int) ((btnHeight * passwordRecoverBGIconWidth) / passwordRecoverBGIconHeight ) ;
				nextX = (cView.frame.sX / 2) - (btnWidth/ 2);

				// Save parameters
				newFrame = new CGRect();
				newFrame.CGRectMake(nextX,nextY,btnWidth,btnHeight);
				passwordRecoverLabel = new UITextView(appData);
				passwordRecoverLabel.initWithFrame(newFrame, localization.LOGIN_RECOVER);
				passwordRecoverLabel.textViewArea.setIncludeFontPadding(false);
				passwordRecoverLabel.setFontSize(appData.pixelsFrom_cm(0.23));
				passwordRecoverLabel.textViewArea.setTypeface(appData.currentFontRegular);
				passwordRecoverLabel.setFontColor(Color.rgb(230, 0, 0));
				passwordRecoverLabel.setBackgroundColor(Color.TRANSPARENT);
				passwordRecoverLabel.textViewArea.setGravity(Gravity.CENTER);		

				// Add picture to screen
				cView.addView(passwordRecoverLabel);								
							

				// ------------------------------------------------------------------------
				// button login
				// ------------------------------------------------------------------------


				newFrame = new CGRect();
				BitmapDrawable loginBackBGIcon = (BitmapDrawable) appData.delegate.getResources().getDrawable(R.drawable.rectangulo_criar_conta);
				double loginBackBGIconHeight = loginBackBGIcon.getBitmap().getHeight();
				double loginBackBGIconWidth = loginBackBGIcon.getBitmap().getWidth();  		  

				// The login button sits below the recover button by the same 3.1% gap.
				nextY = (int)(passwordRecoverImageView.frame.pY + passwordRecoverImageView.frame.sY + (cView.frame.sY * 0.031));		  		  			  			 		  
				btnHeight = (int)(cView.frame.sY * 0.044);		  		  			  			 		  
				btnWidth = (int) ((btnHeight * loginBackBGIconWidth) / loginBackBGIconHeight ) ;

				nextX = (cView.frame.sX / 2) - (btnWidth / 2);
				// Save parameters
				newFrame.CGRectMake(nextX,nextY,btnWidth,btnHeight);
				loginImageView = new UIImageView(appData);
				if (appData.isRetina == false && appData.isRetina2 == false){
					loginImageView.initWithFrame(newFrame,R.drawable.rectangulo_criar_conta);
				}
				else {
					loginImageView.initWithFrame(newFrame,R.drawable.rectangulo_criar_conta);
				}
				// Code 844 again. On this step loginPressed submits the fields instead of
				// navigating.
				loginImageView.setClickable(844,null);
				
				// Add picture to screen
				cView.addView(loginImageView);	

				// -=======================================================================
				// Login label
				// -=======================================================================

				nextY = loginImageView.frame.pY + 3;
				btnHeight = (int)(cView.frame.sY * 0.039);		  		  			  			 		  
				btnWidth = (int) ((btnHeight * loginBackBGIconWidth) / loginBackBGIconHeight ) ;
				nextX = (cView.frame.sX / 2) - (btnWidth/ 2);

				// Save parameters
				newFrame = new CGRect();
				newFrame.CGRectMake(nextX,nextY,btnWidth,btnHeight);
				loginLabel = new UITextView(appData);
				loginLabel.initWithFrame(newFrame, localization.LOGIN_LOGIN);
				loginLabel.textViewArea.setIncludeFontPadding(false);
				loginLabel.setFontSize(appData.pixelsFrom_cm(0.23));
				loginLabel.textViewArea.setTypeface(appData.currentFontRegular);
				loginLabel.setFontColor(Color.rgb(230, 0, 0));
				loginLabel.setBackgroundColor(Color.TRANSPARENT);
				loginLabel.textViewArea.setGravity(Gravity.CENTER);		

				// Add picture to screen
				cView.addView(loginLabel);								
							
				
				break;

			case STEP_PASSWORD_RECOVER:
				
				// ------------------------------------------------------------------------
				// label
				// ------------------------------------------------------------------------

				nextY = (int)(cView.frame.sY * 0.066);
				// Same title geometry as the other forms, here showing the recover caption.
				titleHeight = (int)(cView.frame.sY * 0.03);

				
				titleWidth = (int)(cView.frame.sX * 0.5);
				nextX = (cView.frame.sX / 2) - (titleWidth / 2);		
				
				newFrame = new CGRect();
				newFrame.CGRectMake(nextX,nextY,titleWidth,titleHeight);
				titleLabel = new UITextView(appData);
				titleLabel.initWithFrame(newFrame, localization.LOGIN_RECOVER);
				titleLabel.textViewArea.setIncludeFontPadding(false);
				titleLabel.setFontSize(appData.pixelsFrom_cm(0.3));
				titleLabel.textViewArea.setTypeface(appData.currentFontRegular);
				titleLabel.setFontColor(Color.WHITE);
				titleLabel.setBackgroundColor(Color.TRANSPARENT);
				titleLabel.textViewArea.setGravity(Gravity.CENTER);
				cView.addView(titleLabel);
				


				
				// ------------------------------------------------------------------------
				// recover text
				// ------------------------------------------------------------------------

				nextY = (int)(cView.frame.sY * 0.208);
				// textHeight and textWidth were declared in the first-screen case and must be
				// assigned again before use here. This text block is 10% tall, taller than the
				// first screen's 8.25%, and ends at 30.8%.
				textHeight = (int)(cView.frame.sY * 0.1);		  		  			  			 		  
				
				textWidth = (int)(cView.frame.sX * 0.8);
				nextX = (cView.frame.sX / 2) - (textWidth / 2);		
				
				newFrame = new CGRect();
				newFrame.CGRectMake(nextX,nextY,textWidth,textHeight);
				textLabel = new UITextView(appData);
				textLabel.initWithFrame(newFrame, localization.LOGIN_RECOVER_TEXT);
				textLabel.textViewArea.setIncludeFontPadding(false);
				textLabel.setFontSize(appData.pixelsFrom_cm(0.2));
				textLabel.textViewArea.setTypeface(appData.currentFontRegular);
				textLabel.setFontColor(Color.WHITE);
				textLabel.setBackgroundColor(Color.TRANSPARENT);
				textLabel.textViewArea.setGravity(Gravity.CENTER);

				
				cView.addView(textLabel);
				

				// ------------------------------------------------------------------------
				// edittext email
				// ------------------------------------------------------------------------


				newFrame = new CGRect();
				nameBGIcon = (BitmapDrawable) appData.delegate.getResources().getDrawable(R.drawable.rectangulo_campos);
				nameBGIconHeight = nameBGIcon.getBitmap().getHeight();
				nameBGIconWidth = nameBGIcon.getBitmap().getWidth();  		  

				// The email field starts lower, at 32.3%, so it clears the text block that ends at
				// 30.8%. On a 1000-pixel panel that is y 323.
				nextY = (int)(cView.frame.sY * 0.323);		  		  			  			 		  
				btnHeight = (int)(cView.frame.sY * 0.035);		  		  			  			 		  
				btnWidth = (int) ((btnHeight * nameBGIconWidth) / nameBGIconHeight ) ;

				nextX = (cView.frame.sX / 2) - (btnWidth / 2);
				// Save parameters
				newFrame.CGRectMake(nextX,nextY,btnWidth,btnHeight);
				emailImageView = new UIImageView(appData);
				if (appData.isRetina == false && appData.isRetina2 == false){
					emailImageView.initWithFrame(newFrame,R.drawable.rectangulo_campos);
				}
				else {
					emailImageView.initWithFrame(newFrame,R.drawable.rectangulo_campos);
				}
				
				// Add picture to screen
				cView.addView(emailImageView);	


				// -=======================================================

				textTopPadding = 3;

				nextY = emailImageView.frame.pY + textTopPadding;
				btnHeight = (int)(emailImageView.frame.sY * .9) ;			  		  			  			 		  
				btnWidth = (int) ((btnHeight * nameBGIconWidth) / nameBGIconHeight ) ;
				nextX = (cView.frame.sX / 2) - (btnWidth / 2);


				newFrame = new CGRect();
				newFrame.CGRectMake(nextX,nextY,btnWidth,btnHeight);

				editTextString = localization.LOGIN_EMAIL;
				editTextSpan = new SpannableString(editTextString);
				editTextSpan.setSpan(new RelativeSizeSpan(0.9f), 0, editTextString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);				

				emailTextField = new EditTextView(appData);
				emailTextField.initWithFrame(newFrame,"");
				emailTextField.editText.setTypeface(appData.currentFontRegular);
				emailTextField.editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
				emailTextField.editText.setGravity(Gravity.CENTER);
				emailTextField.editText.setTextColor(Color.BLACK);
				emailTextField.editText.setHint(editTextSpan);
				emailTextField.editText.setHintTextColor(Color.LTGRAY);					
				emailTextField.editText.setBackgroundColor(Color.WHITE);				
				emailTextField.editText.setFilters( new InputFilter[] { filter });
				cView.addUIView(emailTextField.cView);				
				
				
				// ------------------------------------------------------------------------
				// send button
				// ------------------------------------------------------------------------


				newFrame = new CGRect();
				BitmapDrawable sendBGIcon = (BitmapDrawable) appData.delegate.getResources().getDrawable(R.drawable.rectangulo_criar_conta);
				double sendBGIconHeight = sendBGIcon.getBitmap().getHeight();
				double sendBGIconWidth = sendBGIcon.getBitmap().getWidth();  		  

				// The send button sits at a fixed 52%, below the email field, which ends near
				// 35.8%.
				nextY = (int)(cView.frame.sY * 0.52);
				btnHeight = (int)(cView.frame.sY * 0.044);		  		  			  			 		  
				btnWidth = (int) ((btnHeight * sendBGIconWidth) / sendBGIconHeight ) ;

				nextX = (cView.frame.sX / 2) - (btnWidth / 2);
				// Save parameters
				newFrame.CGRectMake(nextX,nextY,btnWidth,btnHeight);
				sendImageView = new UIImageView(appData);
				if (appData.isRetina == false && appData.isRetina2 == false){
					sendImageView.initWithFrame(newFrame,R.drawable.rectangulo_criar_conta);
				}
				else {
					sendImageView.initWithFrame(newFrame,R.drawable.rectangulo_criar_conta);
				}
				// Same code 845 as the login form's recover button. On this step
				// passwordRecoverPressed submits the email.
				sendImageView.setClickable(845,null);		

				// Add picture to screen
				cView.addView(sendImageView);							

				// -=======================================================================
				// send label
				// -=======================================================================


				nextY = sendImageView.frame.pY + 2;
				btnHeight = (int)(cView.frame.sY * 0.039);		  		  			  			 		  
				btnWidth = (int) ((btnHeight * sendBGIconWidth) / sendBGIconHeight ) ;
				nextX = (cView.frame.sX / 2) - (btnWidth/ 2);

				// Save parameters
				newFrame = new CGRect();
				newFrame.CGRectMake(nextX,nextY,btnWidth,btnHeight);
				sendLabel = new UITextView(appData);
				sendLabel.initWithFrame(newFrame, localization.LOGIN_SEND);
				sendLabel.textViewArea.setIncludeFontPadding(false);
				sendLabel.setFontSize(appData.pixelsFrom_cm(0.23));
				sendLabel.textViewArea.setTypeface(appData.currentFontRegular);
				sendLabel.setFontColor(Color.rgb(230, 0, 0));
				sendLabel.setBackgroundColor(Color.TRANSPARENT);
				sendLabel.textViewArea.setGravity(Gravity.CENTER);		
				// The label lies over the button, so it also carries code 845, making a tap on the
				// text act like a tap on the button.
				sendLabel.setClickable(845,null);

				// Add picture to screen
				cView.addView(sendLabel);								
				
				
				
				
				
				break;

			case STEP_SHOW_DISCLAMER:
				// showDisclaimer is called after the back icon has been built above, because it
				// places the web view from that icon's frame.
				showDisclaimer();
				break;

		}
				

	}
	
		
	/**
	 * Shows or hides only cView and records the choice in hiddenState. The surrounding logo, menu
	 * and bottom bar are handled by show and hide.
	 */
	void setHidden(boolean state) {
		
		if (state == true) {
			hiddenState = true;
			cView.hide();
		}
		else {
			hiddenState = false;
			cView.show();
		}
		
	}

}
