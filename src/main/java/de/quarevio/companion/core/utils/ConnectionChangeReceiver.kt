/*
 * Turns connectivity broadcasts into ConnectionState values and hands them to
 * ConnectionEventBus.events() through a_. For CONNECTIVITY_ACTION it reads the active network
 * info. It reports Connected only when that network is connected or connecting.
 */
package de.quarevio.companion.core.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import de.quarevio.companion.core.extensions.connectivityManager

class ConnectionChangeReceiver : BroadcastReceiver() {

    companion object

    override fun onReceive(context: Context, intent: Intent) {

        // Any other action is ignored.
        when (intent.action) {
            android.net.ConnectivityManager.CONNECTIVITY_ACTION ->
                ConnectionEventBus.events().a_(getConnectionType(context))
        }
    }

    private fun getConnectionType(context: Context): ConnectionState =
            context.connectivityManager().activeNetworkInfo.let {
                when {
                    it?.isConnectedOrConnecting == true -> ConnectionState.Connected
                    else -> ConnectionState.Disconnected
                }
            }
}
