/*
 * Closed set of five insurance kinds, each a singleton carrying the string value that
 * toInsuranceType matches exactly.
 */
package de.quarevio.aidu.booking.models.app

sealed class InsuranceType(val value: String) {
    object TravelInsurance : InsuranceType("insurance")
    object LegalProtection : InsuranceType("legalprotection")
    object CleverStay : InsuranceType("cleverstay")
    object AccidentPrevention : InsuranceType("accidentprevention")
    object CleverHoliday : InsuranceType("cleverholiday")
}
