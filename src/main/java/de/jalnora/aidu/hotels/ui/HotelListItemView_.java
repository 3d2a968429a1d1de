/*
 * Extends HotelListItemView by loading its resources, its dependencies and its layout, and then
 * binding its child views. Construction runs init_, which fills the string templates, a pixel size
 * and the prices cache. It also registers this view as a listener on the instance's own notifier.
 * Inflation happens once in onFinishInflate, which then fires the notifier. The notifier calls
 * onViewChanged, which looks up each child view by id, assigns the superclass fields and finally
 * calls onViewsInjected. The static build methods construct the view and call onFinishInflate
 * directly, so a view made in code is complete without a layout inflater.
 */
package de.jalnora.aidu.hotels.ui;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.PaginationIndicatorBar;
import de.jalnora.aidu.commons.ui.RatingBar;
import de.jalnora.aidu.hotels.model.HotelPricesCache_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class HotelListItemView_ extends HotelListItemView implements HasViews, OnViewChangedListener {

    /**
     * Guards onFinishInflate so that the layout is inflated and the listeners are notified at most
     * once, even if the method is called again.
     */
    private boolean alreadyInflated_ = false;

    /**
     * Notifier for this instance. init_ registers the view on it, and onFinishInflate fires it
     * once the layout exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public HotelListItemView_(Context context) {
        super(context);
        init_();
    }

    public HotelListItemView_(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init_();
    }

    /**
     * Inflates right away because no layout inflater calls onFinishInflate on a view constructed
     * in code.
     */
    public static HotelListItemView build(Context context) {
        HotelListItemView_ instance = new HotelListItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflates the item layout with this view as the root, so the layout's views become
            // children of this view.
            inflate(getContext(), R.layout.hotel_list_item_view, this);
            // Must come after inflation; before inflation, every id lookup in onViewChanged would
            // return null.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this instance's notifier the current one, so the static register call below
        // attaches to it. The previous notifier is restored at the end so that any outer setup
        // keeps its own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = this.getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        daysPerPersonTpl = resources_.getString(R.string.days_per_person_tpl);
        recommendationRateTpl = resources_.getString(R.string.recommendation_rate_tpl);
        spaceSmall = resources_.getDimensionPixelSize(R.dimen.space_small);
        hotelPricesCache = HotelPricesCache_.getInstance_(getContext());
        // Restores the previous notifier. Without this step, later registrations would land on
        // this view's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // This is an unchecked cast to the caller's type. A mismatch surfaces only at the
        // assignment, as a ClassCastException.
        return (T) findViewById(id);
    }

    /**
     * Same as the one-argument build, but it passes the layout attributes to the constructor.
     */
    public static HotelListItemView build(Context context, AttributeSet attrs) {
        HotelListItemView_ instance = new HotelListItemView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup is cast to the widget type of its field. An id that is absent from the
        // layout leaves its field null.
        rlViewPager = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_view_pager));
        vpImageSelected = ((ViewPager) hasViews.internalFindViewById(R.id.vp_image_selected));
        vPageIndicator = ((PaginationIndicatorBar) hasViews.internalFindViewById(R.id.v_page_indicator));
        llSelected = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_selected));
        tvNameSelected = ((TextView) hasViews.internalFindViewById(R.id.tv_name_selected));
        tvCitySelected = ((TextView) hasViews.internalFindViewById(R.id.tv_city_selected));
        tvPriceSelected = ((TextView) hasViews.internalFindViewById(R.id.tv_price_selected));
        vHotelCategorySelected = ((RatingBar) hasViews.internalFindViewById(R.id.v_hotel_category_selected));
        tvPriceFootnoteSelected = ((TextView) hasViews.internalFindViewById(R.id.tv_price_footnote_selected));
        llUnselected = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_unselected));
        ivImageUnselected = ((ImageView) hasViews.internalFindViewById(R.id.iv_image_unselected));
        tvNameUnselected = ((TextView) hasViews.internalFindViewById(R.id.tv_name_unselected));
        tvCityUnselected = ((TextView) hasViews.internalFindViewById(R.id.tv_city_unselected));
        tvPriceUnselected = ((TextView) hasViews.internalFindViewById(R.id.tv_price_unselected));
        vHotelCategoryUnselected = ((RatingBar) hasViews.internalFindViewById(R.id.v_hotel_category_unselected));
        tvRecommendationUnselected = ((TextView) hasViews.internalFindViewById(R.id.tv_recommendation_unselected));
        tvPriceFootnoteUnselected = ((TextView) hasViews.internalFindViewById(R.id.tv_price_footnote_unselected));
        ivAlternativeUnselected = ((TextView) hasViews.internalFindViewById(R.id.iv_alternative_unselected));
        // Runs only after every field above has been assigned.
        onViewsInjected();
    }
}
