/*
 * Helpers for the Google map: picks the selected or unselected marker drawable as a
 * BitmapDescriptor, and converts a GeoLocation to a LatLng.
 */
package de.jalnora.aidu.map

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng

import de.jalnora.aidu.R
import de.jalnora.aidu.hotels.model.GeoLocation

object AiduMapUtils {

  @JvmStatic
  fun getMarker(highlight: Boolean): BitmapDescriptor =
    when (highlight) {
      true  -> R.drawable.marker_map_selected
      false -> R.drawable.marker_map_unselected
    }
      .let(BitmapDescriptorFactory::fromResource)

  @JvmStatic
  fun toLatLng(geoLocation: GeoLocation): LatLng = LatLng(geoLocation.latitude, geoLocation.longitude)
}
