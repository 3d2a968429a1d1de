/*
 * Concrete WebViewHandler made through the getInstance_ factories; it stores the given context
 * and, when passed, a root object (WebViewDialog_ passes itself). rebind swaps the stored context,
 * and init_ has no work to do.
 */
package de.jalnora.commons.ui;

import android.content.Context;

@SuppressWarnings("unused")
public final class WebViewHandler_
    extends WebViewHandler
{

    private Context context_;
    private Object rootFragment_;

    private WebViewHandler_(Context context, Object rootFragment) {
        super();
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    private WebViewHandler_(Context context) {
        super();
        context_ = context;
        init_();
    }

    public static WebViewHandler_ getInstance_(Context context, Object rootFragment) {
        // Returns a new instance on every call, so callers never share one.
        return new WebViewHandler_(context, rootFragment);
    }

    public static WebViewHandler_ getInstance_(Context context) {
        return new WebViewHandler_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }
}
