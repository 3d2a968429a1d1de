/*
 * Hotel data model that Android can pass through a Parcel. writeToParcel writes the fields in a
 * fixed order, and the nested Creator reads them back in exactly that order, handing coordinates
 * and weather to their own parcel code. The companion publishes the CREATOR field that Android
 * looks up when it rebuilds the object.
 */
package de.quarevio.aidu.net.common.models.app

import android.os.Parcel
import android.os.Parcelable
import de.jalnora.aidu.hotels.model.GeoLocation

data class HotelDetails(
        val id: Int,
        val name: String,
        val city: String,
        val country: String,
        val category: Double,
        val isAlternative: Boolean,
        val coordinates: GeoLocation,
        val reviewCount: Int,
        val recommendationPercent: Double,
        val airportId: String,
        val rating: Double,
        val weather: Weather,
        val images: List<String>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(id)
        writeString(name)
        writeString(city)
        writeString(country)
        writeDouble(category)
        // Stored as an int, so true becomes 1 and false 0; the reader treats any nonzero value as
        // true.
        writeInt(if (isAlternative) 1 else 0)
        // Nested objects are written inline, so the read side must call GeoLocation.CREATOR at
        // this same position.
        coordinates.writeToParcel(out, flags)
        writeInt(reviewCount)
        writeDouble(recommendationPercent)
        writeString(airportId)
        writeDouble(rating)
        weather.writeToParcel(out, flags)
        writeStringList(images)
        // Makes the with block evaluate to Unit, the return type writeToParcel needs.
        Unit
    }

    class Creator : Parcelable.Creator<HotelDetails> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Each readString result is asserted non-null, so a parcel with a missing string fails
            // here with an exception.
            HotelDetails(
                    readInt(), // id
                    readString()!!, // name
                    readString()!!, // city
                    readString()!!, // country
                    readDouble(), // category
                    readInt() != 0, // isAlternative
                    GeoLocation.CREATOR.createFromParcel(parcel), // coordinates
                    readInt(), // reviewCount
                    readDouble(), // recommendation percent
                    readString()!!, // airportId
                    readDouble(), // rating
                    Weather.CREATOR.createFromParcel(parcel), // weather
                    createStringArrayList()!!
            )}

        override fun newArray(size: Int): Array<HotelDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField turns CREATOR into a static field, which is where Android's Parcelable lookup
         * expects it.
         */
        @JvmField val CREATOR: Parcelable.Creator<HotelDetails> = Creator()
    }
}
