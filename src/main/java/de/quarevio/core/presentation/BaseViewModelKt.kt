@file:JvmName("BaseViewModelKt")

package de.quarevio.core.presentation

/**
 * Triggers each model in order; hidden ones report valid instead of validating.
 */
fun List<BaseViewModel>.validate() = forEach { it.triggerValidation() }
