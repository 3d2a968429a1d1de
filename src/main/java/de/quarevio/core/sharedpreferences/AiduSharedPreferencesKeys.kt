package de.quarevio.core.sharedpreferences

/**
 * Constant string keys for the push notification and analytics enabled settings.
 */
object  AiduSharedPreferencesKeys {

    const val KEY_PUSH_NOTIFICATIONS_ENABLED = "airshipPushNotificationsEnabled"
    const val KEY_IS_HUAWEI_ANALYTICS_ENABLED = "huaweiAnalyticsEnabled"

}
