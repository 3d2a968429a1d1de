/*
 * Formats an amount as currency, using only the payment info's currency.
 */
package de.quarevio.aidu.booking.models.app

import de.quarevio.aidu.payment.models.app.PaymentInfo
import de.quarevio.core.extensions.printAsCurrency

fun Double.printWith(info: PaymentInfo) = printAsCurrency(info.currency)
