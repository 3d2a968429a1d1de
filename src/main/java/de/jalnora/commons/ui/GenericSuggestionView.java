/*
 * Base row view for a suggestion list: setData stores the item for getItem, derives a title and
 * detail for the query through the subclass, and passes them to updateView.
 */
package de.jalnora.commons.ui;

import android.content.Context;
import android.widget.LinearLayout;

import de.jalnora.commons.strings.SubstringHighlighter;

public abstract class GenericSuggestionView<T> extends LinearLayout {
    
    protected abstract String getTitle(T suggestion, String query);
    
    protected abstract String getDetail(T suggestion, String query);

    protected abstract void updateView(String query, String detail, String title);
    
    private T item;
    
    protected SubstringHighlighter textHighlighter;
    
    public GenericSuggestionView(Context context) {
        super(context);
    }
    
    public T getItem() {
        return item;
    }
    
    public void setData(T suggestion, String query) {
        item = suggestion;
        
        String title = getTitle(suggestion, query);
        String details = getDetail(suggestion, query);
        
        // The argument order is query, detail, title, which matches updateView's parameters rather
        // than the order in which the values are computed above.
        updateView(query, details, title);
    }
    
    
}
