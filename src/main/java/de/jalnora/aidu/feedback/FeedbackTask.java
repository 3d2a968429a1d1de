/*
 * Sends one Feedback through the web service client and returns its response, turning a response
 * that reports no mail sent into a DisplayableException with the general error message.
 */
package de.jalnora.aidu.feedback;

import de.jalnora.aidu.R;
import de.jalnora.aidu.feedback.model.Feedback;
import de.jalnora.aidu.feedback.model.FeedbackResponse;
import de.jalnora.aidu.webservice.AiduClientWrapper;
import de.jalnora.aidu.webservice.AiduWebServiceTask;
import de.jalnora.commons.ui.DisplayableException;

/**
 * Task that sends feedback to the webservice.
 */
public class FeedbackTask extends AiduWebServiceTask<Feedback, FeedbackResponse> {

    AiduClientWrapper client;

    @Override
    protected FeedbackResponse run(Feedback feedbackData) throws Exception {
        FeedbackResponse response = client.sendFeedback(feedbackData).getResponse();
        // A reply without a sent mail is not returned but raised, so callers see it as a failure.
        if (!response.isMailSent()) {
            throw new DisplayableException(R.string.general_error);
        }
        return response;
    }

}
