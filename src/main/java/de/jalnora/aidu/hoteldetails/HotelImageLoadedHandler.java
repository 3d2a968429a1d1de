/*
 * An image-loading listener that sets the target view's scale type from the outcome. It uses
 * CENTER_CROP for a loaded bitmap and CENTER for a failure or a null bitmap. The start and cancel
 * events are ignored.
 */
package de.jalnora.aidu.hoteldetails;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class HotelImageLoadedHandler implements ImageLoadingListener {

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        setImageViewScaleType(view, ScaleType.CENTER);
    }

    /**
     * On successful loading use {@link ScaleType#CENTER_CROP}, or {@link ScaleType#CENTER} in case of no image.
     */
    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // For example, a decoded bitmap gets CENTER_CROP to fill the view, while a null bitmap
        // gets CENTER like a failure.
        ScaleType scaleType = (loadedImage != null) ? ScaleType.CENTER_CROP : ScaleType.CENTER;
        setImageViewScaleType(view, scaleType);
    }

    private void setImageViewScaleType(View view, ScaleType scaleType) {
        // A target that is not an ImageView makes the cast fail, so the call becomes a no-op. A
        // null view passes the cast and throws NullPointerException, which is not caught here.
        try {
            ((ImageView) view).setScaleType(scaleType);
        } catch (ClassCastException e) {
            // views that are not ImageViews are left unchanged
        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }

}
