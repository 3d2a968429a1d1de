package de.jalnora.aidu.favorites.ui.view;

import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;
import android.widget.TextView;

import de.jalnora.aidu.favorites.ui.events.UndoDeleteFavoritesEvent;

/**
 * List item shown in place of a deleted favorite, offering to undo the deletion
 */
public class FavoritesListUndoDeleteView extends FavoritesBaseItemView {


	/**
	 * Found and given its click listener in onViewChanged. Tapping it calls undelete().
	 */
	TextView tvUndo;




	/**
	 * @param context the current context
	 */
	public FavoritesListUndoDeleteView(Context context) {
		super(context);
	}

	/**
	 * @param context the current context
	 * @param attrs   the {@link android.util.AttributeSet}
	 */
	public FavoritesListUndoDeleteView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * @param context      the current context
	 * @param attrs        the {@link android.util.AttributeSet}
	 * @param defStyleAttr the style attribute
	 */
	public FavoritesListUndoDeleteView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * @param context      the current context
	 * @param attrs        the {@link android.util.AttributeSet}
	 * @param defStyleAttr the style attribute
	 * @param defStyleRes  the style resource
	 */
	public FavoritesListUndoDeleteView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * on click -> requests restoring the deleted favorite
	 */
	protected void undelete() {
		// Uses the hotelId from the last bind, which is 0 before any bind.
		eventBus.post(new UndoDeleteFavoritesEvent(hotelId, true));
	}

	/**
	 * bind cursor
	 * @param cursor the cursor with all objects in a list
	 */
	public void bind(Cursor cursor) {
		// Only the _id column is read. This row shows no other hotel data from the cursor.
		hotelId = cursor.getInt(cursor.getColumnIndex("_id"));

	}

}
