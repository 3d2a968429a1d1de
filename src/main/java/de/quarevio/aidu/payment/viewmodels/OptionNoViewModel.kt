/*
 * Holds the header and text of the "no" insurance option, with an observable visibility that
 * setVisibility can change after construction.
 */
package de.quarevio.aidu.payment.viewmodels

import androidx.databinding.ObservableInt

import de.quarevio.aidu.booking.R
import de.quarevio.core.extensions.toVisibility
import de.quarevio.core.utils.getString

class OptionNoViewModel(isVisible: Boolean) {

    val visibility: ObservableInt = ObservableInt(isVisible.toVisibility())

    fun setVisibility(isVisible: Boolean) = visibility.set(isVisible.toVisibility())

    val header: String = getString(R.string.insurance_option_no_headline)

    val text: String = getString(R.string.insurance_option_no_text)
}
