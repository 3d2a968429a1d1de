/*
 * Event holding one int, errMsgResId, set in the constructor; Lombok generates its getter, equals,
 * hashCode and toString from that field.
 */
package de.jalnora.aidu.topdestinations.events;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class TopDestinationsLoadFinishedEvent {

    int errMsgResId;

    public TopDestinationsLoadFinishedEvent(int errMsgResId) {
        this.errMsgResId = errMsgResId;
    }

}
