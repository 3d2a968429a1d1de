/*
 * Receives hotel list actions: showing special conditions under a title key, selecting a hotel at
 * a position, and favoriting.
 */
package de.jalnora.aidu.hotels.ui.events

import de.quarevio.aidu.customdialogs.specialinformationdialog.model.SpecialCondition
import de.jalnora.aidu.hotels.model.Hotel

interface OnHotelClickListener {
  fun onSpecialConditionsClick(conditions: List<SpecialCondition>, titleKey: String)
  fun onHotelClick(hotel: Hotel, position: Int)
  fun onFavoriteHotelClick(hotel: Hotel)
}
