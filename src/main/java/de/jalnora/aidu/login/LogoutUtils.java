/*
 * Logs the user out by deleting the stored token and encrypted session key, then marking the
 * secure storage as logged out.
 */
package de.jalnora.aidu.login;

import de.quarevio.securestorage.SecureStorage;
import de.jalnora.aidu.login.model.UserDataSharedPreferences_;

public class LogoutUtils {

    public static void logout(UserDataSharedPreferences_ pPreferences) {
        pPreferences.token().remove();
        pPreferences.encryptedSessionKey().remove();
        SecureStorage.INSTANCE.setLoggedIn(false);
    }
}
