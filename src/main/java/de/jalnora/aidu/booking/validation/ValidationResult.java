package de.jalnora.aidu.booking.validation;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jalnora.aidu.R;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Holds the result of a field validation.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@DoNotObfuscateMembers
@Data
public class ValidationResult implements Parcelable {

    public final static Creator<ValidationResult> CREATOR = ValidationResultParcelHelper.CREATOR;
    /**
     * The whole name must end in an underscore and one digit. "firstName_2" matches,
     * "firstName_12" does not.
     */
    public static final String REGEX_TRAVELLER_FIELD_NAME = ".*_[0-9]$";

    private int index;
    private String fieldName;
    /**
     * The JSON key "status" fills this flag.
     */
    @JsonProperty("status")
    private boolean valid;
    /**
     * Falls back to the generic check-input message when no resource id is given.
     */
    private int errorMessageResourceId = R.string.error_check_input;

    public ValidationResult(final String fieldName, final boolean valid, final int index, final int errorResId) {
        this.errorMessageResourceId = errorResId;
        this.fieldName = fieldName;
        this.valid = valid;
        this.index = index;
    }

    public ValidationResult(final String fieldName, final boolean valid) {
        this.fieldName = fieldName;
        this.valid = valid;
    }

    public String getFieldName() {
        // Never returns null. A missing or empty name comes back as "".
        return TextUtils.isEmpty(fieldName) ? "" : fieldName;
    }

    /**
     * This setter searches for a matching regex for a traveller field.
     * If a fieldName matches it then it replaces the fieldName with it's not indexed version (without _0, _1, _2 endings)
     * and sets the field index.
     *
     * @param fieldName Name of the field.
     */
    public void setFieldName(final String fieldName) {
        this.fieldName = fieldName;
        extractFieldNameAndIndex(fieldName);
    }

    /**
     * Example: "firstName_2" becomes fieldName "firstName" with index 2. Names that don't match
     * are kept as set, and index is left unchanged.
     */
    private void extractFieldNameAndIndex(final String fieldName) {
        // The name must not be null, since matches is called on it.
        if (fieldName.matches(REGEX_TRAVELLER_FIELD_NAME)) {
            final String[] fieldParts = fieldName.split("_");
            index = Integer.parseInt(fieldParts[fieldParts.length - 1]);
            this.fieldName = fieldName.substring(0, fieldName.lastIndexOf('_'));
        }
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        ValidationResultParcelHelper.writeToParcel(this, p, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
