/*
 * Failure callback for Play Services tasks that passes the task's exception on to
 * AiduLogger.logException.
 */
package de.jalnora.aidu.commons;

import com.google.android.gms.tasks.OnFailureListener;

import de.jalnora.aidu.logging.AiduLogger;

public class ExceptionLoggingTaskOnFailureListener implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
        AiduLogger.logException(e);
    }
}
