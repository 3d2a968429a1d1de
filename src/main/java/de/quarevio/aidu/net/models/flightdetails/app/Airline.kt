/*
 * Holds an airline code and name as a Parcelable. writeToParcel writes the code before the name,
 * and CREATOR reads them back in that same order, so the two must change together.
 */
package de.quarevio.aidu.net.models.flightdetails.app

import android.os.Parcel
import android.os.Parcelable

data class Airline(
    val code: String,
    val name: String
) : Parcelable {
    override fun writeToParcel(p0: Parcel, p1: Int) {
        with(p0) {
            writeString(code)
            writeString(name)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Airline> = object : Parcelable.Creator<Airline> {
            override fun createFromParcel(p0: Parcel): Airline {
                return with(p0) {
                    // Each !! throws if a null string comes out of the parcel.
                    Airline(
                        code = readString()!!,
                        name = readString()!!
                    )
                }
            }

            override fun newArray(p0: Int): Array<Airline?> {
                return arrayOfNulls(p0)
            }
        }
    }
}
