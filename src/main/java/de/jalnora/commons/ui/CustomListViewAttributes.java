/*
 * Holds divider color, divider width and item selector for CustomListView and CustomGridView,
 * filled once from layout attributes in the constructor and only read afterwards.
 */
package de.jalnora.commons.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import de.jalnora.commons.R;

/**
 * Store the CustomListView and CustomGridView attributes within one class.
 *
 */
public class CustomListViewAttributes {
    
    /**
     * the dividerColor from the attributes
     */
    private int dividerColor;
    
    /**
     * the divider width, default is set to 2px
     */
    private int dividerWidth = 2;
    
    /**
     * the item selector
     */
    private int itemSelector;
    
    public CustomListViewAttributes() {
    }
    
    public CustomListViewAttributes(Context context, AttributeSet attrs) {
        readCustomAttributes(context, attrs);
    }

    public int getDividerColor() {
        return dividerColor;
    }
    
    public int getDividerWidth() {
        return dividerWidth;
    }
    
    public int getItemSelector() {
        return itemSelector;
    }
    
    private void readCustomAttributes(Context context, AttributeSet attrs) {
        // A null AttributeSet keeps the field defaults, so the width stays 2.
        if (attrs == null) {
            return;
        }
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomListView);
        try {
            dividerColor = a.getColor(R.styleable.CustomListView_dividerColor, 0x00000000);
            // When attrs exist but dividerWidth is not set, the width becomes 1 px rather than the
            // field default of 2.
            dividerWidth = a.getDimensionPixelSize(R.styleable.CustomListView_dividerWidth, 1);
            itemSelector = a.getResourceId(R.styleable.CustomListView_itemSelector, 0x00000000);
        } finally {
            // Recycling in finally returns the TypedArray even if a getter throws.
            a.recycle();
        }
    }
    
    
}
