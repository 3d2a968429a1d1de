/*
 * Subclass of GoToOffersButton that supplies its resources and views. The constructor reads
 * check_now and number_of_columns and registers the view with its own notifier. onFinishInflate
 * then inflates go_to_offers_button once and triggers onViewChanged, which binds the five views.
 * Only after that does it call setPriceSuffix, which writes tvPriceSuffix using checkNow and
 * numberOfColumns, both set earlier in the constructor.
 */
package de.jalnora.aidu.hoteldetails.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class GoToOffersButton_ extends GoToOffersButton implements HasViews,
        OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public GoToOffersButton_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * A view made in code is not inflated from XML, so build calls onFinishInflate itself to
     * inflate and bind before returning.
     */
    public static GoToOffersButton build(Context context, AttributeSet attrs) {
        GoToOffersButton_ instance = new GoToOffersButton_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.go_to_offers_button, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Both values are read in the constructor so they are ready when setPriceSuffix runs
        // during onViewChanged.
        checkNow = resources_.getString(R.string.check_now);
        numberOfColumns = resources_.getInteger(R.integer.number_of_columns);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvFromPrice = (TextView) hasViews.internalFindViewById(R.id.tv_from_price);
        tvMinPrice = (TextView) hasViews.internalFindViewById(R.id.tv_min_price);
        tvPricePerPerson = (TextView) hasViews.internalFindViewById(R.id.tv_price_per_person);
        tvPriceSuffix = (TextView) hasViews.internalFindViewById(R.id.tv_price_suffix);
        vDropShadow = (View) hasViews.internalFindViewById(R.id.v_drop_shadow);
        setPriceSuffix();
    }
}
