/*
 * Shows the confirmation screen after a finished booking and sends the user back to the main
 * screen when they leave it. afterInject reads the reservation, terms, travel guide price, booking
 * key and luggage from the shared booking session objects, stops the session manager, and takes
 * hotel and offer from the bookingInformation extra. afterViews feeds this into the section views
 * and hides the transfer, baggage and insurance sections that have no data. It also builds the
 * greeting and the booking or reservation text with clickable links, and offers a review dialog.
 * onStart attaches the review dialog and legal task handlers and starts the legal task, whose
 * result puts the imprint into the travel information section; onStop detaches them. The close
 * button, back and home all end in finishBooking.
 */
package de.jalnora.aidu.thankyou;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import androidx.fragment.app.FragmentManager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.quarevio.aidu.booking.BookingSession;
import de.quarevio.aidu.booking.models.app.Insurance;
import de.quarevio.aidu.booking.models.app.Reservation;
import de.quarevio.aidu.booking.models.app.ReservationInfo;
import de.quarevio.aidu.booking.models.app.ReservationType;
import de.quarevio.aidu.booking.models.app.UltLuggage;
import de.jalnora.aidu.MainActivity_;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.AiduBaseActivity;
import de.jalnora.aidu.externals.AppStore;
import de.jalnora.aidu.legal.model.LegalInformation;
import de.jalnora.aidu.login.model.Salutation;
import de.jalnora.aidu.payment.model.BookingBaggage;
import de.jalnora.aidu.payment.session.SessionManager_;
import de.jalnora.aidu.thankyou.model.BookingInformation;
import de.jalnora.aidu.thankyou.model.Hotel;
import de.jalnora.aidu.thankyou.model.Offer;
import de.jalnora.aidu.thankyou.model.Transfer;
import de.jalnora.aidu.thankyou.model.TravelDataItem;
import de.jalnora.aidu.thankyou.ui.BookingSuccessBaggageInformationView;
import de.jalnora.aidu.thankyou.ui.BookingSuccessInsuranceConfirmationView;
import de.jalnora.aidu.thankyou.ui.BookingSuccessLoginView;
import de.jalnora.aidu.thankyou.ui.BookingSuccessSummaryView;
import de.jalnora.aidu.thankyou.ui.BookingSuccessTransferDataView;
import de.jalnora.aidu.thankyou.ui.BookingSuccessTravelDataView;
import de.jalnora.aidu.thankyou.ui.BookingSuccessTravelGuideView;
import de.jalnora.aidu.thankyou.ui.BookingSuccessTravelInformationView;
import de.jalnora.aidu.thankyou.ui.BookingSuccessVoucherView;
import de.jalnora.aidu.thankyou.ui.LoginClickedListener;
import de.jalnora.aidu.thankyou.ui.ReservationsConditionsClickedListener;
import de.jalnora.aidu.thankyou.ui.TransferDataItemCreator;
import de.jalnora.aidu.thankyou.ui.TravelDataItemCreator;
import de.jalnora.aidu.webservice.LegalInformationTask;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.strings.ClickableSpanBuilder;
import de.jalnora.commons.ui.dialogs.MessageDialog;
import de.jalnora.commons.ui.dialogs.MessageDialog_;

import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.IntegerRes;
import org.androidannotations.annotations.res.StringArrayRes;
import org.androidannotations.annotations.res.StringRes;

/**
 * This {@link Activity} displays the confirmation page for a successful
 * booking. <br>
 * <br>
 * In this class handles setting up showing and the click events of the
 * different view possibilities to show information on this page. Each part of
 * the confirmation page is displayed with a own view for more readability.
 */
@EActivity(R.layout.thank_you_activity)
public class ThankYouActivity extends AiduBaseActivity {

    /**
     * Tag for the dialog.
     */
    private static final String REVIEW_DIALOG_TAG = "REVIEW_DIALOG_TAG";

    @IntegerRes
    int numberOfColumns;

    @Bean
    protected LegalInformationTask legalTask;

    @Extra
    BookingInformation bookingInformation;

    String operatorLink;

    String brokerHtml;

    Reservation bookingReservation;

    ReservationInfo reservationInfo;

    @StringArrayRes
    String[] salutations;

    @StringRes
    String customerLogin;

    @StringRes
    String yourBindingBookingOrder;

    @StringRes
    String yourBookingQuery;

    @StringRes
    String yourBindingBookingQuery;

    @StringRes
    String here;

    @StringRes
    String bindingBqText;

    @StringRes
    String yourVoucherHeader;

    String bookingKey;

    @StringRes
    String yourBookingOrder;

    @StringRes
    String loginLink;

    private Hotel hotel;

    private Offer offer;

    @Bean
    protected TravelDataItemCreator travelDataItemCreator;

    @Bean
    protected TransferDataItemCreator transferDataItemCreator;

    UltLuggage travelLuggage;

    /**
     * Dialog to be shown for review request.
     */
    private MessageDialog reviewDialog;

    @Bean
    protected AppStore appStore;

    /**
     * Kept across recreation, so a review dialog dismissed with its negative button is not offered
     * again, for example after rotation.
     */
    @InstanceState
    boolean reviewDialogClosed = false;

    double priceTravelGuide;

    private static final String INSURANCE_URL = "https://www.holiday-shop.example/bdv";

    @AfterInject
    void afterInject() {
        // afterInject runs before the views exist, so the session values are only stored here and
        // are used later in afterViews.
        bookingReservation = BookingSession.SharedData.INSTANCE.getReservation();
        reservationInfo = BookingSession.SharedData.INSTANCE.getReservationInfo();
        brokerHtml = BookingSession.SharedData.INSTANCE.getAgentTermsHtml();
        priceTravelGuide = BookingSession.SharedData.INSTANCE.getPriceTravelGuide();
        bookingKey = BookingSession.GeneralBookingData.INSTANCE.getBookingKey();
        operatorLink = BookingSession.SharedData.INSTANCE.getOperatorTermsUrl();
        // getBookingResult() is used without a null check, so the session must hold a booking
        // result when this activity is created.
        travelLuggage = BookingSession.SharedData.INSTANCE.getBookingResult().getUltLuggage();
        SessionManager_.intent(this).stop();
        // bookingInformation is a required extra; hotel, offer and most of the texts below depend
        // on it.
        hotel = bookingInformation.getHotel();
        offer = bookingInformation.getOffer();
    }

    @AfterViews
    protected void afterViews() {
        vSummary.setData(hotel, offer, bookingKey);
        vLogin.setData(bookingInformation.getCustomer().getEmail(), bookingInformation.getUserInformation()
                .getPassword());
        List<TravelDataItem> itemList = travelDataItemCreator.create(offer, hotel, bookingInformation, travelLuggage);
        vTravelData.setTravelDataItems(new BookingSuccessTravelDataView.TravelDataItems(itemList, operatorLink));
        vTravelData.setGuideLink(bookingInformation.getTravelGuideLink());
        vTravelData.updateAdapter();
        vTravelInformation.setData(offer, operatorLink);
        Transfer bookedTransfer = bookingInformation.getBookedTransfer();
        // A transfer counts as booked only when it exists and has a price; in every other case the
        // whole transfer section is hidden.
        if (bookedTransfer == null || bookedTransfer.getTransferPrice() == null) {
            vTransferData.setVisibility(View.GONE);
        } else {
            List<TravelDataItem> transferItems = transferDataItemCreator.create(bookedTransfer);
            vTransferData.setData(transferItems);
        }
        vVoucher.setData(bookingInformation);
        vTravelGuide.setData(priceTravelGuide);
        vInsuranceConfirmation.setData(bookingInformation.getBookedInsurance(),
                bookingInformation.getBookedCleverHoliday());

        // Runs after the section views have their data; it picks the reservation or plain booking
        // text and decides whether the baggage and insurance sections are visible.
        populateViews(bookingReservation);
        // Does nothing if the dialog was closed before or the activity is finishing.
        showReviewDialog();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStop clears the dialog's handlers, so they are set again on each start; on the first
        // start showReviewDialog has already set them during view setup.
        setReviewDialogHandlers();
        attachLegalTaskListeners();
        // Started on every start, after its handlers are attached, so the result reaches
        // onLegalFetched or onLegalFetchError.
        legalTask.start();
    }

    @ViewById
    ImageView ivTravelInsurance;

    @Override
    protected void onStop() {
        super.onStop();
        if (reviewDialog != null) {
            reviewDialog.clearHandlers();
        }
        // Removes the legal task's handlers so a result arriving after stop does not reach this
        // activity's views.
        legalTask.removeAllHandlers();
    }

    @ViewById
    TextView tvInformation;

    @ViewById
    TextView tvBookingInformation;

    @ViewById
    TextView tvInsuranceHeader;

    @ViewById
    BookingSuccessSummaryView vSummary;

    @ViewById
    BookingSuccessLoginView vLogin;

    @ViewById
    BookingSuccessTravelDataView vTravelData;

    @ViewById
    BookingSuccessTravelInformationView vTravelInformation;

    @ViewById
    BookingSuccessTransferDataView vTransferData;

    @ViewById
    BookingSuccessVoucherView vVoucher;

    @ViewById
    BookingSuccessTravelGuideView vTravelGuide;

    @ViewById
    BookingSuccessInsuranceConfirmationView vInsuranceConfirmation;

    @ViewById
    BookingSuccessBaggageInformationView vBaggageInformation;

    @Click(R.id.btn_close)
    protected void onCloseButtonClicked() {
        finishBooking();
    }

    @Click(R.id.iv_travel_insurance)
    protected void onInsuranceClicked() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(INSURANCE_URL)));
    }

    @Override
    public void onBackPressed() {
        finishBooking();
    }

    @Override
    protected void onHomeClicked() {
        finishBooking();

    }

    /**
     * Fills the view with information.
     */
    private void populateViews(Reservation reservation) {
        // The greeting text is always set; after that, exactly one of the reservation or booking
        // texts fills tvBookingInformation.
        setInformation();
        // A null reservation, or one of the two "no reservation" types, is treated as a plain
        // booking.
        if (reservation != null && reservation.getType() != ReservationType.NoReservationAvailable.INSTANCE
                && reservation.getType() != ReservationType.NoReservationSelected.INSTANCE) {
            setReservationInformation(reservation);
        } else {
            setBookingInformation();
        }
        initBaggageInformation();
        setInsurance();
    }

    private void initBaggageInformation() {
        List<BookingBaggage> bookedSpecialServices = bookingInformation.getBookedSpecialServices();
        // A null or empty list of special services hides the baggage section.
        if (bookedSpecialServices == null || bookedSpecialServices.size() <= 0) {
            vBaggageInformation.setVisibility(View.GONE);
        } else {
            vBaggageInformation.setData(bookedSpecialServices);
        }
    }

    private void setInformation() {
        Salutation salutation = bookingInformation.getCustomer().getTitle();
        String salutationString = salutationToString(salutation);
        // Only MRS gets the female form; every other salutation, including null, gets the male
        // form.
        String honoredString = (salutation == Salutation.MRS) ? getString(R.string.honored_f) : getString(R.string.honored_m);
        String firstName = bookingInformation.getCustomer().getFirstName();
        String lastName = bookingInformation.getCustomer().getLastName();
        // isBQ switches three parts together: the booking-query wording, the binding wording, and
        // an extra bindingBqText paragraph wrapped in line breaks, which is empty for a non-BQ
        // offer.
        String bookingOrQueryString = (offer.isBQ()) ? yourBookingQuery : yourBookingOrder;
        String bindingBookingOrQuery = (offer.isBQ()) ? yourBindingBookingQuery : yourBindingBookingOrder;
        String bindingPart = (offer.isBQ()) ? "<br />" + bindingBqText + "<br /><br />" : "";
        String voucherText = createVoucherText();

        // The nine arguments fill the placeholders of information_text in this order, and the
        // result is parsed as HTML so the binding and voucher parts can carry their <br /> tags.
        String informationText = getString(R.string.information_text, honoredString, salutationString, firstName,
                lastName, bindingBookingOrQuery, bookingOrQueryString, bookingInformation.getBookingId(), bindingPart,
                voucherText);
        Spanned information = Html.fromHtml(informationText);
        tvInformation.setText(information);
    }

    private void setInsurance() {
        Insurance bookedCleverHoliday = bookingInformation.getBookedCleverHoliday();
        Insurance bookedInsurance = bookingInformation.getBookedInsurance();
        vInsuranceConfirmation.setData(bookedInsurance, bookedCleverHoliday);

        // A product counts as booked only if the object exists and its offer id is non-empty.
        boolean hasInsurance = bookedInsurance != null && !TextUtils.isEmpty(bookedInsurance.getOfferId());
        boolean hasCleverHoliday = bookedCleverHoliday != null
                && !TextUtils.isEmpty(bookedCleverHoliday.getOfferId());

        // With neither product booked, the confirmation view is hidden and the header and
        // insurance image stay; with either one booked, the header and image are hidden instead.
        if (!hasInsurance && !hasCleverHoliday) {
            vInsuranceConfirmation.setVisibility(View.GONE);
        } else {
            tvInsuranceHeader.setVisibility(View.GONE);
            ivTravelInsurance.setVisibility(View.GONE);
        }
    }

    /**
     * Displays the booking information in the right formatting.
     */
    private void setBookingInformation() {
        // The resource is HTML with loginLink inserted; parsing it yields plain text plus URL
        // spans.
        Spanned stringWithoutSpan = Html.fromHtml(getString(R.string.booking_information_text, loginLink));
        String url = null;
        URLSpan[] urlSpans = stringWithoutSpan.getSpans(0, stringWithoutSpan.length(), URLSpan.class);
        // Only the first link's URL is kept; with no link, url stays null.
        if (urlSpans.length > 0) {
            url = urlSpans[0].getURL();
        }
        // The builder starts from the plain text, so the parsed URL spans are not carried over. A
        // LoginClickedListener without a URL is attached for loginLink, then one carrying the
        // extracted URL for customerLogin.
        SpannableStringBuilder informationLink = ClickableSpanBuilder.addSpan(new SpannableStringBuilder(
                stringWithoutSpan.toString()), stringWithoutSpan.toString(), loginLink, new LoginClickedListener(this,
                null), Color.BLUE);
        informationLink = ClickableSpanBuilder.addSpan(new SpannableStringBuilder(informationLink),
                informationLink.toString(), customerLogin, new LoginClickedListener(this, url), Color.BLUE);
        tvBookingInformation.setText(informationLink);
        tvBookingInformation.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Displays the reservation information in the based on the reservation in
     * the right formatting.
     * 
     * @param reservation
     *            selected reservation
     */
    private void setReservationInformation(Reservation reservation) {
        ReservationType type = reservation.getType();
        // The value is used as a day count, and only for types other than TwentyFourHours.
        int typeValue = reservation.getReservationUntil();
        String typeDashText;

        // Every type other than TwentyFourHours is treated as a days reservation.
        if (type == ReservationType.TwentyFourHours.INSTANCE) {
            typeDashText = getString(R.string.twenty_four_hours_reservation);
        } else {
            typeDashText = getString(R.string.days_reservation);
        }

        String typeDaysOrTwentyFour = (type == ReservationType.TwentyFourHours.INSTANCE) ? getString(R.string.twenty_four_hours_to_decide)
                : getString(R.string.time_to_decide, typeValue);
        // Each TwentyFourHours check picks one piece. For example, a 3-day reservation gets
        // time_to_decide and reservation_cancellation_day, both formatted with 3, plus the days
        // dash text. A 24-hour reservation gets fixed texts and an empty days part.
        String typeDays = (type == ReservationType.TwentyFourHours.INSTANCE) ? "" : getString(R.string.days_reservation_dash);
        String typeReservationCancellationTo = (type == ReservationType.TwentyFourHours.INSTANCE) ? getString(R.string.reservation_cancellation_twenty_four_hours)
                : getString(R.string.reservation_cancellation_day, typeValue);
        String typeForURLName = (type == ReservationType.TwentyFourHours.INSTANCE) ? getString(R.string.twenty_four_hours_reservation_dash)
                : getString(R.string.my_reservation);
        String reservationDetails = getString(R.string.reservation_information_text, typeDashText, typeDaysOrTwentyFour, typeDays,
                typeReservationCancellationTo, loginLink, typeForURLName);
        String reservationDetailsLink = getString(R.string.reservation_information_link, typeDashText);
        Spanned information = Html.fromHtml(reservationDetails);
        Spanned informationLink = Html.fromHtml(reservationDetailsLink);
        // The conditions listener gets the type string of bookingReservation, which is the
        // reservation that populateViews passed in.
        informationLink = ClickableSpanBuilder.addSpan(new SpannableStringBuilder(informationLink),
                informationLink.toString(), reservationDetailsLink, new ReservationsConditionsClickedListener(this,
                        bookingReservation.getType().getTypeString()), Color.BLUE);
        SpannableStringBuilder informationText = ClickableSpanBuilder.addSpan(new SpannableStringBuilder(information),
                information.toString(), loginLink, new LoginClickedListener(this, null), Color.BLUE);
        // The conditions link is appended after the details, so both clickable parts share one
        // TextView. The SPANNABLE buffer type and LinkMovementMethod let the spans receive clicks.
        informationText = informationText.append(informationLink);
        tvBookingInformation.setText(informationText, TextView.BufferType.SPANNABLE);
        tvBookingInformation.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Creates the voucher text if a voucher was used. If there is no text
     * available the header will not be shown either and an empty string will be
     * returned.
     * 
     * @return the voucher text for this booking or an empty string
     */
    private String createVoucherText() {
        // The voucher information is used without a null check, so bookingInformation must carry
        // it.
        String voucherMessage = bookingInformation.getUsedVoucherInformation().getMessage();
        String voucherDetails = bookingInformation.getUsedVoucherInformation().getTerms();
        // Header and message appear only with a non-empty message, and the terms are added between
        // line breaks only for a valid voucher; the two parts are independent. For example, an
        // empty message with a valid voucher gives just "<br />terms<br />".
        String result = TextUtils.isEmpty(voucherMessage) ? "" : yourVoucherHeader + voucherMessage;
        result += bookingInformation.getUsedVoucherInformation().isValid() ? ("<br />" + voucherDetails + "<br />")
                : "";
        return result;
    }

    /**
     * Maps the salutation to the corresponding string and returns it.
     * 
     * @param salutation
     *            code for the salutation
     * @return the corresponding string in the selected language
     */
    private String salutationToString(Salutation salutation) {
        // salutations needs at least two entries: index 0 is used for MRS, index 1 for every other
        // value.
        return (salutation == Salutation.MRS) ? salutations[0] : salutations[1];
    }

    /**
     * Finishes the booking and sends the user back to the
     * {@link MainActivity_}.
     */
    private void finishBooking() {
        // NEW_TASK together with CLEAR_TASK empties the task before the main screen starts, so
        // back from there cannot return to this confirmation.
        MainActivity_.intent(this).flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).start();
        finish();
    }

    /**
     * Shows a dialog asking for a review in the Google Play Store. This is only
     * done if the dialog was not already closed.
     */
    private void showReviewDialog() {
        if (reviewDialogClosed || isFinishing()) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager may still hold the dialog; it is reused instead of
        // adding a second copy, and only its handlers are set again for this activity instance.
        reviewDialog = (MessageDialog) fm.findFragmentByTag(REVIEW_DIALOG_TAG);
        if (reviewDialog == null || !reviewDialog.isAdded()) {
            reviewDialog = MessageDialog_.builder().title(R.string.review_headline).messageResId(R.string.review_text)
                    .positiveText(R.string.to_play_store).negativeText(R.string.close).build();
            setReviewDialogHandlers();
            // Not cancelable, so it can only be left through its two buttons.
            reviewDialog.setCancelable(false);
            reviewDialog.show(fm, REVIEW_DIALOG_TAG);
        } else {
            setReviewDialogHandlers();
        }
    }

    /**
     * Sets the different types of {@link EventHandler}s for the dialog. Will
     * only modify handlers if the dialog is not <code>null</code>.
     */
    private void setReviewDialogHandlers() {
        if (reviewDialog != null) {
            // Positive opens the app store; reviewDialogClosed is set only by the negative
            // handler.
            reviewDialog.setPositiveButtonHandler(appStore.createOpenHandler());
            reviewDialog.setNegativeButtonHandler(new OnReviewDialogCloseHandler());
        }
    }

    /**
     * Is used by the {@link ThankYouActivity#showReviewDialog()} method for an
     * {@link EventHandler} to prevent the dialog from automatically be shown
     * after its first close.
     * 
     * @see MessageDialog
     * @see ThankYouActivity#showReviewDialog()
     */
    private class OnReviewDialogCloseHandler implements EventHandler {

        @Override
        public void handleEvent(Object data) {
            // Writes the outer activity's saved flag, which showReviewDialog checks before showing
            // the dialog again.
            reviewDialogClosed = true;
        }
    }

    private void onLegalFetched(LegalInformation data) {
        // The imprint from the fetched legal information goes to the travel information section.
        vTravelInformation.setImprint(data.getImprint());
    }

    private void onLegalFetchError(int err) {
        showError(err);
    }

    private void attachLegalTaskListeners() {

        EventHandler handler = new EventHandler() {

            @Override
            public void handleEvent(Object data) {
                onLegalFetched((LegalInformation) data);
            }

        };

        EventHandler errorHandler = new EventHandler() {
            @Override
            public void handleEvent(Object error) {
                // The task reports the error as an Integer, which is unboxed and passed to
                // showError.
                onLegalFetchError((Integer) error);
            }
        };

        // Replaces any earlier handlers on the shared task bean each time onStart runs.
        legalTask.setFinishedHandler(handler);
        legalTask.setErrorHandler(errorHandler);
    }
}
