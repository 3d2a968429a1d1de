/*
 * Image loading listener that remembers one hotel id. Once the loader delivers the bitmap, it
 * hands it to FavoritesManager to be written as that hotel's stored image; only completion is
 * overridden.
 */
package de.jalnora.aidu.favorites;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class StoreFeaturedImageReceiver extends SimpleImageLoadingListener {

    private final int hotelId;
    private final FavoritesManager favoritesManager;

    public StoreFeaturedImageReceiver(int hotelId, FavoritesManager favoritesManager) {
        this.favoritesManager = favoritesManager;
        this.hotelId = hotelId;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        favoritesManager.storeFeaturedImage(hotelId, loadedImage);
    }
}
