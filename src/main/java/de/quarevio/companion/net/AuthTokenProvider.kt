/*
 * Holds one process-wide token; provideAuthToken throws unless initAuthTokenProvider ran first.
 */
package de.quarevio.companion.net

object AuthTokenProvider {

    private lateinit var authToken: String

    fun initAuthTokenProvider(authToken: String) {
        this.authToken = authToken
    }

    fun provideAuthToken(): String {
        return authToken
    }
}
