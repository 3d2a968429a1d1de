/*
 * Builds the booking summary step: the price list and total, the payment-due text, the voucher
 * notice, the insurance price row, and the terms, privacy and travel-directive texts with
 * clickable links, and it copies the terms checkbox into the booking. setData fills the fields
 * from form, offer and legal data. Event-bus subscribers for transfer, travel guide, reservation,
 * insurance and voucher changes then update those fields and redraw the prices or legal texts. The
 * price list is a mutable copy of the offer prices, and extra rows are removed and re-added in it.
 * A validator listener is attached on start and detached on stop; only results for the terms field
 * show an error.
 */
package de.jalnora.aidu.booking;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.booking.events.TransferChangedEvent;
import de.jalnora.aidu.booking.model.Baggage;
import de.jalnora.aidu.booking.model.Booking;
import de.jalnora.aidu.booking.model.BookingFormData;
import de.jalnora.aidu.booking.model.BookingReservation;
import de.jalnora.aidu.booking.model.PaymentInfo;
import de.jalnora.aidu.booking.model.PaymentOption;
import de.jalnora.aidu.booking.model.ReservationInfo;
import de.jalnora.aidu.booking.model.TravelDirectiveTextReponse;
import de.jalnora.aidu.booking.ui.BookingInsuranceOption;
import de.jalnora.aidu.booking.ui.PaymentOptionAdapter;
import de.jalnora.aidu.booking.ui.PriceListAdapter;
import de.jalnora.aidu.booking.ui.dialogs.BaggageInfoDialogBuilder;
import de.jalnora.aidu.booking.ui.events.BookingInsuranceSelectionChangedEvent;
import de.jalnora.aidu.booking.ui.events.ReservationSelectionChangedEvent;
import de.jalnora.aidu.booking.ui.events.TravelGuideSelectionChangedEvent;
import de.jalnora.aidu.booking.validation.BookingValidator;
import de.jalnora.aidu.booking.validation.ValidationResult;
import de.jalnora.aidu.commons.model.Texts;
import de.jalnora.aidu.commons.ui.call.CallPhoneNumberClickedHandler;
import de.jalnora.aidu.legal.model.LegalInformation;
import de.jalnora.aidu.legal.model.PrivacyTermsSection;
import de.jalnora.aidu.legal.ui.LegalTextDialog;
import de.jalnora.aidu.offers.model.ReservationType;
import de.jalnora.aidu.offers.model.availabilitycheck.Currency;
import de.jalnora.aidu.offers.model.availabilitycheck.OfferDetails;
import de.jalnora.aidu.offers.model.availabilitycheck.Price;
import de.jalnora.aidu.payment.ui.TermsSpan;
import de.jalnora.aidu.thankyou.model.IbeTransfer;
import de.jalnora.aidu.thankyou.model.UltTransfer;
import de.jalnora.aidu.thankyou.model.UltTravelGuide;
import de.jalnora.aidu.voucher.events.CreditVoucherCreatedEvent;
import de.jalnora.aidu.voucher.events.CreditVoucherTextsEvent;
import de.jalnora.aidu.voucher.events.CreditVoucherTextsResetEvent;
import de.jalnora.aidu.voucher.events.VoucherInitEvent;
import de.jalnora.commons.handler.ValidationCallback;
import de.jalnora.commons.text.LinkSpanHelper;
import de.jalnora.commons.text.PriceFormatter;
import de.jalnora.commons.util.BaggageFormatter;
import de.jalnora.commons.util.TextEscaper;
import de.jalnora.commons.ui.NonScrollingListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.d.a.t;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookingTermsFragment extends BookingOptionsFragment {

    /**
     * Fragment-manager tags for the baggage and reservation dialogs opened from the terms links.
     */
    private static final String BAGGAGE_INFO_DIALOG = "BAGGAGE_INFO_DIALOG";
    private static final String RESERVATION_INFO_DIALOG = "RESERVATION_INFO_DIALOG";

    /**
     * Format string with two %s slots, filled with dataPrivacySectionText and
     * privacyBookingSectionText in updateDataPrivacyText.
     */
    String dataPrivacyRawText;
    String dataPrivacySectionText;
    String privacyBookingSectionText;
    String hintsOperatorTitle;
    String hotelTransferTitle;
    String travelGuideTitle;
    String perPersonAbbrev;
    String hints;
    String termsSecurity;
    String termsTransfer;
    String termsOperatorTitle;
    String termsOperator;
    String termsBrokerTitle;
    String termsBroker;
    /**
     * Format string with seven slots, filled in updateTermsText in the order hints, operator,
     * broker, transfer, baggage, reservation, security.
     */
    String rawTermsText;
    String close;
    int aiduColor;
    NonScrollingListView lvPrices;
    TextView tvTotal;
    NonScrollingListView lvPaymentMethods;
    TextView tvPaymentDueInfo;
    TextView tvVoucherValueMsg;
    TextView tvTerms;
    CheckBox cbTerms;
    String baggageInfoText;
    String baggageInfoTitle;
    String baggageTermsText;
    String twentyFourHoursReservation;
    String daysReservation;
    String hotline;
    TextView tvInsurancePriceLabel;
    TextView tvInsurancePrice;
    LinearLayout llInsurancePrice;
    CallPhoneNumberClickedHandler onCallPhoneNumberClickedHandler;
    TextView tvError;
    String agbError;
    String travelDirectiveRawText;
    String travelDirectiveLinkText;
    String travelDirectiveHeader;
    TextView tvTravelDirectiveText;
    TextView tvDataPrivacyInformation;
    /**
     * Null or empty omits the transfer sentence from the terms; it is set only by
     * TransferChangedEvent.
     */
    String termsTransferUrl;

    private PriceListAdapter priceListAdapter;

    /**
     * Empty defaults keep formatting and span building free of nulls before setData runs.
     */
    private String hintsHtml = "";
    private String operatorTermsUrl = "";
    private String securityUrl = "";
    private String termsHtml = "";
    private String baggageInfo = "";

    private String travelDirectiveHtml = "";
    private String travelDirectiveText = "";

    /**
     * Starts as an empty list so the isEmpty check in updateTermsText works before setData.
     */
    private List<Baggage> baggage = Collections.emptyList();
    String voucherValueMessage;
    String voucherValueMessageTemplate;
    private BookingReservation reservation;
    private BookingValidator validator;

    private ValidationCallback validationHandler;
    private ReservationInfo reservationInfo;
    BookingInsuranceSelectionChangedEvent insuranceOptionChange;
    /**
     * The reservation sentence appears in the terms only while this is true.
     */
    boolean reservationSelected;

    boolean isTravelGuideChosen;
    UltTravelGuide travelGuide;

    /**
     * prices stays null until initPrices, and updatePrices returns early until then; the two item
     * fields are per-person rows, while transferPriceTotal is the sum for all persons.
     */
    int persons;
    double totalPrice;
    ArrayList<Price> prices;
    Price travelGuidePriceItem;
    Price transferPriceItem;
    double transferPriceTotal;

    /**
     * onPhoneClicked passes null to the handler, so it depends on the hotline number set here.
     */
    protected void afterInject() {
        onCallPhoneNumberClickedHandler.setPhoneNumber(hotline);
    }

    @Override
    void updateViews() {
        // 1 is set once a credit voucher was created
        switch (lastEvent) {
        // States 0 and 2 hide the notice; a value other than 0, 1 or 2 leaves the view as it is.
        case 0:
        case 2: {
            tvVoucherValueMsg.setVisibility(View.GONE);
            break;
        }
        case 1: {
            tvVoucherValueMsg.setText(voucherValueMessage);
            tvVoucherValueMsg.setVisibility(View.VISIBLE);
            break;
        }
        }
    }

    /**
     * onStop clears both the validator and the handler, so after a restart this registers only if
     * setValidator ran again. The last stored insurance selection is re-applied to the price
     * views.
     */
    @Override
    public void onStart() {
        super.onStart();
        updateValidationHandler();
        if (insuranceOptionChange != null) {
            updateInsurancePriceViews(insuranceOptionChange);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        unsetValidationHandler();
    }

    /**
     * Rebuilds privacy and terms texts so field changes made while paused become visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateLegalTexts();
    }

    /**
     * initPrices must run before updatePrices so the list exists and the travel-guide row is
     * built. Transfer fields set earlier by events are kept. When the directive response is null,
     * the directive texts keep their previous values, empty by default. In debug mode the checkbox
     * is preset from the debugger.
     */
    public void setData(BookingFormData bookingFormData, OfferDetails offerDetails, LegalInformation legalInformation,
            ReservationInfo reservationInfo,  TravelDirectiveTextReponse travelDirectiveTextReponse) {

        hintsHtml = bookingFormData.getOrganizerInfoHtml();
        operatorTermsUrl = bookingFormData.getTerms().getOrganizerLink();
        securityUrl = bookingFormData.getTerms().getSecurityURL();
        termsHtml = legalInformation.getTerms();
        travelGuide = bookingFormData.getTravelGuide();
        baggageInfo = bookingFormData.getBaggageInfo();
        baggage = bookingFormData.getBaggage();
        reservation = bookingFormData.getReservation();
        this.reservationInfo = reservationInfo;

        initPrices(offerDetails);
        if (travelDirectiveTextReponse != null) {
            travelDirectiveText = travelDirectiveTextReponse.getIntroduction();
            travelDirectiveHtml = travelDirectiveTextReponse.getDescription();
        }
        updateLegalTexts();
        initPaymentMethods(bookingFormData.getFlatPaymentMethods());
        updatePrices();
        updatePaymentDue(bookingFormData.getPaymentInfo());
        if (debugger.isDebugEnabled()) {
            cbTerms.setChecked(debugger.isTermsChecked());
        }
        updateTravelDirectiveTexts();
    }

    /**
     * Registers the listener at once, so results arrive even before the next onStart.
     */
    public void setValidator(BookingValidator validator) {
        this.validator = validator;
        updateValidationHandler();
    }

    @Override
    public void updateBooking(Booking booking) {
        booking.setTermsChecked(cbTerms.isChecked());
    }

    /**
     * The template must already have been set by a CreditVoucherTextsEvent, since
     * composeVoucherValueMessage calls replace on it.
     */
    @Subscribe(sticky = true, priority = 0)
    public void onEvent(CreditVoucherCreatedEvent event) {
        voucherValueMessage = composeVoucherValueMessage(event.getCreditVoucher().getVoucherValueText());
        updateLastEvent(1);
        removeStickyEvent(event);
    }

    @Subscribe(sticky = true, priority = 0, threadMode = ThreadMode.MAIN)
    public void onEvent(CreditVoucherTextsEvent event) {
        Texts texts = event.getTexts();

        // When the key is missing, any earlier template stays in use.
        if (texts.hasTextForKey("creditvoucher.pricesection")) {
            setVoucherValueMessageTemplate(texts.getTextForKey("creditvoucher.pricesection"));
        }
        removeStickyEvent(event);
    }

    /**
     * A reset is consumed without changing the template or message.
     */
    @Subscribe(sticky = true, priority = 0, threadMode = ThreadMode.MAIN)
    public void onEvent(CreditVoucherTextsResetEvent event) {
        removeStickyEvent(event);
    }

    @Subscribe
    public void onEvent(VoucherInitEvent event) {
        // The voucher state is passed straight through as lastEvent, which updateViews then
        // switches on.
        updateLastEvent(event.getState());
    }

    @Subscribe
    public void onEvent(TransferChangedEvent event) {
        IbeTransfer ibeTransfer = event.getIbeTransfer();
        UltTransfer ultTransfer = event.getUltTransfer();

        // The per-person row is derived by dividing the total by the persons, e.g. a 120.0 total
        // for 3 persons gives a 40.0 row and transferPriceTotal 120.0.
        if (ibeTransfer != null) {
            transferPriceItem = new Price(ibeTransfer.getPrice() / event.getPersons(), ibeTransfer.getLabel() + " "
                    + perPersonAbbrev);
            transferPriceTotal = ibeTransfer.getPrice();
            termsTransferUrl = ibeTransfer.getTerms();

        } else if (ultTransfer != null) {
            // These transfers carry both prices directly, and the null URL leaves the transfer
            // sentence out of the terms.
            transferPriceItem = new Price(ultTransfer.getPricePerPerson(), hotelTransferTitle + " "
                    + perPersonAbbrev);
            transferPriceTotal = ultTransfer.getPriceTotal();
            termsTransferUrl = null;

        } else {
            // The old transferPriceItem is kept, but with a total of 0 updatePrices drops it from
            // the list and getTotalPrice adds 0.
            transferPriceTotal = 0;
            termsTransferUrl = "";
        }
        updatePrices();
        updateLegalTexts();
    }

    @Subscribe
    public void onEvent(BookingInsuranceSelectionChangedEvent insuranceOptionChange) {
        // Stored so onStart can re-apply it to the views.
        this.insuranceOptionChange = insuranceOptionChange;
        updateInsurancePriceViews(this.insuranceOptionChange);
    }

    @Subscribe
    public void onEvent(ReservationSelectionChangedEvent event) {
        // Only the terms text depends on this; prices are not recomputed.
        reservationSelected = event.isSelected();
        updateLegalTexts();
    }

    @Subscribe
    public void onEvent(TravelGuideSelectionChangedEvent event) {
        // Only prices depend on this; the legal texts are not rebuilt.
        isTravelGuideChosen = event.isSelected();
        updatePrices();
    }

    /**
     * Without a validator a check change is not validated; updateBooking still reads the box
     * later.
     */
    void onTermsCheckedChange() {
        if (validator != null) {
            validator.validateTerms(cbTerms.isChecked());
        }
    }

    protected void onPhoneClicked() {
        onCallPhoneNumberClickedHandler.handle(null);
    }

    private void setVoucherValueMessageTemplate(String voucherValueMessageTemplate) {
        this.voucherValueMessageTemplate = voucherValueMessageTemplate;
    }

    /**
     * Replaces every "{voucherValue}" placeholder, e.g. "Credit of {voucherValue}" with "50,00 €"
     * gives "Credit of 50,00 €".
     */
    private String composeVoucherValueMessage(String voucherValue) {
        return voucherValueMessageTemplate.replace("{voucherValue}", voucherValue);
    }

    private void updateValidationHandler() {
        if (validator != null) {
            // The same instance is kept, so removeValidationHandler in onStop gets the object that
            // was registered.
            if (validationHandler == null) {
                validationHandler = new ValidationListener();
            }
            validator.addValidationHandler(validationHandler);
        }
    }

    private void unsetValidationHandler() {
        if (validator != null) {
            validator.removeValidationHandler(validationHandler);
        }
        // Clearing the validator too means registration resumes only after a new setValidator.
        validationHandler = null;
        validator = null;
    }

    private void initPrices(OfferDetails offerDetails) {
        // A travel-guide row is built only when the guide has a price; otherwise it stays null.
        if (travelGuide != null && travelGuide.getPrice() != null) {
            travelGuidePriceItem = new Price(travelGuide.getPricePerPerson().doubleValue(), travelGuideTitle + " "
                    + perPersonAbbrev);
        }

        persons = offerDetails.getPersons();
        // Copied so the rows added and removed later do not change the list held by offerDetails.
        prices = new ArrayList<>(offerDetails.getPrices());
        totalPrice = offerDetails.getTotalPrice();
    }

    private void updatePrices() {
        if (prices == null) {
            return;
        }

        // Remove-then-add keeps at most one copy of each extra row, at the end of the list. For
        // example, [A, B, guide, transfer] with the guide deselected becomes [A, B, transfer].
        // Removing a null item just returns false.
        prices.remove(travelGuidePriceItem);
        if (isTravelGuideChosen) {
            prices.add(travelGuidePriceItem);
        }

        prices.remove(transferPriceItem);
        if (transferPriceTotal != 0) {
            prices.add(transferPriceItem);
        }

        // The adapter is created once and later handed the same list again.
        if (priceListAdapter == null) {
            priceListAdapter = new PriceListAdapter(prices, getActivity());
            lvPrices.setAdapter(priceListAdapter);
        } else {
            priceListAdapter.setPrices(prices);
        }

        tvTotal.setText(PriceFormatter.format(getTotalPrice(), Currency.Euro.getLabel(), false));
    }

    private double getTotalPrice() {
        // For example, an offer total of 1000.0, a chosen guide priced 50.0 and a 120.0 transfer
        // give 1170.0; a chosen guide needs a non-null travelGuide price here.
        return (isTravelGuideChosen ? totalPrice + travelGuide.getPrice().doubleValue() : totalPrice)
                + (transferPriceItem == null ? 0 : transferPriceTotal);
    }

    private void initPaymentMethods(List<PaymentOption> paymentOptions) {
        lvPaymentMethods.setAdapter(new PaymentOptionAdapter<>(getActivity(), paymentOptions));
    }

    private void updatePaymentDue(PaymentInfo paymentInfo) {
        // Runs only from setData, so later transfer or guide changes do not update this text.
        double totalPrice = getTotalPrice();
        if (paymentInfo.getDepositPercentage() > 0) {
            // Percentage times total is rounded to whole cents and divided by 100; 20 percent of
            // 1170.55 gives round(23411.0) / 100 = 234.11, leaving 936.44 for the second amount.
            double paymentFirst = (double) Math.round(paymentInfo.getDepositPercentage() * totalPrice) / 100;
            t endOfDueDate = t.a(paymentInfo.getFinalDue());
            endOfDueDate = endOfDueDate.b(org.d.a.q.a());
            String stringDate = org.d.a.b.b_2.a("d. MMM yyyy").a(endOfDueDate);

            tvPaymentDueInfo.setText(getResources().getString(R.string.payment_due_partly,
                    PriceFormatter.format(paymentFirst, Currency.Euro.getLabel(), false),
                    PriceFormatter.format(totalPrice - paymentFirst, Currency.Euro.getLabel(), false), stringDate));
        } else {
            tvPaymentDueInfo.setText(getResources().getString(R.string.payment_due_complete,
                    PriceFormatter.format(totalPrice, Currency.Euro.getLabel(), false)));
        }
    }

    private ClickableSpan getTermsTransfer() {
        // The span opens whatever termsTransferUrl holds when the text is built.
        return new URLSpan(termsTransferUrl);
    }

    private ClickableSpan getTermsSpan() {
        // Each TermsSpan gets either HTML content or a URL with the other null, plus a title and
        // the close label; broker terms pass the legal HTML.
        return new TermsSpan(termsHtml, null, termsBrokerTitle, close);
    }

    private ClickableSpan getOperatorTermsSpan() {
        // Operator terms and security pass a URL instead of HTML.
        return new TermsSpan(null, operatorTermsUrl, termsOperatorTitle, close);
    }

    private ClickableSpan getDataPrivacySpan() {
        // The span calls getActivity() on click, so the fragment must still be attached.
        return new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                LegalTextDialog.open(getActivity().getSupportFragmentManager(), dataPrivacySectionText);
            }
        };
    }

    private ClickableSpan getDataPrivacyBookingSectionSpan() {

        return new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                LegalTextDialog.openSection(getActivity().getSupportFragmentManager(), privacyBookingSectionText,
                        PrivacyTermsSection.BOOKING);
            }
        };
    }

    private ClickableSpan getSecuritySpan() {
        return new TermsSpan(null, securityUrl, termsSecurity, close);
    }

    private ClickableSpan getOperatorHintsSpan() {
        return new TermsSpan(hintsHtml, null, hintsOperatorTitle, close);
    }

    private ClickableSpan getReservationTermsSpan() {
        return new ReservationInfoSpan();
    }

    private ClickableSpan getLuggageSpan() {
        return new BaggageInfoSpan();
    }

    private ClickableSpan getTravelDirectiveSpan() {
        return new TermsSpan(travelDirectiveHtml, null, travelDirectiveHeader, close);
    }

    /**
     * The travel-directive text is left out here; only setData builds it.
     */
    private void updateLegalTexts() {
        updateDataPrivacyText();
        updateTermsText();
    }

    private void updateDataPrivacyText() {
        // Both section names are inserted into the raw text, then the same strings are passed to
        // createLink and addLink as the substrings to mark, each with its own click span.
        String dataPrivacyText = String.format(dataPrivacyRawText, dataPrivacySectionText, privacyBookingSectionText);
        SpannableStringBuilder spannablePrivacyText = LinkSpanHelper.createLink(dataPrivacyText, dataPrivacySectionText,
                getDataPrivacySpan(), aiduColor);
        LinkSpanHelper.addLink(spannablePrivacyText, dataPrivacyText, privacyBookingSectionText,
                getDataPrivacyBookingSectionSpan(), aiduColor);
        tvDataPrivacyInformation.setMovementMethod(LinkMovementMethod.getInstance());
        tvDataPrivacyInformation.setText(spannablePrivacyText);
    }

    private void updateTravelDirectiveTexts() {
        // Only the introduction is escaped before insertion; the link text is inserted as is so it
        // can be matched for the span.
        String rawTravelDirectiveText = String.format(travelDirectiveRawText, TextEscaper.escape(travelDirectiveText),
                travelDirectiveLinkText);
        SpannableStringBuilder spannableTravelDirectiveText = LinkSpanHelper.createLink(rawTravelDirectiveText,
                travelDirectiveLinkText, getTravelDirectiveSpan(), aiduColor);
        tvTravelDirectiveText.setMovementMethod(LinkMovementMethod.getInstance());
        tvTravelDirectiveText.setText(spannableTravelDirectiveText);
    }

    private void updateTermsText() {
        String reservationTermsText = "";
        String reservationTerms = "";
        // Needs a reservation, a reservation type and a selected reservation; TWENTY_FOUR_HOURS
        // picks the 24-hour wording, and any other type picks the days wording.
        if (reservation != null && reservation.getReservationType() != null && reservationSelected) {
            reservationTerms = getString(R.string.reservation_terms_special_conditions,
                    reservation.getReservationType() == ReservationType.TWENTY_FOUR_HOURS ? twentyFourHoursReservation
                            : daysReservation);
            reservationTermsText = getString(R.string.reservation_terms_text, reservationTerms);
        }

        String baggageTerms = "";
        if (!baggage.isEmpty()) {
            // The baggage sentence exists only when the form listed baggage; its title is later
            // linked to the baggage dialog.
            baggageTerms = String.format(baggageTermsText, baggageInfoTitle);
        }

        // Both an ULT transfer (null URL) and no transfer (empty URL) leave the transfer sentence
        // out.
        String termsTransferText = !TextUtils.isEmpty(termsTransferUrl) ? termsTransfer : "";

        // Empty optional slots leave double spaces, and each pair becomes one space in a single
        // pass, e.g. "A %s B" with an empty slot gives "A  B", then "A B".
        String rawTermsText = String.format(this.rawTermsText, hints, termsOperator, termsBroker, termsTransferText,
                baggageTerms, reservationTermsText, termsSecurity).replace("  ", " ");
        SpannableStringBuilder spannableTermsText = LinkSpanHelper.createLink(rawTermsText, termsOperator,
                getOperatorTermsSpan(), aiduColor);
        LinkSpanHelper.addLink(spannableTermsText, rawTermsText, termsBroker, getTermsSpan(), aiduColor);
        LinkSpanHelper.addLink(spannableTermsText, rawTermsText, termsSecurity, getSecuritySpan(), aiduColor);
        // Hints are linked only when there is operator HTML to show.
        if (!TextUtils.isEmpty(hintsHtml)) {
            LinkSpanHelper.addLink(spannableTermsText, rawTermsText, hints, getOperatorHintsSpan(), aiduColor);
        }

        if (!TextUtils.isEmpty(reservationTerms)) {
            LinkSpanHelper.addLink(spannableTermsText, rawTermsText, reservationTerms, getReservationTermsSpan(),
                    aiduColor);
        }
        if (!TextUtils.isEmpty(baggageTerms)) {
            LinkSpanHelper.addLink(spannableTermsText, rawTermsText, baggageInfoTitle, getLuggageSpan(), aiduColor);
        }
        if (!TextUtils.isEmpty(termsTransfer)) {
            LinkSpanHelper.addLink(spannableTermsText, rawTermsText, termsTransfer, getTermsTransfer(), aiduColor);
        }
        // LinkMovementMethod is what makes the spans in the TextView respond to taps.
        tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
        tvTerms.setText(spannableTermsText);
    }

    private class ValidationListener implements ValidationCallback {

        @Override
        public void handle(Object input) {
            // Every result passed to this callback is cast to ValidationResult.
            onValidation((ValidationResult) input);
        }
    }

    private void onValidation(ValidationResult validationResult) {
        // Only the terms field is handled; results for other fields are ignored.
        if (!"customerAgb".equals(validationResult.getFieldName())) {
            return;
        }
        // A valid result sets null, which clears a previously shown error.
        String errorMessage = validationResult.isValid() ? null : agbError;
        tvError.setError(errorMessage);
    }

    private class BaggageInfoSpan extends ClickableSpan {

        @Override
        public void onClick(View view) {
            // baggageInfoText has one slot filled with the form's baggage info, and the listed
            // items are formatted by BaggageFormatter.
            BaggageInfoDialogBuilder.create().message(String.format(baggageInfoText, baggageInfo))
                    .baggageList(BaggageFormatter.format(baggage)).title(R.string.baggage_info_title).build()
                    .show(getFragmentManager(), BAGGAGE_INFO_DIALOG);
        }
    }

    private class ReservationInfoSpan extends ClickableSpan {

        @Override
        public void onClick(View view) {
            // The dialog receives the reservation info plus both terms sources, the legal HTML and
            // the operator URL.
            ReservationInfoDialogBuilder.create().reservationInfo(reservationInfo).termsHtml(termsHtml)
                    .operatorTermsUrl(operatorTermsUrl).build()
                    .show(getFragmentManager(), RESERVATION_INFO_DIALOG);
        }
    }

    private void updateInsurancePriceViews(BookingInsuranceSelectionChangedEvent insuranceOptionChange) {
        // Only the YES option shows the row and label; the price text is set in either case, so
        // getInsurance must not be null.
        boolean isSelected = insuranceOptionChange.getOption() == BookingInsuranceOption.YES;
        double insurancePriceEuro = insuranceOptionChange.getInsurance().getPriceEuro();

        llInsurancePrice.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        tvInsurancePriceLabel.setVisibility(isSelected ? View.VISIBLE : View.GONE);

        String insurancePriceStr = PriceFormatter.format(insurancePriceEuro,
                Currency.Euro.getLabel(), false);

        tvInsurancePrice.setText(insurancePriceStr);
    }

}
