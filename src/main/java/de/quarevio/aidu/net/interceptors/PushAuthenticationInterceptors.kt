/*
 * Adds an HTTP Basic Authorization header, built from the given user name and password, to each
 * request before it continues down the chain.
 */
package de.quarevio.aidu.net.interceptors

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

class PushAuthenticationInterceptors(
        private val userName: String,
        private val password: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends, so an Authorization header already on the request stays alongside
        // this one.
        return chain.proceed(
                chain.request().newBuilder()
                        .addHeader("Authorization", Credentials.basic(username = userName, password = password))
                        .build()
        )
    }
}
