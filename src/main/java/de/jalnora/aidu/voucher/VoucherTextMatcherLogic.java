package de.jalnora.aidu.voucher;

/**
 * Logic for validating voucher codes.
 */
public class VoucherTextMatcherLogic {
    private static final String ANY_VOUCHER_PATTERN          = "[A-Z0-9-]+";
    private static final String CLASSIC_VOUCHER_PATTERN      = "[A-Z0-9]{4}-[A-Z0-9]{4}-[A-Z0-9]{4}-[A-Z0-9]{4}";
    private static final String CREDIT_VOUCHER_PATTERN       = "[A-Z0-9]{15}";

    private static final int    MAX_LENGTH_WITHOUT_SEPARATORS = 16;
    private static final String SEPARATOR = "-";
    /**
     * Codes come in groups of four: ceil(16 / 4.0) = 4 groups, so 4 - 1 = 3 separators.
     */
    private static final int MAX_SEPARATORS_COUNT = calcMaxSeparatorsCount();

    /**
     * Checks if the given {@code text} can be a substring of a voucher code.
     *
     * @param text
     *            The text to check.
     *
     * @return true, if the given {@code text} can be part of a voucher code.
     */
    public static boolean isMatched(String text) {
        // Only uppercase letters, digits and hyphens. Hyphen positions are not checked, so "AB-CD"
        // and "---" match. The empty string fails because the pattern needs at least one
        // character.
        return text.matches(ANY_VOUCHER_PATTERN)
                && countSeparators(text) <= MAX_SEPARATORS_COUNT
                && text.length() - countSeparators(text) <= MAX_LENGTH_WITHOUT_SEPARATORS;
    }

    /**
     * Checks if the given {@code text} is a credit code.
     *
     * @param text
     *            The text to check.
     * @return true, if the given {@code text} is a credit code.
     */
    public static boolean isCreditCode(final String text) {
        // Exactly 15 characters, no separators.
        return text.matches(CREDIT_VOUCHER_PATTERN);
    }

    /**
     * Checks if the given {@code text} is a voucher code.
     *
     * @param text
     *            The text to check.
     *
     * @return true, if the given {@code text} is a voucher code.
     *
     *         Sample: ABCD-EF12-3456-7890
     */
    public static boolean isValidClassicVoucher(String text) {
        return text.matches(CLASSIC_VOUCHER_PATTERN);
    }

    /**
     * Checks if the given {@code text} can be a voucher code but is not completed yet.
     *
     * @param text
     *            The text to check.
     *
     * @return true, if the given {@code text} is only a substring of /not/ a voucher code.
     *
     *         Sample: ABCD-EF12-
     */
    public static boolean isInvalidClassicVoucher(String text) {
        // "ABCD-EF12-" has 8 characters and a hyphen, so true. "ABCD" without a hyphen is false.
        // 16 characters without hyphens are true. A null text throws.
        int countWithoutHyphen = getTrimmedString(text).length();
        return !isValidClassicVoucher(text)
                && countWithoutHyphen <= MAX_LENGTH_WITHOUT_SEPARATORS
                && (countWithoutHyphen >= MAX_LENGTH_WITHOUT_SEPARATORS || text.contains("-"));
    }

    private static String getTrimmedString(final String text) {
        return text.replace(SEPARATOR, "");
    }

    private static int countSeparators(final String text) {
        return text.length() - text.replace(SEPARATOR, "").length();
    }

    private static int calcMaxSeparatorsCount() {
        return ((int) Math.ceil(MAX_LENGTH_WITHOUT_SEPARATORS / 4.0) - 1) * 1;
    }
}
