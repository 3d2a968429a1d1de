@file:JvmName("NullSafetyUtilsKt")

package de.quarevio.core.utils

/**
 * Checks if the [inputValue] is null or not.
 * When the [inputValue] is not null, this method returns the non-null [inputValue].
 * When the [inputValue] is null, this method returns the [defaultValue], which can also be null.
 */
fun <T> ensureNonNull(inputValue: T?, defaultValue: T?): T? = inputValue ?: defaultValue
