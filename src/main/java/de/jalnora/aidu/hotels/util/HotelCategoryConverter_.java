/*
 * Instance factory over HotelCategoryConverter: each getInstance_ call builds a new object holding
 * the given context and, optionally, a root fragment. The conversions are inherited unchanged.
 */
package de.jalnora.aidu.hotels.util;

import android.content.Context;

public final class HotelCategoryConverter_
    extends HotelCategoryConverter
{

    private Context context_;
    private Object rootFragment_;

    private HotelCategoryConverter_(Context context) {
        context_ = context;
        init_();
    }

    private HotelCategoryConverter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static HotelCategoryConverter_ getInstance_(Context context) {
        return new HotelCategoryConverter_(context);
    }

    public static HotelCategoryConverter_ getInstance_(Context context, Object rootFragment) {
        return new HotelCategoryConverter_(context, rootFragment);
    }

    /**
     * Replaces only the context; rootFragment_ stays, and init_ does nothing here.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
