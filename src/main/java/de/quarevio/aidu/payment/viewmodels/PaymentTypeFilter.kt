/*
 * Sealed base pairing the available methods with the selectable ones.
 */
package de.quarevio.aidu.payment.viewmodels

import de.quarevio.aidu.payment.models.app.PaymentMethodType

sealed class PaymentTypeFilter(val availableMethods: Set<PaymentMethodType>, val selectionMethods: Set<PaymentMethodType>)
