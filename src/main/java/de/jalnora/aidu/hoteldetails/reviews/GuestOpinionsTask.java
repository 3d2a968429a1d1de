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
        // The wrapper types the response as GuestOpinions, so the client call for guest opinions
        // must return that type.
        return aiduClientWrapper.getGuestOpinions(hotelID).getResponse();
    }

}
