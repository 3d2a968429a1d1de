/*
 * Shows the hotel description through a presenter built from the fragment's arguments. The
 * presenter is a ViewModel obtained lazily through ViewModelProvider. The factory therefore runs
 * only when the fragment's store holds no instance yet. A retained presenter keeps the id and
 * organizer it was first built with. The arguments must carry key_hotel_id and key_organizer,
 * whether they come from create or from the activity's extras.
 */
package de.quarevio.aidu.hoteldescription.ui

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.quarevio.aidu.hoteldescription.R
import de.quarevio.aidu.hoteldescription.ui.presenter.HotelDescriptionMultipleOrganizersPresenter
import de.quarevio.core.base.PresenterFragment
import de.quarevio.core.extensions.getBundledInt
import de.quarevio.core.extensions.getBundledString

class HotelDescriptionFragment :
    PresenterFragment<HotelDescriptionMultipleOrganizersPresenter>() {

    override val presenter: HotelDescriptionMultipleOrganizersPresenter by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(aClass: Class<VM>): VM {
                return HotelDescriptionMultipleOrganizersPresenter(
                    getBundledInt("key_hotel_id"),
                    getBundledString("key_organizer")
                ) as VM
            }
        }).get(HotelDescriptionMultipleOrganizersPresenter::class.java)
    }

    override val layoutRes = R.layout.fragment_description
    override val trackingScreenName = "Hotel_Description"

    companion object {
        const val FRAGMENT_TAG = "DETAILED_DESCRIPTION_FRAGMENT"

        /**
         * Supplies the same keys the activity passes, with the organizer fixed to the activity's
         * default string.
         */
        fun create(hotelId: Int): HotelDescriptionFragment {
            return HotelDescriptionFragment().apply {
                arguments = bundleOf(
                    "key_hotel_id" to hotelId,
                    "key_organizer" to "zu Fu\u00df"
                )
            }
        }
    }
}
