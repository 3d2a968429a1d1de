/*
 * Holds the title, action label, optional hint and click callback of one support option.
 */
package de.quarevio.aidu.payment.viewmodels

data class CreditCardSupportOptionViewModel(
        val title: String,
        val actionText: String,
        val hint: String = "",
        val action: () -> Unit
)
