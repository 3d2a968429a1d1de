/*
 * Creates UserDataSharedPreferencesMigrater instances tied to a context and loads the four
 * old-file keys from string resources on creation and on every rebind.
 */
package de.jalnora.aidu.preferences.hriseymigration;

import android.content.Context;
import android.content.res.Resources;

import de.jalnora.aidu.R;

public class UserDataSharedPreferencesMigrater_
    extends UserDataSharedPreferencesMigrater
{

    private Context context_;

    private UserDataSharedPreferencesMigrater_(Context context) {
        context_ = context;
        init_();
    }

    public static UserDataSharedPreferencesMigrater_ getInstance_(Context context) {
        return new UserDataSharedPreferencesMigrater_(context);
    }

    /**
     * All four keys come from resources of the current context, so a rebind reloads them for the
     * new context.
     */
    private void init_() {
        Resources resources_ = context_.getResources();
        preferenceKeyUserDataUsername = resources_.getString(R.string.preference_key_user_data_username);
        preferenceKeyUserDataPassword = resources_.getString(R.string.preference_key_user_data_password);
        preferenceKeyUserDataIsAutoLoginEnabledLegacy = resources_.getString(R.string.preference_key_user_data_is_auto_login_enabled_legacy);
        preferenceKeyUserDataIsLoggedIn = resources_.getString(R.string.preference_key_user_data_is_logged_in);
    }

    /**
     * Rebinding only swaps the context and reloads the keys; it copies no data.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
