/*
 * Subclass of FeatureListItem that inflates feature_list_item into itself and binds tvLabel. Each
 * constructor registers the item with its own notifier through init_. The build factories then
 * call onFinishInflate, which inflates the layout once and fires the notifier; onViewChanged then
 * looks up tv_label. Code should create items through build or XML inflation, because a plain
 * constructor call leaves tvLabel null.
 */
package de.jalnora.aidu.hoteldetails.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FeatureListItem_ extends FeatureListItem
        implements HasViews, OnViewChangedListener {

    /**
     * Guards against inflating twice, because both build and the framework's XML inflation can
     * call onFinishInflate.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public FeatureListItem_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public FeatureListItem_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public FeatureListItem_(Context context) {
        super(context);
        init_();
    }

    public static FeatureListItem build(Context context, AttributeSet attrs, int defStyle) {
        FeatureListItem_ instance = new FeatureListItem_(context, attrs, defStyle);
        // Calls onFinishInflate by hand, since a view made in code does not get that callback from
        // the framework.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The first call inflates the layout as children of this view and fires the notifier to
        // bind tvLabel; later calls skip that work.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.feature_list_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The item's own notifier is made current only while registering, then the previous one is
        // put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({"SameReturnValue", "unchecked"})
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Searches this view's own children, which exist only after onFinishInflate has inflated
        // the layout.
        return (T) findViewById(id);
    }

    public static FeatureListItem build(Context context, AttributeSet attrs) {
        FeatureListItem_ instance = new FeatureListItem_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static FeatureListItem build(Context context) {
        FeatureListItem_ instance = new FeatureListItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // tv_label must exist in feature_list_item, otherwise tvLabel stays null.
        tvLabel = (TextView) hasViews.internalFindViewById(R.id.tv_label);
    }
}
