package de.jalnora.commons.concurrent;

/**
 * Exception handler for {@link Task}. If a new {@link Exception} occurs per
 * {@link Task} an {@link ExceptionHandler} try to handle this exception. To set
 * up an {@link ExceptionHandler} see {@link Task#setExceptionHandlers(ExceptionHandler...)}.
 * <p>
 * That is an example usage of an {@link ExceptionHandler}:
 * <p>
 * <blockquote><code>
 * public class ExampleExceptionHandler implements 
 * {@link de.jalnora.commons.concurrent.ExceptionHandler} { <br>
 * {@link #getMessage (Exception) e) { <br>
 * &nbsp;&nbsp;&nbsp;&nbsp;int result = 0; <br>
 * &nbsp;&nbsp;&nbsp;&nbsp;if (e instanceof MyException) { <br>
 *     &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;result = R.string.exampleException; <br>
 * &nbsp;&nbsp;&nbsp;&nbsp;<!-- fi --> } <br> 
 * &nbsp;&nbsp;&nbsp;&nbsp;return result; <br><!-- }--> } <br><!-- ExtraBoldMarkedDownCurlyBracket --> } <br>
 * </code></blockquote><br>
 * 
 * To implement a useful {@link ExceptionHandler} you have to implement your own
 * rules in {@link ExceptionHandler#getMessage(Exception)}.<br>
 * At this example you can implement a String {@link R.string#exampleException}
 * that explains your {@link Exception} and assign it to the {@link MyException}
 * .<br>
 * You set up the example {@link ExceptionHandler} with:<br>
 * <blockquote><code>
 * Task ExampleTask = new Task ();<br> 
 * ExampleTask.setExceptionHandlers(new ExampleExceptionHandler());<br> 
 * </code></blockquote>
 * </p>
 */
public interface ExceptionHandler {
    /**
     * Finds a message in the format of a message ID for an {@link Exception}.
     * The message ID is used to display the message to the user in a readable
     * format.
     * 
     * @param e
     * @return the message ID
     */
    public int getMessage(Exception e);
}
