/*
 * Holds one insurance offer that Jackson reads from JSON and that Android can pass between
 * components as a Parcelable. Jackson ignores unknown keys, and three properties take their values
 * from differently named keys. writeToParcel and CREATOR.createFromParcel must handle the fourteen
 * constructor values in the same order and with the same types.
 */
package de.quarevio.aidu.booking.models.app

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Insurance(
    val offerId: String = "",
    val productKey: String = "",
    @JsonProperty("annual")
    val isAnnual: Boolean = false,
    val supplier: String = "",
    val title: String = "",
    val price: Double = 0.0,
    val priceEuro: Double = 0.0,
    val priceNotEuro: Boolean = false,
    val renewalPrice: Double = 0.0,
    val renewalPriceEuro: Double = 0.0,
    val information: String = "",
    val bookedText: String = "",
    @JsonProperty("termsAndConditions")
    val termsAndConditionsLink: String = "",
    @JsonProperty("description")
    val descriptionLink: String = ""
) : Parcelable {

    /**
     * Writes the constructor properties in declaration order. Adding or moving a property means
     * changing createFromParcel the same way, or later values are read into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerId)
        parcel.writeString(productKey)
        // Booleans are written as ints, 1 or 0. The reader treats any non-zero value as true.
        parcel.writeInt(if (isAnnual) 1 else 0)
        parcel.writeString(supplier)
        parcel.writeString(title)
        parcel.writeDouble(price)
        parcel.writeDouble(priceEuro)
        parcel.writeInt(if (priceNotEuro) 1 else 0)
        parcel.writeDouble(renewalPrice)
        parcel.writeDouble(renewalPriceEuro)
        parcel.writeString(information)
        parcel.writeString(bookedText)
        parcel.writeString(termsAndConditionsLink)
        parcel.writeString(descriptionLink)
    }

    override fun describeContents(): Int = 0

    /**
     * Computed from productKey at construction, so it is not written to the parcel but is
     * recomputed on read. An empty productKey, which is the default, makes the offer invalid.
     */
    val isValid: Boolean = productKey.isNotEmpty()

    /**
     * Exact, case-sensitive comparison with the private constant.
     */
    fun isPremium(): Boolean = PREMIUM_INSURANCE_PRODUCT_KEY == productKey

    companion object {
        private const val PREMIUM_INSURANCE_PRODUCT_KEY = "hjrsp"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Insurance> {
            // Reads the fields in the same order as writeToParcel writes them
            override fun createFromParcel(parcel: Parcel) = Insurance(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            // Returns an array holding only nulls, which the Parcelable framework fills.
            override fun newArray(size: Int): Array<Insurance?> = arrayOfNulls(size)
        }
    }
}
