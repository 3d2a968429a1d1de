package de.jalnora.aidu.versioncontrol.events;

/**
 * Posted when the app version check is over, whatever its outcome.
 */
public class CheckAppVersionFinishedEvent {
}
