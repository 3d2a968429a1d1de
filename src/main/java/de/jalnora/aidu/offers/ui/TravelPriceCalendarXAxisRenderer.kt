package de.jalnora.aidu.offers.ui

import android.graphics.Canvas

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * A axis renderer rendering two lines on x-axis labels
 * when the associated [axis values][com.github.mikephil.charting.data.Entry]
 * provide two values separated by a linebreak.
 */
class TravelPriceCalendarXAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer
) : XAxisRenderer(
    viewPortHandler,
    xAxis, trans
) {

    /**
     * Based on original implementation of [XAxisRenderer] overridden to
     * split formatted labels.
     */
    override fun drawLabel(
        c: Canvas, formattedLabel: String, x: Float, y: Float,
        anchor: MPPointF, angleDegrees: Float
    ) {
        // Every formatted label must contain a linebreak, because the second part is read without
        // a check. Any text after a second linebreak is not drawn.
        val labels = formattedLabel.split("\n")
        Utils.drawXAxisValue(c, labels[0], x, y, mAxisLabelPaint, anchor, angleDegrees)
        // The second line is drawn at the same x, one text size below the first line.
        Utils.drawXAxisValue(c, labels[1], x, y + mAxisLabelPaint.textSize, mAxisLabelPaint, anchor, angleDegrees)
    }
}
