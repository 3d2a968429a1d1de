package de.jalnora.aidu.preferences.hriseymigration;

import android.content.Context;
import android.content.SharedPreferences;

import de.jalnora.aidu.search.DefaultParamsSharedPreferences_;
import de.jalnora.aidu.search.model.DefaultParams;

/**
 * This class is responsible for migrating settings which are persisted using hriseys Java-Preferences library.
 * Those settings have to be migrated to the new solution provided by android-annotations.
 */
public class DefaultParamsSharedPreferencesMigrater extends PreferencesMigrater<DefaultParamsSharedPreferences_> {

    String preferenceKeyDefaultParamsJson;

    @Override
    protected SharedPreferences getPreviousSharedPreferences(Context context) {
        // The old file is named after the canonical class name of DefaultParams and opened in
        // private mode.
        return context.getSharedPreferences(DefaultParams.class.getCanonicalName(), Context.MODE_PRIVATE);
    }

    @Override
    protected void importPreviousSharedPreferencesData(SharedPreferences previousSh, DefaultParamsSharedPreferences_ sharedPreferences_) {
        // Copies only the JSON string. A missing key is written as an empty string, so the target
        // always holds a value after migration.
        sharedPreferences_.edit()
                .defaultParamsJSON()
                .put(previousSh.getString(preferenceKeyDefaultParamsJson, ""))
                .apply();
    }
}
