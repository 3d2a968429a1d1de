/*
 * Contract for a map screen that shows hotel markers with one selected hotel, plus padding, map
 * type and a stored camera position that can be erased. Callers register an OnMapPreparedCallback
 * to learn when the map is ready and which map type it uses.
 */
package de.jalnora.aidu.map

import de.jalnora.aidu.hotels.model.Hotel
import de.jalnora.aidu.map.callback.OnMapPreparedCallback

interface AiduMapFragmentView {

  var shouldPlayInitialZoomAnimation: Boolean

  fun setOnMapPreparedCallback(onMapPreparedCallback: OnMapPreparedCallback)

  fun setPadding(left: Int, right: Int, top: Int, bottom: Int, adjustCameraPosition: Boolean)

  fun eraseStoredCameraPosition()

  fun setSelectionAndZoomToHotel(hotel: Hotel)

  var selection: Hotel?

  fun updateHotels(hotelId: Int, hotels: MutableList<Hotel>)

  fun updateHotels(hotels: List<Hotel>)

  fun clearHotels()

  fun updateMapType(mapType: Int)

  companion object {

    const val SHOULD_PLAY_INITIAL_ZOOM_ANIMATION_ARG = "shouldPlayInitialZoomAnimation"
  }
}
