package de.jalnora.commons.android;

import android.content.res.Resources;

/**
 * Utility class for Android resources abstraction.
 *
 */
public class AndroidResources {

    /**
     * Return the result of {@link Resources#getString(int)} or null if helper cannot be used.
     */
    public static String getString(Integer stringResourceId, Resources resources) {
        // Resource id 0 is never a valid Android resource, so it is treated like null.
        if (stringResourceId == null || stringResourceId == 0) {
            return null;
        }

        // An id that does not exist throws Resources.NotFoundException rather than returning null.
        return resources.getString(stringResourceId);
    }
}
