/*
 * Maps the two known insurance supplier names to text keys. getTextKey looks up the exact name and
 * returns an empty string for an unknown one, so callers never receive null. getTextKeys lists
 * both keys in a fixed order.
 */
package de.jalnora.aidu.payment;

import android.support.annotation.NonNull;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class InsuranceSuppliers {

    private static final String INSURANCE_SUPPLIER_ALLIANZ = "AGA International S.A.";
    private static final String INSURANCE_SUPPLIER_BDV = "BD24 Berlin Direkt Versicherung AG";

    private static final String INSURANCE_SUPPLIER_ALLIANZ_TEXT_KEY = "insurance.payment.aga";
    private static final String INSURANCE_SUPPLIER_BDV_TEXT_KEY = "insurance.payment.bdv";

    private static final Map<String, String> insuranceSupplierPairs = new HashMap<>();

    static {
        insuranceSupplierPairs.put(INSURANCE_SUPPLIER_ALLIANZ, INSURANCE_SUPPLIER_ALLIANZ_TEXT_KEY);
        insuranceSupplierPairs.put(INSURANCE_SUPPLIER_BDV, INSURANCE_SUPPLIER_BDV_TEXT_KEY);
    }

    @NonNull
    static String getTextKey(@NonNull String insuranceSupplier) {
        String insuranceSupplierTextKey = insuranceSupplierPairs.get(insuranceSupplier);
        // Matching is exact and case-sensitive. For example, a name with a trailing space gets "".
        return insuranceSupplierTextKey == null ? "" : insuranceSupplierTextKey;
    }

    @NonNull
    static List<String> getTextKeys() {
        // Builds the list from the constants rather than the map. It keeps this order and has to
        // change together with the static block.
        return Arrays.asList(INSURANCE_SUPPLIER_ALLIANZ_TEXT_KEY, INSURANCE_SUPPLIER_BDV_TEXT_KEY);
    }
}
