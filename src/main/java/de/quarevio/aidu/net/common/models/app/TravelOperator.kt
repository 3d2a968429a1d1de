/*
 * Holds a travel operator's name, short name and picture string, and parcels them as three strings
 * in that order. OfferDetails embeds this inline between its roomType and catering fields.
 */
package de.quarevio.aidu.net.common.models.app

import android.os.Parcel
import android.os.Parcelable

data class TravelOperator(val name: String,
                          val shortName: String,
                          val picture: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(shortName)
        dest.writeString(picture)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TravelOperator> = object : Parcelable.Creator<TravelOperator> {
            override fun createFromParcel(source: Parcel): TravelOperator {
                // The three reads must follow the write order; each !! throws if a null string is
                // found.
                return TravelOperator(source.readString()!!,
                        source.readString()!!,
                        source.readString()!!)
            }

            override fun newArray(size: Int): Array<TravelOperator?> {
                return arrayOfNulls(size)
            }
        }
    }
}
