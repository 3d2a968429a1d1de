/*
 * Sets the Content-Type header of every request to the given value.
 */
package de.quarevio.companion.net.interceptors

class ContentTypeInterceptor(contentType: String) : HeaderInterceptor(Pair("Content-Type", contentType))
