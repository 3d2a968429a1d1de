package de.jalnora.aidu.payment.ui;

import android.content.Context;
import androidx.appcompat.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.quarevio.aidu.booking.models.app.Baggage;
import de.quarevio.aidu.booking.models.app.Traveller;
import de.jalnora.aidu.R;
import de.jalnora.aidu.payment.events.BaggageSelectedEvent;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ItemSelect;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

/**
 * View for baggage selection for a given traveller.
 */
@EViewGroup(R.layout.baggage_selection_item)
public class BaggageSelectionView extends LinearLayout {
    
    private List<Baggage> baggages;
    private Traveller traveller;
    
    @ViewById
    protected TextView tvTravellerName;
    @ViewById
    protected AppCompatSpinner sBaggageSelection;
    
    public BaggageSelectionView(Context context) {
        super(context);
    }

    public BaggageSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaggageSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    @AfterViews
    protected void initViews() {
        // Called after view binding and from setData. It proceeds only once both the traveller and
        // the views exist.
        if (traveller == null || tvTravellerName == null) {
            return;
        }
        
        tvTravellerName.setText(traveller.getFirstName() + " " + traveller.getLastName());
        
        // A new adapter is set on each call, so a recycled row shows the baggages of its new
        // traveller.
        BaggageSelectionSpinnerAdapter adapter = new BaggageSelectionSpinnerAdapter(getContext(), baggages);
        sBaggageSelection.setAdapter(adapter);
    }
    
    /**
     * Gets called when a new item is selected. Posts a new BaggageSelectedEvent with traveller and selected baggage.
     * 
     * @param isSelected      Whether the item is selected
     * @param position        The selected items index in the selectable items list
     */
    @ItemSelect(R.id.s_baggage_selection)
    protected void onBaggageItemSelected(boolean isSelected, int position) {
        // Deselection callbacks are ignored. Only a selected position posts an event.
        if(isSelected == false) {
            return;
        }
        // position indexes the same baggages list that the spinner adapter was built from.
        EventBus.getDefault().post(
                new BaggageSelectedEvent(traveller, baggages.get(position)));
    }
    
    /**
     * Sets displayed data.
     * 
     * @param traveller    The selected traveller
     * @param baggages     The selectable baggages
     */
    public void setData(Traveller traveller, List<Baggage> baggages) {
        this.traveller = traveller;
        this.baggages = baggages;

        initViews();
    }
    
    /**
     * Sets selected item by given baggage.
     * 
     * @param baggage      The selected baggage
     */
    public void setSelection(Baggage baggage) {
        // A baggage that is not in the list, including null, gives index -1.
        sBaggageSelection.setSelection(baggages.indexOf(baggage));
    }
    
}
