package de.jalnora.aidu.payment.session;

import de.jalnora.aidu.webservice.AiduClientWrapper;
import de.jalnora.aidu.webservice.WebServiceErrorLogic;
import de.jalnora.commons.concurrent.Task;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.webservice.events.WebServiceErrorEvent;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.EventBus;
import org.springframework.web.client.HttpStatusCodeException;

/**
 * Background task that checks if a given bookingKey still has an active session.
 */
@EBean
public class KeepAliveTask extends Task<String, KeepAliveTask.KeepAliveTaskResult> {
    
    /**
     * A class representing the KeepAliveTask result. It wrapps the bookingKey, whether the session is still alive and 
     * a possible error occured during the background call.
     */
    public static class KeepAliveTaskResult {
        
        private String bookingKey;
        private boolean sessionAlive;
        private Exception error;
        
        /**
         * Initialize a new KeepAliveTaskResult with the given bookingKey, flag wheter the session is still alive and
         * the given error.
         * 
         * @param bookingKey      The bookingKey, the result is for
         * @param sessionAlive    Whether the session is still alive
         * @param error           The error (null if no error occured)
         */
        public KeepAliveTaskResult(String bookingKey, boolean sessionAlive, Exception error) {
            this.bookingKey = bookingKey;
            this.sessionAlive = sessionAlive;
            this.error = error;
        }
        
        /**
         * Gets the result's bookingKey.
         * 
         * @return The result's bookingKey
         */
        public String getBookingKey() {
            return bookingKey;
        }
        
        /**
         * Checks whether the session is still alive.
         * 
         * @return True if the session is still alive, false otherwise
         */
        public boolean isSessionAlive() {
            return sessionAlive;
        }
        
        /**
         * Gets the occured error.
         * 
         * @return The occured error
         */
        public Exception getError() {
            return error;
        }
        
        /**
         * Checks if an exception occured.
         * 
         * @return True if an exception occured, false otherwise
         */
        public boolean hasError() {
            return error != null;
        }
    }
    
    /**
     * The aidu client wrapper used for the background call.
     */
    @Bean
    AiduClientWrapper client;
    
    /**
     * Helper class for WebService error handling.
     */
    @Bean
    protected WebServiceErrorLogic webServiceErrorLogic;

    EventBus eventBus = EventBus.getDefault();
    
    /**
     * Errors never reach an error handler. run catches every exception and returns it inside the
     * result, so the finished handler sees both outcomes.
     */
    @Override
    @Deprecated
    public void setErrorHandler(EventHandler errorHandler) {
        // do nothing, we will not need this handler
        // we will handle all error cases inside run
    }
    
    @Override
    protected KeepAliveTaskResult run(String bookingKey) throws Exception {
        // Defaults to not alive. On failure the result carries the exception with sessionAlive
        // false, so callers check hasError before trusting isSessionAlive.
        boolean sessionAlive = false;
        Exception error = null;
        try {
            // Any failure here, including a null status whose isActive call throws, lands in the
            // catch below.
            SessionStatus status = client.keepAlive(bookingKey).getResponse();
            sessionAlive = status.isActive();
        } catch (Exception e) {
            error = e;
            
            // Send staging error event if error is a HttpStatusCodeException
            if(error instanceof HttpStatusCodeException && webServiceErrorLogic.shouldPostStagingWebServiceErrorEvent()) {
                // Only HTTP status failures are posted, and only when the error logic allows
                // staging events. Other exceptions are just returned.
                eventBus.post(new WebServiceErrorEvent((HttpStatusCodeException) error));
            }
        }
        // Always returns a result, even on failure. The bookingKey is passed back so the receiver
        // can match the result to its session.
        return new KeepAliveTaskResult(bookingKey, sessionAlive, error);
    }
}
