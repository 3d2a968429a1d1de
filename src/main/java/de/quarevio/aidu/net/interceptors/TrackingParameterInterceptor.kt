/*
 * Appends tracking query parameters to each outgoing request URL: a trackingSource made from a
 * system prefix and a tablet or phone marker, and a fixed agent value. When the crmTrackingEnabled
 * preference is true, the stored crmTrackingId is added as well. Both preferences are read from
 * the default SharedPreferences on every request, so a change applies from the next call on.
 */
package de.quarevio.aidu.net.interceptors

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import de.quarevio.core.utils.DeviceScreenSizeResolver
import okhttp3.Interceptor
import okhttp3.Response

class TrackingParameterInterceptor(context: Context) : Interceptor {

    private val TABLET = "Tb-V2"
    private val PHONE = "Ph-V2"
    private val SYSTEM_PREFIX = "AND-"
    private val TRACKING_SOURCE = "trackingSource"
    private val AGENT_KEY = "agent"
    private val AGENT = "travel-shop.example_app_android_v2"

    private val ACRM_TRACKING_ID_KEY = "acrmTrackingId"
    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // addQueryParameter appends rather than replaces, so a parameter already in the URL ends
        // up there twice.
        val urlBuilder = request.url.newBuilder()
            .addQueryParameter(TRACKING_SOURCE, createTrackingSourceParameter())
            .addQueryParameter(AGENT_KEY, AGENT)

        // If no id is stored, the parameter is still added, with an empty value.
        if (getIsCrmTrackingEnabled()) {
            urlBuilder.addQueryParameter(ACRM_TRACKING_ID_KEY, getCrmTrackingId())
        }

        val url = urlBuilder.build()

        return chain.proceed(request.newBuilder()
            .url(url)
            .build())
    }

    /**
     * Builds the trackingSource parameter from the system prefix and the device type.
     */
    private fun createTrackingSourceParameter(): String {
        // A tablet gives "AND-Tb-V2", and any other device gives "AND-Ph-V2".
        return SYSTEM_PREFIX + (if (DeviceScreenSizeResolver.isDeviceTablet) TABLET else PHONE)
    }

    private fun getCrmTrackingId(): String? {
        return prefs.getString("crmTrackingId", "")
    }

    private fun getIsCrmTrackingEnabled(): Boolean {
        return prefs.getBoolean("crmTrackingEnabled", false)
    }
}
