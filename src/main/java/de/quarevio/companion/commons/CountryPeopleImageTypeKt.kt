/*
 * Parses "main" or "subcategory" into the matching image type by exact comparison; any other
 * string, even one differing only in case, throws.
 */
@file:JvmName("CountryPeopleImageTypeKt")

package de.quarevio.companion.commons

fun String.toCountryPeopleImageType(): CountryPeopleImageType {
    return when (this) {
        CountryPeopleImageType.Main.value -> CountryPeopleImageType.Main
        CountryPeopleImageType.SubCategory.value -> CountryPeopleImageType.SubCategory
        else -> throw UnknownCountryPeopleImageTypeException(this)
    }
}
