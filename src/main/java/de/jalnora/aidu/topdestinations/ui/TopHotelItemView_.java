/*
 * Subclass of TopHotelItemView that finishes its setup through the AndroidAnnotations view API.
 * The constructor runs init_, which loads the days string, creates a touch listener and sets the
 * click listener. build is the entry point for views created in code: it calls onFinishInflate by
 * hand, so the layout is inflated and onViewChanged fills the child fields before the caller uses
 * setTopHotel.
 */
package de.jalnora.aidu.topdestinations.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TopHotelItemView_ extends TopHotelItemView implements HasViews, OnViewChangedListener
{

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TopHotelItemView_(Context context) {
        super(context);
        init_();
    }

    public TopHotelItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * A view made with plain new has no children until onFinishInflate runs, which build does
     * here.
     */
    public static TopHotelItemView build(Context context) {
        TopHotelItemView_ instance = new TopHotelItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static TopHotelItemView build(Context context, AttributeSet attrs) {
        TopHotelItemView_ instance = new TopHotelItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Prevents inflating twice, since both build and the framework, when the view comes from
        // XML, may call onFinishInflate.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.top_hotel_item_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's own notifier so that registerOnViewChangedListener attaches this
        // view to it. The previous notifier is restored at the end, so other views being set up
        // are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        days = resources_.getString(R.string.days);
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
        ivImage = ((ImageView) hasViews.internalFindViewById(R.id.iv_image));
        dealIcon = ((ImageView) hasViews.internalFindViewById(R.id.dealIcon));
        dealLabel = ((TextView) hasViews.internalFindViewById(R.id.dealLabel));
        dealHeadline = ((TextView) hasViews.internalFindViewById(R.id.dealHeadline));
        dealTeaser = ((TextView) hasViews.internalFindViewById(R.id.dealTeaser));
        dealPrice = ((TextView) hasViews.internalFindViewById(R.id.dealPrice));
    }

}
