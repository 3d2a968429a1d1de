/*
 * Extends SelectedDatesView so that it inflates R.layout.selected_dates_view into itself and then
 * binds the vReturn and vDeparture children. Each constructor registers the view with its own
 * OnViewChangedNotifier. The first onFinishInflate call inflates the layout and fires that
 * notifier, which calls onViewChanged to look up the children through internalFindViewById. The
 * build methods construct an instance and call onFinishInflate themselves, so a view created in
 * code gets its children in the same way as one inflated from XML.
 */
package de.jalnora.aidu.search.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectedDatesView_
    extends SelectedDatesView
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first onFinishInflate call, so a later call does not inflate the layout a second
     * time and add duplicate children.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SelectedDatesView_(Context context) {
        super(context);
        init_();
    }

    public SelectedDatesView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public SelectedDatesView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    /**
     * Calls onFinishInflate directly, so the returned view already has its children bound.
     */
    public static SelectedDatesView build(Context context) {
        SelectedDatesView_ instance = new SelectedDatesView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.selected_dates_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this view's notifier the static current one only while registering, then restores
        // the previous notifier, so the listener lands on this instance's notifier alone.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings({
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static SelectedDatesView build(Context context, AttributeSet attrs) {
        SelectedDatesView_ instance = new SelectedDatesView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static SelectedDatesView build(Context context, AttributeSet attrs, int defStyleAttr) {
        SelectedDatesView_ instance = new SelectedDatesView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null if the inflated layout lacks the id, and the cast fails if that
        // view is not a SearchDateView.
        vReturn = ((SearchDateView) hasViews.internalFindViewById(R.id.v_return));
        vDeparture = ((SearchDateView) hasViews.internalFindViewById(R.id.v_departure));
    }

}
