/*
 * Carries outbound and inbound duration strings from the network and makes them Parcelable,
 * writing outbound before inbound. CREATOR reads them in that order, and defaultItem supplies a
 * value with both strings empty.
 */
package de.quarevio.aidu.net.models.flightdetails.net

import android.os.Parcel
import android.os.Parcelable

data class NetDuration(
        val outbound: String,
        val inbound: String
) : Parcelable {

    companion object {
        val defaultItem = NetDuration("", "")

        @JvmField
        val CREATOR = object : Parcelable.Creator<NetDuration> {
            override fun createFromParcel(parcel: Parcel): NetDuration {
                // Each readString is asserted non-null with !!, so a parcel holding a null string
                // throws here.
                return NetDuration(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NetDuration?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(outbound)
        parcel.writeString(inbound)
    }

    override fun describeContents(): Int {
        return 0
    }
}
