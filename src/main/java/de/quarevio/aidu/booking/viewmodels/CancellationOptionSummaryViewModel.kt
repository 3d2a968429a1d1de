/*
 * Builds the price line and the section visibility for a cancellation option summary, and opens an
 * information dialog for included options. pricePromo is computed once at construction from
 * included, promoName and feeInEuro. Included options get a label with an info icon, while the
 * others get a formatted fee line.
 */
package de.quarevio.aidu.booking.viewmodels

import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.utils.spannable.SpannableBuilder
import de.quarevio.aidu.customdialogs.specialinformationdialog.model.SpecialConditionItem
import de.quarevio.aidu.customdialogs.specialinformationdialog.showSpecialInformationDialog
import de.quarevio.core.extensions.findActivity
import de.quarevio.core.extensions.printAsCurrency
import de.quarevio.core.extensions.toHtmlSpanned
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.utils.appContext
import de.quarevio.core.utils.getDrawableWithBackwardCompatibility
import de.quarevio.core.utils.getString

data class CancellationOptionSummaryViewModel(val title: String,
                                              val text: String,
                                              val promoName: String,
                                              val fee: Double,
                                              val feeInEuro: Double,
                                              val included: Boolean) {

    /**
     * The same token is appended to the included text and passed to addImageSpan together with the
     * information icon.
     */
    private val infoIconAnchor = "1info1"
    /**
     * This must stay below infoIconAnchor, because property initializers run in declaration order
     * and getPrice would otherwise read a null anchor.
     */
    val pricePromo = getPrice()
    /**
     * The section is visible only when both title and text are non-empty, so an empty title hides
     * it whatever the text.
     */
    val isSectionVisible = (title.isNotEmpty() && text.isNotEmpty()).toVisibility()

    private fun getPrice(): Spanned {

        // Included options show the inclusive label, promo name and icon, while the others show
        // the fee through a string resource.
        val price = if (included) {
           SpannableBuilder("${getString(R.string.inclusive_label)} $promoName $infoIconAnchor")
                    .addImageSpan(
                            ImageSpan(getDrawableWithBackwardCompatibility(R.drawable.ic_information_16dp)),
                            infoIconAnchor
                    )
                    .build()

        } else {
            // Uses feeInEuro rather than fee, formats it as currency and parses the resulting
            // string as HTML into a Spanned.
            appContext().getString(
                    R.string.cancellation_payment_fee,
                    feeInEuro.printAsCurrency(),
                    promoName
            ).toHtmlSpanned()
        }
        return price

    }

    fun showHintDialog(view: View) {
       // Does nothing for non-included options, or when no activity can be found from the view's
       // context.
       if (included) {
            view.context.findActivity()?.let { activity ->
                activity.showSpecialInformationDialog(
                        "<b>${getString(R.string.inclusive_label)} $promoName</b>",
                        listOf(SpecialConditionItem(getString(R.string.cancellation_summary_hint), true)),
                        false
                        )
            }
        }
    }
}
