/*
 * Model for the GDPR introduction screen. Its click handlers ignore the view and call replaceable
 * callbacks, which do nothing until they are set.
 */
package de.quarevio.aidu.gdpr.models

import android.view.View

data class IntroductionModel(
        val header: String,
        val description: String,
        val privacyTermsLink: String
) {
    var onFurtherInformationClick: () -> Unit = {}
    var onConfirmClick: () -> Unit = {}

    fun furtherInformationClick(view: View) {
        onFurtherInformationClick()
    }

    fun confirmClick(view: View) {
        onConfirmClick()
    }
}
