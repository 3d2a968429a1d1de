package de.jalnora.aidu.login.events;

/**
 * Triggered to show the main screen
 */
public class ShowMainScreenEvent {
}
