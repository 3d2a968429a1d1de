package de.jalnora.aidu.payment.ui;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.quarevio.aidu.booking.models.app.Baggage;
import de.quarevio.aidu.booking.models.app.Traveller;
import de.jalnora.aidu.R;
import de.jalnora.aidu.payment.events.BaggageSelectedEvent;
import de.jalnora.commons.strings.Currencies;
import de.jalnora.commons.ui.NonScrollingListView;

import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * View for displaying the baggage related additional services. Updates information about selected baggages and the
 * total cost dynamically on each {@link BaggageSelectedEvent}.
 */
@EViewGroup(R.layout.additional_services_view)
public class AdditionalServicesView extends LinearLayout {


    private List<Baggage> baggages;
    private String baggageInfo;
    private List<Traveller> travellers;
    private HashMap<Traveller, Baggage> selectedBaggages;
    private String currencySymbol;
    private List<Double> selectedPrices;
    EventBus eventBus = EventBus.getDefault();
    
    @ViewById
    TextView tvAdditionalServicesInfo;
    @ViewById
    TextView tvAdditionalServicesCosts;
    @ViewById
    NonScrollingListView lvBaggageSelection;
    
    @StringRes
    protected String additionalServiceInfo;
    @StringRes
    protected String additionalServiceCostPostfix;
    
    private BaggageSelectionAdapter adapter;

    public AdditionalServicesView(Context context) {
        super(context);
    }

    public AdditionalServicesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdditionalServicesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached, so BaggageSelectedEvents from the selection rows arrive
        // only while the view is on screen.
        eventBus.register(this);
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        eventBus.unregister(this);
    }

    @AfterViews
    protected void initViews() {
        // initViews runs both after view binding and from setData. It continues only once both
        // have happened, whichever comes last.
        if (baggages == null || tvAdditionalServicesInfo == null) {
            return;
        }
        
        initSelectedPrices();
        
        baggageInfo = String.format(additionalServiceInfo, baggageInfo);
        tvAdditionalServicesInfo.setText(Html.fromHtml(baggageInfo));
        
        adapter = new BaggageSelectionAdapter(getContext(), travellers, baggages, selectedBaggages);
        lvBaggageSelection.setAdapter(adapter);
    }

    /**
     * Updates the view with the given data.
     * 
     * @param travellers     The travellers
     * @param baggages       The list of selectable baggages
     * @param baggageInfo    The additional baggage informations
     * @param selectedBaggages The list of already selected baggages 
     */
    public void setData(List<Traveller> travellers, List<Baggage> baggages, String baggageInfo, HashMap<Traveller, Baggage> selectedBaggages) {
        this.baggages = baggages;
        this.baggageInfo = baggageInfo;
        this.travellers = travellers;
        // baggages must not be empty, because the currency symbol is taken from the first
        // baggage's price.
        this.selectedBaggages = selectedBaggages;
        // we assume, that all prices use the same currency
        this.currencySymbol = Currency.getInstance(baggages.get(0).getPrice().getCurrency()).getSymbol();

        initViews();
    }
    
    /**
     * Initializes selected prices from already selected baggages.
     */
    private void initSelectedPrices() {
        // One price slot per traveller, indexed like the travellers list, so that onEvent can
        // replace a slot by traveller index.
        selectedPrices = new ArrayList<>(travellers.size());
        double totalCosts = 0;
        
        if(selectedBaggages.isEmpty()) {
            for(Traveller t: travellers) {
                // With no selection yet, every traveller starts at 0.0, so the total shown is 0.
                selectedPrices.add(0.0);
            }
        } else {
            // With existing selections there is one slot per traveller, in the travellers list order,
            // holding 0.0 for travellers without a selection. For example, 20.0 and 35.5 give a total of 55.5.
            for(Traveller t: travellers) {
                Baggage baggage = selectedBaggages.get(t);
                double price = baggage != null ? baggage.getPrice().getValue() : 0.0;
                selectedPrices.add(price);
                totalCosts += price;
            }
        }
        
        updateAdditionalCosts(currencySymbol, totalCosts);
    }
    
    /**
     * Gets emitted when a new baggage is selected. Updates total additional cost.
     * 
     * @param event    The BaggageSelectedEvent
     */
    @Subscribe
    public void onEvent(BaggageSelectedEvent event) {
        // The traveller's position in travellers must match its slot in selectedPrices.
        int travellerIndex = travellers.indexOf(event.getTraveller());
        Baggage selectedBaggage = event.getBaggage();
        Double newValue = selectedBaggage.getPrice().getValue();
        updateSelectedPrice(newValue, travellerIndex);
    }
    
    /**
     * Updates the price for the selected traveller by index and updates the total additional service cost.
     * 
     * @param newPrice           New baggage price for selected traveller
     * @param travellerIndex     Index in traveller list
     */
    private void updateSelectedPrice(Double newPrice, int travellerIndex) {
        selectedPrices.set(travellerIndex, newPrice);
        
        // The total is recomputed from all slots. For example, slots 0.0, 25.0 and 25.0 give 50.0.
        double totalCosts = 0;
        for(Iterator<Double> iterator = selectedPrices.iterator(); iterator.hasNext();) {
            totalCosts += iterator.next();
        }
        
        updateAdditionalCosts(currencySymbol, totalCosts);
    }
    
    /**
     * Updates the view's additional service costs with the given formated currency symbol and value.
     * 
     * @param currencySymbol    The currency symbol
     * @param value             The additional service costs value
     */
    private void updateAdditionalCosts(String currencySymbol, double value) {
        // Formats the value with the symbol after it, then wraps it in the postfix format string.
        String formatedValue = Currencies.formatValueWithTrailingCurrency(value, currencySymbol, true);
        formatedValue = String.format(additionalServiceCostPostfix, formatedValue);
        tvAdditionalServicesCosts.setText(formatedValue);
    }
    
}
