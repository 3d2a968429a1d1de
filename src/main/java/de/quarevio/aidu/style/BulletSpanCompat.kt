/*
 * Draws a filled round bullet in the leading margin of a span, using the colour, radius and extra
 * width from BulletSpanParams. getLeadingMargin reserves the space, and drawLeadingMargin paints
 * only on the line where the span starts, swapping the paint's colour and style and restoring them
 * afterwards. Hardware-accelerated canvases draw a cached circle Path after translating to the
 * bullet centre; other canvases call drawCircle directly.
 */
package de.quarevio.aidu.style

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class BulletSpanCompat(private val params: BulletSpanParams) : LeadingMarginSpan {

    private var bulletPath: Path? = null

    override fun getLeadingMargin(first: Boolean): Int {
        // The radius is truncated before doubling: radius 4.5 and graphWidth 10 give 2 * 4 + 10 =
        // 18 pixels.
        return 2 * params.radius.toInt() + params.graphWidth
    }

    override fun drawLeadingMargin(
            c: Canvas,
            p: Paint,
            x: Int,
            dir: Int,
            top: Int,
            baseline: Int,
            bottom: Int,
            text: CharSequence,
            start: Int,
            end: Int,
            first: Boolean,
            l: Layout
    ) {

        // Requires text to be Spanned; later lines of the same span keep the margin but get no
        // bullet.
        if ((text as Spanned).getSpanStart(this) == start) {
            // The paint is shared with text drawing, so its style and colour are saved here and
            // put back below.
            val style = p.style
            val oldColor: Int = p.color

            p.color = params.color
            p.style = Paint.Style.FILL

            if (c.isHardwareAccelerated) {
                if (bulletPath == null) {
                    val path = Path()
                    bulletPath = path
                    // Built once and centred on the origin; its radius is 1.2 larger than the one
                    // drawCircle uses below.
                    path.addCircle(0.0f, 0.0f, 1.2f + params.radius, Path.Direction.CW)
                }
                // save and restore keep the translation from shifting whatever the canvas draws
                // next.
                c.save()
                // The centre is offset by dir times radius from the margin edge and sits halfway
                // between top and bottom.
                c.translate(x + dir * params.radius, (top + bottom) / 2.0f)
                c.drawPath(bulletPath!!, p)
                c.restore()
            } else {
                c.drawCircle(x + dir * params.radius, (top + bottom) / 2.0f, params.radius, p)
            }
            p.color = oldColor
            p.style = style
        }
    }

    data class BulletSpanParams(val graphWidth: Int, val color: Int, val radius: Float)
}
