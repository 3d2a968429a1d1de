/*
 * Subclass of AiduEventBusInitializer that is created only through the static getInstance_
 * factories, because its constructors are private. Each factory call builds a new instance and can
 * also keep a root fragment. Every construction path and every rebind stores the context and then
 * runs the empty init_ hook.
 */
package de.jalnora.aidu.commons;

import android.content.Context;

public final class AiduEventBusInitializer_
    extends AiduEventBusInitializer
{

    private Context context_;
    private Object rootFragment_;

    private AiduEventBusInitializer_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    private AiduEventBusInitializer_(Context context, Object rootFragment) {
        super(context);
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static AiduEventBusInitializer_ getInstance_(Context context) {
        return new AiduEventBusInitializer_(context);
    }

    public static AiduEventBusInitializer_ getInstance_(Context context, Object rootFragment) {
        return new AiduEventBusInitializer_(context, rootFragment);
    }

    /**
     * Replaces only the private context_ field; the context that the constructor passed to the
     * superclass is not touched.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}
