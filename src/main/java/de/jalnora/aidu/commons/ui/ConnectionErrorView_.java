/*
 * Subclass of ConnectionErrorView that inflates connection_error_view into itself and binds
 * tvTryAgain. Each constructor registers the view with its own notifier through init_.
 * onFinishInflate inflates the layout once and fires that notifier, whose callback onViewChanged
 * looks up the try-again view. build runs this step for views made in code.
 */
package de.jalnora.aidu.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ConnectionErrorView_
    extends ConnectionErrorView
    implements HasViews, OnViewChangedListener {

    /**
     * Keeps the layout from being inflated twice if onFinishInflate runs again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ConnectionErrorView_(Context context) {
        super(context);
        init_();
    }

    public ConnectionErrorView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static ConnectionErrorView build(Context context) {
        ConnectionErrorView_ instance = new ConnectionErrorView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.connection_error_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's notifier only long enough to register the view as its listener,
        // then restores the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static ConnectionErrorView build(Context context, AttributeSet attrs) {
        ConnectionErrorView_ instance = new ConnectionErrorView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs from notifyViewChanged after inflation; before that tvTryAgain is null and the
        // parent's setters cannot be used.
        tvTryAgain = (TextView)hasViews.internalFindViewById(R.id.tv_try_again);
    }

}
