/*
 * Lays out list items as a grid of TableRows: each accepted child goes to row position /
 * numColumns, column position % numColumns, appending a row when needed. onDataSetUpdate supplies
 * the item count; once that many items are placed, the last row is padded with empty cells, and
 * removeAllViews resets the counters for the next fill.
 */
package de.jalnora.commons.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TableRow;

import de.jalnora.commons.R;

public class NonScrollingGridView extends NonScrollingListView {

	private static final int INNER_SPACING_UNDEFINED = -1;
	private static final int DEFAULT_COLUMN_COUNT = 2;

	private int numColumns = DEFAULT_COLUMN_COUNT;
	private int innerSpacingHorizontal = INNER_SPACING_UNDEFINED;
	private int numViews;
	private int itemCount;
	private int numSeparators;

	public NonScrollingGridView(Context context) {
		super(context);
	}

	public NonScrollingGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readCustomAttributes(context, attrs);
	}

	@Override
	public void addView(View child) {
		// Calls are taken to alternate item, separator, item: with one item placed and no
		// separator yet, 1 + 0 is odd, so this call is counted as a separator and dropped.
		boolean addSeparator = (numViews + numSeparators) % 2 == 1;
		if (addSeparator) {
			numSeparators++;
			return;
		}

		int position = numViews;

		int childViewCount = getChildCount();
		int rowPosition = position / numColumns;
		int columnPosition = position % numColumns;

		TableRow row;
		if (rowPosition > childViewCount - 1) {
			row = new TableRow(getContext());
			super.addView(row);
		} else {
			row = (TableRow) getChildAt(rowPosition);
		}

		child.setLayoutParams(createViewLayoutParams(columnPosition));
		row.addView(child);

		numViews++;

		boolean allItemsAdded = numViews == itemCount;
		if (allItemsAdded) {
			// With 5 items in 2 columns the last sits at column 0, so one empty cell fills column
			// 1; a full last row adds none.
			fillSpareCells(row, columnPosition + 1);
		}
	}

	@Override
	public void removeAllViews() {
		super.removeAllViews();
		numViews = 0;
		numSeparators = 0;
	}

	@Override
	@Deprecated
	public void addFooterView(View child) {
		super.addFooterView(child);
	}

	@Override
	protected void onDataSetUpdate(int itemCount) {
		super.onDataSetUpdate(itemCount);
		this.itemCount = itemCount;
	}

	private void readCustomAttributes(Context context, AttributeSet attrs) {
		if (attrs == null) {
			return;
		}

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NonScrollingGridView);
		try {
			numColumns = a.getColor(R.styleable.NonScrollingGridView_columnCount, DEFAULT_COLUMN_COUNT);
			innerSpacingHorizontal = a.getDimensionPixelOffset(R.styleable.NonScrollingGridView_innerSpacingHorizontal, INNER_SPACING_UNDEFINED);
		} finally {
			a.recycle();
		}
	}

	private TableRow.LayoutParams createViewLayoutParams(int position) {
		TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
		layoutParams.weight = 1;
		if (innerSpacingHorizontal != INNER_SPACING_UNDEFINED) {
			// Half the spacing on each inner side gives the full spacing between neighbours: 10 px
			// with 3 columns puts right 5 on column 0, 5 on both sides of column 1, left 5 on
			// column 2.
			int margin = innerSpacingHorizontal / 2;
			if (position > 0) {
				layoutParams.leftMargin = margin;
			}

			if (position < numColumns - 1) {
				layoutParams.rightMargin = margin;
			}
		}
		return layoutParams;
	}

	private void fillSpareCells(TableRow row, int columnPosition) {
		// empty cells that fill up the rest of the last row
		int spareCells = numColumns - columnPosition;
		while (spareCells > 0) {
			View view = new View(getContext());
			view.setLayoutParams(createViewLayoutParams(columnPosition));
			row.addView(view);

			spareCells--;
			columnPosition++;
		}
	}

}
