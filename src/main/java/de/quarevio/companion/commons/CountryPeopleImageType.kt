/*
 * Sealed pair of image kinds whose values toCountryPeopleImageType parses back into these objects.
 */
package de.quarevio.companion.commons

sealed class CountryPeopleImageType (val value: String){
    object Main : CountryPeopleImageType(value = "main")
    object SubCategory : CountryPeopleImageType(value = "subcategory")
}
