/*
 * Event carrying the list of guest reviews that was fetched, passed in through the constructor;
 * Lombok @Data generates its getter, setter, equals and toString.
 */
package de.jalnora.aidu.hoteldetails.reviews.events;

import de.jalnora.aidu.hoteldetails.reviews.model.GuestReview;

import java.util.ArrayList;

import lombok.Data;

@Data
public class GuestReviewsFetchedEvent {

    ArrayList<GuestReview> reviews;

    public GuestReviewsFetchedEvent(ArrayList<GuestReview> reviews) {
        this.reviews = reviews;
    }
}
