/*
 * Holds an airport code and name and parcels them as two strings. Code is written and read before
 * name, in matching order.
 */
package de.quarevio.aidu.net.models.flightdetails.net

import android.os.Parcel
import android.os.Parcelable

data class NetAirport(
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
        val defaultItem = NetAirport("", "")

        @JvmField
        val CREATOR = object : Parcelable.Creator<NetAirport> {
            override fun createFromParcel(parcel: Parcel): NetAirport {
                // The !! on each readString throws when a null string was stored at that position.
                return NetAirport(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NetAirport?> {
                return arrayOfNulls(size)
            }
        }
    }
}
