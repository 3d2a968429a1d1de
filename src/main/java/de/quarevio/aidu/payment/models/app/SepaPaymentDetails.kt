package de.quarevio.aidu.payment.models.app

/**
 * Contains the additional information needed for making a bank transfer
 */
data class SepaPaymentDetails(
    val iban: String = "",
    val bic: String = "",
    val bankName: String = ""
)
