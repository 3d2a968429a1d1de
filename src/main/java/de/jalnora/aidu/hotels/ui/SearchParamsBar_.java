/*
 * Binds the search-parameter bar to R.layout.search_params_bar. Each constructor registers the bar
 * as a listener on its own notifier. onFinishInflate inflates the layout into the bar once and
 * notifies, and onViewChanged then looks up the child views by id, stores them in the inherited
 * fields and applies default counts. The build factories call onFinishInflate themselves, so a bar
 * created in code is ready without XML inflation.
 */
package de.jalnora.aidu.hotels.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.RatingBar;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchParamsBar_
    extends SearchParamsBar
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards inflation so the children are added only once, even if onFinishInflate runs more than
     * once.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SearchParamsBar_(Context context) {
        super(context);
        init_();
    }

    public SearchParamsBar_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public SearchParamsBar_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static SearchParamsBar build(Context context) {
        SearchParamsBar_ instance = new SearchParamsBar_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflation must come before the notification, because onViewChanged looks up children
            // that exist only after this call.
            inflate(getContext(), R.layout.search_params_bar, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this bar's notifier current just long enough to register the bar with it, then
        // restores the previous one, so outer registrations keep their own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return super.findViewById(id);
    }

    public static SearchParamsBar build(Context context, AttributeSet attrs) {
        SearchParamsBar_ instance = new SearchParamsBar_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static SearchParamsBar build(Context context, AttributeSet attrs, int defStyleAttr) {
        SearchParamsBar_ instance = new SearchParamsBar_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvName = ((TextView) hasViews.internalFindViewById(R.id.tv_name));
        tvPeriod = ((TextView) hasViews.internalFindViewById(R.id.tv_period));
        tvRoomType = ((TextView) hasViews.internalFindViewById(R.id.tv_room_type));
        vHotelCategory = ((RatingBar) hasViews.internalFindViewById(R.id.v_hotel_category));
        tvAdultCount = ((TextView) hasViews.internalFindViewById(R.id.tv_adult_count));
        tvChildCount = ((TextView) hasViews.internalFindViewById(R.id.tv_child_count));
        ivChildIcon = ((ImageView) hasViews.internalFindViewById(R.id.iv_child_icon));
        // Runs only after every field is assigned, because the defaults write "x0" into both count
        // labels and hide the child count and icon.
        setDefaultValues();
    }

}
