/*
 * Records whether a flight number guarantee is possible and its price, parcelled as an int flag
 * followed by a double.
 */
package de.quarevio.aidu.net.models.flightdetails.net

import android.os.Parcel
import android.os.Parcelable

data class NetFlightNumberGuarantee(
    val possible: Boolean,
    val price: Double
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean travels as 1 or 0, and createFromParcel treats any nonzero int as true.
        dest.writeInt(if (possible) 1 else 0)
        dest.writeDouble(price)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NetFlightNumberGuarantee> {
            override fun createFromParcel(source: Parcel): NetFlightNumberGuarantee = NetFlightNumberGuarantee(
                possible = source.readInt() != 0,
                price = source.readDouble()
            )

            override fun newArray(size: Int): Array<NetFlightNumberGuarantee?> = arrayOfNulls(size)
        }

        /**
         * The fallback used by NetFlightData's defaults: not possible, at price zero.
         */
        val defaultItem = NetFlightNumberGuarantee(
            false,
            0.0
        )
    }
}
