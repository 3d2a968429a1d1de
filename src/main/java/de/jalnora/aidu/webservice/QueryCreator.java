/*
 * Builds query strings and URLs for the service-layer JSON API: a base URL with a method
 * parameter, followed by parameters taken from a bean, a map, pagination, sorting or a transfer
 * filter. Each piece is a 'key=value' string joined with '&', and createUrl or createURI attach
 * them to the base. insertParameterIntoQueryString adds one extra pair to an existing query.
 */
package de.jalnora.aidu.webservice;

import android.text.TextUtils;

import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.commons.model.SortingOption;
import de.jalnora.aidu.search.model.SearchRequestMethod;
import de.jalnora.aidu.tracking.TrackingConstants;
import de.jalnora.commons.strings.Strings;
import de.jalnora.commons.webservice.ObjectToGetParameterMapper;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class QueryCreator {

    private static final String API_URL = "https://mobileapi.travelportal.example/ms/v/5/service-layer/json?";
    private static final String PAGINATION_PAGE_SIZE_KEY = "limit";
    private static final String PAGINATION_PAGE_KEY = "page";
    private static final String TRANSFER_FILTER = "transferFilter";

    public String createUrl(SearchRequestMethod method, Object object, String... additionalParams) {
        String objectParams = createQueryStringFromObject(object);
        // Empty extra parameters are skipped when joining, and with none left the URL ends in a
        // trailing '&'. Example: method X, object params 'a=1' and extras 'page=2', '' and
        // 'limit=10' give '...json?method=X&a=1&page=2&limit=10'.
        String additionalParamsJoined = Strings.join(additionalParams).skipEmpty().on("&");
        return API_URL + "method=" + method.toString() + "&" + objectParams + "&"
                        + additionalParamsJoined;
    }

    public URI createURI(String method, Map<String, String> params) {
        return URI.create(API_URL + "method=" + method + "&"
                        + createQueryStringFromMap(params));
    }

    public String createQueryStringFromObject(Object object) {
        return createQueryStringFromObject(object, false);
    }

    public String createQueryStringFromObject(Object object, boolean detectEnum) {
        return ObjectToGetParameterMapper.createGetParameters(object, detectEnum);
    }

    /**
     * Returns an empty string for a null or empty map; otherwise the pairs follow the map's
     * iteration order.
     */
    public String createQueryStringFromMap(Map<String, String> params) {
        String paramsString = "";
        if (params != null && !params.isEmpty()) {
            List<String> parameterList = new ArrayList<String>();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                parameterList.add(createKeyValueQueryPair(entry));
            }
            paramsString = Strings.join(parameterList).skipEmpty().on("&");
        }
        return paramsString;
    }

    /**
     * Example: page 2 with size 20 gives 'page=2&limit=20'.
     */
    public String createPaginationParams(int page, int pageSize) {
        return PAGINATION_PAGE_KEY + "=" + String.valueOf(page) + "&" + PAGINATION_PAGE_SIZE_KEY + "="
                        + String.valueOf(pageSize);
    }

    public String createSortingParams(SortingOption sortingOption) {
        return sortingOption.generateGetParameters();
    }

    public String createTransferFilterQueryParams(ArrivalMode arrivalMode) {
        return TRANSFER_FILTER + "=" + TrackingConstants.getTransferFilter(arrivalMode);
    }

    public String insertParameterIntoQueryString(String query, String parameter, String parameterKey) {
        if (TextUtils.isEmpty(parameter)) {
            return query;
        }
        // Matching is by substring, so the new pair goes before every part whose text contains the
        // key anywhere, and existing pairs are kept, not replaced. Example: query 'a=1&sort=x',
        // parameter 'sort=y' and key 'sort' give 'a=1&sort=y&sort=x'.
        List<String> queryParameters = Arrays.asList(query.split("&"));
        List<String> newQueryParameterList = new ArrayList<>();

        for (String queryParameter : queryParameters) {
            if (queryParameter.contains(parameterKey)) {
                newQueryParameterList.add(parameter);
            }
            newQueryParameterList.add(queryParameter);
        }
        return Strings.join(newQueryParameterList).skipEmpty().on("&");
    }

    private String createKeyValueQueryPair(Map.Entry<String, String> entry) {
        String value;
        // If reading the value as a String throws ClassCastException, which can happen when a
        // raw-typed map holds other objects, the value is read again through String.valueOf. A
        // null value becomes the text 'null'.
        try {
            value = entry.getValue();
        } catch (ClassCastException e) {
            value = String.valueOf(entry.getValue());
        }
        return entry.getKey() + "=" + value;
    }

}
