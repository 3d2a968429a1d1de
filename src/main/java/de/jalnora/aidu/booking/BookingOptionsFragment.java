package de.jalnora.aidu.booking;

import de.jalnora.aidu.EventBus;
import de.jalnora.aidu.booking.model.Booking;
import de.jalnora.aidu.booking.model.BookingFormData;
import de.jalnora.aidu.debug.DebugHelper;
import de.jalnora.aidu.tracking.Tracker;
import de.jalnora.commons.ui.BaseFragment;

public abstract class BookingOptionsFragment
    extends BaseFragment
{

    protected static final int ERROR_RECEIVED_EVENT = 2;

    /**
     * Standard state.
     */
    protected static final int INIT_STATE_EVENT = 0;

    protected static final int VOUCHER_CREATED_EVENT = 1;

    protected static final int VOUCHER_TASK_RUNNING_EVENT = 3;

    /**
     * Debugging Helper.
     */
    DebugHelper debugger;

    Tracker tracker;
	
	BookingFormData bookingFormData;

    /**
     * The last event, set by updateLastEvent().
     */
    int lastEvent;

    @Override
    public void onDestroy() {
        EventBus.getInstance(getActivity()).unregister(this);
        super.onDestroy();
    }

    /**
     * Updates a booking with the necessary information.
     * 
     * @param booking
     *            the booking which information needs to be updated.
     */
    abstract void updateBooking(Booking booking);

    /**
     * Updates the views of the fragment. It has to depend on which state the fragment has.
     */
    abstract void updateViews();

    /**
     * Updates the last event and invokes updateViews() if the view exists.
     * 
     * @param updateEvent
     *            the event to set.
     */
    protected void updateLastEvent(int updateEvent) {
        // The event is stored even without a view, so updateViews can use it once the view exists.
        lastEvent = updateEvent;
        if(getView() != null) {
            updateViews();
        }
    }
}
