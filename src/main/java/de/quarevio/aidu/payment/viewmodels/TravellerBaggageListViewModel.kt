/*
 * Builds the baggage part of the payment screen. When any baggage is offered, it creates one input
 * view model per traveller, keeps a live total-cost text and produces HTTP parameters for the
 * chosen baggage. Each input model gets the shared callback, which sums the selected prices and
 * rewrites baggageCostText. convertToHttpParameters later reads the same selections.
 */
package de.quarevio.aidu.payment.viewmodels

import androidx.databinding.ObservableField

import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.models.app.Baggage
import de.quarevio.aidu.booking.models.app.Traveller
import de.quarevio.core.extensions.printAsCurrency
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.extensions.toVisibilityBoolean
import de.quarevio.core.utils.appResources

class TravellerBaggageListViewModel(
        val additionalServicesHeader: String,
        val additionalServiceInfo: String,
        val travellers: List<Traveller>,
        baggage: List<Baggage>,
        val isVisible: Boolean = baggage.isNotEmpty()
) : ToHttpParametersConvertable {

    val visibility = isVisible.toVisibility()

    /**
     * Shows zero cost, formatted as currency, until the first selection runs the callback.
     */
    val baggageCostText
            = ObservableField(
            appResources().getString(R.string.additional_services_cost, 0.0.printAsCurrency()))

    /**
     * Must stay above baggageViewModelList, because initializers run in order and the list's
     * constructors would otherwise receive an unset lambda. The lambda reads the list only when it
     * is called.
     */
    private val doOnBaggageSelected = {
        val totalCost = baggageViewModelList.fold(0.0) { cost, nextBaggage -> cost + nextBaggage.selectedBaggage.price.value }
        baggageCostText.set(appResources().getString(R.string.additional_services_cost, totalCost.printAsCurrency()))
    }

    val baggageViewModelList: List<TravellerBaggageInputViewModel>
            = createBaggageViewModelList(travellers, baggage)

    private fun createBaggageViewModelList(travellers: List<Traveller>, baggage: List<Baggage>): List<TravellerBaggageInputViewModel> =
            if (baggage.isEmpty()) {
                // When no baggage is offered, there are no inputs, so the cost text stays at zero
                // and no parameters are produced.
                listOf()
            } else {
                var nextAdultNumber = 1
                var nextChildNumber = 1

                // Example: travellers adult, child, adult get numbers 1, 1 and 2.
                travellers.map {
                    // adults and children are numbered separately
                    val travellerNumber = if (it.isChild) {
                        nextChildNumber++
                    } else {
                        nextAdultNumber++
                    }

                    TravellerBaggageInputViewModel(
                            travellerNumber,
                            it,
                            baggage,
                            doOnBaggageSelected
                    )
                }
            }

    override val shouldReturnEmptyParameters: Boolean
        get() = !visibility.toVisibilityBoolean()

    override fun convertToHttpParameters(): Map<String, String> {
        return baggageViewModelList
                .filter {
                    it.selectedBaggage.isNotDefaultBaggage
                }.withIndex()
                .fold(emptyMap()) { map, nextTraveller ->
                    // index is used for group ids
                    map + nextTraveller.value.convertToHttpParametersOrEmpty().mapKeys {
                        // Indices count only travellers with non-default baggage. If the second of
                        // three travellers is skipped, the third gets id 1. A key repeated by a
                        // later traveller overwrites the earlier value.
                        it.key.replace("<id>", nextTraveller.index.toString())
                    }
                }
    }
}
