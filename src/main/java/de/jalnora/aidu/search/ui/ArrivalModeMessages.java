/*
 * Maps the two arrival modes to error-message string resource ids in a static map that
 * getErrorMessageResourceId reads.
 */
package de.jalnora.aidu.search.ui;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ArrivalMode;

import java.util.HashMap;
import java.util.Map;

public class ArrivalModeMessages {

    private static final Map<ArrivalMode, Integer> RES_IDS_BY_MODE;

    static {
        RES_IDS_BY_MODE = new HashMap<ArrivalMode, Integer>();
        RES_IDS_BY_MODE.put(ArrivalMode.INCLUDING_FLIGHT,
                R.string.including_flight_only_error);
        RES_IDS_BY_MODE.put(ArrivalMode.OWN_ARRIVAL,
                R.string.own_arrival_only_error);
    }

    public static int getErrorMessageResourceId(ArrivalMode mode) {
        // Any other mode, or null, makes get return null, and unboxing that to int throws
        // NullPointerException.
        return RES_IDS_BY_MODE.get(mode);
    }

}
