package de.quarevio.aidu.booking.viewmodels

import android.view.View
import de.quarevio.aidu.booking.R
import de.quarevio.core.utils.getColor
import de.quarevio.list.adapter.ListItem

/**
 * View model for the flight info view
 *
 * @property travelInfoList list to show in flight overview
 * @property flightSummaryVisibility flight summary visibility
 * @property showFlightInformationScreen function to show complete flight information
 */
data class FlightInfoViewModel(
    val travelInfoList: List<ListItem>,
    val flightSummaryVisibility: Int,
    val showFlightInformationScreen: (View?) -> Unit,
    val flightInfoLinkColor: Int = getColor(R.color.aidu_dark)
) {
    /**
     * Passes the non-null clicked view to showFlightInformationScreen, which also accepts null.
     */
    val onFlightInfosClicked: (View) -> Unit = { view ->
        showFlightInformationScreen(view)
    }
}
