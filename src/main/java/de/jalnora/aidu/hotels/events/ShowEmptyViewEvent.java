/*
 * Value event holding one show flag, read through Lombok's generated isShow getter.
 */
package de.jalnora.aidu.hotels.events;

import lombok.AccessLevel;
import lombok.Setter;
import lombok.Value;

@Value
@Setter(AccessLevel.NONE)
public class ShowEmptyViewEvent {
    private boolean show;
}
