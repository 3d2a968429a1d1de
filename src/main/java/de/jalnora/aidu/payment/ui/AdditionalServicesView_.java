/*
 * Adds layout inflation, child-view lookup and string-resource loading to AdditionalServicesView.
 * Each constructor runs init_, which loads the two format strings and registers this view for
 * view-changed callbacks; onFinishInflate then inflates the layout once and notifies, and
 * onViewChanged binds the three child views and calls initViews. The build methods construct the
 * view and call onFinishInflate themselves, so the children exist before setData is used.
 */
package de.jalnora.aidu.payment.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.commons.ui.NonScrollingListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class AdditionalServicesView_ extends AdditionalServicesView implements HasViews, OnViewChangedListener {
    /**
     * Keeps the layout from being inflated twice, since build calls onFinishInflate directly and
     * XML inflation calls it as well.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public AdditionalServicesView_(Context context) {
        super(context);
        init_();
    }

    public AdditionalServicesView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public AdditionalServicesView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.additional_services_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The notifier is swapped in only for the length of init_, so
        // registerOnViewChangedListener attaches this view to its own notifier, and the previous
        // notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = this.getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        additionalServiceCostPostfix = resources_.getString(R.string.additional_service_cost_postfix);
        additionalServiceInfo = resources_.getString(R.string.additional_service_info);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static AdditionalServicesView build(Context context) {
        AdditionalServicesView_ instance = new AdditionalServicesView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static AdditionalServicesView build(Context context, AttributeSet attrs) {
        AdditionalServicesView_ instance = new AdditionalServicesView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static AdditionalServicesView build(Context context, AttributeSet attrs, int defStyleAttr) {
        AdditionalServicesView_ instance = new AdditionalServicesView_(context, attrs, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvAdditionalServicesInfo = (TextView) hasViews.internalFindViewById(R.id.tv_additional_services_info);
        tvAdditionalServicesCosts = (TextView) hasViews.internalFindViewById(R.id.tv_additional_services_costs);
        lvBaggageSelection = (NonScrollingListView) hasViews.internalFindViewById(R.id.lv_baggage_selection);
        // initViews returns early until both data and views are present, so calling it here does
        // nothing before setData and fills the views if setData ran first.
        initViews();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }
}
