/*
 * Empty marker event with no fields, so its type alone carries the signal.
 */
package de.jalnora.aidu.login.events;

public class ShowResetPasswordEvent {
}
