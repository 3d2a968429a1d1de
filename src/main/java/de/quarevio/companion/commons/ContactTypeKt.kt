/*
 * Maps a string to its ContactType by exact, case-sensitive comparison with each name, so
 * "Facebook" with a capital letter throws UnknownContactTypeException like any unknown value.
 */
@file:JvmName("ContactTypeKt")

package de.quarevio.companion.commons

fun String.toContactType(): ContactType {
    return when (this) {
        ContactType.Facebook.name -> ContactType.Facebook
        ContactType.Instagram.name -> ContactType.Instagram
        ContactType.Homepage.name -> ContactType.Homepage
        ContactType.Phone.name -> ContactType.Phone
        else -> throw UnknownContactTypeException(this)
    }
}
