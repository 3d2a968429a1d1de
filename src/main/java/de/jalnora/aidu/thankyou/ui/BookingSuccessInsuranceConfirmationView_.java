/*
 * Concrete insurance confirmation view that inflates booking_success_insurance_confirmation and
 * binds its two nested BookingInsuranceDetailsView sections. Construction registers the view on
 * its own OnViewChangedNotifier. build then calls onFinishInflate, which inflates once and
 * notifies, so onViewChanged assigns both section fields. setData and onAttachedToWindow pass
 * these fields to updateInsuranceDetails, which changes their visibility, so both depend on this
 * binding first.
 */
package de.jalnora.aidu.thankyou.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class BookingSuccessInsuranceConfirmationView_ extends BookingSuccessInsuranceConfirmationView implements HasViews, OnViewChangedListener {

    /**
     * Ensures that only the first onFinishInflate adds the layout; later calls just reach the
     * parent's onFinishInflate.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public BookingSuccessInsuranceConfirmationView_(Context context) {
        super(context);
        init_();
    }

    public BookingSuccessInsuranceConfirmationView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static BookingSuccessInsuranceConfirmationView build(Context context) {
        BookingSuccessInsuranceConfirmationView_ instance = new BookingSuccessInsuranceConfirmationView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.booking_success_insurance_confirmation, this);
            // Notifying right after inflation is what makes the nested section fields usable.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({"unchecked", "unchecked"})
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static BookingSuccessInsuranceConfirmationView build(Context context, AttributeSet attrs) {
        BookingSuccessInsuranceConfirmationView_ instance = new BookingSuccessInsuranceConfirmationView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both sections are looked up by id in this view's inflated layout. The cleverholiday
        // section is filled from the second argument of setData, the other section from the first.
        vCleverholidayInsuranceDetails = (BookingInsuranceDetailsView) hasViews.internalFindViewById(R.id.v_cleverholiday_insurance_details);
        vInsuranceDetails = (BookingInsuranceDetailsView) hasViews.internalFindViewById(R.id.v_insurance_details);
    }
}
