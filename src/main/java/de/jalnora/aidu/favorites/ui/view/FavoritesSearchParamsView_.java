/*
 * Builds the favorite's search-parameter view from its layout and fills the fields its parent
 * class reads. Every constructor runs init_, which loads the days_duration string and a
 * DefaultParamsTask through the AndroidAnnotations notifier. onFinishInflate then inflates
 * favorites_item_search_params into this view and fires the notifier, whose callback onViewChanged
 * looks up the child views by id. bindSearchParams in the parent uses those fields, so it may only
 * be called after onFinishInflate has run, whether the framework or a build method calls it.
 */
package de.jalnora.aidu.favorites.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.BottomBaselinedImageView;
import de.jalnora.aidu.webservice.DefaultParamsTask_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FavoritesSearchParamsView_
    extends FavoritesSearchParamsView
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Set on the first inflation so that a second onFinishInflate call does not inflate the layout
     * again and add a duplicate set of child views.
     */
    private boolean alreadyInflated_ = false;

    public FavoritesSearchParamsView_(Context context) {
        super(context);
        init_();
    }

    public FavoritesSearchParamsView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public FavoritesSearchParamsView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public FavoritesSearchParamsView_(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init_();
    }

    /**
     * Creating the view in code means no inflater calls onFinishInflate, so each build method
     * calls it before returning, and the child fields are set by then.
     */
    public static FavoritesSearchParamsView build(Context context) {
        FavoritesSearchParamsView_ instance = new FavoritesSearchParamsView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.favorites_item_search_params, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The notifier is swapped in only while init_ runs, so the registration below attaches
        // this view to its own notifier; the previous notifier is put back at the end.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        daysDuration = resources_.getString(R.string.days_duration);
        defaultParamsTask = DefaultParamsTask_.getInstance_(getContext());
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static FavoritesSearchParamsView build(Context context, AttributeSet attrs) {
        FavoritesSearchParamsView_ instance = new FavoritesSearchParamsView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static FavoritesSearchParamsView build(Context context, AttributeSet attrs, int defStyle) {
        FavoritesSearchParamsView_ instance = new FavoritesSearchParamsView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    public static FavoritesSearchParamsView build(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        FavoritesSearchParamsView_ instance = new FavoritesSearchParamsView_(context, attrs, defStyle, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id leaves its field null, and bindSearchParams would then throw on the first
        // setText or setVisibility call on it.
        tvDurations = ((TextView) hasViews.internalFindViewById(R.id.tv_durations));
        tvAdultCount = ((TextView) hasViews.internalFindViewById(R.id.tv_adult_count));
        tvChildCount = ((TextView) hasViews.internalFindViewById(R.id.tv_child_count));
        ivAdultIcon = ((BottomBaselinedImageView) hasViews.internalFindViewById(R.id.iv_adult_icon));
        ivChildIcon = ((BottomBaselinedImageView) hasViews.internalFindViewById(R.id.iv_child_icon));
    }

}
