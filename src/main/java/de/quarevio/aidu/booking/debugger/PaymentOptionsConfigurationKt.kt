package de.quarevio.aidu.booking.debugger

import de.quarevio.aidu.booking.models.app.BookingFormData
import de.quarevio.aidu.payment.models.app.PaymentOption

/**
 * Create the payment options configuration.
 *
 * @return the payment options configuration
 */
internal fun BookingFormData.createPaymentOptionConfiguration() = PaymentOptionsConfiguration(paymentOptions.getFlatPaymentOptions())

/**
 * The payment options list contains out several options, which are not shown in the ui
 * (f.e. grouped payment options for the credit cards). This function returns all nested options in a clean list.
 *
 * @return clean list of all payment options which should be shown in the ui.
 */
internal fun List<PaymentOption>.getFlatPaymentOptions(): MutableList<PaymentOption> {
    val flatOptions = mutableListOf<PaymentOption>()
    forEach {
        when {
            // An option without card types is kept as is. A group is replaced by its card types,
            // and the group itself is dropped.
            it.creditCardTypes.isEmpty() -> flatOptions.add(it)
            it.creditCardTypes.isNotEmpty() -> flatOptions.addAll(it.creditCardTypes)
        }

    }

    // Order follows the input, and an empty input gives an empty list.
    return flatOptions
}
