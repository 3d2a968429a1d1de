package de.jalnora.aidu.navigation.events;

import lombok.Data;

/**
 * Class which represents an event that will be triggered
 * when the user has logged in successfully.
 */
@Data
public class UserLoggedInEvent {

    /**
     * The logged in user's email address
     */
    String userMailAddress;

    /**
     * The address is stored unchanged; it is neither validated nor normalised here.
     */
    public UserLoggedInEvent(String userMailAddress) {
        this.userMailAddress = userMailAddress;
    }
}
