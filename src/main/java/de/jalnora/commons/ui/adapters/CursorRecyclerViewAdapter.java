/*
 * Adapts a database Cursor to a RecyclerView: the item count and ids come from the cursor, and
 * binding moves it to the requested row before the subclass reads it. A private observer on the
 * current cursor sets dataValid and refreshes the list when the cursor changes or is invalidated.
 * replaceCursor installs a new cursor, moves the observer to it and closes the old one.
 */
package de.jalnora.commons.ui.adapters;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CursorRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context context;
    private Cursor cursor;
    private int rowIdColumn;
    private boolean dataValid;
    private final DataSetObserver dataSetObserver;

    public CursorRecyclerViewAdapter(Context context, Cursor cursor) {
        this.context = context;
        this.cursor = cursor;
        this.dataValid = cursor != null;
        // getColumnIndex gives -1 when the cursor has no _id column; getItemId reads row ids from
        // this column.
        this.rowIdColumn = this.dataValid ? cursor.getColumnIndex("_id") : -1;
        this.dataSetObserver = new CursorRecyclerViewAdapter.NotifyingDataSetObserver();
        if (cursor != null) {
            cursor.registerDataSetObserver(dataSetObserver);
        }
    }

    @Override
    public int getItemCount() {

        return dataValid && cursor != null ? cursor.getCount() : 0;
    }

    @Override
    public long getItemId(int position) {

        if (dataValid && cursor != null && cursor.moveToPosition(position)) {
            return cursor.getLong(rowIdColumn);
        }

        return 0L;
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // The argument is ignored: stable ids are always switched on, with each row's _id as its
        // id.
        super.setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (!dataValid) {
            throw new IllegalStateException("Cursor invalid");
        }

        if (!cursor.moveToPosition(position)) {
            throw new IllegalStateException("Could not move cursor to position " + position);
        }

        // The cursor now sits on the row for this position, so the subclass reads its columns
        // directly without moving it.
        onBindViewHolder(holder, cursor);
    }

    public abstract void onBindViewHolder(VH holder, Cursor cursor);

    public void replaceCursor(Cursor cursor) {
        Cursor old = swapCursor(cursor);
        // swapCursor returns null when the same cursor is passed again, so a cursor still in use
        // is not closed.
        if (old != null) {
            old.close();
        }
    }

    private Cursor swapCursor(Cursor newCursor) {
        if (newCursor == cursor) {
            return null;
        }
        Cursor oldCursor = cursor;
        if (oldCursor != null && dataSetObserver != null) {
            // Detaching the observer first keeps later changes of the discarded cursor from
            // refreshing this adapter.
            oldCursor.unregisterDataSetObserver(dataSetObserver);
        }
        cursor = newCursor;
        if (cursor != null) {
            if (dataSetObserver != null) {
                cursor.registerDataSetObserver(dataSetObserver);
            }
            rowIdColumn = newCursor.getColumnIndexOrThrow("_id");
            dataValid = true;
        } else {
            rowIdColumn = -1;
            dataValid = false;
        }
        notifyDataSetChanged();
        return oldCursor;
    }

    public Cursor getCursor() {
        return cursor;
    }

    private class NotifyingDataSetObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            super.onChanged();
            dataValid = true;
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            dataValid = false;
            notifyDataSetChanged();
        }
    }
}
