/*
 * Supplies product information text, a visibility value based on whether that text is non-empty,
 * and a map from clickable phrases to actions.
 */
package de.quarevio.aidu.payment.viewmodels

import android.view.View

import de.quarevio.aidu.booking.R
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.utils.getString

class ProductInformationViewModel(val informationText: String, termsHtml: String, showPrivacyDialog: (view: View, title: String, contents: String) -> Unit) {

    val visibility = informationText.isNotEmpty().toVisibility()

    /**
     * The phrase keyed by the more-information string calls showPrivacyDialog with the privacy
     * header and termsHtml.
     */
    val spanActionMap: Map<String, (view: View) -> Unit> = mapOf(getString(R.string.more_information_text) to { view -> showPrivacyDialog(view, getString(R.string.data_privacy_header), termsHtml) })
}
