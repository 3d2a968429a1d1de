/*
 * Subclass whose getInstance_ factories return a new helper on each call, storing a context and an
 * optional root fragment. init_ is empty, so rebind only replaces the stored context.
 */
package de.jalnora.commons.ui;

import android.content.Context;

public final class ScrollToInputErrorHelper_
    extends ScrollToInputErrorHelper
{

    private Context context_;
    private Object rootFragment_;

    private ScrollToInputErrorHelper_(Context context) {
        context_ = context;
        init_();
    }

    private ScrollToInputErrorHelper_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ScrollToInputErrorHelper_ getInstance_(Context context) {
        return new ScrollToInputErrorHelper_(context);
    }

    public static ScrollToInputErrorHelper_ getInstance_(Context context, Object rootFragment) {
        return new ScrollToInputErrorHelper_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
