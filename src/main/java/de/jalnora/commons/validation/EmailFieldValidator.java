/*
 * Checks the trimmed text of an EditText as an email address, rejecting empty text before applying
 * Strings.isEmailAddressValid; on failure the field shows the given error and false is returned.
 */
package de.jalnora.commons.validation;

import android.text.TextUtils;
import android.widget.EditText;

import de.jalnora.commons.strings.Strings;

public class EmailFieldValidator {

    public static boolean validate(EditText emailFieldValue, String errorMessage) {
        if (isEmailValid(emailFieldValue.getText().toString().trim())) {
            return true;
        }
        emailFieldValue.setError(errorMessage);
        return false;
    }

    public static boolean isEmailValid(String email) {
        return !TextUtils.isEmpty(email) && Strings.isEmailAddressValid(email);
    }

}
