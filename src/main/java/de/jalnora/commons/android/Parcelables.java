/*
 * Static shortcut for copying Parcelables. Both methods hand off to one shared ParcelablesCloner,
 * which writes the object to a Parcel and reads it back through the given Creator.
 */
package de.jalnora.commons.android;

import android.os.Parcelable;
import android.os.Parcelable.Creator;

import java.util.List;

@Deprecated
public class Parcelables {

    /**
     * ParcelablesCloner has no fields, so this one instance can serve every call.
     */
    private static final ParcelablesCloner PARCELABLES_CLONER = new ParcelablesCloner();

    /**
     * Copy a list of {@link Parcelable} objects.
     */
    public static <T extends Parcelable> List<T> cloneList(List<T> original, Creator<T> creator) {
        return PARCELABLES_CLONER.cloneList(original, creator);
    }

    /**
     * Copy a {@link Parcelable} object.
     */
    public static <T extends Parcelable> T clone(T original, Creator<T> creator) {
        return PARCELABLES_CLONER.clone(original, creator);
    }
}
