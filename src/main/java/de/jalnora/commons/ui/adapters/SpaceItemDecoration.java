package de.jalnora.commons.ui.adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * Provider for space between list items.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public enum Orientation {VERTICAL, HORIZONTAL}

    private final Orientation orientation;
    private final int leftSpace;
    private final int topSpace;
    private final int rightSpace;
    private final int bottomSpace;
    private final boolean addSpaceBeforeFirst;
    private final boolean addSpaceAfterLast;

    /**
     * Constructor for the class
     *
     * @param orientation specifies what is the general direction of the list adapter items
     * @param leftSpace space to the left of each item
     * @param topSpace space to the top of each item
     * @param rightSpace space to the right of each item
     * @param bottomSpace space to the bottom of each item
     * @param addSpaceBeforeFirst adds a space before the first item in the list
     * @param addSpaceAfterLast adds a space after the last items in the list
     */
    public SpaceItemDecoration(Orientation orientation, int leftSpace, int topSpace, int rightSpace,
                               int bottomSpace, boolean addSpaceBeforeFirst, boolean addSpaceAfterLast) {
        this.orientation = orientation;
        this.leftSpace = leftSpace;
        this.topSpace = topSpace;
        this.rightSpace = rightSpace;
        this.bottomSpace = bottomSpace;
        this.addSpaceBeforeFirst = addSpaceBeforeFirst;
        this.addSpaceAfterLast = addSpaceAfterLast;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets are set per side on outRect; sides not set here keep their incoming values.
        int position = parent.getChildAdapterPosition(view);
        int itemCount = Objects.requireNonNull(parent.getAdapter()).getItemCount();

        if (orientation == Orientation.VERTICAL) {
            outRect.left = leftSpace;
            outRect.right = rightSpace;
            // itemCount is decremented first, so it is the last index, e.g. 5 items give 4 and the
            // last row gets no bottom space unless addSpaceAfterLast.
            if (position != --itemCount || addSpaceAfterLast) {
                outRect.bottom = bottomSpace;
            }

            // Top space is added only above the first row, and only when requested.
            if (position == 0 && addSpaceBeforeFirst) {
                outRect.top = topSpace;
            }
        } else {
            outRect.top = topSpace;
            outRect.bottom = bottomSpace;
            // Same rule across: the last column gets right space only with addSpaceAfterLast.
            if (position != --itemCount || addSpaceAfterLast) {
                outRect.right = rightSpace;
            }

            // Left space is added only before the first item, and only when requested.
            if (position == 0 && addSpaceBeforeFirst) {
                outRect.left = leftSpace;
            }
        }
    }
}
