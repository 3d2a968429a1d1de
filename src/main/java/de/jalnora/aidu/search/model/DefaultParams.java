package de.jalnora.aidu.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;

import de.jalnora.aidu.commons.model.Airport;
import de.jalnora.aidu.commons.model.NameValuePair;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * Holds the values of the <code>default_params</code> objects.
 *
 */
@Data
@DoNotObfuscateMembers
@PaperParcel
@JsonIgnoreProperties(ignoreUnknown = true)
public class DefaultParams implements Parcelable {
    /**
     * Value and label of the any option prepended by enhanceWithDefaultOption.
     */
    private static final String VALUE_ANY = "-1";
    private static final String NAME_ANY = "beliebig";
    /** Obsolete extra attribute value for beach, removed from the extra attributes. */
    private static final String ATTR_BEACH_EXTRA_VALUE = "optBeach";
    /** Obsolete extra attribute value for child friendliness, removed from the extra attributes. */
    private static final String ATTR_CHILDFRIENDLY_EXTRA_VALUE = "optChildFriendly";
    /** Attribute value for beach. */
    public static final String ATTR_BEACH_VALUE = "311";
    /** Attribute value for child friendliness. */
    public static final String ATTR_CHILDFRIENDLY_VALUE = "121";
    /**
     * Fixed-size list of the current beach and child-friendly attribute values.
     */
    protected final static List<String> ATTR_VALUES = Arrays.asList(ATTR_BEACH_VALUE, ATTR_CHILDFRIENDLY_VALUE);
    /**
     * @deprecated ids of the default departure airports
     */
    @Deprecated
    public static final String DEFAULT_AIRPORTS_STRING = "5000,5001,5002,5003";

    public static final String GERMANY_LABEL = "Deutschland";

    /**
     * Only "optOcean" passes getAttrsAllowedInFilterMode; every other value is filtered out.
     */
    private final transient List<String> allowedAttrsInFilterMode = new ArrayList<>(Collections.singletonList(
            "optOcean"));
    public static final Creator<DefaultParams> CREATOR = PaperParcelDefaultParams.CREATOR;

    /**
     * Default values used by the service.
     */
    @JsonProperty("default")
    private SearchParams defaultSearchParams;

    /**
     * Possible departure airports.
     */
    private List<AirportGroup> airportList;

    /**
     * Value pairs containing the <b>value/label</b> of the <i>trip duration</i> filter.
     */
    private List<NameValuePair> tripDuration;

    /**
     * Value pairs containing the <b>values/labels</b> of the <i>room types</i> filter.
     */
    private List<NameValuePair> roomTypes;

    /**
     * Value pairs containing the <b>value/label</b> of the <i>catering</i> filter.
     */
    private List<NameValuePair> caterings;

    /**
     * Value pairs containing the <b>value/label</b> of the <i>sport offer</i> filter.
     */
    private List<NameValuePair> sportOffers;

    /**
     * Value pairs of the available extra attributes.
     */
    private List<NameValuePair> extraAttribs;

    /**
     * Value pairs containing the labels/names of the <i>trip attributes</i> filter.
     */
    private List<NameValuePair> hotelAttributes;

    public DefaultParams() {
    }

    protected DefaultParams(Parcel in) {
        defaultSearchParams = in.readParcelable(SearchParams.class.getClassLoader());
        airportList = in.createTypedArrayList(AirportGroup.CREATOR);
        tripDuration = in.createTypedArrayList(NameValuePair.CREATOR);
        roomTypes = in.createTypedArrayList(NameValuePair.CREATOR);
        caterings = in.createTypedArrayList(NameValuePair.CREATOR);
        sportOffers = in.createTypedArrayList(NameValuePair.CREATOR);
        extraAttribs = in.createTypedArrayList(NameValuePair.CREATOR);
        hotelAttributes = in.createTypedArrayList(NameValuePair.CREATOR);
    }

    /** {@inheritDoc} */
    @Override
    public int describeContents() {
        return 0;
    }

    /** {@inheritDoc} */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelDefaultParams.writeToParcel(this, dest, flags);
    }

    /**
     * Removes the obsolete beach and child-friendly entries from the given extra attributes and stores the rest.
     *
     */
    @JsonSetter("extraAttribs")
    public void cleanExtraAttributes(List<NameValuePair> attributes) {
        // Edits the given list in place, so it must support removal, and every entry needs a
        // non-null value.
        Iterator<NameValuePair> iterator = attributes.iterator();
        while (iterator.hasNext()) {
            NameValuePair nameValuePair = iterator.next();
            String attrVal = nameValuePair.getValue();

            if (attrVal.equals(ATTR_BEACH_EXTRA_VALUE) || attrVal.equals(ATTR_CHILDFRIENDLY_EXTRA_VALUE)) {
                iterator.remove();
            }
        }

        // The filtered list itself is stored, not a copy.
        extraAttribs = attributes;
    }

    /**
     * These setters route through enhanceWithDefaultOption, so a list set here always holds the
     * any option.
     */
    public void setTripDuration(List<NameValuePair> tripDuration) {
        this.tripDuration = enhanceWithDefaultOption(tripDuration);
    }

    public void setRoomTypes(List<NameValuePair> roomTypes) {
        this.roomTypes = enhanceWithDefaultOption(roomTypes);
    }

    public void setCaterings(List<NameValuePair> caterings) {
        this.caterings = enhanceWithDefaultOption(caterings);
    }

    public void setSportOffers(List<NameValuePair> sportOffers) {
        this.sportOffers = enhanceWithDefaultOption(sportOffers);
    }

    public List<Airport> getFlatAirportList() {
        LinkedList<Airport> airports = new LinkedList<>();

        // Needs a non-null airportList; airports keep group order and duplicates across groups are
        // kept.
        for (AirportGroup airportGroup : airportList) {
            airports.addAll(airportGroup.getAirports());
        }

        return airports;
    }

    /**
     * Filters the given {@code allFilters} list so that only filters that are allowed are returned.
     *
     * @param allFilters the list of all available filters
     * @return the list of filters, the user is allowed to filter for
     */
    public List<NameValuePair> getAttrsAllowedInFilterMode(List<NameValuePair> allFilters) {
        // Works on a copy, so the caller's list is left unchanged.
        List<NameValuePair> allowedAttributes = new ArrayList<>(allFilters);

        Iterator<NameValuePair> iterator = allowedAttributes.iterator();

        while (iterator.hasNext()) {
            NameValuePair nameValuePair = iterator.next();

            if (!allowedAttrsInFilterMode.contains(nameValuePair.getValue())) {
                iterator.remove();
            }
        }

        return allowedAttributes;
    }

    /**
     * Adds the Any-Option to the list if was not present.
     *
     * @return the list with a {@link NameValuePair} named {@link #NAME_ANY} with value {@link #VALUE_ANY}
     */
    private List<NameValuePair> enhanceWithDefaultOption(List<NameValuePair> optionList) {
        NameValuePair optAny = new NameValuePair(NAME_ANY, VALUE_ANY);

        // Relies on NameValuePair equality; the list must be mutable, and the pair goes first.
        // Example: [("7 days","7")] becomes [("beliebig","-1"), ("7 days","7")].
        if (!optionList.contains(optAny)) {
            optionList.add(0, optAny);
        }

        return optionList;
    }

    /**
     * Adds the default departure airport selection to the departure stations of the given {@code SearchParams}.
     *
     * @param defaultParams The default params loaded from the service to get the airport groups from.
     * @param searchParams The searchParams, the selectedGroups are added to.
     */
    public static void addDefaultDepartureAirportSelection(final DefaultParams defaultParams,
                                                           final SearchParams searchParams) {
        final List<AirportGroup> selectableGroups = defaultParams.getAirportList();

        for (AirportGroup group : selectableGroups) {
            // Only the first group labelled GERMANY_LABEL is selected; if none matches,
            // searchParams stays untouched.
            if (group.getGroupName() != null && group.getGroupName().equals(GERMANY_LABEL)) {
                final ArrayList<AirportGroup> selectedGroups = new ArrayList<>(Collections.singletonList(group));
                // Empty on purpose: the group is selected as a whole, with no single airports
                // picked.
                final ArrayList<Airport> selectedAirports = new ArrayList<>();
                searchParams.setDepartureAirports(selectedGroups, selectedAirports);
                break;
            }
        }
    }
}
