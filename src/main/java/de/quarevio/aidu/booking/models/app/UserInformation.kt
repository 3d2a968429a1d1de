/*
 * Pairs a user id with whether that user is new.
 */
package de.quarevio.aidu.booking.models.app

data class UserInformation(
        val id: Int,
        val isNewUser: Boolean
)
