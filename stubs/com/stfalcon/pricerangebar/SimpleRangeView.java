// Stand-in for stfalcon's SimpleRangeView (com.stfalcon.pricerangebar), which no registry serves:
// the members the search screen's flight-time sliders call, written from those callers.
package com.stfalcon.pricerangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A range over count ticks (indices 0..count-1) with a start and an end pin. Dragging a pin tells
 * the track listener each time its index changes; lifting the finger tells the change listener the
 * new range, if it changed.
 */
public class SimpleRangeView extends View {

    /** Told while a pin moves. */
    public interface OnTrackRangeListener {
        void onStartRangeChanged(SimpleRangeView rangeView, int start);

        void onEndRangeChanged(SimpleRangeView rangeView, int end);
    }

    /** Told when the user lets go of a pin that moved. */
    public interface OnChangeRangeListener {
        void onRangeChanged(SimpleRangeView rangeView, int start, int end);
    }

    private static final int NONE = 0;
    private static final int START = 1;
    private static final int END = 2;

    private int count = 10;
    private int start;
    private int end = count - 1;
    private OnTrackRangeListener onTrackRangeListener;
    private OnChangeRangeListener onChangeRangeListener;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private int movingPin = NONE;
    private int startAtDown;
    private int endAtDown;

    public SimpleRangeView(Context context) {
        this(context, null);
    }

    public SimpleRangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(2 * density);
        activePaint.setColor(Color.rgb(0, 120, 200));
        activePaint.setStrokeWidth(4 * density);
    }

    /** The number of ticks; start and end are kept inside them. */
    public void setCount(int count) {
        this.count = Math.max(1, count);
        end = Math.min(end, this.count - 1);
        start = Math.min(start, end);
        invalidate();
    }

    /** Moves the start pin (no listener is told); the end pin follows if it lay before it. */
    public void setStart(int start) {
        this.start = Math.max(0, Math.min(start, count - 1));
        end = Math.max(end, this.start);
        invalidate();
    }

    /** Moves the end pin (no listener is told); the start pin follows if it lay after it. */
    public void setEnd(int end) {
        this.end = Math.max(0, Math.min(end, count - 1));
        start = Math.min(start, this.end);
        invalidate();
    }

    public void setOnTrackRangeListener(OnTrackRangeListener listener) {
        onTrackRangeListener = listener;
    }

    public void setOnChangeRangeListener(OnChangeRangeListener listener) {
        onChangeRangeListener = listener;
    }

    private float pinRadius() {
        return 10 * density;
    }

    private float left() {
        return getPaddingLeft() + pinRadius();
    }

    private float step() {
        float width = getWidth() - getPaddingRight() - pinRadius() - left();
        return count > 1 ? width / (count - 1) : 0f;
    }

    private float xOf(int index) {
        return left() + index * step();
    }

    private int indexAt(float x) {
        if (count == 1 || step() <= 0f) return 0;
        return Math.max(0, Math.min(count - 1, Math.round((x - left()) / step())));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * pinRadius() + 16 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(xOf(0), y, xOf(count - 1), y, linePaint);
        for (int i = 0; i < count; i++) canvas.drawCircle(xOf(i), y, 2 * density, linePaint);
        canvas.drawLine(xOf(start), y, xOf(end), y, activePaint);
        canvas.drawCircle(xOf(start), y, pinRadius(), activePaint);
        canvas.drawCircle(xOf(end), y, pinRadius(), activePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int index = indexAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startAtDown = start;
                endAtDown = end;
                // The nearer pin moves; on a tie, the side of the touch decides.
                float toStart = Math.abs(event.getX() - xOf(start));
                float toEnd = Math.abs(event.getX() - xOf(end));
                movingPin = toStart < toEnd || (toStart == toEnd && event.getX() < xOf(start)) ? START : END;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                moveTo(index);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(index);
                return true;
            case MotionEvent.ACTION_UP:
                moveTo(index);
                movingPin = NONE;
                performClick();
                if ((start != startAtDown || end != endAtDown) && onChangeRangeListener != null) {
                    onChangeRangeListener.onRangeChanged(this, start, end);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                movingPin = NONE;
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveTo(int index) {
        if (movingPin == START && Math.min(index, end) != start) {
            start = Math.min(index, end);
            invalidate();
            if (onTrackRangeListener != null) onTrackRangeListener.onStartRangeChanged(this, start);
        } else if (movingPin == END && Math.max(index, start) != end) {
            end = Math.max(index, start);
            invalidate();
            if (onTrackRangeListener != null) onTrackRangeListener.onEndRangeChanged(this, end);
        }
    }
}
