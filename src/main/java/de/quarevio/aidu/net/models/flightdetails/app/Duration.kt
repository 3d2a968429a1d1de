/*
 * Holds outbound and inbound duration strings, both empty by default, and parcels them outbound
 * first.
 */
package de.quarevio.aidu.net.models.flightdetails.app

import android.os.Parcel
import android.os.Parcelable

data class Duration(val outbound: String = "", val inbound: String = ""): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(outbound)
            writeString(inbound)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Duration> {
        override fun createFromParcel(parcel: Parcel): Duration {
            return with(parcel) {
                // Reads follow the write order; the properties are non-null, so writeString never
                // stores the null that !! would reject.
                Duration(
                    outbound = parcel.readString()!!,
                    inbound = parcel.readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<Duration?> {
            return arrayOfNulls(size)
        }
    }
}
