package de.jalnora.aidu.booking.validation;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Container class for {@link ValidationResult} objects.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@DoNotObfuscateMembers
@Data
public class ValidationResults implements Parcelable {

    public static final Creator<ValidationResults> CREATOR = ValidationResultsParcelHelper.CREATOR;

    private List<ValidationResult> fields;

    /**
     * @return ArrayList of {@link ValidationResult} if there is at least one result in there, an empty list otherwise
     */
    public List<ValidationResult> getFields() {
        // Returns a new list on every call, so changing it does not affect this object. A null or
        // empty list yields an empty list.
        return hasValidationResults() ? new ArrayList<>(fields) : new ArrayList<>();
    }

    private boolean hasValidationResults() {
        // True only for a non-null list with at least one entry.
        return fields != null && !fields.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        ValidationResultsParcelHelper.writeToParcel(this, p, flags);
    }
}
