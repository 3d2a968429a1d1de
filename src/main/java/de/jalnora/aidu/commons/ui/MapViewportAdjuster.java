package de.jalnora.aidu.commons.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import de.jalnora.aidu.map.AiduMapFragmentView;

public class MapViewportAdjuster {

    int spaceSmall;

    private AiduMapFragmentView mapFragmentView;

    // The viewport is only adjusted once two consecutive layout passes report
    // the same right edge, and only when that edge differs from the last one used.
    private int lastUsedRight = -1;

    private int lastRight = -1;

    /**
     * Requires the fragment's view to exist already, or getView() is null.
     */
    public void init(Fragment fragment, AiduMapFragmentView mapFragmentView) {
        this.mapFragmentView = mapFragmentView;
        View view = fragment.getView();
        view.addOnLayoutChangeListener(new LayoutChangeListener());
    }

    private class LayoutChangeListener implements View.OnLayoutChangeListener {

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Both fields start at -1, so the first layout pass never adjusts the map.
            if ((lastRight == right) && (lastUsedRight != right)) {
                adjustMapViewportToAvailableSpace(right);
                lastUsedRight = right;
            }
            lastRight = right;
        }
    }

    private void adjustMapViewportToAvailableSpace(int mapAvailableWidth) {
        // The right edge becomes the left map padding, with spaceSmall above and below.
        mapFragmentView.setPadding(mapAvailableWidth, spaceSmall, 0, spaceSmall, true);
    }
}
