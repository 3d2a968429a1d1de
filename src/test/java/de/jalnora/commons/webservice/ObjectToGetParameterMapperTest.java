/*
 * Checks that createGetParameters turns a SearchParams into the query string the backend reads.
 * The string is split on "&" and checked as a list, so the order of the parameters doesn't matter.
 * One test covers filled values; the other covers the defaults of a fresh SearchParams.
 */
package de.jalnora.commons.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.jalnora.aidu.search.model.SearchParams;

import java.util.Arrays;
import java.util.List;

import de.jalnora.aidu.host.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The query string of a search, as the backend reads it. */
@RunWith(RobolectricTestRunner.class)
public class ObjectToGetParameterMapperTest extends AppTestBase {

    private static List<String> params(SearchParams searchParams) {
        // Splitting on "&" gives one "key=value" entry per parameter.
        return Arrays.asList(ObjectToGetParameterMapper.createGetParameters(searchParams).split("&"));
    }

    @Test
    public void searchParamsBecomeTheBackendsQuery() {
        SearchParams searchParams = new SearchParams();
        searchParams.setAdult(2);
        // Child ages become numbered parameters in list order: 5 becomes child1=5 and 9 becomes
        // child2=9.
        searchParams.setChildAges(Arrays.asList(5, 9));
        searchParams.getHotelAttributes().add("pool");
        searchParams.getHotelAttributes().add("wlan");
        // true is written as directFlight=1.
        searchParams.setOnlyDirectFlights(true);

        List<String> params = params(searchParams);

        assertTrue(params.toString(), params.contains("adult=2"));
        assertTrue(params.toString(), params.contains("child1=5"));
        assertTrue(params.toString(), params.contains("child2=9"));
        assertTrue(params.toString(), params.contains("directFlight=1"));
        // Attributes are joined by ";" in one parameter; either order of the two is accepted.
        assertTrue(params.toString(), params.contains("hotelAttributes=pool;wlan") || params.contains("hotelAttributes=wlan;pool"));
    }

    @Test
    public void emptyAndUnsetValuesAreWrittenAsTheBackendExpects() {
        List<String> params = params(new SearchParams());

        // With no attributes the value is -1, and a false direct-flight flag is 0.
        assertTrue(params.toString(), params.contains("hotelAttributes=-1"));
        assertTrue(params.toString(), params.contains("directFlight=0"));
        // With no children there is no child parameter at all, and no dest parameter while no
        // destination is set.
        assertEquals(params.toString(), 0, params.stream().filter(p -> p.startsWith("child")).count());
        assertEquals(params.toString(), 0, params.stream().filter(p -> p.startsWith("dest=")).count());
    }
}
