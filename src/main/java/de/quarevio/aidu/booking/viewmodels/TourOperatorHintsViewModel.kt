/*
 * Holds the styled text for a tour operator hints block (header, booking info and hygiene
 * sections) plus an Int visibility for the hygiene part.
 */
package de.quarevio.aidu.booking.viewmodels

import android.text.Spannable

data class TourOperatorHintsViewModel(val header: Spannable,
                                      val bookingInfoTitle: Spannable,
                                      val bookingInfo: Spannable,
                                      val hygieneTitle: Spannable,
                                      val hygieneInfo: Spannable,
                                      val hygieneInformationVisibility: Int)
