/*
 * Holds the privacy notice as styled text, which is empty unless a caller supplies one.
 */
package de.quarevio.aidu.booking.viewmodels

import android.text.SpannableString
import android.text.Spanned

data class PrivacyViewModel(
    val privacyText: Spanned = SpannableString("")
)
