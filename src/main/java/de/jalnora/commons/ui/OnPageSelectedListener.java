package de.jalnora.commons.ui;

import androidx.viewpager.widget.ViewPager;

/**
 * Simplified class instead of using a {@link ViewPager.OnPageChangeListener}:
 * all callbacks are empty, so subclasses override only what they need.
 */
public class OnPageSelectedListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    /**
     * All three callbacks are no-ops, so subclasses override only the ones they need.
     */
    @Override
    public void onPageSelected(int position) {}

}
