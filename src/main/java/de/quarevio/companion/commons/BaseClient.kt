/*
 * Contract for clients that can cancel all pending requests and switch a mock mode on or off.
 */
package de.quarevio.companion.commons

interface BaseClient {
    fun cancelAllRequests()
    fun isMock(): Boolean
    fun setMock(mock: Boolean)
}
