package de.jalnora.aidu.login;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.AiduBaseActivity;
import de.jalnora.aidu.login.events.ResetPasswordFinishedEvent;

import org.androidannotations.annotations.EActivity;
import org.greenrobot.eventbus.Subscribe;

/**
 * Hosts the reset password form. LoginActivity shows a success note when it ends with RESULT_OK.
 */
@EActivity(R.layout.reset_password_activity)
public class ResetPasswordActivity extends AiduBaseActivity {

	/**
	 * A failed reset is shown by the fragment and keeps this screen open.
	 */
	@Subscribe
	public void onEvent(ResetPasswordFinishedEvent event) {
		setResult(RESULT_OK);
		finish();
	}
}
