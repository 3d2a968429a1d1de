/*
 * Post-processes search parameters from a deeplink by moving the destination id into either the
 * own-arrival id or the flat-trip id, depending on the arrival mode, and clearing the other one.
 */
package de.jalnora.aidu.commons.deeplinking.processors;

import android.net.Uri;

import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.search.model.Destination;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.deeplinking.ParamsProcessor;

public class DestinationProcessor implements ParamsProcessor<SearchParams> {
    public DestinationProcessor() {
    }

    @Override
    public void processParams(SearchParams params, Uri deepLinkUri) {
        ArrivalMode arrivalMode = params.getArrivalMode();
        Destination destination = params.getDestination();

        if (destination != null) {
            if (arrivalMode == ArrivalMode.OWN_ARRIVAL) {
                destination.setFlatTripId(null);
                destination.setOwnArrivalId(destination.getId());
            } else {
                destination.setFlatTripId(destination.getId());
                destination.setOwnArrivalId(null);
            }
        }

        // Called even when there is no destination, so the adjustment step always runs.
        params.adjustDestinationIds();
    }
}
