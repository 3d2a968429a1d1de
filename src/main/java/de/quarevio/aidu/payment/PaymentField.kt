/*
 * Names the payment form fields and translates a generic field name into the parameter name sent
 * for a package or an insurance payment. The default map sends every name unchanged. The package
 * map moves the customer address names onto the SEPA holder fields, and the insurance map moves
 * them onto the erv-prefixed fields. Two function values wrap the package and insurance maps and
 * give the literal "missing!" for any name they lack. Passenger prefixes and insurance, agent and
 * baggage keys are declared alongside.
 */
package de.quarevio.aidu.payment

/* general fields */
internal const val PAYMENT_TYPE = "paymentType"
internal const val USE_IFRAME = "paymentIframe"
internal const val VERSION = "version"

/* sepa fields */
internal const val SEPA_IBAN = "paymentSepaIban"
internal const val SEPA_BANK_NAME = "paymentSepaBankName"
internal const val SEPA_BIC = "paymentSepaBic"
/**
 * The SEPA holder name and address constants appear only as targets of the package map, never as
 * its keys.
 */
internal const val SEPA_GIVEN_NAME = "paymentSepaFirstName"
internal const val SEPA_SURNAME = "paymentSepaLastName"
internal const val SEPA_STREET_NAME = "paymentSepaStreet"
internal const val SEPA_STREET_NUMBER = "paymentSepaNr"
internal const val SEPA_ZIP_CODE = "paymentSepaZip"
internal const val SEPA_CITY = "paymentSepaCity"
internal const val SEPA_COUNTRY = "paymentSepaCountry"
internal const val SEPA_CHANGE_ACCOUNT_OWNER = "paymentSepaChangeAccountOwner"
internal const val SEPA_SWITCH = "paymentSepaSwitch"

/* credit card fields */
internal const val CREDIT_CARD_TYPE = "paymentCcType"
/**
 * No map holds this name, so both map functions return "missing!" for it.
 */
internal const val CREDIT_CARD_IFRAME = "paymentCciFrame"

/**
 * Every entry maps a name to itself, and only this map carries customerEmail, customerPhonePrivate
 * and customerTitle; it lacks CREDIT_CARD_TYPE.
 */
val defaultPaymentHttpParametersMap = mapOf(
    PAYMENT_TYPE to PAYMENT_TYPE,
    USE_IFRAME to USE_IFRAME,
    SEPA_IBAN to SEPA_IBAN,
    SEPA_BANK_NAME to SEPA_BANK_NAME,
    SEPA_BIC to SEPA_BIC,
    SEPA_CHANGE_ACCOUNT_OWNER to SEPA_CHANGE_ACCOUNT_OWNER,
    SEPA_SWITCH to SEPA_SWITCH,
    "customerFirstName" to "customerFirstName",
    "customerLastName" to "customerLastName",
    "customerStreet" to "customerStreet",
    "customerStreetNumber" to "customerStreetNumber",
    "customerZipCode" to "customerZipCode",
    "customerCity" to "customerCity",
    "customerCountry" to "customerCountry",
    "customerEmail" to "customerEmail",
    "customerPhonePrivate" to "customerPhonePrivate",
    "customerTitle" to "customerTitle"
)

/**
 * Its keys match the insurance map one for one and add CREDIT_CARD_TYPE to the default map's set,
 * while the seven customer address keys point at the SEPA holder fields, so customerZipCode
 * becomes paymentSepaZip.
 */
private val packagePaymentHttpParametersMap = mapOf(
    PAYMENT_TYPE to PAYMENT_TYPE,
    USE_IFRAME to USE_IFRAME,
    SEPA_IBAN to SEPA_IBAN,
    SEPA_BANK_NAME to SEPA_BANK_NAME,
    SEPA_BIC to SEPA_BIC,
    SEPA_CHANGE_ACCOUNT_OWNER to SEPA_CHANGE_ACCOUNT_OWNER,
    SEPA_SWITCH to SEPA_SWITCH,
    CREDIT_CARD_TYPE to CREDIT_CARD_TYPE,
    "customerFirstName" to SEPA_GIVEN_NAME,
    "customerLastName" to SEPA_SURNAME,
    "customerStreet" to SEPA_STREET_NAME,
    "customerStreetNumber" to SEPA_STREET_NUMBER,
    "customerZipCode" to SEPA_ZIP_CODE,
    "customerCity" to SEPA_CITY,
    "customerCountry" to SEPA_COUNTRY
)

/* payment fields */
internal const val ERV_PAYMENT_TYPE = "ervPaymentType"
internal const val ERV_CC_NUMBER = "ervCcNumber"
internal const val ERV_CC_CVC = "ervCcCvc"
internal const val ERV_CC_EXPIRATION_YEAR = "ervCcValidToYear"
internal const val ERV_CC_EXPIRATION_MONTH = "ervCcValidToMonth"
internal const val ERV_CC_HOLDER_FIRST_NAME = "ervCcHolderFirstName"
internal const val ERV_CC_HOLDER_LAST_NAME = "ervCcHolderLastName"
internal const val ERV_CC_TYPE = "ervCcType"
internal const val ERV_CC_AUTH_HASH = "ervCcAuthHash"
internal const val ERV_SEPA_IBAN = "ervSepaIban"
internal const val ERV_SEPA_BANK_NAME = "ervSepaBankName"
internal const val ERV_SEPA_BIC = "ervSepaBic"
internal const val ERV_SEPA_FIRST_NAME = "ervSepaFirstName"
internal const val ERV_SEPA_SURNAME = "ervSepaLastName"
internal const val ERV_SEPA_STREET_NAME = "ervSepaStreet"
internal const val ERV_SEPA_STREET_NUMBER = "ervSepaNr"
internal const val ERV_SEPA_ZIP_CODE = "ervSepaZip"
internal const val ERV_SEPA_CITY = "ervSepaCity"
internal const val ERV_SEPA_COUNTRY = "ervSepaCountry"
internal const val ERV_SEPA_SWITCH = "ervSepaSwitch"
internal const val ERV_CHANGE_ACCOUNT_OWNER = "ervSepaChangeAccountOwner"
internal const val ERV_CHECKED = "pseudoErvYearly"

/**
 * Every value except USE_IFRAME is swapped for its erv counterpart, so the iframe flag keeps the
 * same name in both payment flows.
 */
private val insurancePaymentHttpParametersMap = mapOf(
    PAYMENT_TYPE to ERV_PAYMENT_TYPE,
    USE_IFRAME to USE_IFRAME,
    SEPA_IBAN to ERV_SEPA_IBAN,
    SEPA_BANK_NAME to ERV_SEPA_BANK_NAME,
    SEPA_BIC to ERV_SEPA_BIC,
    SEPA_CHANGE_ACCOUNT_OWNER to ERV_CHANGE_ACCOUNT_OWNER,
    SEPA_SWITCH to ERV_SEPA_SWITCH,
    CREDIT_CARD_TYPE to ERV_CC_TYPE,
    "customerFirstName" to ERV_SEPA_FIRST_NAME,
    "customerLastName" to ERV_SEPA_SURNAME,
    "customerStreet" to ERV_SEPA_STREET_NAME,
    "customerStreetNumber" to ERV_SEPA_STREET_NUMBER,
    "customerZipCode" to ERV_SEPA_ZIP_CODE,
    "customerCity" to ERV_SEPA_CITY,
    "customerCountry" to ERV_SEPA_COUNTRY
)

const val ADULT_PAX_PREFIX = "ADT"
const val CHILD_PAX_PREFIX = "CHD"

const val INSURANCE = "insurance"
const val DISPLAYED_INSURANCE_KEYS = "displayedProducts"
const val RECOMMENDED_INSURANCE_KEYS = "recommendedProducts"
const val CLEVERHOLIDAY_INSURANCE = "insuranceCleverHoliday"
const val AGENT = "agent"
const val BAGGAGE = "specialServices"
const val OPTIONAL_LUGGAGE = "optionalLuggage"
const val BAGGAGE_ID_TEMPLATE = "<id>"

/**
 * Looks the name up in the package map, and a name outside it, such as customerEmail, yields the
 * literal "missing!" rather than null or an exception.
 */
val packageHttpKeysMapFunction: (String) -> String = {
    packagePaymentHttpParametersMap[it] ?: "missing!"
}

/**
 * Does the same lookup on the insurance map: SEPA_IBAN, which is paymentSepaIban, yields
 * ervSepaIban, and an unknown name yields "missing!".
 */
val insuranceHttpKeysMapFunction: (String) -> String = {
    insurancePaymentHttpParametersMap[it] ?: "missing!"
}
