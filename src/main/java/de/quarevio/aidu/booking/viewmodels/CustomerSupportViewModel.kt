package de.quarevio.aidu.booking.viewmodels

/**
 * Hotline number and service hours shown in the customer support section. Tapping the number
 * hands it to startCallAction, which checks the call permission before dialling.
 */
data class CustomerSupportViewModel(
    val number: String = "",
    val serviceInfoText: String = "",
    val startCallAction: (String) -> Unit = {}
) {
    fun doActionCall() = startCallAction(number)
}
