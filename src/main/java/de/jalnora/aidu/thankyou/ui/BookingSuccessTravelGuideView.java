/*
 * Shows the travel-guide offer only when its price is positive: a description with a bold opening
 * and a clickable email address, plus the total price with the euro label. A zero or negative
 * price hides the whole view. Tapping the address starts a send intent to the travelGuideEmail
 * string.
 */
package de.jalnora.aidu.thankyou.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.offers.model.availabilitycheck.Currency;
import de.jalnora.commons.strings.ClickableSpanBuilder;
import de.jalnora.commons.strings.Currencies;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

@EViewGroup(R.layout.booking_success_travel_guide_view)
public class BookingSuccessTravelGuideView extends LinearLayout {

    private static final int BOLD_START_POSITION = 0;
    /**
     * The span runs from offset 0 to 17, end exclusive, so the description must have at least 17
     * characters or setSpan throws IndexOutOfBoundsException.
     */
    private static final int BOLD_END_POSITION = 17;
    private static final String INTENT_TYPE = "text/html";

    @ViewById
    TextView tvTravelGuideDescription;

    @ViewById
    TextView tvTravelGuideTotalPrice;

    @StringRes
    protected String travelGuideEmail;

    public BookingSuccessTravelGuideView(Context context) {
        super(context);
    }

    public BookingSuccessTravelGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(double travelGuidePrice) {
        // Only a strictly positive price shows the view; 0.0 hides it.
        if (travelGuidePrice > 0) {
            this.setVisibility(VISIBLE);
            setTravelGuideInformation();
            setTravelGuideTotalPrice(travelGuidePrice);
        } else {
            this.setVisibility(GONE);
        }
    }

    public void setTravelGuideInformation() {
        Spanned html = Html.fromHtml(getResources().getString(R.string.travel_guide_description, travelGuideEmail));
        // The HTML is parsed and then turned into plain text, so its own formatting is dropped and
        // only the spans added below remain.
        SpannableStringBuilder ssb = new SpannableStringBuilder(html.toString());
        // Passes the plain text and the address, so the address becomes a blue clickable span.
        ssb = ClickableSpanBuilder.addSpan(ssb, html.toString(), travelGuideEmail, new EmailClickedListener(),
                Color.BLUE);

        // bold the leading characters
        SpannableString boldSpan = new SpannableString(ssb);
        StyleSpan bold = new StyleSpan(android.graphics.Typeface.BOLD);
        boldSpan.setSpan(bold, BOLD_START_POSITION, BOLD_END_POSITION, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvTravelGuideDescription.setText(boldSpan);
        tvTravelGuideDescription.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setTravelGuideTotalPrice(double travelGuidePrice) {
        // Formats the value with the euro label after it, then puts it into
        // travel_guide_total_price, whose HTML is parsed for display.
        String price = Currencies.formatValueWithTrailingCurrency(travelGuidePrice, Currency.Euro.getLabel(), false);
        final String rawTextTravelGuidePricePerPerson = getContext().getString(R.string.travel_guide_total_price,
                price);
        tvTravelGuideTotalPrice.setText(Html.fromHtml(rawTextTravelGuidePricePerPerson));
    }

    private class EmailClickedListener extends ClickableSpan {

        @Override
        public void onClick(View view) {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType(INTENT_TYPE);
            // EXTRA_EMAIL takes a String array, hence the one-element array.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{travelGuideEmail});
            // A chooser lets the user pick the app that sends the message.
            getContext().startActivity(Intent.createChooser(emailIntent, ""));
        }
    }
}
