package de.jalnora.aidu.thankyou.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.jalnora.aidu.R;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * Displays insurance details on the thank you screen.
 */
@EViewGroup(R.layout.insurance_details_section)
public class BookingInsuranceDetailsView extends LinearLayout {

    @ViewById
    TextView tvInsuranceName, tvInsuranceDetails, tvInsurancePrice;

    /**
     * Construct a new BookingInsuranceDetailsView.
     *
     * @param context from calling view
     */
    public BookingInsuranceDetailsView(final Context context) {
        super(context);
    }

    /**
     * Construct a new BookingInsuranceDetailsView.
     *
     * @param context from calling view
     * @param attrs   from calling view
     */
    public BookingInsuranceDetailsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Construct a new BookingInsuranceDetailsView.
     *
     * @param context      from calling view
     * @param attrs        from calling view
     * @param defStyleAttr from calling view
     */
    public BookingInsuranceDetailsView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Changes displayed data in this view.
     *
     * @param name     of insurance policy
     * @param price    of insurance policy
     * @param bookedText description
     */
    public void setTexts(String name, String price, String bookedText) {
        // The TextViews are bound only after inflation, so call this on an instance from
        // BookingInsuranceDetailsView_. Name and price are set either way; a null one shows as
        // empty text.
        tvInsuranceName.setText(name);

        tvInsurancePrice.setText(price);

        tvInsuranceDetails.setText(bookedText);
        // A null or empty bookedText hides the details line rather than showing an empty one.
        tvInsuranceDetails.setVisibility(TextUtils.isEmpty(bookedText) ? GONE : VISIBLE);
    }
}
