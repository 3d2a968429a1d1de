/*
 * Extension giving any Context its default shared preferences, which the GDPR models read.
 */
package de.quarevio.aidu.gdpr.extensions

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

internal fun Context.getSharedPreferences(): SharedPreferences {
    return PreferenceManager.getDefaultSharedPreferences(this)
}
