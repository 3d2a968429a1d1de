/*
 * Holds the key and message sent as the request body of sendPsdMessage.
 */
package de.quarevio.aidu.payment.webservice

data class PsdMessagePayload(
    val key: String,
    val message: String
)
