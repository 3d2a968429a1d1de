/*
 * A SearchDateView subclass that inflates search_date_view into itself, binds its four text views
 * and then runs afterViews. Each constructor calls the matching superclass constructor, so
 * attributes are read first, then registers this view with its own OnViewChangedNotifier. The
 * first onFinishInflate inflates the layout and fires that notifier, and onViewChanged binds the
 * views and calls afterViews. Each build method mirrors one constructor and runs onFinishInflate
 * itself, so the returned view is ready for setDate.
 */
package de.jalnora.aidu.search.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchDateView_ extends SearchDateView
                                                                   implements
                                                                                        HasViews,
                                                                                        OnViewChangedListener {

    /**
     * Keeps onFinishInflate from inflating the layout a second time.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SearchDateView_(Context context) {
        super(context);
        init_();
    }

    public SearchDateView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public SearchDateView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static SearchDateView build(Context context) {
        SearchDateView_ instance = new SearchDateView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.search_date_view, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static current notifier is replaced only while registering and then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tvSearchTitle = (TextView) hasViews.internalFindViewById(R.id.tv_search_title);
        tvDay = (TextView) hasViews.internalFindViewById(R.id.tv_day);
        tvMonth = (TextView) hasViews.internalFindViewById(R.id.tv_month);
        tvWeekday = (TextView) hasViews.internalFindViewById(R.id.tv_weekday);
        // Called only after all four views are assigned, because afterViews sets their colors and
        // the title text.
        afterViews();
    }

    public static SearchDateView build(Context context, AttributeSet attrs) {
        SearchDateView_ instance = new SearchDateView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static SearchDateView build(Context context, AttributeSet attrs, int defStyle) {
        SearchDateView_ instance = new SearchDateView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

}
