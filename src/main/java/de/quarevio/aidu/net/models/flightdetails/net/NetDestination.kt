/*
 * Pairs an airport with a time string and parcels them by nesting. writeToParcel writes the
 * airport's fields first, then the time, and CREATOR rebuilds the airport through
 * NetAirport.CREATOR before reading the time.
 */
package de.quarevio.aidu.net.models.flightdetails.net

import android.os.Parcel
import android.os.Parcelable

data class NetDestination(
        val airport: NetAirport,
        val time: String
) : Parcelable {

    companion object {
        val defaultItem = NetDestination(NetAirport.defaultItem, "")

        @JvmField
        val CREATOR = object : Parcelable.Creator<NetDestination> {
            override fun createFromParcel(parcel: Parcel): NetDestination {
                return NetDestination(NetAirport.CREATOR.createFromParcel(parcel), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NetDestination?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The airport's own writeToParcel writes its two strings inline with no class header, so
        // the reader must call NetAirport.CREATOR directly instead of readParcelable.
        airport.writeToParcel(parcel, flags)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }
}
