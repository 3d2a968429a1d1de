/*
 * Horizontal row of page indicator dots, one ImageView per page. Every dot uses as its background
 * the drawable resource from the first PaginationIndicatorBar attribute. setCount rebuilds the row
 * and marks the first item. setActivated marks the item at a given index by enabling it and
 * disabling all the others, so the drawable can show the current page through its enabled state.
 */
package de.jalnora.aidu.commons.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import de.jalnora.aidu.R;

import java.util.ArrayList;
import java.util.List;

public class PaginationIndicatorBar extends LinearLayout {

    /**
     * Holds the raw attribute value; only its resourceId is used when creating items.
     */
    private TypedValue drawableSelectorID;

    private List<View> views;

    public PaginationIndicatorBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PaginationIndicatorBar);
        try {
            drawableSelectorID = new TypedValue();
            typedArray.getValue(0, drawableSelectorID);
        } finally {
            typedArray.recycle();
        }
    }

    public void setCount(int itemCount) {
        removeAllChildren();
        // A count of zero clears the row and leaves views null, so later setActivated calls do
        // nothing.
        if (itemCount == 0)
            return;

        views = new ArrayList<View>(itemCount);
        for (int i = 0; i < itemCount; i++) {
            View item = createItem(drawableSelectorID);
            views.add(item);
            addView(item);
        }
        // Every newly built row starts with the first page marked.
        setActivated(0);
    }

    public void setActivated(int selectedIndex) {
        // No items yet, or cleared by a count of zero: there is nothing to update.
        if (views == null)
            return;

        for (int i = 0; i < views.size(); i++) {
            // An index outside 0..size-1 disables every item.
            boolean viewActivated = (selectedIndex == i);
            // The enabled state, not the activated state, marks the current page.
            views.get(i).setEnabled(viewActivated);
        }
    }

    private View createItem(TypedValue drawableSelector) {
        ImageView view = new ImageView(getContext());
        view.setBackgroundResource(drawableSelector.resourceId);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        view.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * Also drops the item list, so removed views are no longer updated by setActivated.
     */
    protected void removeAllChildren() {
        while (getChildCount() > 0) {
            removeViewAt(0);
        }
        views = null;
    }
}
