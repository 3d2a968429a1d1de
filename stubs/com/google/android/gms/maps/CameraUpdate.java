// Stand-in for the Google Maps Android API's CameraUpdate (play-services-maps), see GoogleMap: where a
// camera move ends, worked out from the map it is applied to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A camera move, made by CameraUpdateFactory. */
public final class CameraUpdate {
    interface Target {
        CameraPosition of(GoogleMap map);
    }

    private final Target target;

    CameraUpdate(Target target) {
        this.target = target;
    }

    CameraPosition target(GoogleMap map) {
        return target.of(map);
    }
}
