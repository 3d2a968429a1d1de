package de.jalnora.aidu.webservice.exceptions;

/**
 * Indicates that the webservice did not provide a response.
 */
public class NoResponseException extends WebServiceException {

}
