package de.jalnora.aidu.map.callback

/**
 * Represents callback on map preparing.
 */
interface OnMapPreparedCallback {

  /**
   * Calls when map is ready.
   * @param mapType - map type
   */
  fun onMapReady(mapType: Int)
}
