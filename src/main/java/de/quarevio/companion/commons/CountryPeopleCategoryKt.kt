/*
 * Turns a category string into its CountryPeopleCategory by comparing it in turn with each
 * object's value. Matching is exact and case-sensitive: "nightlife" yields NightLife, while "night
 * life" or "NightLife" throws UnknownCountryPeopleCategoryException, which carries the input
 * string.
 */
@file:JvmName("CountryPeopleCategoryKt")

package de.quarevio.companion.commons

fun String.toCountryPeopleCategory(): CountryPeopleCategory {
    return when (this) {
        CountryPeopleCategory.NightLife.value -> CountryPeopleCategory.NightLife
        CountryPeopleCategory.FoodDrink.value -> CountryPeopleCategory.FoodDrink
        CountryPeopleCategory.Activities.value -> CountryPeopleCategory.Activities
        CountryPeopleCategory.Trivia.value -> CountryPeopleCategory.Trivia
        CountryPeopleCategory.TravelPreparation.value -> CountryPeopleCategory.TravelPreparation
        CountryPeopleCategory.Weather.value -> CountryPeopleCategory.Weather
        CountryPeopleCategory.Emergency.value -> CountryPeopleCategory.Emergency
        CountryPeopleCategory.Main.value -> CountryPeopleCategory.Main
        else -> throw UnknownCountryPeopleCategoryException(this)
    }
}
