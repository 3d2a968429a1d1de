package de.jalnora.aidu.login.ui;

import android.view.WindowManager;

import de.jalnora.aidu.login.events.ResetPasswordFailedEvent;
import de.jalnora.aidu.login.events.ResetPasswordFinishedEvent;
import de.jalnora.aidu.webservice.ResetPasswordTask;
import de.jalnora.aidu.webservice.WebServiceErrorLogic;
import de.jalnora.commons.ui.BaseFragment;
import de.jalnora.commons.ui.dialogs.MinimalisticProgressDialogManager;
import de.jalnora.commons.ui.views.FilteredEditText;
import de.jalnora.commons.validation.EmailFieldValidator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles the case of reset password.
 */
public class ResetPasswordFragment extends BaseFragment {

    /** {@link String} that holds the user's email address for receiving the new password. */
    String emailForNewPassword;

    /** Progress dialog manager. */
    MinimalisticProgressDialogManager progressManager;

    /** Task for resetting the password. */
    ResetPasswordTask resetPasswordTask;

    /** Instance of the {@link WebServiceErrorLogic}. */
    WebServiceErrorLogic webServiceErrorLogic;

    FilteredEditText etMailPassword;

    String checkMail;

    @Override
    public void onStart() {
        super.onStart();

        // The resize mode is set on the host activity's window, so it applies to every screen
        // shown in that activity, not only this one.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /** Is called at the click of the send button for forgotten password. */
    void onSendClicked() {
        // An invalid address stops here with no request and no progress indicator. The validator
        // receives the check_mail text.
        if (!EmailFieldValidator.validate(etMailPassword, checkMail)) {
            return;
        }

        progressManager.updateProgressVisibility(true);
        // Sends the trimmed value kept by the text watcher, not the raw field text.
        resetPasswordTask.start(emailForNewPassword);
    }

    void onEmailForNewPasswordChanged() {
        emailForNewPassword = etMailPassword.getText().toString().trim();
    }

    /**
     * Delivered on the main thread, so the progress dialog and the input field can be updated
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResetPasswordFinishedEvent finishedEvent) {
        onResetPasswordFinished();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResetPasswordFailedEvent resetPasswordFailedEvent) {
        onResetPasswordFailed(resetPasswordFailedEvent.getMessage());
    }

    /** Is called when the request for resetting the password is finished. */
    private void onResetPasswordFinished() {
        progressManager.updateProgressVisibility(false);
    }

    /**
     * Is called when the request for resetting the password failed.
     * 
     * @param message
     *            string resource id of the error message
     */
    private void onResetPasswordFailed(final int message) {
        // The same resource id feeds both the general error display and the inline field error.
        showError(message);
        progressManager.updateProgressVisibility(false);
        etMailPassword.setError(getString(message));
    }
}
