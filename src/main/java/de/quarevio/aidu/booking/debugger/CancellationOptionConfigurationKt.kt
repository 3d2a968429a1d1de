/*
 * Copies each field of a CancellationOption one-to-one into a CancellationOptionConfiguration,
 * with no conversion or defaults.
 */
@file:JvmName("CancellationOptionConfigurationKt")

package de.quarevio.aidu.booking.debugger

import de.quarevio.aidu.booking.models.app.CancellationOption

/**
 * Named arguments keep the two Double fees from being swapped if the constructor's parameter order
 * changes.
 */
fun CancellationOption.createCancellationConfig() =
    CancellationOptionConfiguration(
        title = this.title,
        text = this.text,
        cancellationItems = this.cancellationItems,
        promoName = this.promoName,
        fee = this.fee,
        feeInEuro = this.feeInEuro,
        included = this.included
    )
