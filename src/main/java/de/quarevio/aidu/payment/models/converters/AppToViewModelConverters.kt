/*
 * Converts app payment options into view models, either wrapped whole or as radio-button entries
 * whose id comes from the option type and whose tag is the type itself.
 */
package de.quarevio.aidu.payment.models.converters

import de.quarevio.aidu.customviews.radiogroup.RadioButtonViewModel
import de.quarevio.aidu.payment.models.app.PaymentOption
import de.quarevio.aidu.payment.models.app.createFullLabel
import de.quarevio.aidu.payment.viewmodels.PaymentOptionViewModel

fun List<PaymentOption>.toViewModel(): List<PaymentOptionViewModel> =
    map(PaymentOption::toViewModel)

fun PaymentOption.toViewModel() = PaymentOptionViewModel(this)

fun PaymentOption.toRadioButtonViewModel(withPaymentExtraInfo: Boolean = true) =
    RadioButtonViewModel(
        id = type.id,
        label = createFullLabel(withPaymentExtraInfo = withPaymentExtraInfo).toString(),
        tag = type
    )

/**
 * Options that carry card types get a label without the extra payment info, while options with an
 * empty card list keep it.
 */
fun List<PaymentOption>.toRadioButtonViewModel() =
    map { it.toRadioButtonViewModel(withPaymentExtraInfo = it.creditCardTypes.isEmpty()) }
