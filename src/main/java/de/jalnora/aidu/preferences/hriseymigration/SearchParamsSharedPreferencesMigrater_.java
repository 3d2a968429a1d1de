/*
 * Creates SearchParamsSharedPreferencesMigrater instances tied to a context and loads the
 * preference key string from resources on creation and on every rebind.
 */
package de.jalnora.aidu.preferences.hriseymigration;

import android.content.Context;
import android.content.res.Resources;

import de.jalnora.aidu.R;

public class SearchParamsSharedPreferencesMigrater_
    extends SearchParamsSharedPreferencesMigrater
{

    private Context context_;

    private SearchParamsSharedPreferencesMigrater_(Context context) {
        context_ = context;
        init_();
    }

    public static SearchParamsSharedPreferencesMigrater_ getInstance_(Context context) {
        return new SearchParamsSharedPreferencesMigrater_(context);
    }

    private void init_() {
        Resources resources_ = context_.getResources();
        // The key names the JSON entry that importPreviousSharedPreferencesData copies from the
        // old preferences file.
        preferenceKeySearchParamsJson = resources_.getString(R.string.preference_key_search_params_json);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
