/*
 * ConstraintLayout exposing picassoTarget, a SetBackgroundTarget bound to itself, so Picasso loads
 * become this layout's background.
 */
package de.quarevio.core.picasso

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

class MutedBackgroundConstraintLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    /**
     * The field keeps a strong reference to the target, because Picasso holds targets only weakly.
     */
    val picassoTarget = SetBackgroundTarget(this)
}
