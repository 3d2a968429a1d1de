/*
 * Shows the reservation option, the travel guide card and the hotel transfer card during a
 * booking, and reports the user's choices as events. setData expects the view fields to be bound
 * already. It fills the reservation block, keeps the legal links and form data, then decides
 * whether each card is shown and which transfer is current. A BookingTransferStateEvent
 * republishes that transfer as a TransferChangedEvent, validation events put error text on the
 * cards, and updateBooking writes the chosen reservation value back into the Booking.
 */
package de.jalnora.aidu.booking;

import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import de.jalnora.aidu.R;
import de.jalnora.aidu.booking.events.BookingTransferStateEvent;
import de.jalnora.aidu.booking.events.TransferChangedEvent;
import de.jalnora.aidu.booking.events.TravelGuideSelectedEvent;
import de.jalnora.aidu.booking.model.Booking;
import de.jalnora.aidu.booking.model.BookingFormData;
import de.jalnora.aidu.booking.model.BookingReservation;
import de.jalnora.aidu.booking.model.ReservationInfo;
import de.jalnora.aidu.booking.model.ReservationText;
import de.jalnora.aidu.booking.ui.HotelTransferCardView;
import de.jalnora.aidu.booking.ui.TravelGuideCardView;
import de.jalnora.aidu.booking.ui.events.ReservationSelectionChangedEvent;
import de.jalnora.aidu.booking.ui.events.TravelGuideSelectionChangedEvent;
import de.jalnora.aidu.booking.validation.events.HotelTransferValidationErrorEvent;
import de.jalnora.aidu.booking.validation.events.TravelGuideValidationErrorEvent;
import de.jalnora.aidu.legal.model.LegalInformation;
import de.jalnora.aidu.offers.model.ReservationType;
import de.jalnora.aidu.offers.model.availabilitycheck.OfferDetails;
import de.jalnora.aidu.thankyou.model.IbeInformation;
import de.jalnora.aidu.thankyou.model.IbeTransfer;
import de.jalnora.aidu.thankyou.model.TransferCategory;
import de.jalnora.aidu.thankyou.model.UltTransfer;
import de.jalnora.commons.text.LinkSpanHelper;

import org.greenrobot.eventbus.Subscribe;

import java.util.Locale;

public class BookingTransferReservationFragment extends BookingOptionsFragment {

	/**
	 * The prefix and then the description, joined by a space; for example, prefix "Info:" and
	 * description "Bus" give "Info: Bus".
	 */
	private static final String DESCRIPTION_FORMAT = "%s %s";
	
	/**
	 * Written to the booking when the reservation block is hidden or its switch is off.
	 */
	private static final String RESERVATION_VALUE_MISSING = "0"; 
	
	/**
	 * Fragment-manager tag for the reservation information dialog.
	 */
	private static final String RESERVATION_INFO_DIALOG = "RESERVATION_INFO_DIALOG";

	/**
	 * Labels read by initTransfer, showPrivateTaxiTransfer, updateReservation and
	 * formatDescription; they need values before setData runs.
	 */
	protected String optionYes;
	protected String optionNo;
	protected String optionPrivateTaxi;
	protected String optionShuttleTransfer;
	protected String specialConditions;
	protected String hotelTransferTitle;
	protected String prefixDescription;

	protected TextView tvReservationConditions;
	protected TextView tvReservationInfo;
	protected TextView tvReservationTitle;
	protected ImageView ivReservation;
	
	protected LinearLayout llReservation;
	
	protected Switch swReservation;
	
	protected HotelTransferCardView cvHotelTransfer;
	protected TravelGuideCardView cvTravelGuide;
	
	OfferDetails offerDetails;
	boolean withFlight;
	
	/**
	 * initTransfer resets both to null and then sets at most one of them, so both stay null when
	 * no transfer card is configured.
	 */
	UltTransfer ultTransfer = null;
	IbeTransfer ibeTransfer = null;
	
	private String operatorUrl;
	private String brokerHtml;
	
	/**
	 * Set by updateReservation to the reservation's value, or to RESERVATION_VALUE_MISSING when
	 * the block is hidden.
	 */
	private String reservationValue;

	ReservationInfo reservationInfo;

	public void setData(BookingFormData bookingFormData, LegalInformation legalInformation, ReservationInfo reservationInfo, 
			boolean withFlight, OfferDetails offerDetails) {
		// updateReservation works from its parameter, while the reservationInfo field, read later
		// by onResume and ReservationInfoSpan, is assigned just after.
		updateReservation(bookingFormData.getReservation(), reservationInfo);
		operatorUrl = bookingFormData.getTerms().getOrganizerLink();
		brokerHtml = legalInformation.getTerms();

		// store a reference so the reservation view can be updated again in onResume
		this.reservationInfo = reservationInfo;
		this.withFlight = withFlight;
		this.bookingFormData = bookingFormData;
		this.offerDetails = offerDetails;
		
		// The travel guide and transfer setup run after withFlight and offerDetails are stored,
		// because initTransfer and showPrivateTaxiTransfer read them.
		initTravelGuide(bookingFormData);
		initTransfer(bookingFormData);
	}

	protected void onReservationChanged(CompoundButton buttonView, boolean isChecked) {
		// notify that the reservation selection changed
		post(new ReservationSelectionChangedEvent(isChecked));
	}

	@Override
	public void updateBooking(Booking booking) {
		// Unchecked and hidden both yield "0", because updateReservation resets reservationValue
		// whenever the block is hidden.
		booking.setReservation(swReservation.isChecked() ? reservationValue : RESERVATION_VALUE_MISSING);
	}

	@Override
	public void onResume() {
		super.onResume();
		// refresh the reservation view once its data is available
		if (bookingFormData != null && reservationInfo != null) {
			updateReservation(bookingFormData.getReservation(), reservationInfo);
		}
	}

	@Subscribe
	public void onEvent(final BookingTransferStateEvent event) {
		// The person count comes from offerDetails; both transfers may still be null when no card
		// was configured, and deselecting always sends nulls with 0 persons.
		if (event.isSelected()) {
			post(new TransferChangedEvent(ultTransfer, ibeTransfer, offerDetails.getPersons()));
		} else {
			post(new TransferChangedEvent(null, null, 0));
		}
	}
	
	@Subscribe
	public void onEvent(final TravelGuideValidationErrorEvent event) {
		final String message = event.getMessage();
		// A null or empty message passes null, which clears the card's error.
		final boolean showErrorView = !TextUtils.isEmpty(message);
		cvTravelGuide.setError(showErrorView ? message : null);
	}
	
	@Subscribe
	public void onEvent(final HotelTransferValidationErrorEvent event) {
		final String message = event.getMessage();
		final boolean showErrorView = !TextUtils.isEmpty(message);
		cvHotelTransfer.setError(showErrorView ? message : null);
	}

	private void initTravelGuide(final BookingFormData bookingFormData) {
		// With no travel guide or an empty description, the card is hidden and
		// TravelGuideSelectionChangedEvent(false) is posted; otherwise TravelGuideSelectedEvent is
		// posted.
		if (bookingFormData.getTravelGuide() == null || TextUtils.isEmpty(bookingFormData.getTravelGuide().getDescription())) {
			cvTravelGuide.setVisibility(View.GONE);
			tracker.trackTravelGuideShown(getActivity(), false);
			post(new TravelGuideSelectionChangedEvent(false));
			return;
		}
		
		cvTravelGuide.setVisibility(View.VISIBLE);
		// Html.fromHtml followed by toString turns the HTML description into plain text.
		cvTravelGuide.setInformationText(Html.fromHtml(bookingFormData.getTravelGuide().getDescription()).toString());
		tracker.trackTravelGuideShown(getActivity(), true);
		post(new TravelGuideSelectedEvent());
	}
	
	private void initTransfer(final BookingFormData bookingFormData) {
		// Resetting on each call keeps a repeated setData from carrying over the previous
		// transfer.
		cvHotelTransfer.setVisibility(View.GONE);
		this.ultTransfer = null;
		this.ibeTransfer = null;
		
		if (!withFlight) {
			tracker.trackTransferShown(getActivity(), false);
			return;
		}
		
		// An Ult transfer takes precedence over any Ibe transfer, and only the first Ibe entry is
		// used.
		if (bookingFormData.hasUltTransfer()) {
			this.ultTransfer = bookingFormData.getUltTransfer();
			final String description = formatDescription(ultTransfer.getDescription());
			cvHotelTransfer.setTransferData(hotelTransferTitle, description, optionYes, optionNo, true);
			tracker.trackTransferShown(getActivity(), true);
		} else if (bookingFormData.hasIbeTransfer()) {
			final IbeTransfer ibeTransfer = bookingFormData.getIbeTransfer().get(0);

			final IbeInformation ibeInformation = ibeTransfer.getInformation();
			final boolean showTransfer = isHotelOrPrivateTransfer(ibeTransfer);
			// If the offer has no transfer and the category is hotel or private, the yes/no card
			// is configured. If the offer is a transfer, the taxi/shuttle card is configured
			// whatever the category. Otherwise ibeTransfer stays null; tracking reports only the
			// category check.
			if (!bookingFormData.getOffer().isTransfer() && showTransfer) {
				showHotelOrPrivateTransfer(ibeTransfer, ibeInformation);
			} else if (bookingFormData.getOffer().isTransfer()) {
				showPrivateTaxiTransfer(ibeTransfer, ibeInformation);
			}

			tracker.trackTransferShown(getActivity(), showTransfer);
		} else {
			tracker.trackTransferShown(getActivity(), false);
		}
	}

	/**
	 * Configures the view for a Hotel or a Private Transfer.
	 */
	private void showHotelOrPrivateTransfer(final IbeTransfer ibeTransfer, final IbeInformation ibeInformation) {
		this.ibeTransfer = ibeTransfer;
		final String description = formatDescription(Html.fromHtml(ibeTransfer.getDescription()).toString());
		cvHotelTransfer.setTransferData(ibeTransfer.getLabel(), description, optionYes, optionNo, true);
		cvHotelTransfer.setInformation(ibeInformation.getHeading(), ibeInformation.getList());
	
	}

	/**
	 * Configures the view for Private Taxi Transfer.
	 */
	private void showPrivateTaxiTransfer(final IbeTransfer ibeTransfer, final IbeInformation ibeInformation) {
		this.ibeTransfer = ibeTransfer;
		
		// Per-person price is the total divided by persons; for example, 120 for 4 persons formats
		// 30 into optionPrivateTaxi using the default locale.
		final String optionLeft = String.format(Locale.getDefault(), optionPrivateTaxi, ibeTransfer.getPrice() / offerDetails.getPersons());
		final String optionRight = optionShuttleTransfer;
		final String description = formatDescription(Html.fromHtml(ibeTransfer.getDescription()).toString());
		cvHotelTransfer.setTransferData(ibeTransfer.getLabel(), description, optionLeft, optionRight, false);
		cvHotelTransfer.setInformation(ibeInformation.getHeading(), ibeInformation.getList());

		cvHotelTransfer.showAdditionalInfo();
	}

	private boolean isHotelOrPrivateTransfer(final IbeTransfer ibeTransfer) {
		// Only the hotel and private categories qualify; getTransferCategory must return a
		// non-null value.
		return ibeTransfer.getTransferCategory().equals(TransferCategory.HOTEL_TRANSFER) 
				|| ibeTransfer.getTransferCategory().equals(TransferCategory.PRIVATE_TRANSFER);
	}

	@Override
	void updateViews() {
		// deliberately left blank to override the inherited behavior
	}

	/**
	 * Configures the view for the reservation options with the given reservation and reservation information.
	 */
	private void updateReservation(final BookingReservation reservation, final ReservationInfo reservationInfo) {
		// Any missing part hides the whole block and resets the value, so updateBooking writes
		// RESERVATION_VALUE_MISSING.
		if (reservation == null || !reservation.hasReservationType() || !reservation.hasReservationText() || reservationInfo == null) {
			llReservation.setVisibility(View.GONE);
			reservationValue = RESERVATION_VALUE_MISSING;
		    return;
		}

		final ReservationType reservationType = reservation.getReservationType();
		final ReservationText reservationText = reservation.getReservationText();
		
		llReservation.setVisibility(View.VISIBLE);
		// The picture is loaded through the Universal Image Loader singleton into ivReservation.
		ImageLoader.getInstance().displayImage(reservationInfo.getPicture(), ivReservation);
		tvReservationTitle.setText(reservationText.getTitle());
		tvReservationInfo.setText(reservationText.getParagraph1());

		final String linkTerms = reservationText.getParagraph2();
		// Builds the conditions text from paragraph2 and specialConditions, with a
		// ReservationInfoSpan in the primary color.
		final CharSequence conditions = LinkSpanHelper.createLinkedText(linkTerms, specialConditions, new ReservationInfoSpan(), R.color.primary);
		tvReservationConditions.setText(conditions);
		// Without LinkMovementMethod, taps on the span would not reach its onClick.
		tvReservationConditions.setMovementMethod(LinkMovementMethod.getInstance());
		// The switch label embeds the reservation type's own label string.
		swReservation.setText(getString(R.string.reservation_switch_label, getString(reservationType.labelResId)));
		reservationValue = reservation.getReservationValue(); 
	}

	/**
	 * This {@link ClickableSpan} displays a dialog containing reservation information.
	 */
	private class ReservationInfoSpan extends ClickableSpan {
		@Override
		public void onClick(final View view) {
			// The fields are read at click time, so the dialog uses the values from the latest
			// setData.
			ReservationInfoDialogBuilder.builder()
					.reservationInfo(reservationInfo)
					.brokerHtml(brokerHtml)
					.operatorUrl(operatorUrl)
					.build().show(getFragmentManager(), RESERVATION_INFO_DIALOG);
		}
	}
	
	private String formatDescription(final String description) {
		// Ult descriptions arrive here unchanged, while Ibe descriptions are first stripped of
		// HTML by their callers.
		return String.format(DESCRIPTION_FORMAT, prefixDescription, description);
	}

}
