/*
 * Builds a CheckableListItem from the checkable_list_item layout. The constructor's init_
 * registers this view with its own notifier. build then calls onFinishInflate, which inflates the
 * layout into this view and fires that notifier, so onViewChanged binds tvText and cbCheckbox,
 * which the parent's label and check methods need.
 */
package de.jalnora.aidu.search.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CheckableListItem_ extends CheckableListItem
        implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CheckableListItem_(Context context) {
        super(context);
        init_();
    }

    public static CheckableListItem build(Context context) {
        CheckableListItem_ instance = new CheckableListItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // A second onFinishInflate call skips inflation, so the layout's children are added only
        // once.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.checkable_list_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static notifier is swapped in only for registration, which sends this listener to
        // this view's notifier and then restores the previous one.
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvText = (TextView) hasViews.internalFindViewById(R.id.tv_text);
        cbCheckbox = (CheckBox) hasViews.internalFindViewById(R.id.cb_checkbox);
    }
}
