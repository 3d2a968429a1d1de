/*
 * Creates NavigationMediator instances and supplies the four dependencies the base class leaves
 * unset. Each factory method builds a new object from a context and, optionally, a root fragment,
 * and init_ assigns voucher preferences, application preferences, the app store and the tracker.
 */
package de.jalnora.aidu.navigation;

import android.content.Context;

import de.jalnora.aidu.ApplicationPreferences_;
import de.jalnora.aidu.externals.AppStore_;
import de.jalnora.aidu.tracking.AiduTracker_;
import de.jalnora.aidu.voucher.model.VoucherPreferences_;

public final class NavigationMediator_
    extends NavigationMediator
{

    private Context context;
    /**
     * Stays null with the one-argument factory and is passed only to AppStore_.
     */
    private Object rootFragment;

    private NavigationMediator_(Context context) {
        this.context = context;
        init_();
    }

    private NavigationMediator_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static NavigationMediator_ getInstance_(Context context) {
        return new NavigationMediator_(context);
    }

    public static NavigationMediator_ getInstance_(Context context, Object rootFragment) {
        return new NavigationMediator_(context, rootFragment);
    }

    private void init_() {
        voucherPreferences = new VoucherPreferences_(context);
        preferences = ApplicationPreferences_.getInstance_(context);
        appStore = AppStore_.getInstance_(context, rootFragment);
        aiduTracker = AiduTracker_.getInstance_(context);
    }

    /**
     * Replaces the context and runs init_ again, reassigning all four dependencies; rootFragment
     * is kept.
     */
    public void rebind(Context context) {
        this.context = context;
        init_();
    }

}
