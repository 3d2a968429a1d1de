package de.jalnora.aidu.commons;

/**
 * Convenience class that contains constants and util methods to be used in flavor specific code.
 */
public class BuildConfigUtil {
    public static final String LIVE_TRACKING_FLAVOR = "livetracking";
    public static final String STAGING_WEBSERVICE_FLAVOR = "stagingwebservice";
    public static final String UNDERGROUND_BRAND_FLAVOR = "underground";

    /**
     * Fixed for this build; callers branching on it always take the live-tracking path.
     */
    public static boolean isLiveTrackingEnabled() {
        return true;
    }

    /**
     * Fixed to false here, so the staging-service branch is never taken in this build.
     */
    public static boolean isStagingWebServiceEnabled() {
        return false;
    }

    public static boolean isUndergroundBrandEnabled() {
        return false;
    }
}
