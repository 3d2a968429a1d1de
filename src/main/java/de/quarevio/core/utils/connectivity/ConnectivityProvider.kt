/*
 * Reports a connection whenever the active network yields any capabilities object, without
 * checking which capabilities.
 */
package de.quarevio.core.utils.connectivity

import android.net.ConnectivityManager

class ConnectivityProvider(private val connectivityManager: ConnectivityManager) : ConnectivityStateProvider {

    override fun isConnected(): Boolean =
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) != null
}
