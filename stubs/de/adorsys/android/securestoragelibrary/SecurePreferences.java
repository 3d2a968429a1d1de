// Stand-in for adorsys Secure Storage (de.adorsys.android.securestoragelibrary), which no registry
// serves: what de.quarevio.securestorage calls. The library encrypts with a key from the Android
// KeyStore; this stand-in keeps the values in the app's private SharedPreferences, unencrypted.
package de.adorsys.android.securestoragelibrary;

import android.content.Context;
import android.content.SharedPreferences;

/** Stores and reads string, boolean and int values by key. */
public final class SecurePreferences {

    private static final String PREFERENCES_NAME = "SecureStorage";

    private SecurePreferences() {
    }

    private static SharedPreferences preferences() {
        if (SecureStorageProvider.context == null) {
            throw new IllegalStateException("SecureStorageProvider is not registered in the manifest");
        }
        return SecureStorageProvider.context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void setValue(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static void setValue(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static void setValue(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public static String getStringValue(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public static boolean getBooleanValue(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public static int getIntValue(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public static void removeValue(String key) {
        preferences().edit().remove(key).apply();
    }
}
