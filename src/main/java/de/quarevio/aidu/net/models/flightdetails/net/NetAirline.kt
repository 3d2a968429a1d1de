/*
 * Holds an airline code and name from the network and makes them Parcelable. writeToParcel writes
 * code then name, and CREATOR reads them back in that same order, so the two must change together.
 */
package de.quarevio.aidu.net.models.flightdetails.net

import android.os.Parcel
import android.os.Parcelable

data class NetAirline(
    val code: String,
    val name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        val defaultItem = NetAirline("", "")

        @JvmField
        val CREATOR = object : Parcelable.Creator<NetAirline> {
            override fun createFromParcel(parcel: Parcel): NetAirline {
                // Each !! throws if the parcel holds a null string at that position.
                return NetAirline(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NetAirline?> {
                return arrayOfNulls(size)
            }
        }
    }
}
