/*
 * Builds a DeletableAirportListItem from the airport_deselection_item layout. The constructor's
 * init_ loads allAirportsSuffix and registers this view with its own notifier. build then calls
 * onFinishInflate, which inflates the layout and fires the notifier, so onViewChanged binds
 * tvAirportLabel. setText writes into that field, so it needs build or a framework onFinishInflate
 * first.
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

public final class DeletableAirportListItem_ extends DeletableAirportListItem implements HasViews,
        OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public DeletableAirportListItem_(Context context) {
        super(context);
        init_();
    }

    public static DeletableAirportListItem build(Context context) {
        DeletableAirportListItem_ instance = new DeletableAirportListItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag makes inflation happen at most once, even if onFinishInflate is called again.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.airport_deselection_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static notifier is replaced only around registration, so this listener lands in this
        // view's notifier and the previous notifier is put back.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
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
