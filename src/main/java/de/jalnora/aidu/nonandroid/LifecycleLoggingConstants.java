package de.jalnora.aidu.nonandroid;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Consists of all constants used for lifecycle logging. If you add a new
 * activity to the project and want it to be logged, you must put the new
 * mapping in to the LifecycleLoggingConstants.ACTIVITY_CLASSES_MAP if it isn't
 * already defined.
 * 
 */
public class LifecycleLoggingConstants {

	/**
	 * This constant stands for Class names of the Activities that should be
	 * logged.
	 */
	public static final String CLASS_MAIN = "MainActivity_";
	/**
	 * Each name is relative to a package and ends in an underscore. Lookups compare the whole
	 * string, so a name that differs in any character is encoded as ACTIVITY_UNKNOWN.
	 */
	public static final String CLASS_HOTEL = "hotels.HotelListActivity_";
	public static final String CLASS_HOTELDETAILS = "hoteldetails.HotelDetailsActivity_";
	public static final String CLASS_OFFERS = "offers.OffersActivity_";
	public static final String CLASS_BOOKING = "booking.BookingActivity_";
	public static final String CLASS_PAYMENT = "payment.PaymentActivity_";
	public static final String CLASS_MAP = "map.MapActivity_";
	public static final String CLASS_FULL_FEATURES = "hoteldetails.FullFeaturesActivity_";
	public static final String CLASS_REVIEWS = "hoteldetails.reviews.ReviewsActivity_";
	public static final String CLASS_REVIEWS_DETAIL = "hoteldetails.reviews.DetailedReviewActivity_";
	public static final String CLASS_IMPRINT = "legal.ImprintActivity_";
	public static final String CLASS_TERMS_OF_SERVICE = "legal.TermsOfServiceActivity_";
	public static final String CLASS_PRIVACY = "legal.PrivacyActivity_";
	public static final String CLASS_CONTACT = "legal.ContactActivity_";
	public static final String CLASS_PREFERENCES = "preferences.PreferencesActivity_";
	public static final String CLASS_VOUCHER = "voucher.VoucherActivity_";
	public static final String CLASS_USER_AREA = "login.UserAreaActivity_";
	public static final String CLASS_THANK_YOU = "thankyou.ThankYouActivity_";
	public static final String CLASS_LOGIN = "login.LoginActivity_";
	public static final String CLASS_REGION = "regions.RegionListActivity_";
	public static final String CLASS_SEARCH = "search.SearchActivity_";
	public static final String CLASS_PASSWORD = "login.ResetPasswordActivity_";
	public static final String CLASS_REGISTRATION = "login.RegistrationActivity_";
	public static final String CLASS_PICTURES = "pictures.PicturesActivity_";
	public static final String CLASS_HOTEL_DESCRIPTION = "hoteldetails.HotelDescriptionActivity_";
	public static final String CLASS_FEEDBACK = "feedback.FeedbackActivity_";
	/**
	 * Returned when a decoded letter has no entry in the map. It is not itself a key, so it never
	 * encodes back to a letter.
	 */
	public static final String CLASS_UNKNOWN = "UnknownActivity";

	/**
	 * This constant stands for activities names that aren't defined and
	 * couldn't be logged.
	 */
	public static final String ACTIVITY_UNKNOWN = "!";

	/**
	 * This map stands for mapping between class names and the corresponding
	 * emitter letter of the log string (e.g. a)
	 */
	private static final Map<String, String> ACTIVITY_CLASSES_MAP = new HashMap<>();

	/**
	 * This constants sets the events of the activities. When you add a new
	 * method to Activity lifecycle you must also add it with the correct
	 * description to the EVENTS_MAP.
	 */
	public static final String ONCREATE = "1";
	public static final String ONSTART = "2";
	public static final String ONRESUME = "3";
	public static final String ONPAUSE = "4";
	public static final String ONSTOP = "5";
	public static final String ONDESTROY = "6";
	/**
	 * The decoder reads exactly one character per event code, so every code here must stay a
	 * single character.
	 */
	public static final String UNDEFINED_EVENT = "9";

	public static final String ONCREATE_HUMAN = "onCreate";
	public static final String ONSTART_HUMAN = "onStart";
	public static final String ONRESUME_HUMAN = "onResume";
	public static final String ONPAUSE_HUMAN = "onPause";
	public static final String ONSTOP_HUMAN = "onStop";
	public static final String ONDESTROY_HUMAN = "onDestroy";
	public static final String UNDEFINED_EVENT_HUMAN = "undefinedEvent";

	/**
	 * This map stands for mapping between the lifecycle methods of the activity
	 * and the log string (e.g. 1)
	 */
	private static final Map<String, String> EVENTS_MAP;

	static {
		// Letters must stay unique and one character long. The decoder reads one character per
		// activity, and the reverse lookup returns the first key it meets with that value. For
		// example, MainActivity_ followed by onCreate is logged as "a1".
		ACTIVITY_CLASSES_MAP.put(CLASS_MAIN, "a");
		ACTIVITY_CLASSES_MAP.put(CLASS_HOTEL, "b");
		ACTIVITY_CLASSES_MAP.put(CLASS_HOTELDETAILS, "c");
		ACTIVITY_CLASSES_MAP.put(CLASS_OFFERS, "d");
		ACTIVITY_CLASSES_MAP.put(CLASS_BOOKING, "e");
		ACTIVITY_CLASSES_MAP.put(CLASS_PAYMENT, "f");
		ACTIVITY_CLASSES_MAP.put(CLASS_MAP, "g");
		ACTIVITY_CLASSES_MAP.put(CLASS_FULL_FEATURES, "h");
		ACTIVITY_CLASSES_MAP.put(CLASS_REVIEWS, "i");
		ACTIVITY_CLASSES_MAP.put(CLASS_REVIEWS_DETAIL, "j");
		ACTIVITY_CLASSES_MAP.put(CLASS_IMPRINT, "k");
		ACTIVITY_CLASSES_MAP.put(CLASS_TERMS_OF_SERVICE, "l");
		ACTIVITY_CLASSES_MAP.put(CLASS_PRIVACY, "m");
		ACTIVITY_CLASSES_MAP.put(CLASS_CONTACT, "n");
		ACTIVITY_CLASSES_MAP.put(CLASS_PREFERENCES, "o");
		ACTIVITY_CLASSES_MAP.put(CLASS_VOUCHER, "p");
		ACTIVITY_CLASSES_MAP.put(CLASS_USER_AREA, "q");
		ACTIVITY_CLASSES_MAP.put(CLASS_THANK_YOU, "r");
		ACTIVITY_CLASSES_MAP.put(CLASS_LOGIN, "s");
		ACTIVITY_CLASSES_MAP.put(CLASS_REGION, "t");
		ACTIVITY_CLASSES_MAP.put(CLASS_SEARCH, "u");
		ACTIVITY_CLASSES_MAP.put(CLASS_PASSWORD, "v");
		ACTIVITY_CLASSES_MAP.put(CLASS_REGISTRATION, "w");
		ACTIVITY_CLASSES_MAP.put(CLASS_PICTURES, "x");
		ACTIVITY_CLASSES_MAP.put(CLASS_HOTEL_DESCRIPTION, "y");
		ACTIVITY_CLASSES_MAP.put(CLASS_FEEDBACK, "z");

		// Keyed by the human-readable name with the code as the value, which is the reverse of the
		// direction the decoder looks up.
		EVENTS_MAP = new HashMap<>();
		EVENTS_MAP.put(ONCREATE_HUMAN, ONCREATE);
		EVENTS_MAP.put(ONSTART_HUMAN, ONSTART);
		EVENTS_MAP.put(ONRESUME_HUMAN, ONRESUME);
		EVENTS_MAP.put(ONPAUSE_HUMAN, ONPAUSE);
		EVENTS_MAP.put(ONSTOP_HUMAN, ONSTOP);
		EVENTS_MAP.put(ONDESTROY_HUMAN, ONDESTROY);
		EVENTS_MAP.put(UNDEFINED_EVENT_HUMAN, UNDEFINED_EVENT);
	}

	/**
	 * @param activityName
	 *            of the activity for which the log should be written.
	 * @return the encoded activity name (from activity class name to a string).
	 */
	public static String getEncodedActivityName(String activityName) {
		// Names that are not mapped get "!". A null name also gets "!", because a HashMap accepts
		// a null key and returns null for it here.
		String activityLetter = ACTIVITY_CLASSES_MAP.get(activityName);
		if (activityLetter == null) {
			activityLetter = ACTIVITY_UNKNOWN;
		}
		return activityLetter;
	}

	/**
	 * @param activityName
	 *            encoded activity name
	 * @return the human-readable activity name
	 */
	public static String getHumanReadableActivityName(String activityName) {
		// Reverse lookup scans all entries. Any character without an entry, including "!", gives
		// CLASS_UNKNOWN.
		String activityLetter = getKeyByValue(ACTIVITY_CLASSES_MAP, activityName);
		if (activityLetter == null) {
			activityLetter = CLASS_UNKNOWN;
		}
		return activityLetter;
	}

	/**
	 * @param event
	 *            encoded activity event
	 * @return the human-readable activity event
	 */
	public static String getHumanReadableEvent(String event) {
		// Unknown codes fall back to the same name that code "9" maps to, so the two cannot be
		// told apart in the output.
		String activityLogEvent = getKeyByValue(EVENTS_MAP, event);
		if (activityLogEvent == null) {
			activityLogEvent = UNDEFINED_EVENT_HUMAN;
		}
		return activityLogEvent;
	}

	/**
	 * @param map
	 *            mapping between two strings.
	 * @param value
	 *            value to search the corresponding key for
	 * @return key of the value in the map
	 */
	@Deprecated
	private static <K, V> K getKeyByValue(Map<K, V> map, V value) {
		// HashMap iteration order is unspecified, so if two keys shared a value either one could
		// be returned. A null value matches nothing here, because no stored value is null.
		for (Map.Entry<K, V> entry : map.entrySet()) {
			if (Objects.equals(value, entry.getValue())) {
				return entry.getKey();
			}
		}
		return null;
	}
}
