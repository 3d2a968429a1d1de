/*
 * Shows a list of TravelDataItem rows in a non-scrolling list. Each setData call installs a new
 * adapter, replacing the earlier rows. lvData is bound by the underscore subclass and must be set
 * before setData runs.
 */
package de.jalnora.aidu.thankyou.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import de.jalnora.aidu.R;
import de.jalnora.aidu.thankyou.model.TravelDataItem;
import de.jalnora.commons.ui.NonScrollingListView;

import java.util.List;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.booking_success_transfer_data_view)
public class BookingSuccessTransferDataView extends LinearLayout {

    @ViewById
    protected NonScrollingListView lvData;

    public BookingSuccessTransferDataView(Context context) {
        super(context);
    }

    public BookingSuccessTransferDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<TravelDataItem> travelDataItems) {
        TravelDataAdapter adapter = new TravelDataAdapter(getContext(), travelDataItems);
        lvData.setAdapter(adapter);
    }
}
