/*
 * Builds the data-privacy text and a map from its two section labels to click actions. Each action
 * opens a web-view dialog with the same content.
 */
package de.quarevio.aidu.booking.viewmodels

import android.view.View

import androidx.annotation.ColorInt

import de.quarevio.aidu.booking.R
import de.quarevio.aidu.customdialogs.webviewdialog.showWebViewDialog
import de.quarevio.core.extensions.findActivity
import de.quarevio.core.utils.appResources
import de.quarevio.core.utils.getColor
import de.quarevio.core.utils.invoke

data class BookingDataPrivacyViewModel(
    val content: String = "",
    @ColorInt val textColor: Int = getColor(R.color.font_default),
    @ColorInt val textColorLink: Int = getColor(R.color.primary)
) {

    /**
     * The two section labels are formatted into the raw text, so the same strings serve as keys in
     * spanActionMap.
     */
    val dataPrivacyText: String = appResources().getString(
        R.string.data_privacy_raw_text,
        R.string.data_privacy_section_text(),
        R.string.privacy_booking_section_text()
    )

    /**
     * Both actions open the same content. Only the booking-section action passes the
     * "bookingSection" anchor.
     */
    val spanActionMap: Map<String, (view: View) -> Unit> = mapOf(
        R.string.data_privacy_section_text() to { view -> showPrivacyDialog(view, content) },
        R.string.privacy_booking_section_text() to { view -> showPrivacyDialog(view, content, "bookingSection") }
    )

    private fun showPrivacyDialog(
        view: View,
        content: String,
        anchor: String = ""
    ) {
        // If no activity can be found from the view, nothing is shown.
        view.findActivity()?.let { activity ->
            activity.showWebViewDialog(R.string.data_privacy_header(), content, anchor)
        }
    }

}
