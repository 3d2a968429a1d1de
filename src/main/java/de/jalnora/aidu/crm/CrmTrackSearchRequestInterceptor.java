package de.jalnora.aidu.crm;

import android.net.Uri;
import android.text.TextUtils;

import de.jalnora.aidu.search.model.SearchRequestMethod;
import de.jalnora.aidu.tracking.AiduTracker;
import de.jalnora.aidu.webservice.CrmTrackSearchRequestTask;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

/**
 * This interceptor intercepts all requests to the WebService and, if CRM tracking is enabled, additionally
 * sends a CRM track request for tracked search request methods.
 */
public class CrmTrackSearchRequestInterceptor implements ClientHttpRequestInterceptor {

    private static final String QUERY_PARAMS_KEY_METHOD = "method";
	private static final String QUERY_PARAMS_KEY_TRACKING_METHOD = "trackMethod";
    private static final String QUERY_PARAMS_VALUE_CRM_TRACK = "crm-track";

    protected AiduTracker tracker;

    protected CrmTrackSearchRequestTask crmTrackSearchRequestTask;

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {
        // The track request is started before the search request executes, and only when CRM
        // tracking is on.
        if (tracker.isCrmTrackingEnabled()) {
            Uri uri = Uri.parse(request.getURI().toString());
            if (shouldTrackSearchRequest(uri)) {
                Uri trackSearchRequestUri = getTrackSearchRequestUri(uri, tracker.getCrmTrackingId());
                crmTrackSearchRequestTask.start(trackSearchRequestUri);
            }
        }

        // Always runs, tracked or not, so interception never changes the search response.
        return execution.execute(request, body);
    }

    /**
     * Checks whether the given search request url's method param aka. search type should be tracked.
     * @param uri SearchRequest url as an Uri
     * @return true if the search type should be tracked; false otherwise
     */
    private boolean shouldTrackSearchRequest(Uri uri) {
        String methodParam = uri.getQueryParameter(QUERY_PARAMS_KEY_METHOD);
        // Absent or unrecognised method values end up untracked through the null check below.
        SearchRequestMethod searchRequestMethod = SearchRequestMethod.fromValue(methodParam);

        if (searchRequestMethod == null) {
            return false;
        }

        // Only these three search types send a track request. A new type is tracked only once it
        // is added here.
        switch (searchRequestMethod) {
            case OFFERS:
            case HOTELSMULTI:
            case REGIONS:
                return true;
            default:
                return false;
        }

    }

    /**
     * Builds a CRM track WebService request uri, based on given search request uri.
     * <p>
     * The query looks like: ?method=crm-track&trackMethod=&lt;original method&gt;&acrmTrackingId=...&lt;other params&gt;
     *
     * @param uri search request uri
     * @param trackingId CRM tracking id, used if the uri has none
     * @return the CRM track request uri
     */
    protected Uri getTrackSearchRequestUri(Uri uri, String trackingId) {
        // Example: ?method=offers&page=2 becomes
        // ?method=crm-track&trackMethod=offers&acrmTrackingId=<id>&page=2.
        String searchType = uri.getQueryParameter(QUERY_PARAMS_KEY_METHOD);
        Uri.Builder builder = new Uri.Builder();

        builder.scheme(uri.getScheme());
        builder.authority(uri.getAuthority());
        builder.path(uri.getPath());

        // The method key is replaced, not duplicated. Its original value moves to trackMethod.
        builder.appendQueryParameter(QUERY_PARAMS_KEY_METHOD, QUERY_PARAMS_VALUE_CRM_TRACK);

        // A copy, so removing the method key leaves the source uri as it was. HashSet order means
        // the remaining parameters follow in no fixed order.
        Set<String> queryParameterKeys = new HashSet<>(uri.getQueryParameterNames());
        queryParameterKeys.remove(QUERY_PARAMS_KEY_METHOD);

        builder.appendQueryParameter(QUERY_PARAMS_KEY_TRACKING_METHOD, searchType);
        // An id already in the uri is kept and copied by the loop below. The given id is added
        // only when it is missing or empty.
        if (TextUtils.isEmpty(uri.getQueryParameter("acrmTrackingId"))) {
            builder.appendQueryParameter("acrmTrackingId", trackingId);
        }

        for (String queryParameterKey : queryParameterKeys) {
            // getQueryParameter returns only the first value, so a repeated key is copied once.
            builder.appendQueryParameter(queryParameterKey, uri.getQueryParameter(queryParameterKey));
        }

        return builder.build();
    }


}
