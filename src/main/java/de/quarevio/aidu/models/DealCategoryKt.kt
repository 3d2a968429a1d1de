/*
 * Resolves a raw category string to its DealCategory singleton by exact, case-sensitive comparison
 * with each subclass's value, throwing for anything unmatched.
 */
@file:JvmName("DealCategoryKt")

package de.quarevio.aidu.models

import de.quarevio.aidu.models.DealCategory.CityTrip
import de.quarevio.aidu.models.DealCategory.Event
import de.quarevio.aidu.models.DealCategory.Flight
import de.quarevio.aidu.models.DealCategory.HolidayHouse
import de.quarevio.aidu.models.DealCategory.Hotel
import de.quarevio.aidu.models.DealCategory.Lottery
import de.quarevio.aidu.models.DealCategory.PackageTour
import de.quarevio.aidu.models.DealCategory.RentalCar
import de.quarevio.aidu.models.DealCategory.Train
import de.quarevio.aidu.models.DealCategory.Wellness

/**
 * Any new DealCategory subclass needs a branch here, or its own value will throw; for example,
 * "hotels" returns Hotel, while "Hotels" throws UnknownDealCategoryException.
 */
fun String.toDealCategory(): DealCategory = when (this) {
    PackageTour.value -> PackageTour
    CityTrip.value -> CityTrip
    Event.value -> Event
    HolidayHouse.value -> HolidayHouse
    Flight.value -> Flight
    Hotel.value -> Hotel
    Lottery.value -> Lottery
    RentalCar.value -> RentalCar
    Train.value -> Train
    Wellness.value -> Wellness
    else -> throw UnknownDealCategoryException(this)
}
