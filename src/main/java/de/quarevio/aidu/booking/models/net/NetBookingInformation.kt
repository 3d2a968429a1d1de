/*
 * Holds one booking as read from JSON with Moshi, gathering the offer, customer, hotel,
 * travellers, vouchers, insurances and booked extras into one immutable data class.
 */
package de.quarevio.aidu.booking.models.net

import com.squareup.moshi.Json

/**
 * Only the five nullable fields can hold null. The field-level Json annotation reads the JSON key
 * bookedCancellationOption into cancellationOption.
 */
data class NetBookingInformation(
        val bookingId: String,
        val offer: NetOfferData,
        val customer: NetCustomer,
        val usedVoucherInformation: NetUsedVoucher,
        val hotel: NetHotel,
        val userInformation: NetUserInformation,
        val travellers: List<NetTraveller>,
        val customerNotice: String?,
        val travelGuideLink: String?,
        val generatedVoucherInformation: NetGeneratedVoucher,
        val bookedSpecialServices: List<NetAdditionalBaggage>?,
        val travelType: String,
        val bookedInsurance: NetInsurance,
        val bookedCleverHoliday: NetInsurance,
        val hygieneInformation: NetHygieneInformation?,
        val organizerSpecialInformation: List<NetOrganizerSpecialInformation>,
        @field:Json(name = "bookedCancellationOption")
        val cancellationOption: NetCancellationOption?
)
