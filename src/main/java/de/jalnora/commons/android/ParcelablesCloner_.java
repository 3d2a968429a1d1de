/*
 * Supplies ParcelablesCloner instances built with a context. Each getInstance_ call returns a new
 * object rather than a shared one.
 */
package de.jalnora.commons.android;

import android.content.Context;

public final class ParcelablesCloner_
    extends ParcelablesCloner 
{

    private Context context_;
    private Object rootFragment_;

    private ParcelablesCloner_(Context context) {
        context_ = context;
        init_();
    }

    private ParcelablesCloner_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ParcelablesCloner_ getInstance_(Context context) {
        return new ParcelablesCloner_(context);
    }

    public static ParcelablesCloner_ getInstance_(Context context, Object rootFragment) {
        return new ParcelablesCloner_(context, rootFragment);
    }

    /**
     * Replaces the stored context and runs init_ again, which has no steps, so only context_
     * changes.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
