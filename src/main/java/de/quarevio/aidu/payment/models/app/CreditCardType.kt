/*
 * Defines a fixed set of four card brands as singleton objects, each with a short code, a numeric
 * id, a display title and a drawable icon. Because each brand is an object, writing it to a Parcel
 * stores nothing. Each object is also its own Parcelable creator and hands back the same instance
 * when read, so comparing by identity still works after a Parcel round trip.
 */
package de.quarevio.aidu.payment.models.app

import android.os.Parcel
import android.os.Parcelable

import de.quarevio.aidu.booking.R

/**
 * Being sealed, these four objects are its only subtypes, so a when over a CreditCardType can
 * cover every case without an else branch.
 */
sealed class CreditCardType(override val value: String, override val id: Int) :
    PaymentOptionType(), Parcelable {

    // Each type is a singleton, so there is no state to write
    override fun writeToParcel(dest: Parcel, flags: Int) {

    }

    /**
     * Zero means the parceled data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The code "VI" is the string toCreditCardType matches to get this object back.
     */
    object Visa : CreditCardType("VI", 2000), Parcelable.Creator<Visa> {
        /**
         * JvmField makes CREATOR a static Java field, the form the Android Parcel machinery looks
         * up by that name.
         */
        @JvmField
        val CREATOR = this

        override fun createFromParcel(source: Parcel): Visa {
            return Visa
        }

        /**
         * Gives only an empty array of the requested size; the singleton is not filled in.
         */
        override fun newArray(size: Int): Array<Visa?> {
            return arrayOfNulls(size)
        }

        override val title: String
            get() = VISACARD_NAME
        override val icon: Int
            get() = R.drawable.ic_visa
    }

    object MasterCard : CreditCardType("EC", 2001), Parcelable.Creator<MasterCard> {
        @JvmField
        val CREATOR = this

        override fun createFromParcel(source: Parcel): MasterCard {
            return MasterCard
        }

        override fun newArray(size: Int): Array<MasterCard?> {
            return arrayOfNulls(size)
        }

        override val title: String
            get() = MASTERCARD_NAME
        override val icon: Int
            get() = R.drawable.ic_mastercard
    }

    object AmericanExpress : CreditCardType("AX", 2002), Parcelable.Creator<AmericanExpress> {
        @JvmField
        val CREATOR = this

        override fun createFromParcel(source: Parcel): AmericanExpress {
            return AmericanExpress
        }

        override fun newArray(size: Int): Array<AmericanExpress?> {
            return arrayOfNulls(size)
        }

        override val title: String
            get() = AMERICAN_EXPRESS_NAME
        override val icon: Int
            get() = R.drawable.ic_amex
    }

    object DinersClub : CreditCardType("DC", 2003), Parcelable.Creator<DinersClub> {
        @JvmField
        val CREATOR = this

        override fun createFromParcel(source: Parcel): DinersClub {
            return DinersClub
        }

        override fun newArray(size: Int): Array<DinersClub?> {
            return arrayOfNulls(size)
        }

        override val title: String
            get() = DINERS_CLUB_NAME
        override val icon: Int
            get() = R.drawable.ic_dinersclub
    }

    /**
     * Display titles, each returned by the title getter of the matching object above.
     */
    companion object {
        const val VISACARD_NAME = "Visacard"
        const val MASTERCARD_NAME = "Mastercard"
        const val AMERICAN_EXPRESS_NAME = "American Express"
        const val DINERS_CLUB_NAME = "Diners Club"
    }
}
