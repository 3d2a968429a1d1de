package de.jalnora.aidu.feedback.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.ui.InteractiveRatingBar;

/**
 * Implements the interactive rating bar for asking the user how he likes the app. The rating bar consists out of
 * images. The first image is a smiley with a very negative mood and after every image the mood gets more positiv.
 */
public class UserMoodBar extends InteractiveRatingBar {
    /**
     * The drawables to be shown in the active state.
     */
    private final int[] drawableIdsActive;

    /**
     * The drawables to be shown in the inactive state.
     */
    private final int[] drawableIdsInactive;

    /**
     * The margin, padding and left and right distance between the images in the rating bar.
     */
    private final int itemViewSpacingPx;

    /**
     * The background color for all the sub-items of this view.
     */
    private final int itemViewBackgroundColor;

    /**
     * Creates a wew instance of {@link UserMoodBar}.
     * @param context The context of the view
     * @param attrs The view Attributes
     */
    public UserMoodBar(Context context, AttributeSet attrs) {
        // Every field below must be assigned before createItemsViews, because onCreateItemView
        // reads drawableIdsInactive and itemViewSpacingPx for each item it builds.
        super(context, attrs);

        // Both arrays are indexed by item position, so each needs at least as many entries as
        // there are item views.
        drawableIdsActive = readDrawableIds(R.array.app_rating_drawables_active);
        drawableIdsInactive = readDrawableIds(R.array.app_rating_drawables_inactive);
        itemViewSpacingPx = getResources().getDimensionPixelOffset(R.dimen.space_tiny);
        itemViewBackgroundColor = ContextCompat.getColor(getContext(), R.color.white);

        createItemsViews();
    }

    @Override
    protected void onValueChange(ImageView[] itemsViews, int value) {
        // Only one item shows its active drawable at a time. With value 3, only index 2 is active.
        // A value of 0 or above the item count leaves every item inactive.
        for (int i = 0; i < itemsViews.length; i++) {
            final int drawableIdForValue;
            if (i == value - 1) {
                // every item view has an index form zero to (length - 1). So the active drawable id at index i must
                // get activated, when the value is (i + 1) due to the fact, that values start at one.
                drawableIdForValue = drawableIdsActive[i];
            } else {
                drawableIdForValue = drawableIdsInactive[i];
            }
            itemsViews[i].setImageResource(drawableIdForValue);
        }
    }

    @Override
    protected ImageView onCreateItemView(int position) {
        // New items always start inactive until onValueChange runs.
        final int drawableIdForValue = drawableIdsInactive[position];

        ImageView starImageView = new ImageView(getContext());
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The same pixel spacing is used for margin and padding on all four sides. Neighbours are
        // therefore two spacings apart, plus each one's padding.
        params.setMargins(itemViewSpacingPx, itemViewSpacingPx, itemViewSpacingPx, itemViewSpacingPx);
        starImageView.setLayoutParams(params);
        starImageView.setPadding(itemViewSpacingPx, itemViewSpacingPx, itemViewSpacingPx, itemViewSpacingPx);
        starImageView.setBackgroundColor(itemViewBackgroundColor);
        starImageView.setImageResource(drawableIdForValue);

        return starImageView;
    }

    /**
     * Helper method to convert a resource array of drawables into an array of drawable IDs.
     *
     * @param resId The resource array id.
     * @return An array of drawable resource ids.
     */
    private int[] readDrawableIds(int resId) {
        // Entries that are not resource references come out as 0. The TypedArray is recycled after
        // the loop and must not be read after that.
        TypedArray drawablesActiveArray = getResources().obtainTypedArray(resId);
        int[] drawablesActiveIds = new int[drawablesActiveArray.length()];
        for (int i = 0; i < drawablesActiveArray.length(); i++) {
            drawablesActiveIds[i] = drawablesActiveArray.getResourceId(i, 0);
        }
        drawablesActiveArray.recycle();
        return drawablesActiveIds;
    }
}
