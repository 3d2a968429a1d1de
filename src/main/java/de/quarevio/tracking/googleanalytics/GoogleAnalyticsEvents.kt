/*
 * Turns app actions into Google Analytics hits sent through the shared tracker held by
 * GoogleAnalyticsTracker, so that object must be initialised first. Most methods set the tracker's
 * screen name, then build an EventBuilder or ScreenViewBuilder and pass it to one of the two
 * private send overloads. Travel and insurance revenue are recorded as purchase product actions on
 * a screen view, with the currency stored on the tracker itself. Values set on the shared tracker,
 * such as the screen name and currency, stay in effect for later hits until they are changed.
 */
package de.quarevio.tracking.googleanalytics

import android.content.res.Configuration
import android.os.Bundle
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.google.android.gms.analytics.ecommerce.Promotion
import de.quarevio.tracking.DEFAULT_EVENT_VALUE

object GoogleAnalyticsEvents {

    fun trackOrientationChange(
        screenName: String,
        category: String,
        bundle: Bundle?,
        currentOrientation: Int
    ) {
        // A null bundle gives the action "start" and any other bundle "change". The orientation
        // label becomes the event label, and the value is 0 rather than DEFAULT_EVENT_VALUE.
        trackEvent(
            screenName,
            category,
            if (bundle == null) "start" else "change",
            getOrientationLabel(currentOrientation),
            0
        )
    }

    // TRAVEL BOOKING //////////////////////////////////////////////////////////////////////////////

    fun trackTravelRevenue(
        screenName: String = "booking step 1",
        bookingKey: String,
        hotelId: String,
        hotelName: String,
        isOwnArrival: Boolean,
        totalPrice: Double,
        currencyCode: String
    ) {
        // isOwnArrival picks the product category: true gives "hotel" and false gives "package".
        // hotelName becomes the product name and hotelId its id.
        trackBookingItemOnGoogleAnalytics(
            screenName,
            bookingKey,
            hotelName,
            hotelId,
            if (isOwnArrival) "hotel" else "package",
            totalPrice,
            currencyCode
        )
    }

    fun trackInsuranceRevenue(
        screenName: String,
        bookingKey: String,
        name: String,
        offerId: String,
        totalPrice: Double,
        currencyCode: String
    ) {
        trackBookingItemOnGoogleAnalytics(
            screenName,
            bookingKey,
            name,
            offerId,
            "insurance",
            totalPrice,
            currencyCode
        )
    }

    fun trackTransferIsBooked(isBooked: Boolean, screenName: String = "booking step 1") {
        // Both transfer methods share the category and action and differ only in the label.
        trackEvent(
            screenName,
            "additionalService",
            "transfer",
            if (isBooked) "booked" else "notBooked"
        )
    }

    fun trackTransferIsShown(isShown: Boolean, screenName: String = "booking step 1") {
        trackEvent(
            screenName,
            "additionalService",
            "transfer",
            if (isShown) "possible" else "notPossible"
        )
    }

    // SCREEN VIEW /////////////////////////////////////////////////////////////////////////////////

    fun trackEvent(
        screenName: String,
        category: String,
        action: String?,
        label: String?,
        value: Long = DEFAULT_EVENT_VALUE
    ) {
        // The screen name is set on the tracker before the hit is built, so this event and later
        // hits carry it. A null action or label leaves that field unset.
        GoogleAnalyticsTracker.googleAnalyticsTracker.setScreenName(screenName)
        val eventBuilder = setLabelIfNotNull(setActionIfNotNull(HitBuilders.EventBuilder().setCategory(category), action), label)
                .setValue(value)
                .setNonInteraction(false)
        send(eventBuilder)
    }

    fun trackScreenView(screenName: String) {
        GoogleAnalyticsTracker.googleAnalyticsTracker.setScreenName(screenName)
        send(HitBuilders.ScreenViewBuilder())
    }

    fun trackNoConnection(requestMethod: String) {
        // No screen name is set here, so the hit goes out under whatever screen name the tracker
        // last held. The request method becomes the label, and no action is set.
        val eventBuilder = HitBuilders.EventBuilder()
                .setCategory("noNetwork")
                .setLabel(requestMethod)
                .setValue(DEFAULT_EVENT_VALUE)
                .setNonInteraction(false)
        send(eventBuilder)
    }

    fun trackPromotionClickEvent(
        screenName: String,
        category: String,
        action: String,
        label: String
    ) {
        // Screen name, campaign source and campaign medium are set on this hit alone through the
        // &cd, &cs and &cm parameters, not on the tracker. The label doubles as the promotion
        // name.
        val clickBannerBuilder: HitBuilders.EventBuilder =
            HitBuilders.EventBuilder() // Click on banner
                .set("&cd", screenName)
                .set("&cs", "(direct)")
                .set("&cm", "(none)")
                .addPromotion(
                    Promotion().setName(label)
                ) // Banner Name
                .setPromotionAction("click")
                .setCategory(category)
                .setAction(action)
                .setLabel(label)

        send(clickBannerBuilder)
    }

    private fun trackBookingItemOnGoogleAnalytics(
        screenName: String,
        transactionId: String,
        name: String,
        id: String,
        category: String,
        price: Double,
        currency: String
    ) {
        // Quantity is fixed at 1, so the price is the whole amount. For example, a totalPrice of
        // 850.0 gives one item at 850.0.
        val product = Product()
                .setName(name)
                .setId(id)
                .setCategory(category)
                .setPrice(price)
                .setQuantity(1)
        val productAction = ProductAction("purchase")
                .setTransactionId(transactionId)
        GoogleAnalyticsTracker.googleAnalyticsTracker.setScreenName(screenName)
        // Currency is stored on the tracker, not on this hit, so it stays in effect for later hits
        // until another booking item overwrites it.
        GoogleAnalyticsTracker.googleAnalyticsTracker["&cu"] = currency
        val screenViewBuilder =  HitBuilders.ScreenViewBuilder()
                .addProduct(product)
                .setProductAction(productAction)
        send(screenViewBuilder)
    }

    // GENERIC /////////////////////////////////////////////////////////////////////////////////////

    /**
     * Tracks UTM campaigns if the deep link has campaign keywords
     */
    fun trackUtmCampaignWithGoogleAnalytics(screenName: String, deepLinkUri: String) {
        // UTM parameters are read from the deep link string, and the screen name is attached to
        // this hit only through &cd.
        val mapBuilder = HitBuilders.ScreenViewBuilder()
            .set("&cd", screenName)
            .setCampaignParamsFromUrl(deepLinkUri)
        send(mapBuilder)
    }

    // PRIVATE /////////////////////////////////////////////////////////////////////////////////////

    private fun send(eventBuilder: HitBuilders.EventBuilder) {
        GoogleAnalyticsTracker.googleAnalyticsTracker.send(eventBuilder.build())
    }

    private fun send(viewBuilder: HitBuilders.ScreenViewBuilder) {
        GoogleAnalyticsTracker.googleAnalyticsTracker.send(viewBuilder.build())
    }

    /**
     * Both helpers change and return the same builder, which lets trackEvent nest them; a null
     * value skips the setter.
     */
    private fun setActionIfNotNull(eventBuilder: HitBuilders.EventBuilder, action: String?): HitBuilders.EventBuilder {
        if (action != null) {
            eventBuilder.setAction(action)
        }
        return eventBuilder
    }

    private fun setLabelIfNotNull(eventBuilder: HitBuilders.EventBuilder, label: String?): HitBuilders.EventBuilder {
        if (label != null) {
            eventBuilder.setLabel(label)
        }
        return eventBuilder
    }

    /**
     * Any value other than portrait or landscape, including ORIENTATION_UNDEFINED, maps to
     * "Undefined".
     */
    private fun getOrientationLabel(currentOrientation: Int) = when(currentOrientation) {
        Configuration.ORIENTATION_PORTRAIT -> "Portrait"
        Configuration.ORIENTATION_LANDSCAPE -> "Landscape"
        else -> "Undefined"
    }
}
