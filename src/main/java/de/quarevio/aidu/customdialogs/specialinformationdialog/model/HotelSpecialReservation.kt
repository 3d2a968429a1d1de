/*
 * Represents a hotel reservation condition that Jackson can bind from JSON, ignoring unknown
 * fields. It can also travel in a Parcel, for example inside the dialog input model. It counts as
 * valid only when both name and type are present.
 */
package de.quarevio.aidu.customdialogs.specialinformationdialog.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class HotelSpecialReservation(
  val name: String?,
  val type: String?,
  val available: String?
): SpecialCondition, Parcelable {
    /**
     * A null name gives an empty title, so the title is never null.
     */
    override val title: String = name ?: ""
    override val isValid: Boolean = name != null && type != null

    companion object CREATOR : Parcelable.Creator<HotelSpecialReservation> {
        override fun createFromParcel(parcel: Parcel): HotelSpecialReservation {
            // Strings are read in the order writeToParcel writes them: name, type, available.
            return HotelSpecialReservation(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HotelSpecialReservation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(type)
            writeString(available)
        }
    }
}
