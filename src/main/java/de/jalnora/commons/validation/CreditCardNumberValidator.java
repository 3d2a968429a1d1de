/*
 * Checks a card number string and returns 0 when it passes, otherwise one of the two message ids
 * given at construction. A number must pass an optional prefix check, a Luhn checksum and an
 * optional length check. The prefix and length lists are set through setters and let every number
 * through while null.
 */
package de.jalnora.commons.validation;

public class CreditCardNumberValidator {

    private int errorMessageId;
    private int emptyNumberMessageId;
    private Integer[] validIins;
    private Integer[] validLengths;

    public CreditCardNumberValidator(int errorMessageId, int emptyNumberMessageId) {
        super();
        this.errorMessageId = errorMessageId;
        this.emptyNumberMessageId = emptyNumberMessageId;
    }

    public void setValidIins(Integer[] validIins) {
        this.validIins = validIins;
    }

    public void setValidLengths(Integer[] validLengths) {
        this.validLengths = validLengths;
    }

    public int validate(String number) {
        if(number == null || number.isEmpty()) {
            return emptyNumberMessageId;
        }

        if(validateByIIN(number) && validateByLuhnAlgorithm(number) && validateByLength(number.length())) {
            return 0;
        }

        return errorMessageId;
    }

    /**
     * Matches each id's decimal text as a string prefix, so 4 accepts "4111..." and 51 accepts
     * "5105..."; a non-null empty array rejects every number.
     */
    private boolean validateByIIN(String number) {
        if(validIins == null) {
            return true;
        }

        for(Integer iin : validIins) {
            if(number.startsWith(Integer.toString(iin))) {
                return true;
            }
        }
        return false;
    }

    private boolean validateByLength(int length) {
        if(validLengths == null) {
            return true;
        }

        for(int len : validLengths) {
            if(length == len) {
                return true;
            }
        }
        return false;
    }

    /**
     * Doubles every second digit counting from the rightmost, which is never doubled, and the
     * parity flag picks those indices for odd or even lengths. Example 79927398713: the doubled
     * 1,8,3,2,9 give 2,7,6,4,9, the rest add 42, total 70, so it passes.
     */
    private boolean validateByLuhnAlgorithm(String number) {
        long[] digits = convertToDigitArray(number);
        int sum = 0;
        boolean isOddNumberOfDigits = (digits.length - 1) % 2 != 0;
        for (int i = digits.length - 1; i >= 0; i--) {
            long multipliedDigit;
            if ((isOddNumberOfDigits && i % 2 == 0) || (!isOddNumberOfDigits && i % 2 != 0)) {
                multipliedDigit = digits[i] * 2;
                sum += calculateDigitSum(multipliedDigit);
            }
            else {
                sum += digits[i];
            }
        }
        // An unparseable number yields an empty array and sum 0, so the length test keeps it from
        // passing.
        return digits.length > 0 && sum % 10 == 0;
    }

    /**
     * Converts a credit card number to an array of digits.
     *
     * @param number the credit card number
     * @return an array containing each digit of the number
     */
    private long[] convertToDigitArray(String number) {
        int numberOfDigits = number.length();
        long numberValue = 0;
        try {
            numberValue = Long.parseLong(number);
        } catch(NumberFormatException e) {
            // Letters, spaces or a value beyond the long range end up here as no digits.
            return new long[0];
        }
        // Array length comes from the string, so leading zeros survive, e.g. "042" gives [0,4,2].
        long[] digits = new long[numberOfDigits];
        for (int i = numberOfDigits - 1; i >= 0; i--) {
            long digit = numberValue % 10;
            digits[i] = digit;
            numberValue /= 10;
        }
        return digits;
    }

    /**
     * Calculates the sum of the digits of the given value.
     *
     * @param value the value whose digits are summed up
     * @return the sum of the digits of the given value
     */
    private long calculateDigitSum(long value) {
        // Recurses until one digit remains, so a doubled 16 becomes 7.
        if (value < 10) {
            return value;
        }
        String stringVal = Long.toString(value);
        int sum = 0;
        for (int i = 0; i < stringVal.length(); i++) {
            sum += Integer.parseInt("" + stringVal.charAt(i));
        }
        return calculateDigitSum(sum);
    }
}
