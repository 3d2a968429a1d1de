/*
 * List-row view that reads the small spacing dimension into spaceSmall and calls afterInject
 * during construction, then notifies its onViewChanged listeners on the first onFinishInflate.
 * build() creates an instance in code and calls onFinishInflate itself, because no layout inflater
 * does so.
 */
package de.jalnora.aidu.offers.ui;

import android.content.Context;
import android.view.View;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FlightListItem_
    extends FlightListItem
    implements HasViews
{

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FlightListItem_(Context context) {
        super(context);
        init_();
    }

    public static FlightListItem build(Context context) {
        FlightListItem_ instance = new FlightListItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag limits the notification to the first call, even if onFinishInflate runs again.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Read before afterInject, which uses spaceSmall as top and bottom padding.
        spaceSmall = getContext().getResources().getDimensionPixelSize(R.dimen.space_small);
        afterInject();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

}
