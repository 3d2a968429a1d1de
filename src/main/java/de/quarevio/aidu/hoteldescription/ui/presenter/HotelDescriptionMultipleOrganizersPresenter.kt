/*
 * Loads a hotel's organizers, publishes them for data binding and then loads the description of
 * one organizer, starting with the first in the list. Control runs from the organizer request
 * through the converted list into `onOrganizerItemClick`, which builds a separate description
 * source for each organizer code. Errors from either source switch the shared error layout to
 * Error, and a successful description switches it to Success. All subscriptions go into the
 * inherited `subscriptions` collection.
 */
package de.quarevio.aidu.hoteldescription.ui.presenter

import androidx.databinding.ObservableField

import de.quarevio.aidu.hoteldescription.datasource.HotelDescriptionDataSource
import de.quarevio.aidu.hoteldescription.datasource.OrganizersDataSource
import de.quarevio.aidu.hoteldescription.models.converters.convertListOfOrganizersToApp
import de.quarevio.aidu.hoteldescription.models.converters.toViewModel
import de.quarevio.aidu.hoteldescription.models.viewModels.HotelDescriptionViewModel
import de.quarevio.aidu.hoteldescription.models.viewModels.OrganizerItemViewModel
import de.quarevio.aidu.hoteldescription.webservice.HotelDescriptionPayload
import de.quarevio.core.presentation.ErrorLayoutPresenter
import de.quarevio.errorlayout.ErrorLayout

class HotelDescriptionMultipleOrganizersPresenter(
    initHotelId: Int,
    initOrganizer: String
) : ErrorLayoutPresenter() {

    /**
     * Stays null until the first organizer list arrives, which is why the retry action treats null
     * and empty alike and requests the list again.
     */
    val organizers = ObservableField<List<OrganizerItemViewModel>>()
    /**
     * Each successful load replaces the value; it is not cleared when another organizer is picked.
     */
    val description = ObservableField<HotelDescriptionViewModel>()

    val hotelId = initHotelId
    val organizer = initOrganizer
    // Any organizer other than "zu Fuß" selects single organizer mode
    val isSingleOrganizerMode = organizer != "zu Fu\u00df"

    /**
     * Declared without a value and assigned at the end of `init`, after the organizer request has
     * been sent.
     */
    val onOrganizerItemClick: (OrganizerItemViewModel) -> Unit

    private val organizersDataSource = OrganizersDataSource(hotelId, organizer)

    init {
        // Set up front so the error layout already has its message before any request fails.
        errorViewErrorMessage.set(de.quarevio.aidu.hoteldescription.R.string.hotel_description_is_not_available)
        // Retry reloads the organizer list, or, once it has loaded, the first organizer's description.
        errorLayoutRetryAction = {
          val loadedOrganizers = organizers.get()
          if (loadedOrganizers.isNullOrEmpty()) {
            organizersDataSource.request(hotelId)
          } else {
            onOrganizerItemClick(loadedOrganizers.first())
          }
        }

        // The list is stored in `organizers` before the first item is selected, so a later retry
        // finds it and reloads the description instead of the list.
        subscriptions.add(organizersDataSource.observeFirstNotEmpty()
            .map { netOrganizers ->
                netOrganizers.convertListOfOrganizersToApp(isSingleOrganizerMode)
            }
            .doOnSuccess { appOrganizers ->
                organizers.set(appOrganizers)
                onOrganizerItemClick(appOrganizers.first())
            }
            .subscribe())

        // `doOnNext` keeps the error stream open, so every failed organizer request sets the Error
        // state again.
        subscriptions.add(organizersDataSource.observeErrors()
            .doOnNext {
                it.printStackTrace()
                setErrorLayoutState(ErrorLayout.State.Error)
            }
            .subscribe())

        // Sent only after both subscriptions exist.
        organizersDataSource.request(hotelId)

        // Each call creates a new description source for `organizer.code`, and its two
        // subscriptions are added to the same shared collection as earlier ones.
        onOrganizerItemClick = { organizer ->
            val hotelDescriptionDataSource = HotelDescriptionDataSource(hotelId, organizer.code)

            subscriptions.add(hotelDescriptionDataSource.observeFirstNotEmpty()
                .map { it.first() }
                .doOnSuccess { netHotelDescription ->
                    description.set(netHotelDescription.toViewModel())
                    // Success is set only after `description` holds the new view model.
                    setErrorLayoutState(ErrorLayout.State.Success)
                }
                .subscribe())

            subscriptions.add(hotelDescriptionDataSource.observeErrors()
                .doOnNext {
                    it.printStackTrace()
                    setErrorLayoutState(ErrorLayout.State.Error)
                }
                .subscribe())

            hotelDescriptionDataSource.request(HotelDescriptionPayload(hotelId, organizer.code))
        }
    }

}
