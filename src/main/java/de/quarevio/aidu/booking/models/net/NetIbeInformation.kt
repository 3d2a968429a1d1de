/*
 * Models a heading with a string list, parsed from JSON by Jackson and passed between Android
 * components as a Parcelable. Creator rebuilds an instance by reading the heading, then the list,
 * the same order writeToParcel writes them.
 */
package de.quarevio.aidu.booking.models.net

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Jackson skips unknown JSON keys here instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class NetIbeInformation(
        val heading: String,
        val list: List<String>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NetIbeInformation> = Creator()
    }

    class Creator : Parcelable.Creator<NetIbeInformation> {
        override fun createFromParcel(parcel: Parcel): NetIbeInformation {
            // The !! asserts throw if the parcel yields null for either field.
            return NetIbeInformation(
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<NetIbeInformation?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(heading)
        parcel.writeStringList(list)
    }

    override fun describeContents(): Int {
        return 0
    }

}
