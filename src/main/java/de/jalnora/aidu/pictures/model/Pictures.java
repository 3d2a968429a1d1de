/*
 * Gathers a hotel's own pictures, guest pictures, their counts and an optional video from JSON,
 * and parcels them through PaperParcelPictures; getCategoryList turns the two lists into two
 * display categories.
 */
package de.jalnora.aidu.pictures.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import paperparcel.PaperParcel;

@SuppressWarnings("EqualsCanBeReplacedByObjectsEquals")
@EqualsAndHashCode
@Data
@DoNotObfuscateMembers
@PaperParcel
@JsonIgnoreProperties(ignoreUnknown = true)
public class Pictures implements Parcelable {

    public static final Creator<Pictures> CREATOR = PaperParcelPictures.CREATOR;

    private int hotelId;

    private int guestPictureCount;

    private int pictureCount;

    private ArrayList<Picture> listPicture;

    private ArrayList<Picture> listGuestPicture;

    private Video video;

    /**
     * Treats 0, the default of an unset int, as invalid.
     */
    public boolean isHotelIdValid() {
        return hotelId != 0;
    }

    /**
     * Reads the count fields rather than the list sizes, so both counts must be below 1.
     */
    public boolean isEmpty() {
        return pictureCount < 1 && getGuestPictureCount() < 1;
    }

    /**
     * Needs both lists non-null and at least two titles, with the hotel title first; three hotel
     * pictures and the title "Hotel" give "Hotel (3)". Each thumbnail is the first picture's
     * pictureUrl for hotel pictures or its imageUrl for guest pictures, and stays unset when that
     * list is empty.
     */
    public List<Category> getCategoryList(List<String> titles) {
        List<Category> categoryList = new ArrayList<>();

        Category hotelCat = new Category();
        if (!this.listPicture.isEmpty()) {
            hotelCat.setThumbnailUrl(this.listPicture.get(0).getPictureUrl());
        }
        hotelCat.setTitle(titles.get(0) + " (" + String.valueOf(this.listPicture.size()) + ")");

        categoryList.add(hotelCat);

        Category guestCat = new Category();
        if (!this.listGuestPicture.isEmpty()) {
            guestCat.setThumbnailUrl(this.listGuestPicture.get(0).getImageUrl());
        }
        guestCat.setTitle(titles.get(1) + " (" + String.valueOf(this.listGuestPicture.size()) + ")");

        categoryList.add(guestCat);

        return categoryList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        PaperParcelPictures.writeToParcel(this, parcel, i);
    }
}
