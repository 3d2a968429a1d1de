/*
 * Completes DetailedReviewListItem by inflating R.layout.detailed_review_list_item into itself and
 * binding the header, the text and the NonScrollingListView by id. Constructors register the
 * instance with its private notifier. onFinishInflate, called from build or after XML inflation,
 * inflates on the first call only and then notifies, which runs onViewChanged. The nested list and
 * text fields are usable only after that.
 */
package de.jalnora.aidu.hoteldetails.reviews.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.commons.ui.NonScrollingListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DetailedReviewListItem_
        extends DetailedReviewListItem
        implements HasViews, OnViewChangedListener
{

    /**
     * Prevents a second inflation when onFinishInflate is reached both from build and from the
     * framework.
     */
    private boolean alreadyInflated_ = false;

    /**
     * Private notifier whose only listener is this view, so notification binds just this instance.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public DetailedReviewListItem_(Context context) {
        super(context);
        init_();
    }

    public DetailedReviewListItem_(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public DetailedReviewListItem_(Context context, android.util.AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Returns a view that is already inflated and bound, ready for setData.
     */
    public static DetailedReviewListItem build(Context context) {
        DetailedReviewListItem_ instance = new DetailedReviewListItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Children are attached before notifying, because onViewChanged finds them by id.
            inflate(getContext(), R.layout.detailed_review_list_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration is static and goes to the current notifier. This view's notifier is made
        // current for that one call, and the caller's notifier is then put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static DetailedReviewListItem build(Context context, android.util.AttributeSet attrs) {
        DetailedReviewListItem_ instance = new DetailedReviewListItem_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static DetailedReviewListItem build(Context context, android.util.AttributeSet attrs, int defStyle) {
        DetailedReviewListItem_ instance = new DetailedReviewListItem_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvHeader = ((TextView) hasViews.internalFindViewById(R.id.tv_header));
        tvText = ((TextView) hasViews.internalFindViewById(R.id.tv_text));
        // The cast expects a NonScrollingListView under lv_ratings; a missing id leaves the field
        // null and setData then throws.
        lvRatings = ((NonScrollingListView) hasViews.internalFindViewById(R.id.lv_ratings));
    }
}
