/*
 * Defines a dialog fragment with a fixed layout whose presenter is built through a
 * ViewModelProvider from the reservation type string in the fragment's arguments.
 */
package de.quarevio.aidu.booking.ui.reservationstepsdialog

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.aidu.booking.R
import de.quarevio.core.base.PresenterDialogFragment
import de.quarevio.core.extensions.getBundledString

class ReservationInfoDialogFragment : PresenterDialogFragment<ReservationInfoDialogPresenter>() {

    @LayoutRes
    override val layoutRes: Int = R.layout.fragment_reservation_info_dialog

    // The presenter is scoped to this fragment and built from the reservation type in its arguments
    override val presenterProvider: () -> ReservationInfoDialogPresenter = {
        ViewModelProvider(this@ReservationInfoDialogFragment, object : ViewModelProvider.Factory {
            // The factory runs only when no presenter is stored for this fragment yet, so the
            // argument is read once per presenter; its key must match KEY_RESERVATION_TYPE.
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(aClass: Class<VM>): VM =
                ReservationInfoDialogPresenter(this@ReservationInfoDialogFragment.getBundledString("key_reservation_type")) as VM
        }).get(ReservationInfoDialogPresenter::class.java)
    }
}
