/*
 * Pairs an amount with a currency code so it can travel in an Android Parcel. writeToParcel and
 * createFromParcel must keep the same order: value first, then currency.
 */
package de.quarevio.aidu.payment.models.app

import android.os.Parcel
import android.os.Parcelable

data class Price(val value: Double, val currency: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(value)
        parcel.writeString(currency)
    }

    class Creator : Parcelable.Creator<Price> {
        /**
         * A null currency read from the parcel throws here.
         */
        override fun createFromParcel(parcel: Parcel) = Price(parcel.readDouble(), parcel.readString()!!)
        override fun newArray(size: Int): Array<Price?> = Array(size) { _ -> null }
    }

    companion object {
        const val DEFAULT_CURRENCY = "EUR"

        @JvmField
        val CREATOR: Parcelable.Creator<Price> = Creator()
    }
}
