/*
 * Inflates the voucher layout into a BookingSuccessVoucherView and fills its annotated fields: the
 * here string at construction and the two text views after inflation. Each constructor runs init_,
 * which loads the string and registers this instance as listener on its own notifier. On the first
 * onFinishInflate the layout is inflated, and the notifier then calls onViewChanged to look up the
 * views. The build methods call onFinishInflate themselves, so a view built in code is ready for
 * setData when returned.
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

public class BookingSuccessVoucherView_ extends BookingSuccessVoucherView implements HasViews, OnViewChangedListener {
    /**
     * Prevents a second inflation when onFinishInflate runs more than once, for example from both
     * XML inflation and build.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public BookingSuccessVoucherView_(Context context) {
        super(context);
        init_();
    }

    public BookingSuccessVoucherView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static BookingSuccessVoucherView build(Context context) {
        BookingSuccessVoucherView_ instance = new BookingSuccessVoucherView_(context);
        // Android does not call onFinishInflate for a view constructed in code, so build calls it
        // to get the layout and view fields in place.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.booking_success_voucher_view, this);
            // Runs after inflation, so the lookups in onViewChanged find the new children.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to the static current notifier, so this instance's notifier is made
        // current only for the registration and the previous one is restored, keeping other views'
        // listeners separate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = this.getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Loaded in the constructor, so the phrase is available before inflation and before any
        // setData call.
        this.here = resources_.getString(R.string.here);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    /**
     * A convenience builder to create {@link BookingSuccessVoucherView} objects
     *
     * @param context
     * @param attrs
     *
     * @return an instance of {@link BookingSuccessVoucherView}
     */
    public static BookingSuccessVoucherView build(Context context, AttributeSet attrs) {
        BookingSuccessVoucherView_ instance = new BookingSuccessVoucherView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // updateVoucher writes to both fields, so a missing id here leaves a null view and setData
        // fails.
        tvVoucher = hasViews.internalFindViewById(R.id.tv_voucher);
        tvVoucherInformation = hasViews.internalFindViewById(R.id.tv_voucher_information);
    }
}
