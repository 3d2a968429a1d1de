/*
 * Subclass whose getInstance_ methods each build a new helper around the given context. The
 * context and the optional root object are only stored, and init_ does nothing. rebind therefore
 * only swaps the stored context. Sharing comes from DatabaseConnection_, which keeps the one
 * instance it was given.
 */
package de.jalnora.commons.db;

import android.content.Context;

public final class DatabaseOpenHelper_
    extends DatabaseOpenHelper
{

    private Context context_;
    private Object rootFragment_;

    private DatabaseOpenHelper_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    private DatabaseOpenHelper_(Context context, Object rootFragment) {
        super(context);
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static DatabaseOpenHelper_ getInstance_(Context context) {
        return new DatabaseOpenHelper_(context);
    }

    public static DatabaseOpenHelper_ getInstance_(Context context, Object rootFragment) {
        return new DatabaseOpenHelper_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
