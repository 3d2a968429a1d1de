/*
 * Derives the insurance cancellation section's visibility, title and HTML description from a promo
 * name and a summary template, all computed once at construction.
 */
package de.quarevio.aidu.payment.viewmodels

import android.text.Spanned

import de.quarevio.aidu.booking.R
import de.quarevio.core.extensions.toHtmlSpanned
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.utils.appContext

/**
 * This class represents the cancellation options of the insurance.
 */
data class InsuranceCancellationOptionViewModel(
    private val promo: String,
    private val summaryText: String
) {
    val isSectionVisible: Int = (promo.isNotEmpty()).toVisibility()

    val title: String = appContext().getString(R.string.cancellation_label_payment, promo)

    /**
     * Every literal "promoname" in the summary is replaced by the promo before HTML parsing.
     */
    val description: Spanned = summaryText.replace("promoname", promo).toHtmlSpanned()
}
