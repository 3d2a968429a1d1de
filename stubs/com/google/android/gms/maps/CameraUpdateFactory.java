// Stand-in for the Google Maps Android API's CameraUpdateFactory (play-services-maps), see GoogleMap.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** Camera moves. */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(map -> position);
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(map -> CameraPosition.fromLatLngZoom(target, map.getCameraPosition().zoom));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(map -> CameraPosition.fromLatLngZoom(target, Math.max(Projection.MIN_ZOOM, Math.min(Projection.MAX_ZOOM, zoom))));
    }

    /** The bounds, centred, as large as fits into width × height pixels with the padding on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(map -> CameraPosition.fromLatLngZoom(Projection.center(bounds),
                Projection.zoomToFit(bounds, width, height, padding, map.density())));
    }

    /** Moves the camera by the given pixels (right and down). */
    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        return new CameraUpdate(map -> {
            Projection projection = map.getProjection();
            Point target = projection.toScreenLocation(map.getCameraPosition().target);
            LatLng moved = projection.fromScreenLocation(new Point(Math.round(target.x + xPixel), Math.round(target.y + yPixel)));
            return CameraPosition.fromLatLngZoom(moved, map.getCameraPosition().zoom);
        });
    }
}
