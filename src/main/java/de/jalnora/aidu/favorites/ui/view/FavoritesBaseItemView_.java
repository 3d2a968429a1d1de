/*
 * Concrete base item view that fills in its manager when it is constructed and sends the
 * view-changed notification once. Each constructor calls init_, which makes this view's own
 * notifier current while the FavoritesManager instance is fetched, then restores the notifier that
 * was current before. The static build methods construct the view and at once call
 * onFinishInflate, because no layout inflater calls it for views created in code. This class
 * inflates no layout and registers no listener, so the notification reaches no listener registered
 * here.
 */
package de.jalnora.aidu.favorites.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.jalnora.aidu.favorites.FavoritesManager_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FavoritesBaseItemView_
        extends FavoritesBaseItemView
        implements HasViews {

    /**
     * Keeps the notification from running twice when onFinishInflate is called both by build and
     * by the framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FavoritesBaseItemView_(Context context) {
        super(context);
        init_();
    }

    public FavoritesBaseItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public FavoritesBaseItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public FavoritesBaseItemView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init_();
    }

    public static FavoritesBaseItemView build(Context context) {
        FavoritesBaseItemView_ instance = new FavoritesBaseItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Any listener registered between this swap and the restore attaches to this view's
        // notifier; restoring the previous one keeps later views from registering into it.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        favoritesManager = FavoritesManager_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static FavoritesBaseItemView build(Context context, AttributeSet attrs) {
        FavoritesBaseItemView_ instance = new FavoritesBaseItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static FavoritesBaseItemView build(Context context, AttributeSet attrs, int defStyleAttr) {
        FavoritesBaseItemView_ instance = new FavoritesBaseItemView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    public static FavoritesBaseItemView build(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        FavoritesBaseItemView_ instance = new FavoritesBaseItemView_(context, attrs, defStyleAttr, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

}
