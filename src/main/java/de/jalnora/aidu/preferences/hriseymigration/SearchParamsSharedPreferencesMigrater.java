package de.jalnora.aidu.preferences.hriseymigration;

import android.content.Context;
import android.content.SharedPreferences;

import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.search.model.SearchParamsSharedPreferences_;

/**
 * This class is responsible for migrating settings which are persisted using hriseys Java-Preferences library.
 * Those settings have to be migrated to the new solution provided by android-annotations.
 */
public class SearchParamsSharedPreferencesMigrater extends PreferencesMigrater<SearchParamsSharedPreferences_> {

    String preferenceKeySearchParamsJson;

    @Override
    protected SharedPreferences getPreviousSharedPreferences(Context context) {
        // The old file is named after the canonical class name of SearchParams and opened in
        // private mode.
        return context.getSharedPreferences(SearchParams.class.getCanonicalName(), Context.MODE_PRIVATE);
    }

    @Override
    protected void importPreviousSharedPreferencesData(SharedPreferences previousSh, SearchParamsSharedPreferences_ sharedPreferences_) {
        // Copies only the JSON string. A missing key is written as an empty string, so the target
        // always holds a value after migration.
        sharedPreferences_.edit()
                .searchParamsJSON()
                .put(previousSh.getString(preferenceKeySearchParamsJson, ""))
                .apply();
    }

}
