/*
 * Builds a CrmTrackingLogic bound to the application preferences. Unlike the shared instances
 * elsewhere, each getInstance_ call creates a fresh object, and its constructors wire the
 * preferences before returning it.
 */
package de.jalnora.aidu.crm;

import android.content.Context;

import de.jalnora.aidu.ApplicationPreferences_;

public final class CrmTrackingLogic_
    extends CrmTrackingLogic
{

    private Context context_;
    private Object rootFragment_;

    private CrmTrackingLogic_(Context context) {
        context_ = context;
        init_();
    }

    private CrmTrackingLogic_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CrmTrackingLogic_ getInstance_(Context context) {
        return new CrmTrackingLogic_(context);
    }

    public static CrmTrackingLogic_ getInstance_(Context context, Object rootFragment) {
        return new CrmTrackingLogic_(context, rootFragment);
    }

    private void init_() {
        preferences = ApplicationPreferences_.getInstance_(context_);
    }

    /**
     * Switches to the given context and fetches the preferences again through it, replacing the
     * previous reference.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
