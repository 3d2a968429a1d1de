/*
 * Lists name-value pairs as CheckableListItem rows and reuses recycled rows through a holder kept
 * in each row's tag.
 */
package de.jalnora.aidu.search.ui;

import android.content.Context;
import android.view.View;

import de.jalnora.aidu.commons.model.NameValuePair;
import de.jalnora.commons.ui.adapters.BaseListAdapter;

import java.util.List;
import java.util.Set;

/**
 * <p>
 * ListAdapter to display a set of NameValuePairs with checkboxes
 * </p>
 */
public class CheckboxValuePairAdapter extends
        BaseListAdapter<NameValuePair> {

    private Set<String> selectedItems;

    public CheckboxValuePairAdapter(
            List<NameValuePair> items,
            Set<String> selectedItems, Context context) {
        super(items, context);
        this.selectedItems = selectedItems;
    }

    /**
     * Sets the selected items.
     *
     * @param selection The set of selected items.
     */
    public void setSelection(Set<String> selection) {
        // Only the reference is replaced, and rows show the new set the next time getView binds
        // them.
        selectedItems = selection;
    }

    /**
     * Returns the row view for the given item.
     */
    @Override
    public View getView(NameValuePair item, View convertView) {
        View rowView = convertView;
        ViewHolderItem holder;

        if (convertView == null) {
            holder = new ViewHolderItem();
            // A new row is built and inflated through CheckableListItem_.build before its holder
            // goes into the tag.
            rowView = CheckableListItem_.build(context);
            holder.listitem = (CheckableListItem) rowView;
            holder.listitem.setLabel(item.getName());
            rowView.setTag(holder);
        } else {
            holder = (ViewHolderItem) rowView.getTag();
        }

        // A row is checked exactly when the item's value is in the set, e.g. value "a" with
        // selection {"a","b"} gives checked. With a null set the check state is not touched, so a
        // recycled row keeps its previous one.
        if (selectedItems != null) {
            holder.listitem.setChecked(selectedItems.contains(
                    item.getValue()));
        }
        holder.listitem.setLabel(item.getName());
        return rowView;
    }

    private static class ViewHolderItem {

        CheckableListItem listitem;
    }
}
