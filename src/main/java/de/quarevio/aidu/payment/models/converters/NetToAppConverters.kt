/*
 * Maps network payment responses into app models. Each payment option becomes a PaymentMethod
 * whose nested card types are converted to CreditCard, and the resulting list is ordered by the
 * type's sortIndex. Price, payment info, payment params and bank data each get a direct toAppModel
 * conversion.
 */
package de.quarevio.aidu.payment.models.converters

import de.quarevio.aidu.payment.models.app.BankData
import de.quarevio.aidu.payment.models.app.CreditCard
import de.quarevio.aidu.payment.models.app.PaymentInfo
import de.quarevio.aidu.payment.models.app.PaymentMethod
import de.quarevio.aidu.payment.models.app.PaymentParams
import de.quarevio.aidu.payment.models.app.Price
import de.quarevio.aidu.payment.models.app.toCreditCardType
import de.quarevio.aidu.payment.models.app.toPaymentMethodType
import de.quarevio.aidu.payment.models.net.NetBankData
import de.quarevio.aidu.payment.models.net.NetPaymentInfo
import de.quarevio.aidu.payment.models.net.NetPaymentOption
import de.quarevio.aidu.payment.models.net.NetPaymentParams
import de.quarevio.aidu.payment.models.net.NetPrice
import de.quarevio.companion.commons.Currency
import de.quarevio.core.extensions.defaultDateTime

import org.threeten.bp.ZonedDateTime

fun NetPaymentOption.toCreditCard() = CreditCard(
    type = code.toCreditCardType(),
    name = name,
    price = price,
    priceChange = priceChange,
    information = information,
    imageUrl = image,
    imageResId = imageResId
)

/**
 * The nested cardTypes share the NetPaymentOption shape, so each is converted through
 * toCreditCard. An empty list gives a method with no credit cards.
 */
fun NetPaymentOption.toPaymentMethod() = PaymentMethod(
    type = code.toPaymentMethodType(),
    name = name,
    price = price,
    priceChange = priceChange,
    information = information,
    imageUrl = image,
    imageResId = imageResId,
    creditCardTypes = cardTypes.map { it.toCreditCard() }
)

/**
 * sortedBy is stable, so methods with equal sortIndex keep their network order.
 */
fun List<NetPaymentOption>.convertListOfNetPaymentOptionsToApp() =
    map { it.toPaymentMethod() }
        .sortedBy { it.type.sortIndex }

fun NetPrice.toAppModel() = Price(value, currency)

/**
 * The currency is always set to Euro, whatever the deposit data says.
 */
fun NetPaymentInfo.toAppModel(): PaymentInfo {
    return PaymentInfo(
        currencyCode = Currency.Euro.code,
        firstPartPercent = this.depositPercentage,
        // Falls back to the default date when finalDue can't be parsed
        dueDate = try {
            // Parsing expects the ISO zoned date-time format, so a string without a time or offset
            // fails and ends up in the catch.
            ZonedDateTime.parse(finalDue)
        } catch (ex: Exception) {
            defaultDateTime
        },
        firstPartDepositValue = this.deposit.value
    )
}

/**
 * The arguments are positional, so their order must match the PaymentParams constructor exactly.
 */
fun NetPaymentParams.toAppModel() =
    PaymentParams(
        authHash,
        upayProxyCookies,
        upGetParam,
        upBookingId,
        upBookType,
        upPaymentType,
        upPrice,
        upErvPrice,
        upExpiry,
        key,
        encoded
    )

fun NetBankData.toAppModel() =
    BankData(
        bankName = bankName,
        bic = bic
    )
