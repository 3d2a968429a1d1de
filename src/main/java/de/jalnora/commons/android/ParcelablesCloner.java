package de.jalnora.commons.android;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Parcelable.Creator;

import java.util.LinkedList;
import java.util.List;

public class ParcelablesCloner {

    /**
     * Copy a list of {@link Parcelable} objects.
     * 
     * @param original
     *            the original list to be copied
     * @param creator
     *            the creator
     */
    public <T extends Parcelable> List<T> cloneList(List<T> original, Creator<T> creator) {
        // original must not be null. Null elements stay null in the copy, and the result is always
        // a new LinkedList.
        List<T> newList = new LinkedList<T>();

        for (T obj : original) {
            newList.add(clone(obj, creator));
        }

        return newList;
    }

    /**
     * Copy a {@link Parcelable} object.
     * 
     * @param original
     *            the original parcel object to be copied
     * @param creator
     *            the creator
     */
    public <T extends Parcelable> T clone(T original, Creator<T> creator) {
        if (original == null) {
            return null;
        }

        Parcel p = Parcel.obtain();
        try {
            original.writeToParcel(p, 0);
            // Writing leaves the position at the end of the data. Without rewinding, the creator
            // would read nothing valid.
            p.setDataPosition(0);
            return creator.createFromParcel(p);
        } finally {
            // Recycled even when the creator throws. The result must not keep a reference to the
            // parcel.
            p.recycle();
        }
    }

}
