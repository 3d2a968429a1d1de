/*
 * Host callbacks raised by the GDPR introduction and advanced-settings fragments.
 */
package de.quarevio.aidu.gdpr

interface GdprOnClickListener {

    fun onIntroductionFurtherInformationClicked()

    fun onConfirmClicked()
}
