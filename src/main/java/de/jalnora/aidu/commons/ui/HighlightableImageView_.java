/*
 * Subclass of HighlightableImageView that loads the transparent touch highlight color into the
 * ripple color field when it is constructed. No layout is inflated; onFinishInflate only fires the
 * view's notifier, once, and build calls it for views made in code.
 */
package de.jalnora.aidu.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HighlightableImageView_
    extends HighlightableImageView
    implements HasViews {

    /**
     * Lets the notifier fire only on the first onFinishInflate call.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public HighlightableImageView_(Context context) {
        super(context);
        init_();
    }

    public HighlightableImageView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static HighlightableImageView build(Context context) {
        HighlightableImageView_ instance = new HighlightableImageView_(context);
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
        // The previous global notifier is restored right after, leaving it as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs after the super constructor, so the color is set once construction ends and is used
        // by later setImageDrawable calls.
        transparentTouchHighlight = ContextCompat.getColor(getContext(), R.color.transparent_touch_highlight);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static HighlightableImageView build(Context context, AttributeSet attrs) {
        HighlightableImageView_ instance = new HighlightableImageView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

}
