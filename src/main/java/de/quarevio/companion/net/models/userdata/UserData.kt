/*
 * Holds a user's identity, contact details and postal address as one value with read-only,
 * non-null properties.
 */
package de.quarevio.companion.net.models.userdata

import de.quarevio.companion.net.models.common.Address

data class UserData(
        val userId: String,
        val salutation: String,
        val firstName: String,
        val lastName: String,
        val company: String,
        val phone: String,
        val email: String,
        val address: Address
)
