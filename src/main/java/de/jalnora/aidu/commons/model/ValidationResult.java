/*
 * Validity of one input field as reported by the web service, mapped from JSON with the boolean
 * read from a status property. setFieldName also splits a trailing single-digit suffix off into
 * index, for fields repeated per traveller, while the constructors store the name unchanged. The
 * error message is a generic check-input string resource unless the four-argument constructor
 * passes another one.
 */
package de.jalnora.aidu.commons.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import de.jalnora.aidu.R;
import de.jalnora.commons.annotations.DoNotObfuscateMembers;

import lombok.Data;
import paperparcel.PaperParcel;

/**
 * Holds information about the validity of a single input field.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DoNotObfuscateMembers
@PaperParcel
@Data
public class ValidationResult implements Parcelable {
    /**
     * Matches names ending in an underscore followed by exactly one digit, e.g. LastName_1 but not
     * LastName_12.
     */
    public static final String REGEX_TRAVELLER_FIELD_NAME = ".*_[0-9]$";

    private int index;
    private String fieldName;
    @JsonProperty("status")
    private boolean valid;
    private int errorMessageResourceId = R.string.error_check_input;

    /**
     * Used by the JSON mapper.
     */
    private ValidationResult() {
    }

    public ValidationResult(String fieldName, boolean isValid) {
        this.fieldName = fieldName;
        this.valid = isValid;
    }

    public ValidationResult(String fieldName, boolean isValid, int index, int errorMessageResourceId) {
        this.errorMessageResourceId = errorMessageResourceId;
        this.fieldName = fieldName;
        this.valid = isValid;
        this.index = index;
    }

    public String getFieldName() {
        // Null and empty names both come back as the empty string.
        return TextUtils.isEmpty(this.fieldName) ? "" : this.fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
        // The raw name is stored first, so a name without a digit suffix keeps its value as given;
        // a null name fails in the matches call.
        extractFieldNameAndIndex(fieldName);
    }
    
    /**
     * The field name of traveller information might contain an index.
     * Example: LastName_1 --> index=1 fieldname=LastName.
     */
    private void extractFieldNameAndIndex(String fieldName) {
        if (fieldName.matches(REGEX_TRAVELLER_FIELD_NAME)) {
            // Everything before the last underscore is kept, so First_Name_2 becomes First_Name
            // with index 2.
            String [] fieldNameSegments = fieldName.split("_");
            // The regex guarantees that the last split segment is a single digit, so parseInt
            // succeeds here; for First_Name_2 it yields 2.
            this.index = Integer.parseInt(fieldNameSegments[fieldNameSegments.length - 1]);
            this.fieldName = fieldName.substring(0, fieldName.lastIndexOf('_'));
        }
    }

    public static final Creator<ValidationResult> CREATOR = PaperParcelValidationResult.CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelValidationResult.writeToParcel(this, dest, flags);
    }
}
