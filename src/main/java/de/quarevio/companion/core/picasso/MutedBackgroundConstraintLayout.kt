package de.quarevio.companion.core.picasso

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet

/**
 * ConstraintLayout mit einem Picasso-Target.
 */
class MutedBackgroundConstraintLayout @JvmOverloads constructor(context: Context,
                                                                attrs: AttributeSet? = null,
                                                                defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Picasso-Target für diese View.
     */
    val picassoTarget: MutedBackgroundTarget = MutedBackgroundTarget(this)
}
