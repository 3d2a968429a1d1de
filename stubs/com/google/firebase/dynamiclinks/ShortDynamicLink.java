// Stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks): the members the app calls
// (de.jalnora.aidu.urlshortener.AiduUrlShortener). The served library makes short links on Google's
// link server through Google Play services, which can't be reached here; this one builds the long
// form of the dynamic link locally. Its classes replace the library's classes of the same names.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/** The result of shortening a link. */
public interface ShortDynamicLink {

    Uri getShortLink();
}
