/*
 * Describes one selectable credit card payment option that can be passed in a Parcel, taking its
 * display name and icon from its card type unless they are given.
 */
package de.quarevio.aidu.payment.models.app

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Defaults are worked out in parameter order, so nameForLabel copies the final name, even a custom
 * one, unless it is set itself.
 */
@Parcelize
data class CreditCard(
    override val type: CreditCardType,
    override val name: String = type.title,
    override val price: Double = 0.0,
    override val priceChange: Double = 0.0,
    override val information: String = "",
    override val imageUrl: String = "",
    override val imageResId: Int = type.icon,
    override val creditCardTypes: List<PaymentMethod> = emptyList(),
    override val nameForLabel: String = name
) : PaymentOption(), Parcelable
