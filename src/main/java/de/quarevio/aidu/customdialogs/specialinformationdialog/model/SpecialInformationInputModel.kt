/*
 * Carries everything the dialog needs, namely title, conditions and list mode, through the
 * fragment arguments as a Parcelable.
 */
package de.quarevio.aidu.customdialogs.specialinformationdialog.model

import android.os.Parcel
import android.os.Parcelable

data class SpecialInformationInputModel(
    val title: String,
    val conditions: List<SpecialCondition>,
    val isListMode: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SpecialInformationInputModel> {
        override fun createFromParcel(parcel: Parcel): SpecialInformationInputModel {
            // Reads the title, then a count followed by that many values, then the flag. For
            // example, two conditions are read as a count of 2 followed by two readValue calls.
            return SpecialInformationInputModel(
                parcel.readString()!!,
                (0 until parcel.readInt()).map {
                    // readValue restores each element with its own Parcelable creator. The class
                    // loader lets those model classes be found.
                    parcel.readValue(SpecialInformationInputModel::class.java.classLoader)
                } as List<SpecialCondition>,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SpecialInformationInputModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeInt(conditions.size)
            conditions.forEach {
                // writeValue stores a type tag with each element, so different condition types can
                // share one list. A condition that is not Parcelable cannot be written this way.
                writeValue(it)
            }
            writeInt(if (isListMode) 1 else 0)
        }
    }
}
