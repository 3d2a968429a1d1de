package de.jalnora.aidu.offers.ui.events;

import android.content.Intent;

import lombok.Data;

/**
 * event that indicates that the user chose an offer to book and to start the booking process.
 *
 */
@Data
public class StartBookingEvent {

    private Intent intent;

    public StartBookingEvent(Intent intent) {
        this.intent = intent;
    }

}
