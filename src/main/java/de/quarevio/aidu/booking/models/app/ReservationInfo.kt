/*
 * Parcelable wrapper for an ordered list of reservation steps; Parcelize generates the parceling
 * code.
 */
package de.quarevio.aidu.booking.models.app

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReservationInfo(

    val steps: List<ReservationStep>

) : Parcelable
