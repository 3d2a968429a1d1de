/*
 * Gathers everything a booking form needs and derives transfer prices from the two optional
 * transfer sources. Both price methods take the ultTransfer figure when it is present and
 * non-zero, otherwise the ibeTransfer price, and fall back to 0.0 when neither gives a value.
 */
package de.quarevio.aidu.booking.models.app

import de.quarevio.aidu.booking.R
import de.quarevio.aidu.hoteldescription.models.app.Organizer
import de.quarevio.aidu.net.common.models.app.Price
import de.quarevio.aidu.payment.models.app.PaymentInfo
import de.quarevio.aidu.payment.models.app.PaymentMethod
import de.quarevio.core.utils.appResources

data class BookingFormData(
    val isDobRequiredForAdults: Boolean,
    val isDobRequiredForChildren: Boolean,
    val countries: List<Country>,
    val couponDescription: String,
    val noteDescription: String,
    val organizerInfoHtml: String,
    val terms: Terms,
    val offerData: OfferData,
    val reservation: Reservation,
    val baggageInfo: String,
    val baggage: List<Baggage>,
    val ultTransfer: UltTransfer?,
    val ibeTransfer: IbeTransfer?,
    val suitableForLimitedMobility: Boolean,
    val visaInfoUrl: String,
    val organizer: Organizer,
    val paymentInfo: PaymentInfo,
    val paymentOptions: List<PaymentMethod>,
    val offerSpecialInformation: List<OrganizerSpecialInformation>,
    val hygieneInformation: HygieneInformation,
    val cancellationOption: CancellationOption
) {
    /**
     * Example: ultTransfer null, ibeTransfer.price 300.0 and personsCount 3 give a value of 100.0.
     * A personsCount of 0 makes the Double division yield Infinity.
     */
    fun getTransferPricePerPerson(personsCount: Int) : Price {
        // The label comes from ibeTransfer even when the price comes from ultTransfer.
        val label = ibeTransfer?.label ?: appResources().getString(R.string.hotel_transfer_title)
        return Price(
            hint = "$label ${appResources().getString(R.string.per_person_abbrev)}",
            value = (
                    if (ultTransfer != null && ultTransfer.pricePerPerson != 0.0)
                        ultTransfer.pricePerPerson
                    else
                        ibeTransfer?.price?.div(personsCount)
                    ) ?: 0.0
        )
    }

    /**
     * Nothing is divided here: with ultTransfer.priceTotal 0.0 and an ibeTransfer price of 240.0,
     * the result is 240.0.
     */
    fun getTotalTransferPrice() : Double {
        return (
                if (ultTransfer != null && ultTransfer.priceTotal != 0.0)
                    ultTransfer.priceTotal
                else
                    ibeTransfer?.price
                ) ?: 0.0
    }
}
