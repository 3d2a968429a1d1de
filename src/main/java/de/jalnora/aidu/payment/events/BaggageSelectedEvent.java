/*
 * Pairs a traveller with the baggage picked for them in one event object; the constructor sets
 * both fields, no setters exist, and nulls are not checked.
 */
package de.jalnora.aidu.payment.events;

import de.quarevio.aidu.booking.models.app.Baggage;
import de.quarevio.aidu.booking.models.app.Traveller;

public class BaggageSelectedEvent {

    private Traveller traveller;
    private Baggage baggage;

    public BaggageSelectedEvent(Traveller traveller, Baggage baggage) {
        this.traveller = traveller;
        this.baggage = baggage;
    }

    public Traveller getTraveller() {
        return traveller;
    }

    public Baggage getBaggage() {
        return baggage;
    }
}
