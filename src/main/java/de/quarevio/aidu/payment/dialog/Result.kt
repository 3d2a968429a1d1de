/*
 * Maps message strings to a fixed set of outcomes. Each Result object carries the exact strings
 * that stand for it. toResult tests a string against those arrays in turn and falls back to
 * NothingToDo. The Sca objects have their own strings, separate from the form ones.
 */
package de.quarevio.aidu.payment.dialog

import de.quarevio.aidu.payment.dialog.Result.ChallengeRequired
import de.quarevio.aidu.payment.dialog.Result.InputNotInvalid
import de.quarevio.aidu.payment.dialog.Result.Invalid
import de.quarevio.aidu.payment.dialog.Result.NothingToDo
import de.quarevio.aidu.payment.dialog.Result.ScaInvalid
import de.quarevio.aidu.payment.dialog.Result.ScaValid
import de.quarevio.aidu.payment.dialog.Result.Valid

/**
 * Each constant belongs to exactly one object's array, so any string maps to at most one Result.
 */
sealed class Result(val messages: Array<String>) {
    object Valid : Result(arrayOf(FORM_VALID))
    object Invalid : Result(arrayOf(FORM_INVALID, FORM_FAILED, FORM_AUTH_FAILED))
    object InputNotInvalid : Result(arrayOf(FORM_DATA_INVALID))
    object ChallengeRequired : Result(arrayOf(FORM_CHALLENGE_REQUIRED))
    object ScaValid : Result(arrayOf(SCA_FORM_VALID))
    object ScaInvalid : Result(arrayOf(SCA_FORM_FAILED, SCA_FORM_AUTH_TIMEOUT, SCA_FORM_AUTH_CANCELED, SCA_FORM_AUTH_FAILED))
    /**
     * Its empty array matches nothing, so toResult returns it only as the fallback.
     */
    object NothingToDo : Result(arrayOf())

    companion object {
        private const val FORM_VALID = "up-iframe-last-post-valid"
        private const val FORM_INVALID = "up-iframe-last-post-invalid"
        private const val FORM_DATA_INVALID = "up-iframe-form-invalid-data"
        private const val FORM_FAILED = "up-iframe-failure"
        private const val FORM_AUTH_FAILED = "ip-iframe-authentication-failed"
        private const val FORM_CHALLENGE_REQUIRED = "ip-iframe-challenge-required"

        private const val SCA_FORM_VALID = "ip-sca-iframe-authentication-finished"
        private const val SCA_FORM_FAILED = "ip-sca-iframe-failure"
        private const val SCA_FORM_AUTH_TIMEOUT = "ip-sca-iframe-authentication-timeout"
        private const val SCA_FORM_AUTH_CANCELED = "ip-sca-iframe-authentication-canceled"
        private const val SCA_FORM_AUTH_FAILED = "ip-sca-iframe-authentication-failed"
    }
}

/**
 * Matching is exact, case-sensitive equality. For example, "ip-sca-iframe-authentication-timeout"
 * appears only in ScaInvalid's array and yields ScaInvalid, while any unlisted or differently
 * cased string yields NothingToDo. Because the arrays do not overlap, the order of the branches
 * does not change the result.
 */
fun String.toResult(): Result = when {
    Valid.messages.contains(this) -> Valid
    Invalid.messages.contains(this) -> Invalid
    InputNotInvalid.messages.contains(this) -> InputNotInvalid
    ChallengeRequired.messages.contains(this) -> ChallengeRequired
    ScaInvalid.messages.contains(this) -> ScaInvalid
    ScaValid.messages.contains(this) -> ScaValid
    else -> NothingToDo
}
