/*
 * Lets the user pick a credit card type from a hint spinner and request the card-entry iframe,
 * keeping the choice in a PaymentData and showing validation errors. setCreditCards fills the
 * spinner through a PaymentOptionAdapter, updateViews selects the entry matching the stored type,
 * and a selection writes the type back. A handler installed by setValidator receives
 * ValidationResult events and routes each one by field name, through the two lookup maps, to the
 * view that shows the error. Views must be bound before setCreditCards or clearIFrameErrors, and
 * PaymentData must be set before selections or validation events arrive.
 */
package de.jalnora.aidu.payment.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.quarevio.aidu.payment.models.app.CreditCard;
import de.quarevio.aidu.payment.models.app.PaymentMethodType;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.ValidationResult;
import de.jalnora.aidu.payment.creditcarddialog.PaymentMethodListItem;
import de.jalnora.aidu.payment.creditcarddialog.PaymentOptionAdapter;
import de.jalnora.aidu.payment.creditcarddialog.events.RequestOpenCreditCardIFrameEvent;
import de.jalnora.aidu.payment.model.PaymentData;
import de.jalnora.aidu.payment.validation.PaymentValidator;
import de.jalnora.commons.android.AndroidResources;
import de.jalnora.commons.collections.BiDirectionalHashMap;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.ui.HintSpinner;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ItemSelect;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.DimensionPixelSizeRes;
import org.androidannotations.annotations.res.StringRes;
import org.greenrobot.eventbus.EventBus;

@EViewGroup(R.layout.credit_card_input_view)
public class CreditCardInputView extends LinearLayout {

    /**
     * Pixel size passed to the adapter; it is assigned from the space_normal dimension in the
     * constructor, before the layout is inflated.
     */
    @DimensionPixelSizeRes
    int spaceNormal;

    /**
     * Hint text given to the spinner when the adapter is first created in initCreditCardSpinner.
     */
    @StringRes
    String creditcard;

    @ViewById
    HintSpinner sCreditCards;

    @ViewById(R.id.tv_open_iframe)
    TextView tvOpenIFrame;

    private PaymentData paymentData;

    private List<CreditCard> creditCards;

    private PaymentValidator validator;

    private EventHandler validationHandler;

    private PaymentOptionAdapter<CreditCard> creditCardAdapter;

    /**
     * Validation field names mapped to the text views that display their errors; afterViews fills
     * it.
     */
    private BiDirectionalHashMap<String, TextView> fieldsById = new BiDirectionalHashMap<>();

    /**
     * Validation field names mapped to spinners; two names share the one card-type spinner, so
     * either name reports its error there.
     */
    private BiDirectionalHashMap<String, HintSpinner> spinnersById = new BiDirectionalHashMap<>();

    public CreditCardInputView(Context context) {
        super(context);
    }

    public CreditCardInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CreditCardInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only posts a request on the default EventBus; whoever subscribes to that event opens the
     * iframe.
     */
    @Click(R.id.tv_open_iframe)
    protected void requestShowIFrame() {
        EventBus.getDefault().post(new RequestOpenCreditCardIFrameEvent());
    }

    @AfterViews
    protected void afterViews() {
        fillInputFieldsById();
    }

    /**
     * Unregisters the handler so the validator no longer calls into a view that has left the
     * window; setValidationListener adds it again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeValidationListener();
    }

    /**
     * Does nothing until setValidator has supplied both the validator and its handler.
     */
    public void setValidationListener() {
        if (validator != null && validationHandler != null) {
            // if handler already added, remove firstly
            validator.removeValidationResultHandler(validationHandler);
            validator.addValidationResultHandler(validationHandler);
        }
    }

    public void removeValidationListener() {
        if (validator != null) {
            validator.removeValidationResultHandler(validationHandler);
        }
    }

    /**
     * Needs the views bound, since the spinner is used directly. The adapter is created again
     * when a new list is given; calls with the same list just notify it.
     */
    public void setCreditCards(@NonNull List<CreditCard> creditCards) {
        // The lists are compared by identity, not equals: a copy holding the same cards counts as
        // a new list and rebuilds the adapter.
        if (this.creditCards != creditCards) {
            creditCardAdapter = null;
        }
        this.creditCards = creditCards;

        initCreditCardSpinner();
        updateViews();
    }

    /**
     * Detaches the current handler from the old validator before replacing it. It then wraps
     * handleValidationEvent in a fresh handler and registers that; a null validator leaves nothing
     * registered.
     */
    public void setValidator(PaymentValidator validator) {
        removeValidationListener();
        this.validator = validator;

        // create new validationHandler
        validationHandler = new EventHandler() {

            @Override
            public void handleEvent(Object event) {
                // Every event delivered here is cast to ValidationResult; any other event type
                // would throw ClassCastException.
                CreditCardInputView.this.handleValidationEvent((ValidationResult) event);
            }
        };

        setValidationListener();
    }

    public void setPaymentData(PaymentData paymentData) {
        this.paymentData = paymentData;

        updateViews();
    }

    /**
     * selectedItem is null when nothing is selected, which leaves the stored type unchanged.
     */
    @ItemSelect(R.id.s_credit_cards)
    protected void onCreditCardSelected(boolean selected, Object selectedItem) {
        if (selectedItem == null) {
            return;
        }
        // Requires that setPaymentData has already run, since paymentData is used here without a
        // check.
        paymentData.setCreditCardType(((CreditCard) selectedItem).getType());
    }

    /**
     * Applies only to credit card payments with a loaded list. The first card whose type equals
     * the stored one is selected; if none matches, the spinner stays as it is.
     */
    public void updateViews() {
        if (paymentData != null && paymentData.getPaymentType() instanceof PaymentMethodType.CreditCard) {
            if (creditCards == null) {
                return;
            }

            for (CreditCard creditCard : creditCards) {
                if (creditCard.getType() == paymentData.getCreditCardType()) {
                    // indexOf looks the card up again by equality, so among equal entries the
                    // first one's position is used.
                    sCreditCards.setSelectedItem(creditCards.indexOf(creditCard));
                    break;
                }
            }
        }
    }

    /**
     * Spinner errors are cleared on the selected row's view; the shared spinner is visited once
     * per key.
     */
    public void clearErrors() {
        // clear all errors in Spinner
        for (String key : spinnersById.keySet()) {
            setErrorOnSpinner(null, spinnersById.get(key));
        }

        // clear all errors in TextViews
        for (String key : fieldsById.keySet()) {
            fieldsById.get(key).setError(null);
        }
    }

    public void clearIFrameErrors() {
        tvOpenIFrame.setError(null);
    }

    /**
     * Reuses the existing adapter so the spinner keeps it. Otherwise it builds one over the
     * current list with setShowAddCost(false) and sets it on the spinner together with the hint.
     */
    private void initCreditCardSpinner() {
        if (creditCardAdapter != null) {
            creditCardAdapter.notifyDataSetChanged();
        } else {
            creditCardAdapter = new PaymentOptionAdapter<CreditCard>(getContext(), creditCards, spaceNormal);
            creditCardAdapter.setShowAddCost(false);

            sCreditCards.setAdapter(creditCardAdapter);
            sCreditCards.setHint(creditcard);
        }

    }

    /**
     * Ignored unless the payment is by credit card. The message is looked up even for valid
     * results, but a valid result passes null, which clears the field's error.
     */
    private void handleValidationEvent(ValidationResult result) {
        // only relevant when paying by credit card
        if (!(paymentData.getPaymentType() instanceof PaymentMethodType.CreditCard)) {
            return;
        }

        String errorMessage = AndroidResources.getString(result.getErrorMessageResourceId(), getResources());
        boolean valid = result.isValid();

        setError(result.getFieldName(), valid ? null : errorMessage);
    }

    /**
     * Checks both maps, so a name can match views of either kind, and a name found in neither
     * changes nothing. For example, "ervCcType" puts the error on sCreditCards.
     */
    private void setError(String fieldName, String errorMessage) {
        // search for spinner with fieldName
        for (String key : spinnersById.keySet()) {
            if (key.equals(fieldName)) {
                setErrorOnSpinner(errorMessage, spinnersById.get(key));
            }
        }

        // search for TextView with fieldName
        for (String key : fieldsById.keySet()) {
            if (key.equals(fieldName)) {
                fieldsById.get(key).setError(errorMessage);
            }
        }
    }

    /**
     * The error goes on the spinner's current row view. If no row is selected, or the row is
     * neither a TextView nor a PaymentMethodListItem, nothing is shown.
     */
    private void setErrorOnSpinner(String errorMessage, HintSpinner spinner) {
        final View selectedView = spinner.getSelectedView();

        if (selectedView == null) {
            return;
        }

        // display error for TextView
        if (selectedView instanceof TextView) {
            ((TextView) selectedView).setError(errorMessage);
        }
        // display error for PaymentMethodListItem (e.g. creditcard)
        else if (selectedView instanceof PaymentMethodListItem) {
            ((PaymentMethodListItem) selectedView).setError(errorMessage);
        }
    }

    /**
     * Keys must match the field names carried by ValidationResult, or setError will not find these
     * views.
     */
    private void fillInputFieldsById() {

        spinnersById.put("paymentCcType", sCreditCards);
        spinnersById.put("ervCcType", sCreditCards);

        fieldsById.put("paymentCciFrame", tvOpenIFrame);

    }

}
