/*
 * Subclass that creates HotelListActivityIndexer objects and fills in their converter and cloner
 * beans, passing on the context and the optional root fragment.
 */
package de.jalnora.aidu.hotels;

import android.content.Context;

import de.jalnora.aidu.commons.deeplinking.IntentToSearchParameterConverter_;
import de.jalnora.commons.android.ParcelablesCloner_;

public final class HotelListActivityIndexer_ extends HotelListActivityIndexer {

    private Context context_;

    private Object rootFragment_;

    private HotelListActivityIndexer_(Context context) {
        context_ = context;
        init_();
    }

    private HotelListActivityIndexer_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * Without a root fragment, rootFragment_ stays null and is passed to both beans as null.
     */
    public static HotelListActivityIndexer_ getInstance_(Context context) {
        return new HotelListActivityIndexer_(context);
    }

    public static HotelListActivityIndexer_ getInstance_(Context context, Object rootFragment) {
        return new HotelListActivityIndexer_(context, rootFragment);
    }

    private void init_() {
        // Both beans are built anew here, so rebind replaces them with ones that use the new
        // context but keep the same root fragment.
        intentConverter = IntentToSearchParameterConverter_.getInstance_(context_, rootFragment_);
        cloner = ParcelablesCloner_.getInstance_(context_, rootFragment_);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
