/*
 * A parcelable baggage option with an ssrType, a title and a price; an empty ssrType marks the
 * default choice.
 */
package de.quarevio.aidu.booking.models.app

import android.os.Parcelable

import de.quarevio.aidu.booking.R
import de.quarevio.aidu.payment.models.app.Price
import de.quarevio.core.utils.getString
import kotlinx.parcelize.Parcelize

@Parcelize
data class Baggage(
    val ssrType: String,
    val title: String,
    val price: Price
) : Parcelable {
    val isNotDefaultBaggage: Boolean
        get() = ssrType.isNotEmpty()

    companion object {
        // The default entry has an empty type, the localized "none" label and a zero price in the
        // given currency.
        fun createDefault(currency: String) = Baggage("", getString(R.string.none), Price(0.0, currency))
    }
}
