package de.jalnora.aidu.commons.ui.listeners;

import android.widget.AbsListView;

import java.util.LinkedList;
import java.util.List;

/**
 * With this Implementation of {@link AbsListView.OnScrollListener} multiple listeners can be added to the underlying View.
 * The scroll events will then be forwarded to all added listeners.
 * 
 */
public class ScrollEventSplitter implements AbsListView.OnScrollListener {
    /**
     * Listeners are called in the order they were added, and duplicates are called twice. Adding
     * one during dispatch makes the iterator throw.
     */
    private List<AbsListView.OnScrollListener> listeners = new LinkedList<AbsListView.OnScrollListener>();
    
    
    /**
     * There is no removal, so listeners stay registered as long as this splitter lives.
     */
    public void addScrollListener(AbsListView.OnScrollListener listener){
        listeners.add(listener);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        for (AbsListView.OnScrollListener listener : listeners) {
            listener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        for (AbsListView.OnScrollListener listener : listeners) {
            listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        
    }
    
}
