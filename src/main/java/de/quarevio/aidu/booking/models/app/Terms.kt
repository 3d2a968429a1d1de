/*
 * Groups the security, data privacy and organizer links.
 */
package de.quarevio.aidu.booking.models.app

data class Terms(
    val securityURL: String,
    val dataPrivacyURL: String,
    val organizerLink: String
)
