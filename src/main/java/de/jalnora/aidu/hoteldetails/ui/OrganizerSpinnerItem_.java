/*
 * Subclass of OrganizerSpinnerItem that prepares its resources and views. Each of the three
 * constructors reads the normal and small spacing and registers the view with its own notifier.
 * onFinishInflate inflates organizer_spinner_item once and binds ivImage and tvName through
 * onViewChanged. Each build method pairs a constructor with an explicit onFinishInflate call, so
 * setData can be called right after build; a view made with plain new has null views until
 * onFinishInflate runs.
 */
package de.jalnora.aidu.hoteldetails.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.AspectRatioImageView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrganizerSpinnerItem_ extends OrganizerSpinnerItem implements HasViews,
        OnViewChangedListener {

    /**
     * Prevents a second inflation if the framework calls onFinishInflate after build already did.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public OrganizerSpinnerItem_(Context context) {
        super(context);
        init_();
    }

    public static OrganizerSpinnerItem build(Context context) {
        OrganizerSpinnerItem_ instance = new OrganizerSpinnerItem_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.organizer_spinner_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The previous static notifier is restored after registration, so views created later
        // register with their own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        Resources resources_ = getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // setData uses these as drop-down padding: spaceNormal left and right, spaceSmall top and
        // bottom.
        spaceNormal = resources_.getDimensionPixelSize(R.dimen.space_normal);
        spaceSmall = resources_.getDimensionPixelSize(R.dimen.space_small);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static OrganizerSpinnerItem build(Context context, AttributeSet attrs) {
        OrganizerSpinnerItem_ instance = new OrganizerSpinnerItem_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public OrganizerSpinnerItem_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static OrganizerSpinnerItem build(Context context, AttributeSet attrs, int defStyle) {
        OrganizerSpinnerItem_ instance = new OrganizerSpinnerItem_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    public OrganizerSpinnerItem_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The cast requires iv_image in the layout to be an AspectRatioImageView.
        ivImage = (AspectRatioImageView) hasViews.internalFindViewById(R.id.iv_image);
        tvName = (TextView) hasViews.internalFindViewById(R.id.tv_name);
    }
}
