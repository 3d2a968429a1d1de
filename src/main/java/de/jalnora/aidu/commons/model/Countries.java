package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.quarevio.aidu.booking.models.app.Country;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.List;

import lombok.Data;

import paperparcel.PaperParcel;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
public class Countries implements Parcelable {

    /**
     * Only countries and defaultCountry are bound from JSON, and unknown keys are ignored. Either
     * field stays null when the response omits it.
     */
    public static final Creator<Countries> CREATOR = PaperParcelCountries.CREATOR;

    private List<Country> countries;
    private Country defaultCountry;

    /**
     * The position of the country with this code in the list, or -1 (no country) if it is not
     * there; HintSpinner.setSelectedItem(-1) then selects the hint.
     */
    public int getListIndex(String code) {
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).getCode().equals(code)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelCountries.writeToParcel(this, dest, flags);
    }
}
