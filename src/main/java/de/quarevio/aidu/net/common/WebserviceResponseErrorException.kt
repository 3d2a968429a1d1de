/*
 * Throwable that carries web service errors and reports the first error's code, message and
 * relation.
 */
package de.quarevio.aidu.net.common

class WebserviceResponseErrorException(val errors: List<WebServiceResponseError>) : Throwable() {

    /**
     * Reading index 0 means construction throws on an empty error list.
     */
    val code = errors[0].code
    val text = errors[0].message
    val related = errors[0].relate

    override val message: String
        get() = "AiduWebserviceResponseErrorException: code -> $code, message -> $text, related -> $related"
}
