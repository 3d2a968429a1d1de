/*
 * Reads required fragment arguments. Each typed getter reads its key with a sentinel default, and
 * getBundled throws IllegalArgumentException when no arguments are set or the verification rejects
 * the value. toggleVisibility switches a child view between VISIBLE and GONE, and it needs the
 * fragment's view to exist.
 */
package de.quarevio.core.extensions

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

inline fun Fragment.toggleVisibility(viewId: Int) {
    view!!.findViewById<View>(viewId).run { visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE }
}

/**
 * The retriever runs on the arguments Bundle, and the verification decides whether the value it
 * read counts as present.
 */
inline fun <T> Fragment.getBundled(key: String, retriever: Bundle.() -> T, verification: (T) -> Boolean): T =
        (arguments ?: throw IllegalArgumentException("No fragment arguments were set")).retriever().let { item ->
            when (verification(item)) {
                true -> item
                false -> throw IllegalArgumentException("Fragment argument for $key is missing")
            }
        }

fun Fragment.getBundledString(key: String, default: String = "missing!") = getBundled(key, { getString(key, default) }) { it != default }
fun Fragment.getBundledLong(key: String, default: Long = -99999) = getBundled(key, { getLong(key, default) }) { it != default }
fun Fragment.getBundledInt(key: String, default: Int = -99999) = getBundled(key, { getInt(key, default) }) { it != default }
/**
 * The check always passes, so a missing key returns false instead of throwing.
 */
fun Fragment.getBundledBoolean(key: String) = getBundled(key, { getBoolean(key) }) { true }
fun Fragment.getBundledDouble(key: String, default: Double = -1.0) = getBundled(key, { getDouble(key, default) }) { it != default }
