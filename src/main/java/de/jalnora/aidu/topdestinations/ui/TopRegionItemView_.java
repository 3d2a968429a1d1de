/*
 * Subclass of TopRegionItemView that finishes its setup through the AndroidAnnotations view API.
 * The constructor's init_ creates a new touch listener and the click listener. build calls
 * onFinishInflate, so the layout is inflated once and ivImage and tvLabel are bound before
 * setRegion is used.
 */
package de.jalnora.aidu.topdestinations.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TopRegionItemView_ extends TopRegionItemView implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TopRegionItemView_(Context context) {
        super(context);
        init_();
    }

    public TopRegionItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Views created in code have no children until this explicit onFinishInflate call.
     */
    public static TopRegionItemView build(Context context) {
        TopRegionItemView_ instance = new TopRegionItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static TopRegionItemView build(Context context, AttributeSet attrs) {
        TopRegionItemView_ instance = new TopRegionItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps a second call, such as the framework's after XML inflation, from adding
        // the layout again.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.top_region_item_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to this view's own notifier, which notifyViewChanged uses after
        // inflation. The earlier notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        topItemTouchedListener = TopItemTouchedListener_.getInstance_(getContext(), null);
        initClickListener();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs once, from the first call to onFinishInflate.
        ivImage = ((ImageView) hasViews.internalFindViewById(R.id.iv_image));
        tvLabel = ((TextView) hasViews.internalFindViewById(R.id.tv_label));
    }

}
