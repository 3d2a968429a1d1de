/*
 * VoidInputTask counterpart of AiduWebServiceTask; call applyExceptionHandler only after
 * exceptionHandler is assigned.
 */
package de.jalnora.aidu.webservice;

import de.jalnora.commons.concurrent.VoidInputTask;

@Deprecated
public abstract class AiduWebServiceVoidInputTask<T> extends VoidInputTask<T>
{

    protected AiduWebServiceExceptionHandler exceptionHandler;

    protected void applyExceptionHandler()
    {
        setExceptionHandlers(exceptionHandler);
    }
}
