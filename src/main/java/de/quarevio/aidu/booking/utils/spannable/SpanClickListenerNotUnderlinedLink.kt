/*
 * Clickable span drawn without underline; not calling super also skips ClickableSpan's default
 * link colour.
 */
package de.quarevio.aidu.booking.utils.spannable

import android.text.TextPaint
import android.view.View

class SpanClickListenerNotUnderlinedLink(action: (View) -> Unit) : SpanClickListener(action) {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
