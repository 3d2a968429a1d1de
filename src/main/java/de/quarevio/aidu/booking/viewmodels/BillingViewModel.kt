/*
 * Groups the billing price lines, the total, the lines below the total, due-date info and
 * credit-voucher text for display.
 */
package de.quarevio.aidu.booking.viewmodels

import de.quarevio.core.extensions.toVisibility

data class BillingViewModel(
    val billingItems: List<PriceItemViewModel>,
    val totalPrice: String,
    val itemsBelowTotal: List<PriceItemViewModel>,
    val dueDateInfo: String,
    val creditVoucherText: String
) {
    /**
     * Computed once when the object is built, from whether the voucher text is non-empty.
     */
    val creditVoucherVisibility = creditVoucherText.isNotEmpty().toVisibility()
}
