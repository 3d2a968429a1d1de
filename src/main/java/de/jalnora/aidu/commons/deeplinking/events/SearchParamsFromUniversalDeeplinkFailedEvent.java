/*
 * Event holding the error message of a failed conversion; Lombok's @Data adds the accessor,
 * equals, hashCode and toString.
 */
package de.jalnora.aidu.commons.deeplinking.events;

import lombok.Data;

@Data
public class SearchParamsFromUniversalDeeplinkFailedEvent {
    private final String errorMessage;

    public SearchParamsFromUniversalDeeplinkFailedEvent(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
