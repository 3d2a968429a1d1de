package de.jalnora.aidu.hotels.filter

import de.jalnora.aidu.hotels.model.HotelListFiltersModel

/**
 * The presenter calls this only when the view's activity implements it.
 */
interface OnHotelListFiltersChanged {
    /**
     * Called on the host when the hotel filters are applied
     */
    fun onFiltersChanged(filters: HotelListFiltersModel)
}
