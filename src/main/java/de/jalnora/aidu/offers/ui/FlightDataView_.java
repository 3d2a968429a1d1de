/*
 * Adds layout inflation and view binding to FlightDataView. The constructor registers this view as
 * the listener of its own notifier. onFinishInflate inflates flight_data_view into the view once
 * and fires that notifier, and onViewChanged then finds the four child views by id and stores them
 * in the inherited fields.
 */
package de.jalnora.aidu.offers.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.commons.ui.NonScrollingListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FlightDataView_
    extends FlightDataView
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FlightDataView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * For creating the view from code. No inflater will call onFinishInflate in that case, so it
     * is called here to bind the child views before the instance is returned.
     */
    public static FlightDataView build(Context context, AttributeSet attrs) {
        FlightDataView_ instance = new FlightDataView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag stops the layout from being inflated twice when both build and the framework
        // call this method.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.flight_data_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static registration goes to whichever notifier is current, so this view's notifier
        // is swapped in just for that call and the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ivDirection = (ImageView) hasViews.internalFindViewById(R.id.iv_direction);
        tvHeading = (TextView) hasViews.internalFindViewById(R.id.tv_heading);
        tvDirection = (TextView) hasViews.internalFindViewById(R.id.tv_direction);
        lvFlights = (NonScrollingListView) hasViews.internalFindViewById(R.id.lv_flights);
    }

}
