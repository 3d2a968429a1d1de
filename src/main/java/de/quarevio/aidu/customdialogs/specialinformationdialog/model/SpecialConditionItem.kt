/*
 * A plain SpecialCondition with a given title and validity flag that can be written to and read
 * from a Parcel.
 */
package de.quarevio.aidu.customdialogs.specialinformationdialog.model

import android.os.Parcel
import android.os.Parcelable

data class SpecialConditionItem(override val title: String, override val isValid: Boolean) : SpecialCondition, Parcelable {
    companion object CREATOR : Parcelable.Creator<SpecialConditionItem> {
        override fun createFromParcel(parcel: Parcel): SpecialConditionItem {
            // The !! on the title holds because writeToParcel always writes the non-null title.
            // Validity travels as an int: 1 for true and 0 for false.
            return SpecialConditionItem(
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SpecialConditionItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeInt(if (isValid) 1 else 0)
        }
    }
}
