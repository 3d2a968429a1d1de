/*
 * Sealed set of contact channels, each holding the lower-case name that toContactType matches.
 */
package de.quarevio.companion.commons

sealed class ContactType(val name: String) {
    object Facebook : ContactType(name = "facebook")
    object Instagram : ContactType(name = "instagram")
    object Homepage : ContactType(name = "homepage")
    object Phone : ContactType(name = "phone")
}
