/*
 * Subclass of CallCustomerServiceView that fills the parent's fields with resources and child
 * views. Each constructor runs init_, which loads the label string, two spacing sizes and a text
 * color, and registers this view with its own OnViewChangedNotifier. onFinishInflate then inflates
 * phone_call_layout into the view once and fires that notifier, which calls onViewChanged to look
 * up the three child views. Until onFinishInflate has run, tvCallLabel, tvPhoneConditionsInline
 * and llPhone stay unset.
 */
package de.jalnora.aidu.commons.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CallCustomerServiceView_
    extends CallCustomerServiceView
    implements HasViews, OnViewChangedListener {

    /**
     * Makes inflation happen only once, even if onFinishInflate is called again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CallCustomerServiceView_(Context context) {
        super(context);
        init_();
    }

    public CallCustomerServiceView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static CallCustomerServiceView build(Context context) {
        CallCustomerServiceView_ instance = new CallCustomerServiceView_(context);
        // A view created in code never gets onFinishInflate from an inflater, so build calls it to
        // inflate the layout and bind the child views.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.phone_call_layout, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The current global notifier is swapped for this view's own so that
        // registerOnViewChangedListener attaches this view to it; the previous one is put back at
        // the end so other objects keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        offersCallLabel = resources_.getString(R.string.offers_call_label);
        spaceTiny = resources_.getDimensionPixelOffset(R.dimen.space_tiny);
        spaceSmall = resources_.getDimensionPixelOffset(R.dimen.space_small);
        fontDarkBg = ContextCompat.getColor(getContext(), R.color.font_dark_bg);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static CallCustomerServiceView build(Context context, AttributeSet attrs) {
        CallCustomerServiceView_ instance = new CallCustomerServiceView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvCallLabel = (TextView)hasViews.internalFindViewById(R.id.tv_call_label);
        tvPhoneConditionsInline = (TextView)hasViews.internalFindViewById(R.id.tv_phone_conditions_inline);
        llPhone = (LinearLayout)hasViews.internalFindViewById(R.id.ll_phone);
    }

}
