/*
 * Inflates the layout and binds the views for TravelDataItemView. Both constructors call init_,
 * which loads terms and registers this instance as listener on its own notifier; onFinishInflate
 * inflates the layout once and notifies, which leads to onViewChanged setting tvLabel and tvValue.
 * The build methods call onFinishInflate themselves so views created in code are ready for
 * setData.
 */
package de.jalnora.aidu.thankyou.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class TravelDataItemView_
    extends TravelDataItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * Makes the layout inflate and views bind at most once per instance, even if onFinishInflate
     * runs again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TravelDataItemView_(Context context) {
        super(context);
        init_();
    }

    public TravelDataItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static TravelDataItemView build(Context context) {
        TravelDataItemView_ instance = new TravelDataItemView_(context);
        // Called directly here; a view created with new and not inflated from XML would otherwise
        // have null tvLabel and tvValue.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.travel_data_item_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static current notifier is swapped so that registerOnViewChangedListener attaches
        // this listener to this instance's notifier; the previous notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        terms = resources_.getString(R.string.terms);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Unchecked cast; the caller's expected type must match the view found for the id.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static TravelDataItemView build(Context context, AttributeSet attrs) {
        TravelDataItemView_ instance = new TravelDataItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Looks up the views by tv_label and tv_value in the inflated layout.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        tvLabel = ((TextView) hasViews.internalFindViewById(R.id.tv_label));
        tvValue = ((TextView) hasViews.internalFindViewById(R.id.tv_value));
    }
}
