package de.jalnora.aidu.hotels.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Entity class representing the list of sorting provided within the hotels response.
 *
 */
public class Sortings extends ArrayList<Sorting> implements Parcelable {

    public static final Parcelable.Creator<Sortings> CREATOR = new Parcelable.Creator<Sortings>() {
        @Override
        public Sortings createFromParcel(Parcel source) {
            return new Sortings(source);
        }

        @Override
        public Sortings[] newArray(int size) {
            return new Sortings[size];
        }
    };

    /**
     * Default constructor
     */
    public Sortings() {
        super();
    }

    /**
     * Constructor
     *
     * @param initialCapacity
     *          initial {@code Sorting} item list capacity
     */
    public Sortings(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Reads the count-prefixed list written by writeTypedList; a null element comes back as null.
     */
    protected Sortings(Parcel in) {
        this.addAll(in.createTypedArrayList(Sorting.CREATOR));
    }

    /**
     * Based on the underlying model data, retrieves the currently selected sorting method.
     *
     * @return the currently set sorting method.
     */
    public Sorting getSelected() {
        for (Sorting sorting : this) {
            if (sorting.isSelected()) {
                return sorting;
            }
        }
        // With no selected entry the first one is returned. An empty list throws
        // IndexOutOfBoundsException.
        return this.get(0);
    }

    /**
     * Based on the underlying model data, retrieves the white listed sorting options.
     *
     * @return a sub {@code Sortings} instance containing {@code Sorting} items whose key is provided within the white listed keys.
     */
    public Sortings getWhiteListed() {
        // Keeps the original order and the same Sorting instances. The capacity is the full size,
        // the most entries that can match.
        Sortings whiteListedSortings = new Sortings(this.size());
        for (Sorting sorting : this) {
            if (sorting.isWhiteListed()) {
                whiteListedSortings.add(sorting);
            }
        }
        return whiteListedSortings;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the size and then each Sorting through its own writeToParcel. This must match
        // createTypedArrayList(Sorting.CREATOR) in the Parcel constructor.
        dest.writeTypedList(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
