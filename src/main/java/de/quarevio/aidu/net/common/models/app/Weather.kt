/*
 * Holds one maximum temperature and makes it Parcelable by handing both directions to
 * MaxTemperature, so the parcel contains exactly what MaxTemperature writes.
 */
package de.quarevio.aidu.net.common.models.app

import android.os.Parcel
import android.os.Parcelable

data class Weather(val maxTemperature: MaxTemperature) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        maxTemperature.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Weather> {
            override fun createFromParcel(parcel: Parcel): Weather {
                // Reads back only what writeToParcel wrote, so both sides stay in step.
                return Weather(MaxTemperature.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Weather?> {
                return arrayOfNulls(size)
            }
        }
    }
}
