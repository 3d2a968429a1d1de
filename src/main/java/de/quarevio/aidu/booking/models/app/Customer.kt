/*
 * Carries a customer's salutation, name, address and contact data, and flattens it into an Android
 * Parcel as ten strings. The creator rebuilds it by reading those strings back in the same order,
 * so writeToParcel and createFromParcel must change together.
 */
package de.quarevio.aidu.booking.models.app

import android.os.Parcel
import android.os.Parcelable
import de.quarevio.companion.commons.Salutation

/**
 * The defaults set salutation to Salutation.Herr's value and country to "DE"; every other field
 * starts empty.
 */
data class Customer(
        val salutation: String = (Salutation.Herr).value,
        val firstName: String = "",
        val lastName: String = "",
        val street: String = "",
        val streetNumber: String = "",
        val city: String = "",
        val zipCode: String = "",
        val country: String = "DE",
        val phone: String = "",
        val email: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order is the format: swapping two lines would shift values into the wrong fields
     * on read, with no error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(salutation)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(street)
        parcel.writeString(streetNumber)
        parcel.writeString(city)
        parcel.writeString(zipCode)
        parcel.writeString(country)
        parcel.writeString(phone)
        parcel.writeString(email)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Customer> = object : Parcelable.Creator<Customer> {
            override fun createFromParcel(parcel: Parcel): Customer {
                // The positional arguments follow the write order, and each !! throws if the
                // parcel held a null string.
                return Customer(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Customer?> {
                return arrayOfNulls(size)
            }
        }
    }
}
