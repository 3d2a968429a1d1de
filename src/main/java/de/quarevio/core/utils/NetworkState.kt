/*
 * A closed set of connectivity states, so a when over them needs no else branch.
 */
package de.quarevio.core.utils

sealed class NetworkState {
    object Online : NetworkState()
    object Offline : NetworkState()
}
