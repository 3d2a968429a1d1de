/*
 * Defines the closed set of reservation options; each pairs an hour limit and a string code with a
 * type label, an icon and a label resource.
 */
package de.quarevio.aidu.booking.models.app

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.quarevio.aidu.booking.R

sealed class ReservationType(
    val until: Int,
    val reservationValue: String,
    val typeString: String,
    @DrawableRes
    val drawableResId: Int,
    @StringRes
    val labelResId: Int
) {
    /**
     * The two placeholder states reuse the until-17 icon and label, so only until (-1 and 0) and
     * their codes set them apart.
     */
    object NoReservationAvailable : ReservationType(
        -1, "-1", "noReservationAvailable",
        R.drawable.ic_reservation_until_17, R.string.reservation_until_17
    )

    object NoReservationSelected : ReservationType(
        0, "0", "noReservationSelected",
        R.drawable.ic_reservation_until_17, R.string.reservation_until_17
    )

    /**
     * Both day options share typeString "dayOption", so telling them apart needs until or
     * reservationValue, for example 18 and "18S".
     */
    object DayOptionSeventeen : ReservationType(
        17, "17S", "dayOption",
        R.drawable.ic_reservation_until_17, R.string.reservation_until_17
    )

    object DayOptionEighteen : ReservationType(
        18, "18S", "dayOption",
        R.drawable.ic_reservation_until_18, R.string.reservation_until_18
    )

    object TwentyFourHours : ReservationType(
        24, "24S", "24Option",
        R.drawable.ic_reservation_24_hours, R.string.reservation_24_hours
    )
}
