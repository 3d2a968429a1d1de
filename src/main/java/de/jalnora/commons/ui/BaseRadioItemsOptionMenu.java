/*
 * Builds a popup menu of radio-style options anchored to a view. init adds one item per option
 * from getOptions, checks the one equal to the initial value, and makes the anchor show the popup
 * when clicked. A selection is mapped back to its option through the item's order, which equals
 * the option's index, and is handed to onOptionSelected.
 */
package de.jalnora.commons.ui;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public abstract class BaseRadioItemsOptionMenu<T> {
    
    public void init(Activity context, View topMenuItemAnchor, T initialValue) {
        
        final T[] options = getOptions();
        
        final PopupMenu menu = new PopupMenu(context, topMenuItemAnchor);
        final Menu items = menu.getMenu();
        
        menu.setOnMenuItemClickListener(new SelectionItemClickListener());

        initRadioItems(context, items, options, initialValue);
        
        topMenuItemAnchor.setOnClickListener(new TopMenuItemClickListener(menu));
    }
    
    private void initRadioItems(Activity context, final Menu items, final T[] options, T initialValue) {
        for (int i = 0; i < options.length; i++) {
            
            T option = options[i];
            
            // All items share group 0 and id 0; only the order i tells them apart, and the click
            // listener uses it as the index into getOptions.
            final MenuItem menuItem = items.add(0, 0, i, getOptionLabel(option, context));
            menuItem.setChecked(option.equals(initialValue));
            
        }
        
        // Exclusive checkable group, so checking one item unchecks the others; if no option equals
        // initialValue, nothing starts checked.
        items.setGroupCheckable(0, true, true);
    }
    
    protected abstract T[] getOptions();
    
    protected abstract String getOptionLabel(T option, Activity context);
    
    protected abstract void onOptionSelected(T selectedOption);
    
    private class SelectionItemClickListener implements PopupMenu.OnMenuItemClickListener {
        
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            final int order = item.getOrder();
            // getOptions is called again here, so it must return the options in the same order as
            // during init for the order to match.
            T selectedItem = BaseRadioItemsOptionMenu.this.getOptions()[order];
            item.setChecked(true);
            
            BaseRadioItemsOptionMenu.this.onOptionSelected(selectedItem);
            
            return false;
        }
    }

    private class TopMenuItemClickListener implements View.OnClickListener {
        
        public TopMenuItemClickListener(PopupMenu menu) {
            this.menu = menu;
        }
        
        private final PopupMenu menu;
        
        @Override
        public void onClick(View v) {
            menu.show();            
        }
    }
}
