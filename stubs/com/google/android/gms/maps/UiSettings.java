// Stand-in for the Google Maps Android API's UiSettings (play-services-maps), see GoogleMap: the map
// stand-in draws no controls and takes no gestures but taps, so there is nothing to switch.
package com.google.android.gms.maps;

/** The map's controls and gestures. */
public final class UiSettings {
    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setScrollGesturesEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }
}
