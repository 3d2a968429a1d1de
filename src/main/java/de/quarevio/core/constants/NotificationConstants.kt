/*
 * Holds the shared NOTIFICATION key string.
 */
package de.quarevio.core.constants

const val NOTIFICATION_KEY = "NOTIFICATION"
