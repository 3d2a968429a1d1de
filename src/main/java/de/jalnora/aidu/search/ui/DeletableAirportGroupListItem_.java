/*
 * Builds a DeletableAirportGroupListItem from the airport_deselection_item layout. The
 * constructor's init_ loads allAirportsSuffix from resources and registers this view with its own
 * notifier. build then calls onFinishInflate, which inflates the layout and fires the notifier, so
 * onViewChanged binds tvAirportLabel, the view that setText writes to.
 */
package de.jalnora.aidu.search.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DeletableAirportGroupListItem_ extends DeletableAirportGroupListItem
        implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public DeletableAirportGroupListItem_(Context context) {
        super(context);
        init_();
    }

    public static DeletableAirportGroupListItem build(Context context) {
        DeletableAirportGroupListItem_ instance = new DeletableAirportGroupListItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Any later onFinishInflate call skips inflation, so the layout's children are added once.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.airport_deselection_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // This assigns the field declared in DeletableAirportGroupListItem, which hides the
        // same-named field of DeletableAirportListItem. It is the one the group's setText appends,
        // e.g. a group name followed by the suffix text.
        allAirportsSuffix = resources_.getString(R.string.all_airports_suffix);
        allAirportsSuffix = resources_.getString(R.string.all_airports_suffix);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvAirportLabel = (TextView) hasViews.internalFindViewById(R.id.tv_airport_label);
    }
}
