package de.jalnora.commons.concurrency;

/**
 * define some methods for generic error handling
 */
public interface TaskExceptionHandler {

    /**
     * method has to handle unchecked/runtime exceptions and throwables. Every task has to implement this
     * method and show errors.
     *
     * @param error
     */
    void onUncheckedException(Exception error);

}
