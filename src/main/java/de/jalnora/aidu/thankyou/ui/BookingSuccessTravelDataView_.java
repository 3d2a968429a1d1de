/*
 * Gives BookingSuccessTravelDataView its layout, child views and three string resources. The
 * constructors load here, paymentInfo and paymentHeader and register for view-change callbacks.
 * onFinishInflate inflates the layout once, and onViewChanged binds the list and both guide text
 * views. The build factories call onFinishInflate directly, so a view made in code is bound before
 * the parent's setters and updateAdapter run.
 */
package de.jalnora.aidu.thankyou.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.commons.ui.NonScrollingListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class BookingSuccessTravelDataView_
        extends BookingSuccessTravelDataView
        implements HasViews, OnViewChangedListener {

    /**
     * Keeps a repeated onFinishInflate from inflating the layout a second time.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public BookingSuccessTravelDataView_(Context context) {
        super(context);
        init_();
    }

    public BookingSuccessTravelDataView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static BookingSuccessTravelDataView build(Context context) {
        BookingSuccessTravelDataView_ instance = new BookingSuccessTravelDataView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.booking_success_travel_data_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The view's own notifier is active only during registration; the previous notifier is put
        // back at the end.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        here = resources_.getString(R.string.here);
        paymentInfo = resources_.getString(R.string.payment_info);
        // Loaded in the constructor, before any updateAdapter call compares item labels with it.
        paymentHeader = resources_.getString(R.string.payment_header);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static BookingSuccessTravelDataView build(Context context,
                                                     AttributeSet attrs) {
        BookingSuccessTravelDataView_ instance = new BookingSuccessTravelDataView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id leaves its field null; updateGuideView would then fail on tvGuide or
        // tvGuideHeader.
        lvData = (NonScrollingListView) hasViews.internalFindViewById(R.id.lv_data);
        tvGuide = (TextView) hasViews.internalFindViewById(R.id.tv_guide);
        tvGuideHeader = (TextView) hasViews.internalFindViewById(R.id.tv_guide_header);
    }
}
