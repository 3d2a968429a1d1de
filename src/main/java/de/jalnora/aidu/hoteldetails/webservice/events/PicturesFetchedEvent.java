package de.jalnora.aidu.hoteldetails.webservice.events;

import de.jalnora.aidu.pictures.model.Pictures;

import lombok.Value;

/**
 * Event posted when the pictures have been fetched.
 */
@Value
public class PicturesFetchedEvent {

    private Pictures pictures;

    public PicturesFetchedEvent(Pictures pictures) {
        this.pictures = pictures;
    }

}
