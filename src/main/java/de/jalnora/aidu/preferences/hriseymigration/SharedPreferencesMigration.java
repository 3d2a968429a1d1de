/*
 * Runs the three preference migrations one after another, handing each migrater its matching new
 * preferences helper and the shared context. Every field must be set before migratePreferences is
 * called; the subclass does this when it is created.
 */
package de.jalnora.aidu.preferences.hriseymigration;

import android.content.Context;

import de.jalnora.aidu.login.model.UserDataSharedPreferences_;
import de.jalnora.aidu.search.DefaultParamsSharedPreferences_;
import de.jalnora.aidu.search.model.SearchParamsSharedPreferences_;

/**
 * Trigger each Migration of each SharedPreferencesHelper which was migrated from SharedPreferences persisted with
 * Java-Preferences library of hrisey to the new implementation with android-annotations.
 */
public class SharedPreferencesMigration {

    Context context;

    UserDataSharedPreferencesMigrater userDataSharedPreferencesMigrater;

    SearchParamsSharedPreferencesMigrater searchParamsSharedPreferencesMigrater;

    DefaultParamsSharedPreferencesMigrater defaultParamsSharedPreferencesMigrater;

    UserDataSharedPreferences_ userDataSharedPreferences;

    SearchParamsSharedPreferences_ searchParamsSharedPreferences;

    DefaultParamsSharedPreferences_ defaultParamsSharedPreferences;

    /**
     * Each migrate call checks its old file for the migrated marker, so calling this again skips
     * any file already marked. The order is user data, then search parameters, then default
     * parameters.
     */
    public void migratePreferences() {
        userDataSharedPreferencesMigrater.migrate(context, userDataSharedPreferences);
        searchParamsSharedPreferencesMigrater.migrate(context, searchParamsSharedPreferences);
        defaultParamsSharedPreferencesMigrater.migrate(context, defaultParamsSharedPreferences);
    }
}
