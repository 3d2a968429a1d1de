/*
 * Holds one reservation step (a title, four text lines and a picture URL) and makes it Parcelable
 * so it can be passed between Android components.
 */
package de.quarevio.aidu.booking.models.app

import android.os.Parcel
import android.os.Parcelable

data class ReservationStep(
    val title: String = "",
    val text1: String = "",
    val text2: String = "",
    val text3: String = "",
    val text4: String = "",
    val pictureUrl: String = ""
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(text1)
            writeString(text2)
            writeString(text3)
            writeString(text4)
            writeString(pictureUrl)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ReservationStep> {
        /**
         * Reads the six strings in the same order writeToParcel writes them, so reordering either
         * side swaps fields; a null read throws because of the !! checks.
         */
        override fun createFromParcel(parcel: Parcel) = ReservationStep(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ReservationStep>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationStep> = Creator()
    }
}
