/*
 * Paging figures for a list result, read from JSON and parcelled by PaperParcelPagination. Only
 * limit has a setter; the other four fields have only getters.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import paperparcel.PaperParcel;

/**
 * Lombok takes the constructor parameters in field order (totalPages, totalItems, itemCount,
 * limit, currentPage), so reordering the fields silently reorders the arguments at every caller.
 */
@AllArgsConstructor
@NoArgsConstructor
@Getter
@EqualsAndHashCode
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
public class Pagination implements Parcelable {

    public static final Creator<Pagination> CREATOR = PaperParcelPagination.CREATOR;

    private int totalPages;

    private int totalItems;

    private int itemCount;

    @Setter
    private int limit;

    private int currentPage;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelPagination.writeToParcel(this, dest, flags);
    }
}
