package de.jalnora.commons.ui;

/**
 * An interface that defines views that can display objects of the given type. <br>
 * It can be used to delegate BaseListAdapter.getView(T,View) to the corresponding views (top down approach).
 *
 */
public interface DataView<T> {
	/**
	 * Called with each item to show; implementing views are reused for later items.
	 */
	void setData( T data );
}
