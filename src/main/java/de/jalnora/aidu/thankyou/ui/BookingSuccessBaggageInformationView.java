package de.jalnora.aidu.thankyou.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import de.jalnora.aidu.R;
import de.jalnora.aidu.payment.model.BookingBaggage;
import de.jalnora.commons.ui.NonScrollingListView;

import java.util.List;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * View with a list of all baggage booked.
 */
@EViewGroup(R.layout.booking_success_luggage_information_view)
public class BookingSuccessBaggageInformationView extends LinearLayout {

    @ViewById
    NonScrollingListView lvLuggage;

    /**
     * Creates a new BookingSuccessBaggageInformationView.
     *
     * @param context from calling view
     */
    public BookingSuccessBaggageInformationView(Context context) {
        super(context);
    }

    /**
     * Creates a new BookingSuccessBaggageInformationView.
     *
     * @param context from calling view
     * @param attrs   from calling view
     */
    public BookingSuccessBaggageInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    /**
     * Shows data on screen.
     * 
     * @param bookingBaggages list of all booked baggages
     */
    public void setData(List<BookingBaggage> bookingBaggages) {
        // Rows are marked not clickable before the adapter is set. Each call builds a new adapter
        // over the given list, replacing the previous rows; lvLuggage is bound only after
        // inflation.
        lvLuggage.setItemsClickable(false);
        lvLuggage.setAdapter(new BaggagePerTravellerAdapter(getContext(), bookingBaggages));
    }

}
