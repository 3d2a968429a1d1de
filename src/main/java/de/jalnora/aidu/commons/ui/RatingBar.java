package de.jalnora.aidu.commons.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import de.jalnora.aidu.R;

/**
 * A widget for representation of ratings.
 * Empty items are only added up to a total of 5 non-resizable {@link ImageView}s.
 */
public class RatingBar extends LinearLayout {

    private static final int MAX_ITEM_COUNT = 5;

    private Drawable drawableFull;

    private Drawable drawableEmpty;

    private Drawable drawableHalf;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);

        // Index 1 is full, 2 is half and 0 is empty. Only the full drawable is required.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        try {
            drawableFull = ta.getDrawable(1);
            drawableHalf = ta.getDrawable(2);
            drawableEmpty = ta.getDrawable(0);
        } finally {
            ta.recycle();
        }

        if (drawableFull == null) {
            // Fails in the constructor, so a layout without the full drawable cannot inflate.
            throw new IllegalArgumentException("Parameter 'drawableFull' must be given");
        }
    }

    /**
     * Sets a new count for the rating bar.
     * A value of 4.5 means there will be 4 drawables with drawableFull and 1
     * with drawableHalf
     * if drawableHalf was given.
     * 
     * @param ratingCount
     *            the new count for this rating bar
     */
    public void setCount(double ratingCount) {
        removeAllChildren();
        // Truncates the value. For 3.5, this gives 3 full icons, 1 half icon and 1 empty icon, 5
        // in total.
        int fullDrawableCount = (int) ratingCount;

        for (int i = 0; i < fullDrawableCount; i++) {
            addView(createItem(drawableFull));
        }

        // Any fractional part shows a half icon, so 3.2 shows one as well.
        if ((ratingCount % 1) != 0 && drawableHalf != null) {
            addView(createItem(drawableHalf));
        }

        // Pads with empty icons up to 5. Values above 5 are not capped, and without an empty
        // drawable only the filled icons appear.
        if (drawableEmpty != null) {
            while (getChildCount() < MAX_ITEM_COUNT) {
                addView(createItem(drawableEmpty));
            }
        }
    }

    private ImageView createItem(Drawable drawable) {
        ImageView view = new ImageView(getContext());
        view.setImageDrawable(drawable);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        view.setLayoutParams(layoutParams);
        return view;
    }

    private void removeAllChildren() {
        while (getChildCount() > 0) {
            removeViewAt(0);
        }
    }

    /**
     * The rating bar has a baseline of the full drawable.
     */
    @Override
    public int getBaseline() {
        return drawableFull.getIntrinsicHeight();
    }
}
