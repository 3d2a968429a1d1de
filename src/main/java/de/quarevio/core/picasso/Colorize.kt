/*
 * Picasso transformation that tints a bitmap by multiplying its channels by color through a
 * LightingColorFilter. key embeds color, so each tint is cached separately.
 */
package de.quarevio.core.picasso

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.Matrix
import android.graphics.Paint

import com.squareup.picasso.Transformation

class Colorize(private val color: Int) : Transformation {
    private val paint: Paint = Paint(Color.BLACK)
    private val filter: LightingColorFilter = LightingColorFilter(color, 0)

    override fun transform(source: Bitmap): Bitmap {
        // The copy must be mutable so a Canvas can draw onto it. The source is recycled only after
        // copying, and the copy is then drawn onto itself through the filter.
        val result = source.copy(Bitmap.Config.ARGB_8888, true)
        source.recycle()

        val canvas = Canvas(result)
        paint.colorFilter = filter
        canvas.drawBitmap(result, Matrix(), paint)
        return result
    }

    override fun key(): String {
        return "DarkenTransformer$color"
    }
}
