/*
 * Describes a luggage option with string-valued weights and price plus a set of option text keys,
 * and carries it between Android components as a Parcelable. writeToParcel and CREATOR must agree
 * on the layout: six strings, then a key count, then that many key strings.
 */
package de.quarevio.aidu.booking.models.app

import android.os.Parcel
import android.os.Parcelable

data class UltLuggage(
        val airline: String,
        val airlineCode: String,
        val luggageWeight: String,
        val carryOnBaggageWeight: String,
        val price: String,
        val currency: String,
        val optionTextKeys: Set<String>
) :
        Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UltLuggage> = object : Parcelable.Creator<UltLuggage> {
            // Any null string read here fails the !! check and throws.
            override fun createFromParcel(parcel: Parcel): UltLuggage {
                val airline = parcel.readString()!!
                val airlineCode = parcel.readString()!!
                val luggageWeight = parcel.readString()!!
                val carryOnBaggageWeight = parcel.readString()!!
                val price = parcel.readString()!!
                val currency = parcel.readString()!!

                // The count written before the keys says how many strings to read. With 0 the set
                // stays empty, and a repeated key collapses into one entry.
                val numberOfKeys = parcel.readInt()
                val keySet = mutableSetOf<String>()
                repeat(numberOfKeys) {
                    keySet.add(parcel.readString()!!)
                }

                return UltLuggage(
                        airline,
                        airlineCode,
                        luggageWeight,
                        carryOnBaggageWeight,
                        price,
                        currency,
                        keySet)
            }

            override fun newArray(size: Int): Array<UltLuggage?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(airline)
        parcel.writeString(airlineCode)
        parcel.writeString(luggageWeight)
        parcel.writeString(carryOnBaggageWeight)
        parcel.writeString(price)
        parcel.writeString(currency)

        val keys = this.optionTextKeys
        // The size goes first so createFromParcel knows where the key list ends.
        parcel.writeInt(keys.size)
        keys.forEach { parcel.writeString(it) }
    }
}
