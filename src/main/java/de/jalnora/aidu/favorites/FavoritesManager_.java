/*
 * Keeps one shared FavoritesManager per process. getInstance_ creates it lazily from the
 * application context, so the held context never belongs to a single activity. init_ then gives it
 * a new FavoritesDao and that context.
 */
package de.jalnora.aidu.favorites;

import android.content.Context;

import de.jalnora.aidu.favorites.db.FavoritesDao_;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FavoritesManager_
    extends FavoritesManager
{

    private Context context_;
    private Object rootFragment_;
    private static FavoritesManager_ instance_;

    private FavoritesManager_(Context context) {
        context_ = context;
    }

    private FavoritesManager_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
    }

    public static FavoritesManager_ getInstance_(Context context) {
        if (instance_ == null) {
            // The active view-change notifier is replaced by null while the instance is built and
            // put back afterwards, so the caller's notifier is left as it was.
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            instance_ = new FavoritesManager_(context.getApplicationContext());
            instance_.init_();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance_;
    }

    private void init_() {
        favoritesDao = FavoritesDao_.getInstance_(context_, rootFragment_);
        context = context_;
    }

}
