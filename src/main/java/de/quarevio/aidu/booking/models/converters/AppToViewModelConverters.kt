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
                icon = pictureUrl,
                text1 = text1,
                text2 = text2,
                text3 = text3,
                text4 = text4)

/**
 * steps must hold at least five entries, or indexing throws; entries past the fifth are ignored.
 */
fun ReservationInfo.toViewModel(showAgentAdb: (View) -> Unit,
                                showOrganizerAdb: (View) -> Unit) =
        ReservationInfoViewModel(
                step1 = steps[0].toViewModel(),
                step2 = steps[1].toViewModel(),
                step3 = steps[2].toViewModel(),
                step4 = steps[3].toViewModel(),
                step5 = steps[4].toViewModel(),
                onShowAgentAdbClickListener = showAgentAdb,
                onShowOrganizerAdbClickListener = showOrganizerAdb)

fun Reservation.toViewModel(defaultValue: Boolean,
                            onReservationStatusChanged:
                            (isReservationSelected: Boolean) -> Unit,
                            onShowReservationInfo:
                            (v: View, infoUrl: String) -> Unit) =
        ReservationViewModel(
                displayReservationSection = (type != ReservationType.NoReservationSelected).toVisibility(),
                reservationSectionTitle = texts.title,
                reservationOptionIcon = type.drawableResId,
                reservationSwitchTitle = appResources().getString(
                        R.string.reservation_switch_text, type.labelResId()),
                reservationSwitchChecked = DataClassObservableField(defaultValue),
                reservationTextIntro = texts.paragraph1,
                reservationTextContent = texts.paragraph2,
                infoTextLinkSpanTitle = R.string.reservation_steps_clickable_span(),
                reservationInfoUrl = type.typeString,
                onReservationStatusChanged = onReservationStatusChanged,
                onShowReservationInfo = onShowReservationInfo)

fun Bill.toViewModel(): BillingViewModel {
    val aboveTotal = itemsAboveTotal.map { (name, amount) -> PriceItemViewModel(name = name, value = amount.printWith(paymentInfo)) }
    val total = sumTotal().printWith(paymentInfo)
    val belowTotal = itemsBelowTotal.map { (name, amount) ->
        // the booking insurance item gets an extra hint text
        if (name == "CleverHoliday") {
            PriceItemViewModel(getString(R.string.including_booking_insurance), name, amount.printWith(paymentInfo))
        } else {
            PriceItemViewModel(name = name, value = amount.printWith(paymentInfo))
        }
    }
    // With a deposit, the text shows the upfront amount, the later amount and the due date.
    // Otherwise it shows only the total.
    val paymentDescription =
            if (paymentInfo.depositIsPossible) {
                appResources().getString(R.string.due_partly, payableUpfront().printWith(paymentInfo),
                        payableLater().printWith(paymentInfo),
                        paymentInfo.dueDate.formatToDateWithNumeralPattern())
            } else {
                appResources().getString(R.string.due_complete, sumTotal().printWith(paymentInfo))
            }

    return BillingViewModel(
            aboveTotal = aboveTotal,
            total = total,
            belowTotal = belowTotal,
            paymentDescription = paymentDescription,
            creditVoucherValueText = creditVoucherValueText)
}

fun Traveller.toViewModel(context: Context,
                          returnDate: ZonedDateTime,
                          savedTravellers: List<Traveller>,
                          index: Int,
                          tagIndex: Int): TravellerFormViewModel {
    return TravellerFormViewModel(context = context,
                                  travellerNumber = index + 1,
                                  tagIndex = tagIndex,
                                  traveller = this,
                                  returnDate = returnDate).apply {
        // Saved travellers are set after construction rather than passed to the constructor.
        setSavedTravellers(savedTravellers)
    }
}

fun OrganizerSpecialInformation.toViewModel(textIconResId: Int) =
        OrganizerSpecialInformationItemViewModel(
                text = text,
                hint = hint,
                type = type,
                iconRes = textIconResId
        )
