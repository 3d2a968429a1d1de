/*
 * OkHttp interceptor that sets one fixed header on every outgoing request.
 */
package de.quarevio.companion.net.interceptors

import okhttp3.Interceptor
import okhttp3.Response

abstract class HeaderInterceptor(private val header: Pair<String, String>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        // header() replaces any existing values under that name.
        return chain.proceed(chain.request().newBuilder().header(header.first, header.second).build())
    }
}
