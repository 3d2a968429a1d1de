/*
 * Shows an optional insurance offer in a booking form and records whether the user accepts or
 * declines it. setBookingInsuranceParameters stores the offer with its texts and fills the views
 * from them: heading, descriptions with the formatted euro price, an advantages list, info links
 * and a yes/no radio group. Choosing an option clears any shown error and posts a
 * BookingInsuranceSelectionChangedEvent with the choice and the insurance. An
 * InsuranceOptionErrorEvent shows or hides the selection error.
 */
package de.jalnora.aidu.booking;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import de.jalnora.aidu.booking.model.BookingInsuranceParameters;
import de.jalnora.aidu.booking.model.Insurance;
import de.jalnora.aidu.booking.ui.BookingInsuranceOption;
import de.jalnora.aidu.booking.ui.InsuranceAdvantagesAdapter;
import de.jalnora.aidu.booking.ui.events.BookingInsuranceSelectionChangedEvent;
import de.jalnora.aidu.booking.validation.events.InsuranceOptionErrorEvent;
import de.jalnora.aidu.commons.model.Texts;
import de.jalnora.aidu.commons.ui.formatter.InsuranceInfoFormatter;
import de.jalnora.aidu.debug.DebugHelper;
import de.jalnora.aidu.offers.model.availabilitycheck.Currency;
import de.jalnora.aidu.payment.ui.RadioGroupCheckBinder;
import de.jalnora.commons.formatting.PriceFormatter;
import de.jalnora.commons.ui.BaseFragment;
import de.jalnora.commons.ui.NonScrollingListView;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment to display info about insurance.
 */
public class BookingInsuranceFragment extends BaseFragment {

    DebugHelper debugger;

    InsuranceInfoFormatter insuranceInfoFormatter;

    TextView tvInsuranceHeading;

    TextView tvInsuranceDescriptionDdd;

    TextView tvInsuranceDescriptionFff;

    TextView tvInsuranceInfoAvb;

    TextView tvInsuranceDescription;

    TextView tvInsuranceSelectionError;

    RadioGroup rgInsuranceSelection;

    NonScrollingListView lvInsuranceAdvantages;

    LinearLayout llContent;

    /**
     * Link colour for the f description text.
     */
    int aiduColor;

    /**
     * Null until the user picks an option; passed to the binder as the starting selection.
     */
    BookingInsuranceOption insuranceAccepted = null;

    BookingInsuranceParameters parameters = new BookingInsuranceParameters();

    /**
     * Matches the literal "{{price}}" with escaped braces. Example: "only {{price}} per trip"
     * becomes "only " followed by the formatted price and " per trip".
     */
    private static final String PRICE_PLACEHOLDER_REGEX = "(\\{\\{price\\}\\})";

    protected void initViews() {
        Insurance insurance = parameters.getInsurance();
        // Without an insurance or its texts nothing is filled, and the views keep their previous
        // content.
        if (insurance != null && parameters.hasCleverHolidayTexts()) {
            final Texts texts = parameters.getCleverHolidayTexts();
            final String price = PriceFormatter.formatPrice(insurance.getPriceEuro(), Currency.Euro.getLabel(), false);
            initInsuranceHeading(texts);
            initInsuranceDescription(texts, price);
            initInsuranceDescriptionD(texts, price);
            initInsuranceAdvantages(texts);
            initInsuranceSelection();
            initInsuranceInfoAndAvbLinks();
            initInsuranceDescriptionF(texts);
            // Debug preselection applies only to an offer with a non-empty id. It checks the first
            // radio child for accepted and the second for declined, so the group must hold at
            // least two buttons.
            if (debugger.isInsurancePreselectionEnabled() && !TextUtils.isEmpty(parameters.getInsurance().getOfferId())) {
                rgInsuranceSelection.check(debugger.shouldPreselectInsuranceAccepted() ?
                        rgInsuranceSelection.getChildAt(0).getId() : rgInsuranceSelection.getChildAt(1).getId());
            }
        }
    }

    /**
     * Change {@link View#VISIBLE} / {@link View#GONE} state of content.
     *
     * @param visible whether the content is shown
     */
    public void updateContentVisibility(final boolean visible) {
        llContent.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Set data to Fragment.
     *
     * @param parameters data to set
     */
    public void setBookingInsuranceParameters(final BookingInsuranceParameters parameters) {
        this.parameters = parameters;
        // Fills the views at once, so it must be called after they are bound.
        initViews();
    }

    private void setInsuranceOptionError(final String error) {
        // A null or empty message hides the error; any other message is shown and gets focus so
        // the user sees it.
        boolean errorOccured = !TextUtils.isEmpty(error);
        tvInsuranceSelectionError.setError(errorOccured ? error : null);
        tvInsuranceSelectionError.setVisibility(errorOccured ? View.VISIBLE : View.GONE);
        if (errorOccured) {
            tvInsuranceSelectionError.requestFocus();
        }
    }

    @Subscribe
    public void onEvent(final InsuranceOptionErrorEvent insuranceOptionErrorEvent) {
        setInsuranceOptionError(insuranceOptionErrorEvent.getErrorMessage());
    }

    private void initInsuranceHeading(final Texts texts) {
        String heading = texts.getTextForKey("cleverholiday.heading");
        tvInsuranceHeading.setText(heading);
    }

    private void initInsuranceDescription(final Texts texts, final String price) {
        Spanned description = getSpanned(texts.getTextForKey("cleverholiday.description")
                .replaceAll(PRICE_PLACEHOLDER_REGEX, price));
        tvInsuranceDescription.setText(description);
    }

    private void initInsuranceAdvantages(final Texts texts) {
        List<Spanned> advantages = Arrays.asList(
                getSpanned(texts.getTextForKey("cleverholiday.description.a")),
                getSpanned(texts.getTextForKey("cleverholiday.description.b")),
                getSpanned(texts.getTextForKey("cleverholiday.description.c"))
        );
        lvInsuranceAdvantages.setAdapter(new InsuranceAdvantagesAdapter(advantages, getContext()));
    }

    private void initInsuranceSelection() {
        // The first call, on an empty group, binds the options and the listener. Later calls, such
        // as for new parameters, only clear the check, which fires the listener and records NO.
        if (rgInsuranceSelection.getChildCount() == 0) {
            final InsuranceSelectionListener listener = new InsuranceSelectionListener();
            // binds the insurance options and the listener to the radio group
            new RadioGroupCheckBinder(rgInsuranceSelection, insuranceAccepted, listener);
        } else {
            rgInsuranceSelection.clearCheck();
        }
    }

    private void initInsuranceDescriptionD(final Texts texts, final String price) {
        Spanned qualityInfo = getSpanned(texts.getTextForKey("cleverholiday.description.d")
                .replaceAll(PRICE_PLACEHOLDER_REGEX, price));
        tvInsuranceDescriptionDdd.setText(qualityInfo);
    }

    private void initInsuranceInfoAndAvbLinks() {
        tvInsuranceInfoAvb.setMovementMethod(LinkMovementMethod.getInstance());
        tvInsuranceInfoAvb.setText(insuranceInfoFormatter.format(parameters.getInsurance()));
    }

    private void initInsuranceDescriptionF(final Texts texts) {
        Spanned additionTermFromPaymentOnInvoice = getSpanned(
                texts.getTextForKey("cleverholiday.description.f"));
        tvInsuranceDescriptionFff.setMovementMethod(LinkMovementMethod.getInstance());
        tvInsuranceDescriptionFff.setLinkTextColor(aiduColor);
        tvInsuranceDescriptionFff.setText(additionTermFromPaymentOnInvoice);
    }

    private Spanned getSpanned(String value) {
        // Turns HTML markup from the texts into styled text, including links.
        return Html.fromHtml(value);
    }

    /**
     * Listener, which has to be set to the radio group.
     */
    private class InsuranceSelectionListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(final RadioGroup group, final int checkedId) {
            // After clearCheck the id is -1 (View.NO_ID), and findViewById returns null for it, so
            // NO is reported.
            RadioButton rbSelectedButton = (RadioButton) group.findViewById(checkedId);
            // If group has been cleared we have to return "NO" object
            BookingInsuranceOption selectedValue =
                    (rbSelectedButton == null) ? BookingInsuranceOption.NO : (BookingInsuranceOption) rbSelectedButton.getTag();
            // Each button's tag holds its BookingInsuranceOption.
            insuranceAccepted = selectedValue;
            // Any selection clears a pending validation error.
            setInsuranceOptionError(null);
            post(new BookingInsuranceSelectionChangedEvent(selectedValue, parameters.getInsurance()));
        }
    }

}
