/*
 * Row of the full feature list that shows two FeatureListItem cells side by side from a
 * FeatureItemPair. The cells are bound by the FullFeatureListItemPair_ subclass.
 */
package de.jalnora.aidu.hoteldetails.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import de.jalnora.aidu.hoteldetails.model.FeatureItemPair;
import de.jalnora.commons.strings.Strings;

/**
 * This subView represents a single pair in a full feature list.
 */
public class FullFeatureListItemPair extends LinearLayout {
    FeatureListItem itemLeft;
    FeatureListItem itemRight;

    public FullFeatureListItemPair(Context context) {
        super(context);
    }

    public void setData(FeatureItemPair model) {
        this.itemLeft.setText(model.getLabelLeft());
        // An empty right label makes the right cell INVISIBLE, which hides it but keeps its space
        // so the left cell keeps its width.
        if (Strings.isEmpty(model.getLabelRight())) {
            itemRight.setVisibility(View.INVISIBLE);
        } else {
            // Visibility is set back to VISIBLE because a recycled row may still have the right
            // cell hidden from an earlier pair.
            itemRight.setVisibility(View.VISIBLE);
            itemRight.setText(model.getLabelRight());
        }
    }
}
