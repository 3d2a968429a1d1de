/*
 * TableLayout that reads divider color, divider width and item selector into a
 * CustomListViewAttributes and exposes them through getters.
 */
package de.jalnora.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TableLayout;

/**
 * TableLayout whose divider color, divider width and item selector can be set
 * from within the layout.
 */
public class CustomGridView extends TableLayout {
    
    private final CustomListViewAttributes customAttrs;
    
    public CustomGridView(Context context) {
        super(context);
        // Without an AttributeSet the attributes keep their defaults: color 0, width 2 px and
        // selector 0.
        customAttrs = new CustomListViewAttributes();
    }
    
    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        customAttrs = new CustomListViewAttributes(context, attrs);
    }
    
    protected int getDividerColor() {
        return customAttrs.getDividerColor();
    }
    
    public int getDividerWidth() {
        return customAttrs.getDividerWidth();
    }
    
    protected int getItemSelectorResourceId() {
        return customAttrs.getItemSelector();
    }
    
    
}
