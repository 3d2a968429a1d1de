/*
 * Bundles device details and push settings for registration, taking device name and system version
 * from the running Android build by default.
 */
package de.quarevio.aidu.cloudmessaging.model

import android.os.Build

data class DeviceRegistration(
    val appName: String = APP_NAME,
    val appVersion: String = "",
    val deviceUuid: String,
    val deviceToken: String,
    val deviceName: String = Build.MODEL,
    val deviceModel: String = ANDROID,
    val deviceSystemVersion: String = Build.VERSION.RELEASE,
    val pushBadge: String = DISABLED,
    val pushAlert: String,
    val pushSound: String = DISABLED,
    val development: String,
    val email: String
) {
    /**
     * The push flags are strings holding ENABLED or DISABLED; badge and sound default to DISABLED,
     * while alert must always be passed.
     */
    companion object {
        const val APP_NAME = "Aidu-App"
        const val ENABLED = "enabled"
        const val DISABLED = "disabled"
        private const val ANDROID = "Android"
    }
}
