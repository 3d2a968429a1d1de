/*
 * Makes DetailedRatingListItem usable by inflating R.layout.detailed_rating_list_item into itself
 * and binding the parent's three view fields by id. Each constructor registers the instance with
 * its own OnViewChangedNotifier. The build factories construct the view and call onFinishInflate
 * at once, which inflates and then notifies, and that runs onViewChanged to look up the views.
 * setData is safe only after this sequence.
 */
package de.jalnora.aidu.hoteldetails.reviews.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.RatingBar;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DetailedRatingListItem_
        extends DetailedRatingListItem
        implements HasViews, OnViewChangedListener
{

    /**
     * onFinishInflate is reached both from build and from the framework after XML inflation.
     * Without this flag the layout children would be added a second time.
     */
    private boolean alreadyInflated_ = false;

    /**
     * Holds only this view as a listener, so notifyViewChanged binds this instance and no other.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public DetailedRatingListItem_(Context context) {
        super(context);
        init_();
    }

    public DetailedRatingListItem_(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public DetailedRatingListItem_(Context context, android.util.AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Use this for views created in code: the returned item is already inflated and bound, so
     * setData can be called straight away.
     */
    public static DetailedRatingListItem build(Context context) {
        DetailedRatingListItem_ instance = new DetailedRatingListItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The layout is inflated and views bound on the first call only. super.onFinishInflate
        // still runs on every call.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.detailed_rating_list_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // registerOnViewChangedListener is static and registers with whichever notifier is
        // current. This view's notifier is swapped in around the call, and the previous one is
        // restored so other registrations are left as they were.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static DetailedRatingListItem build(Context context, android.util.AttributeSet attrs) {
        DetailedRatingListItem_ instance = new DetailedRatingListItem_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static DetailedRatingListItem build(Context context, android.util.AttributeSet attrs, int defStyle) {
        DetailedRatingListItem_ instance = new DetailedRatingListItem_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The ids must exist in the inflated layout; a missing one leaves the field null and
        // setData then throws.
        tvLabel = ((TextView) hasViews.internalFindViewById(R.id.tv_label));
        vRatingBar = ((RatingBar) hasViews.internalFindViewById(R.id.v_rating_bar));
        tvRating = ((TextView) hasViews.internalFindViewById(R.id.tv_rating));
    }
}
