// Stand-in for MPAndroidChart (com.github.mikephil.charting, 3.1 API), which no registry serves:
// only what the price calendar (de.jalnora.aidu.offers.ui) calls, written from those callers.
package com.github.mikephil.charting.utils;

/** Maps chart values to pixels in the content rectangle and back. */
public class Transformer {

    private final ViewPortHandler viewPortHandler;
    private float xMin;
    private float deltaX = 1f;
    private float yMin;
    private float deltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /** The values shown: x from xChartMin over deltaX, y from yChartMin over deltaY. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        this.xMin = xChartMin;
        this.deltaX = deltaX <= 0f ? 1f : deltaX;
        this.deltaY = deltaY <= 0f ? 1f : deltaY;
        this.yMin = yChartMin;
    }

    /** Converts x, y pairs in place from values to pixels. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = viewPortHandler.contentLeft() + (pts[i] - xMin) / deltaX * viewPortHandler.contentWidth();
            pts[i + 1] = viewPortHandler.contentBottom() - (pts[i + 1] - yMin) / deltaY * viewPortHandler.contentHeight();
        }
    }

    public float pixelToValueX(float pixelX) {
        return xMin + (pixelX - viewPortHandler.contentLeft()) / viewPortHandler.contentWidth() * deltaX;
    }

    /** X units per pixel. */
    public float valuesPerPixelX() {
        return deltaX / Math.max(1f, viewPortHandler.contentWidth());
    }
}
