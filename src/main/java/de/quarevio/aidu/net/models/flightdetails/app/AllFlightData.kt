/*
 * Parcels a default flight together with its alternate flights. writeToParcel writes the default
 * flight, then a count, then each alternate. createFromParcel reads back that same layout through
 * FlightData.CREATOR, so the two methods must change together.
 */
package de.quarevio.aidu.net.models.flightdetails.app

import android.os.Parcel
import android.os.Parcelable

data class AllFlightData(
    val defaultFlight: FlightData,
    val alternateFlightList: List<FlightData>
) : Parcelable {
    override fun writeToParcel(p0: Parcel, p1: Int) {
        defaultFlight.writeToParcel(p0, p1)
        // The count tells createFromParcel how many alternates follow; an empty list writes 0 and
        // reads back as an empty list.
        p0.writeInt(alternateFlightList.size)
        alternateFlightList.forEach { it.writeToParcel(p0, p1) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllFlightData> = object : Parcelable.Creator<AllFlightData> {
            override fun createFromParcel(p0: Parcel): AllFlightData {
                return AllFlightData(
                    FlightData.CREATOR.createFromParcel(p0),
                    mutableListOf<FlightData>().apply {
                        // For example, a count of 2 reads two more FlightData records after the
                        // default flight.
                        repeat(p0.readInt()) {
                            add(FlightData.CREATOR.createFromParcel(p0))
                        }
                    }
                )
            }

            override fun newArray(p0: Int): Array<AllFlightData?> {
                return arrayOfNulls(p0)
            }
        }
    }
}
