/*
 * Carries one transfer offer decoded from JSON and lets it pass between Android components as a
 * Parcel; writing and reading walk the fields in one shared order.
 */
package de.quarevio.aidu.booking.models.net

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON keys are skipped rather than failing the decode.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class NetIbeTransfer(
    val label: String,
    val description: String,
    val information: NetIbeInformation,
    val offerId: String,
    val price: Double,
    val supplier: String,
    val transferCategory: String,
    val type: String,
    val terms: String
) : Parcelable {
    companion object {
        /**
         * Exposes CREATOR as a static field, which is where Android looks it up.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<NetIbeTransfer> {
            // Reads fields in the exact order writeToParcel writes them, so a change to one side
            // must be mirrored on the other or every later value shifts.
            override fun createFromParcel(parcel: Parcel): NetIbeTransfer {
                return NetIbeTransfer(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    NetIbeInformation.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<NetIbeTransfer?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(description)
        // The nested information is written inline, and createFromParcel reads it back at this
        // same position.
        information.writeToParcel(parcel, flags)
        parcel.writeString(offerId)
        parcel.writeDouble(price)
        parcel.writeString(supplier)
        parcel.writeString(transferCategory)
        parcel.writeString(type)
        parcel.writeString(terms)
    }

    override fun describeContents(): Int = 0
}
