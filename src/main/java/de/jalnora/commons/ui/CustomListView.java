package de.jalnora.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout whose divider color, divider width and item selector can be set
 * from within the layout. Unlike a ListView it does not recycle its item views.
 */
public class CustomListView extends LinearLayout {
    
    private final CustomListViewAttributes customAttrs;
    
    public CustomListView(Context context) {
        super(context);
        // Without an AttributeSet the defaults apply: a 2px divider, color 0 and no selector
        // resource.
        customAttrs = new CustomListViewAttributes();
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads dividerColor, dividerWidth and itemSelector from the layout; the ones that are
        // absent fall back to the defaults.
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
