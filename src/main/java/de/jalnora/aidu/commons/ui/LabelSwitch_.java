/*
 * Generated subclass of LabelSwitch that inflates the label_switch layout into itself and binds
 * the child views. The constructor registers this view as a listener on its own notifier.
 * onFinishInflate inflates the layout once and fires that notifier, which calls onViewChanged.
 * onViewChanged looks up the label and the switch, then applies the stored label and state.
 */
package de.jalnora.aidu.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LabelSwitch_ extends LabelSwitch implements HasViews, OnViewChangedListener {

    /**
     * Prevents inflating the layout a second time when onFinishInflate is called both by build and
     * by the framework.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public LabelSwitch_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * For creation in code: calls onFinishInflate directly, which a constructor alone would not
     * trigger.
     */
    public static LabelSwitch build(Context context, AttributeSet attrs) {
        LabelSwitch_ labelSwitch_ = new LabelSwitch_(context, attrs);
        labelSwitch_.onFinishInflate();
        return labelSwitch_;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.label_switch, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this instance's notifier so the static registration lands on it, then restores
        // the previous one so other views under construction keep their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a wrong target type fails at the caller's assignment, not here.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvSwitchLabel = (TextView) hasViews.internalFindViewById(R.id.tv_switch_label);
        swSwitch = (Switch) hasViews.internalFindViewById(R.id.sw_switch);
        applyLabel();
        applyState();
    }

}
