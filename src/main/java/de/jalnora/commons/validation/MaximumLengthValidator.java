/*
 * Returns the configured error code when a string is longer than the maximum, otherwise 0; null or
 * empty input yields 0, so maximum 5 rejects "abcdef" but accepts "".
 */
package de.jalnora.commons.validation;

import android.text.TextUtils;

public class MaximumLengthValidator {

    int maximumLength;
    int validationErrorCode;

    public MaximumLengthValidator(final int maximumLength, final int validationErrorCode) {
       this.maximumLength = maximumLength;
       this.validationErrorCode = validationErrorCode;
    }

    public int validateFieldLength(String value) {
        int errorCode = 0;

        if (!TextUtils.isEmpty(value) && ( value.length() > maximumLength)) {
            errorCode = validationErrorCode;
        }

        return errorCode;
    }
}
