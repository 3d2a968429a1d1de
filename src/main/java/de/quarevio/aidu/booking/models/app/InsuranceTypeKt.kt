/*
 * Maps a raw type string back to its InsuranceType singleton.
 */
@file:JvmName("InsuranceTypeKt")

package de.quarevio.aidu.booking.models.app

/**
 * Matching is exact and case-sensitive, so "Insurance" does not match and throws
 * UnknownInsuranceTypeException built from the rejected string.
 */
fun String.toInsuranceType(): InsuranceType = when (this) {
    InsuranceType.TravelInsurance.value -> InsuranceType.TravelInsurance
    InsuranceType.LegalProtection.value -> InsuranceType.LegalProtection
    InsuranceType.CleverStay.value -> InsuranceType.CleverStay
    InsuranceType.AccidentPrevention.value -> InsuranceType.AccidentPrevention
    InsuranceType.CleverHoliday.value -> InsuranceType.CleverHoliday
    else -> throw UnknownInsuranceTypeException(this)
}
