/*
 * Builds the user-facing label for a payment option: nameForLabel in bold, followed by a
 * parenthesized note that gives either a fee or a free-of-charge text.
 */
@file:JvmName("PaymentOptionKt")

package de.quarevio.aidu.payment.models.app

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

import de.quarevio.aidu.booking.R
import de.quarevio.core.extensions.printAsCurrency
import de.quarevio.core.utils.appResources
import de.quarevio.core.utils.getString

/**
 * Branches are tried in order. With priceChange 1.5 and information "x", the result is "(<fee
 * text> - x)". A priceChange of zero or below counts as free of charge.
 */
fun PaymentOption.getPaymentFee() = when {
    priceChange > 0 && information.isNotEmpty() -> String.format(
            appResources().getString(R.string.payment_fee, priceChange.printAsCurrency())
    ) + " - " + information
    information.isNotEmpty() -> getString(R.string.payment_free_of_charge) + " - " + information
    priceChange > 0 -> String.format(
            appResources().getString(R.string.payment_fee, priceChange.printAsCurrency()))
    else -> getString(R.string.payment_free_of_charge)
}.let { "($it)" }

fun PaymentOption.createFullLabel(withPaymentExtraInfo: Boolean = true): Spannable {
    val paymentExtraInfo =
            if (withPaymentExtraInfo) getPaymentFee()
            else ""

    // When withPaymentExtraInfo is false, the label still ends with a trailing space.
    val label = "$nameForLabel $paymentExtraInfo"

    val spannable = SpannableString(label)
    // The bold span covers only the first nameForLabel.length characters, so the fee note stays
    // regular weight.
    spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            nameForLabel.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable;
}
