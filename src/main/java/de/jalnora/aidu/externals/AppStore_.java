/*
 * Subclass that supplies AppStore's root context. Both factories build a new instance on each
 * call, and init_ copies the held context into the inherited field. rebind swaps that context
 * later; the fragment argument is only stored.
 */
package de.jalnora.aidu.externals;

import android.content.Context;

public final class AppStore_
    extends AppStore
{

    private Context context_;
    private Object rootFragment_;

    private AppStore_(Context context) {
        context_ = context;
        init_();
    }

    private AppStore_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static AppStore_ getInstance_(Context context) {
        return new AppStore_(context);
    }

    public static AppStore_ getInstance_(Context context, Object rootFragment) {
        return new AppStore_(context, rootFragment);
    }

    private void init_() {
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
