/*
 * Subclasses supply an error screen's image, texts and two buttons; the visibility of the top and
 * bottom texts is worked out again on each read.
 */
package de.quarevio.errorview

import android.view.View

abstract class EnhancedErrorViewViewModel {
    abstract val image: Int
    abstract val textMain: String
    abstract val textTop: String
    abstract val textBottom: String
    abstract val primaryButton: ButtonViewModel
    abstract val secondaryButton: ButtonViewModel

    val textTopVisibility get() = toVisibility(textTop)
    val textBottomVisibility get() = toVisibility(textBottom)

    /**
     * Only an empty string hides the text; whitespace-only text stays VISIBLE.
     */
    private fun toVisibility(text: String) = if (text.isNotEmpty()) View.VISIBLE else View.GONE
}
