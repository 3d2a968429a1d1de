package de.jalnora.commons.debug;

/**
 * The Class AbstractHttpLogger. Contains all parameters which are needed to log data.
 */
public abstract class AbstractHttpLogger extends AbstractLogger {

  protected final static boolean LOG_HEADERS = true;
  private final static String LOG_TAG = "HTTP";

  /**
   * Print log with pre-defined tag
   * @param message to print
   */
  protected static void printLog (String message){
    // Requests and responses share this one tag, so a single log filter shows both.
    printLog(LOG_TAG, message);

  }

}
