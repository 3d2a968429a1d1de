/*
 * Reads a default color and a pressed color from the PressableCardView attributes and paints the
 * card with the default. The card switches to the pressed color when a touch goes down, and back
 * to the default when the touch ends or is cancelled. Both colors are transparent when their
 * attribute is unset. All other touch handling stays with CardView.
 */
package de.jalnora.aidu.commons.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.cardview.widget.CardView;

import de.jalnora.aidu.R;

/**
 * Special {@link CardView} which changes its background color when pressed.
 */
public class PressableCardView extends CardView {

    private int colorDefault;

    private int colorPressed;

    public PressableCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PressableCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        readColors(context, attrs);
        setCardBackgroundColor(colorDefault);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            setCardBackgroundColor(colorPressed);
            break;

        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            // Cancel also restores the default color, for example when a parent takes over the
            // gesture.
            setCardBackgroundColor(colorDefault);
            break;
        }

        // The color change does not consume the event, so CardView's own handling and its return
        // value stay in effect.
        return super.onTouchEvent(event);
    }

    private void readColors(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PressableCardView);
        try {
            // Index 0 is the default color and index 1 the pressed one.
            colorDefault = ta.getColor(0, Color.TRANSPARENT);
            colorPressed = ta.getColor(1, Color.TRANSPARENT);
        } finally {
            ta.recycle();
        }
    }

}
