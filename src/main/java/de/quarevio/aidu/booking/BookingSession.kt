package de.quarevio.aidu.booking

import de.quarevio.aidu.booking.models.app.BookingResult
import de.quarevio.aidu.booking.models.app.Country
import de.quarevio.aidu.booking.models.app.Customer
import de.quarevio.aidu.booking.models.app.Insurance
import de.quarevio.aidu.booking.models.app.Offer
import de.quarevio.aidu.booking.models.app.RadioGroupSelectionType
import de.quarevio.aidu.booking.models.app.Reservation
import de.quarevio.aidu.booking.models.app.ReservationInfo
import de.quarevio.aidu.booking.models.app.ReservationType
import de.quarevio.aidu.booking.models.app.Traveller
import de.quarevio.aidu.booking.ui.common.VoucherInputStatus
import de.quarevio.aidu.booking.validation.SectionValidationError
import de.quarevio.aidu.booking.validation.SectionValidationResult
import de.quarevio.aidu.booking.webservice.RemoteValidator
import de.quarevio.companion.commons.Currency
import de.quarevio.core.databinding.DataClassObservableField
import de.quarevio.core.extensions.addIf
import de.quarevio.core.extensions.flatten
import de.quarevio.core.extensions.toNumericBoolean
import de.quarevio.core.utils.invoke
import de.quarevio.tracking.googleanalytics.GoogleAnalyticsEvents
import de.quarevio.tracking.mparticle.MparticleTracking
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlin.properties.Delegates

/**
 * Singleton used for holding values of the current Booking process.
 */
object BookingSession {

    var isBookingLocallyValid = false

    val subscriptions: CompositeDisposable = CompositeDisposable()

    /** Emitted when locally observed data changes */
    internal val localValidationSubject: PublishSubject<Unit> = PublishSubject.create()
    /** Emitted to transfer json api validation errors */
    internal val validationErrorsSubject: PublishSubject<Pair<String, String>> = PublishSubject.create()
    /** Emitted when api validation has finished */
    internal val validationFinishedSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Combined local validation state; emits the sections that are currently invalid
     */
    val sectionsLocalValidityObserver: Observable<List<SectionValidationError>> = Observable.combineLatest(
        arrayOf(
            ClientsData.isCustomerValid.map { SectionValidationResult(SectionValidationError.CustomerSectionError, it) },
            ClientsData.isTravellersValid.map { SectionValidationResult(SectionValidationError.TravellersSectionError, it) },
            TransfersData.isValid.map { SectionValidationResult(SectionValidationError.TransfersSectionError, it) },
            BindingBqData.isValid.map { SectionValidationResult(SectionValidationError.BindingBQSectionError, it) },
            BookingTermsData.isValid.map { SectionValidationResult(SectionValidationError.BookingTermsSectionError, it) },
            CleverHolidayData.isValid.map { SectionValidationResult(SectionValidationError.CleverHolidaySectionError, it) }
        )
    ) { localValidationResults ->
        localValidationResults.map { it as SectionValidationResult }
            .filter { (_, valid) -> !valid }
            .map { (key, _) -> key }
    }

    /**
     * A relevant requirement has changed in booking data. Country of residence has been updated.
     */
    fun onCustomerCountryChanged() = ClientsData.customerCountryChanged.onNext(true)

    /**
     * A relevant requirement has changed in booking data. Travellers age has been updated.
     */
    fun onTravellerAgeChanged() = ClientsData.travellerAgeChanged.onNext(true)

    /**
     * Distributes individual errors received by the booking validation API
     */
    fun setValidationErrors(inputTags: List<String>) = inputTags.forEach { validationErrorsSubject.onNext(it to R.string.remoteValidationErrorMessage()) }

    /**
     * Finishes remote validation process
     */
    fun validationFinished() {
        // Observers are removed before the finished signal is emitted.
        RemoteValidator.removeAllObservers()
        validationFinishedSubject.onNext(true)
    }

    /**
     * Disposes the subscriptions and sets Reservation, Clever Holiday, Transfers and
     * Cancellation Option data to default values.
     */
    fun cancelSession() {
        // Clearing disposes the current subscriptions but keeps the container usable for the
        // next session.
        subscriptions.clear()

        // Only these four sections are reset. Client, voucher, binding and terms data keep their
        // values.
        ReservationData.toDefaults()
        CleverHolidayData.toDefaults()
        TransfersData.toDefaults()
        CancellationOptionData.toDefaults()
    }

    /**
     * Requests a revalidation of the locally observed input
     */
    fun revalidateInput() = localValidationSubject.onNext(Unit)


    /**
     * Gets the Map needed as http body to send the final booking request.
     */
    fun getBookingHttParametersMap(isValidation: Boolean = false): Map<String, String> = mutableMapOf<String, String>().also { map ->
        if (!isValidation) map.putAll(GeneralBookingData.getHttpParametersMap())
        // Later putAll calls overwrite earlier ones if two sections share a key, so this order
        // decides which value is sent.
        map.putAll(ClientsData.getHttpParametersMap(isValidation))
        map.putAll(BindingBqData.getHttpParametersMap())
        map.putAll(TransfersData.getHttpParametersMap())
        map.putAll(CleverHolidayData.getHttpParametersMap())
        map.putAll(BookingTermsData.getHttpParametersMap())
        map.putAll(CancellationOptionData.getHttpParametersMap())
        // General booking data and the reservation go only into the final booking request, not
        // into a validation request.
        if (!isValidation) map.putAll(ReservationData.getHttpParametersMap())
    }.toMap()

    /**
     * Customer and travellers data.
     */
    object ClientsData {
        var customer: BehaviorSubject<Customer> = BehaviorSubject.createDefault(Customer())

        var travellers: List<Traveller> = listOf()

        val travellersAgesMap: HashMap<Int, Int> = HashMap()

        // Starts false, so the customer section counts as invalid until a result is pushed.
        var isCustomerValid: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

        var isTravellersValid: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

        // A PublishSubject does not replay, so only subscribers present at the time of onNext see
        // the change.
        var customerCountryChanged: PublishSubject<Boolean> = PublishSubject.create()

        var travellerAgeChanged: PublishSubject<Boolean> = PublishSubject.create()

        /**
         * @return the Map representation of this data class. User and travellers data to be sent as form urlEncoded body
         * @param isValidation leaves out the travellers' dates of birth when true
         */
        internal fun getHttpParametersMap(isValidation: Boolean): Map<String, String> {
            // Customer keys and traveller keys have different prefixes, so neither putAll
            // overwrites the other.
            val clientsDataMap: MutableMap<String, String> = mutableMapOf()
            clientsDataMap.putAll(getCustomerHttpParametersMap())
            clientsDataMap.putAll(getTravellersHttpParametersMap(isValidation))

            return clientsDataMap.toMap()
        }

        /**
         * @return a Map<String, String> representation of this data class. User should be sent as form urlEncoded body
         */
        private fun getCustomerHttpParametersMap(): Map<String, String> {
            // The subject is created with a default Customer, so value is set unless the subject
            // was terminated.
            return customer.value!!.run {
                mapOf(
                    "customerTitle" to salutation,
                    "customerFirstName" to firstName,
                    "customerLastName" to lastName,
                    "customerEmail" to email,
                    "customerStreet" to street,
                    "customerStreetNumber" to streetNumber,
                    "customerCity" to city,
                    "customerCountry" to country,
                    "customerPhonePrivate" to phone,
                    "customerZipCode" to zipCode
                )
            }
        }

        /**
         * @return a Map<String, String> representation of this data class. Travellers data should be sent as form urlEncoded body
         */
        private fun getTravellersHttpParametersMap(isValidation: Boolean): Map<String, String> {
            // Keys get a 1-based suffix from list position. Two travellers without a date-of-birth
            // requirement give travellerTitle_1 … travellerAge_1, then travellerTitle_2 …
            // travellerAge_2.
            val travellersData = travellers.mapIndexed { index, traveller ->
                val travellerId: Int = index + 1
                mutableListOf<Pair<String, String>>().apply {
                    add("travellerTitle_$travellerId" to traveller.salutation)
                    add("travellerFirstName_$travellerId" to traveller.firstName)
                    add("travellerLastName_$travellerId" to traveller.lastName)
                    // With isValidation true, a traveller who needs a date of birth sends no day,
                    // month or year, and no age either, because the age entry only applies when
                    // isDobRequired is false.
                    addIf(traveller.isDobRequired && !isValidation, "travellerAgeDay_$travellerId" to traveller.getDayOfBirthString())
                    addIf(traveller.isDobRequired && !isValidation, "travellerAgeMonth_$travellerId" to traveller.getMonthOfBirthString())
                    addIf(traveller.isDobRequired && !isValidation, "travellerAgeYear_$travellerId" to traveller.getYearOfBirthString())
                    addIf(!traveller.isDobRequired, "travellerAge_$travellerId" to traveller.getAgeString())
                }
            }

            // The per-traveller suffix keeps keys unique, so flattening into one map loses no
            // entry.
            return travellersData.flatten().toMap()
        }

        /**
         * @return true if both the customer's first and last name are traveltainment
         */
        fun isTestCustomer() = with(ClientsData.customer.value!!) {
            // Both names are compared lowercased and trimmed, so case and surrounding spaces do
            // not matter.
            firstName.lowercase().trim() == "travel" + "tainment" && lastName.lowercase().trim() == "travel" + "tainment"
        }

        /**
         *
         * @return user's country String to be used for TestTag
         */
        fun getCustomerCountry() = customer.value!!.country
    }

    /**
     * NoReservationAvailable sends no reservation key at all; every other type sends its
     * reservationValue.
     */
    object ReservationData {
        var reservationType: BehaviorSubject<ReservationType> = BehaviorSubject.createDefault(ReservationType.NoReservationAvailable)

        /**
         * @return the Map representation of this data class. Reservation type to be sent as form urlEncoded body
         */
        internal fun getHttpParametersMap(): Map<String, String> = when (val type: ReservationType = reservationType.value!!) {
            is ReservationType.NoReservationAvailable -> mapOf()
            else -> mapOf("reservation" to type.reservationValue)
        }

        /**
         * Going back to NoReservationAvailable removes the reservation key from the next request.
         */
        internal fun toDefaults() = reservationType.onNext(ReservationType.NoReservationAvailable)
    }

    /**
     * CleverHoliday insurance selection data
     */
    object CleverHolidayData {
        /**
         * A constant [String] value that stands for no offer or no offer selection. This is used to
         * submit the status of the user selection of a CleverHoliday insurance offer to the backend service.
         */
        private const val NO_INSURANCE = "false"

        /**
         * The offer ID of the selected insurance offer. Default is `NO_INSURANCE`.
         */
        var offerId: String = NO_INSURANCE

        /**
         * Holds the insurance error message to display, or null if none.
         */
        val showInsuranceError: DataClassObservableField<String?> = DataClassObservableField(null)

        /**
         * Will hold exclusively the user's insurance selection choice.
         *
         * UI should display a radioGroup and react to this subject responsively
         */
        val userSelection: BehaviorSubject<RadioGroupSelectionType> = BehaviorSubject.createDefault(RadioGroupSelectionType.NoSelection)

        /**
         * Determines the data validity for this section depending on user's selection
         */
        val isValid: Observable<Boolean> = userSelection.map {
            // Any explicit answer is valid; only the initial NoSelection keeps the section
            // invalid.
            when (it) {
                RadioGroupSelectionType.Yes -> true
                RadioGroupSelectionType.No -> true
                RadioGroupSelectionType.NoSelection -> false
            }
        }

        /**
         * Insurance keys that are sent as displayed and recommended products with a booking request.
         */
        val displayedInsuranceKeys: MutableSet<String> = mutableSetOf()
        val recommendedInsuranceKeys: MutableSet<String> = mutableSetOf()

        /**
         * @return the Map representation of this data class. Insurance data should be sent as form urlEncoded body
         */
        internal fun getHttpParametersMap(): Map<String, String> {
            val selection = userSelection.value!!
            // "No" is handled the same as no selection for the request.
            val isNoSelection = selection == RadioGroupSelectionType.NoSelection || selection == RadioGroupSelectionType.No

            // "No" and "NoSelection" both send NO_INSURANCE, whatever offerId holds. An offerId of
            // "missing!" is also sent as NO_INSURANCE.
            val correctedOfferId = when {
                isNoSelection -> NO_INSURANCE
                offerId == "missing!" -> NO_INSURANCE
                else -> offerId
            }
            return mutableListOf<Pair<String, String>>().apply {
                add("insuranceCleverHoliday" to correctedOfferId)
                // Product lists are sent only together with a real offer ID, joined by commas:
                // {"a", "b"} becomes "a,b". An empty set gives "".
                addIf(correctedOfferId != NO_INSURANCE, "displayedProducts" to displayedInsuranceKeys.joinToString(separator = ","))
                addIf(correctedOfferId != NO_INSURANCE, "recommendedProducts" to recommendedInsuranceKeys.joinToString(separator = ","))
            }.toMap()
        }

        /**
         * Only the selection is reset; offerId, the product key sets and the error message keep
         * their values.
         */
        internal fun toDefaults() {
            userSelection.onNext(RadioGroupSelectionType.NoSelection)
        }
    }

    /**
     *
     * Holds the transfer selection data
     */
    object TransfersData {
        val userSelection: BehaviorSubject<RadioGroupSelectionType> = BehaviorSubject.createDefault(RadioGroupSelectionType.NoSelection)

        /**
         * Determines the data validity for this section depending on user's selection
         */
        val isValid: Observable<Boolean> = userSelection.map {
            // Same rule as the insurance section: any explicit answer is valid.
            when (it) {
                RadioGroupSelectionType.Yes -> true
                RadioGroupSelectionType.No -> true
                RadioGroupSelectionType.NoSelection -> false
            }
        }

        val transferOptionsError: DataClassObservableField<String?> = DataClassObservableField(null)

        var isUltTransfer: Boolean = false

        /**
         * The observer runs on every assignment, even when the value is unchanged, so each set is
         * tracked.
         */
        var transferIsShown by Delegates.observable(false) { _, _, newValue ->
            GoogleAnalyticsEvents.trackTransferIsShown(newValue)
        }

        /**
         * "0" is the value sent when no IBE transfer is booked.
         */
        var ibeTransferId: String = "0"

        /**
         * @return the Map representation of this data class. Transfer selection data should be sent as form urlEncoded body
         */
        internal fun getHttpParametersMap(): Map<String, String> {
            // Stored transfer values are sent only for a "Yes" selection. "No" and "NoSelection"
            // both send the fixed "0" transfer values.
            val map = if (userSelection.value!! == RadioGroupSelectionType.Yes) mapOf(
                "ulttransferselect" to isUltTransfer.toNumericBoolean(),
                "bookIbeTransfer" to ibeTransferId
            )
            else {
                mapOf(
                    "ulttransferselect" to false.toNumericBoolean(),
                    "bookIbeTransfer" to "0"
                )
            }
            // not part of the returned parameters
            "bookTransfer" to false.toNumericBoolean()
            "ultreiseleitungselect" to false.toNumericBoolean()
            // Only the two keys built above are returned.
            return map
        }

        /**
         * isUltTransfer, ibeTransferId and transferIsShown are not reset here.
         */
        internal fun toDefaults() {
            userSelection.onNext(RadioGroupSelectionType.NoSelection)
            transferOptionsError.set(null)
        }
    }

    object CancellationOptionData {
        val userSelection: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

        /**
         * Sent in both validation and final requests, false unless the user opted in.
         */
        internal fun getHttpParametersMap(): Map<String, String> = mapOf("cancellationOption" to userSelection.value!!.toNumericBoolean())

        internal fun toDefaults() {
            userSelection.onNext(false)
        }
    }


    /**
     * These are gathered from user specified inputs and the booking agreement.
     */
    object GeneralBookingData {
        const val portal: String = "booking-portal.example"

        var voucherValue: Double = 0.0

        var bookingKey: String = ""

        var travelType: String = ""

        var voucherCode: String = ""

        var wish: String = ""

        val creditVoucherStatusSubject: BehaviorSubject<VoucherInputStatus> = BehaviorSubject.createDefault(VoucherInputStatus.Initial)

        /**
         * @return the Map representation of this data class. Booking data should be sent as form urlEncoded body
         */
        internal fun getHttpParametersMap(): Map<String, String> = mapOf(
            "key" to bookingKey,
            "customerCouponCode" to voucherCode,
            "customerNotice" to wish,
            "mPID" to MparticleTracking.getMparticleId().toString(),
            "submitbutton" to "submitbutton"
        )
    }

    object BillingData {
        var currency: Currency = Currency.Euro

        val sumTotal: BehaviorSubject<Double> = BehaviorSubject.create()

        /**
         * sumTotal has no default value, so this throws until a total has been emitted.
         */
        fun getTotalPrice(): Double = sumTotal.value!!
    }

    object BindingBqData {
        val isValid = BehaviorSubject.createDefault(false)

        /**
         * The subject starts with a default, so value is set from creation.
         */
        internal fun getHttpParametersMap(): Map<String, String> = mapOf("bindingBQ" to isValid.value.toNumericBoolean())
    }

    object BookingTermsData {
        val isValid: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

        internal fun getHttpParametersMap(): Map<String, String> = mapOf("customerAgb" to isValid.value.toNumericBoolean())
    }

    object SharedData {

        var priceTravelGuide: Double = 0.0

        var reservation: Reservation? = null

        var reservationInfo: ReservationInfo? = null

        var countries: List<Country>? = null

        var cleverHolidayInsurance: Insurance? = null

        val customer: Customer
            get() = ClientsData.customer.value!!

        val travellers: List<Traveller>
            get() = ClientsData.travellers

        /**
         * HashMap values have no defined order, so this list is not ordered by the map's keys.
         */
        val travellersAges: List<Int>
            get() = ClientsData.travellersAgesMap.values.toList()

        var bookingResult: BookingResult? = null

        var totalPrice: Double? = null

        fun isTestBooking(): Boolean {
            return ClientsData.isTestCustomer()
        }

        var operatorTermsUrl: String? = null

        var privacyTermsHtml: String? = null

        var imprintHtml: String = ""

        var agentTermsHtml: String? = null

        var newsletterTermsText: String? = null

        var cancellationOptionSummaryText: String = ""

        var offer: Offer? = null
    }
}
