/*
 * Adapts a list by reusing a recycled view when it implements DataView, otherwise asking the
 * subclass for a new one, then handing it the item.
 */
package de.jalnora.commons.ui.adapters;

import android.content.Context;
import android.view.View;

import de.jalnora.commons.ui.DataView;

import java.util.List;

public abstract class GenericListAdapter<T> extends BaseListAdapter<T> {

	protected Context context;

	public GenericListAdapter(Context context, List<T> items) {
		super(items);
		this.context = context;
	}

	protected abstract DataView<T> createView( Context context );

	@Override
	public View getView( T item, View recycledView ) {
		DataView<T> dataView;
		if ( !( recycledView instanceof DataView ) ) {
			dataView = createView( context );
		} else {
			dataView = (DataView<T>) recycledView;
		}

		dataView.setData( item );
		// createView must return a View, or this cast fails.
		return (View) dataView;
	}

}
