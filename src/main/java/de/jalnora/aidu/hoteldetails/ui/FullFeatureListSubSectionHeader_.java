/*
 * Subclass of FullFeatureListSubSectionHeader that fills its own content. build constructs the
 * view, whose constructor registers it with a private OnViewChangedNotifier, and then calls
 * onFinishInflate. That call inflates feature_list_subsection_header into the view and notifies
 * the listener, so onViewChanged binds tvLabel. tvLabel stays null until onFinishInflate has run.
 */
package de.jalnora.aidu.hoteldetails.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FullFeatureListSubSectionHeader_ extends FullFeatureListSubSectionHeader
        implements HasViews, OnViewChangedListener {

    /**
     * Prevents a second inflation, since build calls onFinishInflate itself and the framework may
     * call it again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FullFeatureListSubSectionHeader_(Context context) {
        super(context);
        init_();
    }

    public static FullFeatureListSubSectionHeader build(Context context) {
        FullFeatureListSubSectionHeader_ instance = new FullFeatureListSubSectionHeader_(
                context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.feature_list_subsection_header, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes through the static current notifier, so this view's notifier is
        // swapped in, used and the previous one restored; without the restore, views created later
        // would register on this one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvLabel = (TextView) hasViews.internalFindViewById(R.id.tv_label);
    }
}
