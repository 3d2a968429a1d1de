/*
 * Describes a reservation entry: switch changes go to a callback, and the info span's click action
 * receives the private reservation type.
 */
package de.quarevio.aidu.booking.viewmodels

import android.view.View
import de.quarevio.core.databinding.DataClassObservableField
import de.quarevio.core.extensions.onPropertyChange

data class ReservationViewModel(
    val visibility: Int,
    val title: String,
    val icon: Int,
    val switchLabel: String,
    val switchValue: DataClassObservableField<Boolean>,
    val text1: String,
    val text2: String,
    val showReservationInfoSpan: String,
    private val reservationType: String,
    private val onSwitchValueChanged: (Boolean) -> Unit = {},
    private val clickableSpanAction: (View, String) -> Unit = { _, _ -> })
{
    // Closes over reservationType, so callers supply only the View.
    val showReservationInfoAction: (View) -> Unit = { view: View -> clickableSpanAction(view, reservationType) }

    init
    {
        // Registered at construction, so each later change calls onSwitchValueChanged; the !!
        // requires a non-null value.
        @Suppress("UNCHECKED_CAST")
        switchValue.onPropertyChange { observable, _ ->
            onSwitchValueChanged((observable as DataClassObservableField<Boolean>).get()!!)
        }
    }
}
