/*
 * Subclass of TopPromotionItemView that finishes its setup through the AndroidAnnotations view
 * API. The constructor's init_ reads the is_tablet_image flag, creates a new touch listener and
 * registers the click listeners. build then calls onFinishInflate, which inflates the layout once
 * and binds ivImage in onViewChanged, so setPromotion can be used on the returned view.
 */
package de.jalnora.aidu.topdestinations.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TopPromotionItemView_ extends TopPromotionItemView implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TopPromotionItemView_(Context context) {
        super(context);
        init_();
    }

    public TopPromotionItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static TopPromotionItemView build(Context context) {
        TopPromotionItemView_ instance = new TopPromotionItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static TopPromotionItemView build(Context context, AttributeSet attrs) {
        TopPromotionItemView_ instance = new TopPromotionItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Inflation happens only on the first call, whether that call comes from build or from the
        // framework after XML inflation.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.top_promotion_item_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this view's notifier current while registering, then puts the earlier one back so
        // other views' setup is left as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        isTabletImage = resources_.getBoolean(R.bool.is_tablet_image);
        topItemTouchedListener = TopItemTouchedListener_.getInstance_(getContext(), null);
        initClickListener();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a wrong expected type fails only where the result is used.
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ivImage = ((ImageView) hasViews.internalFindViewById(R.id.iv_image));
    }

}
