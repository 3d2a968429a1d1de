/*
 * Subclass that creates FavoritesTable instances from a context, building a new one on each
 * factory call. The context and fragment are only stored and init_ sets nothing, so rebind only
 * replaces the stored context.
 */
package de.jalnora.aidu.favorites.db;

import android.content.Context;

public final class FavoritesTable_
    extends FavoritesTable
{

    private Context context_;
    private Object rootFragment_;

    private FavoritesTable_(Context context) {
        context_ = context;
        init_();
    }

    private FavoritesTable_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FavoritesTable_ getInstance_(Context context) {
        return new FavoritesTable_(context);
    }

    public static FavoritesTable_ getInstance_(Context context, Object rootFragment) {
        return new FavoritesTable_(context, rootFragment);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
