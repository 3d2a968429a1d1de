/*
 * Fills a spinner with the available baggages, labelling each row with the baggage title and
 * styling the text with the large font dimension and the primary color.
 */
package de.jalnora.aidu.payment.ui;

import android.content.Context;
import androidx.core.content.ContextCompat;

import de.quarevio.aidu.booking.models.app.Baggage;
import de.jalnora.aidu.R;
import de.jalnora.commons.ui.adapters.SimpleSpinnerAdapter;

import java.util.List;

/**
 * SpinnerAdapter contains the available baggages.
 */
public class BaggageSelectionSpinnerAdapter extends SimpleSpinnerAdapter<Baggage> {
    
    /**
     * Constructor
     * 
     * @param context     The context
     * @param baggages    Available baggages
     */
    public BaggageSelectionSpinnerAdapter(Context context, List<Baggage> baggages) {
        // getDimension returns the size in pixels as a float, already scaled for the device
        // density.
        super(context, baggages, context.getResources().getDimension(R.dimen.font_large), ContextCompat.getColor(context, R.color.primary));
    }
    
    @Override
    protected CharSequence getLabel(Baggage baggage) {
        return baggage.getTitle();
    }
    
}
