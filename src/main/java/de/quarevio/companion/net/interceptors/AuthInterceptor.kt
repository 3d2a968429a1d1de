/*
 * Adds a Bearer Authorization header; the token is read once per interceptor instance.
 */
package de.quarevio.companion.net.interceptors

import de.quarevio.companion.net.AuthTokenProvider

class AuthInterceptor : HeaderInterceptor(Pair("Authorization", "Bearer ${AuthTokenProvider.provideAuthToken()}"))
