/*
 * Carries one connected flag, readable through the public field or the getter.
 */
package de.jalnora.commons.events;

public class ConnectionStateChangeEvent {
	public boolean isConnected;
	
	public ConnectionStateChangeEvent(boolean isConnected) {
		this.isConnected = isConnected;
	}
	
	public boolean isConnected() {
		return isConnected;
	}
}
