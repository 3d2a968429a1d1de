/*
 * Opens the reservation-info dialog for a given reservation type.
 */
@file:JvmName("ReservationInfoDialogFragmentKt")

package de.quarevio.aidu.booking.ui.reservationstepsdialog

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

private const val KEY_RESERVATION_TYPE = "key_reservation_type"
private const val TAG = "reservation_info_fragment"
/**
 * Stores the type under the key the fragment reads back, then shows the dialog via the support
 * fragment manager under TAG.
 */
fun AppCompatActivity.showReservationInfoDialog(reservationType: String) {
    ReservationInfoDialogFragment().apply {
        arguments = bundleOf(KEY_RESERVATION_TYPE to reservationType)
    }.show(
        supportFragmentManager,
        TAG
    )
}
