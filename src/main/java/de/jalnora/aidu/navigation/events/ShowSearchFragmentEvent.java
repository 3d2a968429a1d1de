package de.jalnora.aidu.navigation.events;

/**
 * Triggers the SearchFragment to be shown.
 */
public class ShowSearchFragmentEvent
{
}
