/*
 * Top-level string constants for text-by-key lookups, including the flight change disclaimer key.
 */
package de.quarevio.aidu.net.models.textbykeys

const val TEXT_NOT_FOUND = ""

const val FLIGHT_CHANGE_DISCLAIMER_TEXT_KEY = "flight.change.disclaimer"
