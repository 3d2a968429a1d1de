package de.jalnora.aidu.preferences;

import android.content.Context;

/**
 * Applies the privacy settings of analytics services that only some builds of the app contain
 * (the Huawei build's "huaweiAnalyticsEnabled"). This Play Store build has none of them, so there
 * is nothing to apply.
 */
public class PrivacyPreferences {

    /**
     * Applies the stored settings at start-up.
     */
    public static void loadSettings(Context context) {
        // no analytics service of this kind in this build
    }

    /**
     * Applies the setting of key after the user changed it.
     */
    public static void onStateChanged(Context context, String key) {
        // no analytics service of this kind in this build
    }
}
