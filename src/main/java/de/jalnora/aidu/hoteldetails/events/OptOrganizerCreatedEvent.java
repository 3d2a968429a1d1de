package de.jalnora.aidu.hoteldetails.events;

import de.jalnora.aidu.commons.model.NameValuePair;

import java.util.ArrayList;

import lombok.Value;

/**
 * Event carrying the created organizers for a hotel, checked and unchecked.
 */
@Value
public class OptOrganizerCreatedEvent {
    private ArrayList<NameValuePair> optOrganizer;
    private ArrayList<NameValuePair> optOrganizerUnchecked;
}
