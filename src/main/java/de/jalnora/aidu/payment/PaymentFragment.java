/*
 * Lets the user pick a payment method in a radio group and shows the matching input: the
 * credit-card view for CreditCard, the SEPA view for Sepa, and neither for Transfer or no
 * selection. The host calls setPaymentMethods to build one button per method, tagged with its
 * PaymentMethodType. It calls setPaymentData to bind the shared PaymentData and check the matching
 * button, and setValidator and setCountries to feed the input views. A checked change writes the
 * type back into paymentData, swaps the visible view and dispatches CHANGE_PAYMENT_METHOD, plus
 * USE_DIFFERENT_ACCOUNT_HOLDER for SEPA. The hosting activity must implement
 * OnPaymentEventsSubscriber.
 */
package de.jalnora.aidu.payment;

import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import de.quarevio.aidu.booking.models.app.Country;
import de.quarevio.aidu.payment.models.app.PaymentMethod;
import de.quarevio.aidu.payment.models.app.PaymentMethodType;
import de.jalnora.aidu.AiduApplication;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.ValidationResult;
import de.jalnora.aidu.commons.model.WebServiceResponseError;
import de.jalnora.aidu.payment.creditcarddialog.events.IFrameStatusEvent;
import de.jalnora.aidu.payment.listeners.OnPaymentEventsObserver;
import de.jalnora.aidu.payment.listeners.OnPaymentEventsSubscriber;
import de.jalnora.aidu.payment.model.PaymentData;
import de.jalnora.aidu.payment.ui.ClickableTermsSpan;
import de.jalnora.aidu.payment.ui.CreditCardInputView;
import de.jalnora.aidu.payment.ui.SepaInputView;
import de.jalnora.aidu.payment.validation.PaymentValidator;
import de.jalnora.commons.events.EventDispatcher;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.strings.ClickableSpanBuilder;
import de.jalnora.commons.strings.Strings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.StringRes;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@EFragment(R.layout.payment_fragment)
public class PaymentFragment extends Fragment implements OnPaymentEventsObserver {
    /**
     * Key for eventDispatcher, used by setOnPaymentMethodChangedHandler and
     * onPaymentMethodChanged.
     */
    private static final String CHANGE_PAYMENT_METHOD = "CHANGE_PAYMENT_METHOD";
    /**
     * The value RadioGroup.getCheckedRadioButtonId returns when no button is checked.
     */
    private static final int RADIO_GROUP_EMPTY_SELECTION = -1;
    public static final String USE_DIFFERENT_ACCOUNT_HOLDER = "USE_DIFFERENT_ACCOUNT_HOLDER";

    private PaymentValidator validator;
    private RadioGroupValidationHandler radiogroupValidationHandler;
    private OnPaymentEventsSubscriber onPaymentEventsSubscriber;

    @ViewById RadioGroup rgPaymentSelection;
    @ViewById CreditCardInputView vCreditCardInput;
    @ViewById SepaInputView vSepaInput;
    @ViewById TextView tvErrorRg;
    @ViewById TextView tvNewsletterTermsTeaser;

    @StringRes String paymentFreeOfCharge;
    @StringRes String paymentFeeSimple;
    @StringRes String creditCardFees;
    @StringRes String termsPrivacyMoreInformation;
    @StringRes String close;

    @ColorRes(R.color.primary) int aidu;
    @ColorRes(R.color.font_hint) int hint;

    /**
     * Both fields survive recreation through the saved instance state bundle.
     */
    @InstanceState boolean selectionEnabled = true;
    @InstanceState ArrayList<PaymentMethod> paymentMethods;

    private List<Country> countries;
    private PaymentData paymentData;

    private EventBus eventBus = EventBus.getDefault();

    private EventDispatcher eventDispatcher = new EventDispatcher();
    private String fixedPaymentFeeText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws ClassCastException if the hosting activity does not implement
        // OnPaymentEventsSubscriber.
        this.onPaymentEventsSubscriber = (OnPaymentEventsSubscriber) getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister calls in onStop. EventBus register needs at least one
        // @Subscribe method on this class, which onCreditCardIFrameStatusEvent provides.
        eventBus.register(this);
        onPaymentEventsSubscriber.subscribe(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
        onPaymentEventsSubscriber.unsubscribe(this);
    }

    @Override
    public void onDestroy() {
        AiduApplication.getReferenceWatcher(getActivity()).watch(this);
        super.onDestroy();
        // Drops the dispatcher handlers and this fragment's handler on the validator, so neither
        // keeps a reference to the destroyed fragment.
        eventDispatcher.clearHandlers();
        if (validator != null) {
            validator.removeValidationResultHandler(radiogroupValidationHandler);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the input views' listeners together with the view hierarchy. It runs before the
        // view fields are nulled.
        vCreditCardInput.removeValidationListener();
        vSepaInput.removeHandlers();
        vSepaInput.removeValidationListeners();
    }

    @Override
    public void onCreditCardValidationSuccess() {
        vCreditCardInput.clearIFrameErrors();
    }

    /**
     * The view fields are null before the view exists, hence the checks. When there is exactly one
     * method, its type is forced into paymentData. Checking a button while selection is enabled
     * fires PaymentMethodChangeListener, which writes the type and dispatches events. paymentData
     * must not be null.
     */
    public void setPaymentData(final PaymentData paymentData) {
        this.paymentData = paymentData;

        if (vCreditCardInput != null) {
            vCreditCardInput.setPaymentData(paymentData);
        }
        if (vSepaInput != null) {
            vSepaInput.setPaymentData(paymentData);
        }

        if (paymentMethods != null && paymentMethods.size() == 1) {
            paymentData.setPaymentType(paymentMethods.get(0).getType());
        }

        PaymentMethodType paymentType = paymentData.getPaymentType();
        if (paymentMethods != null) {
            checkRadioButton(paymentType);
        }

        showView(paymentData.getPaymentType());
    }

    public void setPaymentMethods(final List<PaymentMethod> paymentMethods) {
        // Copied into an ArrayList so that it can be stored as instance state. The buttons are
        // rebuilt first, then both input views are hidden until a type is chosen, then the card
        // types are passed on.
        this.paymentMethods = new ArrayList<>(paymentMethods);
        updatePaymentMethodSelection();
        showView(null);
        setupCreditCards(paymentMethods);
    }

    /**
     * @param enabled false if payment method should only be viewable, meaning not selectable
     */
    public void setSelectionEnabled(final boolean enabled) {
        selectionEnabled = enabled;
        updatePaymentMethodSelection();
    }

    public void setValidator(final PaymentValidator validator) {
        // A null validator is ignored and the current one is kept. Otherwise a new radio-group
        // handler is registered, and the input views get the validator if they exist.
        if (validator == null) {
            return;
        }

        this.validator = validator;

        this.radiogroupValidationHandler = new RadioGroupValidationHandler();
        this.validator.addValidationResultHandler(radiogroupValidationHandler);
        if (vCreditCardInput != null) {
            vCreditCardInput.setValidator(validator);
        }
        if (vSepaInput != null) {
            vSepaInput.setValidator(validator);
        }
    }

    public void setRemoteValidationErrors(final List<WebServiceResponseError> error) {
        // Remote errors are shown only for SEPA and ignored for other types. paymentData must
        // already be set.
        if (paymentData.getPaymentType() instanceof PaymentMethodType.Sepa) {
            vSepaInput.setRemoteValidationErrors(error);
        }
    }

    public void setOnPaymentMethodChangedHandler(EventHandler handler) {
        eventDispatcher.setEventHandler(CHANGE_PAYMENT_METHOD, handler);
    }

    public void setFixedPaymentFeeText(final String labelText) {
        this.fixedPaymentFeeText = labelText;
    }

    public void clearPaymentMethodSelection() {
        // Casts each child to RadioButton, which holds because only createRadioButton adds
        // children. When selection is disabled no change listener is attached, so unchecking
        // leaves paymentData alone.
        for (int i = 0; i < rgPaymentSelection.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) rgPaymentSelection.getChildAt(i);

            if (radioButton.isChecked()) {
                radioButton.setChecked(false);
            }
        }
    }

    public void setCountries(final List<Country> countries) {
        this.countries = countries;

        if (vSepaInput != null) {
            vSepaInput.setCountries(countries);
        }
    }

    public void setCustomerLinkedHandler(final EventHandler onCustomerLinked) {
        eventDispatcher.setEventHandler(USE_DIFFERENT_ACCOUNT_HOLDER, onCustomerLinked);

        if (vSepaInput != null) {
            vSepaInput.setCustomerLinkedHandler(onCustomerLinked);
        }
    }

    public void setExclusiveSelectedPaymentMethod(
            final PaymentMethodType exclusivePaymentMethodType,
            final List<PaymentMethod> paymentMethods) {

        // Changes the caller's list in place, keeping only methods whose type equals the given
        // one, so the list must support Iterator.remove. The result is then shown in view-only
        // mode with no button checked.
        Iterator<PaymentMethod> iterator = paymentMethods.iterator();

        while (iterator.hasNext()) {
            PaymentMethod paymentMethod = iterator.next();

            if (!paymentMethod.getType().equals(exclusivePaymentMethodType)) {
                iterator.remove();
            }
        }

        setPaymentMethods(paymentMethods);
        setSelectionEnabled(false);
        clearPaymentMethodSelection();
    }

    public void setNewsletterPrivacyTerms(@Nullable final String teaserText,
                                          @NonNull final String url) {
        // A null teaser hides the text. Otherwise the termsPrivacyMoreInformation part of the
        // teaser is made clickable in the primary color, and LinkMovementMethod is needed so taps
        // reach the ClickableSpan.
        if (teaserText == null) {
            tvNewsletterTermsTeaser.setVisibility(View.GONE);
        } else {
            ClickableTermsSpan span = new ClickableTermsSpan(url, null,
                    termsPrivacyMoreInformation, close);

            SpannableStringBuilder spannable = ClickableSpanBuilder
                    .createSpan(teaserText, termsPrivacyMoreInformation, span, aidu);

            tvNewsletterTermsTeaser.setMovementMethod(LinkMovementMethod.getInstance());
            tvNewsletterTermsTeaser.setText(spannable);
            tvNewsletterTermsTeaser.setVisibility(View.VISIBLE);
        }
    }

    /**
     * recreates all radio buttons and updates the selection if enabled
     */
    private void updatePaymentMethodSelection() {
        // paymentMethods must be non-null here. When selection is disabled the listener is
        // removed, so no later check or uncheck changes paymentData or dispatches events.
        rgPaymentSelection.removeAllViews();

        for (PaymentMethod paymentMethod : paymentMethods) {
            rgPaymentSelection.addView(createRadioButton(paymentMethod, selectionEnabled));
        }

        if (selectionEnabled) {
            rgPaymentSelection.setOnCheckedChangeListener(new PaymentMethodChangeListener());
            if (paymentData != null && paymentData.getPaymentType() != null) {
                checkRadioButton(paymentData.getPaymentType());
            }
        } else {
            rgPaymentSelection.setOnCheckedChangeListener(null);
        }
    }

    /**
     * checks the first radio button whose tag is the given payment method type.
     */
    private void checkRadioButton(final PaymentMethodType type) {

        for (int i = 0; i < rgPaymentSelection.getChildCount(); i++) {

            RadioButton btnCounter = (RadioButton) rgPaymentSelection.getChildAt(i);

            boolean checked = false;

            // Compares by identity, which relies on each PaymentMethodType being a single shared
            // INSTANCE.
            if (type == btnCounter.getTag()) {
                checked = true;
            }

            if (checked) {
                btnCounter.setChecked(true);
                break;
            }
        }
    }

    /**
     * shows the appropriate view for the given payment method type
     */
    private void showView(final PaymentMethodType type) {
        // View-only mode hides both inputs whatever the type. Transfer hides both as well, and a
        // type matching no branch leaves the views as they are.
        if (type == null || !selectionEnabled) {
            updateCreditCardViewState(false);
            updateSepaViewState(false);
        } else if (type instanceof PaymentMethodType.CreditCard) {
            updateCreditCardViewState(true);
            updateSepaViewState(false);
        } else if (type instanceof PaymentMethodType.Sepa) {
            updateCreditCardViewState(false);
            updateSepaViewState(true);
        } else if (type instanceof PaymentMethodType.Transfer) {
            updateCreditCardViewState(false);
            updateSepaViewState(false);
        }
    }

    private void updateSepaViewState(final boolean show) {
        // Hiding also removes the listeners and the validator and clears errors, so a hidden SEPA
        // view neither validates nor shows stale errors. Showing re-applies the countries, data
        // and validator in case they changed while it was hidden.
        vSepaInput.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            vSepaInput.setCountries(countries);
            vSepaInput.setPaymentData(paymentData);
            vSepaInput.setValidator(validator);
            vSepaInput.addValidationListener();
        } else {
            vSepaInput.removeValidationListeners();
            vSepaInput.setValidator(null);
            vSepaInput.clearAllErrors();
        }
    }

    /**
     * Mirrors updateSepaViewState for the credit-card view: showing attaches the listener and
     * validator and refreshes the view, hiding detaches them and clears errors.
     */
    private void updateCreditCardViewState(final boolean show) {
        if (show) {
            vCreditCardInput.setVisibility(View.VISIBLE);
            vCreditCardInput.setValidationListener();
            vCreditCardInput.setValidator(validator);
            vCreditCardInput.updateViews();
        } else {
            vCreditCardInput.setVisibility(View.GONE);
            vCreditCardInput.removeValidationListener();
            vCreditCardInput.setValidator(null);
            vCreditCardInput.clearErrors();
        }
    }

    private View createRadioButton(final PaymentMethod paymentMethod, final boolean enabled) {
        // A fixed fee text overrides the per-method fee on every button. It only affects buttons
        // created after setFixedPaymentFeeText has been called.
        String feeText = fixedPaymentFeeText != null ?
                fixedPaymentFeeText : createFeeText(paymentMethod);

        RadioButton radioButton = new RadioButton(getActivity());
        radioButton.setButtonDrawable(R.drawable.aidu_btn_radio_holo_light);
        radioButton.setText(createPaymentLabel(paymentMethod.getName(), feeText));
        radioButton.setTag(paymentMethod.getType());

        if (!enabled) {
            // An empty StateListDrawable removes the radio indicator, so a disabled button reads
            // as a plain label.
            StateListDrawable pictureDrawable=new StateListDrawable();
            radioButton.setButtonDrawable(pictureDrawable);
        }

        return radioButton;
    }

    private void setupCreditCards(final List<PaymentMethod> paymentMethods) {
        // Only the first credit-card method's card types are used.
        for (PaymentMethod paymentMethod : paymentMethods) {
            PaymentMethodType paymentMethodType = paymentMethod.getType();

            if (paymentMethodType instanceof PaymentMethodType.CreditCard) {
                vCreditCardInput.setCreditCards(paymentMethod.getCreditCardTypes());
                break;
            }
        }
    }

    private Spannable createPaymentLabel(final @NonNull String paymentMethod,
                                         final @NonNull String feeText) {

        // For example, "Visa" and "free" give "Visa\nfree": characters 0–4 are colored primary,
        // and 4 to the end, including the newline, use the hint color.
        String paymentLabel = paymentMethod + "\n" + feeText;
        Spannable label = new SpannableString(paymentLabel);
        label.setSpan(new ForegroundColorSpan(aidu), 0, paymentMethod.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        label.setSpan(new ForegroundColorSpan(hint), paymentMethod.length(),
                paymentLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return label;
    }

    /**
     * Order of precedence: the method's own information text, then the fixed credit-card fee text,
     * then "free of charge" when the price did not change, and otherwise the formatted price
     * change inserted into paymentFeeSimple.
     */
    private String createFeeText(final PaymentMethod paymentMethod) {
        if (paymentMethod.hasInformation()) {
            return paymentMethod.getInformation();
        }

        if (paymentMethod.getType() instanceof PaymentMethodType.CreditCard) {
            return creditCardFees;
        }

        if (!paymentMethod.priceChanged()) {
            return paymentFreeOfCharge;
        }

        String amount = Strings.formatPrice(paymentMethod.getPriceChange(), "");
        return String.format(paymentFeeSimple, amount);
    }

    private void validateRadioGroupSelection(final ValidationResult result) {
        // The error appears only for an invalid "paymentType" result while no button is checked. A
        // later valid result does not clear it; onPaymentMethodChanged does.
        if (result.getFieldName().equals("paymentType") &&
                !result.isValid() &&
                rgPaymentSelection.getCheckedRadioButtonId() ==
                        RADIO_GROUP_EMPTY_SELECTION) {

            String errorMessage = getString(result.getErrorMessageResourceId(), getResources());
            tvErrorRg.setError(errorMessage);
        }
    }

    private void onPaymentMethodChanged(final RadioGroup radioGroup, final int checkedId) {
        // A cleared group reports checkedId -1, so findViewById returns null. The type is then
        // reset and both views are hidden, with no event dispatched.
        RadioButton rbChecked = (RadioButton) radioGroup.findViewById(checkedId);

        if (rbChecked == null) {
            paymentData.setPaymentType(null);
            showView(null);

        } else {
            PaymentMethodType paymentType = (PaymentMethodType) rbChecked.getTag();
            paymentData.setPaymentType(paymentType);
            showView(paymentType);
            eventDispatcher.dispatchEvent(CHANGE_PAYMENT_METHOD, paymentType);

            if (paymentType instanceof PaymentMethodType.Sepa) {
                // For SEPA, also sends the current useDifferentAccountHolder value to the
                // USE_DIFFERENT_ACCOUNT_HOLDER handler.
                eventDispatcher.dispatchEvent(USE_DIFFERENT_ACCOUNT_HOLDER,
                        paymentData.useDifferentAccountHolder());
            }
            tvErrorRg.setError(null);
        }
    }

    @Subscribe
    public void onCreditCardIFrameStatusEvent(@NonNull IFrameStatusEvent event) {
    }

    /**
     * Forwards each validator result, cast to ValidationResult, to the radio-group error check.
     */
    private class RadioGroupValidationHandler implements EventHandler {
        @Override
        public void handleEvent(final Object result) {
            validateRadioGroupSelection((ValidationResult) result);
        }
    }

    /**
     * Attached only while selection is enabled; see updatePaymentMethodSelection.
     */
    private class PaymentMethodChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(final RadioGroup radioGroup, int checkedId) {
            onPaymentMethodChanged(radioGroup, checkedId);
        }
    }
}
