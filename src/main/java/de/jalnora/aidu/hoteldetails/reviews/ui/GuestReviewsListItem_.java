/*
 * Completes GuestReviewsListItem by inflating R.layout.guest_reviews_list_item into itself and
 * binding its text, rating and image fields by id. The constructor registers the instance with its
 * private notifier. build then calls onFinishInflate, which inflates on the first call only and
 * notifies, so onViewChanged fills the fields before setData can be used.
 */
package de.jalnora.aidu.hoteldetails.reviews.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.RatingBar;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GuestReviewsListItem_
        extends GuestReviewsListItem
        implements HasViews, OnViewChangedListener
{

    /**
     * Lets onFinishInflate run more than once without inflating the children twice.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public GuestReviewsListItem_(Context context) {
        super(context);
        init_();
    }

    /**
     * Single factory used by GuestReviewListAdapter; the returned row is already inflated and
     * bound.
     */
    public static GuestReviewsListItem build(Context context) {
        GuestReviewsListItem_ instance = new GuestReviewsListItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Children must exist before notifying, because onViewChanged looks them up by id.
            inflate(getContext(), R.layout.guest_reviews_list_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static registration goes to the current notifier. This view's notifier is made
        // current for that call, then the previous one is put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Every id must be present in guest_reviews_list_item; a missing one leaves its field null
        // and setData throws.
        tvTitle = ((TextView) hasViews.internalFindViewById(R.id.tv_title));
        tvTravelMonth = ((TextView) hasViews.internalFindViewById(R.id.tv_travel_month));
        tvTravelType = ((TextView) hasViews.internalFindViewById(R.id.tv_travel_type));
        vRatingBar = ((RatingBar) hasViews.internalFindViewById(R.id.v_rating_bar));
        tvRating = ((TextView) hasViews.internalFindViewById(R.id.tv_rating));
        ivIcon = ((ImageView) hasViews.internalFindViewById(R.id.iv_icon));
        ivRecommendation = ((ImageView) hasViews.internalFindViewById(R.id.iv_recommendation));
    }
}
