/*
 * Tints a drawable with one color in SRC_IN mode, choosing the color filter API by Android
 * version.
 */
package de.quarevio.core.extensions

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build

fun Drawable.setColorFilter(color: Int) {
    // BlendModeColorFilter exists only from API 29 (Q) onward.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
    } else {
        setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

}
