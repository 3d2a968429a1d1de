/*
 * Builds a SharedPreferencesMigration whose helpers and migraters all use one context. init_ runs
 * on creation and again on rebind, so every dependency always refers to the current context.
 */
package de.jalnora.aidu.preferences.hriseymigration;

import android.content.Context;

import de.jalnora.aidu.login.model.UserDataSharedPreferences_;
import de.jalnora.aidu.search.DefaultParamsSharedPreferences_;
import de.jalnora.aidu.search.model.SearchParamsSharedPreferences_;

public class SharedPreferencesMigration_
    extends SharedPreferencesMigration
{

    private Context context_;

    private SharedPreferencesMigration_(Context context) {
        context_ = context;
        init_();
    }

    public static SharedPreferencesMigration_ getInstance_(Context context) {
        return new SharedPreferencesMigration_(context);
    }

    /**
     * New preferences helpers and new migrater instances are created on every call, so a rebind
     * leaves none of them bound to the old context.
     */
    private void init_() {
        userDataSharedPreferences = new UserDataSharedPreferences_(context_);
        searchParamsSharedPreferences = new SearchParamsSharedPreferences_(context_);
        defaultParamsSharedPreferences = new DefaultParamsSharedPreferences_(context_);
        userDataSharedPreferencesMigrater = UserDataSharedPreferencesMigrater_.getInstance_(context_);
        searchParamsSharedPreferencesMigrater = SearchParamsSharedPreferencesMigrater_.getInstance_(context_);
        defaultParamsSharedPreferencesMigrater = DefaultParamsSharedPreferencesMigrater_.getInstance_(context_);
        // The inherited context is set from context_ as well, because migratePreferences passes it
        // to each migrate call.
        context = context_;
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
