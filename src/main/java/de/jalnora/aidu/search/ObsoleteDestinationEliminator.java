package de.jalnora.aidu.search;

import android.net.Uri;

import de.jalnora.aidu.search.model.Destination;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.deeplinking.ParamsProcessor;

/**
 * This processor simply removes destinations from the params that have neither a flat trip id nor an own arrival id.
 */
public class ObsoleteDestinationEliminator implements ParamsProcessor<SearchParams> {

    public void processParams(SearchParams params) {
        // The deeplink uri is passed as null; this processor does not use it.
        processParams(params, null);
    }
    
    @Override
    public void processParams(SearchParams params, Uri deeplinkUri) {
        Destination destination = params.getDestination();
        // A destination with at least one of the two ids is kept. A null destination is left as it
        // is.
        if (destination != null && destination.getFlatTripId() == null && destination.getOwnArrivalId() == null) {
            params.setDestination(null);
            // Runs only after the destination has been cleared.
            params.adjustDestinationIds();
        }
        
    }

}
