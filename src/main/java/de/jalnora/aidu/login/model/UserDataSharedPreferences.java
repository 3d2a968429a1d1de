/*
 * Declares the stored login data as named preference values. Each method maps to one key taken
 * from a string resource and supplies the default that is returned until something is written.
 */
package de.jalnora.aidu.login.model;

import de.jalnora.aidu.R;

import org.androidannotations.annotations.sharedpreferences.DefaultBoolean;
import org.androidannotations.annotations.sharedpreferences.DefaultString;
import org.androidannotations.annotations.sharedpreferences.SharedPref;

@SharedPref(SharedPref.Scope.UNIQUE)
public interface UserDataSharedPreferences {

    @DefaultString(value = "", keyRes = R.string.preference_key_user_data_username)
    String username();

    @DefaultString(value = "", keyRes = R.string.preference_key_user_data_password)
    String password();

    /**
     * Auto-login defaults to enabled while the logged-in flag defaults to false, so unset storage
     * reads as logged out but allowed to log in automatically.
     */
    @DefaultBoolean(value = true, keyRes = R.string.preference_key_user_data_is_auto_login_enabled)
    boolean isAutoLogInEnabled();

    @DefaultBoolean(value = false, keyRes = R.string.preference_key_user_data_is_logged_in)
    boolean isLoggedIn();

    @DefaultString(value = "", keyRes = R.string.preference_key_user_token)
    String token();

    @DefaultString(value = "", keyRes = R.string.preference_key_encrypted_session_key)
    String encryptedSessionKey();
}
