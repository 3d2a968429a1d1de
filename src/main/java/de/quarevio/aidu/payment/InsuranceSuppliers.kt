/*
 * Maps the two insurance supplier names to their text keys.
 */
package de.quarevio.aidu.payment

const val INSURANCE_SUPPLIER_ALLIANZ = "AGA International S.A."
const val INSURANCE_SUPPLIER_BDV = "BD24 Berlin Direkt Versicherung AG"
const val INSURANCE_SUPPLIER_ALLIANZ_TEXT_KEY = "insurance.payment.aga"
const val INSURANCE_SUPPLIER_BDV_TEXT_KEY = "insurance.payment.bdv"

val insuranceSupplierNameTextKeyMap = mapOf(
    INSURANCE_SUPPLIER_ALLIANZ to INSURANCE_SUPPLIER_ALLIANZ_TEXT_KEY,
    INSURANCE_SUPPLIER_BDV to INSURANCE_SUPPLIER_BDV_TEXT_KEY
)

/**
 * Matching is an exact, case-sensitive map lookup, and any other name, including blank text, gives
 * an empty string instead of null.
 */
fun getTextKeyFromSupplierName(insuranceSupplier: String): String {
    return insuranceSupplierNameTextKeyMap[insuranceSupplier] ?: ""
}
