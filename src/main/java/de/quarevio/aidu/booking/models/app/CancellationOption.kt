/*
 * Holds one cancellation option's texts, items and fees, plus a check for content.
 */
package de.quarevio.aidu.booking.models.app

data class CancellationOption(
        val title: String = "",
        val text: String = "",
        val cancellationItems: List<String> = listOf(),
        val promoName: String = "",
        val fee: Double = 0.0,
        val feeInEuro: Double = 0.0,
        val included: Boolean = false) {

    /**
     * Requires both title and text to be non-empty; the items and fees are ignored.
     */
    val isNotEmpty: Boolean
        get() = title.isNotEmpty() && text.isNotEmpty()
}
