package de.quarevio.companion.core.picasso

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import android.util.AttributeSet
import de.quarevio.core.picasso.SetBackgroundTarget

/**
 * ConstraintLayout mit einem Picasso-Target.
 */
class MutedBackgroundConstraintLayout @JvmOverloads constructor(context: Context,
                                                                attrs: AttributeSet? = null,
                                                                defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Picasso-Target für diese View.
     */
    val picassoTarget: SetBackgroundTarget = SetBackgroundTarget(this)
}
