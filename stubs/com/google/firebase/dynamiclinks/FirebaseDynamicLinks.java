// Stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks): the members the app calls
// (de.jalnora.aidu.urlshortener.AiduUrlShortener). The served library makes short links on Google's
// link server through Google Play services, which can't be reached here; this one builds the long
// form of the dynamic link locally. Its classes replace the library's classes of the same names.
package com.google.firebase.dynamiclinks;

/** Entry point: hands out link builders. */
public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {
    }

    public static synchronized FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
