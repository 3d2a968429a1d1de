/*
 * Row view that shows one TravelDataItem as a label and a value; when the item has a link, the
 * value gets a clickable span that opens the link with ACTION_VIEW. setData stores the item and
 * fills both TextViews, and onAttachedToWindow rebuilds the span when the view is attached again.
 * tvLabel, tvValue and terms are set by TravelDataItemView_, so setData needs a view built there
 * with its layout inflated.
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
import de.jalnora.aidu.thankyou.model.TravelDataItem;
import de.jalnora.commons.strings.ClickableSpanBuilder;
import de.jalnora.commons.strings.Strings;
import de.jalnora.commons.ui.DataView;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

@EViewGroup(R.layout.travel_data_item_view)
public class TravelDataItemView extends LinearLayout implements DataView<TravelDataItem> {

	/**
	 * Kept so attach handling and the click listener can read the link after setData.
	 */
	private TravelDataItem dataItem;

    @ViewById
    protected TextView tvLabel;
    
    @ViewById
    protected TextView tvValue;
    
    /**
     * The clickable part runs from the first occurrence of this text in the value to the end of
     * the value.
     */
    @StringRes
    String terms;

    public TravelDataItemView(Context context) {
        super(context);
    }

    public TravelDataItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(dataItem != null && !Strings.isEmpty(dataItem.getLink())) {
        	createClickSpan(dataItem.getValue());
        }
    }
    
    @Override
    public void setData(TravelDataItem data) {
	    dataItem = data;
    	
        tvLabel.setText(data.getLabel());
        String value = data.getValue();
        // As on attach, a span is built only when the link is non-empty.
        if(!Strings.isEmpty(data.getLink())) {
	        createClickSpan(value);
        }
        else {
        	tvValue.setText(value);
        }
    }

    private void createClickSpan(String value) {
    	SpannableStringBuilder span = ClickableSpanBuilder.createSpan(value, value.substring(value.indexOf(terms)), new OnValueClickedListener());
    	// Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
    	tvValue.setMovementMethod(LinkMovementMethod.getInstance());
    	tvValue.setText(span);
    }

    /**
     * Reads dataItem at click time, so it opens the link of the item most recently passed to
     * setData.
     */
    private class OnValueClickedListener extends ClickableSpan {
       
		@Override
		public void onClick(View widget) {
			Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(dataItem.getLink()));
    		getContext().startActivity(myIntent);			
		}
    }
}
