/*
 * Event asking for the login screen and carrying a web service error; Lombok @Data generates its
 * getter, setter, equals and hashCode.
 */
package de.jalnora.aidu.login.events;

import de.jalnora.aidu.commons.model.WebServiceResponseError;

import lombok.Data;

@Data
public class ShowLoginEvent {

    private WebServiceResponseError webServiceResponseError;

    public ShowLoginEvent(WebServiceResponseError webServiceResponseError) {
        this.webServiceResponseError = webServiceResponseError;
    }

}
