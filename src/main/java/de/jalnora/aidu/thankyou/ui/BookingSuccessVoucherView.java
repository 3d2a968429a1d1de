/*
 * Shows the voucher created with the booking: its code, and a sentence giving its value with a
 * tappable phrase that opens a voucher page. setData stores the booking information and fills both
 * text views. onAttachedToWindow fills them again whenever data has been set. The text views and
 * the phrase are filled by the subclass, so setData only works after inflation.
 */
package de.jalnora.aidu.thankyou.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.thankyou.model.BookingInformation;
import de.jalnora.commons.strings.ClickableSpanBuilder;
import de.jalnora.commons.strings.Strings;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

@EViewGroup(R.layout.booking_success_voucher_view)
public class BookingSuccessVoucherView extends LinearLayout {

    private static final String VOUCHER_URL = "http://holiday-portal.example/50EURO_popup";

    @ViewById
    TextView tvVoucher;

    @ViewById
    TextView tvVoucherInformation;

    @StringRes
    protected String here;

    /**
     * Kept so onAttachedToWindow can show the same data again; null until setData runs.
     */
    private BookingInformation bookingInformation;

    public BookingSuccessVoucherView(Context context) {
        super(context);
    }

    public BookingSuccessVoucherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Nothing is shown until setData has supplied booking information.
        if (bookingInformation != null) {
            updateVoucher(bookingInformation);
        }
    }

    /**
     * bookingInformation and its voucher information must not be null; updateVoucher dereferences
     * both.
     */
    public void setData(BookingInformation bookingInformation) {
        this.bookingInformation = bookingInformation;
        updateVoucher(bookingInformation);
    }

    private void updateVoucher(BookingInformation bookingInformation) {
        // Shows the voucher code as is.
        tvVoucher.setText(bookingInformation.getGeneratedVoucherInformation().getCode());

        // The voucher value is converted to a double before formatting, so a value with more
        // precision than a double can hold is rounded first.
        String price = Strings.formatPrice(bookingInformation.getGeneratedVoucherInformation().getValue().doubleValue());
        // voucher_information takes the formatted price and then the word here, and only that word
        // becomes the tappable part.
        SpannableStringBuilder spannableStringBuilder = ClickableSpanBuilder.createSpan(getContext().getString(R.string.voucher_information, price, here), here, new VoucherClickedListener());
        tvVoucherInformation.setText(spannableStringBuilder);
        tvVoucherInformation.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private class VoucherClickedListener extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            // Opens the fixed voucher page through whichever app handles ACTION_VIEW for it.
            Intent browser = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(VOUCHER_URL));
            getContext().startActivity(browser);
        }
    }

}
