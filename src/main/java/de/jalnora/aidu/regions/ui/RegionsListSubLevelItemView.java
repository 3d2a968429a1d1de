package de.jalnora.aidu.regions.ui;

import android.content.Context;

/**
 * Sub region row whose bottom padding depends on whether it is the last sub region.
 */
public class RegionsListSubLevelItemView extends RegionsListItemView {
	/**
	 * The padding value that is applied to the last sub item.
	 */
	int lastItemBottomPadding;

	/**
	 * The bottom padding for all items, besides the last one.
	 */
	private int defaultBottomPadding = 0;

	/**
	 * Standard constructor.
	 * 
	 * @param context
	 *            The context.
	 */
	public RegionsListSubLevelItemView(Context context) {
		super(context);
	}

	/**
	 * Apply the last item padding to the item if it is the last one, otherwise the default bottom padding.
	 */
	public void setLastItemBottomPadding(boolean isLast) {
		// Left, top and right padding are kept. Only the bottom padding switches between
		// lastItemBottomPadding and 0.
		setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), isLast ? lastItemBottomPadding : defaultBottomPadding);
	}
}
