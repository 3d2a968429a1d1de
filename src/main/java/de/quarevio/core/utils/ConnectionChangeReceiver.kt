/*
 * Broadcast receiver that turns system connectivity broadcasts into NetworkState values and pushes
 * them into NetworkManager's shared subject, from which app code observes them.
 */
package de.quarevio.core.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import de.quarevio.core.extensions.connectivityManager

class ConnectionChangeReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Each call registers a new receiver instance on the given context with a filter for
         * CONNECTIVITY_ACTION.
         */
        fun register(context: Context) {
            context.registerReceiver(
                ConnectionChangeReceiver(),
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
            NetworkManager.networkStateObserver().onNext(
                getNetworkState(context)
            )
        }
    }

    /**
     * With no active network the NetworkInfo is null, which gives Offline. A network that is still
     * connecting already counts as Online.
     */
    private fun getNetworkState(context: Context): NetworkState =
        context.connectivityManager.activeNetworkInfo?.run {
            when {
                isConnectedOrConnecting -> NetworkState.Online
                else -> NetworkState.Offline
            }
        } ?: NetworkState.Offline
}
