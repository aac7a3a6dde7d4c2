/*
 * Tests for logging in, logging out, creating an account and recovering a password, each driven
 * through the app's own screens on the test server. Login requests are counted through the
 * server's request log, which shows whether a start logs in again by itself.
 */
package pt.vodafone.Praia_Em_Directo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pt.vodafone.Praia_Em_Directo.SettingsAndMenuTest.menuRow;
import static pt.vodafone.Praia_Em_Directo.SettingsAndMenuTest.pickBeach;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class AccountTest extends AppTest {

	long logins(String user) {
		// Counts the login service requests (s=1001) that end with this user.
		return server.requests().stream().filter(r -> r.contains("s=1001&") && r.endsWith("&user=" + user)).count();
	}

	String alert() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/** From the beach's drawer to the login form (926). */
	cLoginView openLogin() {
		// Beach 616 is picked first so the menu behind button 920 is available; 914 is the account
		// screen and 926 the login form.
		pickBeach(activity, 616);
		click(920);
		tap(menuRow(app, app.localization.MAIN_MENU_LOGIN));
		assertEquals(914, app.currentScreen);
		cLoginView login = app.loginViewWindow;
		tap(login.loginImageView.imageView);
		assertEquals(926, app.currentScreen);
		return login;
	}

	void logIn(cLoginView login, String user, String password) {
		login.emailTextField.editText.setText(user);
		login.passwordTextField.editText.setText(password);
		tap(login.loginImageView.imageView);
	}

	@Test
	public void logInIsKeptForTheNextStartUntilLogOut() {
		long before = logins("test@example.com");
		start();
		logIn(openLogin(), "test@example.com", "test");
		waitFor(() -> app.loggedIn);
		assertEquals(902, app.currentScreen);
		controller.pause().stop().destroy();
		start();
		// Two logins: one from the form, and one made by itself on the second start.
		assertEquals(before + 2, logins("test@example.com"));
		assertTrue(app.loggedIn);
		pickBeach(activity, 616);
		click(920);
		tap(menuRow(app, app.localization.MAIN_MENU_LOGOUT));
		assertFalse(app.loggedIn);
		controller.pause().stop().destroy();
		start();
		// Still two after the logout, so the third start did not log in again.
		assertEquals(before + 2, logins("test@example.com"));
		assertFalse(app.loggedIn);
	}

	@Test
	public void createAccountAfterTheDisclaimerThenRecoverItsPassword() {
		start();
		cLoginView login = openLogin();
		activity.onBackPressed();
		assertEquals(914, app.currentScreen);
		tap(login.createAccountImageView.imageView);
		assertEquals(924, app.currentScreen);
		tap(login.continueImageView.imageView);
		// Continue without accepting the disclaimer leaves the user on screen 924.
		assertEquals(924, app.currentScreen);
		tap(login.acceptUIImageView.imageView);
		tap(login.continueImageView.imageView);
		assertEquals(925, app.currentScreen);
		login.nameTextField.editText.setText("Ana");
		login.emailTextField.editText.setText("ana@example.com");
		login.passwordTextField.editText.setText("pw");
		login.passwordConfirmTextField.editText.setText("pw");
		tap(login.createAccountImageView.imageView);
		waitFor(() -> app.currentScreen == 914);
		assertEquals(app.localization.ALERT_CREATE_USER_OK, alert());

		tap(login.loginImageView.imageView);
		tap(login.passwordRecoverImageView.imageView);
		assertEquals(927, app.currentScreen);
		login.emailTextField.editText.setText("ana@example.com");
		tap(login.sendImageView.imageView);
		waitFor(() -> app.currentScreen == 914);
		assertEquals(app.localization.ALERT_PASSWORD_RESET_OK, alert());
		// The recovery request uses service 8210 and names the email address that was typed.
		assertTrue(server.requests().stream().anyMatch(r -> r.endsWith("s=8210&dbID=9874&user=ana@example.com")));
	}

	@Test
	public void failedOrIncompleteLogInKeepsTheUserOut() {
		long before = logins("test@example.com");
		start();
		cLoginView login = openLogin();
		logIn(login, "test@example.com", "");
		// The empty password is rejected with an alert before any request is sent.
		assertEquals(app.localization.ALERT_FIELDS_EMPTY, alert());
		logIn(login, "test@example.com", "wrong");
		waitFor(() -> app.localization.ALERT_LOGIN_NOK.equals(alert()));
		assertFalse(app.loggedIn);
		assertEquals(926, app.currentScreen);
		controller.pause().stop().destroy();
		start();
		// Only the wrong-password attempt reached the server, and the restart sent no login.
		assertEquals(before + 1, logins("test@example.com"));
		assertFalse(app.loggedIn);
	}
}
