/*
 * Generated subclass that fills spaceSmall from the space_small dimension resource, in pixels. It
 * does so at creation and again whenever rebind supplies a new context. Instances come from the
 * static getInstance_ factories, since both constructors are private. The root fragment is stored
 * but not read here.
 */
package de.jalnora.aidu.commons.ui;

import android.content.Context;
import android.content.res.Resources;

import de.jalnora.aidu.R;

public final class MapViewportAdjuster_ extends MapViewportAdjuster {

    private Context context;

    private Object rootFragment;

    private MapViewportAdjuster_(Context context) {
        this.context = context;
        init_();
    }

    private MapViewportAdjuster_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static MapViewportAdjuster_ getInstance_(Context context) {
        return new MapViewportAdjuster_(context);
    }

    public static MapViewportAdjuster_ getInstance_(Context context, Object rootFragment) {
        return new MapViewportAdjuster_(context, rootFragment);
    }

    private void init_() {
        Resources resources_ = context.getResources();
        spaceSmall = resources_.getDimensionPixelSize(R.dimen.space_small);
    }

    /**
     * Replaces the context and rereads spaceSmall from its resources.
     */
    public void rebind(Context context) {
        this.context = context;
        init_();
    }

}
