/*
 * Decides which transfer section the booking screen shows and builds its list items.
 * createTransferListItems picks one case from the availability flags. It records in
 * BookingSession.TransfersData.transferIsShown whether a transfer section is visible, then hands
 * off to a builder that assembles content, header and advantage rows. Every builder receives the
 * same radio group click callback, so the caller gets selections from whichever case is shown. The
 * first matching when branch wins, so the branch order sets the priority.
 */
package de.quarevio.aidu.booking.ui.presenter.converter

import android.widget.RadioGroup
import de.quarevio.aidu.booking.BookingSession
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.models.app.IbeInformation
import de.quarevio.aidu.booking.models.app.IbeTransfer
import de.quarevio.aidu.booking.models.app.UltTransfer
import de.quarevio.aidu.booking.models.app.isHotelOrPrivateTransfer
import de.quarevio.aidu.booking.viewmodels.TransferNotAvailableViewModel
import de.quarevio.aidu.booking.viewmodels.TransferOptionHeader
import de.quarevio.aidu.booking.viewmodels.TransferOptionIbeViewModel
import de.quarevio.aidu.booking.viewmodels.TransferOptionsViewModel
import de.quarevio.aidu.customviews.radiogroupselectionview.YesNoRadioGroupViewModel
import de.quarevio.core.utils.invoke
import de.quarevio.list.adapter.ListItem
import java.util.Locale

/**
 * Branches are checked top to bottom. When neither kind of transfer is available, the unavailable
 * notice wins even over own arrival, and the ULT branch comes before both IBE branches. Example:
 * with isTransferAvailable false, isIbeTransferAvailable true and a transfer that is neither hotel
 * nor private, control falls through to else, which returns an empty list and sets transferIsShown
 * to false.
 */
fun createTransferListItems(
        isOwnArrival: Boolean,
        onTransferOptionClick: (radioGroup: RadioGroup, checkedId: Int) -> Unit,
        ultTransfer: UltTransfer?,
        ibeTransfer: IbeTransfer?,
        isIbeTransferAvailable: Boolean,
        isTransferAvailable: Boolean,
        isUltTransferAvailable: Boolean,
        pricePerPerson: Double
): List<ListItem> = when {
    // SHOW MESSAGE THAT THERE IS NO TRANSFER AVAILABLE
    !isTransferAvailable && !isIbeTransferAvailable -> {
        BookingSession.TransfersData.transferIsShown = false
        createTransferNotAvailableListItems(onTransferOptionClick)
    }
    // DO NOT SHOW TRANSFER IF OWN ARRIVAL WAS SELECTED
    isOwnArrival -> {
        BookingSession.TransfersData.transferIsShown = false
        emptyList()
    }
    // SHOW ULT TRANSFER INFO
    isUltTransferAvailable -> {
        BookingSession.TransfersData.transferIsShown = true
        // Requires ultTransfer to be non-null whenever isUltTransferAvailable is true; otherwise
        // the !! throws a NullPointerException.
        createUltTransferListItems(ultTransfer!!.description, onTransferOptionClick)
    }
    // SHOW TRANSFER ONLY COMES FROM IBE
    (!isTransferAvailable && isIbeTransferAvailable) && ibeTransfer!!.isHotelOrPrivateTransfer -> {
        BookingSession.TransfersData.transferIsShown = true
        // Passing true gives the content row standard options with no radio button selected at the
        // start.
        createIbeTransferListItems(
                R.string.option_yes.invoke(),
                R.string.option_no.invoke(),
                ibeTransfer.label,
                ibeTransfer.description,
                ibeTransfer.information,
                onTransferOptionClick,
                true
        )
    }
    // SHOW EVERY TRANSFER OFFERED
    isTransferAvailable && isIbeTransferAvailable -> {
        BookingSession.TransfersData.transferIsShown = true
        // Here the yes label is the private taxi text formatted with pricePerPerson in the device
        // locale and the no label is the shuttle option, while false preselects the no option.
        createIbeTransferListItems(
                String.format(Locale.getDefault(), R.string.option_private_taxi.invoke(), pricePerPerson),
                R.string.option_shuttle_transfer.invoke(),
                ibeTransfer!!.label,
                ibeTransfer.description,
                ibeTransfer.information,
                onTransferOptionClick,
                false
        )
    }
    // DO NOT SHOW TRANSFER
    else -> {
        BookingSession.TransfersData.transferIsShown = false
        emptyList()
    }
}

/**
 * Builds a header row that shows the given text in the supplied layout.
 */
private fun createTransferOptionHeader(position: Int, layoutId: Int, header: String) = ListItem(
        index = position,
        viewResId = layoutId,
        viewModel = TransferOptionHeader(header)
)

/**
 * Wraps a yes/no radio group and its texts in one content row. selectedAnswer defaults to -1 and
 * becomes the group's initial selection, while callers may pass a radio button id instead.
 */
private fun createTransferOptionContentItem(
        position: Int,
        header: String,
        yesLabel: String,
        noLabel: String,
        description: String,
        isTransferAvailable: Boolean,
        transferOptionOnClick: (radioGroup: RadioGroup, checkedId: Int) -> Unit,
        selectedAnswer: Int = -1
) = ListItem(
        index = position,
        viewResId = R.layout.item_transfer_option_content,
        viewModel = TransferOptionsViewModel(
                header = header,
                description = description,
                isStandardOptions = isTransferAvailable,
                transferSelectionRadioGroup = YesNoRadioGroupViewModel(
                        yesOptionLabel = yesLabel,
                        noOptionLabel = noLabel,
                        initialSelection = selectedAnswer,
                        onClick = transferOptionOnClick
                )
        )
)

/**
 * Indices continue from startingAt so these rows follow the items placed before them: startingAt 2
 * with three texts gives 2, 3 and 4.
 */
private fun List<String>.toTransferOptionsAdvantagesListItems(startingAt: Int) = mapIndexed { index, text ->
    ListItem(
            index = startingAt + index,
            viewResId = R.layout.item_transfer_options_advantages,
            viewModel = TransferOptionIbeViewModel(text)
    )
}

/**
 * Returns two rows: the transfer title with empty option labels and description, then at index 1 a
 * notice that no transfer exists at the location.
 */
private fun createTransferNotAvailableListItems(transferOptionOnClick: (radioGroup: RadioGroup, checkedId: Int) -> Unit) = listOf(
        createTransferOptionContentItem(
                position = 0,
                header = R.string.hotel_transfer_title.invoke(),
                yesLabel = "",
                noLabel = "",
                description = "",
                isTransferAvailable = true,
                transferOptionOnClick = transferOptionOnClick
        ),
        ListItem(
                index = 1,
                viewResId = R.layout.item_no_transfer_available,
                viewModel = TransferNotAvailableViewModel(summary = R.string.no_transfer_at_location.invoke())
        )
)

/**
 * Returns a single row with the generic transfer title, plain yes/no labels and the ULT
 * description.
 */
private fun createUltTransferListItems(
        description: String,
        transferOptionOnClick: (radioGroup: RadioGroup, checkedId: Int) -> Unit
) = listOf(
        createTransferOptionContentItem(
                position = 0,
                header = R.string.hotel_transfer_title.invoke(),
                yesLabel = R.string.option_yes.invoke(),
                noLabel = R.string.option_no.invoke(),
                description = description,
                isTransferAvailable = true,
                transferOptionOnClick = transferOptionOnClick
        )
)

private fun createIbeTransferListItems(
        yesLabel: String,
        noLabel: String,
        header: String,
        description: String,
        ibeInformation: IbeInformation,
        transferOptionOnClick: (radioGroup: RadioGroup, checkedId: Int) -> Unit,
        isTransferAvailable: Boolean
): List<ListItem> {
    val mainTransferOptionContentItem = createTransferOptionContentItem(
            position = 0,
            header = header,
            yesLabel = yesLabel,
            noLabel = noLabel,
            description = description,
            isTransferAvailable = isTransferAvailable,
            transferOptionOnClick = transferOptionOnClick,
            selectedAnswer = if (isTransferAvailable) -1 else R.id.yesNoRadioGroup_noOption
    )
    val transferOptionsAdvantages = ibeInformation.list

    // Without advantage texts only the content row is returned. With them, the heading sits at
    // index 1 and the advantages start at 2, so three advantages give five rows.
    return if (transferOptionsAdvantages.isNotEmpty()) {
        listOf(
                mainTransferOptionContentItem,
                createTransferOptionHeader(
                        position = 1,
                        layoutId = R.layout.item_transfer_options_advantages_header,
                        header = ibeInformation.heading
                )
        ) + transferOptionsAdvantages.toTransferOptionsAdvantagesListItems(startingAt = 2)
    } else listOf(mainTransferOptionContentItem)
}
