/*
 * Subclass that completes LuggageSelectionView: each constructor loads the string and color
 * resources and registers the instance as a view-change listener. onFinishInflate inflates the
 * layout into the view once and then notifies that listener. onViewChanged binds the four child
 * views, hooks the spinner's selection callbacks to onLuggageItemSelected and calls initViews. The
 * static build methods construct an instance and call onFinishInflate themselves, so views created
 * in code also get inflated and bound.
 */
package de.jalnora.aidu.payment.ui;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.commons.ui.HintSpinner;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class LuggageSelectionView_ extends LuggageSelectionView implements HasViews, OnViewChangedListener {

    /**
     * Holds the listener that init_ registers; onFinishInflate notifies it after inflation.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Guards against inflating twice when onFinishInflate is called both by build and by the
     * framework.
     */
    private boolean alreadyInflated_ = false;

    public LuggageSelectionView_(final Context context) {
        super(context);
        init_();
    }

    public LuggageSelectionView_(final Context context, final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public LuggageSelectionView_(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Adds the layout's children to this view, with this view as the parent.
            inflate(getContext(), R.layout.booking_luggage_payment_section, this);
            // Triggers onViewChanged, which binds the child fields and calls initViews.
            this.onViewChangedNotifier_.notifyViewChanged(this);
        }

        super.onFinishInflate();
    }

    private void init_() {
        // Makes this instance's notifier the current one, so registerOnViewChangedListener below
        // attaches to it; the previous notifier is put back at the end of init_.
        final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        Resources resources_ = this.getContext().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Loading these in the constructor means the strings and color are set before setData or
        // initViews reads them.
        this.luggageUrlaubstours = resources_.getString(R.string.luggage_urlaubstours);
        this.luggageAgbNotice = resources_.getString(R.string.luggage_agb_notice);
        this.luggageGuaranteed = resources_.getString(R.string.luggage_guaranteed);
        this.close = resources_.getString(R.string.close);
        this.luggageOperator = resources_.getString(R.string.luggage_operator);
        this.luggageSelectionHint = resources_.getString(R.string.luggage_selection_hint);
        this.aiduColor = ContextCompat.getColor(this.getContext(), R.color.primary);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The lookup used by onViewChanged through the HasViews interface.
        return this.findViewById(id);
    }

    public static LuggageSelectionView build(final Context context) {
        LuggageSelectionView_ instance = new LuggageSelectionView_(context);
        // Calls onFinishInflate itself, since a view created in code gets no inflation callback of
        // its own before it is used.
        instance.onFinishInflate();
        return instance;
    }

    public static LuggageSelectionView build(final Context context, final AttributeSet attrs) {
        LuggageSelectionView_ instance = new LuggageSelectionView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static LuggageSelectionView build(final Context context, final AttributeSet attrs,
            final int defStyle) {
        LuggageSelectionView_ instance = new LuggageSelectionView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(final HasViews hasViews) {
        this.sLuggageSelection = (HintSpinner) hasViews.internalFindViewById(R.id.s_luggage_selection);
        this.tvTravelLuggageNotice = (TextView) hasViews.internalFindViewById(R.id.tv_travel_luggage_notice);
        this.tvLuggageTerms = (TextView) hasViews.internalFindViewById(R.id.tv_luggage_terms);
        this.tvLuggageQuestion = (TextView) hasViews.internalFindViewById(R.id.tv_luggage_question);
        // Only hooks the listener when the layout supplied the spinner.
        if (this.sLuggageSelection != null) {
            this.sLuggageSelection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onNothingSelected(final AdapterView<?> adapterView) {
                    // Passes false and -1, which the base method ignores.
                    LuggageSelectionView_.this.onLuggageItemSelected(false, -1);
                }
                @Override
                public void onItemSelected(final AdapterView<?> adapterView, final View view,
                        final int i, final long l) {
                    LuggageSelectionView_.this.onLuggageItemSelected(true, i);
                }
            });
        }
        // Runs after the fields are bound; it does nothing until setData has built the luggage
        // lists.
        initViews();
    }

}
