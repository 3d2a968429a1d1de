/*
 * Builds a sub-level region row that is ready to use. The constructor runs init_, which reads the
 * last-item bottom padding from resources. build then calls onFinishInflate, which inflates the
 * row layout once and notifies this view, so onViewChanged can bind the three text views that the
 * base class setters write to. Until that binding has happened, tvName, tvPrice and tvHotelCount
 * are null, so rows must come from build or from a real layout inflation.
 */
package de.jalnora.aidu.regions.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegionsListSubLevelItemView_ extends RegionsListSubLevelItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps the layout from being inflated twice when onFinishInflate is reached both from build
     * and from a framework inflation.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public RegionsListSubLevelItemView_(Context context) {
        super(context);
        init_();
    }

    /**
     * A view created with new is never inflated from XML, so the platform would not call
     * onFinishInflate; build calls it itself.
     */
    public static RegionsListSubLevelItemView build(Context context) {
        RegionsListSubLevelItemView_ instance = new RegionsListSubLevelItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.regions_list_sub_level_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Puts this instance's notifier in the static slot while it registers as listener, then
        // restores the previous one, so nested view construction keeps its own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // getDimensionPixelSize rounds the dimension to whole pixels, matching what setPadding
        // expects.
        lastItemBottomPadding = (resources_.getDimensionPixelSize(R.dimen.space_normal));
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked"
    })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // These ids must exist in the inflated row layout, or the fields stay null and the setters
        // fail.
        tvName = ((TextView) hasViews.internalFindViewById(R.id.tv_name));
        tvPrice = ((TextView) hasViews.internalFindViewById(R.id.tv_price));
        tvHotelCount = ((TextView) hasViews.internalFindViewById(R.id.tv_hotel_count));
    }

}
