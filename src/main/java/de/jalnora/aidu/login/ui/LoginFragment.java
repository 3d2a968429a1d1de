/*
 * Runs the login screen. Text-change callbacks copy the username (trimmed) and the password into
 * accountData. onLoginClicked validates both fields, writes the credentials to SecureStorage and
 * posts ShowUserAreaEvent. On every resume, initialize fills the username when auto-login is on,
 * shows any error passed through setData, and sets the success note from
 * shouldShowRegistrationNote and messageId. LoginFragment_ binds the view fields and routes view
 * events to the handlers here.
 */
package de.jalnora.aidu.login.ui;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import de.quarevio.securestorage.SecureStorage;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.WebServiceResponseError;
import de.jalnora.aidu.login.events.ShowRegistrationEvent;
import de.jalnora.aidu.login.events.ShowResetPasswordEvent;
import de.jalnora.aidu.login.events.ShowUserAreaEvent;
import de.jalnora.aidu.login.model.AccountData;
import de.jalnora.aidu.login.ui.events.OnLoginProgressCancelledEvent;
import de.jalnora.commons.strings.Strings;
import de.jalnora.commons.ui.BaseFragment;
import de.jalnora.commons.ui.dialogs.MinimalisticProgressDialogManager;
import de.jalnora.commons.validation.EmailFieldValidator;

public class LoginFragment extends BaseFragment {
    /**
     * Sets whether tvSuccess is visible. showSuccessMessage overwrites it on every call, and it is
     * kept across recreation through saved state.
     */
    boolean shouldShowRegistrationNote;
    WebServiceResponseError webServiceResponseError;
    String loginUrl;
    AccountData accountData = new AccountData();
    MinimalisticProgressDialogManager minimalisticProgressDialogManager;
    String checkMail;
    String errorCheckInput;
    String emailAddressNonexistent;
    TextView tvSuccess;
    TextView tvLoginMessage;
    EditText etMailLogin;
    EditText etPassword;
    TextView tvLoginErrorNote;
    CheckBox cbKeepLoggedIn;
    TextView tvForgotPassword;
    /**
     * String resource for tvSuccess. Zero means none was set, so initialize leaves the current
     * text unchanged.
     */
    int messageId;
    private boolean visible;

    /**
     * Needs tvForgotPassword and tvSuccess already bound. LinkMovementMethod makes links in the
     * text clickable, and the note's visibility is applied before the first resume.
     */
    void initForgotPasswordText() {
        tvForgotPassword.setMovementMethod(new LinkMovementMethod());
        showSuccessMessage(shouldShowRegistrationNote);
    }


    @Override
    public void onResume() {
        super.onResume();
        getActivity().getWindow().setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        initialize();
    }

    /**
     * Only stored here. initialize applies the error on the next resume, and a null error leaves
     * any note that is already shown in place.
     */
    public void setData(WebServiceResponseError webServiceResponseError, String loginUrl) {
        this.webServiceResponseError = webServiceResponseError;
        this.loginUrl = loginUrl;
    }

    /**
     * Stores the values first, so a call made before the views exist still takes effect when
     * initialize runs on resume. The null check skips the view update in that case.
     */
    public void setSuccessNote(boolean visible, int messageId) {
        this.visible = visible;
        this.shouldShowRegistrationNote = visible;
        this.messageId = messageId;
        if (tvSuccess == null) {
            return;
        }
        showSuccessMessage(visible);
        tvSuccess.setText(messageId);
    }

    /**
     * Fills the username only when auto-login is enabled. The checkbox always mirrors the stored
     * flag.
     */
    private void getUserData() {
        boolean autoLoginEnabled = SecureStorage.INSTANCE.isAutoLoginEnabled();
        if (autoLoginEnabled) {
            String userName = SecureStorage.INSTANCE.readUserName();
            etMailLogin.setText(userName);
        }
        cbKeepLoggedIn.setChecked(autoLoginEnabled);
    }

    /**
     * The progress is shown and then hidden within this one call because validation runs
     * synchronously. On failure the field errors stay visible and nothing is stored or posted.
     */
    void onLoginClicked() {
        minimalisticProgressDialogManager.updateProgressVisibility(true,
            new OnLoginProgressCancelledEvent());
        if (validate()) {
            storeUserData();
            post(new ShowUserAreaEvent(accountData));
        }
        hideProgress();
    }

    void onSaveUserNameClicked() {
        SecureStorage.INSTANCE.setAutoLoginEnabled(cbKeepLoggedIn.isChecked());
    }

    protected void hideProgress() {
        minimalisticProgressDialogManager.updateProgressVisibility(false,
            new OnLoginProgressCancelledEvent());
    }

    void onRegisterClicked() {
        post(new ShowRegistrationEvent());
    }

    void onForgotPasswordClicked() {
        post(new ShowResetPasswordEvent());
    }

    void onEmailAddressForLoginChanged() {
        accountData.setUsername(etMailLogin.getText().toString().trim());
    }

    void onPasswordChanged() {
        accountData.setPassword(etPassword.getText().toString());
    }

    /**
     * LoginFragment_ overrides this to run on the UI thread.
     */
    void updateLoginErrorState(WebServiceResponseError error) {
        updateLoginErrorNote(error);
    }

    private void initialize() {
        getUserData();
        if (webServiceResponseError != null) {
            updateLoginErrorState(webServiceResponseError);
        }
        // This keeps shouldShowRegistrationNote, including a value restored from saved state. After
        // every resume the note follows that flag.
        showSuccessMessage(shouldShowRegistrationNote);
        if (messageId != 0) {
            tvSuccess.setText(messageId);
        }
        tvLoginMessage.setText(Strings.bold(getString(R.string.app_name),
            getString(R.string.login_message)));
    }

    private void updateLoginErrorNote(WebServiceResponseError error) {
        if (error != null) {
            tvLoginErrorNote.setText(error.getMessage());
            tvLoginErrorNote.setVisibility(View.VISIBLE);
        } else {
            tvLoginErrorNote.setVisibility(View.GONE);
        }
    }

    private void storeUserData() {
        SecureStorage.INSTANCE
            .writeUserData(accountData.getUsername(), accountData.getPassword());
    }

    private void showSuccessMessage(boolean shouldShowRegistrationNote) {
        this.shouldShowRegistrationNote = shouldShowRegistrationNote;
        tvSuccess.setVisibility(this.shouldShowRegistrationNote ? View.VISIBLE : View.GONE);
    }

    /**
     * Both checks run before they are combined, so both fields show their errors at once. The
     * email is read from the view, while the password comes from accountData, which
     * onPasswordChanged keeps in sync.
     */
    private boolean validate() {
        boolean validate = EmailFieldValidator.validate(etMailLogin, checkMail);
        boolean valTmp = validatePassword(accountData.getPassword());
        return valTmp && validate;
    }

    /**
     * TextUtils.isEmpty is true for null or "", so only an empty password fails, and " " passes.
     */
    private boolean validatePassword(String password) {
        if (!TextUtils.isEmpty(password)) {
            return true;
        }
        etPassword.setError(errorCheckInput);
        return false;
    }

}
