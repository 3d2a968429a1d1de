/*
 * Keeps login credentials, a session token and a few boolean flags in SecurePreferences behind one
 * singleton. The username, password and flags are read and written as single entries. The token is
 * split into 32-character chunks plus a count entry, rebuilt by concatenating the chunks, and held
 * in memory once read or written. Logging out removes the stored password.
 */
package de.quarevio.securestorage

import de.adorsys.android.securestoragelibrary.SecurePreferences

object SecureStorage {

    const val STRING_MISSING = ""

    const val KEY_TOKEN = "KEY_TOKEN"
    const val KEY_AUTO_LOGIN_ENABLED = "KEY_AUTO_LOGIN_ENABLED"
    const val KEY_USERNAME = "KEY_USERNAME"
    const val KEY_PASSWORD = "KEY_PASSWORD"
    const val KEY_IS_LOGGED_IN = "KEY_IS_LOGGED_IN"
    const val KEY_THANK_YOU_SCREEN_ENABLE = "KEY_THANK_YOU_SCREEN_ENABLE"
    const val KEY_IS_TC_USER = "KEY_IS_TC_USER"

    private const val LONG_ITEMS_COUNT_POSTFIX = "_count"

    /**
     * Once set, readToken returns this without reading storage again, so the token should be
     * changed only through writeToken.
     */
    private var cachedToken: String? = null

    fun readUserName(): String = SecurePreferences.getStringValue(KEY_USERNAME, STRING_MISSING)

    fun readPassword(): String = SecurePreferences.getStringValue(KEY_PASSWORD, STRING_MISSING)

    fun readToken(): String {
        // The first read loads from storage. If no token was ever stored, the default is cached
        // and returned until writeToken replaces it.
        if (cachedToken == null) {
            cachedToken = getLongString(KEY_TOKEN, STRING_MISSING)
        }
        return cachedToken!!
    }

    fun isLoggedIn(): Boolean = SecurePreferences.getBooleanValue(KEY_IS_LOGGED_IN, false)

    fun isAutoLoginEnabled(): Boolean = SecurePreferences.getBooleanValue(KEY_AUTO_LOGIN_ENABLED, false)

    fun writeUserName(userName: String) {
        SecurePreferences.setValue(KEY_USERNAME, userName)
    }

    fun writePassword(password: String) {
        SecurePreferences.setValue(KEY_PASSWORD, password)
    }

    fun writeToken(token: String) {
        // The cache is updated before the chunks are written, so a later readToken in this process
        // sees the new token.
        cachedToken = token
        storeLongString(KEY_TOKEN, token)
    }

    fun setLoggedIn(isLoggedIn: Boolean) {
        SecurePreferences.setValue(KEY_IS_LOGGED_IN, isLoggedIn)
        // Only the password is removed on logout; the username and flags stay stored.
        if (!isLoggedIn) {
            clearUserPassword()
        }
    }

    fun setAutoLoginEnabled(isEnabled: Boolean) {
        SecurePreferences.setValue(KEY_AUTO_LOGIN_ENABLED, isEnabled)
    }

    fun writeUserData(userName: String, password: String) {
        writeUserName(userName)
        writePassword(password)
    }

    // Stores the value in 32-char chunks under "<key>_<index>", with the chunk count under "<key>_count".
    fun storeLongString(key: String, value: String) {
        val list = value.splitEqually(32)
        // A 70-character token gives chunks of 32, 32 and 6 characters and a stored count of 3.
        SecurePreferences.setValue("$key$LONG_ITEMS_COUNT_POSTFIX", list.size)
        list.forEachIndexed { index, part ->
            SecurePreferences.setValue("${key}_$index", part)
        }
    }

    fun getLongString(key: String, default: String): String {
        val count = SecurePreferences.getIntValue("$key$LONG_ITEMS_COUNT_POSTFIX", -1)
        // A count of -1 means nothing was ever stored under this key.
        if (count == -1) {
            return default
        }
        val stringBuilder = StringBuilder()
        for (i in 0 until count) {
            stringBuilder.append(SecurePreferences.getStringValue("${key}_$i", STRING_MISSING))
        }
        return stringBuilder.toString()
    }

    fun setThankYouScreenState(isEnable: Boolean) {
        SecurePreferences.setValue(KEY_THANK_YOU_SCREEN_ENABLE, isEnable)
    }

    fun thankYouScreenIsEnable(): Boolean {
        // Unlike the other flags, this one defaults to true when it was never set.
        return SecurePreferences.getBooleanValue(KEY_THANK_YOU_SCREEN_ENABLE, true)

    }

    fun isTcUser(): Boolean {
        return SecurePreferences.getBooleanValue(KEY_IS_TC_USER, false)
    }

    fun setTcUserState(isTcUser: Boolean) {
        SecurePreferences.setValue(KEY_IS_TC_USER, isTcUser)
    }

    private fun clearUserPassword() {
        SecurePreferences.removeValue(KEY_PASSWORD)
    }


    fun String.splitEqually(size: Int): List<String> {
        // The capacity is ceiling division, so for a length of 70 and a size of 32 it is 101 / 32
        // = 3. An empty string yields an empty list, so the stored count is 0.
        val ret = ArrayList<String>((length + size - 1) / size)
        var start = 0
        while (start < length) {
            ret.add(substring(start, kotlin.math.min(length, start + size)))
            start += size
        }
        return ret
    }
}
