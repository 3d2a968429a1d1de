/*
 * Shows a row of text tabs in a horizontal scroll view, with an accent line under the current one.
 * setViewPager must run first; it installs the inner PageListener and builds the tabs from the
 * adapter. After that the pager drives everything: its callbacks update currentPosition and
 * currentPositionOffset, which onDraw uses to slide the line and which are also used to scroll the
 * strip. Tab clicks only set the pager's item, and each callback is passed on to the delegate
 * after the strip's own handling.
 */
package de.jalnora.aidu.commons.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import de.jalnora.aidu.R;

/**
 * Tab strip over a {@link ViewPager}: one tab per page, titled by the adapter's page title. A tab
 * click selects its page; the indicator line under the tabs follows the pager while it scrolls.
 * Page changes are handed on to the listener set with
 * {@link #setOnPageChangeListener(ViewPager.OnPageChangeListener)}.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private static final int INDICATOR_HEIGHT_DP = 3;
    private static final int TAB_PADDING_DP = 16;

    private final LinearLayout tabsContainer;
    private final PageListener pageListener = new PageListener();
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private final int tabPadding;

    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;

    /**
     * Index of the page at the left of the current scroll, and the fraction from 0 to 1 scrolled
     * toward the next page; onDraw reads both.
     */
    private int currentPosition;
    private float currentPositionOffset;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill-viewport makes the container at least as wide as the strip, which gives the
        // weight-1 tabs a width to divide.
        setFillViewport(true);
        // Without this flag the view may skip onDraw, and the indicator would never appear.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);

        // Example: at a density of 2.0, 3 dp becomes a 6 px line and 16 dp becomes 32 px of
        // padding; dpToPx truncates fractions.
        indicatorHeight = dpToPx(INDICATOR_HEIGHT_DP);
        tabPadding = dpToPx(TAB_PADDING_DP);
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setColor(ContextCompat.getColor(context, R.color.accent));
    }

    /**
     * Binds the strip to the pager, whose adapter must already be set, and builds the tabs.
     * Binding the same pager again rebuilds the tabs without adding a second page listener.
     */
    public void setViewPager(ViewPager pager) {
        // Checked before any state changes, since notifyDataSetChanged reads the adapter right
        // away.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        // Detaching from the previous pager stops it from moving this strip's indicator after a
        // switch.
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pageListener);
        }
        this.pager = pager;
        pager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    /**
     * Sets the listener that gets the pager's page changes through this strip.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    /**
     * Rebuilds the tabs from the pager's adapter.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        // Requires setViewPager to have run, because pager is null until then.
        PagerAdapter adapter = pager.getAdapter();
        int tabCount = adapter.getCount();
        for (int i = 0; i < tabCount; i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(i, title == null ? "" : title);
        }
        // The offset is reset so the line sits fully under the current tab until the next scroll
        // callback.
        currentPosition = pager.getCurrentItem();
        currentPositionOffset = 0f;
        updateTabStates();
        invalidate();
    }

    private void addTab(final int position, CharSequence title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setAllCaps(true);
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only moves the pager. When the item changes, the tab states and the indicator
                // then follow from PageListener.onPageSelected.
                pager.setCurrentItem(position);
            }
        });
        // Tabs share the width when they fit; otherwise the strip scrolls.
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    private void updateTabStates() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            // Marks only the tab of the pager's current item as selected, so state-dependent text
            // colors or backgrounds follow it.
            tabsContainer.getChildAt(i).setSelected(i == pager.getCurrentItem());
        }
    }

    private void scrollToChild(int position, int offset) {
        View tab = tabsContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        // Keeps the selected tab in the middle of the strip while scrolling.
        int newScrollX = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        // Example: a tab at left 400 and 200 wide, in a 600-wide strip with offset 0, gives 400 -
        // 200 = 200. A negative result near the first tab is clamped to 0.
        scrollTo(Math.max(0, newScrollX), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || tabsContainer.getChildCount() == 0) {
            return;
        }
        View currentTab = tabsContainer.getChildAt(currentPosition);
        // currentPosition may name an index with no tab, and then nothing is drawn.
        if (currentTab == null) {
            return;
        }
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        // Between two pages the line moves towards the next tab by the scroll offset.
        View nextTab = tabsContainer.getChildAt(currentPosition + 1);
        if (currentPositionOffset > 0f && nextTab != null) {
            // Example: at offset 0.25, with the current tab spanning 0 to 200 and the next 200 to
            // 400, the line spans 50 to 250.
            lineLeft = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * lineLeft;
            lineRight = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * lineRight;
        }
        int height = getHeight();
        canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, indicatorPaint);
    }

    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentPositionOffset = positionOffset;
            View tab = tabsContainer.getChildAt(position);
            if (tab != null) {
                // The pixel offset is that fraction of this tab's width, so the strip scrolls in
                // step with the pager.
                scrollToChild(position, (int) (positionOffset * tab.getWidth()));
            }
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // When scrolling stops, the strip snaps to center the settled page's tab with no
            // offset.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                scrollToChild(pager.getCurrentItem(), 0);
            }
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Any selection, by swipe or tab click, resets the offset and refreshes the tab
            // states.
            currentPosition = position;
            currentPositionOffset = 0f;
            updateTabStates();
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }
    }
}
