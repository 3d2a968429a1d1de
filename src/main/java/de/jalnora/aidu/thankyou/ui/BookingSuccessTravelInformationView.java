/*
 * Shows the booking's closing information: the operator's booking details and an imprint as HTML
 * in two WebViews, plus two sentences with a tappable phrase. The travel terms phrase opens the
 * operator link, and the enquiry phrase opens the help page. setData stores the link, loads the
 * operator HTML and builds both sentences. onAttachedToWindow rebuilds the sentences whenever data
 * has been set. The views and resource fields are filled by the subclass, so setData and
 * setImprint must only be called after inflation.
 */
package de.jalnora.aidu.thankyou.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.thankyou.model.Offer;
import de.jalnora.commons.strings.ClickableSpanBuilder;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.StringRes;

@EViewGroup(R.layout.booking_success_travel_information)
public class BookingSuccessTravelInformationView extends LinearLayout {

    /**
     * Page opened by the enquiry phrase.
     */
    private static final String HELP_URL = "http://www.holiday-portal.example/service/faq/lastminute";

    @ViewById
    TextView tvEnquiry;

    @ViewById
    TextView tvTravelTerms;

    @ViewById
    TextView tvHaveFun;

    @ViewById
    WebView wvOperatorInformation;

    @ViewById
    WebView wvImprint;

    @ColorRes
    int aiduLightest;

    @StringRes
    String toHelp;

    @StringRes
    String travelLink;

    /**
     * Null until setData runs; onAttachedToWindow uses this to tell whether there is data to show
     * yet.
     */
    private String operatorLink;

    public BookingSuccessTravelInformationView(Context context) {
        super(context);
    }

    public BookingSuccessTravelInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Before setData there is no link, so both sentences are left untouched.
        if (operatorLink != null) {
            setTravelTerms();
            setEnquiry();
        }
    }

    /**
     * The link is stored before the sentences are built; OperatorClickedListener reads the field
     * only when tapped, so a later setData changes where an existing span leads. offer must not be
     * null.
     */
    public void setData(Offer offer, String operatorLink) {
        this.operatorLink = operatorLink;
        setOperatorInformation(offer);
        setTravelTerms();
        setEnquiry();
    }

    public void setImprint(String imprint) {
        // With a null base URL, the imprint HTML is loaded with the declared MIME type and UTF-8
        // encoding, and no history URL is set.
        wvImprint.loadDataWithBaseURL(null, imprint, "text/html", Xml.Encoding.UTF_8.toString(), null);
        wvImprint.setBackgroundColor(aiduLightest);
    }

    private void setOperatorInformation(Offer offer) {
        wvOperatorInformation.loadDataWithBaseURL(null, offer.getBookingInfo(), "text/html", Xml.Encoding.UTF_8.toString(), null);
        wvOperatorInformation.setBackgroundColor(aiduLightest);
    }

    private void setEnquiry() {
        // Formats enquiry_text with toHelp inserted, then passes the full text and the phrase
        // toHelp to createSpan together with the listener for that phrase.
        SpannableStringBuilder spannableStringBuilder = ClickableSpanBuilder.createSpan(getContext().getString(R.string.enquiry_text, toHelp), toHelp, new HelpClickedListener());
        tvEnquiry.setText(spannableStringBuilder);
        // Without LinkMovementMethod, taps on a ClickableSpan never reach its onClick.
        tvEnquiry.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setTravelTerms() {
        SpannableStringBuilder spannableStringBuilder = ClickableSpanBuilder.createSpan(getContext().getString(R.string.travel_text, travelLink), travelLink, new OperatorClickedListener());
        tvTravelTerms.setText(spannableStringBuilder);
        tvTravelTerms.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private class HelpClickedListener extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            // ACTION_VIEW with an http URI lets the system choose a browser or another app that
            // handles the link.
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(HELP_URL));
            getContext().startActivity(intent);
        }
    }

    private class OperatorClickedListener extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            // Uses whatever operatorLink holds at the moment of the tap.
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(operatorLink));
            getContext().startActivity(intent);
        }
    }

}
