/*
 * Subclass of LocationSpinnerHintItem that inflates R.layout.location_spinner_hint_item and binds
 * tvLabel and tvCount. Each constructor runs init_, which registers this instance as a
 * view-changed listener and loads the hotels string. Either build method constructs and then calls
 * onFinishInflate. onFinishInflate inflates once and notifies, and the notification runs
 * onViewChanged to look up the text views. Registration therefore has to happen before that
 * notification.
 */
package de.jalnora.aidu.hotels.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LocationSpinnerHintItem_ extends LocationSpinnerHintItem
    implements HasViews, OnViewChangedListener
{

    /**
     * Ensures the layout is inflated at most once even if onFinishInflate is called by both build
     * and the framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public LocationSpinnerHintItem_(Context context) {
        super(context);
        init_();
    }

    public LocationSpinnerHintItem_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Preferred over the constructor, which alone leaves the layout uninflated and the text views
     * null.
     */
    public static LocationSpinnerHintItem build(Context context) {
        LocationSpinnerHintItem_ instance = new LocationSpinnerHintItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.location_spinner_hint_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The notifier swap directs registration to this instance's own notifier; the previous one
        // is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = this.getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Loaded during construction, so hotels is set before setItem can be called on a built
        // view.
        hotels = resources_.getString(R.string.hotels);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    /**
     * Same as build(Context) but keeps the given attributes, as for XML-style construction.
     */
    public static LocationSpinnerHintItem build(Context context, AttributeSet attrs) {
        LocationSpinnerHintItem_ instance = new LocationSpinnerHintItem_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Called through notifyViewChanged right after inflation; before it, tvLabel and tvCount are
     * null.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        tvLabel = ((TextView) hasViews.internalFindViewById(R.id.tv_label));
        tvCount = ((TextView) hasViews.internalFindViewById(R.id.tv_count));
    }

}
