/*
 * Fetches a session id through the client; the inherited unwrapping turns a missing, unsuccessful
 * or empty response into an exception.
 */
package de.jalnora.aidu.webservice;

import de.jalnora.aidu.commons.model.SessionIdWrapper;
import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;

public class SessionIdTask
    extends ResponseUnwrappingVoidInputTask<SessionIdWrapper>
{

    protected AiduClientWrapper aiduClient;

    @Override
    public void start() {
        // Starting again while a fetch is running is ignored instead of launching a second
        // request.
        if (isRunning()) {
            return;
        }
        super.start();
    }

    @Override
    protected WebServiceResponseWrapper<SessionIdWrapper> getResponse() {
        return aiduClient.getSessionId();
    }
}
