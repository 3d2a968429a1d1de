package de.jalnora.aidu.webservice.exceptions;

import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;

/**
 * Indicates that the Webservice was not able to provide a response.
 */
public class UnsuccessfulResponseException extends WebServiceException {

    /**
     * @param wrapper The unsuccessful response wrapper, which issued this exception containing at least one error.
     */
    public UnsuccessfulResponseException(WebServiceResponseWrapper wrapper) {
        // Only the formatted error text is kept; the wrapper itself is not stored.
        super(WebServiceErrorFormatter.printWebServiceErrors(wrapper));
    }

}
