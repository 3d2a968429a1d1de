/*
 * Collects an optional voucher code and a note for a booking, and turns a typed credit voucher
 * code into a created voucher through background tasks. When the coupon field loses focus, the
 * input is sorted: a credit voucher starts the creation task, a classic voucher is rewritten in
 * place, and anything else resets to the initial state. Task results and looked-up texts arrive as
 * sticky bus events. Each records a state code (0 initial, 1 created, 2 error, 3 pending) that
 * updateViews maps to messages, a progress bar and the field's enabled state. A text watcher
 * reverts disallowed input and clears a shown result on edit, except while saved text is being
 * restored.
 */
package de.jalnora.aidu.booking;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import de.jalnora.aidu.booking.model.Booking;
import de.jalnora.aidu.booking.model.BookingFormData;
import de.jalnora.aidu.commons.model.Texts;
import de.jalnora.aidu.voucher.VoucherUtils;
import de.jalnora.aidu.voucher.events.CreditVoucherCreatedEvent;
import de.jalnora.aidu.voucher.events.CreditVoucherFailedEvent;
import de.jalnora.aidu.voucher.events.CreditVoucherTextsEvent;
import de.jalnora.aidu.voucher.events.CreditVoucherTextsResetEvent;
import de.jalnora.aidu.voucher.events.VoucherInitEvent;
import de.jalnora.aidu.voucher.events.VoucherStateEvent;
import de.jalnora.aidu.voucher.model.Voucher;
import de.jalnora.aidu.voucher.model.VoucherCreationData;
import de.jalnora.aidu.voucher.tasks.CreditVoucherTextsTask;
import de.jalnora.aidu.webservice.CreateCreditVoucherTask;
import de.jalnora.commons.ui.views.NoteEditText;

import java.util.Arrays;
import java.util.Collections;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment for optional voucher and note entering.
 */
public class BookingCouponWishFragment extends BookingOptionsFragment {

    protected CreateCreditVoucherTask createCreditVoucherTask;
    protected CreditVoucherTextsTask creditVoucherTextsTask;

    protected EditText etCoupon;
    protected NoteEditText etNote;
    protected TextView tvNoteDescription;
    protected TextView tvCouponDescription;
    protected TextView tvCodeValueMsg;
    protected TextView tvCodeErrorMsg;
    protected ProgressBar pbCode;

    /**
     * Last coupon text that passed the input check; the watcher puts it back when an edit fails
     * the check. It starts empty, so a disallowed first character reverts to an empty field.
     */
    String lastMatchedText = "";

    /**
     * Code of the voucher returned by the creation task. States 0 and 2 clear it, and submission
     * prefers it over the typed text.
     */
    String createdVoucherText;
    String creditValueMessage;
    /**
     * Fetched once; the placeholder {creditCodeValue} in it is filled with the value text of each
     * created voucher.
     */
    String creditValueMessageTemplate;
    String creditCodeErrorMessage;
    /**
     * Key built from the last failure code, kept so the texts event can tell the error text apart
     * from other texts.
     */
    String errorCodeKey;

    /**
     * isMatched tells whether the current text passed the check; isMatchingEnabled off marks the
     * next change as a programmatic replacement that must not be checked.
     */
    boolean isMatched = false;
    boolean isMatchingEnabled = true;
    /**
     * True from a view creation with saved state until view state is restored, so restoring the
     * field's text does not reset a restored result.
     */
    boolean isStateRestoring = false;

    private VoucherCreationData voucherCreationData;

    /**
     * Writes into the description views, so it must run after the views are bound.
     */
    public void setData(final BookingFormData bookingFormData, final VoucherCreationData voucherCreationData) {
        tvCouponDescription.setText(bookingFormData.getCouponDescription());
        tvNoteDescription.setText(bookingFormData.getNoteDescription());
        this.bookingFormData = bookingFormData;
        this.voucherCreationData = voucherCreationData;
    }

    @Override
    public void updateBooking(Booking booking) {
        booking.setCoupon(getVoucherTextForSubmission());
        booking.setNote(etNote.getText().toString());
    }

    /**
     * Fetches the value template and price section texts only while no template is known, so a
     * template brought back from saved state is not fetched again.
     */
    protected void initViews() {
        if (creditValueMessageTemplate == null) {
            creditVoucherTextsTask.execute(Arrays.asList(
                    "creditvoucher.voucherValue",
                    "creditvoucher.pricesection"));
        }
    }

    @Override
    void updateViews() {
        switch (lastEvent) {
            // initial state
            case 0:
                // Entering the initial state forgets any created code, so submission falls back to
                // the typed text.
                createdVoucherText = "";
                tvCodeErrorMsg.setVisibility(View.GONE);
                tvCodeValueMsg.setVisibility(View.GONE);
                updateViewsOnVoucherTaskState(false);
                break;
            // voucher created
            case 1:
                tvCodeValueMsg.setText(creditValueMessage);
                tvCodeErrorMsg.setVisibility(View.GONE);
                tvCodeValueMsg.setVisibility(View.VISIBLE);
                updateViewsOnVoucherTaskState(false);
                break;
            // voucher error
            case 2:
                createdVoucherText = "";
                tvCodeErrorMsg.setText(creditCodeErrorMessage);
                tvCodeErrorMsg.setVisibility(View.VISIBLE);
                tvCodeValueMsg.setVisibility(View.GONE);
                updateViewsOnVoucherTaskState(false);
                break;
            // voucher task pending
            case 3:
                tvCodeErrorMsg.setVisibility(View.GONE);
                tvCodeValueMsg.setVisibility(View.GONE);
                // While pending, the progress bar shows and the coupon field is disabled, so the
                // code cannot change under the running task.
                updateViewsOnVoucherTaskState(true);
                break;
        }
    }

    protected void initVoucherFormatter() {
        // AllCaps upper-cases letters before the watcher sees them, so every check runs on
        // upper-case text.
        etCoupon.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        etCoupon.addTextChangedListener(new CouponTextWatcher());
        etCoupon.setOnFocusChangeListener(new VoucherFocusListener());
    }

    void fillWithDebugData() {
        if (debugger.isBookingFormPrefillEnabled()) {
            etNote.setText(debugger.getBookingFormDebugData().getNote());
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The view is kept here, so no text restore follows and edits must reset the result.
        isStateRestoring = false;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Non-null saved state means the field text is restored next, which fires the watcher; the
        // flag keeps that from resetting the restored state.
        isStateRestoring = savedInstanceState != null;
    }

    @Override
    public void onViewStateRestored(final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Restoring is over, so later edits reset a shown result again.
        isStateRestoring = false;
    }

    /**
     * Method is collapsed coupon view and enables user to see/hide coupon desription.
     */
    public void onCouponGetInfoClick() {
        int visibility = tvCouponDescription.getVisibility();
        tvCouponDescription.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);
    }

    /**
     * Method is collapsed note view and enables user to see/hide note desription.
     */
    public void onNoteGetInfoClick() {
        int visibility = tvNoteDescription.getVisibility();
        tvNoteDescription.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);
    }

    /**
     * Handles the texts retrieved by {@link CreditVoucherTextsTask}.
     *
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true, priority = 1)
    public void onEvent(CreditVoucherTextsEvent event) {
        Texts creditVoucherfTexts = event.getTexts();
        // Texts holding the value template are only stored, and that event stays sticky. Texts for
        // the current error key set the error message, move to state 2, and are then removed.
        if (creditVoucherfTexts.hasTextForKey("creditvoucher.voucherValue")) {
            setCreditValueMessageTemplate(creditVoucherfTexts.getTextForKey("creditvoucher.voucherValue"));
        } else if (creditVoucherfTexts.hasTextForKey(errorCodeKey)) {
            setCreditCodeErrorMessage(creditVoucherfTexts.getTextForKey(errorCodeKey));
            removeStickyEvent(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true, priority = 1)
    public void onEvent(CreditVoucherTextsResetEvent creditVoucherTextsResetEvent) {
        // Reset events are only removed, so they are not redelivered on the next registration.
        removeStickyEvent(creditVoucherTextsResetEvent);
    }

    @Subscribe(sticky = true, priority = 1)
    public void onEvent(CreditVoucherCreatedEvent event) {
        onCreateCreditVoucherFinished(event.getVoucher());
        removeStickyEvent(event);
    }

    @Subscribe(sticky = true)
    public void onEvent(CreditVoucherFailedEvent event) {
        // A failure does not show an error at once. It first fetches the text for the failure
        // code, and the state stays pending until that text arrives.
        onCreateCreditVoucherFailed(event.getErrorCode());
        removeStickyEvent(event);
    }

    /**
     * Returns the created code when there is one; otherwise returns the typed text if VoucherUtils
     * accepts it as valid, else an empty string.
     */
    private String getVoucherTextForSubmission() {
        if (!"".equals(createdVoucherText)) {
            return createdVoucherText;
        } else {
            String couponText = etCoupon.getText().toString();
            return VoucherUtils.isValidVoucher(couponText) ? couponText : "";
        }
    }

    private void onCreateCreditVoucherFinished(Voucher voucher) {
        createdVoucherText = voucher.getVoucherCode();
        // Example: template "Value: {creditCodeValue}" with value text "50 EUR" gives "Value: 50
        // EUR". This needs the template loaded by initViews.
        creditValueMessage = composeCreditValueMessage(voucher.getCreditValueText());
        updateLastEvent(1);
    }

    private void onCreateCreditVoucherFailed(int createCreditVoucherErrorCode) {
        startGetErrorMessageTask(createCreditVoucherErrorCode);
    }

    private void setCreditCodeErrorMessage(String creditCodeErrorMessage) {
        this.creditCodeErrorMessage = creditCodeErrorMessage;
        updateLastEvent(2);
    }

    private void setCreditValueMessageTemplate(String creditValueMessageTemplate) {
        this.creditValueMessageTemplate = creditValueMessageTemplate;
    }

    private void updateViewsOnVoucherTaskState(boolean showProgressBar) {
        pbCode.setVisibility(showProgressBar ? View.VISIBLE : View.GONE);
        etCoupon.setEnabled(!showProgressBar);
        postSticky(new VoucherStateEvent(showProgressBar));
    }

    private void startCreateCreditVoucherTask(String voucherText) {
        voucherCreationData.setVoucherCode(voucherText);
        createCreditVoucherTask.execute(voucherCreationData);
        updateLastEvent(3);
    }

    private void startGetErrorMessageTask(int errorCode) {
        // Example: failure code 404 gives the key "creditvoucher.404", which the texts event then
        // matches.
        errorCodeKey = "creditvoucher." + errorCode;
        creditVoucherTextsTask.execute(Collections.singletonList(errorCodeKey));
        updateLastEvent(3);
    }

    private String composeCreditValueMessage(String creditCodeValue) {
        return creditValueMessageTemplate.replace("{creditCodeValue}", creditCodeValue);
    }

    private void triggerInitStateEvent() {
        updateLastEvent(0);
        post(new VoucherInitEvent(0));
    }

    /**
     * Turns checking off so the watcher accepts the replacement as is; the watcher's
     * afterTextChanged turns it back on.
     */
    private void replaceEditableText(final Editable editable, final String text) {
        isMatchingEnabled = false;
        editable.replace(0, editable.length(), text);
    }

    /**
     * Listener that processes the voucher input when the field loses focus.
     */
    private class VoucherFocusListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                processCouponInput((EditText) v);
            }
        }

        private void processCouponInput(EditText view) {
            String couponText = view.getText().toString();
            // Credit codes go to the creation task, classic codes are only reformatted by
            // Voucher.adjustClassicVoucher, and any other text resets to state 0.
            if (VoucherUtils.isCreditVoucher(couponText)) {
                startCreateCreditVoucherTask(couponText);
            } else if (VoucherUtils.isClassicVoucher(couponText)) {
                adjustClassicVoucherText(view.getText());
            } else {
                triggerInitStateEvent();
            }
        }

        private void adjustClassicVoucherText(final Editable s) {
            String adjustedText = Voucher.adjustClassicVoucher(s.toString());
            replaceEditableText(s, adjustedText);
        }
    }

    /**
     * Watcher that reverts input not matching the allowed voucher pattern to the last matching text.
     */
    private class CouponTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Only text that passed the check is remembered, so a rejected text never becomes the
            // fallback.
            if (isMatched) {
                lastMatchedText = s.toString();
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (isMatchingEnabled) {
                // Empty text always counts as allowed, so the field can be cleared.
                isMatched = s.toString().isEmpty() || VoucherUtils.isAllowedInput(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // A just-finished replacement or an allowed text is kept, and checking is turned back
            // on. Otherwise the text is reverted, which re-enters this method with checking off.
            // Example: with lastMatchedText "AB", a disallowed edit to "AB?" is replaced by "AB".
            if (!isMatchingEnabled || isMatched) {
                isMatchingEnabled = true;
            } else {
                replaceEditableText(s, lastMatchedText);
            }

            // Any edit after a shown result (1 or 2) returns to state 0, since the result no
            // longer fits the text; the pending state 3 is left alone.
            if (!isStateRestoring && (lastEvent == 2 || lastEvent == 1)) {
                triggerInitStateEvent();
            }
        }
    }
}
