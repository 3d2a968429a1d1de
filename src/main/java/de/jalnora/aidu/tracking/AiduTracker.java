package de.jalnora.aidu.tracking;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import de.quarevio.tracking.FirebaseTracker;
import de.quarevio.tracking.GtmScreenViewEvent;
import de.quarevio.tracking.TrackingConfig;
import de.quarevio.tracking.adjust.AdjustTracking;
import de.quarevio.tracking.adjust.AdjustTrackingEvents;
import de.quarevio.tracking.googleanalytics.GoogleAnalyticsEvents;
import de.quarevio.tracking.googleanalytics.GoogleAnalyticsTracker;
import de.quarevio.tracking.mparticle.MparticleTracking;
import de.jalnora.aidu.ApplicationPreferences;
import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.facebook.FacebookAnalytics;
import de.jalnora.aidu.hoteldetails.reviews.model.SortingOption;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.regions.model.Region;

import java.util.List;

/**
 * Tracking wrapper class. It offers all required tracking methods to be used in
 * all activities of the project.
 */
public class AiduTracker {

    /**
     * Default value (1) for Google Analytics events.
     */
    private static final long DEFAULT_EVENT_VALUE = 1L;

    ApplicationPreferences applicationPreferences;

    Context context;

    /**
     * Keeps analytics SDK opt-out state in step with the stored preference keys. Keys that are not
     * listed fall through to default and change nothing.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener listener = (sharedPreferences, key) -> {
        switch (key) {
            case "firebaseEnabled":
                FirebaseTracker.INSTANCE.setOptOut();
                break;
            case "googleAnalyticsEnabled":
                GoogleAnalyticsTracker.INSTANCE.setTrackingOptOut(!isGoogleAnalyticsEnabled());
                break;
            case "adjustTrackingEnabled":
                AdjustTracking.setOptOut(isAdjustEnabled());
                break;
            case "mParticleAnalyticsEnabled":
                MparticleTracking.INSTANCE.setTrackingOptOut(!isMparticleAnalyticsEnabled());
                break;
            default:
                break;
        }
    };

    /**
     * Google Analytics is set up before the listener is registered, so the tracker exists before
     * any preference change can reach it.
     */
    protected void afterInject() {
        TrackingConfig.initTrackingFlavor("livetracking");
        initGoogleAnalyticsTrackingModule();

        // The listener is held in a field, so the object stays reachable for as long as this
        // tracker exists.
        applicationPreferences.addPreferenceChangedListener(listener);
    }

    private void initGoogleAnalyticsTrackingModule() {
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);

        // With dry run off, hits are actually sent to Google Analytics.
        analytics.setDryRun(false);
        Tracker googleAnalyticsTracker = analytics.newTracker(R.xml.app_tracker);

        // Tracking starts with the current preference value. Later changes arrive through the
        // listener.
        GoogleAnalyticsTracker.INSTANCE.init(analytics, googleAnalyticsTracker, isGoogleAnalyticsEnabled());
    }

    public void setGoogleAnalyticsEnabled(boolean value) {
        applicationPreferences.setGoogleAnalyticsEnabled(value);
    }

    public boolean isGoogleAnalyticsEnabled() {
        return applicationPreferences.isGoogleAnalyticsEnabled();
    }

    /**
     * The screen name comes from the activity class, so all instances of one activity report the
     * same name.
     */
    public synchronized void trackScreenView(Activity activity) {
        Class<? extends Activity> activityClass = activity.getClass();
        String screenName = TrackingConstants.getLabel(activityClass);

        trackScreenView(screenName);
    }

    /**
     * Both overloads lock on this tracker. The Google Analytics hit goes out before the GTM event.
     */
    public synchronized void trackScreenView(String screenName) {
        GoogleAnalyticsEvents.INSTANCE.trackScreenView(screenName);
        new GtmScreenViewEvent(screenName).track();
    }

    /**
     * Wrapper method for {@link #trackEvent(String, String, String, String, long, boolean)}.
     *
     * @param currentActivity the responsible activity where the event occurred.
     * @param category        the category of the event.
     * @param action          the action performed.
     * @param label           information to identify the exact event.
     * @param value           the value of the tracking event.
     */
    public void trackEvent(Activity currentActivity, String category, String action, String label, long value) {
        trackEvent(currentActivity.getClass(), category, action, label, value);
    }

    /**
     * Wrapper method for {@link #trackEvent(String, String, String, String, long, boolean)}.
     *
     * @param activityClass the class of responsible activity where the event occurred.
     * @param category      the category of the event.
     * @param action        the action performed.
     * @param label         information to identify the exact event.
     * @param value         the value of the tracking event.
     */
    public void trackEvent(Class<? extends Activity> activityClass, String category, String action, String label,
            long value) {

        // The non-interactive flag is always false on this path.
        trackEvent(TrackingConstants.getLabel(activityClass), category, action, label, value, false);
    }

    /**
     * This method needs as many input parameter as possible about the event. The
     * combination of the parameter describes a single event or a family of
     * events. This method can be used for a single event.
     *
     * @param screenName       the name of the screen where the event occurred.
     * @param category         the category of the event.
     * @param action           the action interaction with the event.
     * @param label            information to identify the exact event.
     * @param value            the value of the tracking event.
     * @param nonInteractivity true when the event is the only one in a screen, false if
     *                         the event is not the only one in a screen.
     */
    public void trackEvent(String screenName, String category, String action, String label,
            long value, boolean nonInteractivity) {
        GoogleAnalyticsEvents.INSTANCE.trackEvent(screenName, category, action, label, value);
    }

    /**
     * Tracks no connection exception / scenario including a localized name.
     *
     * @param localizedExceptionName the exception name.
     */
    public void trackNoConnection(String localizedExceptionName) {
        GoogleAnalyticsEvents.INSTANCE.trackNoConnection(localizedExceptionName);
    }

    // Destinationsseite
    /**
     * Track event if a top destination item from the destination view was
     * clicked.
     *
     * @param activity      destination activity
     * @param destinationId ID of the clicked region
     */
    public void trackTopRegionClick(Activity activity, String destinationId) {
        trackPromotionClickEvent(activity, "startgrid-topdestination", "tap", destinationId);
    }

    /**
     * The caller's eventCategory is passed in the first position, where the activity-based helper
     * below passes the screen label.
     */
    public void trackTopHotelClick(String eventCategory, String hotelId) {
        GoogleAnalyticsEvents.INSTANCE.trackPromotionClickEvent(eventCategory, "startgrid-tophotel", "tap", hotelId);
    }

    /**
     * Track a click on a promotion item.
     *
     * @param activity      the activity the promotion item is shown in.
     * @param promotionName the name of the promotion item.
     */
    public void trackPromotionClick(Activity activity, String promotionName) {
        trackPromotionClick(activity, promotionName, "tap");
    }

    /**
     * Track a long click on a promotion item.
     *
     * @param activity      the activity the promotion item is shown in.
     * @param promotionName the name of the promotion item.
     */
    public void trackPromotionLongClick(Activity activity, String promotionName) {
        trackPromotionClick(activity, promotionName, "longtap");
    }

    /**
     * Handles a promotion click event. Meant for behaviours like 'click' and
     * 'long-click' (meaning the user did a long press on the promotion items).
     *
     * @param activity      the activity the promotion items are shown in.
     * @param promotionName the name of the promotion item.
     * @param actionName    the name of the action (eg. 'tap' or 'longtap').
     */
    private void trackPromotionClick(Activity activity, String promotionName, String actionName) {
        trackPromotionClickEvent(activity, "startgrid-promotion", actionName, promotionName);
    }

    /**
     * Track click on region item.
     *
     * @param activity the activity the region is shown in.
     * @param item     the clicked region.
     */
    public void trackRegionSelection(Activity activity, Region item) {
        // The region id is sent as the event value, with no action or label.
        trackEvent(activity, "Select_Region", null, null, item.getId());
    }

    /**
     * Track event if an arrived date mode selection from the offers view was
     * clicked.
     *
     * @param activity date mode selection activity
     * @param event    the selected arrival mode
     */
    public void trackOffersPagerSelection(Activity activity, ArrivalMode event) {
        // The category is derived from the arrival mode. Action and label are empty strings and
        // the value is 0.
        trackEvent(activity, TrackingConstants.getOffer(event), "", "", 0);
    }

    /*-------------------------------------------------------------
     *    Track Error / Exception Events
     *-------------------------------------------------------------*/
    /**
     * Tracks an error event when the check availability fails.
     */
    public void trackOfferCheckUnavailable() {
        // The screen name is fixed, because no activity is passed in.
        trackEvent("Offer_List", "Error_Check_Availability", null, null, 0, false);
    }

    /*-------------------------------------------------------------
     *    Guest Reviews
     *-------------------------------------------------------------*/
    public void trackGuestReviewsSortingOptionsChange(Activity activity, SortingOption selectedOption) {
        trackEvent(activity, "Guest_Reviews", "Sorting_Changed",
                TrackingConstants.getSortingOptionLabel(selectedOption), 0);
    }

    /*-------------------------------------------------------------
     *    Start Grid Item Dimensions
     *-------------------------------------------------------------*/
    public void trackStartGridElementDimensions(Activity activity, View view) {
        // A single column counts as a phone layout, and anything else as a tablet.
        boolean isPhoneDevice = activity.getResources().getInteger(R.integer.number_of_columns) == 1;

        String category;
        String action;
        String heightLabel;

        category = "startgrid";
        action = isPhoneDevice ? "phone" : "tablet";
        if (isPhoneDevice) {
            // Orientation is read from the injected context, not from the activity.
            int orientation = context.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                heightLabel = "HeightLandscape";
            } else {
                heightLabel = "Height";
            }
        } else {
            heightLabel = "Height";
        }

        // Track only the height for the tablet devices so the width value is
        // not relevant
        String widthLabel;
        // On tablets widthLabel stays null, so trackViewDimensions sends only the height. Example: a
        // landscape phone with a 240 px tall view sends action "phoneHeightLandscape" and label
        // "240".
        if (isPhoneDevice) {
            int orientation = context.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                widthLabel = "WidthLandscape";
            } else {
                widthLabel = "Width";
            }
        } else {
            widthLabel = null;
        }

        trackViewDimensions(activity, view, category, action, heightLabel, widthLabel);
    }

    /*-------------------------------------------------------------
     *    Hotel List Item Dimensions
     *-------------------------------------------------------------*/
    public void trackHotelListElementDimensions(Activity activity, View view) {
        // Both dimensions are always tracked here, on phones and tablets alike.
        boolean isPhoneDevice = activity.getResources().getInteger(R.integer.number_of_columns) == 1;
        String category = "hotellist";
        String action = isPhoneDevice ? "phone" : "tablet";
        String heightLabel = "Height";
        String widthLabel = "Width";

        trackViewDimensions(activity, view, category, action, heightLabel, widthLabel);
    }

    /*-------------------------------------------------------------
     *    Offers List Item Dimensions
     *-------------------------------------------------------------*/
    public void trackOffersListElementDimensions(Activity activity, View view) {
        boolean isPhoneDevice = activity.getResources().getInteger(R.integer.number_of_columns) == 1;
        String category = "offerslist";
        String action = isPhoneDevice ? "phone" : "tablet";
        String heightLabel = "Height";
        String widthLabel = "Width";

        trackViewDimensions(activity, view, category, action, heightLabel, widthLabel);
    }

    /*-------------------------------------------------------------
     *  Push Notification Tracking
     *-------------------------------------------------------------*/
    public void trackPushNotificationClickedOnGoogleAnalytics(Activity activity, String deepLink) {
        // TextUtils.isEmpty covers both null and "", so both become "NoDeepLink".
        trackEvent(activity, "notifications", "tap", TextUtils.isEmpty(deepLink) ? "NoDeepLink" : deepLink,
                DEFAULT_EVENT_VALUE);
    }

    /*-------------------------------------------------------------
     *  Google Play Service Tracking
     *-------------------------------------------------------------*/
    public void trackPlayServiceAvailabilityStatus(Activity activity, Boolean isAvailable) {
        // isAvailable is auto-unboxed, so a null Boolean throws a NullPointerException.
        trackEvent(activity, "UndergroundApp", isAvailable ? "playServiceInstalled" : "playServiceNotInstalled", "",
                DEFAULT_EVENT_VALUE);
    }

    public void trackPlayServiceDialogClick(Activity activity) {
        trackEvent(activity, "UndergroundApp", "playServiceOK", "", DEFAULT_EVENT_VALUE);
    }

    public void trackSortingParameterUpdateInDeeplink(Activity activity, String sortingCriteria, String sortingType) {
        String category = "changeSortingParameter";
        trackEvent(activity, category, sortingCriteria, sortingType, DEFAULT_EVENT_VALUE);
    }

    public void trackMalformedDeeplink(Activity activity, String categoryPrefix, String action) {
        String category = "malformedDeeplink";
        trackEvent(activity, category, categoryPrefix, action, DEFAULT_EVENT_VALUE);
    }

    public void trackUnknownParameterInDeeplink(Activity activity, String categoryPrefix, String parameter) {
        String category = "unknownDeeplink";
        trackEvent(activity, category, categoryPrefix, parameter, DEFAULT_EVENT_VALUE);
    }

    public void trackIfStartedByDeepLink(Class currentActivityClass, Uri uri) {

        // This compares references, so tracking is skipped only when the shared Uri.EMPTY instance
        // is passed in.
        if (uri != Uri.EMPTY) {

            AdjustTrackingEvents.INSTANCE.trackDeeplinkWithAdjust(context, uri);

            trackUtmCampaignWithGoogleAnalytics(currentActivityClass, uri);
        }
    }

    private void trackUtmCampaignWithGoogleAnalytics(Class currentActivityClass, Uri uri) {
        boolean contains = false;
        // The loop stops at the first non-empty UTM parameter. One hit carries the whole URI
        // string, however many UTM parameters are present.
        for (String utmParameter : TrackingConstants.UTM_PARAMETERS) {
            String parameter = uri.getQueryParameter(utmParameter);
            if (!TextUtils.isEmpty(parameter)) {
                contains = true;
                break;
            }
        }

        if (contains) {
            GoogleAnalyticsEvents.INSTANCE.trackUtmCampaignWithGoogleAnalytics(
                    TrackingConstants.getLabel(currentActivityClass), uri.toString());
        }
    }

    /*-------------------------------------------------------------
     *    Helper methods
     *-------------------------------------------------------------*/
    private void trackPromotionClickEvent(Activity activity, String promotionItem, String promotionAction,
            String clickedElement) {

        GoogleAnalyticsEvents.INSTANCE.trackPromotionClickEvent(
                TrackingConstants.getLabel(activity.getClass()), promotionItem, promotionAction, clickedElement);
    }

    /**
     * Returns the subList of the input list, containing only the first three
     * elements.
     *
     * @param hotelsList the object hotels list
     * @return a list of objects with the first three hotels.
     */
    public static List<Hotel> takeFirstThree(List<Hotel> hotelsList) {
        // The result is a subList view backed by the input list, not a copy. Example: 5 hotels
        // give indices 0 to 2, 2 hotels give both, and an empty list gives an empty list.
        int hotelsCount = hotelsList.size();
        int bottomIndex = 3;
        int topIndex = hotelsCount < 3 ? hotelsCount : bottomIndex;

        return hotelsList.subList(0, topIndex);
    }

    /**
     * Common calculation of the width and height of the given view item.
     *
     * @param activity   the activity component reference.
     * @param view       the view element of the items on page for tracking. Should be ListView,
     *                   GridView or any other element containing all the items.
     * @param screenName the name of the screen as category.
     * @param action     the action performed in the event.
     * @param heightLabel information to identify the exact event.
     * @param widthLabel  (eventual) another information to identify the event.
     */
    private void trackViewDimensions(Activity activity, View view, String screenName, String action, String heightLabel,
            String widthLabel) {

        // Track first dimension saved in heightLabel.
        if (heightLabel != null) {
            // The height is sent as a decimal string in pixels, appended after the action.
            // Example: "phone" plus "Height" becomes the action "phoneHeight".
            trackEvent(activity, screenName, action + heightLabel, String.valueOf(view.getMeasuredHeight()), 0);
        }

        // Track second dimension saved in widthLabel.
        if (widthLabel != null) {
            // The width is sent only when widthLabel is non-null.
            trackEvent(activity, screenName, action + widthLabel, String.valueOf(view.getMeasuredWidth()), 0);
        }
    }

    /*-------------------------------------------------------------
     *    Facebook Tracking
     *-------------------------------------------------------------*/

    public void trackEventOnFacebook(Integer variable,Integer valueToSum){

        // The preference is checked on every call, so a change applies at once.
        if (!isFacebookTrackingEnabled())
            return;

        FacebookAnalytics.trackFacebookEventViewedContent(variable, valueToSum, context);

    }

    public boolean isFacebookTrackingEnabled() {
        return applicationPreferences.isFacebookTrackingEnabled();
    }

    public boolean isAdjustEnabled() {
        return applicationPreferences.isAdjustEnabled();
    }

    public boolean isMparticleAnalyticsEnabled() {
        return applicationPreferences.isMparticleAnalyticsEnabled();
    }

    /*-------------------------------------------------------------
     *    CRM Tracking
     *-------------------------------------------------------------*/
    public boolean isCrmTrackingEnabled() {
        return applicationPreferences.isCrmTrackingEnabled();
    }

    public String getCrmTrackingId() {
        return applicationPreferences.getCrmTrackingId();
    }
}
