/*
 * Carries a flight offer: outbound and inbound legs, duration, flight number guarantee, booking
 * fields and prices, flattened into a Parcel. Every nullable object, list or price is written
 * after an int flag, 0 for null and 1 for present. createFromParcel reads that flag before
 * deciding whether to read the value, so both methods must keep the same field order.
 */
package de.quarevio.aidu.net.models.flightdetails.net

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import de.quarevio.aidu.net.models.textbykeys.net.NetTextsByKeys

/**
 * Unknown JSON keys are ignored instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class NetFlightData(
    val outbound: List<NetFlight>? = emptyList(),
    val inbound: List<NetFlight>? = emptyList(),
    val duration: NetDuration? = NetDuration.defaultItem,
    val flightNumberGuarantee: NetFlightNumberGuarantee? = NetFlightNumberGuarantee.defaultItem,
    val bookingKey: String? = "",
    val bookingLink: String? = "",
    val vacancyData: String? = "",
    val currency: String? = "",
    val originalPrice: Double? = 0.0,
    val originalPriceInEuro: Double? = 0.0,
    val newPrice: Double? = 0.0,
    val newPriceInEuro: Double? = 0.0
) : Parcelable {
    /**
     * texts is declared outside the constructor, so a data class leaves it out of equals, hashCode
     * and copy. writeToParcel skips it too, so an instance rebuilt from a Parcel starts with empty
     * texts.
     */
    var texts = NetTextsByKeys(emptyList())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, two outbound flights write 1, 2, then each flight's fields, while a null
        // list writes only 0.
        if (outbound == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(outbound.size)
            outbound.forEach { it.writeToParcel(dest, flags) }
        }
        if (inbound == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(inbound.size)
            inbound.forEach { it.writeToParcel(dest, flags) }
        }
        if (duration == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            duration.writeToParcel(dest, flags)
        }
        if (flightNumberGuarantee == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            flightNumberGuarantee.writeToParcel(dest, flags)
        }
        // Strings need no flag, because writeString accepts null and readString returns it.
        dest.writeString(bookingKey)
        dest.writeString(bookingLink)
        dest.writeString(vacancyData)
        dest.writeString(currency)

        // A double has no null form in a Parcel, so each price gets the same 0/1 flag.
        if (originalPrice == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(originalPrice)
        }
        if (originalPriceInEuro == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(originalPriceInEuro)
        }
        if (newPrice == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(newPrice)
        }
        if (newPriceInEuro == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(newPriceInEuro)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NetFlightData> {
            // Named arguments are evaluated in source order, so each list reads its flag, then its
            // size, then that many flights.
            override fun createFromParcel(source: Parcel): NetFlightData = NetFlightData(
                outbound = if (source.readInt() == 0) null else
                    List(source.readInt()) { NetFlight.CREATOR.createFromParcel(source) },
                inbound = if (source.readInt() == 0) null else
                    List(source.readInt()) { NetFlight.CREATOR.createFromParcel(source) },
                duration = if (source.readInt() == 0) null else
                    NetDuration.CREATOR.createFromParcel(source),
                flightNumberGuarantee = if (source.readInt() == 0) null else
                    NetFlightNumberGuarantee.CREATOR.createFromParcel(source),
                bookingKey = source.readString(),
                bookingLink = source.readString(),
                vacancyData = source.readString(),
                currency = source.readString(),
                originalPrice = if (source.readInt() == 0) null else source.readDouble(),
                originalPriceInEuro = if (source.readInt() == 0) null else source.readDouble(),
                newPrice = if (source.readInt() == 0) null else source.readDouble(),
                newPriceInEuro = if (source.readInt() == 0) null else source.readDouble()
            )

            override fun newArray(size: Int): Array<NetFlightData?> = arrayOfNulls(size)
        }
    }
}
