/*
 * Holds one organizer notice of hint, text and type, and can be written to and rebuilt from an
 * Android Parcel.
 */
package de.quarevio.aidu.booking.models.net

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties
data class NetOrganizerSpecialInformation(
    val hint: String?,
    val text: String,
    val type: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order hint, text, type must match the read order in createFromParcel, or the
        // fields would swap.
        parcel.writeString(hint)
        parcel.writeString(text)
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NetOrganizerSpecialInformation> {
        /**
         * Only hint may be null; a null text or type read here throws at the !! check.
         */
        override fun createFromParcel(parcel: Parcel): NetOrganizerSpecialInformation =
            NetOrganizerSpecialInformation(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<NetOrganizerSpecialInformation?> =
            arrayOfNulls(size)
    }
}
