/*
 * Carries only a booking key as a single-field value type.
 */
package de.quarevio.aidu.payment.models.app

data class CronData(
    val bookingKey: String
)
