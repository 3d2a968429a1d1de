/*
 * TypeAdapter for ArrayList that writes a length prefix and then each element through a per-item
 * adapter. Reading mirrors that order: it reads the count first, then exactly that many items.
 */
package de.jalnora.commons.paperparcel;

import android.os.Parcel;

import java.util.ArrayList;

import paperparcel.TypeAdapter;

public final class ArrayListAdapter<T> implements TypeAdapter<ArrayList<T>> {

    private final TypeAdapter<T> itemAdapter;

    public ArrayListAdapter(TypeAdapter<T> adapter) {
        this.itemAdapter = adapter;
    }

    /**
     * The capacity is presized from the stored count; for a list [a, b] this reads 2 and then
     * calls the item adapter twice, in order.
     */
    @Override public ArrayList<T> readFromParcel(Parcel in) {
        int size = in.readInt();
        ArrayList<T> result = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            result.add(itemAdapter.readFromParcel(in));
        }
        return result;
    }

    /**
     * Writes the count before the items so that readFromParcel knows how many to read; an empty
     * list writes only 0.
     */
    @Override public void writeToParcel(ArrayList<T> value, Parcel dest, int parcelContents) {
        int size = value.size();
        dest.writeInt(size);
        for (int i = 0; i < size; i++) {
            itemAdapter.writeToParcel(value.get(i), dest, parcelContents);
        }
    }
}
