package de.jalnora.aidu.webservice;

import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.aidu.webservice.exceptions.MalformedResponseException;
import de.jalnora.aidu.webservice.exceptions.NoResponseException;
import de.jalnora.aidu.webservice.exceptions.UnsuccessfulResponseException;

/**
 * A task with unwrapping of the response into an object. That means that the inner response object is returned as
 * the output type variable.
 * 
 * @param <T>
 *            The inner/return type variable
 */
public abstract class ResponseUnwrappingVoidInputTask<T>
    extends AiduWebServiceVoidInputTask<T>
{
    @Override
    protected T run() throws Exception {
        WebServiceResponseWrapper<T> response = getResponse();
        return unwrapResponse(response);
    }

    /**
     * Three failure cases are checked in this order: no wrapper, a wrapper reporting failure, and
     * a successful wrapper with no inner object. Each throws its own exception so callers can tell
     * them apart. Only a non-null inner object is returned.
     */
    private T unwrapResponse(WebServiceResponseWrapper<T> response) throws NoResponseException,
                    UnsuccessfulResponseException, MalformedResponseException {
        if (response == null) {
            throw new NoResponseException();
        } else if (!response.isSuccess()) {
            throw new UnsuccessfulResponseException(response);
        } else {
            T concreteResponse = response.getResponse();
            if (concreteResponse == null) {
                throw new MalformedResponseException();
            } else {
                return concreteResponse;
            }
        }
    }

    /**
     * May return null, which run reports as NoResponseException.
     */
    protected abstract WebServiceResponseWrapper<T> getResponse();
}
