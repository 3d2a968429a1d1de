package de.jalnora.commons.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import de.quarevio.core.utils.connectivity.ConnectivityStateProvider;
import de.jalnora.commons.events.ConnectionStateChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * This class is responsible for informing
 * EventBus when a connection change occurs
 * <br />
 * Every time a connection change occurs this manager will send an event notifier ({@link ConnectionStateChangeEvent}). The receivers
 * of this event will handle accordingly.
 */
@SuppressWarnings("UnusedDeclaration")
public class ConnectionManager {

    private BroadcastReceiver networkStateReceiver = null;

    private final EventBus eventBus = EventBus.getDefault();

    private boolean wasConnected = false;

    ConnectivityManager connectivityManager;

    Context context;

    /**
     * Uses context, so context must be assigned before this call.
     */
    protected void registerForConnectionChange() {
        // Without this guard a second call would add another receiver, and every connectivity
        // change would be posted twice.
        if (networkStateReceiver != null) {
            //already registered
            return;
        }

        networkStateReceiver = new NetworkStateReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(networkStateReceiver, filter);
    }

    public boolean isConnected() {
        return ConnectivityStateProvider.getProvider(context).isConnected();
    }

    /**
     * Listens to changes in the network state: disconnected, connected.
     * <br />
     * Fires {@link ConnectionStateChangeEvent} with the corresponding connection status information.
     */
    private class NetworkStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // wasConnected belongs to the outer instance, which this inner class updates.
            final boolean connected = isConnected();
            eventBus.post(new ConnectionStateChangeEvent(connected));
            wasConnected = connected;
        }
    }
}
