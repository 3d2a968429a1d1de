/*
 * Converts dp to whole pixels for this screen, truncating, and sets a view's layout width and
 * height through its layout params.
 */
package de.quarevio.ratingview.utils

import android.content.Context
import android.util.TypedValue
import android.view.View

fun Context.dpToPx(dp: Float) = TypedValue
    .applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
    .toInt()

internal fun View.setSize(width: Int, height: Int) {
    layoutParams = layoutParams.apply {
        this.width = width
        this.height = height
    }
}
