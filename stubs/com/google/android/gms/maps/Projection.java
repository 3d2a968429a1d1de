// Stand-in for the Google Maps Android API's Projection (play-services-maps), see GoogleMap: screen points
// and the visible region of one camera position, in Web Mercator with 256 dp tiles. Taken once on the main
// thread, it can be read from any thread (android-maps-utils renders clusters in the background).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/** Screen points and geographic positions under one camera position. */
public final class Projection {
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;
    private static final double TILE_DP = 256;

    private final double scale;
    private final double targetX;
    private final double targetY;
    private final double centerX;
    private final double centerY;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    Projection(CameraPosition camera, int width, int height, int paddingLeft, int paddingTop, int paddingRight,
               int paddingBottom, float density) {
        scale = worldSize(camera.zoom, density);
        targetX = mercatorX(camera.target.longitude);
        targetY = mercatorY(camera.target.latitude);
        // the camera's target is the middle of the area left free by the padding
        centerX = paddingLeft + (width - paddingLeft - paddingRight) / 2.0;
        centerY = paddingTop + (height - paddingTop - paddingBottom) / 2.0;
        left = paddingLeft;
        top = paddingTop;
        right = width - paddingRight;
        bottom = height - paddingBottom;
    }

    public Point toScreenLocation(LatLng location) {
        double dx = mercatorX(location.longitude) - targetX;
        // the shorter way round the world
        if (dx > 0.5) {
            dx -= 1;
        } else if (dx < -0.5) {
            dx += 1;
        }
        return new Point((int) Math.round(centerX + dx * scale),
                (int) Math.round(centerY + (mercatorY(location.latitude) - targetY) * scale));
    }

    public LatLng fromScreenLocation(Point point) {
        return new LatLng(latitude(targetY + (point.y - centerY) / scale), longitude(targetX + (point.x - centerX) / scale));
    }

    /** The area inside the map's padding. */
    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = fromScreenLocation(new Point(left, bottom));
        LatLng nearRight = fromScreenLocation(new Point(right, bottom));
        LatLng farLeft = fromScreenLocation(new Point(left, top));
        LatLng farRight = fromScreenLocation(new Point(right, top));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, new LatLngBounds(nearLeft, farRight));
    }

    /** The zoom at which the bounds fill width × height pixels less the padding on each side. */
    static float zoomToFit(LatLngBounds bounds, int width, int height, int padding, float density) {
        double spanX = mercatorX(bounds.northeast.longitude) - mercatorX(bounds.southwest.longitude);
        if (spanX < 0) {
            spanX += 1;
        }
        double spanY = mercatorY(bounds.southwest.latitude) - mercatorY(bounds.northeast.latitude);
        double fit = Math.min((width - 2.0 * padding) / spanX, (height - 2.0 * padding) / spanY);
        float zoom = (float) (Math.log(fit / (TILE_DP * density)) / Math.log(2));
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    /** The middle of the bounds on the Mercator plane (not the middle of the latitudes). */
    static LatLng center(LatLngBounds bounds) {
        double y = (mercatorY(bounds.southwest.latitude) + mercatorY(bounds.northeast.latitude)) / 2;
        double east = bounds.northeast.longitude;
        if (east < bounds.southwest.longitude) {
            east += 360;
        }
        return new LatLng(latitude(y), (bounds.southwest.longitude + east) / 2);
    }

    static double worldSize(float zoom, float density) {
        return TILE_DP * density * Math.pow(2, zoom);
    }

    /** 0 at 180° west, 1 at 180° east. */
    private static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** 0 at the top of the world, 1 at its bottom. */
    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double longitude(double x) {
        return x * 360 - 180;
    }

    private static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
