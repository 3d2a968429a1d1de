/*
 * Concrete row view that inflates per_traveller_baggage_list_item into itself and binds the three
 * TextViews used by setData. The constructor registers the view on its own OnViewChangedNotifier.
 * build then calls onFinishInflate, which inflates the layout once and notifies, so onViewChanged
 * can look up the views by id.
 */
package de.jalnora.aidu.thankyou.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class BaggagePerTravellerListItem_ extends BaggagePerTravellerListItem implements HasViews, OnViewChangedListener {

    /**
     * Guards against inflating twice if onFinishInflate is called more than once.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public BaggagePerTravellerListItem_(Context context) {
        super(context);
        init_();
    }

    public static BaggagePerTravellerListItem build(Context context) {
        BaggagePerTravellerListItem_ instance = new BaggagePerTravellerListItem_(context);
        // For views created in code, this call is what inflates the layout and binds the fields.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.per_traveller_baggage_list_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's notifier so that the registration below lands on it, then restores
        // the previous static notifier so that other views are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({"unchecked", "unchecked"})
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvName = (TextView) hasViews.internalFindViewById(R.id.tv_name);
        tvLuggageDetails = (TextView) hasViews.internalFindViewById(R.id.tv_luggage_details);
        tvPrice = (TextView) hasViews.internalFindViewById(R.id.tv_price);
    }
}
