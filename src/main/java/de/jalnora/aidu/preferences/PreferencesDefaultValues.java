/*
 * Groups fallback constants for the stored key, the search and default parameter JSON, the user
 * token and the user login data.
 */
package de.jalnora.aidu.preferences;

/**
 * This class holds all default values for the application preferences.
 *
 */
public class PreferencesDefaultValues {

    public static final String ENCRYPTED_KEY_DEFAULT_VALUE = "";
    public static final String SEARCH_PARAMS_JSON_DEFAULT_VALUE = "";
    public static final String USER_TOKEN_DEFAULT_VALUE = "";

    public static final String USER_DATA_USERNAME_DEFAULT_VALUE = "";
    public static final String USER_DATA_PASSWORD_DEFAULT_VALUE = "";
    /**
     * The two login flags differ: logged-in defaults to false, auto-login to true.
     */
    public static final boolean USER_DATA_IS_LOGGED_IN_DEFAULT_VALUE = false;
    public static final boolean USER_DATA_IS_AUTO_LOGIN_ENABLED_DEFAULT_VALUE = true;
    public static final String DEFAULT_PARAMS_JSON_DEFAULT_VALUE = "";
}
