package de.jalnora.commons.concurrent;

import de.jalnora.commons.ui.DisplayableException;

/**
 * {@link ExceptionHandler}. Returns the message ID of the
 * {@link DisplayableException}.
 * 
 * 
 */
public class DisplayableExceptionHandler implements ExceptionHandler {

    public int getMessage(Exception exc) {
        // 0 means no message; Task then tries the next handler and finally reports 0.
        int result = 0;

        if (exc instanceof DisplayableException) {
            result = ((DisplayableException) exc).getMessageResourceId();
        }

        return result;
    }

}
