/*
 * Gives BookingSuccessTransferDataView its content. The constructors register the view for
 * view-change callbacks. onFinishInflate inflates the layout once, and onViewChanged then binds
 * lvData. The build factories call onFinishInflate themselves, so an instance made in code is
 * ready for setData.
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

public class BookingSuccessTransferDataView_
        extends BookingSuccessTransferDataView
        implements HasViews, OnViewChangedListener {

    /**
     * Stops a second onFinishInflate call from inflating the layout again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public BookingSuccessTransferDataView_(Context context) {
        super(context);
        init_();
    }

    public BookingSuccessTransferDataView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static BookingSuccessTransferDataView build(Context context) {
        BookingSuccessTransferDataView_ instance = new BookingSuccessTransferDataView_(context);
        // Called directly because no XML inflation happens here; without it lvData stays null.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.booking_success_transfer_data_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // This view's notifier is active only while registering; the previous one is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static BookingSuccessTransferDataView build(Context context,
                                                       AttributeSet attrs) {
        BookingSuccessTransferDataView_ instance = new BookingSuccessTransferDataView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // If the layout lacks lv_data, the field stays null and setData fails.
        lvData = (NonScrollingListView) hasViews.internalFindViewById(R.id.lv_data);
    }
}
