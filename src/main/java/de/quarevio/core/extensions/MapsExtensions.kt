/*
 * A LatLng counts as set only when it is non-null and neither coordinate is exactly 0.0.
 */
package de.quarevio.core.extensions

import com.google.android.gms.maps.model.LatLng

fun LatLng?.isNotNullOrDefault(): Boolean = this != null && this.latitude != 0.0 && this.longitude != 0.0
