/*
 * Sealed set of eight country-people categories, each holding the lower-case value that
 * toCountryPeopleCategory parses; a new object needs a matching branch there, or parsing its value
 * throws.
 */
package de.quarevio.companion.commons

sealed class CountryPeopleCategory(val value: String) {
    object NightLife : CountryPeopleCategory("nightlife")
    object FoodDrink : CountryPeopleCategory("fooddrink")
    object Activities : CountryPeopleCategory("activities")
    object Trivia : CountryPeopleCategory("trivia")
    object TravelPreparation : CountryPeopleCategory("travelpreparation")
    object Weather : CountryPeopleCategory("weather")
    object Emergency : CountryPeopleCategory("emergency")
    object Main : CountryPeopleCategory("main")
}
