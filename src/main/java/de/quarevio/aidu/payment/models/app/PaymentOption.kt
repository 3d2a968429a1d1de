/*
 * Defines the common shape of a selectable payment entry, which PaymentMethod implements and the
 * label helpers in PaymentOptionKt read.
 */
package de.quarevio.aidu.payment.models.app

abstract class PaymentOption {

    abstract val type: PaymentOptionType
    abstract val name: String
    abstract val price: Double
    abstract val priceChange: Double
    abstract val information: String
    abstract val imageUrl: String
    abstract val imageResId: Int
    abstract val creditCardTypes: List<PaymentOption>
    abstract val nameForLabel: String

}
