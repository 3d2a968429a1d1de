package de.jalnora.aidu.payment.creditcarddialog;

import android.content.Context;
import android.view.View;

import de.quarevio.aidu.payment.models.app.PaymentOption;
import de.jalnora.commons.ui.adapters.BaseListAdapter;

import java.util.List;

/**
 * List adapter that renders payment options as PaymentMethodListItem rows and reuses any row
 * passed in as convertView; drop-down rows also get uniform padding.
 */
public class PaymentOptionAdapter <T extends PaymentOption> extends BaseListAdapter<T> {

    private Context context;
    private boolean showAddCost = true;
    private int padding;

    public PaymentOptionAdapter(Context context, List<T> list) {
        super(list);
        this.context = context;
    }

    public PaymentOptionAdapter(Context context, List<T> list, int padding) {
        super(list);
        this.context = context;
        this.padding = padding;
    }

    public void setShowAddCost(boolean showAddCost) {
        this.showAddCost = showAddCost;
    }

    public void setPaddings(int padding) {
        this.padding = padding;
    }

    @Override
    public View getView(T item, View convertView) {
        // The cast assumes that any recycled view came from this adapter.
        PaymentMethodListItem methodListItem = (PaymentMethodListItem) convertView;

        if (methodListItem == null) {
            methodListItem = PaymentMethodListItem_.build(context);
            // The per-person flag is set only on new rows, so a later setShowAddCost affects only
            // rows created after it.
            methodListItem.setShowPerPersonIndicator(showAddCost);
        }

        methodListItem.setPaymentMethod(item);

        return methodListItem;
    }

    @Override
    protected View getDropDownView(T item, View convertView) {
        View view = getView(item, convertView);
        // Padding stays 0 unless given to the constructor or to setPaddings, and it is applied to
        // all four sides of drop-down rows only.
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

}
