/*
 * Fetches target-group data for an integer id through the client wrapper and returns the response
 * content as the task's result.
 */
package de.jalnora.aidu.hoteldetails.reviews;

import de.jalnora.aidu.hoteldetails.reviews.model.TargetGroup;
import de.jalnora.aidu.webservice.AiduClientWrapper;
import de.jalnora.aidu.webservice.AiduWebServiceTask;

public class TargetGroupTask extends AiduWebServiceTask<Integer, TargetGroup> {

    AiduClientWrapper aiduClientWrapper;

    @Override
    protected TargetGroup run(Integer id) throws Exception {
        return aiduClientWrapper.getTargetGroup(id).getResponse();
    }
}
