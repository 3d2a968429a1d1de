/*
 * Copies stored login data from the old preferences file into the new user data preferences. It is
 * driven by PreferencesMigrater.migrate, which calls the import only while the old file lacks the
 * migrated marker. The key strings are filled in by the subclass from string resources.
 */
package de.jalnora.aidu.preferences.hriseymigration;

import android.content.Context;
import android.content.SharedPreferences;

import de.jalnora.aidu.login.model.UserDataSharedPreferences_;
import de.jalnora.aidu.search.model.DefaultParams;

/**
 * This class is responsible for migrating settings which are persisted using hriseys Java-Preferences library.
 * Those settings have to be migrated to the new solution provided by android-annotations.
 */
public class UserDataSharedPreferencesMigrater extends PreferencesMigrater<UserDataSharedPreferences_> {

    /**
     * Keys under which the old file holds each value; they must be set before
     * importPreviousSharedPreferencesData runs.
     */
    String preferenceKeyUserDataUsername;

    String preferenceKeyUserDataPassword;

    String preferenceKeyUserDataIsAutoLoginEnabledLegacy;

    String preferenceKeyUserDataIsLoggedIn;

    @Override
    protected SharedPreferences getPreviousSharedPreferences(Context context) {
        // The old file is opened by the canonical class name of DefaultParams.
        return context.getSharedPreferences(DefaultParams.class.getCanonicalName(), Context.MODE_PRIVATE);
    }

    @Override
    protected void importPreviousSharedPreferencesData(SharedPreferences previousSh, UserDataSharedPreferences_ sharedPreferences_) {
        // Absent keys fall back to an empty username and password, auto-login on and logged-out.
        // All four values are written in one edit and committed by a single apply.
        sharedPreferences_.edit()
                .username()
                .put(previousSh.getString(preferenceKeyUserDataUsername, ""))
                .password()
                .put(previousSh.getString(preferenceKeyUserDataPassword, ""))
                .isAutoLogInEnabled()
                .put(previousSh.getBoolean(preferenceKeyUserDataIsAutoLoginEnabledLegacy, true))
                .isLoggedIn()
                .put(previousSh.getBoolean(preferenceKeyUserDataIsLoggedIn, false))
                .apply();
    }
}
