/*
 * Subclass of HotelSlideView that fills it from R.layout.hotel_slide_view and wires its fields.
 * The constructor registers this instance as a view-changed listener. onFinishInflate inflates the
 * layout once and notifies that listener. onViewChanged then looks up the image and caption views
 * and calls initHotelSlideView.
 */
package de.jalnora.aidu.hotels.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HotelSlideView_ extends HotelSlideView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating twice when onFinishInflate runs more than once, e.g. from build and
     * again from the framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public HotelSlideView_(Context context) {
        super(context);
        init_();
    }

    /**
     * Use build rather than the constructor alone, since only onFinishInflate inflates the layout
     * and binds the fields.
     */
    public static HotelSlideView build(Context context) {
        HotelSlideView_ instance = new HotelSlideView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.hotel_slide_view, this);
            // Must follow inflate so onViewChanged finds the child views.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this instance's notifier current so registration lands there, then restores
        // whatever notifier was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; a wrong view type surfaces as ClassCastException where the result is
        // used.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ivHotelImage = ((ImageView) hasViews.internalFindViewById(R.id.iv_hotel_image));
        tvSlideCaption = ((TextView) hasViews.internalFindViewById(R.id.tv_slide_caption));
        // Runs last because initHotelSlideView uses tvSlideCaption.
        initHotelSlideView();
    }

}
