/*
 * Static helpers that feed diagnostics to the crash-reporting service. Lifecycle events are
 * appended to one shared character chain, capped in length and pushed as a custom key on every
 * call. Missing-field, review-fetch, deeplink and response problems become non-fatal reports built
 * with CrashLogEntity and sent through reportNonFatalToFabric, often with the search parameters
 * serialized to JSON by Jackson. Hotel and offer ids are stored as custom keys, and local warnings
 * go through printWarningLogIfDebug, which does nothing.
 */
package de.jalnora.aidu.logging;

import android.app.Activity;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.crash.AiduCrashService;
import de.jalnora.aidu.hotels.model.Hotel;
import de.jalnora.aidu.logging.fabric.CrashLogEntity;
import de.jalnora.aidu.nonandroid.LifecycleLoggingConstants;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.commons.debug.AbstractLogger;
import de.jalnora.commons.strings.Strings;

public class AiduLogger extends AbstractLogger {

    private static final String DEEPLINK = "Deeplink";
    private static final String REASON = "Reason";
    private static final String LIFECYCLE_LOGGING = "LifecycleLogging";
    private static final int MAX_EVENT_COUNT = 256;
    /**
     * One chain shared by every caller for the whole process, holding the most recent lifecycle
     * trail.
     */
    private static final StringBuilder eventChain = new StringBuilder();
    private static final String HOTEL_ID = "HotelId";
    private static final String OFFER_ID = "OfferId";
    private static final String SEARCH_PARAMS = "SearchParams";
    private static final String ADDITIONAL_PARAMS = "AdditionalParams";
    private static final String DESTINATION_IS_NULL_TAG = "destination is null";
    private static final String HOTEL_IS_NULL_TAG = "hotel is null";
    private static final String HOTEL_ID_MISSING = "hotel id is missing";
    private static final String HOTEL_REVIEW_IS_NULL_TAG = "hotel review is null";
    private static final String TASK = "Task";


    /**
     * Each call overwrites the LifecycleLogging key with the entire capped chain, so a crash
     * report carries the latest trail. activity must not be null.
     */
    public static void crashlyticsLogNano(Activity activity, String event) {
        addEventToChain(eventChain, activity, event);
        AiduCrashService.setCustomKey(LIFECYCLE_LOGGING, eventChain.toString());
    }

    public static void logException(Throwable throwable) {
        AiduCrashService.recordException(throwable);
    }

    public static void logMissingDestination(SearchParams searchParams) {
        logMissingField(DESTINATION_IS_NULL_TAG, searchParams);
    }

    public static void logMissingHotel(SearchParams searchParams, ArrivalMode arrivalMode) {
        // A null arrival mode becomes an empty string, so exactly one additional parameter is
        // always passed.
        logMissingField(HOTEL_IS_NULL_TAG, searchParams, arrivalMode != null ? arrivalMode.toString() : "");
    }

    public static void logIllegalState(String message) {
        logException(new IllegalStateException(message));
    }

    // Drops the oldest characters so the chain keeps at most maxEventCount characters.
    private static void limitChainSize(final StringBuilder eventChain, int maxEventCount) {
        final int size = eventChain.length() - maxEventCount;
        if (size > 0) {
            eventChain.delete(0, size);
        }
    }

    /**
     * The cap counts characters, not events: 256 << 1 is 512. A chain of 500 characters plus a
     * 20-character entry gives 520, and the oldest 8 characters are removed.
     */
    private static void addEventToChain(final StringBuilder eventChain, final Activity activity, final String event) {
        eventChain.append(LifecycleLoggingConstants.getEncodedActivityName(activity.getLocalClassName())).append(event);
        limitChainSize(eventChain, MAX_EVENT_COUNT << 1);
    }

    private static void logMissingField(String tag, SearchParams searchParams, String... additionalParams) {
        ObjectMapper mapper = new ObjectMapper();
        String paramsJson;
        try {
            // If serialization fails, the exception message is reported in place of the JSON, so
            // the report is still sent.
            paramsJson = mapper.writeValueAsString(searchParams);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
            paramsJson = e.getMessage();
        }

        printWarningLogIfDebug(tag, paramsJson);

        // Additional parameters are joined with ", ", so for a missing hotel the entry holds just
        // the arrival mode text.
        String additionalString = Strings.join(additionalParams).on(", ");

        reportNonFatalToFabric(CrashLogEntity.Builder
                .from(new IllegalStateException(tag))
                .setRelatesTo("Missing field exception")
                .addStringEntry(SEARCH_PARAMS, paramsJson)
                .addStringEntry(ADDITIONAL_PARAMS, additionalString)
                .build());
    }

    /**
     * hotel must not be null. Its int id is turned into text with String.valueOf for the string
     * entry.
     */
    public static void logMissingHotelId(final Hotel hotel) {
        reportNonFatalToFabric(CrashLogEntity.Builder
                .from(new IllegalStateException(HOTEL_ID_MISSING))
                .setRelatesTo("Hotel Id Missing")
                .addStringEntry("Hotel_Name", hotel.getName())
                .addStringEntry("Hotel_Id", String.valueOf(hotel.getId()))
                .addStringEntry("Hotel_Organizer", hotel.getOrganiser())
                .build());
    }

    /**
     * Uses the same JSON fallback as logMissingField, but stores the hotel id as an int entry
     * instead of joined text.
     */
    public static void logHotelReviewFetchFailed(SearchParams searchParams, int hotelId) {
        ObjectMapper mapper = new ObjectMapper();
        String paramsJson;
        try {
            paramsJson = mapper.writeValueAsString(searchParams);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
            paramsJson = e.getMessage();
        }

        printWarningLogIfDebug(HOTEL_REVIEW_IS_NULL_TAG, paramsJson);

        reportNonFatalToFabric(CrashLogEntity.Builder
                .from(new IllegalStateException(HOTEL_REVIEW_IS_NULL_TAG))
                .setRelatesTo("Review fetch failed")
                .addStringEntry(SEARCH_PARAMS, paramsJson)
                .addIntEntry(HOTEL_ID, hotelId)
                .build());
    }

    public static void logHotelId(String tag, String cls, int hotelId) {
        String logMessage = "Starting " + cls + " with hotelId = " + hotelId;
        printWarningLogIfDebug(tag, logMessage);
        // The HotelId key is overwritten on each call, so a crash report shows only the last id
        // that was set.
        AiduCrashService.setCustomKey(HOTEL_ID, hotelId);
    }

    public static void logOfferId(String tag, String cls, String offerId) {
        String logMessage = "Starting " + cls + " with offerId = " + offerId;
        printWarningLogIfDebug(tag, logMessage);
        AiduCrashService.setCustomKey(OFFER_ID, offerId);
    }

    /**
     * Passes only the exception's message on, so e must not be null.
     */
    public static void logMalformedDeeplink(String tag, String deeplink, RuntimeException e) {
        logMalformedDeeplink(tag, deeplink, e.getMessage());
    }

    public static void logMalformedDeeplink(String tag, String deeplink, String webserviceErrors) {
        printWarningLogIfDebug(tag, "Malformed deeplink: " + deeplink);
        printWarningLogIfDebug(tag, "WebserviceErrors: " + webserviceErrors);
        reportNonFatalToFabric(CrashLogEntity.Builder
                .from(new Exception("Malformed deeplink received"))
                .setRelatesTo("Malformed deeplink")
                .addStringEntry(DEEPLINK, deeplink)
                .addLogMessage("Original deeplink error message: " + webserviceErrors)
                .build());
    }

    public static void logMalformedResponse(final String task, final String reason) {
        printWarningLogIfDebug(task, "Malformed response in task: " + task);
        printWarningLogIfDebug(task, "Reason: " + reason);
        // Task and reason are stored as separate entries, so reports can be grouped by task.
        reportNonFatalToFabric(CrashLogEntity.Builder
                .from(new Exception("Malformed response received"))
                .setRelatesTo("Malformed response")
                .addStringEntry(TASK, task)
                .addStringEntry(REASON, reason)
                .build());
    }

    /**
     * Notes in the crash log that a migrater moved the preferences of the hrisey library to the
     * AndroidAnnotations ones.
     */
    public static void logPreferencesMigrationHriseyToAndroidAnnotations(final String migrater) {
        printWarningLogIfDebug(migrater, "Preferences migrated from hrisey to AndroidAnnotations");
        // Writes a log line to the crash service rather than sending a non-fatal report.
        AiduCrashService.log("Preferences migrated from hrisey to AndroidAnnotations: " + migrater);
    }

    public static void reportNonFatalToFabric(final CrashLogEntity builderEntity) {
        // All non-fatal reports pass through here, and the entity sends itself.
        builderEntity.report();
    }

    // Intentionally a no-op: warning output is disabled.
    private static void printWarningLogIfDebug(String tag, String message) {}
}
