// Stand-in for Firebase App Indexing (com.google.firebase.appindexing), which no registry serves:
// the members the app calls. The real one reports user actions to Google; this one reports nothing.
package com.google.firebase.appindexing;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Takes the app's user actions; with no service to report to, each report completes at once. */
public final class FirebaseUserActions {

    private static final FirebaseUserActions INSTANCE = new FirebaseUserActions();

    private FirebaseUserActions() {
    }

    public static FirebaseUserActions getInstance(Context context) {
        return INSTANCE;
    }

    /** Marks the end of the action. */
    public Task<Void> end(Action action) {
        return Tasks.forResult(null);
    }
}
