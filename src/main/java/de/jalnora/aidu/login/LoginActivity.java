/*
 * Hosts the login fragment and reacts to its navigation events. A successful login opens the user
 * area with the account data and closes this screen. Registration and password reset open their
 * own screens for a result. When either returns RESULT_OK, the fragment shows the matching success
 * note; any other result is ignored.
 */
package de.jalnora.aidu.login;

import android.content.Intent;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.WebServiceResponseError;
import de.jalnora.aidu.commons.ui.AiduBaseActivity;
import de.jalnora.aidu.login.events.ShowRegistrationEvent;
import de.jalnora.aidu.login.events.ShowResetPasswordEvent;
import de.jalnora.aidu.login.events.ShowUserAreaEvent;
import de.jalnora.aidu.login.ui.LoginFragment;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.FragmentById;
import org.androidannotations.annotations.OnActivityResult;
import org.androidannotations.annotations.res.BooleanRes;
import org.greenrobot.eventbus.Subscribe;

@EActivity(R.layout.login_activity)
@SuppressWarnings("PMD.MissingStaticMethodInNonInstantiatableClass")
public class LoginActivity extends AiduBaseActivity {

	@Extra
	WebServiceResponseError webServiceResponseError;

	@Extra
	String loginUrl;

	@FragmentById(R.id.f_login)
	LoginFragment fLogin;

	@BooleanRes(R.bool.is_two_column_layout)
	@SuppressWarnings("PMD.SingularField")
	boolean isTwoColumnLayout;

	private static final int REGISTER_REQUEST_CODE = 2467;
	private static final int RESET_PASSWORD_CODE = 2468;

	@Override
	protected void onStart() {
		super.onStart();

		// Runs on every start, so the fragment gets the extras again each time the screen becomes
		// visible.
		fLogin.setData(webServiceResponseError, loginUrl);
	}

	@Subscribe
	public void onEvent(ShowUserAreaEvent event) {
		UserAreaActivity_.intent(this).loginUrl(loginUrl).accountData(event.getAccountData()).start();
		// finish takes the login screen off the back stack, so pressing back in the user area does
		// not return here.
		finish();
	}

	@Subscribe
	public void onEvent(ShowRegistrationEvent event) {
		// REORDER_TO_FRONT brings an existing registration screen forward instead of stacking a
		// second one.
		RegistrationActivity_.intent(this).flags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).startForResult(REGISTER_REQUEST_CODE);
	}

	@Subscribe
	public void onEvent(ShowResetPasswordEvent event) {
		ResetPasswordActivity_.intent(this).flags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).startForResult(RESET_PASSWORD_CODE);
	}

	@OnActivityResult(REGISTER_REQUEST_CODE)
	void onRegistrationFinished(int resultCode) {
		if (resultCode != RESULT_OK) {
			return;
		}
		fLogin.setSuccessNote(true, R.string.registration_success);
	}

	@OnActivityResult(RESET_PASSWORD_CODE)
	void onResetPasswordFinished(int resultCode) {
		if (resultCode != RESULT_OK) {
			return;
		}
		fLogin.setSuccessNote(true, R.string.reset_password_success);
	}

}
