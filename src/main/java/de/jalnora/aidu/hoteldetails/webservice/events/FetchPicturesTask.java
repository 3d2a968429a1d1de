package de.jalnora.aidu.hoteldetails.webservice.events;

import de.jalnora.aidu.pictures.model.PictureSize;

import lombok.Value;

/**
 * Tag-class for task to fetch the pictures of a hotel
 */
@Value
public class FetchPicturesTask {

    private int hotelId;
    private PictureSize pictureSize = PictureSize.PX_1024_768;

    /**
     * Only the hotel id can be chosen, because pictureSize is fixed at its declaration.
     */
    public FetchPicturesTask(int hotelId) {
        this.hotelId = hotelId;
    }

}
