/*
 * Defines a closed set of payment method kinds, each a singleton object carrying a backend value
 * string, a numeric id, a display title, a drawable and a sort index. Every object also serves as
 * its own Parcelable.Creator. writeToParcel writes nothing, so writeParcelable records only which
 * class it is. createFromParcel hands back the same instance, so identity and equality checks on a
 * type still hold after a round trip through a Parcel. Titles come from the companion constants.
 */
package de.quarevio.aidu.payment.models.app

import android.os.Parcel
import android.os.Parcelable

import de.quarevio.aidu.booking.R

sealed class PaymentMethodType(
    override val value: String,
    override val id: Int
) : PaymentOptionType(), Parcelable {
    object Transfer : PaymentMethodType(value = "invoice", id = 1001), Parcelable.Creator<Transfer> {
        override val title: String = TRANSFER_MONEY_NAME
        override val icon: Int = R.drawable.ic_transfer_money
        override val sortIndex: Int = 1

        @JvmField
        val CREATOR = this

        override fun newArray(size: Int): Array<Transfer?> = arrayOfNulls(size)

        /**
         * Reads nothing from the source, matching the empty writeToParcel.
         */
        override fun createFromParcel(source: Parcel): Transfer = this
    }

    object CreditCard : PaymentMethodType(value = "cc", id = 1002), Parcelable.Creator<CreditCard> {
        override val title: String = CREDITCARD_NAME
        override val icon: Int = R.drawable.ic_transfer_money
        override val sortIndex: Int = 2

        @JvmField
        val CREATOR = this

        override fun newArray(size: Int): Array<CreditCard?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): CreditCard = this
    }

    /**
     * Sepa, PayPal, InstantBankTransfer and Any declare Creator of PaymentMethodType rather than
     * of their own type, yet each createFromParcel still returns its own object.
     */
    object Sepa : PaymentMethodType(value = "sepa", id = 1003), Parcelable.Creator<PaymentMethodType> {
        override val title: String = SEPA_NAME
        override val icon: Int = R.drawable.ic_sepa
        /**
         * Sepa shares sort index 2 with CreditCard; every other object uses 1.
         */
        override val sortIndex: Int = 2

        @JvmField
        val CREATOR = this

        override fun newArray(size: Int): Array<Sepa?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): Sepa = this
    }

    object PayPal : PaymentMethodType(value = "paypallight", id = 1004), Parcelable.Creator<PaymentMethodType> {
        override val title: String = PAYPAL
        override val icon: Int = R.drawable.ic_paypal
        override val sortIndex: Int = 1

        @JvmField
        val CREATOR = this

        override fun newArray(size: Int): Array<PayPal?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): PayPal = this
    }

    object InstantBankTransfer : PaymentMethodType(value = "instantbanktransferlight", id = 1005),
            Parcelable.Creator<PaymentMethodType> {
        override val title: String = INSTANT_BANK_TRANSFER
        override val icon: Int = R.drawable.ic_instant_bank_transfer
        override val sortIndex: Int = 1

        @JvmField
        val CREATOR = this

        override fun newArray(size: Int): Array<InstantBankTransfer?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): InstantBankTransfer = this
    }

    /**
     * toPaymentMethodType has no branch for Any, so the string "any" throws instead of mapping to
     * this object.
     */
    object Any : PaymentMethodType(value = "any", id = -1), Parcelable.Creator<PaymentMethodType> {
        override val title: String = ANY_NAME
        override val icon: Int = R.drawable.ic_sepa
        override val sortIndex: Int = 1

        @JvmField
        val CREATOR = this

        override fun newArray(size: Int): Array<Any?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): Any = this
    }

    /**
     * Declared here rather than in PaymentOptionType, so only payment method kinds carry a sort
     * index.
     */
    abstract val sortIndex: Int


    companion object {

        /**
         * These two titles are private, while the other names are public constants that other code
         * can reference.
         */
        private const val PAYPAL = "Paypal"
        private const val INSTANT_BANK_TRANSFER = "Sofortüberweisung"

        const val TRANSFER_MONEY_NAME = "Überweisung"
        const val CREDITCARD_NAME = "Kreditkarte"
        const val SEPA_NAME = "Sepa-Lastschrift"
        const val ANY_NAME = "any_method"

    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writing nothing is required by the creators above, which return the singleton without
     * reading.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // NOOP
    }


}
