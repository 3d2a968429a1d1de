/*
 * A DestinationListItem subclass that inflates destination_list_item into itself and binds its two
 * text views. The constructor registers this view with its own OnViewChangedNotifier; the first
 * onFinishInflate inflates the layout and fires that notifier, which calls onViewChanged to look
 * the views up by id. build creates an instance and runs onFinishInflate at once, so setData can
 * be called right after.
 */
package de.jalnora.aidu.search.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DestinationListItem_ extends DestinationListItem
                                                                                   implements
                                                                                                        HasViews,
                                                                                                        OnViewChangedListener {

    /**
     * Keeps the layout from being inflated a second time when onFinishInflate runs again, for
     * example after build.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public DestinationListItem_(Context context) {
        super(context);
        init_();
    }

    public static DestinationListItem build(Context context) {
        DestinationListItem_ instance = new DestinationListItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.destination_list_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static current notifier is swapped in only while registering, then restored, so
        // other views keep the one they had.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; the caller's expected type must match the view found for the id.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvDestinationName = (TextView) hasViews.internalFindViewById(R.id.tv_destination_name);
        tvExclusiveArrivalMode = (TextView) hasViews.internalFindViewById(R.id.tv_exclusive_arrival_mode);
    }

}
