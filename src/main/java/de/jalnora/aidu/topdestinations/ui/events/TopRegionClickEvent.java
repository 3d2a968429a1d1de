/*
 * Wraps one TopRegion as an event object, with a Lombok getter, equals, hashCode and toString.
 */
package de.jalnora.aidu.topdestinations.ui.events;

import de.jalnora.aidu.topdestinations.model.TopRegion;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class TopRegionClickEvent {

    TopRegion topRegion;

    /**
     * Only this constructor sets the field, because no setter is generated.
     */
    public TopRegionClickEvent(TopRegion topRegion) {
        this.topRegion = topRegion;
    }

}
