/*
 * Builds one Adjust event per user action, tags it with partner parameters such as hotel, region,
 * city or price, and sends it with Adjust.trackEvent. Booking, hotel list, offers list, travel
 * revenue and deep link events also get Criteo data injected into the same event. This happens
 * only when both Criteo preference flags read true. Hotel details, vacancy check and insurance
 * revenue events never carry Criteo data. Injection always happens before trackEvent, so the data
 * is part of the event when it is sent.
 */
package de.quarevio.tracking.adjust

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.preference.PreferenceManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.criteo.AdjustCriteo
import com.adjust.sdk.criteo.CriteoProduct

object AdjustTrackingEvents {

    /**
     * The price goes out twice: as a string partner parameter, and as a Float in a one-item Criteo
     * cart keyed by the hotel id. For example, 199.99 becomes "199.99" and 199.99f.
     */
    fun trackBookingView(context: Context, hotelId: Int, price: Double) {
        val event = AdjustEvent(ADJUST_EVENT_TOKEN_BOOKING)
        event.addPartnerParameter(ADJUST_EVENT_PARAM_HOTEL, hotelId.toString())
        event.addPartnerParameter(ADJUST_EVENT_PARAM_PRICE, price.toString())

        if (isCriteoTrackingFeatureEnabled(context)) {
            AdjustCriteo.injectCartIntoEvent(
                event,
                listOf(CriteoProduct(price.toFloat(), 1, hotelId.toString()))
            )
        }

        Adjust.trackEvent(event)
    }

    /**
     * hotelIds reach Adjust only through the Criteo listing. The region and city parameters are
     * sent whatever the Criteo flags say.
     */
    fun trackHotelListViewWithAdjust(
        context: Context,
        regionId: Int,
        hotelIds: List<String>,
        cityName: String
    ) {
        val event = AdjustEvent(ADJUST_EVENT_TOKEN_HOTEL_LIST)
        event.addPartnerParameter(ADJUST_EVENT_PARAM_REGION, regionId.toString())
        event.addPartnerParameter(ADJUST_EVENT_PARAM_CITY, cityName)

        if (isCriteoTrackingFeatureEnabled(context)) {
            AdjustCriteo.injectViewListingIntoEvent(event, hotelIds)
        }

        Adjust.trackEvent(event)
    }

    fun trackOffersListViewWithAdjust(context: Context, hotelId: Int) {
        val event = AdjustEvent(ADJUST_EVENT_TOKEN_OFFERS_LIST)
        event.addPartnerParameter(ADJUST_EVENT_PARAM_HOTEL, hotelId.toString())

        if (isCriteoTrackingFeatureEnabled(context)) {
            AdjustCriteo.injectViewProductIntoEvent(event, hotelId.toString())
        }

        Adjust.trackEvent(event)
    }

    fun trackHotelDetailsView(hotelId: Int) {
        val event = AdjustEvent(ADJUST_EVENT_TOKEN_HOTEL_DETAILS)
        event.addPartnerParameter(ADJUST_EVENT_PARAM_HOTEL, hotelId.toString())
        Adjust.trackEvent(event)
    }

    fun trackVacancyCheck(hotelId: Int) {
        val event = AdjustEvent(ADJUST_EVENT_TOKEN_VACANCY_CHECK)
        event.addPartnerParameter(ADJUST_EVENT_PARAM_HOTEL, hotelId.toString())
        Adjust.trackEvent(event)
    }

    /**
     * Only revenue is set, with no partner parameters. The currency argument, not the parameter
     * name, decides the currency Adjust records.
     */
    fun trackInsuranceRevenueWithAdjust(priceInEuro: Double, currency: String) {
        val event = AdjustEvent(ADJUST_REVENUE_TOKEN_INSURANCE)
        event.setRevenue(priceInEuro, currency)
        Adjust.trackEvent(event)
    }

    /**
     * bookingId reaches Adjust only through the Criteo transaction. With Criteo off, the event
     * carries just the hotel parameter and the revenue.
     */
    fun trackTravelRevenueWithAdjust(
        context: Context,
        totalPrice: Double,
        hotelId: Int,
        bookingId: String,
        currencyCode: String
    ) {
        val event = AdjustEvent(ADJUST_REVENUE_TOKEN_TRAVEL)
        event.addPartnerParameter(ADJUST_EVENT_PARAM_HOTEL, hotelId.toString())
        event.setRevenue(totalPrice, currencyCode)

        if (isCriteoTrackingFeatureEnabled(context)) {
            AdjustCriteo.injectTransactionConfirmedIntoEvent(
                event,
                listOf(CriteoProduct(totalPrice.toFloat(), 1, hotelId.toString())),
                bookingId,
                null
            )
        }

        Adjust.trackEvent(event)
    }

    fun trackDeeplinkWithAdjust(context: Context, deepLinkUri: Uri) {
        val event = AdjustEvent(ADJUST_EVENT_TOKEN_DEEPLINK)

        if (isCriteoTrackingFeatureEnabled(context)) {
            AdjustCriteo.injectDeeplinkIntoEvent(event, deepLinkUri)
        }

        Adjust.trackEvent(event)
        // This runs after the event is tracked and regardless of the Criteo flags, handing the URI
        // to Adjust for deep link attribution.
        Adjust.appWillOpenUrl(deepLinkUri, context)
    }

    /**
     * Reads the default SharedPreferences on every call, so a changed flag applies from the next
     * tracked event. The feature flag defaults to false, so nothing is injected until that flag
     * has been stored as true.
     */
    private fun isCriteoTrackingFeatureEnabled(context: Context): Boolean {
        val defaultSharedPreferences: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)
        return defaultSharedPreferences.getCriteoFeatureEnabled() && defaultSharedPreferences.getIsCriteoEnabled()
    }

}
