package de.jalnora.aidu.criteo;

import android.content.SharedPreferences;

import de.quarevio.tracking.adjust.CriteoPreferencesUtils;
import de.jalnora.aidu.webservice.CriteoEnabledFeatureTask;

import org.threeten.bp.Clock;

/**
 * This is the logic to fetch the status of the "criteo" feature. Since we need to operate on the latest info
 * available, we have to issue a request to the webservice. However, the logic holds its state in the shared
 * preferences and does a request only if the last check happened more than one hour ago.
 * <p>
 * The feature is disabled by default.
 */
public class CriteoFeatureLogic {

    /**
     * One hour in milliseconds (3,600,000), the same unit as Clock.millis().
     */
    private static final long ONE_HOUR = 3600 * 1000;

    
    ///// DEFAULTS /////
    private static final boolean ENABLED_DEFAULT = false;
    private static final long TIME_OF_LAST_CHECK_DEFAULT = 0L;


    ///// VALUES HELD IN MEMORY + LOCAL VARIABLES /////
    private CriteoStatus criteoStatus = new CriteoStatus(ENABLED_DEFAULT, TIME_OF_LAST_CHECK_DEFAULT);

    protected CriteoEnabledFeatureTask criteoTask;

    SharedPreferences preferences;

    private long now;

    
    
    ////// METHODS //////

    
    public void init(SharedPreferences preferences, Clock clock) {
        
        // Read once, so the age check and the stored check time use the same instant.
        now = clock.millis();
        this.preferences = preferences;

        // Must run before the age check, which reads the time of the last check from the loaded
        // status.
        initValues();

        // A stored time of 0 is far more than an hour before any current clock, so it always
        // triggers a request.
        if (!isLastCheckHappenedWithinOneHour()) {
            try {
                criteoStatus.setEnabled(criteoTask.run());
                criteoStatus.setTimeOfLastCheck(now);
            } catch (Exception e) {
                // The time of the last check stays unchanged here, so the next init asks the
                // webservice again instead of waiting an hour.
                criteoStatus.setEnabled(false);
            }

            // Reached after success and after failure, so a failed request is stored as disabled.
            storeValues();
        }

    }

    
    /**
     * @return
     *      true, if the feature was reported as enabled by the last check
     */
    public boolean isEnabled() {
        return criteoStatus.isEnabled();
    }

    
    /**
     * Checks whether the last check happened within the last hour. If not, a new check should be done.
     */
    private boolean isLastCheckHappenedWithinOneHour() {
        // Inclusive: a check exactly one hour old still counts as recent. Example: last check
        // 1,000, now 3,601,000 gives true and no request.
        return criteoStatus.getTimeOfLastCheck() + ONE_HOUR >= now;
    }

    
    /**
     * Copies the values hold in memory to the shared preferences.
     */
    private void storeValues() {
        try {
            CriteoPreferencesUtils.setCriteoFeatureEnabled(preferences, criteoStatus.isEnabled());
            CriteoPreferencesUtils.setCriteoLastTimeChecked(preferences, criteoStatus.getTimeOfLastCheck());
        } catch (Exception e) {
            // do not crash because of preferences
        }
    }

    
    /**
     * Initializes the in-memory representation of the feature logic by reading the shared preferences.
     */
    private void initValues() {
        criteoStatus = new CriteoStatus(
                CriteoPreferencesUtils.getCriteoFeatureEnabled(preferences),
                CriteoPreferencesUtils.getCriteoLastTimeChecked(preferences)
        );
    }

}
