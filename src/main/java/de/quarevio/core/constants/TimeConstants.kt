/*
 * Holds the booking relevance confirmation interval as a Long constant.
 */
package de.quarevio.core.constants

const val BOOKING_RELEVANCE_CONFIRMATION_INTERVAL: Long = 60
