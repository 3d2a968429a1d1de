/*
 * Holds a bank's name together with its BIC as a plain value pair.
 */
package de.quarevio.aidu.payment.models.app

data class BankData(val bankName: String, val bic: String)
