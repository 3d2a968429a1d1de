/*
 * JSON response for a hotel search, holding the hotel page, pagination, recommendation link,
 * region, price range, location lists, selected organizers and sortings, plus an outdated flag
 * that JSON never sets. Setting either location list runs updateRootLocations, which, once both
 * lists are present, marks root locations as regions and cities as cities and attaches each city
 * to its root by reference id. getHotels never returns null, and equals, hashCode and toString all
 * read through it. Parceling is delegated to PaperParcelHotelsResponse.
 */
package de.jalnora.aidu.hotels.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jalnora.aidu.commons.model.BasicRegion;
import de.jalnora.aidu.commons.model.NameValuePair;
import de.jalnora.aidu.commons.model.Pagination;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import paperparcel.PaperParcel;

/**
 * JSON mapping for the hotels response.
 */
@PaperParcel
@JsonIgnoreProperties(ignoreUnknown = true)
public class HotelsResponse implements Parcelable {

    private List<Hotel> hotels;

    /**
     * Bound to the JSON key paginator, as is its setter below.
     */
    @JsonProperty("paginator")
    private Pagination pagination;

    private RecommendationLink recommendationLink;

    private BasicRegion region;

    private PriceRange priceRange;

    /**
     * Root locations come from cityAreaList and cities from cityList, and updateRootLocations
     * links the two.
     */
    @JsonProperty("cityAreaList")
    private List<Location> rootLocations;

    @JsonProperty("cityList")
    private List<Location> locations;

    @JsonProperty("selectedOrganizers")
    private List<NameValuePair> optOrganizers;

    @JsonProperty("sorting")
    private Sortings sortings;

    /**
     * Excluded from JSON binding but still compared in equals, hashed and printed by toString.
     */
    @JsonIgnore
    private boolean outdated;

    public HotelsResponse() {
    }

    public HotelsResponse(List<Hotel> hotels, Pagination pagination, RecommendationLink recommendationLink) {
        this.hotels = hotels;
        this.pagination = pagination;
        this.recommendationLink = recommendationLink;
    }

    /**
     * Each location setter re-runs the linking. The first of the two to be called does nothing
     * because the other list is still null, and whichever comes second performs it; calling either
     * again later repeats the linking over the current lists.
     */
    public void setLocations(List<Location> locations) {
        this.locations = locations;
        updateRootLocations();
    }

    public void setRootLocations(List<Location> rootLocations) {
        this.rootLocations = rootLocations;
        updateRootLocations();
    }

    /**
     * Requires sortings to be set; a response built with the three-argument constructor has none
     * until setSortings is called.
     */
    public Sortings getWhiteListedSortings() {
        return sortings.getWhiteListed();
    }

    /**
     * Returns an immutable empty list both when hotels is null and when it is empty, so callers
     * need no null check but cannot add to the result.
     */
    public List<Hotel> getHotels() {
        return hasHotels() ? hotels : Collections.<Hotel>emptyList();
    }

    private boolean hasHotels() {
        return hotels != null && !hotels.isEmpty();
    }

    /**
     * Links every city to its root location and marks the types of both.
     */
    private void updateRootLocations() {
        if(locations != null && rootLocations != null) {
            // Roots are indexed by reference id and marked REGION first. If two roots share an id,
            // the later one takes the map entry, but both are still marked.
            Map<Integer, Location> rootLocationMap = new HashMap<>();
            for (Location rootLocation : rootLocations) {
                rootLocationMap.put(rootLocation.getReferenceId(), rootLocation);
                rootLocation.setType(LocationType.REGION);
            }
            // Each city is attached to the root whose reference id equals its own and is marked
            // CITY; with roots 10 and 20, a city with reference id 20 goes to root 20. A city
            // whose id matches no root gets a null lookup, so every city needs a matching root.
            for (Location location : locations) {
                Location rootLocation = rootLocationMap.get(location.getReferenceId());
                rootLocation.addCity(location);
                location.setType(LocationType.CITY);
            }
        }
    }

    public Pagination getPagination() {
        return pagination;
    }

    public RecommendationLink getRecommendationLink() {
        return recommendationLink;
    }

    public BasicRegion getRegion() {
        return region;
    }

    public PriceRange getPriceRange() {
        return priceRange;
    }

    public List<Location> getRootLocations() {
        return rootLocations;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public List<NameValuePair> getOptOrganizers() {
        return optOrganizers;
    }

    public Sortings getSortings() {
        return sortings;
    }

    public boolean isOutdated() {
        return outdated;
    }

    public void setHotels(List<Hotel> hotels) {
        this.hotels = hotels;
    }

    @JsonProperty("paginator")
    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public void setRecommendationLink(RecommendationLink recommendationLink) {
        this.recommendationLink = recommendationLink;
    }

    public void setRegion(BasicRegion region) {
        this.region = region;
    }

    public void setPriceRange(PriceRange priceRange) {
        this.priceRange = priceRange;
    }

    @JsonProperty("selectedOrganizers")
    public void setOptOrganizers(List<NameValuePair> optOrganizers) {
        this.optOrganizers = optOrganizers;
    }

    @JsonProperty("sorting")
    public void setSortings(Sortings sortings) {
        this.sortings = sortings;
    }

    /**
     * Ignored on the setter as well, so JSON binding can never set outdated.
     */
    @JsonIgnore
    public void setOutdated(boolean outdated) {
        this.outdated = outdated;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HotelsResponse)) {
            return false;
        }
        HotelsResponse other = (HotelsResponse) o;
        // Asks the other object as well, so a subclass that narrows canEqual is unequal to a plain
        // HotelsResponse from either side.
        if (!other.canEqual(this)) {
            return false;
        }
        // Hotels are compared through getHotels, so a null list and an empty list count as equal.
        return Objects.equals(getHotels(), other.getHotels())
                && Objects.equals(getPagination(), other.getPagination())
                && Objects.equals(getRecommendationLink(), other.getRecommendationLink())
                && Objects.equals(getRegion(), other.getRegion())
                && Objects.equals(getPriceRange(), other.getPriceRange())
                && Objects.equals(getRootLocations(), other.getRootLocations())
                && Objects.equals(getLocations(), other.getLocations())
                && Objects.equals(getOptOrganizers(), other.getOptOrganizers())
                && Objects.equals(getSortings(), other.getSortings())
                && isOutdated() == other.isOutdated();
    }

    protected boolean canEqual(Object other) {
        return other instanceof HotelsResponse;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, with 43 for a null field and 79 or 97 for the outdated
        // flag. getHotels never returns null, so its hash needs no check; with no hotels the first
        // step gives 1 * 59 + 1 = 60, since an empty list hashes to 1.
        final int prime = 59;
        int result = 1;
        result = result * prime + getHotels().hashCode();
        Pagination pagination = getPagination();
        result = result * prime + (pagination == null ? 43 : pagination.hashCode());
        RecommendationLink recommendationLink = getRecommendationLink();
        result = result * prime + (recommendationLink == null ? 43 : recommendationLink.hashCode());
        BasicRegion region = getRegion();
        result = result * prime + (region == null ? 43 : region.hashCode());
        PriceRange priceRange = getPriceRange();
        result = result * prime + (priceRange == null ? 43 : priceRange.hashCode());
        List<Location> rootLocations = getRootLocations();
        result = result * prime + (rootLocations == null ? 43 : rootLocations.hashCode());
        List<Location> locations = getLocations();
        result = result * prime + (locations == null ? 43 : locations.hashCode());
        List<NameValuePair> optOrganizers = getOptOrganizers();
        result = result * prime + (optOrganizers == null ? 43 : optOrganizers.hashCode());
        Sortings sortings = getSortings();
        result = result * prime + (sortings == null ? 43 : sortings.hashCode());
        result = result * prime + (isOutdated() ? 79 : 97);
        return result;
    }

    @Override
    public String toString() {
        // Hotels are printed through getHotels, so a null list shows as [].
        return "HotelsResponse(hotels=" + getHotels() + ", pagination=" + getPagination() + ", recommendationLink="
                + getRecommendationLink() + ", region=" + getRegion() + ", priceRange=" + getPriceRange()
                + ", rootLocations=" + getRootLocations() + ", locations=" + getLocations() + ", optOrganizers="
                + getOptOrganizers() + ", sortings=" + getSortings() + ", outdated=" + isOutdated() + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelHotelsResponse.writeToParcel(this, dest, flags);
    }

    public static final Creator<HotelsResponse> CREATOR = PaperParcelHotelsResponse.CREATOR;
}
