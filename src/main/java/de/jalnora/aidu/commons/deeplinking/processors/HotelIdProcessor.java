package de.jalnora.aidu.commons.deeplinking.processors;

import android.net.Uri;

import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.deeplinking.ParamsProcessor;

/**
 * Clears the hotel id when the deeplink carries no hotelId query parameter.
 */
public class HotelIdProcessor implements ParamsProcessor<SearchParams> {
    @Override
    public void processParams(SearchParams searchParams, Uri deeplink) {
        // A present but empty hotelId yields "", not null, so it keeps the current id. Only an
        // absent parameter clears it.
        if (deeplink.getQueryParameter("hotelId") == null) {
            searchParams.setHotelId(null);
        }
    }
}
