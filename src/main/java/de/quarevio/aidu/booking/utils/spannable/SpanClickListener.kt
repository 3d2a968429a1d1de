/*
 * Adapts a lambda into a ClickableSpan, passing the clicked view to it on each click.
 */
package de.quarevio.aidu.booking.utils.spannable

import android.text.style.ClickableSpan
import android.view.View

open class SpanClickListener(private val action: (View) -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        action.invoke(widget)
    }
}
