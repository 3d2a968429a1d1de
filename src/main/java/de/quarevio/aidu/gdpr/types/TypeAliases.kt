/*
 * Pairs a String key with its Boolean choice for storePreference.
 */
package de.quarevio.aidu.gdpr.types

typealias Preference = Pair<String, Boolean>
