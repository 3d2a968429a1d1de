/*
 * Parcelable holder for a maximum air temperature in whole degrees, written and read back as a
 * single int, with the companion CREATOR rebuilding it.
 */
package de.quarevio.aidu.net.common.models.app

import android.os.Parcel
import android.os.Parcelable

data class MaxTemperature (
    val air: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(air)
        }
    }

    class Creator : Parcelable.Creator<MaxTemperature> {
        override fun createFromParcel(parcel: Parcel): MaxTemperature {
            return MaxTemperature(parcel.readInt())
        }

        /**
         * Returns an array of nulls sized for the caller to fill with unparceled values.
         */
        override fun newArray(size: Int): Array<MaxTemperature?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaxTemperature> = Creator()
    }

}
