/*
 * Filter over a fixed list of suggestions: performFiltering keeps the items that the subclass's
 * compare accepts for the constraint text, and the subclass publishes the result.
 */
package de.jalnora.commons.ui;

import android.widget.Filter;

import java.util.LinkedList;
import java.util.List;

public abstract class GenericSuggestionsFilter<T> extends Filter {

    private List<T> suggestions;
    
    protected abstract boolean compare(T item, String constraint);
    
    public GenericSuggestionsFilter(List<T> suggestions) {
        this.suggestions = suggestions;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        List<T> remainings = new LinkedList<T>();
        if (constraint == null) {
            // A null constraint returns the original list object itself with its full size, not a
            // copy.
            results.values = suggestions;
            results.count = suggestions.size();
            return results;
        }
        // An empty constraint still goes through compare; for 5 items of which 2 match, values
        // holds those 2 and count is 2.
        for (T item : suggestions) {
            if (compare(item, constraint.toString())) {
                remainings.add(item);
            }
        }
        results.values = remainings;
        results.count = remainings.size();
        return results;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected abstract void publishResults(CharSequence constraint, FilterResults results);
    
}
