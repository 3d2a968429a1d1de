/*
 * A plain holder with one public Hotel field and no behaviour.
 */
package de.jalnora.aidu.debug.debugdata;

import de.jalnora.aidu.hotels.model.Hotel;

public class OffersActivityDebugData {

    public Hotel hotel;

}
