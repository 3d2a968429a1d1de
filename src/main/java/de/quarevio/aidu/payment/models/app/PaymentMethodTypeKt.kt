/*
 * Maps a backend value string to its PaymentMethodType by exact, case-sensitive comparison with
 * each object's value. Any unmatched string, including "any", throws
 * UnknownPaymentMethodTypeException.
 */
@file:JvmName("PaymentMethodTypeKt")

package de.quarevio.aidu.payment.models.app

fun String.toPaymentMethodType(): PaymentMethodType = when {
    this == PaymentMethodType.Transfer.value ->
        PaymentMethodType.Transfer
    this == PaymentMethodType.CreditCard.value ->
        PaymentMethodType.CreditCard
    this == PaymentMethodType.Sepa.value ->
        PaymentMethodType.Sepa
    this == PaymentMethodType.PayPal.value ->
        PaymentMethodType.PayPal
    this == PaymentMethodType.InstantBankTransfer.value ->
        PaymentMethodType.InstantBankTransfer
    else ->
        throw UnknownPaymentMethodTypeException(this)
}
