package de.quarevio.aidu.net.interceptors.cookies

import de.quarevio.aidu.net.models.sessionid.AiduSessionIdProvider
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Set all known cookies to every call.
 */
object SetCookiesInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        // A non-empty session id overwrites any AIDU cookie the server set earlier. An empty one
        // leaves the stored value unchanged.
        val sessionId = AiduSessionIdProvider.sessionId

        // Add AIDU-session if available
        if (sessionId.isNotEmpty()) {
            CookieStore.storedCookies[KEY_SESSION_ID] = sessionId
        }

        val response = chain.proceed(chain.request().newBuilder()
                .withCookies(CookieStore.storedCookies)
                .build())

        // Add cookies to store
        val cookies = response.headers(SET_COOKIE_HEADER)
        CookieStore.storedCookies.putAll(cookies.parse())

        return response
    }

    private fun Request.Builder.withCookies(cookies: Map<String, String>) = this.apply {
        val elements = cookies.map { "${it.key}$COOKIE_KEY_VALUE_DELIMITER${it.value}" }
        val cookieString = elements.joinToString(separator = "; ")

        // With nothing stored, the request keeps its own Cookie header. Otherwise that header is
        // replaced.
        if (cookieString.isNotBlank()) {
            removeHeader(COOKIE_HEADER)
            addHeader(COOKIE_HEADER, cookieString)
        }
    }

    /**
     * Cookies with an empty name or value are dropped, so an empty value never clears a stored
     * cookie.
     */
    private fun List<String>.parse() = asSequence()
            .map { cookie -> cookie.stripMetaData() }
            .filter { (key, value) -> key.isNotEmpty() && value.isNotEmpty() }
            .toMap()

    internal fun String.stripMetaData(): Pair<String, String> {
        // Only the text before the first ';' counts, and it is cut at the first '=': "a=b=c; Path=/"
        // gives "a" to "b=c".
        val keyValuePair = split(COOKIE_ELEMENT_DELIMITER).first().split(COOKIE_KEY_VALUE_DELIMITER, limit = 2)
        return if (keyValuePair.size < COOKIE_KEY_VALUE_SIZE) "" to "" else keyValuePair[0] to keyValuePair[1]
    }
}
