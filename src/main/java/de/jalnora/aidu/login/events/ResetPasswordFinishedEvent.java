package de.jalnora.aidu.login.events;

/**
 * Event is raised to inform the UI that password was reset.
 */
public class ResetPasswordFinishedEvent {
}
