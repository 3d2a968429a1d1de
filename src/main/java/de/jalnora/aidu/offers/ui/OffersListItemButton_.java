/*
 * Extends OffersListItemButton with layout inflation and view binding. The constructor registers
 * this object as the listener of its own notifier. The first onFinishInflate inflates
 * offers_list_item_button into this view and fires the notifier, which calls onViewChanged to look
 * up the label and progress views. build creates an instance outside XML and runs that inflation
 * at once, so setState works right away.
 */
package de.jalnora.aidu.offers.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OffersListItemButton_
    extends OffersListItemButton
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Keeps the layout from being inflated twice when onFinishInflate runs both from build and
     * from layout inflation.
     */
    private boolean alreadyInflated_ = false;

    public OffersListItemButton_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static OffersListItemButton build(Context context, AttributeSet attrs) {
        OffersListItemButton_ instance = new OffersListItemButton_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.offers_list_item_button, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's notifier only for the registration, then restores the previous
        // notifier so other views keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // The unchecked cast lets callers assign the result to any View subtype; a wrong type
        // fails only where the result is used.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvButtonLabel = ((TextView) hasViews.internalFindViewById(R.id.tv_button_label));
        pbOffersProgress = ((ProgressBar) hasViews.internalFindViewById(R.id.pb_offers_progress));
    }

}
