package de.jalnora.commons.debug;

import android.util.Log;

/**
 * This is a helper class which prints the log from request and response to lines.
 */
 
public class AbstractLogger {

  private static final int MAX_LOG_SIZE = 4000;
  private static final int MAX_ITERATIONS = 10; //Iterations * MAX_LOG_SIZE = 40000 characters
  /**
   * Shared across all calls; counts the cuts made so far for the current message and is reset to 0
   * once it is finished.
   */
  private static int iteration;

  /**
   * Print log
   * @param tag for log
   * @param message to print
   */
  protected static synchronized void printLog(String tag, String message) {
    final int length = message.length();
    // Long messages are split into 4000-character pieces, each continuation prefixed with "...";
    // after ten cuts the remainder is logged whole.
    if (length > MAX_LOG_SIZE && iteration < MAX_ITERATIONS) {
    	iteration++;
      Log.w(tag, message.substring(0, MAX_LOG_SIZE) + "...");
      printLog(tag, "..." + message.substring(MAX_LOG_SIZE));
    } else {
    	iteration = 0;
      Log.w(tag, message);
    }
  }
}
