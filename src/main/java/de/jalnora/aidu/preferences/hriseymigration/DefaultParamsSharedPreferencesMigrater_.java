/*
 * Creates DefaultParamsSharedPreferencesMigrater instances tied to a context and loads the
 * preference key string from resources on creation and on every rebind.
 */
package de.jalnora.aidu.preferences.hriseymigration;

import android.content.Context;
import android.content.res.Resources;

import de.jalnora.aidu.R;

public class DefaultParamsSharedPreferencesMigrater_
    extends DefaultParamsSharedPreferencesMigrater
{

    private Context context_;

    private DefaultParamsSharedPreferencesMigrater_(Context context) {
        context_ = context;
        init_();
    }

    public static DefaultParamsSharedPreferencesMigrater_ getInstance_(Context context) {
        return new DefaultParamsSharedPreferencesMigrater_(context);
    }

    private void init_() {
        Resources resources_ = context_.getResources();
        // The key names the JSON entry that importPreviousSharedPreferencesData copies from the
        // old preferences file.
        preferenceKeyDefaultParamsJson = resources_.getString(R.string.preference_key_default_params_json);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
