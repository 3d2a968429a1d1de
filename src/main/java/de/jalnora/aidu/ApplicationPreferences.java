package de.jalnora.aidu;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.preference.PreferenceManager;
import android.util.Pair;

import de.jalnora.aidu.tracking.AiduTracker;
import de.jalnora.commons.events.EventDispatcher;
import de.jalnora.commons.events.EventHandler;

/**
 * Abstraction for SharedPreferences that handles Application preferences.
 */
public class ApplicationPreferences {

    /**
     * Keys marked public are shared with other code that reads or writes the same preference
     * entries, so renaming one loses values that are already stored.
     */
    public static final String KEY_MPARTICLE_ANALYTICS_ENABLED = "mParticleAnalyticsEnabled";
    public static final String KEY_GOOGLE_ANALYTICS_ENABLED = "googleAnalyticsEnabled";
    public static final String KEY_FACEBOOK_TRACKING_ENABLED = "facebookTrackingEnabled";
    public static final String KEY_CRM_EMAIL = "crm_email_addr";
    public static final String KEY_ADJUST_TRACKING_ENABLED = "adjustTrackingEnabled";
    private static final String KEY_CRM_TRACKING_ID = "crmTrackingId";
    private static final String APP_LAUNCHES_COUNT = "APP_LAUNCHES_COUNT";
    /**
     * With a limit of 1, a stored count of 0 or 1 is within the limit, and counts from 2 upward
     * exceed it.
     */
    private static final int VOUCHER_DIALOG_APP_START_COUNT_LIMIT = 1;
    public static final String DEFAULT_VALUE_CRM_TRACKING_ID = "";
    private SharedPreferences sharedPreferences;
    protected EventDispatcher eventDispatcher = new EventDispatcher();
    private OnSharedPreferenceChangeListener preferenceChangeListener;

    protected AiduTracker aiduTracker;
    Context context;
    boolean facebookTrackingEnabledDefault;
    boolean crmTrackingEnabledDefault;

    /**
     * In case one want to informed about preference changes. Similar to original
     * {@see SharedPreferences.registerOnSharedPreferenceChangeListener} but uses an
     * {@see EventHandler}.
     * 
     * @param eventHandler
     *            The eventHandler that will be informed about changed
     *            preferences.
     */
    @Deprecated
    public void addPreferenceChangedListener(String classTag, EventHandler eventHandler) {
        // Handlers only hear about changes once afterInject has registered the dispatching
        // listener. The event carries a Pair of the changed key and the preferences.
        eventDispatcher.addEventHandler(classTag, eventHandler);
    }

    public void addPreferenceChangedListener(OnSharedPreferenceChangeListener listener) {
        // SharedPreferences holds registered listeners only weakly, so the caller must keep its
        // own reference or the listener may be collected and stop firing.
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * @return true if User wants Facebook tracking to be active
     */
    public boolean isFacebookTrackingEnabled() {
        // The default comes from a boolean resource that init_ loads before afterInject runs.
        return sharedPreferences.getBoolean(KEY_FACEBOOK_TRACKING_ENABLED, facebookTrackingEnabledDefault);
    }

    /**
     * @return true if User wants google analytics tracking to be active
     */
    public boolean isGoogleAnalyticsEnabled() {
        return sharedPreferences.getBoolean(KEY_GOOGLE_ANALYTICS_ENABLED, true);
    }

    /**
     * @param enabled whether google analytics tracking should be active
     */
    public void setGoogleAnalyticsEnabled(boolean enabled) {
        sharedPreferences.edit().putBoolean(KEY_GOOGLE_ANALYTICS_ENABLED, enabled).apply();
    }

    /**
     * @return if Adjust is enabled for the current user,
     */
    public boolean isAdjustEnabled() {
        return sharedPreferences.getBoolean(KEY_ADJUST_TRACKING_ENABLED, true);
    }

    /**
     * @return If CRM tracking is allowed or not
     */
    public boolean isCrmTrackingEnabled() {
        // This key has no constant. Any writer must use the same literal.
        return sharedPreferences.getBoolean("crmTrackingEnabled", crmTrackingEnabledDefault);
    }

    public String getCrmTrackingId() {
        // Returns DEFAULT_VALUE_CRM_TRACKING_ID when no ID has been stored.
        return sharedPreferences.getString(KEY_CRM_TRACKING_ID, DEFAULT_VALUE_CRM_TRACKING_ID);
    }

    public void setCrmTrackingId(String value) {
        sharedPreferences.edit().putString(KEY_CRM_TRACKING_ID, value).apply();
    }

    public boolean arePushNotificationsEnabled() {
        return sharedPreferences.getBoolean("airshipPushNotificationsEnabled", false);
    }

    public void setCrmEmail(String email) {
        sharedPreferences.edit().putString(KEY_CRM_EMAIL, email).apply();
    }

    /**
     * Increment the count for app starts by one
     */
    void incrementAppStarts() {
        // This is a read-then-write. apply() updates the in-memory value at once and writes to
        // disk later, so the next getAppStartCount already sees the new count.
        int value = getAppStartCount() + 1;
        sharedPreferences.edit().putInt(APP_LAUNCHES_COUNT, value).apply();

    }

    /**
     * @return true when the app start count is higher than the limit for
     * showing voucher dialog
     */
    public boolean appStartCountLimitIsExceeded() {
        // Example: the first start stores 1, which is not exceeded. The second start stores 2,
        // which is exceeded.
        return getAppStartCount() > VOUCHER_DIALOG_APP_START_COUNT_LIMIT;
    }

    /**
     * @return number of App starts
     */
    private int getAppStartCount() {
        // Returns 0 until incrementAppStarts has run once.
        return sharedPreferences.getInt(APP_LAUNCHES_COUNT, 0);
    }

    /**
     * @return true if mParticle analytics is enabled for the current user
     */
    public boolean isMparticleAnalyticsEnabled() {
        return sharedPreferences.getBoolean(KEY_MPARTICLE_ANALYTICS_ENABLED, false);
    }

    public String getFcmToken() {
        return sharedPreferences.getString("fcmToken", "");
    }

    /**
     * Every getter and setter needs sharedPreferences, so this must run before any of them. It
     * reads context, which must be assigned first.
     */
    protected void afterInject() {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The listener is kept in a field because SharedPreferences references it only weakly. A
        // local lambda could be collected and change events would stop.
        preferenceChangeListener = (sp, key) -> { eventDispatcher.dispatchEvent(key, new Pair(key, sp)); };
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener);
    }

}
