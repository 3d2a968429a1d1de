/*
 * Configures a PaymentTypeFilter like CreditCardDetailActive but without CreditCard, so Any and
 * three types are available and those three are selectable.
 */
package de.quarevio.aidu.payment.viewmodels

import de.quarevio.aidu.payment.models.app.PaymentMethodType

class CreditCardDetailPassive : PaymentTypeFilter(
    availableMethods = setOf(PaymentMethodType.Any, PaymentMethodType.Transfer, PaymentMethodType.PayPal,
        PaymentMethodType.InstantBankTransfer) ,
    selectionMethods = setOf(PaymentMethodType.Transfer, PaymentMethodType.PayPal,
        PaymentMethodType.InstantBankTransfer)
)
