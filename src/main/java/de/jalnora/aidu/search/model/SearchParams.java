/*
 * Holds the mutable state of one travel search and carries it in three forms: Jackson JSON
 * (unknown properties ignored, some fields JsonIgnore), Android Parcel through the generated
 * PaperParcelSearchParams, and web-service parameters named by the Parameter-family annotations,
 * where Ignore marks fields kept out of them. Callers pick a destination (for example via
 * setRegion), and adjustDestinationIds then copies that destination's id into area, dest or
 * hotelId according to its request method and the arrival mode derived from port. Dates are stored
 * as dd.MM.yyyy strings and turned into Calendar objects on read. Departure airports are kept as
 * group and airport lists and flattened into the depAirport CSV each time setDepartureAirports
 * runs. Equality and hash code skip the filter, destination and airport fields listed in the
 * annotation.
 */
package de.jalnora.aidu.search.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.jalnora.aidu.commons.ArrivalMode;
import de.jalnora.aidu.commons.model.Airport;
import de.jalnora.aidu.commons.model.BasicRegion;
import de.jalnora.aidu.commons.model.NameValuePair;
import de.jalnora.aidu.commons.model.SortingOptions;
import de.jalnora.aidu.hotels.model.HotelsSortingOptions;
import de.jalnora.aidu.logging.AiduLogger;
import de.jalnora.aidu.logging.fabric.CrashLogEntity;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;
import de.jalnora.commons.webservice.annotations.Ignore;
import de.jalnora.commons.webservice.annotations.Parameter;
import de.jalnora.commons.webservice.annotations.ParameterJoinableSet;
import de.jalnora.commons.webservice.annotations.ParameterList;
import de.jalnora.commons.webservice.annotations.ParameterSet;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import paperparcel.PaperParcel;

/**
 * This class represents search parameters for any search.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
@Data
@ToString
@EqualsAndHashCode(exclude = {"optCategory", "hotelAttributesSport", "hotelAttributes", "rating", "hotelFilters",
        "hotelId", "transferFilter", "version", "destination", "searchString", "airportGroups", "airports"})
public class SearchParams implements Parcelable {
    private static final String DATE_PATTERN = "dd.MM.yyyy";
    private static final String GUEST_REVIEW_ANY = null;
    // Sentinel for "nothing chosen", used as the default for duration, meal, room type and sport
    // attribute, written to depAirport when no airport is chosen, and dropped from hotelAttributes
    // once a real attribute is toggled on.
    private static final String NO_SELECTION_VALUE = "-1";

    public static final SearchParams NO_SEARCH_PARAMS = null;
    public static final int CURRENT_VERSION = 1;
    public static final String DEFAULT_HOTEL_CATEGORY = "1";
    public static final String CSV_DELIMITER = ",";
    public static final int NO_HOTEL_CATEGORY_ID = -1;

    // Parcel reading goes through the generated creator and writeToParcel delegates to the same
    // generated class, so the parcel layout is defined there, not here.
    public static final Creator<SearchParams> CREATOR = PaperParcelSearchParams.CREATOR;

    // The arrival mode is never stored by itself; getArrivalMode and adjustDestinationIds derive
    // it from this port string each time.
    private String port = ArrivalMode.INCLUDING_FLIGHT.port;
    private int adult;
    private String depDate;
    private String retDate;
    private String duration = NO_SELECTION_VALUE;
    private String optCategory = DEFAULT_HOTEL_CATEGORY;
    private String depAirport;
    @Parameter(name = "directFlight", toNumericBoolean = true)
    private Boolean onlyDirectFlights = false;
    private String optMeal = NO_SELECTION_VALUE;
    @Parameter(name = "roomtype")
    private String roomType = NO_SELECTION_VALUE;
    @JsonAlias("optSportOffer")
    @Ignore
    private String hotelAttributesSport = NO_SELECTION_VALUE;
    private Integer dest;
    private String email;
    @ParameterSet("1")
    private Set<String> extras = new HashSet<>();
    // Annotated to be joined with ";" and to fall back to -1 when the set is empty.
    @ParameterJoinableSet(separator = ";", valueIfEmpty = -1)
    private Set<String> hotelAttributes = new HashSet<>();
    @Parameter(name = "child")
    @ParameterList(indexOffset = 1, indexWrapEnd = "", indexWrapStart = "")
    private List<Integer> childAges = new ArrayList<>();
    @JsonIgnore
    @Ignore
    private SortingOptions sortingOptions = new HotelsSortingOptions();

    private Integer area;
    private String optOrganizer;
    @Parameter(name = "village")
    private String city;
    // These public filter fields are JsonIgnore, so they stay out of the JSON and the analytics
    // report but still carry Parameter names.
    @JsonIgnore
    @Parameter(name = "filterPrice[min]")
    public Integer minPrice;
    @JsonIgnore
    @Parameter(name = "filterPrice[max]")
    public Integer maxPrice;
    @JsonIgnore
    @Parameter(name = "departureTime[min]")
    public String minDepTime;
    @JsonIgnore
    @Parameter(name = "departureTime[max]")
    public String maxDepTime;
    @JsonIgnore
    @Parameter(name = "returnTime[min]")
    public String minRetTime;
    @JsonIgnore
    @Parameter(name = "returnTime[max]")
    public String maxRetTime;
    @JsonIgnore
    @Parameter(name = "filter[rating]")
    public String rating = GUEST_REVIEW_ANY;

    @JsonIgnore
    @Parameter(name = "filter[mdAttributeGroups]")
    @ParameterJoinableSet()
    private Set<String> hotelFilters = new HashSet<>();

    private Integer hotelId;

    @Ignore
    private String transferFilter;

    @Ignore
    private int version;
    @Ignore
    private Destination destination;
    @Ignore
    private String searchString;
    @Ignore
    private ArrayList<AirportGroup> airportGroups = new ArrayList<>();
    @Ignore
    private ArrayList<Airport> airports = new ArrayList<>();

    /**
     * Sets the price budget.
     * @param minPrice minimum price value
     * @param maxPrice maximum price value
     */
    public void setSearchBudget(Integer minPrice, Integer maxPrice) {
        // When both bounds are given, 0 means "no bound" and is stored as null, so (0, 500) stores
        // min null and max 500; if either argument is null, both are stored unchanged, so (0,
        // null) keeps min 0.
        if (minPrice != null && maxPrice != null) {
            setMinPrice(minPrice == 0 ? null : minPrice);
            setMaxPrice(maxPrice == 0 ? null : maxPrice);
        } else {
            setMinPrice(minPrice);
            setMaxPrice(maxPrice);
        }
    }

    public void resetSearchBudget() {
        setMinPrice(null);
        setMaxPrice(null);
    }

    // Replaces the sorting with a fresh default HotelsSortingOptions instead of changing the
    // current one.
    public void resetHotelSortingOption() {
        setSortingOptions(new HotelsSortingOptions());
    }

    public void setDepartureFlightTimes(final String min, final String max) {
        setMinDepTime(min);
        setMaxDepTime(max);
    }

    public void setReturnFlightTimes(final String min, final String max) {
        setMinRetTime(min);
        setMaxRetTime(max);
    }

    // Clears all four time bounds, departure and return.
    public void resetFlightTimes() {
        setDepartureFlightTimes(null, null);
        setReturnFlightTimes(null, null);
    }

    public void setOptOrganizer(String optOrganizer) {
        this.optOrganizer = optOrganizer;
    }

    public void setOptOrganizer(List<NameValuePair> selectedOptOrganizers) {
        if (selectedOptOrganizers != null) {
            // Joins the option values with ";", so values A and B give "A;B" and an empty list
            // gives ""; a null list leaves the old value in place.
            optOrganizer = "";
            for (final NameValuePair organizer : selectedOptOrganizers) {
                optOrganizer += organizer.getValue() + ";";
            }
            if (!optOrganizer.isEmpty()) {
                // Drops the trailing separator added after the last value.
                optOrganizer = optOrganizer.substring(0, optOrganizer.length() - 1);
            }
        }
    }

    public void adjustDestinationIds() {
        // Without a destination, all three id fields are cleared so no stale id is sent.
        if (destination == null) {
            area = null;
            hotelId = null;
            dest = null;

            return;
        }

        ArrivalMode arrivalMode = ArrivalMode.fromPort(port);

        // The id depends on the arrival mode, because a destination holds separate ids per mode
        // (see the flat-trip and own-arrival ids set in setRegion).
        Integer currentId = destination.getIdForArrivalMode(arrivalMode);
        SearchRequestMethod searchRequestMethod = destination.getRequestMethod();
        boolean analyticsWarning = false;

        if (searchRequestMethod == null) {
            // fall back to a region search and report the missing request method
            searchRequestMethod = SearchRequestMethod.HOTELSMULTI;
            analyticsWarning = true;
        }

        // Region-style methods send the id as both area and dest; OFFERS sends it only as hotelId.
        // The ids are assigned before the report below, so the fallback applies even if reporting
        // fails.
        switch (searchRequestMethod) {
            case REGIONS:
            case HOTELSMULTI:
                area = currentId;
                hotelId = null;
                dest = currentId;
                break;

            case OFFERS:
                hotelId = currentId;
                area = null;
                dest = null;
                break;

            default:
                throw new IllegalArgumentException("Unknown request method: " + searchRequestMethod.toString());
        }

        if (analyticsWarning) {
            try {
                // Serializes the whole object with a new ObjectMapper for the report; a
                // serialization failure is only printed, and the ids set above are kept.
                String json = new ObjectMapper().writeValueAsString(this);
                AiduLogger
                        .reportNonFatalToFabric(CrashLogEntity.Builder
                                .from(new Exception("Request method is null in SearchParams.adjustDestinationIds"))
                                .addStringEntry("searchParams", json)
                                .build());
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Sets a region as a destination.
     * @param region basic region object
     */
    public void setRegion(BasicRegion region) {
        // The region must be non-null. This clears hotelId and city and sets area directly, but
        // leaves dest untouched until adjustDestinationIds runs.
        int id = region.getId();
        this.hotelId = null;
        this.area = id;
        this.city = null;
        this.destination = new Destination();
        this.destination.setName(region.getName());
        this.destination.setId(id);
        this.destination.setType(DestinationType.REGION);
        this.destination.setRequestMethod(SearchRequestMethod.HOTELSMULTI);

        // The id goes into the slot for the current arrival mode and the other slot is cleared.
        if (getArrivalMode() == ArrivalMode.OWN_ARRIVAL) {
            this.destination.setFlatTripId(null);
            this.destination.setOwnArrivalId(id);
        } else {
            this.destination.setFlatTripId(id);
            this.destination.setOwnArrivalId(null);
        }
    }

    public boolean isDestinationSelected() {
        return destination != null;
    }

    public ArrivalMode getArrivalMode() {
        return ArrivalMode.fromPort(port);
    }

    public void setDepartureDate(final Calendar date) {
        // Formats with the German locale as two-digit day, two-digit month and four-digit year,
        // separated by dots, matching the pattern parseDate reads.
        depDate = new SimpleDateFormat(DATE_PATTERN, Locale.GERMANY).format(date.getTime());
    }

    public void setReturnDate(final Calendar date) {
        retDate = new SimpleDateFormat(DATE_PATTERN, Locale.GERMANY).format(date.getTime());
    }

    public Calendar getDepartureDate() {
        Calendar date = null;
        try {
            // A null or unparseable stored string yields null; the ParseException is swallowed.
            date = parseDate(depDate);
        } catch (ParseException e) {
        }
        return date;
    }

    public Calendar getReturnDate() {
        Calendar date = null;
        try {
            date = parseDate(retDate);
        } catch (ParseException e) {
        }

        return date;
    }

    public void setHotelCategoryId(int hotelCategory) {
        optCategory = String.valueOf(hotelCategory);
    }

    public int getHotelCategoryId() {
        // A null category maps to -1; a non-numeric string would make parseInt throw
        // NumberFormatException.
        if (optCategory == null) {
            return NO_HOTEL_CATEGORY_ID;
        }

        return Integer.parseInt(optCategory);
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public int getChildCount() {
        if (childAges == null) {
            return 0;
        }
        return childAges.size();
    }

    /**
     * Set the amount of children for the search-request.
     *
     * @param childCount amount of children
     */
    public void setChildCount(int childCount) {

        // if there are too few childAge data added
        while (childAges.size() < childCount) {
            // Growing pads with null ages, which setChildAge fills in later.
            childAges.add(null);
        }

        // if there are too many childAge data added
        while (childAges.size() > childCount) {
            // Shrinking removes from the end, so earlier ages survive: ages [5, 8, null] with
            // count 1 become [5]. A negative count empties the list.
            childAges.remove(childAges.size() - 1);
        }
    }

    public boolean setChildAge(int index, int age) {
        // An out-of-range index returns false and never grows the list, so setChildCount must run
        // first.
        if (isValidChildAgeIndex(index)) {
            childAges.set(index, age);
            return true;
        }

        return false;
    }

    private boolean isValidChildAgeIndex(int index) {
        return index > -1 && index < childAges.size();
    }

    public void setDepartureAirports(final ArrayList<AirportGroup> groups, final ArrayList<Airport> airports) {
        // Both lists are stored as given, not copied, and must be non-null because
        // updateAirportsCSV iterates them; depAirport is recomputed at once so it matches the
        // lists.
        airportGroups = groups;
        this.airports = airports;
        updateAirportsCSV();
    }

    public void toggleExtra(final String buttonTag) {
        if (extras.contains(buttonTag)) {
            extras.remove(buttonTag);
        } else {
            extras.add(buttonTag);
        }
    }

    public void toggleHotelAttributes(final String buttonTag) {
        if (hotelAttributes.contains(buttonTag)) {
            hotelAttributes.remove(buttonTag);
        } else {
            // Choosing a real attribute removes the "-1" placeholder so both are not sent
            // together.
            hotelAttributes.remove(NO_SELECTION_VALUE);
            hotelAttributes.add(buttonTag);
        }
    }

    public Set<String> getHotelAttributes() {
        return hotelAttributes;
    }

    public Set<String> getHotelFilters() {
        return hotelFilters;
    }

    public void updateHotelAttributes(final String value) {
        // Removes every entry not in DefaultParams.ATTR_VALUES, then adds the new value unless it
        // is "-1", so only one non-default attribute remains.
        Iterator<String> iterator = hotelAttributes.iterator();
        while (iterator.hasNext()) {
            String tmp = iterator.next();
            if (!DefaultParams.ATTR_VALUES.contains(tmp)) {
                iterator.remove();
            }
        }
        if (!TextUtils.equals(NO_SELECTION_VALUE, value)) {
            hotelAttributes.add(value);
        }
    }

    public void setExtra(final String selectedValue) {
        extras.add(selectedValue);
    }

    public void updateHotelFiltersAttributes(final List<String> mappedValues) {
        // Replaces the filters wholesale instead of merging with the previous ones.
        hotelFilters.clear();
        hotelFilters.addAll(mappedValues);
    }

    public void clearExtras() {
        extras.clear();
    }

    private void updateAirportsCSV() {
        StringBuilder csv = new StringBuilder();
        // Group airports come first, then the single airports, and duplicates are kept: a group
        // with A and B plus airport C gives "A,B,C".
        for (final AirportGroup group : airportGroups) {
            appendAirportKeysCSV(csv, group.getAirports());
        }
        appendAirportKeysCSV(csv, airports);

        String result = csv.toString();
        // An empty result becomes the "-1" sentinel, which getAirportName treats as no airport.
        setDepAirport(result.isEmpty() ? NO_SELECTION_VALUE : result);
    }

    private Calendar parseDate(String date) throws ParseException {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        // Parses with the same pattern but the default locale, and returns a Calendar in the
        // default time zone.
        calendar.setTime(new SimpleDateFormat("dd.MM.yyyy").parse(date));
        return calendar;
    }

    private void appendAirportKeysCSV(final StringBuilder csv, final List<Airport> airports) {
        for (final Airport airport : airports) {
            // The shared builder gets a delimiter before every key except the very first, even
            // across calls for different lists.
            if (csv.length() > 0) {
                csv.append(CSV_DELIMITER);
            }

            csv.append(airport.getKey());
        }
    }

    /**
     * Returns a comma separated list of the names of the airports in param, which the search is based on.
     * @param airports list of airport
     * @return String containing airport names.
     */
    public String getAirportName(List<Airport> airports) {
        StringBuilder airportNames = new StringBuilder();

        // Returns an empty string when no airport is set, when it holds "-1", or for own arrival.
        // Names follow the order of the passed list, not the order in depAirport.
        if (depAirport != null && !depAirport.equals(NO_SELECTION_VALUE) && getArrivalMode() != ArrivalMode.OWN_ARRIVAL) {
            List<String> depAirportKeys = new ArrayList<>(Arrays.asList(depAirport.split(CSV_DELIMITER)));

            for (Airport a : airports) {
                if (depAirportKeys.contains(a.getKey())) {
                    if (airportNames.length() > 0) {
                        airportNames.append(CSV_DELIMITER);
                    }

                    airportNames.append(a.getName());
                }
            }
        }

        return String.valueOf(airportNames);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelSearchParams.writeToParcel(this, dest, flags);
    }

    public void resetOnlyHotelListFiltersParams() {
        // Resets only the hotel-list filters (budget, rating and hotelFilters), leaving flight
        // times, attributes and extras as they are.
        resetSearchBudget();
        rating = GUEST_REVIEW_ANY;
        hotelFilters.clear();
    }

}
