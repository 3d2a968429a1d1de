/*
 * Pairs a hint text with a numeric value and parcels them as a string and then a double.
 * OfferDetails writes a list of these inline after a count.
 */
package de.quarevio.aidu.net.common.models.app

import android.os.Parcel
import android.os.Parcelable

data class Price(val hint: String,
                 val value: Double) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Price> = object : Parcelable.Creator<Price> {
            override fun createFromParcel(source: Parcel): Price {
                // Reads in the same order as writeToParcel, and throws if the hint was stored as
                // null.
                return Price(source.readString()!!,
                        source.readDouble())
            }

            override fun newArray(size: Int): Array<Price?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hint)
        dest.writeDouble(value)
    }
}
