/*
 * Holds one search destination as a mutable bean that Jackson fills from JSON, skipping unknown
 * properties, and that passes between Android components as a Parcelable. Reading from and writing
 * to a Parcel is handed to PaperParcelDestination, which handles the twelve fields in one fixed
 * order. The two nullable ids, flatTripId and ownArrivalId, decide which arrival modes the
 * destination supports. getExclusiveArrivalMode and getIdForArrivalMode both read them. equals,
 * hashCode and toString cover every field.
 */
package de.jalnora.aidu.search.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.aidu.commons.ArrivalMode;

import java.util.Objects;

import paperparcel.PaperParcel;

@PaperParcel
@JsonIgnoreProperties(ignoreUnknown = true)
public class Destination implements Parcelable {
    /**
     * Android reads this static field to rebuild instances. It reuses the creator in
     * PaperParcelDestination, so reading and writing share one field order.
     */
    public final static Creator<Destination> CREATOR = PaperParcelDestination.CREATOR;

    private int id;
    /**
     * Null when the destination has no offer that includes a flight. Together with ownArrivalId it
     * decides the result of getExclusiveArrivalMode.
     */
    private Integer flatTripId;
    /**
     * Null when there is no own-arrival offer.
     */
    private Integer ownArrivalId;
    private double category;
    private String name;
    private DestinationType type;
    private String cityName;
    private String regionName;
    private String countryName;
    private String image;
    private String stars;
    private SearchRequestMethod requestMethod;

    /**
     * Returns INCLUDING_FLIGHT when only flatTripId is set and OWN_ARRIVAL when only ownArrivalId
     * is set. When both are set, or both are null, no mode is exclusive and the result is null.
     */
    public ArrivalMode getExclusiveArrivalMode() {
        if (getFlatTripId() != null && getOwnArrivalId() == null) {
            return ArrivalMode.INCLUDING_FLIGHT;
        } else if (getFlatTripId() == null && getOwnArrivalId() != null) {
            return ArrivalMode.OWN_ARRIVAL;
        } else {
            return null;
        }
    }

    /**
     * Maps an arrival mode to its matching id, which may itself be null if that id was never set.
     * A null arrivalMode fails with a NullPointerException at the switch. Any ArrivalMode constant
     * other than the two handled here reaches the default branch.
     */
    public Integer getIdForArrivalMode(ArrivalMode arrivalMode) {
        switch (arrivalMode) {
            case INCLUDING_FLIGHT:
                return getFlatTripId();
            case OWN_ARRIVAL:
                return getOwnArrivalId();
            default:
                throw new IllegalArgumentException(String.format("ID for arrival mode %s not available.",
                        arrivalMode.toString()));
        }
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The field order used by this writer must match the order PaperParcelDestination.CREATOR
        // reads back.
        PaperParcelDestination.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public int getId() {
        return id;
    }

    public Integer getFlatTripId() {
        return flatTripId;
    }

    public Integer getOwnArrivalId() {
        return ownArrivalId;
    }

    public double getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public DestinationType getType() {
        return type;
    }

    public String getCityName() {
        return cityName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getImage() {
        return image;
    }

    public String getStars() {
        return stars;
    }

    public SearchRequestMethod getRequestMethod() {
        return requestMethod;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setFlatTripId(Integer flatTripId) {
        this.flatTripId = flatTripId;
    }

    public void setOwnArrivalId(Integer ownArrivalId) {
        this.ownArrivalId = ownArrivalId;
    }

    public void setCategory(double category) {
        this.category = category;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(DestinationType type) {
        this.type = type;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setStars(String stars) {
        this.stars = stars;
    }

    public void setRequestMethod(SearchRequestMethod requestMethod) {
        this.requestMethod = requestMethod;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Destination)) {
            return false;
        }
        Destination other = (Destination) o;
        // The canEqual check makes equality symmetric with subclasses that override canEqual,
        // because each side must accept the other.
        if (!other.canEqual(this)) {
            return false;
        }
        // Double.compare is used for category, so two NaN values count as equal and 0.0 differs
        // from -0.0. This matches the bit-based hash below.
        return getId() == other.getId()
                && Objects.equals(getFlatTripId(), other.getFlatTripId())
                && Objects.equals(getOwnArrivalId(), other.getOwnArrivalId())
                && Double.compare(getCategory(), other.getCategory()) == 0
                && Objects.equals(getName(), other.getName())
                && Objects.equals(getType(), other.getType())
                && Objects.equals(getCityName(), other.getCityName())
                && Objects.equals(getRegionName(), other.getRegionName())
                && Objects.equals(getCountryName(), other.getCountryName())
                && Objects.equals(getImage(), other.getImage())
                && Objects.equals(getStars(), other.getStars())
                && Objects.equals(getRequestMethod(), other.getRequestMethod());
    }

    protected boolean canEqual(Object o) {
        return o instanceof Destination;
    }

    @Override
    public int hashCode() {
        // Each field is combined by multiplying the running result by 59 and adding the field's
        // hash, with 43 standing in for a null field. Objects that are equal under equals
        // therefore get equal hashes.
        final int prime = 59;
        final int nullHash = 43;
        int result = 1;
        result = result * prime + getId();
        result = result * prime + (getFlatTripId() == null ? nullHash : getFlatTripId().hashCode());
        result = result * prime + (getOwnArrivalId() == null ? nullHash : getOwnArrivalId().hashCode());
        // Folds the 64 bits of the double into an int by XOR-ing the upper and lower halves, as
        // Double.hashCode does. For example, 1.0 has bits 0x3FF0000000000000 and folds to
        // 0x3FF00000.
        long categoryBits = Double.doubleToLongBits(getCategory());
        result = result * prime + (int) (categoryBits ^ (categoryBits >>> 32));
        result = result * prime + (getName() == null ? nullHash : getName().hashCode());
        result = result * prime + (getType() == null ? nullHash : getType().hashCode());
        result = result * prime + (getCityName() == null ? nullHash : getCityName().hashCode());
        result = result * prime + (getRegionName() == null ? nullHash : getRegionName().hashCode());
        result = result * prime + (getCountryName() == null ? nullHash : getCountryName().hashCode());
        result = result * prime + (getImage() == null ? nullHash : getImage().hashCode());
        result = result * prime + (getStars() == null ? nullHash : getStars().hashCode());
        result = result * prime + (getRequestMethod() == null ? nullHash : getRequestMethod().hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Destination(id=" + getId() + ", flatTripId=" + getFlatTripId() + ", ownArrivalId=" + getOwnArrivalId()
                + ", category=" + getCategory() + ", name=" + getName() + ", type=" + getType() + ", cityName="
                + getCityName() + ", regionName=" + getRegionName() + ", countryName=" + getCountryName() + ", image="
                + getImage() + ", stars=" + getStars() + ", requestMethod=" + getRequestMethod() + ")";
    }
}
