/*
 * Subclass of TabBarView wired to AndroidAnnotations' view-change notification, so that afterViews
 * runs once the children have been inflated; it also saves and restores the selected tab. Each
 * constructor registers this view with its own OnViewChangedNotifier. The first onFinishInflate
 * fires that notifier, which calls onViewChanged and so afterViews. The build methods create an
 * instance in code and trigger the same step directly.
 */
package de.jalnora.commons.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Beinhaltet eine horizontale Tab-Leiste (TabBar) und kümmert sich um den visuellen Zustand der Tabs und um den Wechsel.
 *
 */
public final class TabBarView_
    extends TabBarView
    implements HasViews, OnViewChangedListener
{

    public static final String INSTANCE_STATE_KEY = "instanceState";

    /**
     * Makes the notification, and with it afterViews, happen on the first onFinishInflate only.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TabBarView_(Context context) {
        super(context);
        init_();
    }

    public TabBarView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static TabBarView build(Context context) {
        TabBarView_ instance = new TabBarView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static TabBarView build(Context context, AttributeSet attrs) {
        TabBarView_ instance = new TabBarView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to the current static notifier, so this view's own notifier is swapped
        // in for the call and the previous one is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The superclass state is nested in a Bundle under "instanceState", with the selection
        // next to it; onRestoreInstanceState unpacks the same layout.
        Parcelable _superState = super.onSaveInstanceState();
        Bundle _instanceState = new Bundle();
        _instanceState.putParcelable("instanceState", _superState);
        saveInstanceState(_instanceState);
        return _instanceState;
    }

    private void saveInstanceState(Bundle _instanceState) {
        _instanceState.putInt("selection", selection);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the Bundle built by onSaveInstanceState; any other Parcelable type fails the
        // cast.
        Bundle _instanceState = ((Bundle) state);
        Parcelable parcelable = _instanceState.getParcelable("instanceState");
        // A missing key reads as 0, which is the first tab.
        selection = _instanceState.getInt("selection");
        super.onRestoreInstanceState(parcelable);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Reached through the notifier on the first onFinishInflate.
        afterViews();
    }
}
