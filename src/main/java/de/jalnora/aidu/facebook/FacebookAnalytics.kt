/*
 * Wraps Facebook SDK calls in static methods that Java code can call. init can fetch a deferred
 * app link and pass its target URI to the caller's handler. setIsDebugEnabled switches SDK debug
 * output. The viewed-content tracker logs one event per call, using parameters built by a private
 * helper, and flushes it straight away. No state is kept between calls.
 */
package de.jalnora.aidu.facebook

import android.content.Context
import android.os.Bundle

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.facebook.applinks.AppLinkData

import de.jalnora.aidu.aidufacebook.AppLinkDataCompletionHandler
import de.jalnora.aidu.offers.model.availabilitycheck.Currency

object FacebookAnalytics {

    private const val FB_EVENT_TRACKING_CONTENT_TYPE = "product"
    private const val FB_DESTINATION_ID_KEY = "Destination ID"

    @JvmStatic
    fun init(isEnabled: Boolean, context: Context, completionHandler: AppLinkDataCompletionHandler) {
        // When disabled, nothing is fetched and the handler is never called.
        if (isEnabled) {
            AppLinkData.fetchDeferredAppLinkData(context, AppLinkData.CompletionHandler { appLinkData ->
                appLinkData?.targetUri?.let {
                    completionHandler.onDeferredAppLinkDataFetched(it)
                }
            })
        }
    }

    @JvmStatic
    fun setIsDebugEnabled(isEnabled: Boolean) {
        FacebookSdk.setIsDebugEnabled(isEnabled)
    }

    @JvmStatic
    fun trackFacebookEventViewedContent(hotelId: Int, destinationId: Int, context: Context) {
        AppEventsLogger.newLogger(context).apply {
            logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, createFacebookEventParameters(hotelId, destinationId))
            flush()
        }
    }

    private fun createFacebookEventParameters(hotelId: Int, destinationId: Int): Bundle {
        return Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, FB_EVENT_TRACKING_CONTENT_TYPE)
            putInt(AppEventsConstants.EVENT_PARAM_CONTENT_ID, hotelId)
            putString(AppEventsConstants.EVENT_PARAM_CURRENCY, Currency.Euro.code)
            putInt(FB_DESTINATION_ID_KEY, destinationId)
        }
    }
}
