/*
 * Builds the settings screen from application_preferences and ties the push notification checkbox
 * to whether CRM tracking is enabled. The checkbox is removed entirely when the brand flag is on
 * and Play Services are missing. The tracker field must be set before onCreate, and the shared
 * preference change listener is switched on only between onStart and onStop.
 */
package de.jalnora.aidu.preferences;

import android.graphics.Color;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceFragment;

import de.quarevio.core.sharedpreferences.AiduSharedPreferences;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.BuildConfigUtil;
import de.jalnora.aidu.playservice.PlayServiceUtil;
import de.jalnora.aidu.tracking.AiduTracker;

/**
 * Fragment that shows all preferences.
 *
 */
public class PreferencesFragment extends PreferenceFragment {

    AiduTracker tracker;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Load the preferences from an XML resource
        addPreferencesFromResource(R.xml.application_preferences);

        // Read once here and captured by the listener below, so the checkbox follows the tracking
        // state as of creation.
        boolean isCrmTrackingEnabled = tracker.isCrmTrackingEnabled();

        // The key must exist in the XML, since the result is used without a prior null check.
        CheckBoxPreference airshipPushNotificationsEnabledPreference = (CheckBoxPreference) getPreferenceManager()
                .findPreference("airshipPushNotificationsEnabled");

        // Unchecking sets enabled to the tracking flag: with tracking off, an unchecked box
        // becomes disabled and cannot be re-checked. Returning true always accepts the new value.
        airshipPushNotificationsEnabledPreference.setOnPreferenceChangeListener((preference, value) -> {
            if (airshipPushNotificationsEnabledPreference != null && !(Boolean) value) {
                airshipPushNotificationsEnabledPreference.setEnabled(isCrmTrackingEnabled);
            }
            return true;
        });

        if (!airshipPushNotificationsEnabledPreference.isChecked()) {
            // an unchecked push preference stays editable only while CRM tracking is enabled
            airshipPushNotificationsEnabledPreference.setEnabled(isCrmTrackingEnabled);
        }

        if (BuildConfigUtil.isUndergroundBrandEnabled() && !PlayServiceUtil.isPlayServiceInstalled(
                getActivity())) {
            // hide the push preference when Play Services are not available
            getPreferenceScreen().removePreference(airshipPushNotificationsEnabledPreference);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AiduSharedPreferences.enableSharedPreferencesChangeListener();
    }

    @Override
    public void onStop() {
        super.onStop();
        AiduSharedPreferences.disableSharedPreferencesChangeListener();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getView().setBackgroundColor(Color.WHITE);
    }
}
