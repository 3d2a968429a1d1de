/*
 * Holds a character encoding name and the base URI of the Android asset folder, which keeps its
 * trailing slash.
 */
package de.quarevio.core.constants

const val ENCODING = "UTF-8"
const val ANDROID_ASSET_URI = "file:///android_asset/"
