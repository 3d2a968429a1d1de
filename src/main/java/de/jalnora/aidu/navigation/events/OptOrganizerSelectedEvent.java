package de.jalnora.aidu.navigation.events;

import de.jalnora.aidu.commons.model.NameValuePair;
import de.jalnora.commons.ui.events.ItemSelectedEvent;

/**
 * Event to identify the selected NameValuePair.class if it comes 
 * from the Organizer menu.
 * 
 */
public class OptOrganizerSelectedEvent extends ItemSelectedEvent<NameValuePair>
{
}
