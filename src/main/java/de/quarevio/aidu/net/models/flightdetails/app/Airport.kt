/*
 * Holds an airport code and name as a Parcelable, written code first and read back in that order
 * by the companion CREATOR.
 */
package de.quarevio.aidu.net.models.flightdetails.app

import android.os.Parcel
import android.os.Parcelable

data class Airport(
    val code: String,
    val name: String
): Parcelable {
    /**
     * Puts the name first and the code in parentheses, with a trailing space; name "Frankfurt" and
     * code "FRA" give "Frankfurt (FRA) ".
     */
    fun getAirportIataAndName(): String {
      return "$name ($code) "
    }

    override fun writeToParcel(p0: Parcel, p1: Int) {
        with(p0) {
            writeString(code)
            writeString(name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Airport> {
        override fun createFromParcel(parcel: Parcel): Airport {
            return with(parcel) {
                Airport(
                    code = readString()!!,
                    name = readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<Airport?> {
            return arrayOfNulls(size)
        }
    }
}
