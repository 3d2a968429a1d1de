/*
 * Reports a chosen Luggage with an int position; both are set once in the constructor and only
 * read afterwards.
 */
package de.jalnora.aidu.payment.events;

import de.jalnora.aidu.booking.model.Luggage;

public class LuggageSelectedEvent {

    private Luggage luggage;

    /**
     * Stored exactly as passed, without any range check.
     */
    private int position;

    public LuggageSelectedEvent(Luggage luggage, int position) {
        this.luggage = luggage;
        this.position = position;
    }

    public Luggage getLuggage() {
        return luggage;
    }

    public int getPosition() {
        return position;
    }
}
