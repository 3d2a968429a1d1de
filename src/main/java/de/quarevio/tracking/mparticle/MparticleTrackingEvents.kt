/*
 * Factory functions that each build an MparticleEvent with a fixed event name and mParticle event
 * type, plus string attributes taken from arguments or from maps the caller supplies. Nothing is
 * sent here: the caller invokes track() on the result, which picks its action from the
 * LogEventType. Numbers are turned into strings because the attributes are a Map<String, String>.
 * Several functions add keys to a MutableMap passed in by the caller, so that map keeps those keys
 * after the call.
 */
package de.quarevio.tracking.mparticle

import com.mparticle.MParticle

object MparticleTrackingEvents {
    /**
     * There are no attributes, so value stays null and logEventType defaults to EventTrack, and
     * tracking only logs the event.
     */
    fun openFeaturedScreen() = 
        MparticleEvent(eventName = "Viewed_Featured_Screen", eventType = MParticle.EventType.Navigation)
    

    /**
     * Passing EventTrack is the same as the default, and the screen name is sent unchanged, unlike
     * in cancelButtonPressed.
     */
    fun openScreenFromNavigationMenu(screenName: String) = MparticleEvent(eventName = "Viewed_Other_Screen", eventType = MParticle.EventType.Navigation, 
            value = mapOf("screenName" to screenName), logEventType = LogEventType.EventTrack)


    fun openSearchScreen() = MparticleEvent(eventName = "Viewed_Search_Screen", eventType = MParticle.EventType.Navigation)

    fun openSearchFromFeaturedScreen() = MparticleEvent(eventName = "Featured_Tapped_in_Search_Bar", eventType = MParticle.EventType.Navigation)


    /**
     * The argument is a key into activityToScreenNameMap, and a key with no entry is sent as
     * "screen_unknown" rather than dropped.
     */
    fun cancelButtonPressed(screenName: String) = MparticleEvent(eventName = "Tapped_Cancel", eventType = MParticle.EventType.Navigation, 
            value = mapOf("screenName" to ((activityToScreenNameMap[screenName]) ?: "screen_unknown")))


    fun tapCallHotlineFromOfferList() = MparticleEvent(eventName = "Hotel_Offer_Tapped_to_Call", eventType = MParticle.EventType.Navigation)

    fun tapCallHotline() = MparticleEvent(eventName = "Tap_to_Call_Hotline", eventType = MParticle.EventType.Navigation)

    fun openFavouriteViewHotel() = MparticleEvent(eventName = "Viewed_Favorite_Hotel", eventType = MParticle.EventType.Navigation)

    /**
     * The hotel attributes come from parametersToHotelTrackingMap, a helper that several hotel
     * events below also use.
     */
    fun openHotelFromFeaturedScreen(hotelName:String, id: Int, starRating: Double) = MparticleEvent(eventName = "Featured_Tapped_to_View_Hotel", eventType = MParticle.EventType.Navigation, 
            value = parametersToHotelTrackingMap(hotelName, id , starRating))

    /**
     * The integer id becomes a string, for example 42 becomes "42", to fit the string-only
     * attribute map.
     */
    fun openDestinationFromFeaturedScreen(name: String, id: Int) = MparticleEvent(eventName = "Featured_Tapped_to_View_Destination", eventType = MParticle.EventType.Navigation, 
            value = mapOf("name" to name, "id" to id.toString()))

    fun openAdvertisementFromFeaturedScreen(promotionName:String, url:String) = MparticleEvent(eventName = "Featured_Tapped_to_View_Advertisement", eventType = MParticle.EventType.Navigation, 
            value = mapOf("promotionName" to promotionName, "url" to url))

    fun trackUserTapSubmitRegistration() = MparticleEvent(eventName = "Registration_Initiated", eventType = MParticle.EventType.Navigation)

    /**
     * LoginTrack makes track() call Identity().login with an empty-user request before logging,
     * and the boolean is sent as "true" or "false".
     */
    fun trackUserLogin(isLoginSuccessFul: Boolean) = MparticleEvent(eventName = "Login", eventType = MParticle.EventType.Navigation, 
            value = mapOf("isLoginSuccessFul" to isLoginSuccessFul.toString()), logEventType = LogEventType.LoginTrack)


        
    /**
     * LogoutTrack makes track() call Identity().logout before logging this event, which has no
     * attributes.
     */
    fun trackUserLogOut() = MparticleEvent(eventName = "Logout", eventType = MParticle.EventType.Navigation, logEventType = LogEventType.LogoutTrack)

    /**
     * Return hotel's voucher code tracking event
     */
    fun tapOnGenerateVoucherCode() = MparticleEvent(eventName = "Generated_Voucher_Code", eventType = MParticle.EventType.Navigation)

    /**
     * Double.toString keeps the decimal, so 4.0 stars is sent as "4.0" and 4.5 as "4.5".
     */
    fun tapOnSubmitFeedBack(starRating: Double): MparticleEvent = MparticleEvent(eventName = "Submitted_Feedback", eventType = MParticle.EventType.Navigation, value = mapOf("stars" to starRating.toString()))

    /**
     * The caller's map is sent as given, under the UserPreference type rather than Navigation.
     */
    fun changeGdprSettings(gdprTrackingMap: Map<String, String>) = MparticleEvent(
        eventName = "Updated_Data_Settings",
        eventType = MParticle.EventType.UserPreference,
        value = gdprTrackingMap
    )
        

    fun openHotelFromHotelList(hotelName:String, id:Int, starRating: Double) = MparticleEvent(eventName = "Hotel_List_Tapped_to_View_Hotel", eventType = MParticle.EventType.Navigation, 
            value = parametersToHotelTrackingMap(hotelName, id , starRating))
    
    /**
     * apply adds detailType to the map the helper returns, so that map must be mutable, and the
     * result holds the hotel keys plus detailType.
     */
    fun tapSectionInHotelDetails(hotelName:String, id: Int, starRating: Double, detailType: String) = MparticleEvent(eventName = "Hotel_Tapped_to_View_Detail", eventType = MParticle.EventType.Navigation, value = parametersToHotelTrackingMap(hotelName, id , starRating).apply {

        put(key = "detailType", value = detailType)
    })

    /**
     * It has the same hotel attributes as the view events but is logged as UserContent.
     */
    fun tapFavouriteToSaveHotel(hotelName:String, id: Int, starRating: Double) = MparticleEvent(eventName = "Hotel_Saved", eventType = MParticle.EventType.UserContent, 
            value = parametersToHotelTrackingMap(hotelName, id , starRating))



    fun tapSubmitSearch(searchTrackingMap: Map<String, String>) = MparticleEvent(eventName = "Search_Submitted", eventType = MParticle.EventType.Search, value = searchTrackingMap)

    /**
     * regionId is written into the caller's own map, so it stays there after this call, and a
     * later call with the same map replaces it: regionId 7 and then 9 leaves "9".
     */
    fun openRegionList(searchTrackingMap: MutableMap<String, String>, regionId:Int) = MparticleEvent(eventName = "Viewed_Region_List", eventType = MParticle.EventType.Search, 
        value = searchTrackingMap.apply {

        put(key = "regionId", value = regionId.toString())
    })
    

    /**
     * Return hotel list view tracking event
     */
    fun openHotelListFromSearch(searchTrackingMap: Map<String,String>) = MparticleEvent(eventName = "Viewed_Hotel_List", eventType = MParticle.EventType.Search, value = searchTrackingMap)

    /**
     * It reuses the search attribute map for the empty-result case, and only the event name tells
     * it apart from openHotelListFromSearch.
     */
    fun trackZeroSearchResults(searchTrackingMap: Map<String,String>) = MparticleEvent(eventName = "Search_Viewed_No_Results_Screen", eventType = MParticle.EventType.Search, value = searchTrackingMap)
    
    fun tapHotelToSeeOffers(hotelName:String, id:Int, starRating: Double) = MparticleEvent(eventName = "Hotel_Tapped_to_View_Offer", eventType = MParticle.EventType.Navigation, 
            value = parametersToHotelTrackingMap(hotelName, id ,starRating))
    
    /**
     * Return hotel offer tracking event
     */
    fun hotelOfferUnavailable(offerTrackingMap: Map<String, String>) = MparticleEvent(eventName = "Hotel_Offer_Unavailable", eventType = MParticle.EventType.Navigation, value = offerTrackingMap)

    /**
     * The offer events pass the caller's map on unchanged.
     */
    fun tapHotelOfferCheckNow(offerTrackingMap: Map<String, String>) = MparticleEvent(eventName = "Hotel_Offer_Tapped_Check_Now", eventType = MParticle.EventType.Navigation, value = offerTrackingMap)

    fun tapBookHotelOffer(offerTrackingMap: Map<String, String>) = MparticleEvent(eventName = "Hotel_Offer_Tapped_For_Booking", eventType = MParticle.EventType.Navigation, value = offerTrackingMap)

    /**
     * This starts the App_Step_1/2/3 booking sequence, whose events are all logged as Transaction.
     */
    fun trackUserTapSubmitBooking(offerTrackingMap: Map<String, String>) = MparticleEvent(eventName = "App_Step_1_Enter_Data", 
            eventType = MParticle.EventType.Transaction, value = offerTrackingMap)
    
    /**
     * The price is added to the caller's map as a string, for example 12.5 becomes "12.5", and
     * stays there afterwards.
     */
    fun trackBookingTransferSelected(offerTrackingMap: MutableMap<String, String>, transferPrice:Double) = MparticleEvent(eventName = "App_Step_1_Enter_transfer", eventType = MParticle.EventType.Transaction, 
        value = offerTrackingMap.apply{
            put(key = "transferPrice", value = transferPrice.toString())
        })

    /**
     * insuranceId is already a string, so it is stored as it is and replaces any earlier
     * insuranceId in the same map.
     */
    fun trackPaymentInsuranceSelected(offerTrackingMap: MutableMap<String, String>, insuranceId: String) = MparticleEvent(eventName = "App_Step_1_Enter_insurance", eventType = MParticle.EventType.Transaction, 
        value = offerTrackingMap.apply{
            put(key = "insuranceId", value = insuranceId)
        })

    /**
     * Two keys are added in one apply: luggageCount 2 and luggagePrice 30.0 become "2" and "30.0".
     */
    fun trackPaymentLuggageSelected(offerTrackingMap: MutableMap<String, String>, luggageCount: Int, luggagePrice: Double) = MparticleEvent(eventName = "App_Step_1_Enter_luggage", eventType = MParticle.EventType.Transaction, 
        value = offerTrackingMap.apply {
            put(key = "luggageCount", value = luggageCount.toString())
            put(key = "luggagePrice", value = luggagePrice.toString())
        })

    /**
     * paymentMethod is a key into paymentMethodNameMap, and a method with no entry is stored as
     * "payment_method_unknown" in the caller's map.
     */
    fun trackPaymentMethodSelected(offerTrackingMap: MutableMap<String, String>, paymentMethod: String) = MparticleEvent(
        eventName = "App_Step_2_Choose_Payment_Method", eventType = MParticle.EventType.Transaction, value = offerTrackingMap.apply { put(key = "paymentMethod", value = (paymentMethodNameMap[paymentMethod]) ?: "payment_method_unknown") })

    /**
     * This is the final booking step, and the map is not modified here.
     */
    fun tapConfirmBooking(offerTrackingMap: Map<String, String>) = MparticleEvent(eventName = "App_Step_3_Booking_Confirmation", eventType = MParticle.EventType.Transaction, value = offerTrackingMap)

    fun trackOfferHotelListFavourite(searchTrackingMap: Map<String, String>) = MparticleEvent(eventName = "Hotel_List_Favorited", eventType = MParticle.EventType.UserContent, value = searchTrackingMap)

    fun trackHotelShared(hotelName:String, id: Int,starRating: Double) = MparticleEvent(eventName = "Hotel_Shared", eventType = MParticle.EventType.UserContent, 
            value = parametersToHotelTrackingMap(hotelName, id, starRating))

    fun trackHotelListShared(searchTrackingMap: Map<String, String>) = MparticleEvent(eventName = "Hotel_List_Shared", eventType = MParticle.EventType.UserContent, value = searchTrackingMap)

    /**
     * The hotel map is passed by position as the third constructor argument, value.
     */
    fun tapHotelFromFavourites(hotelName:String, id: Int, starRating: Double) = MparticleEvent(eventName = "Favorite_Tapped_to_View_Hotel", eventType = MParticle.EventType.Navigation, 
            parametersToHotelTrackingMap(hotelName,id,starRating))

    /**
     * It adds regionId in place the same way as openRegionList, but under a Navigation event.
     */
    fun selectSubRegionFromHotelList(searchTrackingMap: MutableMap<String, String>, regionId: Int) = MparticleEvent(eventName = "Hotel_List_Select_Subregion", eventType = MParticle.EventType.Navigation, 
        value = searchTrackingMap.apply {

        put(key = "regionId", value = regionId.toString())
    })
    

    /**
     * screenName is looked up in fragmentToScreenNameMap, not the map that cancelButtonPressed
     * uses, with the same "screen_unknown" fallback, while linkName is sent as it is.
     */
    fun userOpensLinkFromOtherTab(screenName: String, linkName: String) = MparticleEvent(eventName = "Tapped_Other_Tab", eventType = MParticle.EventType.Navigation, value = mapOf("screenName" to ((fragmentToScreenNameMap[screenName]) ?: "screen_unknown"), "linkName" to linkName))

    /**
     * Return push notification tracking event
     */
    fun openPushNotification(searchTrackingMap: Map<String, String>) = MparticleEvent(eventName = "Push_Open", eventType = MParticle.EventType.Navigation, value = searchTrackingMap)
}
