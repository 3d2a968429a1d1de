package de.jalnora.aidu.payment.ui;

import android.content.Context;
import android.view.View;

import de.quarevio.aidu.booking.models.app.Baggage;
import de.quarevio.aidu.booking.models.app.Traveller;
import de.jalnora.commons.ui.adapters.BaseListAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * Adapter for displaying available baggages belonging to a traveller.
 */
public class BaggageSelectionAdapter extends BaseListAdapter<Traveller> {
    
    private final List<Baggage> baggages;
    private final HashMap<Traveller, Baggage> selectedBaggages;
    
    /**
     * Constructor.
     * 
     * @param context            The context
     * @param travellers         The travellers
     * @param baggages           The available baggages
     * @param selectedBaggages   The already selected baggages
     */
    public BaggageSelectionAdapter(Context context, List<Traveller> travellers, List<Baggage> baggages, HashMap<Traveller, Baggage> selectedBaggages) {
        super(travellers, context);
        this.baggages = baggages;
        this.selectedBaggages = selectedBaggages;
    }

    @Override
    public View getView(Traveller traveller, View convertView) {
        // Recycled rows are reused. A new row is built only when none is given.
        BaggageSelectionView baggageSelectionView = (BaggageSelectionView) convertView;
        
        if(baggageSelectionView == null) {
            baggageSelectionView = BaggageSelectionView_.build(context);
        }
        // Data is set before the selection so the spinner's adapter and the baggages list are in
        // place. A traveller missing from the map gets null, which gives index -1.
        baggageSelectionView.setData(traveller, baggages);
        baggageSelectionView.setSelection(selectedBaggages.get(traveller));
        return baggageSelectionView;
    }
    
}
