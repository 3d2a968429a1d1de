/*
 * Builds the display state for a booking's travel details screen from an offer, a hotel, the
 * travellers and flight data. Every value is computed once, when the object is constructed. Each
 * detail row becomes an IconWithTextViewModel with a drawable, a text resolved through the given
 * context and, for optional rows, a visibility taken from offer flags. The click callbacks passed
 * in are wrapped so that views only supply the clicked View, while the booking key, hotel id and
 * organizer code come from the offer and hotel.
 */
package de.quarevio.aidu.booking.viewmodels

import android.content.Context
import android.view.View

import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.debugger.adultCount
import de.quarevio.aidu.booking.debugger.childCount
import de.quarevio.aidu.booking.models.app.ArrivalMode
import de.quarevio.aidu.booking.models.app.Hotel
import de.quarevio.aidu.booking.models.app.Offer
import de.quarevio.aidu.booking.models.app.Traveller
import de.quarevio.aidu.booking.ui.hotelheader.HotelHeaderViewModel
import de.quarevio.aidu.booking.ui.presenter.converter.createTravelInfoList
import de.quarevio.aidu.booking.ui.presenter.converter.createListViewItems
import de.quarevio.aidu.customviews.iconandtext.IconWithTextViewModel
import de.quarevio.aidu.net.models.flightdetails.app.FlightData
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.extensions.formatToDayOfWeekWithDate
import de.quarevio.core.utils.appContext
import de.quarevio.list.adapter.ListItem

class TravelDetailsViewModel(
    context: Context = appContext(),
    offerDetails: Offer,
    hotelDetails: Hotel,
    travellers: List<Traveller>,
    flightData: FlightData,
    showFlightInfos: (view: View, bookingKey: String) -> Unit,
    showHotelInfos: (view: View, hotelId:Int, organizerCode:String) -> Unit
) {

    /**
     * Own arrival hides both the flight info section and the transfer row.
     */
    private val isOwnArrival = offerDetails.arrivalMode == ArrivalMode.OwnArrival
    val onFlightInfosClicked = { v:View -> showFlightInfos(v, offerDetails.bookingKey) }
    /**
     * The organizer code is read when the click happens, not at construction.
     */
    val onHotelInfosClicked = { v:View -> showHotelInfos(v, hotelDetails.id, offerDetails.organizer!!.code) }

    val flightInfosVisibility = (!isOwnArrival).toVisibility()

    val hotelHeader: HotelHeaderViewModel = HotelHeaderViewModel(hotelDetails)

    val room = IconWithTextViewModel(
        R.drawable.ic_hotel,
        offerDetails.room
    )

    val meals = IconWithTextViewModel(
        R.drawable.ic_meals,
        offerDetails.meals
    )

    val duration = IconWithTextViewModel(
        R.drawable.ic_duration,
        context.resources.getQuantityString(R.plurals.days_of_travel, offerDetails.duration, offerDetails.duration)
    )

    val handicapped = IconWithTextViewModel(
        R.drawable.ic_info,
        text = context.getString(R.string.hotel_handicapped_accessible_text),
        modelVisibility = (!offerDetails.isHandicappedAccessible).toVisibility()
    )

    val transfer = IconWithTextViewModel(
        R.drawable.ic_transfer,
        context.getString(R.string.including_transfer),
        isIconReversed = true,
        modelVisibility = (!isOwnArrival && offerDetails.isTransferIncluded).toVisibility()
    )

    val trainToPlane = IconWithTextViewModel(
        R.drawable.ic_traintoplane,
        context.getString( R.string.rail_and_fly ),
        modelVisibility = (offerDetails.isTrainToPlane).toVisibility()
    )

    val rentalCar = IconWithTextViewModel(
        R.drawable.ic_rental_car,
        context.getString(R.string.rental_car_included),
        modelVisibility = (offerDetails.isRentalCar).toVisibility()
    )

    private val adultsCount = travellers.adultCount
    private val adultsCountString = context.resources.getQuantityString(R.plurals.travellers_adults, adultsCount, adultsCount)

    private val childrenCount = travellers.childCount
    /**
     * The leading ", " is always added here, but the travellers row appends this text only when
     * childrenCount > 0. For example, 2 adults and 1 child give the adults text, then ", ", then
     * the child text.
     */
    private val childrenCountString = context.resources.getQuantityString(
        R.plurals.travellers_children,
        childrenCount,
        childrenCount
    ).let { ", $it" }

    val travellers = IconWithTextViewModel(
        R.drawable.ic_travellers,
        "$adultsCountString${if (childrenCount > 0) childrenCountString else ""}"
    )

    val supplier = IconWithTextViewModel(
        R.drawable.ic_laggage,
        text = offerDetails.organizer?.name ?: ""
    )

    /**
     * Both dates are formatted before conversion. The resulting list shares the flight infos
     * visibility, and its nullable View is unwrapped before being routed to onFlightInfosClicked.
     */
    val flightInfo = flightData.createTravelInfoList(
        departureDate = offerDetails.departureDate.formatToDayOfWeekWithDate(),
        returnDate = offerDetails.returnDate.formatToDayOfWeekWithDate(),
        viewResId = R.layout.content_flights_summary
    ).let { FlightInfoViewModel(it, flightInfosVisibility, { v: View? -> onFlightInfosClicked(v!!) }) }

    /**
     * Each special information entry becomes a list item with the checkout layout and the
     * information icon.
     */
    val offerSpecialConditions: List<ListItem> =
        offerDetails.specialInformation.createListViewItems(
            R.layout.item_organizer_special_condition_checkout,
            R.drawable.ic_information_18dp
        )
}
