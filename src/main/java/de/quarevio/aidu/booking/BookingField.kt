/*
 * Holds the string keys for the fields of a booking form as compile-time constants, grouped by
 * section through the doc comments. Because they are const val, their values are inlined into
 * callers at compile time, so any caller must be recompiled after a value changes. The object has
 * no behaviour of its own.
 */
package de.quarevio.aidu.booking

/**
 * Names of the booking fields
 */
object BookingField {

    /**
     * The value that carries each field is looked up under these literal strings, so each one must
     * match exactly, including letter case.
     */
    const val BOOKING_KEY = "key"

    const val RESERVATION = "reservation"

    const val MPARTICLE_ID = "mPID"

    const val SUBMIT_BUTTON_VALUE = "submitbutton"

    /**
     * Travel preparation
     */
    const val TRAVEL_GUIDE = "ultreiseleitungselect"

    /**
     * Travel preparation
     */
    const val ULT_TRANSFER = "ulttransferselect"

    /**
     * Travel preparation
     */
    const val INCLUDE_TRANSFER = "bookTransfer"

    /**
     * Travel preparation
     */
    const val IBE_TRANSFER = "bookIbeTransfer"

    /**
     * Cancellation option
     */
    const val CANCELLATION_OPTION = "cancellationOption"

    /**
     * Customer details
     */
    const val CUSTOMER_SALUTATION = "customerTitle"
    const val CUSTOMER_FIRST_NAME = "customerFirstName"
    const val CUSTOMER_LAST_NAME = "customerLastName"
    const val CUSTOMER_STREET = "customerStreet"
    const val CUSTOMER_STREET_NUMBER = "customerStreetNumber"
    const val CUSTOMER_ZIP = "customerZipCode"
    const val CUSTOMER_CITY = "customerCity"
    const val CUSTOMER_COUNTRY = "customerCountry"
    const val CUSTOMER_EMAIL = "customerEmail"
    const val CUSTOMER_PHONE = "customerPhonePrivate"
    /**
     * Voucher and terms
     */
    const val TERMS = "customerAgb"
    const val VOUCHER = "customerCouponCode"

    /**
     * Message to the travel agency
     */
    const val WISH = "customerNotice"

    /**
     * Travellers
     */
    const val TRAVELLER_AGE = "travellerAge"
    /**
     * Unlike the other traveller keys, this one ends in an underscore, so any text a caller
     * appends to it follows that separator.
     */
    const val TRAVELLER_AGE_MONTH_YEAR = "travellerAgeMonthYear_"
    const val TRAVELLER_DOB_DAY = "travellerAgeDay"
    const val TRAVELLER_DOB_MONTH = "travellerAgeMonth"
    const val TRAVELLER_DOB_YEAR = "travellerAgeYear"
    const val TRAVELLER_SALUTATION = "travellerTitle"
    const val TRAVELLER_FIRST_NAME = "travellerFirstName"
    const val TRAVELLER_LAST_NAME = "travellerLastName"

    /**
     * Insurance
     */
    const val CLEVER_HOLIDAY_INSURANCE = "insuranceCleverHoliday"

    const val BINDING_BQ = "bindingBQ"
    /**
     * Has the same value as SUBMIT_BUTTON_VALUE, so the two constants cannot be told apart
     * wherever the value is compared.
     */
    const val SUBMIT = "submitbutton"

    /**
     * String identifiers for displayed insurances
     */
    const val DISPLAYED_INSURANCE_KEYS = "displayedProducts"

    /**
     * String identifiers for recommended insurances
     */
    const val RECOMMENDED_INSURANCE_KEYS = "recommendedProducts"
}
