@file:JvmName("BuildUtilsKt")

package de.quarevio.core.utils

/**
 * This function is responsible for checking the flavor name in the [ContextProvider].
 *
 * @return True when the flavor name is "hms", False otherwise.
 */
fun isHmsBuildType(): Boolean {
    // Throws if ContextProvider has not been initialized yet, because flavorName is lateinit.
    return ContextProvider.provideFlavorName() == "hms"
}
