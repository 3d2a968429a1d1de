/*
 * Holds three link strings: security, data privacy and organizer.
 */
package de.quarevio.aidu.booking.models.net

data class NetTerms(
        val securityURL: String,
        val dataPrivacyURL: String,
        val organizerLink: String
)
