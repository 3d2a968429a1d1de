/*
 * Subclass of FullFeatureListSectionHeader that inflates feature_list_section_header into itself
 * and binds tvLabel. The constructor registers the header with its own notifier through init_.
 * build then calls onFinishInflate, which inflates the layout once and fires the notifier, so
 * onViewChanged looks up tv_label. Headers should be made through build, so that tvLabel is set
 * before setLabel is called.
 */
package de.jalnora.aidu.hoteldetails.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FullFeatureListSectionHeader_ extends FullFeatureListSectionHeader
        implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FullFeatureListSectionHeader_(Context context) {
        super(context);
        init_();
    }

    public static FullFeatureListSectionHeader build(Context context) {
        FullFeatureListSectionHeader_ instance = new FullFeatureListSectionHeader_(context);
        // Views made in code do not get the framework onFinishInflate call, so build triggers
        // inflation and binding itself.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // alreadyInflated_ makes inflation and the binding notification happen only once per
        // instance.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.feature_list_section_header, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The previous notifier is restored right after registration, so only this header's
        // notifier receives it.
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
        // tv_label must exist in feature_list_section_header, otherwise tvLabel stays null.
        tvLabel = (TextView) hasViews.internalFindViewById(R.id.tv_label);
    }
}
