/*
 * Gives each getInstance_ caller a new merger. mergeByName works only on its two argument lists,
 * so nothing is injected; init_ is empty, and rebind only swaps the stored context.
 */
package de.jalnora.aidu.search;

import android.content.Context;

public final class DestinationListMerger_ extends DestinationListMerger {

    private Context context_;
    private Object rootFragment_;

    private DestinationListMerger_(Context context) {
        context_ = context;
        init_();
    }

    private DestinationListMerger_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static DestinationListMerger_ getInstance_(Context context) {
        return new DestinationListMerger_(context);
    }

    public static DestinationListMerger_ getInstance_(Context context, Object rootFragment) {
        return new DestinationListMerger_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Empty because DestinationListMerger has no fields to fill.
     */
    private void init_() {
    }

}
