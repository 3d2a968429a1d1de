/*
 * Holds every piece of data about one booking, keyed by bookingId, with no behaviour of its own;
 * bookedInsurance and bookedCleverHoliday share the Insurance type.
 */
package de.quarevio.aidu.booking.models.app

/**
 * As a data class, equals, hashCode and copy cover all seventeen constructor properties.
 */
data class BookingInformation(
    val bookingId: String,
    val offer: OfferData,
    val customer: Customer,
    val usedVoucher: UsedVoucher,
    val hotel: Hotel,
    val userInformation: UserInformation,
    val travellers: List<Traveller>,
    val customerNotice: String,
    val travelGuideLink: String,
    val generatedVoucher: GeneratedVoucher,
    val specialServices: List<AdditionalBaggage>,
    val travelType: String,
    val bookedInsurance: Insurance,
    val bookedCleverHoliday: Insurance,
    val hygieneInformation: HygieneInformation,
    val organizerSpecialInformation: List<OrganizerSpecialInformation>,
    val cancellationOption: CancellationOption
)
