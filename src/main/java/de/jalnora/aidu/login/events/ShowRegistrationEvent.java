package de.jalnora.aidu.login.events;

/**
 * Trigger to show the registration form
 */
public class ShowRegistrationEvent {
}
