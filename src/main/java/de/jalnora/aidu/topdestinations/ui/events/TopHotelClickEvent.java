/*
 * Wraps one TopHotel as an event object, with a Lombok getter, equals, hashCode and toString.
 */
package de.jalnora.aidu.topdestinations.ui.events;

import de.jalnora.aidu.topdestinations.model.TopHotel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class TopHotelClickEvent {

    TopHotel topHotel;

    /**
     * Only this constructor sets the field, because no setter is generated.
     */
    public TopHotelClickEvent(TopHotel topHotel) {
        this.topHotel = topHotel;
    }
}
