/*
 * Inflates the travel guide layout into a BookingSuccessTravelGuideView and fills its annotated
 * fields: the email string at construction and the two text views once inflation has happened.
 * Each constructor runs init_, which loads the string and registers this instance as the listener
 * on its own notifier. The first onFinishInflate inflates the layout and then fires that notifier,
 * which calls onViewChanged to look up the views. The build methods call onFinishInflate
 * themselves, so a view created in code is complete when it is returned.
 */
package de.jalnora.aidu.thankyou.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class BookingSuccessTravelGuideView_ extends BookingSuccessTravelGuideView implements HasViews, OnViewChangedListener {
    /**
     * Guards against inflating twice, since onFinishInflate can be reached both from XML inflation
     * and from build.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public BookingSuccessTravelGuideView_(Context context) {
        super(context);
        init_();
    }

    public BookingSuccessTravelGuideView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static BookingSuccessTravelGuideView build(Context context) {
        BookingSuccessTravelGuideView_ instance = new BookingSuccessTravelGuideView_(context);
        // Android only calls onFinishInflate for views inflated from XML, so a view created in
        // code would otherwise never get its layout or view fields.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.booking_success_travel_guide_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The parent's onFinishInflate runs after the view fields are bound, so it can already use
        // them.
        super.onFinishInflate();
    }

    private void init_() {
        // registerOnViewChangedListener adds to whichever notifier is current in a shared static
        // slot, so this one is swapped in and the previous one restored afterwards; skipping the
        // restore would send listeners of views built later to this notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = this.getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.travelGuideEmail = resources_.getString(R.string.travel_guide_email);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a wrong target type fails with a ClassCastException only where
        // the result is assigned.
        return (T) findViewById(id);
    }

    /**
     * A convenience builder to create {@link BookingSuccessTravelGuideView} objects
     *
     * @param context
     * @param attrs
     *
     * @return an instance of {@link BookingSuccessTravelGuideView}
     */
    public static BookingSuccessTravelGuideView build(Context context, AttributeSet attrs) {
        BookingSuccessTravelGuideView_ instance = new BookingSuccessTravelGuideView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A field stays null if its id is not in the inflated layout.
        tvTravelGuideDescription = hasViews.internalFindViewById(R.id.tv_travel_guide_description);
        tvTravelGuideTotalPrice = hasViews.internalFindViewById(R.id.tv_travel_guide_total_price);
    }
}
