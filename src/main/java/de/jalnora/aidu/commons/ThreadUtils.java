/*
 * Hands an exception to the main thread's uncaught-exception handler from whatever thread calls
 * it, then returns the exception so the caller can still throw it.
 */
package de.jalnora.aidu.commons;

import android.os.Looper;

public class ThreadUtils {

    public static <T extends Exception> T throwOnMainThread(T e) {
        Thread mainThread = Looper.getMainLooper().getThread();
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = mainThread.getUncaughtExceptionHandler();
        uncaughtExceptionHandler.uncaughtException(mainThread, e);
        return e;
    }
}
