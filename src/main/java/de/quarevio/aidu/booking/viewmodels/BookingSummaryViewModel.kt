/*
 * Builds the display state for a finished booking's summary screen from the booking data passed to
 * its constructor. Nearly every field is computed once, during construction, by pairing a
 * localized header with a value from the offer, hotel, customer, flight or insurance data.
 * Clickable text links call the screen callbacks passed in by the caller. The organizer and the
 * terms content come from the shared BookingSessionLiveData configs. The offers config must
 * already hold an offer with an organizer when an instance is created. The terms config is only
 * read when a terms link is clicked.
 */
package de.quarevio.aidu.booking.viewmodels

import android.text.SpannableString
import android.text.Spanned
import android.view.View

import de.quarevio.aidu.booking.BookingSession
import de.quarevio.aidu.booking.BookingSessionLiveData
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.models.app.CancellationOption
import de.quarevio.aidu.booking.models.app.Customer
import de.quarevio.aidu.booking.models.app.GeneratedVoucher
import de.quarevio.aidu.booking.models.app.Hotel
import de.quarevio.aidu.booking.models.app.HygieneInformation
import de.quarevio.aidu.booking.models.app.Insurance
import de.quarevio.aidu.booking.models.app.OfferData
import de.quarevio.aidu.booking.models.app.OrganizerSpecialInformation
import de.quarevio.aidu.booking.models.app.Traveller
import de.quarevio.aidu.booking.models.app.UsedVoucher
import de.quarevio.aidu.booking.models.app.UserInformation
import de.quarevio.aidu.booking.ui.headertextview.HeaderTextViewModel
import de.quarevio.aidu.booking.ui.presenter.converter.createBookingDescription
import de.quarevio.aidu.booking.ui.presenter.converter.createBookingInformation
import de.quarevio.aidu.booking.ui.presenter.converter.createBqText
import de.quarevio.aidu.booking.ui.presenter.converter.createLink
import de.quarevio.aidu.booking.ui.presenter.converter.createNewVoucherInformation
import de.quarevio.aidu.booking.ui.presenter.converter.createServicesDescription
import de.quarevio.aidu.booking.ui.presenter.converter.createTourOperatorHints
import de.quarevio.aidu.booking.ui.presenter.converter.createTravelInfoList
import de.quarevio.aidu.booking.ui.presenter.converter.createUsedVoucherText
import de.quarevio.aidu.booking.ui.presenter.converter.createWebViewLink
import de.quarevio.aidu.booking.ui.presenter.converter.getTransferType
import de.quarevio.aidu.booking.ui.presenter.converter.getTravelOperator
import de.quarevio.aidu.booking.ui.presenter.converter.getTravelersInfo
import de.quarevio.aidu.booking.ui.presenter.converter.getUserEmailInfo
import de.quarevio.aidu.booking.ui.presenter.converter.getUserPasswordInfo
import de.quarevio.aidu.hoteldescription.models.app.Organizer
import de.quarevio.aidu.net.models.flightdetails.app.FlightData
import de.quarevio.core.extensions.isNotEmptyOrMissing
import de.quarevio.core.extensions.printAsCurrency
import de.quarevio.core.extensions.toHtmlSpanned
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.utils.appContext
import de.quarevio.core.utils.getColor
import de.quarevio.core.utils.getString
import de.quarevio.list.adapter.ListItem

class BookingSummaryViewModel constructor(
	val bookingId: String,
	val offer: OfferData,
	val customer: Customer,
	val usedVoucher: UsedVoucher,
	val hotel: Hotel,
	val userInformation: UserInformation,
	val travelers: List<Traveller>,
	val customerNotice: String,
	val travelGuideLink: String,
	val generatedVoucher: GeneratedVoucher,
	val additionalBaggageItems: List<ListItem>,
	val flightData: FlightData,
	val bookedInsurance: Insurance,
	val bookedCleverHoliday: Insurance,
	val textKeys: Map<String, String>,
	val hygieneInformation: HygieneInformation,
	val openBookingInsuranceLink: (v: View) -> Unit,
	val organizerSpecialConditions: List<OrganizerSpecialInformation>,
	val cancellationOption: CancellationOption,
	showLoginScreen: (v: View) -> Unit,
	showHotelInformationScreen: (v: View) -> Unit,
	showFlightInformationScreen: (v: View) -> Unit,
	showResetPasswordScreen: (v: View) -> Unit,
	showRegistrationScreen: (v: View) -> Unit,
	showWebViewDialog: (v: View, title: String, body: String) -> Unit
) {
	/**
	 * True only when the flight data has neither inbound nor outbound legs. It later hides the
	 * flight summary section.
	 */
	val isOwnArrival = flightData.inbound.isEmpty() && flightData.outbound.isEmpty()
	/**
	 * Property initializers and the init block run in declaration order, so these five run first.
	 * Any field assigned in init is still unset while they run.
	 */
	val bookingInformation = createBookingInformation()
	val bookingDescription = createBookingDescription(showLoginScreen)
	val bqText = createBqText()
	val usedVoucherText = createUsedVoucherText()
	val voucherInformation = createNewVoucherInformation()

	/**
	 * Assigned in init from the shared offers config rather than from the constructor's offer. The
	 * double non-null assertion throws during construction if the config or its organizer is null.
	 */
	val organizer: Organizer
	val hotelLocation: String
	val servicesDescription: HeaderTextViewModel
	val organizerSpecialInformation: OrganizerSpecialInformationViewModel
	val cancellationOptionInfo: CancellationOptionSummaryViewModel
	val hotelCategory: Float
	val travelOperatorWithHeader: HeaderTextViewModel
	val arrivalDateWithHeader: HeaderTextViewModel
	val departureDateWithHeader: HeaderTextViewModel
	val priceString: String
	val hotelInformationLabel: SpannableString
	val userEmailLabel: HeaderTextViewModel
	val userPasswordLabel: HeaderTextViewModel
	val resetPasswordLink: SpannableString
	val createPasswordLabel: SpannableString
	val loginLink: SpannableString
	val travelAgent: HeaderTextViewModel
	val holidayDestinationWithHeader: HeaderTextViewModel
	val flightsWithHeader: HeaderTextViewModel
	val hotelNameWithHeader: HeaderTextViewModel
	val accommodationWithHeader: HeaderTextViewModel
	val mealWithHeader: HeaderTextViewModel
	val transferWithHeader: HeaderTextViewModel
	val customerNoticeWithHeader: HeaderTextViewModel
	val priceWithHeader: HeaderTextViewModel
	val travelersWithHeader: HeaderTextViewModel
	val customerInfoWithHeader: HeaderTextViewModel
	val customerAddressWithHeader: HeaderTextViewModel
	val customerPhoneNumberWithHeader: HeaderTextViewModel
	val travelGuide: SpannableString
	/**
	 * Kept as a field so the payment-terms link can invoke it. It fetches the terms only when
	 * clicked.
	 */
	private val showPaymentTerms: (v: View) -> Unit
	val operatorTerms: SpannableString
	val isVisibleBaggageInformation: Int
	/**
	 * The only var here. It starts as the configured tariff text or the bundled note.
	 */
	var baggageDescription: String
	private val showImprint: (v: View) -> Unit
	val termsImprintLink: SpannableString
	val flightInfo: FlightInfoViewModel
	val isCleverHolidayInsuranceAvailable: Boolean
	val isTravelInsuranceAvailable: Boolean
	val insuranceIsNotBooked: Boolean
	val bookedInsuranceView: HeaderTextViewModel
	val bookedCleverHolidayInsuranceView: HeaderTextViewModel
	val tourOperatorHintsHeader: Spanned
	val tourOperatorHintsContent: TourOperatorHintsViewModel
	private val showTourOperatorTerms: (v: View) -> Unit
	val tourOperatorTerms: SpannableString
	val enquiry: SpannableString

	init {
		// Reads the current value of the shared offers config, so the organizer reflects whatever
		// that config holds at construction time.
		organizer = (BookingSessionLiveData.offersConfig.get()!!).offer.organizer!!
		hotelLocation = String.format("%s, %s", hotel.city, hotel.region)
		servicesDescription = createServicesDescription()
		organizerSpecialInformation =
			OrganizerSpecialInformationViewModel(organizerSpecialConditions)
		cancellationOptionInfo =
			CancellationOptionSummaryViewModel(
				title = cancellationOption.title,
				text = cancellationOption.text,
				promoName = cancellationOption.promoName,
				fee = cancellationOption.fee,
				feeInEuro = cancellationOption.feeInEuro,
				included = cancellationOption.included
			)

		// Converts the hotel's category to Float.
		hotelCategory = hotel.category.toFloat()

		// The same converter also builds travelAgent below. Only the header string passed in
		// differs.
		travelOperatorWithHeader = getTravelOperator(getString(R.string.travel_operator))

		arrivalDateWithHeader = HeaderTextViewModel(
			getString(R.string.travel_information_arrival_header),
			offer.arrivalDate
		)

		departureDateWithHeader = HeaderTextViewModel(
			getString(R.string.travel_information_departure_header),
			offer.departureDate
		)

		// The formatted travel price is built once and reused by priceWithHeader.
		priceString = offer.price.travelPrice.printAsCurrency()

		// Each link wraps its text and forwards the clicked View to the matching callback from the
		// constructor.
		hotelInformationLabel = createLink(
			getString(R.string.travel_information_hotel_info)
		) { showHotelInformationScreen(it) }

		userEmailLabel = getUserEmailInfo()

		userPasswordLabel = getUserPasswordInfo()

		resetPasswordLink = createLink(
			getString(R.string.forgot_password)
		) { showResetPasswordScreen(it) }

		createPasswordLabel = createLink(
			getString(R.string.create_password)
		) { showRegistrationScreen(it) }

		loginLink = createLink(
			getString(R.string.move_to_login_text)
		) { showLoginScreen(it) }

		travelAgent = getTravelOperator(getString(R.string.general_travel_info_operator_header))

		// Destination joins city, region and country with slashes, whereas hotelLocation uses a
		// comma and omits the country.
		holidayDestinationWithHeader = HeaderTextViewModel(
			getString(R.string.general_travel_info_destination_header),
			String.format("%s/%s/%s", hotel.city, hotel.region, hotel.country)
		)

		flightsWithHeader =
			HeaderTextViewModel(getString(R.string.flight_header), offer.flights)

		hotelNameWithHeader =
			HeaderTextViewModel(getString(R.string.hotel_header), hotel.name)

		accommodationWithHeader = HeaderTextViewModel(
			getString(R.string.general_travel_info_accommodation_header),
			offer.accommodation
		)
		mealWithHeader = HeaderTextViewModel(
			getString(R.string.general_travel_info_catering_header),
			offer.catering
		)

		transferWithHeader = HeaderTextViewModel(
			getString(R.string.general_travel_info_transfer_header),
			getTransferType()
		)

		// Header and content visibility are both tied to a non-empty notice. An empty customer
		// notice hides the whole entry.
		customerNoticeWithHeader = HeaderTextViewModel(
			getString(R.string.general_travel_info_wish_header),
			customerNotice,
			customerNotice.isNotEmpty(),
			customerNotice.isNotEmpty()
		)

		priceWithHeader = HeaderTextViewModel(getString(R.string.travel_price), priceString)

		travelersWithHeader = HeaderTextViewModel(
			getString(R.string.general_travel_info_travellers_header),
			getTravelersInfo()
		)

		customerInfoWithHeader =
			HeaderTextViewModel(
				getString(R.string.general_travel_info_customer_header),
				String.format("%s %s", customer.firstName, customer.lastName)
			)

		customerAddressWithHeader =
			HeaderTextViewModel(
				getString(R.string.general_travel_info_address_header),
				String.format(
					"%s %s, %s %s, %s",
					customer.street,
					customer.streetNumber,
					customer.zipCode,
					customer.city,
					customer.country
				)
			)

		customerPhoneNumberWithHeader =
			HeaderTextViewModel(
				getString(R.string.phone_header),
				customer.phone
			)

		travelGuide = createWebViewLink(
			getString(R.string.general_travel_info_guide_text),
			getString(R.string.here),
			travelGuideLink
		)

		// The terms config is read at click time, not at construction. Its non-null assertion
		// therefore throws on click if the config has been cleared by then.
		showPaymentTerms = {
			v ->
			showWebViewDialog(
				v,
				getString(R.string.terms_agent_title),
				BookingSessionLiveData.bookingTermsConfig.get()!!.termsAgentContent
			)
		}
		// This two-string createLink overload takes a description and link text plus the stored
		// callback. That differs from the single-label overload used for the other links.
		operatorTerms =
			createLink(
				getString(R.string.general_travel_info_operator_title),
				getString(R.string.general_travel_info_operator_link),
				showPaymentTerms
			)

		// Shows the baggage section only when at least one additional baggage item exists. An
		// empty list yields View.GONE.
		isVisibleBaggageInformation = if (additionalBaggageItems.isNotEmpty()) View.VISIBLE else View.GONE

		// Prefers the server-provided tariff text for this key and falls back to the bundled note
		// when the key is absent from textKeys.
		baggageDescription =
			textKeys["ultluggage.tariff.regulations"]
				?: getString(R.string.additional_baggage_note)

		// The imprint dialog gets an empty title. Its HTML body is read from the shared session
		// data each time the link is clicked.
		showImprint = { v -> showWebViewDialog(v, "", BookingSession.SharedData.imprintHtml) }

		termsImprintLink = createLink(getString(R.string.terms_imprint_label)) { showImprint(it) }

		// The offer's arrival date is passed as the flight departure date and its departure date
		// as the return date. The summary is only visible when isOwnArrival is false.
		flightInfo = FlightInfoViewModel(
			travelInfoList = flightData.createTravelInfoList(
				departureDate = offer.arrivalDate,
				returnDate = offer.departureDate,
				viewResId = R.layout.content_flights_summary
			), flightSummaryVisibility = (!isOwnArrival).toVisibility(), showFlightInformationScreen = { v -> showFlightInformationScreen(v!!) }, flightInfoLinkColor = getColor(
				R.color.colorLink
			)
		)

		// An insurance counts as available only when both its title and its offerId pass
		// isNotEmptyOrMissing. A title without an offerId still counts as unavailable.
		isCleverHolidayInsuranceAvailable =
			bookedCleverHoliday.title.isNotEmptyOrMissing() && bookedCleverHoliday.offerId.isNotEmptyOrMissing()

		isTravelInsuranceAvailable =
			bookedInsurance.title.isNotEmptyOrMissing() && bookedInsurance.offerId.isNotEmptyOrMissing()

		// True only when neither the travel insurance nor the Clever Holiday insurance is
		// available.
		insuranceIsNotBooked = !isCleverHolidayInsuranceAvailable && !isTravelInsuranceAvailable

		// The content text is formatted even when the insurance is unavailable. Visibility is
		// controlled solely by the two flags, which hide both header and content together.
		bookedInsuranceView =
			HeaderTextViewModel(
				headerText = bookedInsurance.title,
				contentText = appContext().getString(
					R.string.insurance_with_price_and_description,
					bookedInsurance.price.printAsCurrency(),
					bookedInsurance.bookedText
				),
				headerIsVisible = isTravelInsuranceAvailable,
				contentIsVisible = isTravelInsuranceAvailable
			)

		// Mirrors bookedInsuranceView, using the Clever Holiday insurance and its own availability
		// flag.
		bookedCleverHolidayInsuranceView =
			HeaderTextViewModel(
				headerText = bookedCleverHoliday.title,
				contentText = appContext().getString(
					R.string.insurance_with_price_and_description,
					bookedCleverHoliday.price.printAsCurrency(),
					bookedCleverHoliday.bookedText
				),
				headerIsVisible = isCleverHolidayInsuranceAvailable,
				contentIsVisible = isCleverHolidayInsuranceAvailable
			)

		// The final-information header string is converted to a Spanned via toHtmlSpanned.
		tourOperatorHintsHeader = getString(R.string.tour_operator_final_information).toHtmlSpanned(true)

		tourOperatorHintsContent = createTourOperatorHints()

		// Like showPaymentTerms, this reads the organizer terms from the shared terms config
		// lazily, on each click.
		showTourOperatorTerms = { v ->
			showWebViewDialog(
				v,
				getString(R.string.tour_operator_terms_link),
				BookingSessionLiveData.bookingTermsConfig.get()!!.termsOrganizerContent
			)
		}

		tourOperatorTerms = createLink(
			getString(R.string.tour_operator_terms_description),
			getString(R.string.tour_operator_terms_link),
			showTourOperatorTerms
		)

		// Unlike the other dialogs, this opens a fixed FAQ address through a web-view link instead
		// of content from the shared configs.
		enquiry = createWebViewLink(
			getString(R.string.faq_section_description),
			getString(R.string.faq_link),
			"http://www.travel-portal.example/service/faq/lastminute"
		)
	}
}
