/*
 * A plain holder that pairs a RatingOverview with a Hotel in public fields, with no logic.
 */
package de.jalnora.aidu.debug.debugdata;

import de.jalnora.aidu.hoteldetails.model.RatingOverview;
import de.jalnora.aidu.hotels.model.Hotel;

public class ReviewsActivityDebugData {
    public RatingOverview ratingOverview;
    public Hotel hotel;
}
