/*
 * Asks the service to reset the password for an email address and reports the result on the event
 * bus.
 */
package de.jalnora.aidu.webservice;

import de.jalnora.aidu.R;
import de.jalnora.aidu.login.events.ResetPasswordFailedEvent;
import de.jalnora.aidu.login.events.ResetPasswordFinishedEvent;
import de.jalnora.aidu.webservice.tasks.AiduWebServiceVoidOutputTask;

import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpStatusCodeException;

public class ResetPasswordTask
    extends AiduWebServiceVoidOutputTask<String>
{

    public ResetPasswordTask() {
    }

    @Override
    public void executeRequest(String email) {
        aiduClient.resetPassword(email);
    }

    @Override
    public void onSuccess() {
        eventBus.post(new ResetPasswordFinishedEvent());
    }

    @Override
    public void onHttpException(HttpStatusCodeException exception) {
        HttpStatus statusCode = exception.getStatusCode();
        // 400 and 404 each get their own failure message and skip the inherited handling, while
        // any other status falls through to it. For example, a 404 posts a failure carrying the
        // nonexistent-address string.
        if (statusCode.equals(HttpStatus.BAD_REQUEST)) {
            eventBus.post(new ResetPasswordFailedEvent(R.string.check_mail));
        } else if (statusCode.equals(HttpStatus.NOT_FOUND)) {
            eventBus.post(new ResetPasswordFailedEvent(R.string.email_address_nonexistent));
        } else {
            super.onHttpException(exception);
        }
    }

}
