/*
 * Groups a booking, a reservation, a booking result, a list of countries, reservation info and two
 * strings into one plain holder. The fields are public and mutable, and the class has no logic.
 * Each field stays null until it is assigned.
 */
package de.jalnora.aidu.debug.debugdata;

import de.quarevio.aidu.booking.models.app.BookingResult;
import de.quarevio.aidu.booking.models.app.Country;
import de.quarevio.aidu.booking.models.app.Reservation;
import de.quarevio.aidu.booking.models.app.ReservationInfo;
import de.jalnora.aidu.login.model.Booking;

import java.util.ArrayList;

public class PaymentActivityDebugData {
    public Booking booking;
    public Reservation bookingReservation;
    public BookingResult bookingResult;
    public ArrayList<Country> countries;
    public ReservationInfo reservationInfo;
    public String operatorTermsUrl;
    public String brokerHtml;
}
