/*
 * Subclass of LocationSpinnerItem that inflates R.layout.location_spinner_dropdown_item and binds
 * tvName and tvCount. The constructors run init_, which registers the view-changed listener and
 * reads paddings and colors into the parent's fields. build then calls onFinishInflate, which
 * inflates once and notifies. That notification triggers onViewChanged, so setLocation only works
 * on views created this way.
 */
package de.jalnora.aidu.hotels.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LocationSpinnerItem_ extends LocationSpinnerItem
    implements HasViews, OnViewChangedListener
{

    /**
     * Prevents a second inflation when onFinishInflate is reached again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public LocationSpinnerItem_(Context context) {
        super(context);
        init_();
    }

    public LocationSpinnerItem_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Use this instead of the constructor so the layout is inflated and the text views bound.
     */
    public static LocationSpinnerItem build(Context context) {
        LocationSpinnerItem_ instance = new LocationSpinnerItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.location_spinner_dropdown_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this instance's notifier so registration lands on it, and restores the previous
        // one at the end.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = this.getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Dimensions are converted to whole pixels for setPadding.
        padding = resources_.getDimensionPixelSize(R.dimen.space_normal);
        paddingSmall = resources_.getDimensionPixelSize(R.dimen.space_small);
        // ContextCompat.getColor resolves the color resources for the context's theme on all API
        // levels.
        fontText = (ContextCompat.getColor(getContext(), R.color.font_text));
        primary = (ContextCompat.getColor(getContext(), R.color.primary));
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    /**
     * Variant of build that passes the attribute set to the constructor.
     */
    public static LocationSpinnerItem build(Context context, AttributeSet attrs) {
        LocationSpinnerItem_ instance = new LocationSpinnerItem_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Runs after inflation via notifyViewChanged; tvName and tvCount are null until then.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        tvName = ((TextView) hasViews.internalFindViewById(R.id.tv_name));
        tvCount = ((TextView) hasViews.internalFindViewById(R.id.tv_count));
    }

}
