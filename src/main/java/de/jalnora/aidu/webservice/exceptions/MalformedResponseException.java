package de.jalnora.aidu.webservice.exceptions;

/**
 * Indicates that the Response provided by the Webservice was not in the expected format.
 */
public class MalformedResponseException extends WebServiceException {

}
