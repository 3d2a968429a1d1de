/*
 * Turns a short brand code back into its card type singleton; the annotation fixes the Java class
 * name.
 */
@file:JvmName("CreditCardTypeKt")

package de.quarevio.aidu.payment.models.app

/**
 * Matching is exact and case-sensitive: "VI" gives Visa, but "vi" throws
 * UnknownCreditCardTypeException.
 */
fun String.toCreditCardType(): CreditCardType = when(this) {
    CreditCardType.Visa.value -> CreditCardType.Visa
    CreditCardType.MasterCard.value -> CreditCardType.MasterCard
    CreditCardType.AmericanExpress.value -> CreditCardType.AmericanExpress
    CreditCardType.DinersClub.value -> CreditCardType.DinersClub
    else -> { throw UnknownCreditCardTypeException(this) }
}
