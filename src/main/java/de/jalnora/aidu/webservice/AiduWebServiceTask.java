/*
 * Deprecated Task base that holds an AiduWebServiceExceptionHandler and installs it when
 * applyExceptionHandler is called.
 */
package de.jalnora.aidu.webservice;

import de.jalnora.commons.concurrent.Task;

@Deprecated
public abstract class AiduWebServiceTask<I, O> extends Task<I, O>
{

    protected AiduWebServiceExceptionHandler exceptionHandler;

    protected void applyExceptionHandler()
    {
        setExceptionHandlers(exceptionHandler);
    }
}
