/*
 * Gives each arrival mode a port code and an autocomplete type parameter. TRANSFER_ONLY also
 * carries an extra transferFilter=1 parameter, and the two-argument constructor leaves
 * additionalParams null.
 */
package de.jalnora.aidu.commons;

import java.util.HashMap;
import java.util.Map;

/**
 * Defines models for different behaviours in arrival mode.
 */
public enum ArrivalMode {
    INCLUDING_FLIGHT("654", "flattrip"), TRANSFER_ONLY("654", "flattrip", new HashMap<String, String>() {{
        put("transferFilter", "1");
    }}), OWN_ARRIVAL("653", "ownarrival");

    public String port;
    public String autoCompleteTypeParam;
    public Map<String, String> additionalParams;

    ArrivalMode(String port, String autoCompleteTypeParam) {
        this(port, autoCompleteTypeParam, null);
    }


    ArrivalMode(String port, String autoCompleteTypeParam, Map<String, String> additionalParams) {
        this.port = port;
        this.autoCompleteTypeParam = autoCompleteTypeParam;
        this.additionalParams = additionalParams;
    }

    /**
     * Scans values() in declaration order, so port "654" always resolves to INCLUDING_FLIGHT. An
     * unknown or null port also falls back to INCLUDING_FLIGHT.
     */
    public static ArrivalMode fromPort(String port) {
        for (ArrivalMode mode : values()) {
            if (mode.port.equals(port)) {
                return mode;
            }
        }
        return INCLUDING_FLIGHT;
    }
}
