// Stand-in for MPAndroidChart (com.github.mikephil.charting, 3.1 API), which no registry serves:
// only what the price calendar (de.jalnora.aidu.offers.ui) calls, written from those callers.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A plain bar chart view: keeps the data set, draws the bars from zero up with their value labels,
 * the x labels (through the x axis renderer) and the legend; the y axes are not drawn. A drag
 * scrolls the visible x window, a tap on a bar selects it (a second tap clears it) and tells the
 * value-selected listener.
 */
public class BarChart extends View {

    private BarData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    /** Both axes span the same values here, so they share one transformer. */
    private final Transformer transformer = new Transformer(viewPortHandler);
    private XAxisRenderer xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, transformer);
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlight;

    /**
     * MPAndroidChart's default no-data text is "No chart data available."; here the default is a
     * German text.
     */
    private String noDataText = "Keine Daten vorhanden.";
    private final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint();
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint legendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float extraBottomOffset;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    /** Left edge of the visible window, in x values. */
    private float lowestVisibleX;
    private float phaseX = 1f;
    private float phaseY = 1f;

    private final int touchSlop;
    private float downX;
    private float lastX;
    private boolean dragging;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(Utils.convertDpToPixel(12f));
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        infoPaint.setColor(color);
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        highlight = null;
        notifyDataSetChanged();
    }

    /** Drops the data and the selection. */
    public void clear() {
        data = null;
        highlight = null;
        invalidate();
    }

    /** Brings the visible window back inside the data after the data changed. */
    public void notifyDataSetChanged() {
        lowestVisibleX = clampLowestVisibleX(lowestVisibleX);
        invalidate();
    }

    /** Shows the window from the first value on. */
    public void fitScreen() {
        lowestVisibleX = xChartMin();
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    /**
     * The axis argument is ignored and the single shared transformer is returned, whereas
     * MPAndroidChart keeps a separate transformer for the left and the right axis.
     */
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return transformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        xAxisRenderer = renderer;
    }

    /** In dp. */
    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = Utils.convertDpToPixel(offset);
    }

    /** This chart never zooms (a drag only scrolls), so there is no scaling to turn on or off. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** At most this many x units are shown at once. */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        notifyDataSetChanged();
    }

    /** Limits zooming in; this chart never zooms, so the window is set by the maximum alone. */
    public void setVisibleXRangeMinimum(float range) {
    }

    /** Grows the bars from left to right over durationX and from the bottom up over durationY (ms). */
    public void animateXY(int durationX, int durationY) {
        animatePhase(durationX, true);
        animatePhase(durationY, false);
    }

    private void animatePhase(int duration, final boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            if (x) phaseX = (float) animation.getAnimatedValue(); else phaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Scrolls so that xValue is in the middle of the visible window. */
    public void centerViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        // Only xValue is used here; yValue and axis are ignored, whereas MPAndroidChart also
        // centers the view on the y value.
        final float target = clampLowestVisibleX(xValue - visibleXRange() / 2f);
        if (duration <= 0) {
            lowestVisibleX = target;
            invalidate();
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(lowestVisibleX, target);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            lowestVisibleX = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Selects the bar at the highlight's x (null clears the selection); the listener is not told. */
    public void highlightValue(Highlight h) {
        // The data set index of h is ignored and replaced by the first set that has an entry at
        // that x. MPAndroidChart keeps the highlight's own data set index.
        int set = h == null ? -1 : findDataSetIndex(h.getX());
        highlight = set < 0 ? null : new Highlight(h.getX(), h.getY(), set);
        invalidate();
    }

    private boolean hasData() {
        return data != null && data.getEntryCount() > 0;
    }

    private float xChartMin() {
        return hasData() ? data.getXMin() - data.getBarWidth() / 2f : 0f;
    }

    private float xChartMax() {
        return hasData() ? data.getXMax() + data.getBarWidth() / 2f : 1f;
    }

    private float visibleXRange() {
        return Math.min(xChartMax() - xChartMin(), visibleXRangeMaximum);
    }

    private float clampLowestVisibleX(float x) {
        return Math.max(xChartMin(), Math.min(x, xChartMax() - visibleXRange()));
    }

    private int findDataSetIndex(float x) {
        if (!hasData()) return -1;
        for (int set = 0; set < data.getDataSets().size(); set++) {
            IBarDataSet dataSet = data.getDataSets().get(set);
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                if (dataSet.getEntryForIndex(i).getX() == x) return set;
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            }
            return;
        }
        prepareViewPort();
        drawBars(canvas);
        xAxisRenderer.renderAxisLabels(canvas);
        // Only bars, x labels and the legend are drawn. The description, grid lines and y axes
        // that MPAndroidChart draws when enabled never appear here.
        if (legend.isEnabled()) drawLegend(canvas, getHeight() - getPaddingBottom() - legendHeight());
    }

    /** Places the content rectangle (room for value labels above, x labels and legend below) and the visible values in it. */
    private void prepareViewPort() {
        float legendHeight = legend.isEnabled() ? legendHeight() : 0f;
        float labelHeight = xAxis.isEnabled() ? xAxisRenderer.getLabelAreaHeight() : 0f;
        viewPortHandler.restrainViewPort(getWidth(), getHeight(), getPaddingLeft(),
                getPaddingTop() + data.getValueTextSize() * 1.5f,
                getPaddingRight(), getPaddingBottom() + labelHeight + extraBottomOffset + legendHeight);
        // The y range always runs from 0 to the data's maximum, so a minimum or maximum set on
        // getAxisLeft or getAxisRight has no effect. MPAndroidChart scales by the axis range
        // instead.
        transformer.prepareMatrixValuePx(lowestVisibleX, visibleXRange(), data.getYMax(), 0f);
    }

    private void drawBars(Canvas canvas) {
        float halfWidth = data.getBarWidth() / 2f;
        float xLimit = data.getXMin() + (data.getXMax() - data.getXMin()) * phaseX;
        ValueFormatter formatter = data.getValueFormatter();
        valuePaint.setTextSize(data.getValueTextSize());
        valuePaint.setColor(data.getValueTextColor());
        valuePaint.setTypeface(data.getValueTypeface());
        canvas.save();
        canvas.clipRect(viewPortHandler.contentLeft(), 0, viewPortHandler.contentRight(), getHeight());
        for (int set = 0; set < data.getDataSets().size(); set++) {
            IBarDataSet dataSet = data.getDataSets().get(set);
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                BarEntry entry = dataSet.getEntryForIndex(i);
                if (entry.getX() > xLimit) continue;
                float[] bar = {entry.getX() - halfWidth, entry.getY() * phaseY, entry.getX() + halfWidth, 0f};
                transformer.pointValuesToPixel(bar);
                if (bar[2] < viewPortHandler.contentLeft() || bar[0] > viewPortHandler.contentRight()) continue;
                boolean selected = highlight != null && highlight.getDataSetIndex() == set && highlight.getX() == entry.getX();
                barPaint.setColor(selected ? dataSet.getHighLightColor() : dataSet.getColor());
                canvas.drawRect(bar[0], bar[1], bar[2], bar[3], barPaint);
                canvas.drawText(formatter.getBarLabel(entry), (bar[0] + bar[2]) / 2f, bar[1] - valuePaint.descent() - Utils.convertDpToPixel(2f), valuePaint);
            }
        }
        canvas.restore();
    }

    private float legendHeight() {
        legendPaint.setTextSize(legend.getTextSize());
        Paint.FontMetrics metrics = legendPaint.getFontMetrics();
        return Math.max(Utils.convertDpToPixel(legend.getFormSize()), metrics.descent - metrics.ascent) + Utils.convertDpToPixel(5f);
    }

    private void drawLegend(Canvas canvas, float top) {
        legendPaint.setTextSize(legend.getTextSize());
        Paint.FontMetrics metrics = legendPaint.getFontMetrics();
        float x = getPaddingLeft() + Utils.convertDpToPixel(5f);
        float baseline = top - metrics.ascent;
        for (LegendEntry entry : legend.getEntries()) {
            float formSize = Utils.convertDpToPixel(Float.isNaN(entry.formSize) ? legend.getFormSize() : entry.formSize);
            float formTop = baseline + (metrics.ascent + metrics.descent) / 2f - formSize / 2f;
            legendPaint.setColor(entry.formColor);
            canvas.drawRect(x, formTop, x + formSize, formTop + formSize, legendPaint);
            x += formSize + Utils.convertDpToPixel(3f);
            legendPaint.setColor(legend.getTextColor());
            canvas.drawText(entry.label, x, baseline, legendPaint);
            x += legendPaint.measureText(entry.label) + Utils.convertDpToPixel(legend.getXEntrySpace());
        }
    }

    /**
     * A drag scrolls without fling momentum, and pinch or double-tap gestures never zoom. This
     * differs from MPAndroidChart's default touch handling, which decelerates drags and zooms.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasData()) return false;
        prepareViewPort();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getX() - downX) > touchSlop) dragging = true;
                if (dragging) {
                    lowestVisibleX = clampLowestVisibleX(lowestVisibleX - (event.getX() - lastX) * transformer.valuesPerPixelX());
                    invalidate();
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                    selectAt(event.getX());
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Selects the bar under pixel x, clears the selection on a second tap or a tap beside the bars. */
    private void selectAt(float pixelX) {
        float x = transformer.pixelToValueX(pixelX);
        float halfWidth = data.getBarWidth() / 2f;
        for (int set = 0; set < data.getDataSets().size(); set++) {
            IBarDataSet dataSet = data.getDataSets().get(set);
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                BarEntry entry = dataSet.getEntryForIndex(i);
                if (Math.abs(entry.getX() - x) > halfWidth) continue;
                boolean again = highlight != null && highlight.getDataSetIndex() == set && highlight.getX() == entry.getX();
                highlight = again ? null : new Highlight(entry.getX(), entry.getY(), set);
                invalidate();
                if (selectionListener != null) {
                    if (again) selectionListener.onNothingSelected(); else selectionListener.onValueSelected(entry, highlight);
                }
                return;
            }
        }
        highlight = null;
        invalidate();
        if (selectionListener != null) selectionListener.onNothingSelected();
    }
}
