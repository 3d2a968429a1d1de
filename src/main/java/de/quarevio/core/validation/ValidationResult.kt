/*
 * Pairs a validity flag with a message. Valid results carry the NO_ERROR marker text, which
 * ibanValidator also uses for invalid results that need no message.
 */
package de.quarevio.core.validation

data class ValidationResult(
    val isValid: Boolean,
    val errorMessage: String,
) {
    companion object {
        fun valid() =
            ValidationResult(
                isValid = true,
                errorMessage = NO_ERROR,
            )

        fun error(errorMessage: String) =
            ValidationResult(
                isValid = false,
                errorMessage = errorMessage,
            )

        const val NO_ERROR = "no error"
    }
}
