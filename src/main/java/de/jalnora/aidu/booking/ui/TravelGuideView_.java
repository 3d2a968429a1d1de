/*
 * Card view for the travel guide choice that inflates its layout into itself on the first
 * onFinishInflate and then assigns the inherited header, radio group, yes button, information text
 * and selection error view. Construction registers this view as a listener on a per-instance
 * notifier and sets the BookingDebugger instance; onViewChanged does the lookups by id and ends
 * with initViews. Only the yes button is bound here, not a no button.
 */
package de.jalnora.aidu.booking.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.debug.BookingDebugger;
import org.a.a.d.HasViews;
import org.a.a.d.OnViewChangedListener;
import org.a.a.d.OnViewChangedNotifier;

public class TravelGuideView_
    extends TravelGuideCardView
    implements HasViews, OnViewChangedListener
{

    private boolean inflated = false;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public TravelGuideView_(Context context) {
        super(context);
        initialize();
    }

    public TravelGuideView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public TravelGuideView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    @Override
    public void onFinishInflate() {
        // The flag makes inflation happen once even if onFinishInflate is called again.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.travel_guide_view, this);
            viewNotifier.notifyViewChanged(((HasViews) this));
        }
        super.onFinishInflate();
    }

    private void initialize() {
        // Swaps in this view's notifier, registers, then restores the previous one, so the
        // registration is tied to this instance's notifier.
        OnViewChangedNotifier notifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
        bookingDebugger = BookingDebugger.getInstance(getContext());
        OnViewChangedNotifier.replaceNotifier(notifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; a mismatched target type surfaces as ClassCastException where the result
        // is used.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        header = ((TextView) hasViews.internalFindViewById(R.id.tv_travel_guide_header));
        group = ((RadioGroup) hasViews.internalFindViewById(R.id.rg_travel_guide));
        yesButton = ((RadioButton) hasViews.internalFindViewById(R.id.rb_travel_guide_yes));
        information = ((TextView) hasViews.internalFindViewById(R.id.tv_travel_guide_information));
        selectionError = ((TextView) hasViews.internalFindViewById(R.id.tv_travel_guide_selection_error));
        // Called last, once all five fields are set.
        initViews();
    }

}
