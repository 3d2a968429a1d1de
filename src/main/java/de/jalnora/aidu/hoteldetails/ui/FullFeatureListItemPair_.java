/*
 * Subclass of FullFeatureListItemPair that inflates feature_listitem_pair into itself and binds
 * the left and right cells. The constructor registers the row with its own notifier. build then
 * calls onFinishInflate, which inflates once and fires the notifier, leading to onViewChanged.
 * Code should create rows through build, so that itemLeft and itemRight are set before setData is
 * called.
 */
package de.jalnora.aidu.hoteldetails.ui;

import android.content.Context;
import android.view.View;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FullFeatureListItemPair_ extends FullFeatureListItemPair
        implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FullFeatureListItemPair_(Context context) {
        super(context);
        init_();
    }

    public static FullFeatureListItemPair build(Context context) {
        FullFeatureListItemPair_ instance = new FullFeatureListItemPair_(context);
        // A row made in code gets no framework onFinishInflate callback, so build calls it
        // directly.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Inflates only on the first call; the flag stops a second inflation if onFinishInflate
        // runs again.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.feature_listitem_pair, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this row's notifier current only for the registration, then restores the previous
        // one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({"SameReturnValue", "unchecked"})
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both ids must exist in feature_listitem_pair, or the matching field stays null and
        // setData fails.
        itemRight = (FeatureListItem) hasViews.internalFindViewById(R.id.item_right);
        itemLeft = (FeatureListItem) hasViews.internalFindViewById(R.id.item_left);
    }
}
