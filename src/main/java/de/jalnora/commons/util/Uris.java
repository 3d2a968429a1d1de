/*
 * Compares two Uris by scheme, authority, path and query parameters, ignoring the order of the
 * parameters and the fragment.
 */
package de.jalnora.commons.util;

import android.net.Uri;
import android.text.TextUtils;

import de.jalnora.commons.strings.Strings;

public class Uris {
    /**
     * Example: queries a=1&b=2 and b=2&a=1 are equal, while a=1 and a=2 differ. Only the first
     * value of each name is looked up with getQueryParameter.
     */
    public static boolean equals(Uri a, Uri b) {
        if(!TextUtils.equals(a.getScheme(), b.getScheme())) return false;
        if(!TextUtils.equals(a.getAuthority(), b.getAuthority())) return false;
        // Both Uris, and a's path, must be non-null because they are dereferenced here.
        if(!a.getPath().equals(b.getPath())) return false;
        if(a.getQueryParameterNames() != null && b.getQueryParameterNames() == null) return false;
        if(a.getQueryParameterNames() == null && b.getQueryParameterNames() != null) return false;
        if(a.getQueryParameterNames() != null && b.getQueryParameterNames() != null) {
            // Equal counts plus every name of a being found in b with a value that Strings.equals
            // accepts make the two sets of names match.
            if(a.getQueryParameterNames().size()!=b.getQueryParameterNames().size()) return false;
            if(!queryParametersEqualOrderAgnostic(a,b)) return false;
        }
        return true;
    }

    private static boolean queryParametersEqualOrderAgnostic(Uri a, Uri b) {
        for (String queryParameterName : a.getQueryParameterNames()) {
            if(!Strings.equals(a.getQueryParameter(queryParameterName),b.getQueryParameter(queryParameterName)))return false;
        }
        return true;
    }
}
