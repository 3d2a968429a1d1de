package de.jalnora.aidu.webservice.exceptions;

/**
 * Indicates that something went wrong in the process of fetching or interpreting the response of the webservice API.
 */
public class WebServiceException extends Exception {

    /**
     * Used by subclasses such as MalformedResponseException that carry no message.
     */
    public WebServiceException() {
        super();
    }

    public WebServiceException(String s) {
        super(s);
    }

}
