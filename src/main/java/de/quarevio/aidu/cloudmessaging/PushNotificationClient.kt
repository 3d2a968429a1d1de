/*
 * Sends push-registration JSON-RPC calls for this device through one shared
 * CloudMessagingDataSource and logs whatever comes back. Each public call wraps a method name and
 * its parameters in a JsonRpcWrapper and passes it to request. Results and errors arrive later on
 * the two streams subscribed in init, not as return values. A per-install device UUID is read or
 * created once when the object initializes, and every call reuses it.
 */
package de.quarevio.aidu.cloudmessaging

import android.util.Log
import androidx.preference.PreferenceManager
import de.quarevio.aidu.cloudmessaging.datasource.CloudMessagingDataSource
import de.quarevio.aidu.cloudmessaging.model.Device
import de.quarevio.aidu.cloudmessaging.model.DeviceRegistration
import de.quarevio.aidu.cloudmessaging.model.JsonRpcWrapper
import de.quarevio.aidu.net.AiduNetConfig
import de.quarevio.core.utils.appContext
import java.util.UUID
import kotlin.jvm.JvmStatic

object PushNotificationClient {
    const val ACTION_REGISTER                               = "register"
    const val SCREEN_NAME_HOME                              = "Home"
    const val CATEGORY_NOTIFICATIONS                        = "notifications"
    const val LABEL_ON                                      = "On"
    const val LABEL_OFF                                     = "Off"
    private const val DEVICE_DEACTIVATE_NOTIFICATION        = "Device.deactivateNotification"
    private const val DEVICE_REGISTER_DEVICE                = "Device.registerDevice"
    private const val MARK_ALL_MESSAGES_READ                = "Message.read"
    private const val KEY_DEVICE_UUID                       = "deviceUuid"
    private const val KEY_CRM_EMAIL                         = "crm_email_addr"

    private val cloudMessagingDataSource = CloudMessagingDataSource()

    /**
     * Must stay above deviceUuid, because initializers run in declaration order and getDeviceUuid
     * reads preferences, which would still be unset if the two were swapped.
     */
    private val preferences = PreferenceManager.getDefaultSharedPreferences(appContext())
    private val deviceUuid = getDeviceUuid()

    init {
        // Results arrive as lists, so empty lists are dropped and only the first entry is logged.
        // Result codes 0, 1 and 2 each get a label, and any other code logs "unknown result".
        cloudMessagingDataSource.observe()
                .filter { it.isNotEmpty() }
                .map { it.first() }
                .doOnNext { jsonRpcResultWrapper ->
                    Log.d("PNS request result", when(jsonRpcResultWrapper.result) {
                        0    -> "All messages marked as read"
                        1    -> "Device deactivate"
                        2    -> "Device registered"
                        else -> "unknown result"
                    })
                }
                .subscribe()

        // A null error message is logged as an empty string.
        cloudMessagingDataSource.observeErrors()
                .doOnNext { Log.e("PNS server error", it.message ?: "") }
                .subscribe()
    }

    @JvmStatic
    fun registerDevice(token: String) {
        // Nothing is returned, so the outcome shows up only in the log streams set up in init.
        cloudMessagingDataSource.request(
                JsonRpcWrapper(method = DEVICE_REGISTER_DEVICE,
                               params = getDeviceRegistration(token)))
    }

    @JvmStatic
    fun deactivateNotification() {
        // Like markAllMessagesRead, this sends only the device UUID, with no token or email.
        cloudMessagingDataSource.request(
                JsonRpcWrapper(method = DEVICE_DEACTIVATE_NOTIFICATION,
                               params = Device(deviceUuid = deviceUuid)))
    }

    @JvmStatic
    fun markAllMessagesRead() {
        cloudMessagingDataSource.request(
                JsonRpcWrapper(method = MARK_ALL_MESSAGES_READ,
                               params = Device(deviceUuid = deviceUuid)))
    }

    /**
     * pushAlert reads the same flag that PushNotificationLogic sets. A missing email is
     * sent as an empty string.
     */
    private fun getDeviceRegistration(fcmToken: String) = DeviceRegistration(
            deviceUuid          = deviceUuid,
            deviceToken         = fcmToken,
            pushAlert           =
            if (preferences.getBoolean("airshipPushNotificationsEnabled", false))
                "enabled" else "disabled",
            development         = AiduNetConfig.upnsServiceDevelopment,
            email               = preferences.getString(KEY_CRM_EMAIL, "") ?: ""
    )

    private fun getDeviceUuid(): String {
        // A stored null and a stored empty string both count as absent, and either leads to a new
        // UUID.
        val uuidStringFromPreferences = preferences.getString(KEY_DEVICE_UUID, null) ?: ""
        return if (uuidStringFromPreferences.isNotEmpty()) {
            uuidStringFromPreferences
        } else {
            val newDeviceUuid = UUID.randomUUID().toString()
            // apply writes asynchronously, so the new value is returned at once and kept in
            // deviceUuid for the rest of the process.
            preferences.edit().putString(KEY_DEVICE_UUID, newDeviceUuid).apply()
            newDeviceUuid
        }
    }
}
