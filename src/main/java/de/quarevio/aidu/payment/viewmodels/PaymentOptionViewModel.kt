/*
 * Wraps a PaymentOption for a radio group by copying its type and full label, and builds a styled
 * RadioButton from them on request.
 */
package de.quarevio.aidu.payment.viewmodels

import android.app.Activity
import android.text.Spannable
import android.widget.RadioButton

import de.quarevio.aidu.booking.R
import de.quarevio.aidu.payment.models.app.PaymentOption
import de.quarevio.aidu.payment.models.app.PaymentOptionType
import de.quarevio.aidu.payment.models.app.createFullLabel
import de.quarevio.core.interfaces.RadioButtonConvertable
import de.quarevio.core.utils.getDrawable

data class PaymentOptionViewModel(
    val paymentOption: PaymentOption,
    val onMethodSelected: (paymentOptionType: PaymentOptionType) -> Unit = {}
) : RadioButtonConvertable {

    var type: PaymentOptionType = paymentOption.type

    var label: Spannable = paymentOption.createFullLabel()

    // The index becomes the view id and the option type becomes the tag, so a checked button can
    // be mapped back to its PaymentOptionType.
    override fun createRadioButton(index: Int, context: Activity): RadioButton = RadioButton(context).apply {
        id = index
        tag = type
        setButtonDrawable(getDrawable(R.drawable.aidu_btn_radio_holo_light))
        text = label
    }
}
