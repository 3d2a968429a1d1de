package de.jalnora.aidu.hoteldetails;

import de.jalnora.aidu.commons.ui.AiduBaseActivity;
import de.jalnora.aidu.hoteldetails.model.HotelFeatures;

public class FullFeaturesActivity extends AiduBaseActivity {

    /**
     * The instance of the fragment to display the full list of features.
     */
    FullFeaturesFragment fFeatures;

    /**
     * The HotelFeatures object. This object contains all the helpful information to create the list.
     */
    HotelFeatures hotelFeatures;

    /**
     * The current number of columns.
     */
    int numberOfColumns;

    /**
     * Initialize the content of the {@link FullFeaturesFragment}. For this the features are passed to it.
     */
    void initFragment() {
        // The fragment ignores a null value, so missing extras leave the list empty.
        fFeatures.setHotelFeatures(hotelFeatures);
    }

    /**
     * Close the Activity if the amount of columns greater 1. This activity is needed for small screens only.
     */
    void finishIfMultiColumn() {
        // Relies on numberOfColumns being read from resources before this runs. On multi-column
        // layouts the features are shown elsewhere.
        if (numberOfColumns > 1) {
            finish();
        }
    }
}
