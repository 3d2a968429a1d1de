// Stand-in for MPAndroidChart (com.github.mikephil.charting, 3.1 API), which no registry serves:
// only what the price calendar (de.jalnora.aidu.offers.ui) calls, written from those callers.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the x axis labels (and grid lines, if on) under the content rectangle. */
public class XAxisRenderer {

    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        gridPaint.setColor(Color.GRAY);
    }

    /** Space the labels take under the content rectangle, in pixels (one line of text plus the offset). */
    public float getLabelAreaHeight() {
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        Paint.FontMetrics metrics = mAxisLabelPaint.getFontMetrics();
        return Utils.convertDpToPixel(5f) + metrics.descent - metrics.ascent;
    }

    public void renderAxisLabels(Canvas c) {
        // The library also returns early when the axis has label drawing turned off; this stub has
        // no such flag.
        if (!mXAxis.isEnabled()) return;
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        float min = mTrans.pixelToValueX(mViewPortHandler.contentLeft());
        float max = mTrans.pixelToValueX(mViewPortHandler.contentRight());
        float interval = (max - min) / Math.max(1, mXAxis.getLabelCount());
        if (mXAxis.isGranularityEnabled() && interval < 1f) interval = 1f;
        if (interval <= 0f) return;
        float shift = mXAxis.isCenterAxisLabelsEnabled() ? interval / 2f : 0f;
        float y = mViewPortHandler.contentBottom() + Utils.convertDpToPixel(5f);
        ValueFormatter formatter = mXAxis.getValueFormatter();
        MPPointF anchor = new MPPointF(0.5f, 0f);
        for (double value = Math.ceil(min / interval) * interval; value <= max; value += interval) {
            float[] position = {(float) value + shift, 0f};
            mTrans.pointValuesToPixel(position);
            // This stub draws grid lines here, with the labels, in fixed grey, whereas in the
            // library renderAxisLabels draws only labels and renderGridLines draws the grid in the
            // axis's grid colour.
            if (mXAxis.isDrawGridLinesEnabled()) {
                c.drawLine(position[0], mViewPortHandler.contentTop(), position[0], mViewPortHandler.contentBottom(), gridPaint);
            }
            drawLabel(c, formatter.getAxisLabel((float) value, mXAxis), position[0], y, anchor, 0f);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
