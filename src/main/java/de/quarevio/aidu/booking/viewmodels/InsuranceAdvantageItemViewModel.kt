package de.quarevio.aidu.booking.viewmodels

import android.text.Spanned

/**
 * View model displaying an advantage of the CleverHoliday Insurance
 *
 * @param advantageName formatted text of the advantage
 */
data class InsuranceAdvantageItemViewModel(
    val advantageName: Spanned
)
