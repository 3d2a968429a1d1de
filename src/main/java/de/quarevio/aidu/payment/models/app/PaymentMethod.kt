/*
 * Holds one payment choice: a PaymentMethodType plus its display text, fee data and card list,
 * sent between Android components as a Parcelable. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them: type, name, price, priceChange, information,
 * imageUrl, imageResId, card count and then each card, then nameForLabel. Defaults let a caller
 * pass only the type, with name falling back to type.title and nameForLabel to name.
 */
package de.quarevio.aidu.payment.models.app

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethod(
        override val type: PaymentMethodType,
        override val name: String = type.title,
        override val price: Double = 0.0,
        override val priceChange: Double = 0.0,
        override val information: String = "",
        override val imageUrl: String = "",
        override val imageResId: Int = -99999,
        override val creditCardTypes: List<CreditCard> = emptyList(),
        override val nameForLabel: String = name
) : PaymentOption(), Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readParcelable<PaymentMethodType>(PaymentMethod::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            ArrayList<CreditCard>().apply {
                // The count written before the cards decides how many are read; a count of zero
                // gives an empty list.
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable<CreditCard>(CreditCard::class.java.classLoader)!!)
                }
            },
            parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The type object writes no data, so the parcel holds only its class identity, and that
        // object's CREATOR returns the singleton.
        parcel.writeParcelable(type, flags)
        parcel.writeString(name)
        parcel.writeDouble(price)
        parcel.writeDouble(priceChange)
        parcel.writeString(information)
        parcel.writeString(imageUrl)
        parcel.writeInt(imageResId)
        parcel.writeInt(creditCardTypes.size)
        creditCardTypes.forEach {
               parcel.writeParcelable(it, flags)
        }
        parcel.writeString(nameForLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            return PaymentMethod(parcel)
        }

        override fun newArray(size: Int): Array<PaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}
