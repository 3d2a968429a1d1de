/*
 * Holds the traveller form view models and a Boolean callback, and passes each remote validation
 * error unchanged to every traveller form in list order.
 */
package de.quarevio.aidu.booking.viewmodels

import de.quarevio.core.interfaces.RemotelyValidatableViewModel

class TravellersListViewModel(val travellersViewModels: List<TravellerFormViewModel> = listOf(),
                              val doOnCustomerTravellingSelfCheckedChanged: (Boolean) -> Unit = {}
) : RemotelyValidatableViewModel {
    override fun showValidationError(tag: String, msg: String) {
        with(travellersViewModels) {
            forEach {
                it.showValidationError(tag, msg)
            }
        }
    }
}
