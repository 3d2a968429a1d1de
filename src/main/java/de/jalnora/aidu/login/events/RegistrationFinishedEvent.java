/*
 * Event holding an int resource id for a registration error message, with Lombok accessors.
 */
package de.jalnora.aidu.login.events;

import lombok.Data;

@Data
public class RegistrationFinishedEvent {

    private int errMsgResId;

    public RegistrationFinishedEvent(int errMsgResId) {
        this.errMsgResId = errMsgResId;
    }

}
