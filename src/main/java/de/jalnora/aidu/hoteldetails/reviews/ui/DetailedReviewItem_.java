/*
 * Completes DetailedReviewItem by inflating R.layout.detailed_review_item into itself and binding
 * tvLabel and tvValue by id. Constructors register the instance with its private notifier. build
 * or framework inflation then calls onFinishInflate, which inflates once and fires onViewChanged
 * to fill the fields.
 */
package de.jalnora.aidu.hoteldetails.reviews.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DetailedReviewItem_
        extends DetailedReviewItem
        implements HasViews, OnViewChangedListener
{

    /**
     * Makes onFinishInflate safe to call more than once, from build and from XML inflation,
     * without adding the layout children twice.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public DetailedReviewItem_(Context context) {
        super(context);
        init_();
    }

    public DetailedReviewItem_(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public DetailedReviewItem_(Context context, android.util.AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Builds and inflates in one step, so the result is ready for setData.
     */
    public static DetailedReviewItem build(Context context) {
        DetailedReviewItem_ instance = new DetailedReviewItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Notification follows inflation because onViewChanged looks the children up by id,
            // and they exist only after this line.
            inflate(getContext(), R.layout.detailed_review_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static registration goes to the current notifier. Swapping in this view's notifier
        // and then restoring the previous one ties the listener to this instance alone.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static DetailedReviewItem build(Context context, android.util.AttributeSet attrs) {
        DetailedReviewItem_ instance = new DetailedReviewItem_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static DetailedReviewItem build(Context context, android.util.AttributeSet attrs, int defStyle) {
        DetailedReviewItem_ instance = new DetailedReviewItem_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id leaves the field null, and setData would then throw.
        tvLabel = ((TextView) hasViews.internalFindViewById(R.id.tv_label));
        tvValue = ((TextView) hasViews.internalFindViewById(R.id.tv_value));
    }
}
