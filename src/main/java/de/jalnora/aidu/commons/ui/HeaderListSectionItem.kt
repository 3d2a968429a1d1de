/*
 * Gives a row its styled text and a hint dialog.
 */
package de.jalnora.aidu.commons.ui

import android.text.Spanned
import android.view.View

interface HeaderListSectionItem {

    val htmlText: Spanned

    fun showHintDialog(view: View)
}
