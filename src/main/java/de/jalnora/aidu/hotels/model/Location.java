/*
 * Models a location from a search suggestion, read from JSON by Jackson and passed between
 * components as a Parcel. A location may hold nested city locations; addCity appends one and
 * stamps it with this location's area code, so the parent's area code should be set before cities
 * are added. equals and hashCode cover every field, including the whole cities list compared
 * recursively and in order. Both go through the getters, so the label-or-name fallback of getLabel
 * takes part in them.
 */
package de.jalnora.aidu.hotels.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import paperparcel.PaperParcel;

/**
 * Represents a location in the application which may be
 * the result of some suggest or something similar.
 */
@PaperParcel
@JsonIgnoreProperties(ignoreUnknown = true)
public class Location implements Parcelable {

	public static final Parcelable.Creator<Location> CREATOR = PaperParcelLocation.CREATOR;

	public static final String NO_CITY_NAME = "";

	/**
	 * Read from the JSON key areacode rather than from the field name.
	 */
	@JsonProperty("areacode")
	private int areaCode;

	private String name;

	@JsonProperty("caid")
	private int referenceId;

	@JsonProperty("objectCount")
	private int hotelCount;

	private int minPrice;

	private float latitude;

	private float longitude;

	private String label;

	/**
	 * Starts as an empty LinkedList so addCity works on a fresh object; setCities replaces it, and
	 * after setCities(null) addCity would throw.
	 */
	private List<Location> cities = new LinkedList<>();

	private LocationType type;

	public void setAreaCode(int areaCode) {
		this.areaCode = areaCode;
	}

	public void addCity(Location city) {
		cities.add(city);
		// Copies the area code only at the time of the call, so changing this location's area code
		// later does not reach cities already added.
		city.setAreaCode(this.areaCode);
	}

	/**
	 * @return {@link #label} if present or {@link #name} in other case
	 */
	public String getLabel() {
		// Example: with label null and name "Mitte" this returns "Mitte", while a label of "Mitte,
		// Berlin" is returned as it is.
		return label != null ? label : name;
	}

	public String getCityName() {
		// Only CITY locations report a city name; ROOT, REGION and a null type all get
		// NO_CITY_NAME.
		return type == LocationType.CITY ? name : NO_CITY_NAME;
	}

	public int getAreaCode() {
		return areaCode;
	}

	public String getName() {
		return name;
	}

	public int getReferenceId() {
		return referenceId;
	}

	public int getHotelCount() {
		return hotelCount;
	}

	public int getMinPrice() {
		return minPrice;
	}

	public float getLatitude() {
		return latitude;
	}

	public float getLongitude() {
		return longitude;
	}

	public List<Location> getCities() {
		return cities;
	}

	public LocationType getType() {
		return type;
	}

	public void setName(String name) {
		this.name = name;
	}

	@JsonProperty("caid")
	public void setReferenceId(int referenceId) {
		this.referenceId = referenceId;
	}

	@JsonProperty("objectCount")
	public void setHotelCount(int hotelCount) {
		this.hotelCount = hotelCount;
	}

	public void setMinPrice(int minPrice) {
		this.minPrice = minPrice;
	}

	public void setLatitude(float latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(float longitude) {
		this.longitude = longitude;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setCities(List<Location> cities) {
		this.cities = cities;
	}

	public void setType(LocationType type) {
		this.type = type;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof Location)) {
			return false;
		}
		Location other = (Location) o;
		// Lets a subclass that overrides canEqual refuse equality with a plain Location, which
		// keeps equals symmetric.
		if (!other.canEqual(this)) {
			return false;
		}
		if (getAreaCode() != other.getAreaCode()) {
			return false;
		}
		if (!Objects.equals(getName(), other.getName())) {
			return false;
		}
		if (getReferenceId() != other.getReferenceId()) {
			return false;
		}
		if (getHotelCount() != other.getHotelCount()) {
			return false;
		}
		if (getMinPrice() != other.getMinPrice()) {
			return false;
		}
		// Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
		// floatToIntBits values used in hashCode.
		if (Float.compare(getLatitude(), other.getLatitude()) != 0) {
			return false;
		}
		if (Float.compare(getLongitude(), other.getLongitude()) != 0) {
			return false;
		}
		// Compares getLabel results, so a location with no label and name "X" equals one labelled
		// "X" with name "X" when all other fields match.
		if (!Objects.equals(getLabel(), other.getLabel())) {
			return false;
		}
		if (!Objects.equals(getCities(), other.getCities())) {
			return false;
		}
		return Objects.equals(getType(), other.getType());
	}

	protected boolean canEqual(Object o) {
		return o instanceof Location;
	}

	@Override
	public int hashCode() {
		// Each field is folded in as result * 59 plus its hash, with 43 standing in for null; the
		// fields match those checked in equals, so equal objects get equal hashes.
		final int prime = 59;
		int result = 1;
		result = result * prime + getAreaCode();
		String name = getName();
		result = result * prime + (name == null ? 43 : name.hashCode());
		result = result * prime + getReferenceId();
		result = result * prime + getHotelCount();
		result = result * prime + getMinPrice();
		result = result * prime + Float.floatToIntBits(getLatitude());
		result = result * prime + Float.floatToIntBits(getLongitude());
		String label = getLabel();
		result = result * prime + (label == null ? 43 : label.hashCode());
		List<Location> cities = getCities();
		result = result * prime + (cities == null ? 43 : cities.hashCode());
		LocationType type = getType();
		result = result * prime + (type == null ? 43 : type.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "Location(areaCode=" + getAreaCode() + ", name=" + getName() + ", referenceId=" + getReferenceId()
				+ ", hotelCount=" + getHotelCount() + ", minPrice=" + getMinPrice() + ", latitude=" + getLatitude()
				+ ", longitude=" + getLongitude() + ", label=" + getLabel() + ", cities=" + getCities() + ", type="
				+ getType() + ")";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		PaperParcelLocation.writeToParcel(this, dest, flags);
	}
}
