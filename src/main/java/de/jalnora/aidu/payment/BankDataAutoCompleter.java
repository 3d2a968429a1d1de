/*
 * Fills in the bank name and the BIC from an IBAN that the user types. setViews stores the three
 * input fields and attaches a watcher to the IBAN field. Whenever the trimmed text is exactly 22
 * characters long, CheckIbanTask is started. The handlers attached after injection route the
 * task's outcome back. A response fills the bank name and BIC fields, and a failure event that
 * carries a nonzero string resource id sets an error on the IBAN field. setViews must run before
 * any task result arrives, because the callbacks use the stored views.
 */
package de.jalnora.aidu.payment;

import android.content.Context;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import de.jalnora.aidu.R;
import de.jalnora.aidu.payment.model.CheckIbanResponse;
import de.jalnora.aidu.webservice.CheckIbanTask;
import de.jalnora.commons.android.AndroidResources;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.webservice.WebserviceExceptionHandler;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;

@EBean
public class BankDataAutoCompleter {
    /**
     * Only input of exactly this length starts a check, whatever country prefix it has.
     */
    public static final int GERMAN_IBAN_LENGTH = 22;

    private EditText ibanInputView;
    private EditText bankNameInputView;
    private EditText bicInputView;

    @Bean
    CheckIbanTask checkIbanTask;

    @RootContext
    Context context;

    public void setViews(EditText ibanInputView, EditText bankNameInputView, EditText bicInputView) {
        this.ibanInputView = ibanInputView;
        this.bankNameInputView = bankNameInputView;
        this.bicInputView = bicInputView;

        // Each call adds another watcher, and any watchers attached earlier stay on the field.
        ibanInputView.addTextChangedListener(new StartAutocompletionOnInputCompleteListener());
    }

    /**
     * Runs after checkIbanTask has been injected, so that the handlers can be set on it.
     */
    @AfterInject
    protected void addCheckIbanHandlers() {
        checkIbanTask.setFinishedHandler(new OnCheckIbanFinished());
        checkIbanTask.setErrorHandler(new OnCheckIbanFailedHandler());
        checkIbanTask.setExceptionHandlers(new CheckIbanExceptionHandler());
    }

    private void onCheckIbanFailed(@StringRes int errorResId) {
        // Zero means that no message was mapped. In that case the field's error state is left as
        // it is.
        if (errorResId != 0) {
            ibanInputView.setError(AndroidResources.getString(errorResId, context.getResources()));
        }
    }

    private void onCheckIbanFinished(CheckIbanResponse checkIbanResponse) {
        bankNameInputView.setText(checkIbanResponse.getBankName());
        bicInputView.setText(checkIbanResponse.getBic());
    }

    private int handleCheckIbanException(Exception exception) {
        // Only HTTP 400 maps to the check-input message. For example, a 404 or a non-HTTP
        // exception returns 0.
        if (exception instanceof HttpClientErrorException
                && ((HttpClientErrorException) exception).getStatusCode().value() == HttpStatus.BAD_REQUEST.value()) {
            return R.string.error_check_input;
        }
        return 0;
    }

    private void afterIbanChanged(Editable editable) {
        // Trimming lets a 22-character IBAN with surrounding spaces still qualify.
        String iban = editable.toString().trim();
        // Fires only when the trimmed text is exactly 22 characters. Shorter or longer entries start
        // no check.
        if (iban.length() == GERMAN_IBAN_LENGTH) {
            checkIbanTask.start(iban);
        }
    }

    private class StartAutocompletionOnInputCompleteListener implements TextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
            afterIbanChanged(s);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // not used
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // not used
        }
    }

    private class OnCheckIbanFinished implements EventHandler {
        @Override
        public void handleEvent(Object event) {
            // Casts the event to a CheckIbanResponse. An event of any other type throws
            // ClassCastException.
            onCheckIbanFinished((CheckIbanResponse) event);
        }
    }

    private class CheckIbanExceptionHandler extends WebserviceExceptionHandler {
        @Override
        public int getMessage(Exception exception) {
            return handleCheckIbanException(exception);
        }
    }

    private class OnCheckIbanFailedHandler implements EventHandler {
        @Override
        public void handleEvent(Object event) {
            // Unboxes the event as an Integer resource id. A null event throws
            // NullPointerException.
            onCheckIbanFailed((int) event);
        }
    }
}
