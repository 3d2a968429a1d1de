/*
 * Holds the fixed label strings used for mParticle tracking, maps screens, arrival modes, sorting
 * options and review categories to labels, and builds the parameter maps for search and offer
 * events. Static initializer blocks fill the private lookup maps once, when the class loads; the
 * getters only read them. getSearchParamsTrackingMap turns raw SearchParams values into
 * "Name_value" strings by matching them against the name/value lists in DefaultParams. Both map
 * builders format dates as ISO-8601 offset date-times in the device's default zone before handing
 * everything to the mParticle helper classes.
 */
package de.jalnora.aidu.tracking;

import android.app.Activity;

import de.quarevio.core.utils.NullSafetyUtilsKt;
import de.quarevio.tracking.mparticle.OfferParams;
import de.quarevio.tracking.mparticle.SearchParameters;
import de.jalnora.aidu.BookingActivity_;
import de.jalnora.aidu.BookingSummaryActivity_;
import de.jalnora.aidu.MainActivity_;
import de.jalnora.aidu.PaymentActivity_;
import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.commons.datepicker.DatePickerActivity_;
import de.jalnora.aidu.commons.deeplinking.ui.UniversalDeeplinkActivity_;
import de.jalnora.aidu.commons.model.NameValuePair;
import de.jalnora.aidu.feedback.FeedbackActivity_;
import de.jalnora.aidu.hoteldetails.FullFeaturesActivity_;
import de.jalnora.aidu.hoteldetails.HotelDetailsActivity_;
import de.jalnora.aidu.hoteldetails.reviews.DetailedReviewActivity_;
import de.jalnora.aidu.hoteldetails.reviews.ReviewsActivity_;
import de.jalnora.aidu.hoteldetails.reviews.model.ReviewCategory;
import de.jalnora.aidu.hoteldetails.reviews.model.SortingOption;
import de.jalnora.aidu.hotels.HotelListActivity_;
import de.jalnora.aidu.hotels.util.HotelCategoryConverter;
import de.jalnora.aidu.legal.ContactActivity_;
import de.jalnora.aidu.legal.GdprAdvancedSettingsActivity_;
import de.jalnora.aidu.legal.ImprintActivity_;
import de.jalnora.aidu.legal.PrivacyActivity_;
import de.jalnora.aidu.legal.TermsOfServiceActivity_;
import de.jalnora.aidu.map.AiduMapActivity_;
import de.jalnora.aidu.offers.LaunchOffersDeeplinkActivity_;
import de.jalnora.aidu.offers.OffersActivity_;
import de.jalnora.aidu.offers.model.Offer;
import de.quarevio.flightdetails.ui.FlightsDetailsActivity;
import de.jalnora.aidu.pictures.PicturesActivity_;
import de.jalnora.aidu.preferences.PreferencesActivity_;
import de.jalnora.aidu.regions.RegionListActivity_;
import de.jalnora.aidu.search.SearchActivity_;
import de.jalnora.aidu.search.airportselection.AirportSelectionActivity_;
import de.jalnora.aidu.search.model.DefaultParams;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.voucher.VoucherActivity_;
import de.jalnora.commons.strings.Strings;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * Contains constants required for tracking via mParticle.
 *
 */
public class TrackingConstants {

    /**
     * Event action and category strings. Some share a value, such as ACTION_TAP and
     * ACTION_PUSH_NOTIFICATION_CLICKED, or CATEGORY_HOTELLIST and CATEGORY_HOTEL_LIST, so the
     * tracking backend receives identical text for either constant.
     */
    public static final String BOOKING = "Booking";
    public static final String ACTION_TAP = "tap";
    public static final String ACTION_FACEBOOK = "facebookSdk";
    public static final String ACTION_TABLET = "tablet";
    public static final String ACTION_PHONE = "phone";
    public static final String CATEGORY_STARTGRID = "startgrid";
    public static final String CATEGORY_HOTELLIST = "hotellist";
    public static final String CATEGORY_OFFERSLIST = "offerslist";
    public static final String CATEGORY_SEARCH = "search";
    public static final String CATEGORY_HOTEL_DETAILS = "hoteldetails";
    public static final String ACTION_LONG_TAP = "longtap";
    public static final String ACTION_FILTER = "Apply_Filter";
    public static final String ACTION_CHANGE = "change";
    public static final String ACTION_START = "start";
    public static final String CATEGORY_NOTIFICATIONS = "notifications";
    public static final String ACTION_PUSH_NOTIFICATION_CLICKED = "tap";
    public static final String CATEGORY_STARTGRID_TOPDESTINATION = "startgrid-topdestination";
    public static final String CATEGORY_STARTGRID_TOPHOTEL = "startgrid-tophotel";
    public static final String CATEGORY_STARTGRID_PROMOTION = "startgrid-promotion";
    public static final String ACTION_ADJUST_SEARCH = "Adjust_Search";
    public static final String ACTION_SEARCH = "Search";
    public static final String CATEGORY_HOTEL_LIST = "hotellist";
    public static final String CATEGORY_SORTING_PARAMETER_UPDATE_DEEPLINK = "changeSortingParameter";
    public static final String CATEGORY_BOOKING_STEP_ONE = "booking1";
    public static final String CATEGORY_BOOKING_STEP_TWO = "booking2";
    public static final String CATEGORY_REGION_LIST = "regionlist";
    public static final String CATEGORY_START_GRID = "startgrid";
    public static final String CATEGORY_VOUCHER = "voucher";
    public static final String CATEGORY_LOGIN = "login";
    public static final String CATEGORY_BOOKING_CONFIRMATION = "bookingconfirmation";
    public static final String CATEGORY_SHARE = "Share";

    /**
     * Categories for page selection and for deeplinks that could not be handled: unknown,
     * malformed or not working.
     */
    public static final String CATEGORY_PAGE_SELECTION = "Page_Selection";
    public static final String CATEGORY_UNKNOWN_DEEPLINK = "unknownDeeplink";
    public static final String CATEGORY_MALFORMED_DEEPLINK = "malformedDeeplink";
    public static final String CATEGORY_NON_WORKING_DEEPLINK = "nonWorkingDeepLink";

    public static final String ACTION_TAB_SWITCH = "Tab_Switched";
    public static final String ACTION_SORTING_CHANGED = "Sorting_Changed";
    public static final String CATEGORY_SELECT_MAP_TYPE = "Select_Map_Type";
    public static final String CATEGORY_SELECT_HOTEL = "Select_Hotel";
    public static final String CATEGORY_GUEST_REVIEWS = "Guest_Reviews";
    public static final String CATEGORY_SELECT_REGION = "Select_Region";
    public static final String CATEGORY_SELECT_PICTURE_CATEGORY = "Select_Picture_Category";
    public static final String CATEGORY_ERROR_CHECK_AVAILABILITY = "Error_Check_Availability";
    /**
     * Orientation names and the screen-size labels that go with orientation events.
     */
    public static final String ORIENTATION_LANDSCAPE = "Landscape";
    public static final String ORIENTATION_PORTRAIT = "Portrait";
    public static final String LABEL_WIDTH = "Width";
    public static final String LABEL_HEIGHT = "Height";
    public static final String LABEL_WIDTH_LANDSCAPE = "WidthLandscape";
    public static final String LABEL_HEIGHT_LANDSCAPE = "HeightLandscape";

    public static final String LABEL_NO_DEEPLINK = "NoDeepLink";
    public static final String TARGET_URI_IS_NULL = "Target_Uri_Is_Null";

    public static final String CATEGORY_AUTOCOMPLETION = "AutoCompletion";

    public static final String CATEGORY_UNDERGROUND_APP = "UndergroundApp";

    /**
     * Screen names; several match values in the page-view map below, e.g. "Hotels_List" and
     * "Offer_List".
     */
    public static final String SCREEN_NAME_GDPR_SETTINGS = "Gdpr_Settings";
    public static final String SCREEN_NAME_HOTELS_LIST = "Hotels_List";
    public static final String SCREEN_NAME_OFFER_LIST = "Offer_List";
    public static final String SCREEN_NAME_START = "Start";
    public static final String SCREEN_NAME_VOUCHER = "Voucher";
    public static final String SCREEN_NAME_FEEDBACK = "Feedback";
    public static final String SCREEN_NAME_REGION_LIST = "Region_List";
    public static final String SCREEN_NAME_SEARCH_FORM = "SearchForm";
    public static final String SCREEN_NAME_APP_PREFERENCES = "App_Preferences";
    public static final String SCREEN_NAME_MESSAGE_CENTER = "Message_Center";
    public static final String SCREEN_NAME_APP_RATING = "App_Rating";
    public static final String SCREEN_NAME_IMPRINT = "Imprint";
    public static final String SCREEN_NAME_PRIVACY = "Privacy";
    public static final String SCREEN_NAME_TERMS_OF_SERVICE = "Terms_Of_Service";
    public static final String SCREEN_NAME_CONTACT = "Contact";

    /**
     * The final modifier fixes only the reference, so the list contents can still be changed at
     * runtime. It is filled in the static block below.
     */
    public static final List<String> UTM_PARAMETERS = new ArrayList<>();

    public static final String UTM_CAMPAIGN_PARAMETER = "utm_campaign";
    public static final String UTM_MEDIUM_PARAMETER = "utm_medium";
    public static final String UTM_SOURCE_PARAMETER = "utm_source";

    static {

        // Entries are added in this order: campaign, medium, source. Anything iterating the list
        // sees them in that order.
        UTM_PARAMETERS.add(UTM_CAMPAIGN_PARAMETER);
        UTM_PARAMETERS.add(UTM_MEDIUM_PARAMETER);
        UTM_PARAMETERS.add(UTM_SOURCE_PARAMETER);
    }

    /**
     * Actions describing the Google Play services state found on the device.
     */
    public static final String ACTION_PLAY_SERVICE_OK = "playServiceOK";
    public static final String ACTION_PLAY_SERVICE_INSTALLED = "playServiceInstalled";
    public static final String ACTION_PLAY_SERVICE_NOT_INSTALLED = "playServiceNotInstalled";

    /**
     * These maps are private and are written only in the static blocks of this class. Lookups on
     * them return null for keys that were never put.
     */
    private final static Map<ArrivalMode, String> OFFER_LABELS_BY_MODE = new HashMap<>();

    private static final Map<SortingOption, String> SORTING_OPTION_LABELS = new HashMap<>();

    private static final Map<ReviewCategory, String> REVIEW_CATEGORY_LABELS = new HashMap<>();

    /**
     * Used by getLabel. A class missing from this map makes getLabel throw instead of returning
     * null.
     */
    private static final Map<Class<? extends Activity>, String> ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS =
            new HashMap<>();
    /**
     * Declared without an initializer; the static block further down assigns it before any method
     * can read it.
     */
    private static final Map<Class<? extends Activity>, String> ACTIVITY_CLASSES_TO_ORIENTATION_EVENT_CATEGORY_LABELS;

    static {

        // Keys are the concrete activity classes, mostly the generated underscore variants.
        // HashMap lookup uses Class equality, so a subclass or the non-underscore class finds no
        // entry.
        ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS.put(de.jalnora.aidu.MainActivity_.class, "Start");
        ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS.put(SearchActivity_.class, "Search");
        ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS.put(HotelListActivity_.class, "Hotels_List");
        ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS.put(RegionListActivity_.class, "Region_List");
        ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS.put(DatePickerActivity_.class, "DatePicker");
        ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS.put(AirportSelectionActivity_.class, "AirportSelection");
        ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS.put(OffersActivity_.class, "Offer_List");
        ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS.put(BookingActivity_.class, "Offer_Summary");
        ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS.put(PicturesActivity_.class, "Pictures");
        ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS.put(HotelDetailsActivity_.class, "Hotel_Details");
        ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS.put(AiduMapActivity_.class, "Map");
        ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS.put(PaymentActivity_.class, "Payment");
        ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS.put(PrivacyActivity_.class, "Privacy");
        ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS.put(ImprintActivity_.class, "Imprint");
        ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS.put(TermsOfServiceActivity_.class, "Terms_Of_Service");
        ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS.put(ContactActivity_.class, "Contact");
        ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS.put(BookingSummaryActivity_.class, "Thank_You");
        ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS.put(ReviewsActivity_.class, "Hotel_Reviews");
        ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS.put(FlightsDetailsActivity.class, "Flight_Details");
        ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS.put(PreferencesActivity_.class, "Preferences");
        ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS.put(VoucherActivity_.class, "Voucher");
        ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS.put(FeedbackActivity_.class, "Feedback");
        ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS.put(FullFeaturesActivity_.class, "Features");
        ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS.put(DetailedReviewActivity_.class, "Detailed_Review");
        ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS.put(LaunchOffersDeeplinkActivity_.class, "LaunchOffersDeeplink");
        ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS.put(UniversalDeeplinkActivity_.class, "UniversalDeeplinkActivity");
        ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS.put(GdprAdvancedSettingsActivity_.class, "GdprAdavacnedSettingsActivity");
    }
    static {

        // Covers only ten activities, and every value equals one of the CATEGORY_ constants above.
        // Activities not listed here get null from getLabelForOrientation.
        ACTIVITY_CLASSES_TO_ORIENTATION_EVENT_CATEGORY_LABELS = new HashMap<>();
        ACTIVITY_CLASSES_TO_ORIENTATION_EVENT_CATEGORY_LABELS.put(MainActivity_.class, "startgrid");
        ACTIVITY_CLASSES_TO_ORIENTATION_EVENT_CATEGORY_LABELS.put(SearchActivity_.class, "search");
        ACTIVITY_CLASSES_TO_ORIENTATION_EVENT_CATEGORY_LABELS.put(HotelListActivity_.class, "hotellist");
        ACTIVITY_CLASSES_TO_ORIENTATION_EVENT_CATEGORY_LABELS.put(HotelDetailsActivity_.class, "hoteldetails");
        ACTIVITY_CLASSES_TO_ORIENTATION_EVENT_CATEGORY_LABELS.put(OffersActivity_.class, "offerslist");
        ACTIVITY_CLASSES_TO_ORIENTATION_EVENT_CATEGORY_LABELS.put(BookingActivity_.class, "booking1");
        ACTIVITY_CLASSES_TO_ORIENTATION_EVENT_CATEGORY_LABELS.put(PaymentActivity_.class, "booking2");
        ACTIVITY_CLASSES_TO_ORIENTATION_EVENT_CATEGORY_LABELS.put(BookingSummaryActivity_.class, "bookingconfirmation");
        ACTIVITY_CLASSES_TO_ORIENTATION_EVENT_CATEGORY_LABELS.put(RegionListActivity_.class, "regionlist");
        ACTIVITY_CLASSES_TO_ORIENTATION_EVENT_CATEGORY_LABELS.put(VoucherActivity_.class, "voucher");
    }

    /**
     * Resolves the page-view label for an activity class, e.g. HotelListActivity_.class gives
     * "Hotels_List". A null class fails in checkClass, and an unmapped class throws
     * IllegalArgumentException naming the class, so every tracked screen must be registered above.
     */
    public static String getLabel(final Class<? extends Activity> cls) {
        checkClass(cls);
        if (ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS.containsKey(cls)) {
            return ACTIVITY_CLASSES_TO_PAGE_VIEW_LABELS.get(cls);
        } else {
            throw new IllegalArgumentException("No screen name mapping found for class "
                    + cls.getName());
        }
    }

    /**
     * Unlike getLabel, this returns null for an unmapped class; null input still throws. For
     * example, PicturesActivity_.class has a page label but no orientation category, so the result
     * is null and callers must handle that.
     */
    public static String getLabelForOrientation(final Class<? extends Activity> cls) {
        checkClass(cls);
        if (ACTIVITY_CLASSES_TO_ORIENTATION_EVENT_CATEGORY_LABELS.containsKey(cls)) {
            return ACTIVITY_CLASSES_TO_ORIENTATION_EVENT_CATEGORY_LABELS.get(cls);
        } else {
            return null;
        }
    }

    /**
     * Shared guard for both label lookups, so null is rejected with a clear message before the
     * maps are read.
     */
    private static void checkClass(Class<? extends Activity> cls) {
        if (cls == null) {
            throw new IllegalArgumentException("parameter cls must not be null.");
        }
    }

    static {

        // Labels for switching the arrival mode in the offer list. Only these three modes have
        // entries.
        OFFER_LABELS_BY_MODE.put(ArrivalMode.OWN_ARRIVAL, "Switch_To_OwnTravel");
        OFFER_LABELS_BY_MODE.put(ArrivalMode.INCLUDING_FLIGHT, "Switch_To_Flight");
        OFFER_LABELS_BY_MODE.put(ArrivalMode.TRANSFER_ONLY, "Switch_To_Flight_with_Transfer");

    }

    /**
     * Plain map read: a mode without an entry, or a null argument, yields null rather than an
     * exception.
     */
    public static String getOffer(ArrivalMode arrivalMode) {

        return OFFER_LABELS_BY_MODE.get(arrivalMode);
    }

    static {

        SORTING_OPTION_LABELS.put(SortingOption.RECENT_FIRST, "Recent_First");
        SORTING_OPTION_LABELS.put(SortingOption.OLDEST_FIRST, "Oldest_First");

    }

    /**
     * Only RECENT_FIRST and OLDEST_FIRST have labels; any other option returns null.
     */
    public static String getSortingOptionLabel(SortingOption sorting) {

        return SORTING_OPTION_LABELS.get(sorting);
    }

    static {

        REVIEW_CATEGORY_LABELS.put(ReviewCategory.RATING_OVERVIEW, "Rating_Overview");
        REVIEW_CATEGORY_LABELS.put(ReviewCategory.GUEST_REVIEWS, "Guest_Reviews");
        REVIEW_CATEGORY_LABELS.put(ReviewCategory.SUITABILITY, "Suitability");
        REVIEW_CATEGORY_LABELS.put(ReviewCategory.EXPERT_REVIEW, "Expert_Review");

    }

    /**
     * Returns null for a category not registered in the static block above, including null.
     */
    public static String getReviewCategoryLabel(ReviewCategory reviewCategory) {

        return REVIEW_CATEGORY_LABELS.get(reviewCategory);
    }

    /**
     * Both arguments must be non-null because they are dereferenced directly. Nullable strings and
     * lists are replaced with "" or an empty list. The flight flag is true only for
     * INCLUDING_FLIGHT. Duration, room type, catering and sport are rendered through
     * getNameValuePair, so a value not found in the matching DefaultParams list becomes "". Extras
     * and hotel attributes are merged into one comma-separated string.
     */
    public static Map<String, String> getSearchParamsTrackingMap(SearchParams params, DefaultParams defaultParams) {
        return SearchParameters.parametersToSearchTrackingMap(
            params.getDestination() != null ? NullSafetyUtilsKt.ensureNonNull(params.getDestination().getName(), "") : "",
            params.getArrivalMode() == ArrivalMode.INCLUDING_FLIGHT,
            NullSafetyUtilsKt.ensureNonNull(params.getDepAirport(), ""),
            NullSafetyUtilsKt.ensureNonNull(getIsoDateTimeString(params.getDepartureDate()), ""),
            NullSafetyUtilsKt.ensureNonNull(getIsoDateTimeString(params.getReturnDate()), ""),
            getNameValuePair(defaultParams.getTripDuration(), NullSafetyUtilsKt.ensureNonNull(params.getDuration(), "")),
            params.getAdult(),
            NullSafetyUtilsKt.ensureNonNull(params.getChildAges(), new ArrayList<>()),
            new HotelCategoryConverter().convertHotelCategoryToStars(params.getHotelCategoryId()),
            getNameValuePair(defaultParams.getRoomTypes(), NullSafetyUtilsKt.ensureNonNull(params.getRoomType(), "")),
            getNameValuePair(defaultParams.getCaterings(), NullSafetyUtilsKt.ensureNonNull(params.getOptMeal(), "")),
            getNameValuePair(defaultParams.getSportOffers(), NullSafetyUtilsKt.ensureNonNull(params.getHotelAttributesSport(), "")),
            getHotelAttributesAndExtras(params, defaultParams)
        );
    }

    /**
     * Offer departure and return dates arrive in epoch seconds and are converted to milliseconds
     * before formatting, e.g. 1000 s becomes 1,000,000 ms. Price and total price are read through
     * getValue(), so both must be present.
     */
    public static Map<String, String> getOfferParamsTrackingMap(Offer offer, ArrivalMode arrivalMode) {
        return OfferParams.paramsToOfferTrackingMap(
            getArrivalType(arrivalMode),
            offer.getPrice().getValue(),
            offer.getTotalPrice().getValue(),
            getIsoDateTimeString(TimeUnit.SECONDS.toMillis(offer.getDepartureDate())),
            getIsoDateTimeString(TimeUnit.SECONDS.toMillis(offer.getReturnDate())),
            offer.getRoomtype(),
            offer.getCatering()
        );
    }

    /**
     * OWN_ARRIVAL maps to "withoutFlight" and TRANSFER_ONLY to "withTransfer". Everything else,
     * including INCLUDING_FLIGHT and null, falls through to "withFlight".
     */
    public static String getArrivalType(ArrivalMode arrivalMode) {
        if (arrivalMode == ArrivalMode.OWN_ARRIVAL) {
            return "withoutFlight";
        } else if (arrivalMode == ArrivalMode.TRANSFER_ONLY) {
            return "withTransfer";
        } else {
            return "withFlight";
        }
    }

    /**
     * INCLUDING_FLIGHT gives 0 and TRANSFER_ONLY gives 1. Any other value, OWN_ARRIVAL or null,
     * gives 2.
     */
    public static int getTransferFilter(ArrivalMode arrivalMode) {
        if (arrivalMode == ArrivalMode.INCLUDING_FLIGHT) {
            return 0;
        } else if (arrivalMode == ArrivalMode.TRANSFER_ONLY) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Scans the list in order, and the first entry whose value matches under
     * Strings.equalsIgnoreEmptyString wins. The result is the entry name plus "_" plus the raw
     * parameter value; for example, name "Pool" and value "P" matched by "P" give "Pool_P". No
     * match or an empty list returns "".
     */
    private static String getNameValuePair(List<NameValuePair> nameValuePairList, String paramValue) {
        for (NameValuePair nameValuePair : nameValuePairList) {
            if (Strings.equalsIgnoreEmptyString(paramValue, nameValuePair.getValue())) {
                return nameValuePair.getName() + "_" + paramValue;
            }
        }
        return "";
    }

    /**
     * Extras are listed first, then hotel attributes, each entry followed by ", ". The regex then
     * strips the single trailing ", " at the very end. For example, "Pool_P, Wifi_W, " becomes
     * "Pool_P, Wifi_W", and when nothing matched the result is "".
     */
    private static String getHotelAttributesAndExtras(SearchParams params, DefaultParams defaultParams) {
        String hotelAttributesAndExtras = getNameValuePairCSV(defaultParams.getExtraAttribs(), params.getExtras()) +
            getNameValuePairCSV(defaultParams.getHotelAttributes(), params.getHotelAttributes());
        return hotelAttributesAndExtras.replaceAll(", $", "");
    }

    /**
     * paramValues must not be null, since a for-each over null throws NullPointerException. Values
     * without a matching entry are skipped silently, so the output never contains an empty
     * element.
     */
    private static String getNameValuePairCSV(List<NameValuePair> nameValuePairList, Collection<String> paramValues) {
        StringBuilder nameValuePairCsv = new StringBuilder();
        for (String paramValue : paramValues) {
            String nameValuePair = getNameValuePair(nameValuePairList, paramValue);
            if (!nameValuePair.isEmpty()) {
                // Every kept entry gets a trailing ", " here, which getHotelAttributesAndExtras
                // later trims at the end of the combined string.
                nameValuePairCsv.append(nameValuePair.concat(", "));
            }
        }
        return nameValuePairCsv.toString();
    }

    /**
     * Converts epoch milliseconds to an OffsetDateTime in the device's default zone, so the same
     * instant produces a different clock time and offset on devices set to different zones.
     * toString gives ISO-8601 and omits seconds when they are zero.
     */
    private static String getIsoDateTimeString(final long dateTimeInMillis) {
        final Instant instant = Instant.ofEpochMilli(dateTimeInMillis);
        return ZonedDateTime.ofInstant(instant, ZoneId.systemDefault()).toOffsetDateTime().toString();
    }

    /**
     * Calendar overload that delegates through getTimeInMillis, so the calendar's own time zone
     * does not affect the output; only the device default zone does.
     */
    private static String getIsoDateTimeString(Calendar calendar) {
        return getIsoDateTimeString(calendar.getTimeInMillis());
    }
}
