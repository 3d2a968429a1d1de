/*
 * Configures a PaymentTypeFilter that offers Any, Transfer, PayPal, InstantBankTransfer and
 * CreditCard, and allows all of them except Any as selections.
 */
package de.quarevio.aidu.payment.viewmodels

import de.quarevio.aidu.payment.models.app.PaymentMethodType

class CreditCardDetailActive : PaymentTypeFilter(
    availableMethods = setOf(PaymentMethodType.Any, PaymentMethodType.Transfer, PaymentMethodType.PayPal,
        PaymentMethodType.InstantBankTransfer, PaymentMethodType.CreditCard)
,
    selectionMethods = setOf(PaymentMethodType.Transfer, PaymentMethodType.PayPal,
        PaymentMethodType.InstantBankTransfer, PaymentMethodType.CreditCard)
)
