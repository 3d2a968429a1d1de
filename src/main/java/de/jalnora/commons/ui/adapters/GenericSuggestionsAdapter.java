package de.jalnora.commons.ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import de.jalnora.commons.ui.GenericSuggestionView;
import de.jalnora.commons.ui.GenericSuggestionsFilter;

import java.util.LinkedList;
import java.util.List;

/**
 * The shown items are replaced by filter results, while suggestions keeps the full list the filter
 * always searches.
 */
public abstract class GenericSuggestionsAdapter<T> extends BaseListAdapter<T> implements Filterable {

    /**
     * List of all suggestions for filter base
     */
    private List<T> suggestions = new LinkedList<>();

    private String highlightString;

    /**
     * Its own context, separate from the base class field, which stays unset with the one-argument
     * base constructor.
     */
    private Context context;

    public GenericSuggestionsAdapter(List<T> items, Context context) {
        super(items);
        suggestions.addAll(items);
        this.context = context;
    }

    @Override
    public View getView(T data, View reuse) {

        // Rows are reused only as GenericSuggestionView; a new one is built when none is passed.
        GenericSuggestionView view = (GenericSuggestionView) reuse;
        if (view == null) {
            view = buildView(context);
        }

        view.setData(data, highlightString);

        return view;
    }

    public void setHighlightString(String highlightString) {
        // No redraw happens here; the string is applied as rows are next bound.
        this.highlightString = highlightString;
    }

    @Override
    public Filter getFilter() {
        // Each call makes a new filter over the full suggestions list, not over the currently
        // shown items.
        return new GenericSuggestionsFilter<T>(suggestions) {

            @Override
            protected boolean compare(T item, String constraint) {
                return compareItem(item, constraint);
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Empty or null results leave the previous items shown, so the dropdown is never
                // cleared by a filter with no matches.
                if (results != null && results.count > 0) {
                    @SuppressWarnings("unchecked")
                    LinkedList<T> items = (LinkedList<T>) results.values;

                    setItems(items);
                }
            }
        };
    }

    /**
     * Creates a item ui-element for representation in the AutocompleteTextView dropdown
     *
     * @param context current context
     * @return ui-element
     */
    protected abstract GenericSuggestionView<T> buildView(Context context);

    /**
     * Decides if the item has to be filtered or not.
     *
     * @param item       item to filter
     * @param constraint additional parameter
     * @return true if the item is suitable, false it must be excluded from dropdown list.
     */
    protected abstract boolean compareItem(T item, String constraint);
}
