/*
 * Builds a top-level region row with a background image. init_ reads the touch-highlight color and
 * calls afterInject to build the pressed-state filter. build then triggers the one-time inflation,
 * after which onViewChanged binds the three text views and ivBackground. The adapter's setImage
 * call and the pressed-state highlight both go through ivBackground, which is null until that
 * binding has run.
 */
package de.jalnora.aidu.regions.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegionsListTopLevelItemView_ extends RegionsListTopLevelItemView
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps the layout from being inflated twice when onFinishInflate runs from build and again
     * from the framework.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public RegionsListTopLevelItemView_(Context context) {
        super(context);
        init_();
    }

    public static RegionsListTopLevelItemView build(Context context) {
        RegionsListTopLevelItemView_ instance = new RegionsListTopLevelItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.regions_list_top_level_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's own notifier while registering as listener, then restores the
        // previous one so other views under construction are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Must be set before afterInject, which builds the SCREEN color filter from this value;
        // reversing the two lines would build the filter from 0.
        transparentTouchHighlight = (ContextCompat.getColor(getContext(), R.color.transparent_touch_highlight));
        // Runs in the constructor before inflation, so afterInject can use the injected color but
        // not ivBackground or the text views.
        afterInject();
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
        tvName = ((TextView) hasViews.internalFindViewById(R.id.tv_name));
        tvPrice = ((TextView) hasViews.internalFindViewById(R.id.tv_price));
        tvHotelCount = ((TextView) hasViews.internalFindViewById(R.id.tv_hotel_count));
        // ivBackground is what setImage, unsetImage and the pressed-state color filter act on.
        ivBackground = ((ImageView) hasViews.internalFindViewById(R.id.iv_background));
    }

}
