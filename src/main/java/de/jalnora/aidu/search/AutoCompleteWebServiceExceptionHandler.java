package de.jalnora.aidu.search;

import de.jalnora.aidu.webservice.AiduWebServiceExceptionHandler;

import org.springframework.web.client.HttpClientErrorException;

/**
 * AiduWebServiceExceptionHandler, bei dem allerdings HTTP 404 nicht als Fehler angesehen wird. Bei 404 wird keine
 * Fehlermeldung geliefert.
 */
class AutoCompleteWebServiceExceptionHandler extends AiduWebServiceExceptionHandler {

	@Override
	public int getMessage(Exception e) {
		e.printStackTrace();
		if (e instanceof HttpClientErrorException) {
			HttpClientErrorException httpException = (HttpClientErrorException) e;
			// A 404 is not treated as an error: 0 is returned in place of a message id. Other
			// client error codes use the parent mapping.
			if (httpException.getStatusCode().value() == 404) {
				return 0;
			} else {
				return super.getMessage(e);
			}
		} else {
			return super.getMessage(e);
		}
	}
}
