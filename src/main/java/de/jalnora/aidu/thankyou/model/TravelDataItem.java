package de.jalnora.aidu.thankyou.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import paperparcel.PaperParcel;

/**
 * The model object for travel data of ThankYouMails.
 *
 * This describes one travel data item with label, value and optionally link.
 */
@Data
@NoArgsConstructor
@PaperParcel
@AllArgsConstructor
public class TravelDataItem implements Parcelable {

    private String label;
    private String value;
    private String link;

    /**
     * For items without a link: link stays null, so anything that shows the link must check for
     * null first.
     */
    public TravelDataItem(String label, String value) {
        this(label, value, null);
    }

    @SuppressWarnings("unused")
    public static final Creator<TravelDataItem> CREATOR = PaperParcelTravelDataItem.CREATOR;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelTravelDataItem.writeToParcel(this, dest, flags);
    }
}
