/*
 * Callback for asynchronous link shortening: onSuccess receives the short URL, and onFailure
 * carries no reason.
 */
package de.jalnora.aidu.urlshortener

interface LinkShortenerListener {
    fun onSuccess(url: String)
    fun onFailure()
}
