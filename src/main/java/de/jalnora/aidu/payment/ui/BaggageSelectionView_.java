/*
 * Subclass of BaggageSelectionView that builds its content from the baggage_selection_item layout
 * and binds it. Construction registers this instance with its own OnViewChangedNotifier.
 * onFinishInflate then inflates the layout once and fires that notifier. The notifier calls
 * onViewChanged, which looks up the traveller-name text view and the spinner, attaches a selection
 * listener and finally calls initViews. Views created in code must go through a build method,
 * since plain construction does not run onFinishInflate.
 */
package de.jalnora.aidu.payment.ui;

import android.content.Context;
import androidx.appcompat.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public class BaggageSelectionView_
    extends BaggageSelectionView
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps the layout from being added twice when onFinishInflate is called more than once, for
     * example an explicit call followed by another one.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public BaggageSelectionView_(Context context) {
        super(context);
        init_();
    }

    public BaggageSelectionView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public BaggageSelectionView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static BaggageSelectionView build(Context context) {
        BaggageSelectionView_ instance = new BaggageSelectionView_(context);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Inflates into this view itself and notifies before the superclass hook runs, so the fields
     * are already bound by then.
     */
    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.baggage_selection_item, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Swaps this instance's notifier in as the current one so the registration lands on it, then
     * restores the previous notifier so an outer view still being built keeps its own.
     */
    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static BaggageSelectionView build(Context context, AttributeSet attrs) {
        BaggageSelectionView_ instance = new BaggageSelectionView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static BaggageSelectionView build(Context context, AttributeSet attrs, int defStyle) {
        BaggageSelectionView_ instance = new BaggageSelectionView_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Fields are bound before the listener setup and initViews, since both read them; if no
     * spinner is found, it simply gets no listener.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        tvTravellerName = ((TextView) hasViews.internalFindViewById(R.id.tv_traveller_name));
        sBaggageSelection = ((AppCompatSpinner) hasViews.internalFindViewById(R.id.s_baggage_selection));
        {
            AdapterView.OnItemSelectedListener listener;
            if (sBaggageSelection!= (null)) {
                listener = new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                        // A cleared selection is reported as not selected with position -1; a real
                        // selection passes its adapter position.
                        BaggageSelectionView_.this.onBaggageItemSelected(false, (-1));
                    }

                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                        BaggageSelectionView_.this.onBaggageItemSelected(true, arg2);
                    }

                }
                ;
                sBaggageSelection.setOnItemSelectedListener(listener);
            }
        }
        initViews();
    }

}
