package de.jalnora.aidu.topdestinations.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * This extends RecyclerView to allow for listeners upon touch events even if the Adapter didn't do anything with these touch events.
 */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    /**
     * Null means no observer; setting it back to null stops the callbacks.
     */
    private View.OnTouchListener onInterceptTouchListener;

    /**
     * Adds an OnTouchListener which responds to all touch events in this View regardless of the Adapter.
     *
     * @param onInterceptTouchListener The listener which will be called for each touch event within this View.
     */
    public void setOnInterceptTouchListener(View.OnTouchListener onInterceptTouchListener) {
        this.onInterceptTouchListener = onInterceptTouchListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The listener only observes. It runs before RecyclerView's own interception and its
        // return value is ignored, so it can never claim the gesture from children or from
        // scrolling.
        if(onInterceptTouchListener != null){
            onInterceptTouchListener.onTouch(this, ev);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
