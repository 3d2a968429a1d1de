/*
 * Decides whether the app may show the push-notification prompt and records the user's answer in
 * the given SharedPreferences. The first-launch flag defaults to true, so a fresh install may show
 * the prompt. Storing any answer clears that flag and arms a re-prompt, which becomes due once
 * more than THREE_MONTHS_IN_MILLIS have passed, unless notifications were switched on.
 */
package de.quarevio.aidu.cloudmessaging

import android.content.SharedPreferences
import kotlin.jvm.JvmStatic
import org.threeten.bp.Clock

object PushNotificationLogic {
    const val FCM_TOKEN_EXTRA   = "fcmToken"

    /**
     * 7889238000 ms is about 91.3 days.
     */
    const val THREE_MONTHS_IN_MILLIS                                = 7889238000L

    const val KEY_PUSH_NOTIFICATION_DIALOG_SHOW_AFTER_FIRST_LAUNCH    = "push_notification_dialog_show_after_first_launch"
    const val KEY_PUSH_NOTIFICATION_DIALOG_SHOW_AFTER_THREE_MONTHS    = "push_notification_dialog_show_after_three_months"
    const val KEY_PUSH_NOTIFICATIONS_START_TIME_OF_COUNT                = "push_notification_dialog_start_time_of_count"
    const val APP_LAUNCHES                                            = "APP_LAUNCHES"

    fun storeUserDecisionOnPushNotifications(activatePushNotifications: Boolean,
                                             preferences: SharedPreferences) {
        // A refusal leaves the flag as it was, and this method never sets it to false.
        if (activatePushNotifications) {
            preferences.edit().putBoolean("airshipPushNotificationsEnabled", true).apply()
        }
        preferences.edit().putLong(KEY_PUSH_NOTIFICATIONS_START_TIME_OF_COUNT,
                Clock.systemDefaultZone().millis()).apply()
        preferences.edit().putBoolean(KEY_PUSH_NOTIFICATION_DIALOG_SHOW_AFTER_THREE_MONTHS, true).apply()
        preferences.edit().putBoolean(KEY_PUSH_NOTIFICATION_DIALOG_SHOW_AFTER_FIRST_LAUNCH, false).apply()
    }

    @JvmStatic
    fun canShowNotificationDialog(preferences: SharedPreferences) =
            if (preferences.getBoolean("airshipPushNotificationsEnabled", false)) {
                false
            } else {
                needShowAfterFirstLaunch(preferences) || needShowAfterThreeMonths(preferences)
            }

    private fun needShowAfterFirstLaunch(preferences: SharedPreferences): Boolean {
        return preferences.getBoolean(KEY_PUSH_NOTIFICATION_DIALOG_SHOW_AFTER_FIRST_LAUNCH, true)
    }

    private fun needShowAfterThreeMonths(preferences: SharedPreferences): Boolean {
        return preferences.getBoolean(KEY_PUSH_NOTIFICATION_DIALOG_SHOW_AFTER_THREE_MONTHS,
                false) && happenedThreeMonthsAgo(preferences)
    }

    /**
     * The comparison is strictly greater. For an answer stored at T, T plus 91 days gives
     * 7862400000, which is under the limit, so the result is false; T plus 92 days gives true. A
     * missing start time reads as 0, which makes the difference the whole current epoch time and
     * the result true.
     */
    private fun happenedThreeMonthsAgo(preferences: SharedPreferences) =
            Clock.systemDefaultZone().millis() - preferences.getLong(
                    KEY_PUSH_NOTIFICATIONS_START_TIME_OF_COUNT, 0) > THREE_MONTHS_IN_MILLIS
}
