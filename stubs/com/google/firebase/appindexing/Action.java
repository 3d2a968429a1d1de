// Stand-in for Firebase App Indexing (com.google.firebase.appindexing), which no registry serves:
// the members the app calls. The real one reports user actions to Google; this one reports nothing.
package com.google.firebase.appindexing;

/** A user action on a page of the app: its type, the page's name and its URL. */
public final class Action {

    private final String type;
    private final String name;
    private final String url;

    public Action(String type, String name, String url) {
        this.type = type;
        this.name = name;
        this.url = url;
    }

    @Override
    public String toString() {
        return type + " " + name + " " + url;
    }
}
