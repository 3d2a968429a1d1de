/*
 * Event whose single flag tells listeners whether to show the logout button.
 */
package de.jalnora.aidu.login.events;

import lombok.Data;

@Data
public class ShowLogOutMenuEvent {
    private boolean showLogoutButton;

    public ShowLogOutMenuEvent(boolean showLogoutButton) {
        this.showLogoutButton = showLogoutButton;
    }
}
