/*
 * Defines validators as function values that each return a ValidationResult. Most check emptiness
 * first and then a format rule, reading error texts from string resources at call time. Format
 * checks are private String extensions that use whole-string regex matches or length comparisons.
 * The IBAN validator strips spaces and judges only length against the German IBAN size, telling
 * apart complete, overlong and still-short values.
 */
package de.quarevio.core.validation

import android.util.Patterns
import de.quarevio.core.R
import de.quarevio.core.extensions.removeAllSpaces
import de.quarevio.core.utils.ContextProvider
import de.quarevio.core.utils.getString
import org.threeten.bp.ZonedDateTime

const val LATIN_CHARACTERS_AND_NUMBERS = "01234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"

/**
 * The same character set plus the space character.
 */
const val LATIN_CHARACTERS_AND_NUMBERS_AND_SPACE = " $LATIN_CHARACTERS_AND_NUMBERS"
/**
 * Both patterns accept spaces, so a non-empty string of only spaces passes the Latin checks.
 */
private const val LATIN_CHARACTERS_PATTERN = "[a-zA-Z ]+"
private const val LATIN_CHARACTERS_AND_NUMBERS_PATTERN = "[a-zA-Z0-9 ]+"

private const val GERMAN_IBAN_LENGTH = 22

/**
 * Only the empty string fails, so whitespace-only text counts as filled.
 */
val fieldNotEmptyValidator: (String) -> ValidationResult = { string ->
    if (string.isNotEmpty()) {
        ValidationResult.valid()
    } else {
        ValidationResult.error(ContextProvider.provideContext().getString(R.string.emptyTextValidationErrorMessage))
    }
}

/**
 * Accepts every date, since any non-null ZonedDateTime passes.
 */
val dateFieldNotEmptyValidator: (ZonedDateTime) -> ValidationResult = { ValidationResult.valid() }

/**
 * Emptiness is checked before the character rule, so an empty field gets the empty-text message
 * rather than the Latin one.
 */
val fieldNotEmptyAndLatinCharactersUsedValidator: (String) -> ValidationResult = { string ->
    when {
        string.isEmpty() -> ValidationResult.error(ContextProvider.provideContext().getString(R.string.emptyTextValidationErrorMessage))
        !string.validateOnlyLatinCharacters() -> ValidationResult.error(ContextProvider.provideContext().getString(R.string.latinCharactersValidationErrorMessage))
        else -> ValidationResult.valid()
    }
}

val fieldNotEmptyLatinCharactersAndNumbersUsedValidator: (String) -> ValidationResult = { string ->
    when {
        string.isEmpty() -> ValidationResult.error(ContextProvider.provideContext().getString(R.string.emptyTextValidationErrorMessage))
        !string.validateOnlyLatinCharactersAndNumbers() -> ValidationResult.error(ContextProvider.provideContext().getString(R.string.latinCharactersAndNumbersValidationErrorMessage))
        else -> ValidationResult.valid()
    }
}

val fieldNotEmptyAndEmailAddressValidator: (String) -> ValidationResult = { email ->
    when {
        email.isEmpty() -> ValidationResult.error(ContextProvider.provideContext().getString(R.string.emptyTextValidationErrorMessage))
        !email.validateEmailAddress() -> ValidationResult.error(ContextProvider.provideContext().getString(R.string.emailValidationErrorMessage))
        else -> ValidationResult.valid()
    }
}

val fieldNotEmptyAndPhoneNumberValidator: (String) -> ValidationResult = { phoneNumber: String ->
    when {
        phoneNumber.isEmpty() -> ValidationResult.error(ContextProvider.provideContext().getString(R.string.emptyTextValidationErrorMessage))
        !phoneNumber.validatePhoneNumber() -> ValidationResult.error(ContextProvider.provideContext().getString(R.string.phoneValidationErrorMessage))
        else -> ValidationResult.valid()
    }
}

/**
 * With spaces removed, a value of length 22 is valid and length 23 gives the check-input error.
 * Length 18 is invalid but carries NO_ERROR, so no message text is attached. No checksum or
 * country prefix is examined.
 */
val ibanValidator: (String) -> ValidationResult = { iban: String ->
    val filteredIban = iban.removeAllSpaces()

    when {
        filteredIban.isEmpty() -> ValidationResult.error(getString(R.string.emptyTextValidationErrorMessage))
        filteredIban.isOfGermanIbanLength() -> ValidationResult.valid()
        filteredIban.isExceedingGermanIbanLength() -> ValidationResult(false, getString(R.string.error_check_input))
        else -> ValidationResult(false, ValidationResult.NO_ERROR)
    }
}

private fun String.validateOnlyLatinCharacters() = LATIN_CHARACTERS_PATTERN.toRegex().matches(this)

private fun String.validateOnlyLatinCharactersAndNumbers() = LATIN_CHARACTERS_AND_NUMBERS_PATTERN.toRegex().matches(this)

/**
 * Matches the whole string against the platform email pattern, not just a substring of it.
 */
private fun String.validateEmailAddress() = Patterns.EMAIL_ADDRESS.pattern().toRegex().matches(this)

private fun String.validatePhoneNumber() = Patterns.PHONE.pattern().toRegex().matches(this)

private fun String.isOfGermanIbanLength() = this.length == GERMAN_IBAN_LENGTH

private fun String.isExceedingGermanIbanLength() = this.length > GERMAN_IBAN_LENGTH
