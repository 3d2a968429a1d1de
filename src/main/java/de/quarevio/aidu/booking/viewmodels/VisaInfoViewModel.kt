/*
 * Pairs a visa information URL and click handler with link text loaded once from a string
 * resource.
 */
package de.quarevio.aidu.booking.viewmodels

import android.view.View
import de.quarevio.aidu.booking.R
import de.quarevio.core.utils.getString

data class VisaInfoViewModel(
        val visaInfoUrl: String = "",
        val onVisaInfoLinkClick: (View) -> Unit = {}
) {
        val visaInfoLinkText: String = getString(R.string.visa_info_section_text)
}
