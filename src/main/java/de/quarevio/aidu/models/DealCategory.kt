/*
 * Closed set of deal categories, each a parcelable singleton pairing the string that
 * toDealCategory matches with an icon drawable shown for that category.
 */
package de.quarevio.aidu.models

import android.os.Parcelable
import androidx.annotation.DrawableRes
import de.quarevio.aidu.search.R
import kotlinx.parcelize.Parcelize

/**
 * Each value must be unique across subclasses, because toDealCategory picks the first equal branch
 * and a duplicate would leave the later one unreachable.
 */
sealed class DealCategory(val value: String, @DrawableRes val iconRes: Int) : Parcelable {
    /**
     * Parcelize on an object writes no fields, so unparcelling returns the same singleton.
     */
    @Parcelize
    object Hotel : DealCategory("hotels", R.drawable.ic_hotels)

    @Parcelize
    object PackageTour : DealCategory("packagetour", R.drawable.ic_packagetour)

    @Parcelize
    object HolidayHouse : DealCategory("ferienwohnung", R.drawable.ic_ferienwohnung)

    @Parcelize
    object Flight : DealCategory("flight", R.drawable.ic_flight)

    @Parcelize
    object Train : DealCategory("train", R.drawable.ic_train)

    @Parcelize
    object RentalCar : DealCategory("rentalcars", R.drawable.ic_rentalcars)

    @Parcelize
    object CityTrip : DealCategory("citytrip", R.drawable.ic_citytrip)

    @Parcelize
    object Lottery : DealCategory("lottery", R.drawable.ic_lottery)

    @Parcelize
    object Wellness : DealCategory("wellness", R.drawable.ic_wellness)

    @Parcelize
    object Event : DealCategory("events", R.drawable.ic_events)
}
