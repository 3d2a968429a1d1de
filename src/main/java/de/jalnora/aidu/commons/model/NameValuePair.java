package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import paperparcel.PaperParcel;

/**
 * A label and the value the backend knows it by, e.g. one option of a search filter.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
public class NameValuePair implements Parcelable {

    public static final Creator<NameValuePair> CREATOR = PaperParcelNameValuePair.CREATOR;

    private String name;
    private String value;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        PaperParcelNameValuePair.writeToParcel(this, dest, flags);
    }

    public static class Utils {

        /**
         * The values of the pairs in list order; a null list gives an empty list.
         */
        public static List<String> getValues(List<NameValuePair> nameValuePairs) {
            List<String> values = new ArrayList<>();
            if (nameValuePairs != null) {
                for (NameValuePair nameValuePair : nameValuePairs) {
                    values.add(nameValuePair.getValue());
                }
            }
            return values;
        }
    }
}
