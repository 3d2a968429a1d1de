/*
 * Fills the banner by inflating the alternate offers layout into itself exactly once, whether the
 * view comes from XML or from the static build factories. After inflating, it notifies its own
 * OnViewChangedNotifier that the views exist.
 */
package de.jalnora.aidu.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AlternateOffersBannerView_ extends AlternateOffersBannerView implements HasViews {

    /**
     * Guards onFinishInflate so the layout is added only once, even if the method runs more than
     * once.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public AlternateOffersBannerView_(Context context) {
        super(context);
        init_();
    }

    public AlternateOffersBannerView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * For views created in code: no layout inflater calls onFinishInflate here, so build calls it
     * to inflate the banner content.
     */
    public static AlternateOffersBannerView build(Context context) {
        AlternateOffersBannerView_ instance = new AlternateOffersBannerView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static AlternateOffersBannerView build(Context context, AttributeSet attrs) {
        AlternateOffersBannerView_ instance = new AlternateOffersBannerView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.alternate_offers_banner, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's notifier and restores the previous one straight away; nothing is
        // registered in between.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

}
