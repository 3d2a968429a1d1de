package de.jalnora.aidu.hoteldetails.reviews;

import de.jalnora.aidu.hoteldetails.reviews.model.GuestOpinions;
import de.jalnora.aidu.webservice.AiduClientWrapper;
import de.jalnora.aidu.webservice.AiduWebServiceTask;

/**
 * {@link AiduWebServiceTask} for loading the guest opinions of a hotel.
 */
public class GuestOpinionsTask extends AiduWebServiceTask<Integer,GuestOpinions> {

    AiduClientWrapper aiduClientWrapper;

    @Override
    protected GuestOpinions run(Integer hotelID) throws Exception {
        // The response is cast to GuestOpinions, so the client call for guest opinions must return
        // that type.
        return (GuestOpinions) aiduClientWrapper.getGuestOpinions(hotelID).getResponse();
    }

}
