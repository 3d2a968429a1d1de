/*
 * Subclass of SearchParamsView that inflates search_params_view into itself and binds the four
 * view fields the parent's setData and button methods use. Each constructor registers the view
 * with its own notifier; onFinishInflate inflates once and then notifies, which runs onViewChanged
 * to bind the fields. The build factories call onFinishInflate directly, so views created in code
 * get their layout and fields as well.
 */
package de.jalnora.aidu.search.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchParamsView_
        extends SearchParamsView
        implements HasViews, OnViewChangedListener {

    /**
     * Ensures the layout is inflated and the fields bound only once, however often onFinishInflate
     * is called.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SearchParamsView_(Context context) {
        super(context);
        init_();
    }

    public SearchParamsView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public SearchParamsView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static SearchParamsView build(Context context) {
        SearchParamsView_ instance = new SearchParamsView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.search_params_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The own notifier is installed only around the registration so this view attaches to it,
        // then the previous notifier is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Searches this view's children, which contain the inflated layout once onFinishInflate
        // has run.
        return (T) findViewById(id);
    }

    public static SearchParamsView build(Context context, AttributeSet attrs) {
        SearchParamsView_ instance = new SearchParamsView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static SearchParamsView build(Context context, AttributeSet attrs, int defStyle) {
        SearchParamsView_ instance = new SearchParamsView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    public void onViewChanged(HasViews hasViews) {
        // Each field stays null if its id is missing from the layout, and setData would then fail
        // on first use.
        ivExpandCollapse = ((ImageView) hasViews.internalFindViewById(R.id.iv_expand_collapse));
        tvCurrentDestination = ((TextView) hasViews.internalFindViewById(R.id.tv_current_destination));
        tvCurrentDepartureAirport = ((TextView) hasViews.internalFindViewById(R.id.tv_current_departure_airport));
        tvCurrentDates = ((TextView) hasViews.internalFindViewById(R.id.tv_current_dates));
    }

}
