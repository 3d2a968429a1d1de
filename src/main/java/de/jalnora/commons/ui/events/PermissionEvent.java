package de.jalnora.commons.ui.events;

import lombok.Value;

/**
 * Message carrying a permission and whether it was granted.
 *
 */
@Value
public class PermissionEvent {
    String permission;
    boolean granted;
}
