package de.jalnora.aidu.legal.events;

/**
 * Posted when a legal fragment should be removed. Happens in following cases:
 * <ol>
 * <li>in case another legal information page was opened.</li>
 * <li>in case fetching data from server failed.</li>
 * </ol>
 */
public class RemoveLegalFragmentEvent {
}
