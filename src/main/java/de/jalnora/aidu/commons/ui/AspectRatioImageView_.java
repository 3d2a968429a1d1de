/*
 * Prepares the aspect-ratio image view for use. During construction it loads the touch highlight
 * color into the inherited transparentTouchHighlight field. The build factories call
 * onFinishInflate so that views created in code get the same single notification as views inflated
 * from XML. No layout is inflated.
 */
package de.jalnora.aidu.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AspectRatioImageView_ extends AspectRatioImageView implements HasViews {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public AspectRatioImageView_(Context context) {
        super(context);
        init_();
    }

    public AspectRatioImageView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static AspectRatioImageView build(Context context) {
        AspectRatioImageView_ instance = new AspectRatioImageView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static AspectRatioImageView build(Context context, AttributeSet attrs) {
        AspectRatioImageView_ instance = new AspectRatioImageView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag makes the notification happen once, even if onFinishInflate runs from build and
        // again later.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;

            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // ContextCompat.getColor resolves the color against the context's theme on newer API
        // levels; this runs after the superclass constructor, so that constructor does not yet see
        // the value.
        transparentTouchHighlight = ContextCompat.getColor(getContext(), R.color.transparent_touch_highlight);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

}
