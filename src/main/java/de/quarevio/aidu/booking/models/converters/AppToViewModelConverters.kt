/*
 * Turns app models for reservations, reservation info pages, bills, travellers and organizer
 * notices into the view models their screens bind to. Most converters copy fields one to one. Some
 * also resolve string resources through appResources and getString, or pass through the click and
 * switch callbacks the caller provides. The bill converter does the most work: it formats every
 * amount with the bill's payment info, chooses one of two due-date texts and gives one named item
 * an extra hint.
 */
package de.quarevio.aidu.booking.models.converters

import android.content.Context
import android.view.View
import de.quarevio.aidu.booking.R
import de.quarevio.aidu.booking.models.app.Bill
import de.quarevio.aidu.booking.models.app.OrganizerSpecialInformation
import de.quarevio.aidu.booking.models.app.Reservation
import de.quarevio.aidu.booking.models.app.ReservationInfo
import de.quarevio.aidu.booking.models.app.ReservationStep
import de.quarevio.aidu.booking.models.app.ReservationType
import de.quarevio.aidu.booking.models.app.Traveller
import de.quarevio.aidu.booking.models.app.printWith
import de.quarevio.aidu.booking.viewmodels.BillingViewModel
import de.quarevio.aidu.booking.viewmodels.OrganizerSpecialInformationItemViewModel
import de.quarevio.aidu.booking.viewmodels.PriceItemViewModel
import de.quarevio.aidu.booking.viewmodels.ReservationInfoViewModel
import de.quarevio.aidu.booking.viewmodels.ReservationStepViewModel
import de.quarevio.aidu.booking.viewmodels.ReservationViewModel
import de.quarevio.aidu.booking.viewmodels.TravellerFormViewModel
import de.quarevio.core.databinding.DataClassObservableField
import de.quarevio.core.extensions.formatToDateWithNumeralPattern
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.utils.appResources
import de.quarevio.core.utils.getString
import de.quarevio.core.utils.invoke
import org.threeten.bp.ZonedDateTime

fun ReservationStep.toViewModel() =
        ReservationStepViewModel(
                title = title,
                imageUrl = pictureUrl,
                text1 = text1,
                text2 = text2,
                text3 = text3,
                text4 = text4)

/**
 * Needs at least five steps, since indices 0 to 4 are read directly and a shorter list throws
 * IndexOutOfBoundsException. Index 0 is the intro, 1 to 3 are the steps, and 4 holds the
 * conditions.
 */
fun ReservationInfo.toViewModel(showAgentAdb: (View) -> Unit,
                                showOrganizerAdb: (View) -> Unit) =
        ReservationInfoViewModel(
                intro = steps[0].toViewModel(),
                step1 = steps[1].toViewModel(),
                step2 = steps[2].toViewModel(),
                step3 = steps[3].toViewModel(),
                conditions = steps[4].toViewModel(),
                showAgentTerms = showAgentAdb,
                showOrganizerTerms = showOrganizerAdb)

fun Reservation.toViewModel(defaultValue: Boolean,
                            onReservationStatusChanged:
                            (isReservationSelected: Boolean) -> Unit,
                            onShowReservationInfo:
                            (v: View, infoUrl: String) -> Unit) =
        ReservationViewModel(
                visibility = (type != ReservationType.NoReservationSelected).toVisibility(),
                title = texts.title,
                icon = type.drawableResId,
                switchLabel = appResources().getString(
                        R.string.reservation_switch_text, type.labelResId()),
                switchValue = DataClassObservableField(defaultValue),
                text1 = texts.paragraph1,
                text2 = texts.paragraph2,
                showReservationInfoSpan = R.string.reservation_steps_clickable_span(),
                reservationType = type.typeString,
                onSwitchValueChanged = onReservationStatusChanged,
                clickableSpanAction = onShowReservationInfo)

fun Bill.toViewModel(): BillingViewModel {
    // Each item above the total keeps its name as the title, and its amount is formatted with this
    // bill's paymentInfo.
    val aboveTotal = itemsAboveTotal.map { (name, amount) -> PriceItemViewModel(title = name, price = amount.printWith(paymentInfo)) }
    val total = sumTotal().printWith(paymentInfo)
    val belowTotal = itemsBelowTotal.map { (name, amount) ->
        // the booking insurance item gets an extra hint text
        if (name == "CleverHoliday") {
            PriceItemViewModel(getString(R.string.including_booking_insurance), name, amount.printWith(paymentInfo))
        } else {
            PriceItemViewModel(title = name, price = amount.printWith(paymentInfo))
        }
    }
    // When a deposit is possible, the text shows the upfront amount, the later amount and the due
    // date. Otherwise it shows only the full total as due at once.
    val paymentDescription =
            if (paymentInfo.depositIsPossible) {
                appResources().getString(R.string.due_partly, payableUpfront().printWith(paymentInfo),
                        payableLater().printWith(paymentInfo),
                        paymentInfo.dueDate.formatToDateWithNumeralPattern())
            } else {
                appResources().getString(R.string.due_complete, sumTotal().printWith(paymentInfo))
            }

    return BillingViewModel(
            billingItems = aboveTotal,
            totalPrice = total,
            itemsBelowTotal = belowTotal,
            dueDateInfo = paymentDescription,
            creditVoucherText = creditVoucherValueText)
}

/**
 * The zero-based index becomes a one-based number for display, so index 0 is shown as traveller 1.
 */
fun Traveller.toViewModel(context: Context,
                          returnDate: ZonedDateTime,
                          savedTravellers: List<Traveller>,
                          index: Int,
                          tagIndex: Int): TravellerFormViewModel {
    return TravellerFormViewModel(context = context,
                                  travellerIndex = index + 1,
                                  travellerTagIndex = tagIndex,
                                  traveller = this,
                                  returnDate = returnDate).apply {
        // savedTravellers is assigned after the constructor runs, so the view model's init code
        // cannot see it yet.
        this.savedTravellers = savedTravellers
    }
}

/**
 * Copies the notice's text, hint and type, and adds the icon resource that the caller chose.
 */
fun OrganizerSpecialInformation.toViewModel(textIconResId: Int) =
        OrganizerSpecialInformationItemViewModel(
                text = text,
                hint = hint,
                type = type,
                textIconResId = textIconResId
        )
