/*
 * Concrete baggage-overview view that inflates booking_success_luggage_information_view into
 * itself and binds the NonScrollingListView that setData fills with a BaggagePerTravellerAdapter.
 * Both constructors register the view on its own OnViewChangedNotifier. build creates an instance
 * and calls onFinishInflate, which inflates once and then calls onViewChanged to look up
 * lvLuggage, so setData works only after that.
 */
package de.jalnora.aidu.thankyou.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.jalnora.aidu.R;
import de.jalnora.commons.ui.NonScrollingListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class BookingSuccessBaggageInformationView_ extends BookingSuccessBaggageInformationView implements HasViews, OnViewChangedListener {

    /**
     * Keeps a second onFinishInflate from inflating the layout again and adding duplicate
     * children.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public BookingSuccessBaggageInformationView_(Context context) {
        super(context);
        init_();
    }

    public BookingSuccessBaggageInformationView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static BookingSuccessBaggageInformationView build(Context context) {
        BookingSuccessBaggageInformationView_ instance = new BookingSuccessBaggageInformationView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.booking_success_luggage_information_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static current notifier is swapped only around the registration, so this view
        // listens on its own notifier and the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({"unchecked", "unchecked"})
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static BookingSuccessBaggageInformationView build(Context context, AttributeSet attrs) {
        BookingSuccessBaggageInformationView_ instance = new BookingSuccessBaggageInformationView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // lvLuggage is the only bound view, and setData uses it directly, so it must be found
        // here.
        lvLuggage = (NonScrollingListView) hasViews.internalFindViewById(R.id.lv_luggage);
    }
}
