/*
 * Pairs a numeric price value with a hint string.
 */
package de.quarevio.aidu.booking.models.app

data class Price(val hint: String, val value: Double)
