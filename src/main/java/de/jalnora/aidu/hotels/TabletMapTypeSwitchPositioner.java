package de.jalnora.aidu.hotels;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import de.jalnora.aidu.map.ui.MapTypeSwitchView;
import de.jalnora.aidu.search.ui.SearchParamsView;
import de.jalnora.commons.lifecycle.ActivityLifeCycleDelegate;
import de.jalnora.commons.lifecycle.annotations.InjectView;

/**
 * This lifecycle delegate aligns the map type switch vertically with the search parameters view.
 */
public class TabletMapTypeSwitchPositioner
    extends ActivityLifeCycleDelegate
{

    @InjectView
    private MapTypeSwitchView vMapTypeSwitch;

    @InjectView
    private LinearLayout llRightColumn;

    @InjectView
    private SearchParamsView vSearchParams;

    int spaceSmall;

    protected int numberOfColumns;

    protected void alignMapTypeSwitchVertically() {
        // Layouts with fewer than two columns keep the switch at its default position.
        if (numberOfColumns < 2) {
            return;
        }

        // As we have to wait until the search parameters view is layouted, we need the OnPreDrawListener...
        vSearchParams.getViewTreeObserver().addOnPreDrawListener(new OnPreDrawListener());
    }

    /**
     * A one-shot listener that removes itself on its first call.
     */
    private class OnPreDrawListener
        implements ViewTreeObserver.OnPreDrawListener
    {

        /**
         * Sets the top margin of the map type switch below the search parameters view
         */
        @Override
        public boolean onPreDraw() {
            // set top margin of the map type switch (dependent on the height of the search parameters view)
            int llRightColumnMargin = ((ViewGroup.MarginLayoutParams) llRightColumn.getLayoutParams()).topMargin;
            // Example: a column margin of 16, a search view height of 120 and spaceSmall of 8 give
            // a top margin of 144 px.
            int mapTypeSwitchTopMargin = llRightColumnMargin + vSearchParams.getHeight() + spaceSmall;
            ((ViewGroup.MarginLayoutParams) vMapTypeSwitch.getLayoutParams()).topMargin = mapTypeSwitchTopMargin;
            vMapTypeSwitch.requestLayout();

            // remove *this* listener!
            vSearchParams.getViewTreeObserver().removeOnPreDrawListener(this);

            // Returning true lets the current frame draw; the new margin takes effect in the
            // layout pass that requestLayout schedules.
            return true;
        }
    }

}
