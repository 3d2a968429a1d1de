/*
 * Subclass that wires a FavoritesDao. Each factory call builds a new instance, and init_ sets the
 * database connection for the held context before running afterInject, so that hook already sees
 * the connection. rebind repeats both steps for another context.
 */
package de.jalnora.aidu.favorites.db;

import android.content.Context;

import de.jalnora.commons.db.DatabaseConnection_;

public final class FavoritesDao_
    extends FavoritesDao
{

    private Context context_;
    private Object rootFragment_;

    private FavoritesDao_(Context context) {
        context_ = context;
        init_();
    }

    private FavoritesDao_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static FavoritesDao_ getInstance_(Context context) {
        return new FavoritesDao_(context);
    }

    public static FavoritesDao_ getInstance_(Context context, Object rootFragment) {
        return new FavoritesDao_(context, rootFragment);
    }

    private void init_() {
        connection = DatabaseConnection_.getInstance_(context_);
        afterInject();
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
