package de.jalnora.aidu.thankyou.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import de.quarevio.aidu.booking.models.app.Insurance;
import de.jalnora.aidu.R;
import de.jalnora.commons.strings.Strings;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * Confirmation of booked insurance and Cleverholiday on thank you screen.
 */
@EViewGroup(R.layout.booking_success_insurance_confirmation)
public class BookingSuccessInsuranceConfirmationView extends LinearLayout {

    /**
     * Booked insurance.
     */
    private Insurance bookedInsurance;

    /**
     * Booked cleverholiday.
     */
    private Insurance cleverHoliday;

    @ViewById
    BookingInsuranceDetailsView vCleverholidayInsuranceDetails, vInsuranceDetails;

    /**
     * Construct a new BookingSuccessInsuranceConfirmationView.
     *
     * @param context from calling view
     */
    public BookingSuccessInsuranceConfirmationView(final Context context) {
        super(context);
    }

    /**
     * Construct a new BookingSuccessInsuranceConfirmationView.
     *
     * @param context from calling view
     * @param attrs   from calling view
     */
    public BookingSuccessInsuranceConfirmationView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Reapplies the last data given to setData each time the view is attached; if setData was
        // never called, both insurances are null and both sections are hidden.
        updateInsuranceDetails(vCleverholidayInsuranceDetails, cleverHoliday);
        updateInsuranceDetails(vInsuranceDetails, bookedInsurance);
    }

    /**
     * This method sets all parameters for this view.
     *
     * @param insurance     to display
     * @param cleverHoliday to display
     */
    public void setData(Insurance insurance, Insurance cleverHoliday) {
        // Kept so onAttachedToWindow can show the same data again.
        this.bookedInsurance = insurance;
        this.cleverHoliday = cleverHoliday;

        updateInsuranceDetails(vCleverholidayInsuranceDetails, cleverHoliday);
        updateInsuranceDetails(vInsuranceDetails, insurance);
    }

    /**
     * Displays information on given views.
     *
     * @param insuranceDetails view
     * @param insurance        to display
     */
    private void updateInsuranceDetails(BookingInsuranceDetailsView insuranceDetails, Insurance insurance) {
        // A missing insurance, or one without a title, hides its section; price and booked text
        // are not checked before display.
        if (insurance == null || TextUtils.isEmpty(insurance.getTitle())) {
            insuranceDetails.setVisibility(GONE);
        } else {
            insuranceDetails.setVisibility(VISIBLE);
            insuranceDetails.setTexts(insurance.getTitle(), Strings.formatPrice(insurance.getPrice()), insurance.getBookedText());
        }
    }
}
