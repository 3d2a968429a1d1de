package de.quarevio.aidu.net.interceptors.cookies

import java.util.concurrent.ConcurrentHashMap

/**
 * Store for cookies to use them in further requests.
 */
object CookieStore {
    /**
     * Shared by every request through SetCookiesInterceptor. Each name keeps only its latest
     * value.
     */
    var storedCookies: MutableMap<String, String> = ConcurrentHashMap()
}
