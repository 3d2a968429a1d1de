/*
 * Builds a GuestReviewsProxy tied to an Android Context. Each factory call makes a new instance,
 * and init_ stores the context in rootContext before running afterInject, so the task is created
 * with that context.
 */
package de.jalnora.aidu.hoteldetails.reviews;

import android.content.Context;

public final class GuestReviewsProxy_
    extends GuestReviewsProxy
{

    private Context context_;
    private Object rootFragment_;

    private GuestReviewsProxy_(Context context) {
        context_ = context;
        init_();
    }

    private GuestReviewsProxy_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static GuestReviewsProxy_ getInstance_(Context context) {
        return new GuestReviewsProxy_(context);
    }

    public static GuestReviewsProxy_ getInstance_(Context context, Object rootFragment) {
        return new GuestReviewsProxy_(context, rootFragment);
    }

    private void init_() {
        rootContext = context_;
        afterInject();
    }

    /**
     * Replaces the context and runs initialization again. The existing task is kept, because
     * afterInject only creates a task when none exists.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
