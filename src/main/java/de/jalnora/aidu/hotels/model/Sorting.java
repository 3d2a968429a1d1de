package de.jalnora.aidu.hotels.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;
import java.util.List;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * Class holds one potential sorting option the user can use to sort the list
 *
 */
@PaperParcel
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class Sorting implements Parcelable {

    /**
     * Android rebuilds a Sorting from a parcel through this field. Reading and writing live in
     * PaperParcelSorting, which must stay in step with the fields below.
     */
    public static final Creator<Sorting> CREATOR = PaperParcelSorting.CREATOR;

    /**
     * Only these exact, case-sensitive keys count as white-listed. The list is fixed-size, so
     * adding to it at runtime throws.
     */
    static final transient List<String> WHITE_LISTED_KEYS = Arrays.asList("sales", "price", "stars", "category");

    /**
     * The key of the sorting which also serves as identifier, e.g. "sales"
     */
    private String key;
    /**
     * Translated label of this sorting, e.g. "Beliebtheit"
     */
    private String label;
    /**
     * Flag if this option is currently selected.
     */
    @JsonProperty("selected")
    private boolean isSelected;
    /**
     * Denotes the sorting direction, e.g. "desc"
     */
    @JsonProperty("orderdir")
    private String order;
    /**
     * Human readable description of this sorting option for current set of results
     */
    private String text;

    /**
     * Default constructor
     */
    public Sorting() {
        super();
    }

    /**
     * Constructor
     *
     * @param key        The key of the sorting which also serves as identifier, e.g. "sales"
     * @param label      Translated label of this sorting, e.g. "Beliebtheit"
     * @param isSelected Flag if this option is currently selected.
     * @param order      Denotes the sorting direction, e.g. "desc"
     * @param text       Human readable description of this sorting option for current set of results
     */
    public Sorting(String key, String label, boolean isSelected, String order, String text) {
        super();
        this.key = key;
        this.label = label;
        this.isSelected = isSelected;
        this.order = order;
        this.text = text;
    }

    /**
     * @return if the associated key is white-listed.
     */
    public boolean isWhiteListed() {
        // A null key is never white-listed, since the list holds no null entries. For example,
        // "price" gives true and "Price" gives false.
        return WHITE_LISTED_KEYS.contains(key);
    }

    @SuppressWarnings("CheckResult")
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelSorting.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }
}
