/*
 * Holds one flight leg (airline, departure and arrival points, flight number, class and stopover
 * duration) and lets Android pass it between components as a Parcelable. A Parcel carries no field
 * names, so writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 */
package de.quarevio.aidu.net.models.flightdetails.net

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.squareup.moshi.Json

/**
 * The JSON key "class" is a Kotlin keyword, so both the Moshi and Jackson annotations map it onto
 * flightClass.
 */
data class NetFlight(
        val airline: NetAirline,
        val departure: NetDestination,
        val arrival: NetDestination,
        val flightNumber: String,
        @field:Json(name = "class")
        @JsonProperty("class")
        val flightClass: String,
        val stopoverDuration: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nested objects write their own fields inline with no null marker, and the CREATOR reads
        // them back in this exact order.
        airline.writeToParcel(dest, flags)
        departure.writeToParcel(dest, flags)
        arrival.writeToParcel(dest, flags)
        dest.writeString(flightNumber)
        dest.writeString(flightClass)
        dest.writeInt(stopoverDuration)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NetFlight> {
            override fun createFromParcel(source: Parcel): NetFlight = NetFlight(
                    airline = NetAirline.CREATOR.createFromParcel(source),
                    departure = NetDestination.CREATOR.createFromParcel(source),
                    arrival = NetDestination.CREATOR.createFromParcel(source),
                    flightNumber = source.readString()!!,
                    flightClass = source.readString()!!,
                    stopoverDuration = source.readInt()
            )

            override fun newArray(size: Int): Array<NetFlight?> = arrayOfNulls(size)
        }
        /**
         * A one-element list of a placeholder flight with empty strings and zero duration.
         */
        val defaultItem = listOf(
                NetFlight(
                        NetAirline.defaultItem,
                        NetDestination.defaultItem,
                        NetDestination.defaultItem,
                        "",
                        "",
                        0
                )
        )
    }
}
