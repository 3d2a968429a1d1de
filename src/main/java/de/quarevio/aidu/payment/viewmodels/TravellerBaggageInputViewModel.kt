package de.quarevio.aidu.payment.viewmodels

import androidx.databinding.ObservableInt
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.models.app.Baggage
import de.quarevio.aidu.booking.models.app.addDefaultBaggage
import de.quarevio.aidu.booking.models.app.Traveller
import de.quarevio.aidu.booking.models.app.getTravellerFullName
import de.quarevio.aidu.customviews.hintspinner.HintSpinnerViewModel
import de.quarevio.core.utils.getColor
import de.quarevio.core.utils.getString

class TravellerBaggageInputViewModel(
    val index: Int,
    val traveller: Traveller,
    baggageList: List<Baggage>,
    onBaggageSelected: () -> Unit
) : ToHttpParametersConvertable {

    /**
     * selectedBaggage and the spinner both start at position 0 of this list. first() throws if the
     * list is empty.
     */
    private val baggageOptions = baggageList.addDefaultBaggage()
    val travellerName: String = traveller.getTravellerFullName()
    /**
     * Must stay in step with selectedItemPosition 0 until the spinner callback reports a
     * selection.
     */
    var selectedBaggage: Baggage = baggageOptions.first()
    val baggageSelectionSpinnerViewModel =
        HintSpinnerViewModel(
            hint = getString(R.string.traveller_luggage_selection_hint),
            entries = baggageOptions.map { it.title },
            preselectedItemIndex = ObservableInt(0),
            values = baggageOptions,
            textColor = getColor(R.color.primary),
            onSelectedValueChange = { baggage ->
                selectedBaggage = baggage as Baggage
                onBaggageSelected()
            }
        )


    /**
     * This method allows the view model to flag itself to return empty parameters aka a map of empty size.
     * Most implementations will return 'false' as these would define parameters to be sent to the backend.
     *
     * A call to [convertToHttpParametersOrEmpty] allows for a flag to return an empty map of parameters in case no
     * parameters should be included in the request.
     */
    override val shouldReturnEmptyParameters: Boolean = false

    /**
     * This method is only being called by [ToHttpParametersConvertable.convertToHttpParametersOrEmpty]
     * and requires above logic to determine whether its return value should be blocked or not.
     */
    override fun convertToHttpParameters(): Map<String, String> = mapOf(
        "specialServices[<id>][passengerName]" to travellerName,
        "specialServices[<id>][paxId]" to createPaxId(),
        "specialServices[<id>][ssrType]" to selectedBaggage.ssrType,
        "specialServices[<id>][title]" to selectedBaggage.title,
        "specialServices[<id>][price]" to selectedBaggage.price.value.toString(),
        "specialServices[<id>][quantity]" to "1"
    )

    private fun createPaxId(): String {
        // The type depends only on isChild, and the index is this traveller's position. For
        // example, a child at index 2 gives "[CHD][2]" and an adult at index 0 gives "[ADT][0]".
        return "[${if(traveller.isChild) "CHD" else "ADT"}][$index]"
    }

}
