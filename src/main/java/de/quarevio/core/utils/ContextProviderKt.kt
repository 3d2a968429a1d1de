@file:JvmName("ContextProviderKt")

package de.quarevio.core.utils

import android.app.Application
import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

/**
 * Returns the application context.
 *
 * @return the application context from [ContextProvider].
 */
fun appContext(): Application {
    return ContextProvider.provideContext()
}

/**
 * Returns the [Resources] of the application context.
 *
 * @return the application [Resources].
 */
fun appResources(): Resources {
    return appContext().resources
}

/**
 * This function is responsible for getting the [String] from the provided [id].
 *
 * @return The String value of the provided [id].
 */
fun getString(@StringRes id: Int): String {
    // Uses the application resources, not an activity's, so activity-level configuration is not
    // applied.
    return appResources().getString(id)
}

/**
 * This function is responsible for obtaining a color value from a given resource ID.
 *
 * @return The color value of the provided [id] as an ARGB integer.
 */
@ColorInt
fun getColor(@ColorRes id: Int): Int {
    return ContextCompat.getColor(appContext(), id)
}

/**
 * This function is responsible for getting the [Drawable] from the provided [id].
 *
 * @return The Drawable object associated with the specified [id].
 */
fun getDrawable(@DrawableRes id: Int): Drawable? {
    return ContextCompat.getDrawable(appContext(), id)
}

/**
 * This function is responsible for resolving a vector image to bitmap backward compatibility.
 *
 * @return The Drawable object associated with the specified [id].
 */
fun getDrawableWithBackwardCompatibility(@DrawableRes id: Int): Drawable {
    // AppCompatResources can inflate vector drawables on older API levels; the !! throws if no
    // drawable comes back.
    return AppCompatResources.getDrawable(appContext(), id)!!.apply {
        // Bounds are set to the intrinsic size so callers can draw it without setting bounds
        // themselves.
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }
}

/**
 * This operator is responsible to invoke the [getString] using the provided [id].
 *
 * @return The String value of the provided [id].
 */
operator fun Int.invoke(): String = getString(this)
