/*
 * Subclass of RatingListItem that fills its own views. The constructors register the view with a
 * private notifier. onFinishInflate inflates rating_list_item once and lets onViewChanged bind
 * vRatingBar, tvRating and tvCategory. RatingListAdapter relies on build, which calls
 * onFinishInflate right away, so setRating can be called on the returned view.
 */
package de.jalnora.aidu.hoteldetails.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.RatingBar;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RatingListItem_ extends RatingListItem implements HasViews, OnViewChangedListener {

    /**
     * Keeps inflation to one time when onFinishInflate is reached both from build and from the
     * framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public RatingListItem_(Context context) {
        super(context);
        init_();
    }

    public static RatingListItem build(Context context) {
        RatingListItem_ instance = new RatingListItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.rating_list_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps this view's notifier into the static slot only for the registration and then
        // restores the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static RatingListItem build(Context context, AttributeSet attrs) {
        RatingListItem_ instance = new RatingListItem_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public RatingListItem_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so the caller's target type must match the view class in the
        // layout.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        vRatingBar = (RatingBar) hasViews.internalFindViewById(R.id.v_rating_bar);
        tvRating = (TextView) hasViews.internalFindViewById(R.id.tv_rating);
        tvCategory = (TextView) hasViews.internalFindViewById(R.id.tv_category);
    }
}
