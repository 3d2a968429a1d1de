/*
 * Subclass of Section that takes its padding from the space_small dimension. It calls afterViews
 * through its own OnViewChangedNotifier, only on the first onFinishInflate. Views built in code go
 * through build(), which calls onFinishInflate by hand.
 */
package de.jalnora.aidu.hoteldetails.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class Section_
    extends Section
    implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public Section_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static Section build(Context context, AttributeSet attrs) {
        Section_ instance = new Section_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps the header and footer from being added twice if onFinishInflate runs
        // again, for example after build() has already called it.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swapping in this instance's notifier makes registerOnViewChangedListener attach this
        // view to it; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        padding = getContext().getResources().getDimensionPixelSize(R.dimen.space_small);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        afterViews();
    }

}
