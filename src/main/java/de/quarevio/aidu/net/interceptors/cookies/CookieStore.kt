package de.quarevio.aidu.net.interceptors.cookies

/**
 * Store for cookies to use them in further requests.
 */
object CookieStore {
    /**
     * Shared by every request through SetCookiesInterceptor. Each name keeps only its latest
     * value.
     */
    var storedCookies = mutableMapOf<String, String>()
}
