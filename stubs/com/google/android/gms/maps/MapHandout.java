// Part of the Google Maps stand-in (see GoogleMap): hands a map fragment's map to the getMapAsync callbacks
// of SupportMapFragment and MapFragment, from the main thread's queue, once the fragment's view exists.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

final class MapHandout {
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    /** The map of the fragment's new view; null when the view goes. */
    void setMap(GoogleMap map) {
        this.map = map;
        if (map != null) {
            for (OnMapReadyCallback callback : waiting) {
                deliver(callback);
            }
            waiting.clear();
        }
    }

    /** The callback gets the map once the fragment's view exists, never from within this call. */
    void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            waiting.add(callback);
        } else {
            deliver(callback);
        }
    }

    private void deliver(OnMapReadyCallback callback) {
        GoogleMap ready = map;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (map == ready) {
                callback.onMapReady(ready);
            }
        });
    }
}
