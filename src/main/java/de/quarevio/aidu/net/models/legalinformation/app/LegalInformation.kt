/*
 * Holds legal texts and service contact details in the form the app uses.
 */
package de.quarevio.aidu.net.models.legalinformation.app

data class LegalInformation(
    val contact: String,
    val imprint: String,
    val privacyHtml: String,
    val terms: String,
    val serviceText: String,
    val serviceNumber: String
)
