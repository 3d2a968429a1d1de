/*
 * Runs a web-service task that passes the given flight data URL to the client and returns the
 * FlightData held in the client's response.
 */
package de.jalnora.aidu.offers;

import de.jalnora.aidu.offers.model.flightdata.FlightData;
import de.jalnora.aidu.webservice.AiduClientWrapper;
import de.jalnora.aidu.webservice.AiduWebServiceTask;

public class FlightDataTask extends AiduWebServiceTask<String, FlightData> {

    AiduClientWrapper client;
    
    @Override
    protected FlightData run(String flightDataURL) throws Exception {
        return client.getFlightData(flightDataURL).getResponse();
    }

}
