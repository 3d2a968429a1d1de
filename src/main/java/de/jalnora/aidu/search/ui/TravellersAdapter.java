/*
 * Spinner adapter that shows traveller counts, labelling each integer with its number followed by
 * the matching plural quantity string and drawing the label text at the large font size.
 */
package de.jalnora.aidu.search.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import de.jalnora.aidu.R;
import de.jalnora.commons.ui.adapters.SimpleSpinnerAdapter;

import java.util.List;

/**
 * TravellersAdapter fills the source of an adapter which presents the number of travelers.
 */
public class TravellersAdapter extends SimpleSpinnerAdapter<Integer> {

    private final Resources resources;

    private List<Integer> itemsList;

    private final float textSize;

    private static final String SPACE = " ";

    private int pluralStringsResId;

    public TravellersAdapter(Context context, List<Integer> itemsList, int pluralStringsResId) {
        super(context, itemsList, 0, Color.BLACK);
        resources = context.getResources();
        textSize = resources.getDimension(R.dimen.font_large);
        this.itemsList = itemsList;
        this.pluralStringsResId = pluralStringsResId;
    }

    @Override
    protected CharSequence getLabel(Integer item) {
        // For item 3 the label is "3 " followed by the plural form that the resource gives for
        // quantity 3; a null item fails when it is unboxed for getQuantityString.
        return item + SPACE + resources.getQuantityString(pluralStringsResId, item);
    }

    public void updateItems(List<Integer> newItemsList) {
        // Clears and refills the same list instance that was passed to the constructor, so the
        // caller's list changes as well.
        itemsList.clear();
        itemsList.addAll(newItemsList);
        notifyDataSetChanged();
    }

    @Override
    public View getView(Integer item, View convertView) {
        View view = super.getView(item, convertView);
        TextView text1 = view.findViewById(android.R.id.text1);
        // Uses pixel units because getDimension already returns a scaled pixel value, and the
        // default SP unit would scale it again.
        text1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        return view;
    }
}
