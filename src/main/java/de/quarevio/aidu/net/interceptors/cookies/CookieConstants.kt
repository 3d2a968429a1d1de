/*
 * Header names, delimiters and the session cookie key used when parsing and sending cookies.
 */
package de.quarevio.aidu.net.interceptors.cookies

const val SET_COOKIE_HEADER = "Set-Cookie"
const val COOKIE_HEADER = "Cookie"
const val KEY_VALUE_DELIMITER = "="
const val COOKIE_ELEMENT_DELIMITER = ";"
const val COOKIE_KEY_VALUE_SIZE = 2
const val KEY_SESSION_ID = "AIDU"
const val COOKIE_KEY_VALUE_DELIMITER = "="
