/*
 * Closes the registration screen when registration finishes. It returns RESULT_OK when the event
 * carries no error message id, and RESULT_CANCELED with the error shown otherwise.
 */
package de.jalnora.aidu.login;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.AiduBaseActivity;
import de.jalnora.aidu.login.events.RegistrationFinishedEvent;

import org.androidannotations.annotations.EActivity;
import org.greenrobot.eventbus.Subscribe;

// The layout hosts RegistrationFragment_; without one the screen would stay empty.
@EActivity(R.layout.registration_activity)
@SuppressWarnings("PMD.TooManyMethods")
public class RegistrationActivity extends AiduBaseActivity {
	@Subscribe
	public void onEvent(RegistrationFinishedEvent event) {
		int msgId = event.getErrMsgResId();
		// Zero means success; any other value is used as a string resource id for showError.
		if (msgId == 0) {
			setResult(RESULT_OK);
		}
		else {
			setResult(RESULT_CANCELED);
			showError(msgId);
		}
		finish();
	}
}
