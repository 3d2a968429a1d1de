/*
 * Card view that inflates the hotel transfer layout into itself once, then assigns the inherited
 * radio group, buttons, text views and advantages list before calling initViews. Each constructor
 * runs initialize, which registers this view as a listener while its own notifier is installed and
 * fetches the BookingDebugger instance. onFinishInflate later inflates the layout and passes this
 * view to that notifier, and onViewChanged looks up each child by id. The fields stay unset until
 * inflation, so initViews must not run earlier.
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
import de.jalnora.commons.ui.NonScrollingListView;
import org.a.a.d.HasViews;
import org.a.a.d.OnViewChangedListener;
import org.a.a.d.OnViewChangedNotifier;

public class HotelTransferView_
    extends HotelTransferCardView
    implements HasViews, OnViewChangedListener
{

    /**
     * Stops a second onFinishInflate call from inflating the layout into this view again.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public HotelTransferView_(Context context) {
        super(context);
        initialize();
    }

    public HotelTransferView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public HotelTransferView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.hotel_transfer_view, this);
            viewNotifier.notifyViewChanged(((HasViews) this));
        }
        super.onFinishInflate();
    }

    private void initialize() {
        // Installs this view's notifier only for the registration below; the returned previous
        // notifier is kept so it can be put back at the end.
        OnViewChangedNotifier notifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(((OnViewChangedListener) this));
        bookingDebugger = BookingDebugger.getInstance(getContext());
        OnViewChangedNotifier.replaceNotifier(notifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast, so a T that does not match the view found for the id fails with
        // ClassCastException at the caller.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        transferGroup = ((RadioGroup) hasViews.internalFindViewById(R.id.rg_transfer));
        yesButton = ((RadioButton) hasViews.internalFindViewById(R.id.rb_yes));
        noButton = ((RadioButton) hasViews.internalFindViewById(R.id.rb_no));
        description = ((TextView) hasViews.internalFindViewById(R.id.tv_description));
        transferLabel = ((TextView) hasViews.internalFindViewById(R.id.tv_transfer_label));
        selectionError = ((TextView) hasViews.internalFindViewById(R.id.tv_transfer_selection_error));
        advantagesHeader = ((TextView) hasViews.internalFindViewById(R.id.tv_transfer_advantages_header));
        advantagesList = ((NonScrollingListView) hasViews.internalFindViewById(R.id.lv_transfer_advantages));
        // Runs only after every field above is assigned, so initViews can use them.
        initViews();
    }

}
