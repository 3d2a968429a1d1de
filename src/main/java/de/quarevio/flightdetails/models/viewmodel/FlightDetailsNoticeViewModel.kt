/*
 * Holds a notice text that is already formatted as a Spanned.
 */
package de.quarevio.flightdetails.models.viewmodel

import android.text.Spanned

data class FlightDetailsNoticeViewModel(val noticeText: Spanned)
