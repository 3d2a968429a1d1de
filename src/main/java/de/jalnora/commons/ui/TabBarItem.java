/*
 * A vertical tab with a content view stacked over a full-width marker strip. The marker is visible
 * only while the tab is selected, and a selected tab is made non-clickable. setContentView must
 * run before setPadding or setSelected, because both use the marker it creates.
 */
package de.jalnora.commons.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class TabBarItem extends LinearLayout {

    private View marker;
    private int markerBgResId;
    private int markerHeight;

    private static final int MATCH_PARENT = LayoutParams.MATCH_PARENT;

    public TabBarItem(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setContentView(View view, int markerHeight) {
        this.markerHeight = markerHeight;

        addView(view);
        addView(createMarker(markerHeight));
    }

    public void setMarkerBackgroundResId(int resId) {
        // Stored so that a marker created later also receives it.
        this.markerBgResId = resId;
        if (marker != null) {
            marker.setBackgroundResource(markerBgResId);
        }
    }

    private View createMarker(int markerHeight) {
        LinearLayout.LayoutParams markerParams = new LayoutParams(MATCH_PARENT, markerHeight);
        marker = new View(getContext());
        marker.setLayoutParams(markerParams);
        marker.setBackgroundResource(markerBgResId);
        return marker;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Bottom padding moves to the marker's top padding, reduced by the marker height. Example:
        // bottom 12, markerHeight 4 gives 8.
        super.setPadding(left, top, right, 0); // only apply padding to all sides except bottom
        marker.setPadding(0, bottom-markerHeight, 0, 0);
        requestLayout();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        marker.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        // A selected tab stops accepting clicks; deselecting makes it clickable again.
        setClickable(!selected);
    }
}
