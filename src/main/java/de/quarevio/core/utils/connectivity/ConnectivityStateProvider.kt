/*
 * Hides how network connectivity is checked behind one isConnected call. On each call, getProvider
 * reads the running device's API level and wraps the context's ConnectivityManager in the matching
 * implementation.
 */
package de.quarevio.core.utils.connectivity

import android.content.Context
import android.os.Build
import de.quarevio.core.extensions.connectivityManager

interface ConnectivityStateProvider {

    fun isConnected(): Boolean

    companion object {
        /**
         * Network capabilities exist from Marshmallow on; older devices read the network info.
         */
        @JvmStatic
        fun getProvider(context: Context): ConnectivityStateProvider =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ConnectivityProvider(context.connectivityManager)
            } else {
                LegacyConnectivityProvider(context.connectivityManager)
            }
    }
}
