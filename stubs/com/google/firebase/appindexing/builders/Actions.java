// Stand-in for Firebase App Indexing (com.google.firebase.appindexing), which no registry serves:
// the members the app calls. The real one reports user actions to Google; this one reports nothing.
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Action;

/** Builds actions. */
public final class Actions {

    private Actions() {
    }

    /** The user viewed the page named name at url. */
    public static Action newView(String name, String url) {
        return new Action("ViewAction", name, url);
    }
}
