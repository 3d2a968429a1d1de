/*
 * Shows booking travel data as a list plus an optional guide link. Callers set the items and the
 * guide link, then call updateAdapter. It returns early unless the items are valid; otherwise it
 * refreshes the guide row, points the payment row at the operator link and installs a new adapter.
 * The guide row is also refreshed on attach, so a link set before attachment shows even when
 * updateAdapter returned early.
 */
package de.jalnora.aidu.thankyou.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.aidu.thankyou.model.TravelDataItem;
import de.jalnora.commons.strings.ClickableSpanBuilder;
import de.jalnora.commons.ui.NonScrollingListView;

import java.util.List;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

@EViewGroup(R.layout.booking_success_travel_data_view)
public class BookingSuccessTravelDataView extends LinearLayout {

    @ViewById
    protected NonScrollingListView lvData;

    @ViewById
    protected TextView tvGuide;

    @ViewById
    protected TextView tvGuideHeader;

    /**
     * Null until setTravelDataItems is called; updateAdapter does nothing while it is null.
     */
    private TravelDataItems travelDataItems;

    /**
     * A null or empty link hides both the guide header and the guide text.
     */
    private String guideLink;

    @StringRes
    String here;

    @StringRes
    String paymentInfo;

    @StringRes
    String paymentHeader;

    public BookingSuccessTravelDataView(Context context) {
        super(context);
    }

    public BookingSuccessTravelDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateGuideView();
    }

    public void setTravelDataItems(@NonNull TravelDataItems travelDataItems) {
        this.travelDataItems = travelDataItems;
    }

    public void setGuideLink(@NonNull String guideLink) {
        this.guideLink = guideLink;
    }

    /**
     * The payment row must be rewritten before the adapter is built, or the list would show the
     * unchanged value and no link.
     */
    public void updateAdapter() {
        if (travelDataItems == null || !travelDataItems.isValid()) {
            return;
        }
        updateGuideView();
        addOperatorLinkToData();
        TravelDataAdapter adapter = new TravelDataAdapter(getContext(), travelDataItems.travelDataItems);
        lvData.setAdapter(adapter);
    }

    /**
     * Replaces the value of the payment item with the payment info and links it to the operator.
     */
    @Deprecated
    private void addOperatorLinkToData() {
        // Labels are compared by exact text with the payment_header string. Each match gets the
        // payment_info text and the operator link, changed in place, so a repeated call writes the
        // same values again.
        for (TravelDataItem item : travelDataItems.travelDataItems) {
            if (item.getLabel().equals(paymentHeader)) {
                item.setValue(paymentInfo);
                item.setLink(travelDataItems.operatorLink);
            }
        }
    }

    public void updateGuideView() {
        if (TextUtils.isEmpty(guideLink)) {
            hideGuideView();
        } else {
            showGuideView();
        }
    }

    private void showGuideView() {
        // The "here" string is put into guide_text, and that same substring becomes the clickable
        // part.
        String guideText = getContext().getString(R.string.guide_text, here);
        SpannableStringBuilder builder =
                ClickableSpanBuilder.createSpan(guideText, here, new GuideClickedListener());
        tvGuide.setText(builder);
        tvGuide.setMovementMethod(LinkMovementMethod.getInstance());
        tvGuide.setVisibility(VISIBLE);
        tvGuideHeader.setVisibility(VISIBLE);
    }

    private void hideGuideView() {
        tvGuide.setVisibility(GONE);
        tvGuideHeader.setVisibility(GONE);
    }

    /**
     * Bundles the rows with the operator link; isValid needs a non-empty link and at least one
     * row.
     */
    public static class TravelDataItems {

        @NonNull public final List<TravelDataItem> travelDataItems;
        @NonNull public final String operatorLink;

        public TravelDataItems(@NonNull List<TravelDataItem> travelDataItems, @NonNull String operatorLink) {
            this.travelDataItems = travelDataItems;
            this.operatorLink = operatorLink;
        }

        private boolean isValid() {
            return !TextUtils.isEmpty(operatorLink) && !travelDataItems.isEmpty();
        }
    }

    private class GuideClickedListener extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            Context context = widget.getContext();
            // guideLink is read at tap time, so a later setGuideLink changes the target without
            // rebuilding the span.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(guideLink));
            context.startActivity(intent);
        }
    }
}
