/*
 * Bank name and BIC as they are received from the network.
 */
package de.quarevio.aidu.payment.models.net

data class NetBankData(
    val bankName: String,
    val bic: String
)
