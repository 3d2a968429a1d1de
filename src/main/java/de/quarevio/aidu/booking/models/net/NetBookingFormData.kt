package de.quarevio.aidu.booking.models.net

import com.squareup.moshi.Json
import de.quarevio.aidu.hoteldescription.models.net.NetOrganizer
import de.quarevio.aidu.payment.models.net.NetPaymentInfo
import de.quarevio.aidu.payment.models.net.NetPaymentOption

data class NetBookingFormData(

        // Date of birth information of the travellers
        val dob: NetDateOfBirth,

        // The list of available countries
        val countries: List<NetCountry>,

        // A description of the discount coupon
        @Json(name = "voucherText")
        val couponDescription: String,

        // A description of the free text field
        @Json(name = "wishText")
        val noteDescription: String,

        // A HTML string with booking-specific information by the tour organizer
        @Json(name = "organizerInfo")
        val organizerInfoHtml: String,

        // The AGB of this offer
        val terms: NetTerms,

        // The details on the offer that is being booked
        val offer: NetOfferData,

        // Information about the reservation for the current offer
        val reservation: NetReservation,

        // Information about the general baggage constraints
        val baggageInfo: String,

        // Details on the available upgrade options regarding baggage
        val baggage: List<NetBaggage>,

        val ultTransfer: NetUltTransfer?,

        val ibeTransfer: List<NetIbeTransfer>?,

        val suitableForLimitedMobility: Boolean,

        @Json(name = "visaLink")
        val visaInfoUrl: String,

        // The organizer data
        val organizer: NetOrganizer,

        val paymentInfo: NetPaymentInfo,

        // The available payment options
        @Json(name = "payment")
        val paymentOptions: List<NetPaymentOption>,

        // A list of special conditions for the organizer of this booking
        @Json(name = "organizerSpecialInformation")
        val offerSpecialInformation: List<NetOrganizerSpecialInformation>,

        val hygieneInformation: NetHygieneInformation?,

        val cancellationOption: NetCancellationOption?
)
