/*
 * Subclass that builds HandheldHotelsMapPresenter objects from a Context and fills in the column
 * count that the parent's menu and map logic check. Each getInstance_ call creates a new object.
 */
package de.jalnora.aidu.hotels;

import android.content.Context;

import de.jalnora.aidu.R;

public final class HandheldHotelsMapPresenter_ extends HandheldHotelsMapPresenter {

    private Context context_;

    private Object rootFragment_;

    private HandheldHotelsMapPresenter_(Context context) {
        context_ = context;
        init_();
    }

    private HandheldHotelsMapPresenter_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static HandheldHotelsMapPresenter_ getInstance_(Context context) {
        return new HandheldHotelsMapPresenter_(context);
    }

    public static HandheldHotelsMapPresenter_ getInstance_(Context context, Object rootFragment) {
        return new HandheldHotelsMapPresenter_(context, rootFragment);
    }

    private void init_() {
        // Read again on every rebind, so the resources of a new context can change
        // numberOfColumns.
        numberOfColumns = context_.getResources().getInteger(R.integer.number_of_columns);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
