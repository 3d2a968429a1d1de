/*
 * Holds one travel offer (prices, hotel, airports, dates, booking keys, operator and flights) and
 * turns it into an Android Parcel and back. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order. Nested Price, HotelDetails,
 * TravelOperator and FlightData values are written and read by their own writeToParcel methods and
 * CREATOR objects. A Parcel stores no field names, so any field that is added, removed or
 * reordered must change in both methods together.
 */
package de.quarevio.aidu.net.common.models.app

import android.os.Parcel
import android.os.Parcelable
import de.quarevio.aidu.net.models.flightdetails.app.FlightData

data class OfferDetails(val prices: List<Price>,
                        val hotel: HotelDetails,
                        val arrivalAirportIataCode: String,
                        val arrivalAirportName: String,
                        val departureAirportIataCode: String,
                        val departureAirportName: String,
                        val departureDate: Long,
                        val returnDate: Long,
                        val price: Double,
                        val totalPrice: Double,
                        val bookingId: String,
                        val transferIncluded: Boolean,
                        val roomType: String,
                        val travelOperator: TravelOperator,
                        val catering: String,
                        val sessionId: String,
                        val persons: Int,
                        val bookingKey: String,
                        val alternativeFlightsPossible: Boolean,
                        val flights: FlightData) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OfferDetails> = object : Parcelable.Creator<OfferDetails> {
            override fun createFromParcel(source: Parcel): OfferDetails {
                // The price list is stored as a count followed by that many Price records (see
                // writeToParcel), so a count of 2 means two Price reads before the hotel data
                // starts.
                val pricesCount = source.readInt()
                val prices = ArrayList<Price>(pricesCount)
                for (i in 0 until pricesCount) {
                    prices.add(Price.CREATOR.createFromParcel(source))
                }
                // The arguments follow the write order exactly; each readString()!! throws if it
                // finds a null string, which is what happens once reads fall out of step with
                // writes.
                return OfferDetails(prices,
                        HotelDetails.CREATOR.createFromParcel(source),
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readLong(),
                        source.readLong(),
                        source.readDouble(),
                        source.readDouble(),
                        source.readString()!!,
                        source.readInt() != 0,
                        source.readString()!!,
                        TravelOperator.CREATOR.createFromParcel(source),
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt(),
                        source.readString()!!,
                        source.readInt() != 0,
                        FlightData.CREATOR.createFromParcel(source))
            }

            override fun newArray(size: Int): Array<OfferDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returning 0 flags no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(prices.size)
        prices.forEach { it.writeToParcel(dest, flags) }
        // Nested objects are written inline with no length or null marker, so reading relies on
        // each nested CREATOR using up exactly what its writeToParcel wrote.
        hotel.writeToParcel(dest, flags)
        dest.writeString(arrivalAirportIataCode)
        dest.writeString(arrivalAirportName)
        dest.writeString(departureAirportIataCode)
        dest.writeString(departureAirportName)
        dest.writeLong(departureDate)
        dest.writeLong(returnDate)
        dest.writeDouble(price)
        dest.writeDouble(totalPrice)
        dest.writeString(bookingId)
        // A boolean is written as 1 or 0 to match the nonzero check in createFromParcel.
        dest.writeInt(if (transferIncluded) 1 else 0)
        dest.writeString(roomType)
        travelOperator.writeToParcel(dest, flags)
        dest.writeString(catering)
        dest.writeString(sessionId)
        dest.writeInt(persons)
        dest.writeString(bookingKey)
        dest.writeInt(if (alternativeFlightsPossible) 1 else 0)
        flights.writeToParcel(dest, flags)
    }
}
