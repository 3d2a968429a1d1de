package de.jalnora.aidu.commons.deeplinking;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import de.quarevio.tracking.mparticle.MparticleTrackingEvents;
import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.commons.deeplinking.converters.CategoryConverter;
import de.jalnora.aidu.commons.deeplinking.converters.CateringConverter;
import de.jalnora.aidu.commons.deeplinking.converters.ChildAgeConverter;
import de.jalnora.aidu.commons.deeplinking.converters.DepartureAirportConverter;
import de.jalnora.aidu.commons.deeplinking.converters.DepartureDateConverter;
import de.jalnora.aidu.commons.deeplinking.converters.DestinationConverter;
import de.jalnora.aidu.commons.deeplinking.converters.DurationConverter;
import de.jalnora.aidu.commons.deeplinking.converters.EmailConverter;
import de.jalnora.aidu.commons.deeplinking.converters.ExtrasConverter;
import de.jalnora.aidu.commons.deeplinking.converters.HotelAttributesConverter;
import de.jalnora.aidu.commons.deeplinking.converters.HotelAttributesSportConverter;
import de.jalnora.aidu.commons.deeplinking.converters.HotelIdConverter;
import de.jalnora.aidu.commons.deeplinking.converters.NumberOfAdultsConverter;
import de.jalnora.aidu.commons.deeplinking.converters.NumberOfChildrenConverter;
import de.jalnora.aidu.commons.deeplinking.converters.PortConverter;
import de.jalnora.aidu.commons.deeplinking.converters.RegionNameConverter;
import de.jalnora.aidu.commons.deeplinking.converters.ReturnDateConverter;
import de.jalnora.aidu.commons.deeplinking.converters.RoomTypeConverter;
import de.jalnora.aidu.commons.deeplinking.converters.SortingCriterionConverter;
import de.jalnora.aidu.commons.deeplinking.converters.SortingOrderConverter;
import de.jalnora.aidu.commons.deeplinking.converters.TourOperatorConverter;
import de.jalnora.aidu.commons.deeplinking.converters.TransferFilterConverter;
import de.jalnora.aidu.commons.deeplinking.converters.VillageConverter;
import de.jalnora.aidu.commons.deeplinking.processors.DestinationProcessor;
import de.jalnora.aidu.commons.deeplinking.processors.HotelIdProcessor;
import de.jalnora.aidu.commons.model.Airport;
import de.jalnora.aidu.commons.model.NameValuePair;
import de.jalnora.aidu.logging.AiduLogger;
import de.jalnora.aidu.navigation.events.ShowSearchFragmentEvent;
import de.jalnora.aidu.search.ObsoleteDestinationEliminator;
import de.jalnora.aidu.search.model.DefaultParams;
import de.jalnora.aidu.search.model.SearchParams;
import de.jalnora.aidu.searchdata.SearchDataProxy;
import de.jalnora.aidu.searchdata.events.SearchResultsUpdatedEvent;
import de.jalnora.aidu.tracking.AiduTracker;
import de.jalnora.aidu.tracking.TrackingConstants;
import de.jalnora.aidu.webservice.DefaultParamsTask;
import de.jalnora.commons.deeplinking.DeepLinkParameterConverter;
import de.jalnora.commons.deeplinking.IntentToParameterConverter;
import de.jalnora.commons.deeplinking.ParamsProcessor;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Extracts filters, parameters and other information from Intents. Can handle app links.
 */
public class IntentToSearchParameterConverter extends IntentToParameterConverter<SearchParams> {

    private static final String DEEP_LINK_FORMAT_STRING = "%s://%s%s";

    /**
     * Replaced by each VIEW intent that is converted.
     */
    private SearchParams searchParams;

    /**
     * Set only when the injecting context is an Activity.
     */
    Activity activity;

    protected SearchDataProxy searchDataProxy;

    protected EmailConverter emailConverter;

    protected AiduTracker aiduTracker;

    protected DefaultParamsTask defaultParamsTask;

    /**
     * Read from resources. It must equal the link path exactly for the search form to open.
     */
    String startPath;

    private EventBus eventBus = EventBus.getDefault();

    /**
     * Static, so one set of processor instances is shared by every converter.
     */
    private static final ParamsProcessor[] defaultProcessors = new ParamsProcessor[] { new DestinationProcessor(),
            new ObsoleteDestinationEliminator(), new HotelIdProcessor() };

    /**
     * Updates the search params from the given {@link Intent} and updates the search data proxy. If the intent has
     * the boolean extra "NOTIFICATION", the opening of a push notification is tracked.
     * 
     * @param intent the intent with search query parameters
     */
    public void updateSearchParamsFromIntent(final Intent intent) {
        String action = intent.getAction();
        String intentData = intent.getDataString();
        // Only VIEW intents that carry data change the search. Any other intent, such as a plain
        // launch, leaves the current search untouched.
        if (!Intent.ACTION_VIEW.equals(action) || intentData == null) {
            return;
        }

        searchParams = convertToParams(intent);
        // The new params replace the old ones before the last result is cleared, so the proxy
        // never pairs the new search with the old result.
        searchDataProxy.setSearchParams(searchParams);
        searchDataProxy.clearLastResult();

        // drop the sticky results of the previous search
        eventBus.removeStickyEvent(SearchResultsUpdatedEvent.class);

        // Runs after the old results were dropped, so the search form does not open on stale
        // sticky results.
        openSearchFormIfNeeded(intent);

        // A missing "NOTIFICATION" extra counts as false, so only notification opens are tracked.
        if (intent.getBooleanExtra("NOTIFICATION", false)) {
            MparticleTrackingEvents.INSTANCE.openPushNotification(TrackingConstants.getSearchParamsTrackingMap(
                    searchParams, searchDataProxy.getDefaultSearchParams())).track();
        }
    }

    /**
     * Builds a deep link by building on the base search deep link.
     * 
     * @param params the current search params
     * @return a deep link that leads to this search
     */
    public Uri createDeepLinkFromCurrentSearch(SearchParams params) {
        return createDeepLinkFromCurrentSearch(params, DeepLinkingConstants.SEARCH_URI.buildUpon());
    }

    /**
     * Builds a deep link by building on a base deep link. The base deep link consists of scheme, host and path.
     * 
     * @param params the current search params
     * @param scheme the scheme, e.g. "android-app" or "http"
     * @param host the host
     * @param path the path
     * @return a deep link that leads to this search and can be opened by this scheme, host and path.
     */
    public Uri createDeepLinkFromCurrentSearch(SearchParams params, String scheme, String host, String path) {
        // The result of format must parse as a hierarchical URI for the query parameters to be
        // appended.
        return createDeepLinkFromCurrentSearch(params, Uri.parse(
                String.format(DEEP_LINK_FORMAT_STRING, scheme, host, path)).buildUpon());
    }

    /**
     * Creates a new {@link SearchParams} object from the default search params and the intent data.
     * 
     * @param intent the intent with search query parameters
     * @return the search params of the intent
     */
    public SearchParams convertToParams(final Intent intent) {
        // Create search params based on the default search params.
        SearchParams params = searchDataProxy.createSearchFromDefaultParams();
        // Extras and port are reset before the link is read, so a link only adds what it names.
        // Without a port parameter the search stays at INCLUDING_FLIGHT.
        params.clearExtras();
        params.setPort(ArrivalMode.INCLUDING_FLIGHT.port);
        getSearchParamsFromIntent(intent, params);
        return params;
    }

    private void openSearchFormIfNeeded(Intent intent) {
        try {
            // If decoding fails, the form stays closed, but the search params set earlier remain
            // updated.
            Uri uri = parseIntent(intent);

            // Open the search form if the deep link points to the start path and carries query parameters.
            if (uri.getPath().equals(startPath) && !TextUtils.isEmpty(uri.getQuery())) {
                // Sticky, so a subscriber that registers later still receives it.
                eventBus.postSticky(new ShowSearchFragmentEvent());
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Initializes the list of converters.
     */
    protected void initConverters() {
        // The airport and attribute lists are taken once, here. Converters keep them until
        // initConverters runs again.
        DefaultParams defaultParams = defaultParamsTask.getDefaultParams();
        List<Airport> airports = defaultParams.getFlatAirportList();
        List<NameValuePair> accessViaExtras = defaultParams.getExtraAttribs();
        List<NameValuePair> sportOffers = defaultParams.getSportOffers();
        List<NameValuePair> offerAttributes = defaultParams.getHotelAttributes();
        // emailConverter is the injected instance, so it must be assigned before this runs.
        setConverters(new DeepLinkParameterConverter[] {
                new DestinationConverter(),
                new DurationConverter(),
                new CategoryConverter(),
                new CateringConverter(),
                new DepartureAirportConverter(airports),
                new DepartureDateConverter(),
                new HotelAttributesSportConverter(sportOffers),
                new HotelAttributesConverter(offerAttributes),
                new HotelIdConverter(),
                new NumberOfAdultsConverter(),
                new NumberOfChildrenConverter(),
                new PortConverter(),
                new ReturnDateConverter(),
                new RoomTypeConverter(),
                new ChildAgeConverter(),
                new ExtrasConverter(accessViaExtras),
                new VillageConverter(),
                new TransferFilterConverter(),
                new TourOperatorConverter(),
                new RegionNameConverter(),
                new SortingCriterionConverter(),
                new SortingOrderConverter(),
                emailConverter
                        });

        setProcessors(defaultProcessors);
    }

    @Override
    protected void trackMalformedDeeplink(String intentData, RuntimeException e) {
        // The tracking and the log both use activity.
        aiduTracker.trackMalformedDeeplink(activity, intentData, e.getMessage());
        AiduLogger.logMalformedDeeplink(activity.getClass().getName(), intentData, e);
    }

    @Override
    protected void trackUnknownParameter(String intentData, String value) {
        aiduTracker.trackUnknownParameterInDeeplink(activity, intentData, value);
    }

}
