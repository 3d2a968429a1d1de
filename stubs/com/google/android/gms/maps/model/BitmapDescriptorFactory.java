// Stand-in for the Google Maps Android API's BitmapDescriptorFactory (play-services-maps), see
// com.google.android.gms.maps.GoogleMap.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** Marker icons. */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
