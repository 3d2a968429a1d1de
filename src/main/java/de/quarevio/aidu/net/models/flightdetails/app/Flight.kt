/*
 * Carries one flight segment across Android Parcel boundaries, its airline and both endpoints
 * included. writeToParcel flattens the fields in a fixed order, and the parcel constructor reads
 * them back in that same order, so the two must always be changed together.
 */
package de.quarevio.aidu.net.models.flightdetails.app

import android.os.Parcel
import android.os.Parcelable

data class Flight(
        val bookingKey: String,
        val airline: Airline,
        val departure: Destination,
        val arrival: Destination,
        val flightNumber: String,
        val flightClass: String,
        val stopoverDuration: Int
    ): Parcelable {
    // Nested parcelables are written inline, without their class names
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        Airline.CREATOR.createFromParcel(parcel),
        Destination.CREATOR.createFromParcel(parcel),
        Destination.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt())

    /**
     * Departure is written before arrival. Both are Destination, so swapping this order would not
     * fail; it would silently exchange the two on reading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookingKey)
        airline.writeToParcel(parcel, flags)
        departure.writeToParcel(parcel, flags)
        arrival.writeToParcel(parcel, flags)
        parcel.writeString(flightNumber)
        parcel.writeString(flightClass)
        parcel.writeInt(stopoverDuration)
    }
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Named CREATOR so the companion compiles to the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<Flight> {
        override fun createFromParcel(parcel: Parcel): Flight {
            return Flight(parcel)
        }
        override fun newArray(size: Int): Array<Flight?> {
            return arrayOfNulls(size)
        }
    }
}
