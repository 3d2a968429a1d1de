/*
 * Reports connectivity from the active network info, treating connecting as connected and no
 * network as disconnected.
 */
package de.quarevio.core.utils.connectivity

import android.net.ConnectivityManager

class LegacyConnectivityProvider(private val connectivityManager: ConnectivityManager) : ConnectivityStateProvider {

    override fun isConnected(): Boolean = connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
}
